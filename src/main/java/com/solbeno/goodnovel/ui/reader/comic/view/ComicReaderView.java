/*
 * Shows one comic chapter as a vertical list of images and moves to the neighbouring chapter when
 * the user pulls at either end of the list. setLoadDocument reads the chapter's stored JSON,
 * loadChapterImages turns it into image models with CDN URLs, and showComicImages replaces the
 * adapter data, scrolls to the chosen image and saves progress. A pull-down runs getPreChapterInfo
 * and a pull-up runs getNextChapterInfo; each finds the adjacent chapter in the database, swaps
 * currentFile and repeats that load path. currentFile, position, itemCount and firstLoad are
 * shared by these methods. readerListener must be set, and must be a ConfirmListener, before
 * chapter switching or progress saving can reach the activity.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import tasks.ChapterSaveTask;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ComicReaderViewBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.model.comic.ComicChapterModel;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.reader.comic.activity.ComicReaderActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import adapter.ComicPageAdapter;

import java.util.ArrayList;

import utils.ChapterFileUtils;
import utils.ConfirmListener;
import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import utils.ToastRunnable;
import utils.ViewUtils;

import callback.ComicViewCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import reader.xo.model.XoFile;
import reader.xo.widget.panel.PanelFooter;
import reader.xo.widget.panel.PanelHeader;

import com.solbeno.goodnovel.ui.reader.comic.listener.ComicReaderListener;

import factory.ChapterFileFactory;

import refresh.ComicScrollListener;

import controller.ProgressSaveRunnable;
import controller.ReaderController;

import toast.ToastUtils;

import log.LogUtils;

import logger.AppLogger;

import app.AppHolder;

import note.ReaderNoteItem;

public class ComicReaderView extends RelativeLayout {
    /**
     * Zero-based index of the image to show; showComicImages sets it and saveReadProgress stores
     * it.
     */
    public int position = 0;
    /**
     * Size of the last image list shown; saved as the chapter's pageCount.
     */
    public int itemCount = 0;
    public final ComicReaderViewBinding binding;
    public final ComicPageAdapter adapter;
    /**
     * Chapter being displayed; replaced on every chapter switch and dereferenced by most methods
     * here.
     */
    public XoFile currentFile;
    /**
     * Stays true until the first non-top load has tried to restore the saved position.
     */
    public boolean firstLoad = true;
    public ComicReaderListener readerListener;
    public boolean loadEnabled = true;

    /**
     * 图片压缩宽度：默认720
     */
    public int imageWidth = 720;

    public ComicReaderView(Context context) {
        this(context, null);
    }

    public ComicReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attached to this view, so the inflated layout becomes this view's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comic_reader_view, this, true);

        // The view must be created with a BaseActivity context; this cast throws otherwise.
        BaseActivity activity = (BaseActivity) getContext();
        adapter = new ComicPageAdapter(7);
        adapter.dataList = new ArrayList<>();
        // Vertical and not reversed, so index 0 is the top image of the chapter.
        binding.recycleView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recycleView.setFocusableInTouchMode(false);
        binding.recycleView.setAdapter(adapter);

        //自定义header 指示器
        binding.refreshLayout.setRefreshHeader(new PanelHeader(getContext(), null, 32));
        binding.refreshLayout.setRefreshFooter(new PanelFooter(getContext(), null, 32));
        binding.refreshLayout.setDragRate(0.6f)//显示下拉高度/手指真实下拉高度=阻尼效果
                .setFooterTriggerRate(0.3f)//底部出发加载距离
                .setHeaderTriggerRate(0.3f)//顶部触发刷新距离
                .setEnableAutoLoadMore(false)
                .setEnableOverScrollBounce(false);
        // Stored width with a default of 0; zero keeps the 720 default for imageWidth.
        int comicWidth = ViewUtils.getInt(0, "sp.read.chapter.ids.comic.size");
        if (comicWidth != 0) {
            this.imageWidth = comicWidth;
        }

        // The static helpers close the pull indicator first and then switch chapters.
        binding.refreshLayout.setOnRefreshListener(it -> refreshPreviousChapter(this, it));
        binding.refreshLayout.setOnLoadMoreListener(it -> loadMoreNextChapter(this, it));
        binding.recycleView.addOnScrollListener(new ComicScrollListener(this));
        adapter.callback = new ComicViewCallback(this, 21);
    }

    /**
     * 获取图片数据
     */
    public final ArrayList parseComicImages(String json, String comicCdn) {
        // Each JSON object becomes one model; with imgUrl "a/1.jpg" and imageWidth 720 the URL is
        // the CDN plus "/a/1.jpg@w=720". An empty array gives an empty list.
        try {
            JSONArray jsonArray = new JSONArray(json);
            ArrayList<ComicChapterModel> imgList = new ArrayList<>();
            if (jsonArray.length() > 0) {
                for (int size = 0; size < jsonArray.length(); size++) {
                    JSONObject object = jsonArray.getJSONObject(size);
                    // 获取章节内容数据
                    String url = object.getString("imgUrl");
                    if (!TextUtils.isEmpty(url)) {
                        // The test matches ".png" anywhere in the path, and such images get no
                        // width suffix.
                        if (url.contains(".png")) {
                            url = comicCdn + "/" + url;
                        } else {
                            url = comicCdn + "/" + url + "@w=" + this.imageWidth;
                        }
                    }
                    // Values from the keys "h", "w" and "i" go unchanged into the setters of the
                    // same names.
                    int h = object.getInt("h");
                    int w = object.getInt("w");
                    int index = object.getInt("i");
                    ComicChapterModel comicChapterModel = new ComicChapterModel();
                    comicChapterModel.setUrl(url.trim());
                    comicChapterModel.setW(w);
                    comicChapterModel.setH(h);
                    comicChapterModel.setI(index);

                    imgList.add(comicChapterModel);
                }
            }

            return imgList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 获取本地章节文档
     */
    private void getNextChapterInfo() {
        // 滑动走的是章节详情数据
        if (readerListener != null && currentFile != null) {
            // Moves forward one chapter. It loads the next chapter when one exists and is
            // readable; otherwise it runs the book-end path.
            String cCid = currentFile.chapterId;
            String bId = currentFile.bookId;
            // readerListener must be a ConfirmListener whose activity is a ComicReaderActivity, or
            // these casts throw.
            ComicReaderActivity activity = (ComicReaderActivity) ((ConfirmListener) readerListener).activity;
            activity.checkReaderState();
            XoFile file = null;
            if (!activity.isFinishing() && activity.viewModel != null
                    && !TextUtils.isEmpty(bId) && !TextUtils.isEmpty(cCid)) {
                try {
                    // The chapter is used only when isNovelTxtAvailable is true, and the book's
                    // index is moved to it before its file is built.
                    Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bId, cCid);
                    Book book = DBUtils.getBookInstance().findBookInfo(bId);
                    if (chapter != null && chapter.isNovelTxtAvailable()) {
                        DBUtils.getBookInstance().putBookIndex(bId, chapter.index);
                        file = ChapterFileFactory.createFile(book, chapter, -1);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (file != null) {
                currentFile = file;
                String json = ChapterFileUtils.getChapterContent((BaseActivity) getContext(), currentFile);
                // The content is stored on the file before the listener update below sees it.
                currentFile.content = json;
                // false selects the non-top path, so after the first load the new chapter opens at
                // its first image.
                loadChapterImages(json, false);
                getShowOtherInfo();
                if (DensityUtils.logEnabled) {
                    LogUtils.appendLog(currentFile.chapterId, new StringBuilder("ReaderListener-getNextChapterInfo: cid="));
                }
                if (readerListener != null) {
                    ((ConfirmListener) readerListener).getUpdate(currentFile);
                    // Persists the chapter id as the book's current catalog id.
                    setReadChapterAndPosition(currentFile);
                }
            } else {
                // 没有下一章：已到书末
                if (DensityUtils.logEnabled) {
                    LogUtils.appendLog(currentFile.chapterId, new StringBuilder("ReaderListener-onBookEnd: cid="));
                }
                activity.checkReaderState();
                if (!activity.isFinishing() && activity.viewModel != null) {
                    ((ReaderController) activity.viewModel).showBookEnd(activity, activity.currentFile);
                    // bookEndTime is reset to 0 only when a last chapter exists for this book.
                    if (activity.bookEndTime != 0L
                            && DBUtils.getChapterInstance().findLastChapter(currentFile.bookId) != null) {
                        activity.bookEndTime = 0L;
                    }
                }
            }
        }
    }

    /**
     * Mirror of getNextChapterInfo that moves back one chapter, with a fallback when no readable
     * previous chapter is found.
     */
    private void getPreChapterInfo() {
        // 滑动走的是章节详情数据
        if (readerListener != null && currentFile != null) {
            String cCid = currentFile.chapterId;
            String bId = currentFile.bookId;
            ComicReaderActivity activity = (ComicReaderActivity) ((ConfirmListener) readerListener).activity;
            if (DensityUtils.logEnabled) {
                AppLogger.log("ReaderListener-getPreDoc: cid=", cCid);
            }
            activity.checkReaderState();
            XoFile file = null;
            if (!activity.isFinishing() && activity.viewModel != null
                    && !TextUtils.isEmpty(bId) && !TextUtils.isEmpty(cCid)) {
                try {
                    Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(bId, cCid);
                    Book book = DBUtils.getBookInstance().findBookInfo(bId);
                    if (chapter != null && chapter.isNovelTxtAvailable()) {
                        DBUtils.getBookInstance().putBookIndex(bId, chapter.index);
                        file = ChapterFileFactory.createFile(book, chapter, -1);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            if (file != null) {
                currentFile = file;
                String json = ChapterFileUtils.getChapterContent((BaseActivity) getContext(), file);
                currentFile.content = json;
                // true selects the top-load path: position becomes the last image, so the reader
                // keeps scrolling upward from the end of the previous chapter.
                loadChapterImages(json, true);
                getShowOtherInfo();
                if (DensityUtils.logEnabled) {
                    LogUtils.appendLog(currentFile.chapterId, new StringBuilder("ReaderListener-getPreChapterInfo: cid="));
                }
                ((ConfirmListener) readerListener).getUpdate(currentFile);
                setReadChapterAndPosition(currentFile);
            } else {
                // 没有上一章：已到书首
                if (DensityUtils.logEnabled) {
                    LogUtils.appendLog(currentFile.chapterId, new StringBuilder("ReaderListener-onBookStart: cid="));
                }
                activity.checkReaderState();
                if (!activity.isFinishing() && activity.viewModel != null) {
                    ReaderController controller = (ReaderController) activity.viewModel;
                    XoFile activityFile = activity.currentFile;
                    if (activityFile != null) {
                        // The lookup starts again from the activity's file. Any previous chapter
                        // found, even one that failed isNovelTxtAvailable above, goes to the
                        // controller; only when none exists is the first-page toast shown.
                        Chapter chapter = DBUtils.getChapterInstance()
                                .findPrevChapterInfo(DBUtils.getChapterInstance()
                                        .findChapterInfo(activityFile.bookId, activityFile.chapterId));
                        if (chapter != null) {
                            controller.loadChapter(activity, chapter, false, true);
                        } else {
                            ToastUtils.showToast(R.string.str_first_page);
                        }
                    }
                }
            }
        }
    }

    /**
     * 保存阅读进度
     */
    public final void saveReadProgress() {
        // Does nothing until a chapter is loaded.
        if (currentFile != null) {
            // Stored one-based: position 4 becomes readPosition 5.
            currentFile.readPosition = position + 1;
            currentFile.pageCount = itemCount;
            if (readerListener != null) {
                ComicReaderActivity activity = (ComicReaderActivity) ((ConfirmListener) readerListener).activity;
                activity.checkReaderState();
                if (!activity.isFinishing() && activity.viewModel != null) {
                    // Both tasks are queued only while the activity is alive. The first takes the
                    // activity's file and the second takes this view's currentFile.
                    ApiEventRegistry.scheduler.c(new ChapterSaveTask(activity.currentFile, 2));
                    ApiEventRegistry.scheduler.c(new ProgressSaveRunnable((ReaderController) activity.viewModel, currentFile, 1));
                }
            }
            // The zero-based position goes under one key with no chapter id, and showComicImages
            // reads it back on the first load.
            ViewUtils.putInt(position, "sp.read.chapter.ids.position");
        }
    }

    private void setReadChapterAndPosition(XoFile xoFile) {
        // The book must exist in the database, and the chapter id must parse as a long, or this
        // throws.
        Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
        book.currentCatalogId = Long.parseLong(xoFile.chapterId);
        DBUtils.getBookInstance().updateBook(book);
    }

    public XoFile getDocument() {
        return currentFile;
    }

    /**
     * 刷新
     */
    public static void refreshPreviousChapter(ComicReaderView view, RefreshLayout it) {
        // The indicator closes at once; the chapter switch then runs within this same call.
        it.finishRefresh();
        view.getPreChapterInfo();
    }

    /**
     * 显示漫画章节图片
     */
    public final void showComicImages(ArrayList list, boolean type) {
        // The guide is shown each time the stored flag is false; this method never sets the flag.
        if (!ViewUtils.getBoolean("sp.comic.guide")) {
            binding.mComicGuide.setViewShow(true);
        }
        // An empty list keeps the previous images on screen and saves no progress.
        if (list.size() == 0) {
            return;
        }

        itemCount = list.size();
        // true (top load) jumps to the last image; false restores the saved position on the first
        // load and otherwise starts at 0.
        if (type) {
            ArrayList dataList = (ArrayList) adapter.dataList;
            dataList.clear();
            if (!DensityUtils.isEmptyList(list)) {
                dataList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            position = list.size() - 1;
        } else {
            ArrayList dataList = (ArrayList) adapter.dataList;
            dataList.clear();
            if (!DensityUtils.isEmptyList(list)) {
                dataList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            if (firstLoad) {
                // 返回上次书籍阅读页面
                int pos = ViewUtils.getInt(0, "sp.read.chapter.ids.position");
                // A saved position past the end is ignored: with a saved 12 and 10 images, 12 > 9,
                // so position keeps its current value (0 on a fresh view).
                if (pos <= itemCount - 1) {
                    position = pos;
                }
                // Cleared even when the saved value was rejected, so the restore is tried only
                // once.
                firstLoad = false;
            } else {
                position = 0;
            }
        }

        LinearLayoutManager manager = (LinearLayoutManager) binding.recycleView.getLayoutManager();
        // Puts the top of the chosen image at the top of the list.
        manager.scrollToPositionWithOffset(position, 0);

        // Every successful display saves progress, including chapter switches.
        saveReadProgress();
    }

    /**
     * Uses the caller's CDN and always the non-top path; no chapter lookup or title toast happens
     * here.
     */
    public final void loadImagesFromJson(String imagesJson, String comicCdn) {
        // 处理漫画图片数据显示
        ArrayList list = parseComicImages(imagesJson, comicCdn);
        if (list != null && list.size() > 0) {
            showComicImages(list, false);
        }
    }

    public final void loadChapterImages(String json, boolean isTopLoad) {
        // 处理漫画图片数据显示
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(currentFile.bookId, currentFile.chapterId);
        if (chapter != null) {
            String cdn = chapter.cdn;
            // Title is the chapter string plus the one-based number: index 4 gives the string
            // followed by "5".
            String ttl = getResources().getString(R.string.str_chapter) + (chapter.index + 1);
            AppContext app = AppHolder.context;
            if (app != null) {
                // The toast is posted 80 ms later and only when the app context holder is set.
                ToastUtils.handler.postDelayed(new ToastRunnable(app, ttl, 1), 80L);
            }
            ArrayList list = parseComicImages(json, cdn);
            if (list != null && list.size() > 0) {
                showComicImages(list, isTopLoad);
            }
        }
    }

    /**
     * 加载更多章节
     */
    public static void loadMoreNextChapter(ComicReaderView view, RefreshLayout it) {
        // Mirror of refreshPreviousChapter for the pull-up gesture.
        it.finishLoadMore();
        view.getNextChapterInfo();
    }

    /**
     * 计算当前章节的附加信息块(TOP-NOTE、END-NOTE、LINK、PASS)
     */
    private void getShowOtherInfo() {
        // Builds the note item descriptors for the current chapter. Only the top-note part checks
        // file for null.
        if (readerListener != null) {
            XoFile file = currentFile;
            ConfirmListener listener = (ConfirmListener) readerListener;
            if (file != null) {
                if (DensityUtils.logEnabled) {
                    LogUtils.appendLog(file.chapterId, new StringBuilder("ReaderListener-getTopBlockInfo: cid="));
                }
                Chapter topChapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
                // Type "1" gives a 36 dp item at the top, keyed by chapter id.
                if (topChapter != null && TextUtils.equals(topChapter.type, "1")) {
                    ArrayList<ReaderNoteItem> topList = new ArrayList<>();
                    ReaderNoteItem topItem = new ReaderNoteItem(1);
                    topItem.key = "TOP-NOTE_" + file.chapterId;
                    ComicReaderActivity topActivity = (ComicReaderActivity) listener.activity;
                    topItem.height = DensityUtils.dip2px(topActivity, 36);
                    topItem.atEnd = false;
                    topItem.visible = true;
                    topList.add(topItem);
                }
            }
            ComicReaderActivity activity = (ComicReaderActivity) listener.activity;
            ArrayList<ReaderNoteItem> list = new ArrayList<>();
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(file.bookId, file.chapterId);
            if (chapter != null && TextUtils.equals(chapter.type, "2")) {
                if (!TextUtils.isEmpty(chapter.note)) {
                    // The note is measured at screen width minus 120 dp with the end-note view's
                    // text paint, single spacing and no padding.
                    int textWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                            - activity.getResources().getDimensionPixelSize(R.dimen.dp_120);
                    String note = chapter.note;
                    TextPaint paint = activity.endNoteView.getTextView().getPaint();
                    int height = StaticLayout.Builder.obtain(note, 0, note.length(), paint, textWidth)
                            .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(0.0F, 1.0F)
                            .setTextDirection(TextDirectionHeuristics.FIRSTSTRONG_LTR).setIncludePad(false).build()
                            .getHeight();
                    ReaderNoteItem item = new ReaderNoteItem(2);
                    item.key = "END-NOTE_" + file.chapterId;
                    // Height is 156 dp plus the text height. For example, if 156 dp is 468 px and
                    // the note is 200 px, height is 668, which passes on a 2400 px screen because
                    // it is at most 1800.
                    item.height = activity.getResources().getDimensionPixelSize(R.dimen.dp_156) + height;
                    // 超过屏幕高度 3/4 的章末说明不显示
                    if (item.height <= ScreenUtils.getScreenHeight() * 0.75) {
                        item.atEnd = true;
                        item.visible = true;
                        list.add(item);
                    }
                }
            } else if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                // A fixed 64 dp end item is used for type "1" chapters.
                ReaderNoteItem item = new ReaderNoteItem(2);
                item.key = "CHAPTER-NOTE_" + file.chapterId;
                item.height = DensityUtils.dip2px(activity, 64);
                item.atEnd = true;
                item.visible = true;
                list.add(item);
            }
            // The link item is added only when the activity has a link view and the chapter has no
            // note; its height is 54 dp plus the view's max height.
            if (chapter != null && activity.linkView != null && TextUtils.isEmpty(chapter.note)) {
                ReaderNoteItem item = new ReaderNoteItem(2);
                item.key = "LINK_" + file.chapterId;
                int maxHeight = activity.linkView.getMaxHeight();
                item.height = activity.getResources().getDimensionPixelSize(R.dimen.dp_54) + maxHeight;
                item.atEnd = true;
                item.visible = true;
                item.clickable = false;
                list.add(item);
            }
            // A 10 dp trailing item is added whatever the chapter type.
            ReaderNoteItem passItem = new ReaderNoteItem(2);
            passItem.key = "PASS_" + file.chapterId;
            passItem.height = DensityUtils.dip2px(activity, 10);
            passItem.atEnd = true;
            passItem.visible = true;
            passItem.clickable = false;
            list.add(passItem);
        }
    }

    /**
     * The listener must also be a ConfirmListener, because the other methods cast it to that type.
     */
    public void setComicReaderListener(ComicReaderListener l) {
        this.readerListener = l;
    }

    /**
     * Entry point for showing a chapter; xo must not be null. It uses the non-top path, so the
     * first call restores the saved position.
     */
    public void setLoadDocument(XoFile xo) {
        this.currentFile = xo;
        String json = ChapterFileUtils.getChapterContent((BaseActivity) getContext(), xo);
        currentFile.content = json;
        loadChapterImages(json, false);

        getShowOtherInfo();
        if (readerListener != null) {
            ((ConfirmListener) readerListener).getUpdate(currentFile);
            setReadChapterAndPosition(currentFile);
        }

        String cid = xo.chapterId;
    }

}
