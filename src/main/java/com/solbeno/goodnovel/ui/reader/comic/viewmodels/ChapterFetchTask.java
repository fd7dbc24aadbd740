/*
 * Background step of a chapter download, run through GnSchedulers.child from downloadChapters. It
 * checks whether the book's chapter list is already stored. If not, it requests the whole list and
 * ChapterListFetchObserver continues the work; otherwise it goes straight to the model's
 * downloadNextChapter.
 */
package com.solbeno.goodnovel.ui.reader.comic.viewmodels;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.List;

import reader.xo.model.XoFile;

class ChapterFetchTask implements Runnable {

    final ComicReaderViewModel model;
    final XoFile file;

    public ChapterFetchTask(ComicReaderViewModel model, XoFile chapterFile) {
        this.model = model;
        this.file = chapterFile;
    }

    @Override
    public void run() {
        List<Chapter> chapters = DBUtils.getChapterInstance().findAllByBookId(file.bookId);
        try {
            // A non-numeric chapter id throws here and is only logged by the outer catch, so
            // neither branch runs.
            long chapterId = Long.parseLong(file.chapterId);
            if (ListUtils.isEmpty(chapters)) {
                // Uses size 0 with the current chapter id as the start.
                RequestApiLib.getInstance().getChapterList(file.bookId, 0, chapterId,
                        new ChapterListFetchObserver(this));
            } else {
                try {
                    model.downloadNextChapter(file.bookId, chapterId);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());

        }
    }
}
