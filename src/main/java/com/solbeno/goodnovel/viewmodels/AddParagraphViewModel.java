/*
 * Posts a reader's comment on one paragraph and reports reading progress to the server. addComment
 * identifies the paragraph by an id that Md5Util.getParagraphId builds from the book id, chapter
 * id and paragraph text, and it reports the outcome through setIsSuccess. saveBookReadRecords
 * first looks the chapter up in the local database, because the request needs that chapter's
 * index.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.Md5Util;

import io.reactivex.disposables.Disposable;

public class AddParagraphViewModel extends BaseViewModel {

    public AddParagraphViewModel(@NonNull Application application) {
        super(application);
    }

    public void addComment(String bookId,String chapterId,String commentContent,String paragraphContent){
        RequestApiLib.getInstance().addParagraphComment(bookId,chapterId,commentContent,
                0, Md5Util.getParagraphId(bookId,chapterId,paragraphContent), new BaseObserver() {

            @Override
            protected void onNetSuccess(Object o) {
                setIsSuccess(true);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // On failure the flag becomes false and an error toast shows the server's code and
                // message.
                setIsSuccess(false);
                ErrorUtils.errorToast(errorCode,msg,R.string.str_book_find_null);
            }
        });
    }

    public void saveBookReadRecords(String bookId,String chapterId){
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId,chapterId);
        // A chapter missing from the local database has no index to report, so nothing is sent.
        if(chapter == null){
            return;
        }
        RequestApiLib.getInstance().saveBookReadRecords(bookId,chapterId,
                chapter.index,0L,new BaseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Keeps the subscription in rxObManager with the view model's other
                        // requests. Both success and error are ignored.
                        rxObManager.add(d);
                    }
                    @Override
                    protected void onNetSuccess(Object object) {

                    }
                    @Override
                    protected void onNetError(int errorCode, String msg) {

                    }
                });
    }

}
