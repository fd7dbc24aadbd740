/*
 * Hosts the XoReader widget and serves its ReaderListener callbacks: the widget asks for chapter
 * documents, text, paragraph keys and extra blocks at the top and end of chapters, and reports
 * open, start, end and progress events that are passed on to ReaderViewModel. mDoc is a snapshot
 * of the reader's current document; most callbacks refresh it through refreshDocument() before
 * reading it. Block views (author notes, chapter-end link, monthly pass) are created once and
 * reused. Each is matched to a block by a block-id prefix followed by a chapter id. LiveData
 * observers set up in initViewObservable push view-model results back into the reader, the menu
 * panel and these block views. Lifecycle methods add up foreground reading time, which
 * readNovelQuit reports when the book changes or the activity is destroyed.
 */
package com.solbeno.goodnovel.ui.reader;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.lib.ads.utils.MainAdsListener;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.cache.BookObserver;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityReaderBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.log.ThirdLog;
import com.solbeno.goodnovel.model.ActivityCheckModel;
import com.solbeno.goodnovel.model.BookOrderInfo;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.EndBookInfo;
import com.solbeno.goodnovel.model.ReaderRecommendModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.AuthorAcDialog;
import com.solbeno.goodnovel.ui.dialog.DBSDialog;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.ui.dialog.EndRecommendDialog;
import com.solbeno.goodnovel.ui.dialog.ShareDialog;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ChapterReadTimeUtil;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.Md5Util;
import com.solbeno.goodnovel.utils.ReaderUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewLinesUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.ReaderHelpView;
import com.solbeno.goodnovel.view.animatorView.AnimateGemView;
import com.solbeno.goodnovel.view.reader.ReaderEndLinkView;
import com.solbeno.goodnovel.view.reader.ReaderMonthlyPassView;
import com.solbeno.goodnovel.view.reader.ReaderNoteChapterView;
import com.solbeno.goodnovel.view.reader.ReaderNoteTopView;
import com.solbeno.goodnovel.view.reader.ReaderNoteView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.ReaderViewModel;

import java.util.ArrayList;
import java.util.HashMap;

import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.widget.XoReader;

public class ReaderActivity extends BaseActivity<ActivityReaderBinding, ReaderViewModel> {

    /**
     * A block id is one of these prefixes followed by a chapter id. getCid splits on "_" and
     * expects exactly two parts, so each prefix carries a single trailing underscore and the
     * chapter id must contain none.
     */
    public static final String LINK_BLOCK_ID = "LINK_";
    public static final String PASS_BLOCK_ID = "PASS_";
    public static final String NOTE_TOP_BLOCK_ID = "TOP-NOTE_";//放在顶部
    public static final String NOTE_CHAPTER_BLOCK_ID = "CHAPTER-NOTE_";//放在底部
    public static final String NOTE_END_BLOCK_ID = "END-NOTE_";//放在底部
    /**
     * Intent extra keys written by launch; BID is read back in initData and onNewIntent.
     */
    public static final String BID = "bid";
    public static final String CID = "cid";
    public static final String PROGRESS = "progress";
    /**
     * Set by showMenuPanel and cleared by hideMenuPanel; onBackPressed reads it to decide whether
     * back first closes the menu.
     */
    private boolean isMenuShow;
    /**
     * Counts onBookOpen calls for the life of this activity and is never reset here.
     * logChapterReadTime treats 1 as the first open, handleAddBook compares it with 5, and
     * readNovelQuit reports it.
     */
    private int totalNum = 0;
    private ReaderNoteView endNoteView;
    private ReaderMonthlyPassView passView;
    private ReaderNoteTopView topNoteView;
    private ReaderHelpView helpView;
    /**
     * Set in onResume and in readNovelQuit; onPause adds the time elapsed since then into
     * singleReadTime.
     */
    private long startReadTime;//开始阅读时间//统计单次传入后台的时间
    private EndBookInfo endBookInfo;
    private AnimateGemView gemView;
    private AuthorAcDialog authorAcDialog;
    private String shareUrl;
    /**
     * Chapters opened since the last readNovelQuit; logSingleReaderTime uses it to cap reported
     * time at ten minutes per chapter.
     */
    private int readNum = 0;
    /**
     * Foreground milliseconds summed by onPause; reported and zeroed by readNovelQuit.
     */
    private long singleReadTime;
    /**
     * Progress number of the chapter opened before, compared by logChapterReadTime to detect
     * sequential reading.
     */
    private long lastReadNum;
    /**
     * Normally the timestamp at which the current chapter's timing started. It holds a duration
     * only briefly while a report is sent. A value of 0 tells logFinalChapterReader that there is
     * nothing pending.
     */
    private long lastChapterReadTime;
    private ReaderNoteChapterView chapterNoteLikeView;
    private ReaderEndLinkView linkView;
    /**
     * Snapshot of the reader's current document, replaced only by refreshDocument; it may be null
     * before a book opens or if the reader throws.
     */
    public XoFile mDoc;
    public String currentBookId = "";
    public String currentChapterId = "";
    /**
     * Starts at 0. onBookOpen and onBlockViewBind force it to 1; setRecommendView sets it to 2
     * only when the link data matches currentChapterId.
     */
    private int linkShowState;// 1 未展示，准备展示 2 展示完成
    /**
     * Copied from view-model LiveData and exposed through getWaitModel and
     * getLastAbleWaitChapterId.
     */
    private int waitModel = 0;
    private long lastWaitChapterId = 0;

    //ReaderViewListener
    private ReaderListener readerListener = new ReaderListener() {
        @Override
        public String onConvertText(String text) {
            // Text is passed through unchanged.
            return text;
        }

        @Override
        public String decryptFile(XoFile xoFile) {
            // Chapter content is read by ReaderUtils and then has its line breaks normalised by
            // StringUtil.replaceBreaks before the reader lays it out.
            String text = ReaderUtils.readContent(ReaderActivity.this, xoFile);
            String content = StringUtil.replaceBreaks(text);
            return content;
        }

        @Override
        public void onBookLoading(XoFile docInfo) {
            LogUtils.d("ReaderListener-onBookLoading: ");
        }

        @Override
        public void onBookOpen(XoFile docInfo, int direction) {
            if (docInfo == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookOpen:");
            // Counters go up before anything else, so logChapterReadTime below sees totalNum == 1
            // on the first open.
            totalNum++;
            readNum++;
            // A new chapter hides the shared link view; it becomes visible again only when
            // setRecommendView receives link data for this chapter.
            if (linkView != null) {
                linkShowState = 1;
                linkView.setVisibility(View.INVISIBLE);
            }
            // The rest of this method reads mDoc, not docInfo, so mDoc must first be refreshed to
            // the chapter just opened.
            refreshDocument();
            if (isFinishing() || mViewModel == null) {
                return;
            }
            // Any open after the first counts as a chapter change, but only if no other entry way
            // has been recorded.
            if (totalNum > 1 && TextUtils.isEmpty(AppConst.BOOK_ENTER_WAY)) {
                AppConst.BOOK_ENTER_WAY = "changeChapter";
            }
            // Type 1 is passed on open and resume, type 2 on pause and at chapter end, and type 3
            // after readChapterEnd has reported.
            ChapterReadTimeUtil.setChapterTime(1, mDoc.bookId, mDoc.chapterId);
            mViewModel.onOpenBook(ReaderActivity.this, mDoc, direction);
            mViewModel.getRecommendInfo(mDoc.bookId, mDoc.chapterId);
            currentChapterId = mDoc.chapterId;
            logChapterReadTime(docInfo);
            if (passView != null) {
                // The book is looked up on a background thread and the gem count is posted back to
                // passView's UI thread.
                GnSchedulers.child(() -> {
                    Book book = BookManager.getInstance().findBookInfo(mDoc.bookId);
                    if (book != null) {
                        passView.post(()->{
                            passView.setCommonData(book.getBookGemCountDisplay());
                        });
                        LogUtils.d( "onBookOpen-passView-setCommonData-");
                    }
                });
            }
            // dealBonus does nothing unless a CODE_END_REWARD event has stored endBookInfo since
            // the last open.
            dealBonus();
        }

        @Override
        public void onBookStart(XoFile XoFile) {
            if (XoFile == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookStart: cid=" + XoFile.chapterId);
            // The start and end callbacks also refresh mDoc, so the view model receives the
            // reader's current document rather than the callback argument.
            refreshDocument();
            if (isFinishing() || mViewModel == null) {
                return;
            }
            mViewModel.onBookStart(mDoc);
        }

        @Override
        public void onBookEnd(XoFile XoFile) {
            if (XoFile == null) {
                return;
            }
            LogUtils.d("ReaderListener-onBookEnd: cid=" + XoFile.chapterId);
            refreshDocument();
            if (isFinishing() || mViewModel == null) {
                return;
            }
            mViewModel.onBookEnd(mDoc, ReaderActivity.this);
            // Reports the reading time of the book's last chapter and clears the pending timer.
            logFinalChapterReader(XoFile);
        }

        @Override
        public void onError(int errorcode) {
        }

        @Override
        public void onMenuAreaClick() {
            // The menu opens even while finishing; only the view-model call is skipped.
            showMenuPanel();
            if (isFinishing() || mViewModel == null) {
                return;
            }
            mViewModel.onMenuAreaClick();
        }

        @Override
        public XoFile getNextDoc(String bookId, String cid) {
            // While finishing, or without a view model, null is returned instead of a neighbouring
            // document.
            refreshDocument();
            if (isFinishing() || mViewModel == null) {
                return null;
            }
            return mViewModel.getNextDocInfo(bookId, cid);
        }

        @Override
        public XoFile getPreDoc(String bookId, String cid) {
            LogUtils.d("ReaderListener-getPreDoc: cid=" + cid);
            refreshDocument();
            if (isFinishing() || mViewModel == null) {
                return null;
            }
            return mViewModel.getPreDocInfo(bookId, cid);
        }

        @Override
        public void onReaderProgressChange(XoFile XoFile) {
            refreshDocument();
            if (isFinishing() || mViewModel == null) {
                return;
            }
            // Both the saved progress and the bookmark icon's visibility follow every progress
            // change.
            mViewModel.updateReaderProgress(mDoc);
            mViewModel.checkBookmarkVisible(XoFile);
        }

        @Override
        public String getParagraphKey(XoFile XoFile, String paragraphString) {
            // The key comes from Md5Util.getParagraphId over book id, chapter id and paragraph
            // text; an empty paragraph gets a null key.
            if (!TextUtils.isEmpty(paragraphString)) {
                return Md5Util.getParagraphId(XoFile.bookId, XoFile.chapterId, paragraphString);
            }
            return null;
        }

        @Override
        public void onCommentNumClick(XoFile XoFile, String paragraphId, String paragraphString) {
            if (XoFile == null) {
                return;
            }
            try {
                // The chapter id must be numeric; otherwise the NumberFormatException is caught
                // and logged, and no comment page opens.
                long cid = Long.parseLong(XoFile.chapterId);
                JumpPageUtils.launchReaderComment(ReaderActivity.this, XoFile.bookId, cid, paragraphId);
                logParagraphClick();
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }

        @Override
        public void onParagraphCheck(XoFile XoFile, String text, String paragraphId) {
            if (XoFile == null) {
                return;
            }
            // The paragraph page is opened with mDoc's ids, not those of the callback's XoFile.
            JumpPageUtils.launchParagraph(ReaderActivity.this, mDoc.bookId, mDoc.chapterId, paragraphId);
        }

        @Override
        public BlockInfo getEmptyBlockInfo(XoFile XoFile) {
            // No block is supplied for empty pages.
            return null;
        }

        @Override
        public ArrayList<BlockInfo> getTopBlockInfo(XoFile XoFile, RectF pageRect) {
            if (XoFile == null) {
                return null;
            }
            LogUtils.d("ReaderListener-getTopBlockInfo: cid=" + XoFile.chapterId);
            ArrayList<BlockInfo> infoList = null;
            // Only a chapter of type "1" gets a top block: a 36 dp block of type 1 whose view is
            // topNoteView. For any other type, null is returned rather than an empty list.
            Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(XoFile.bookId, XoFile.chapterId);
            if (chapterInfo != null && TextUtils.equals(chapterInfo.type, "1")) {
                //展示作者有话说
                infoList = new ArrayList<>();
                BlockInfo blockInfo = new BlockInfo(1);
                blockInfo.blockId = NOTE_TOP_BLOCK_ID + XoFile.chapterId;
                blockInfo.blockHeight = DimensionPixelUtil.dip2px(getActivity(), 36);
                blockInfo.ignoreTopPadding = false;
                blockInfo.ignoreBottomPadding = true;
                infoList.add(blockInfo);
            }
            return infoList;
        }

        @Override
        public ArrayList<BlockInfo> getEndBlockInfo(XoFile XoFile, RectF pageRect) {
            LogUtils.d("ReaderListener-getEndBlockInfo: cid=" + XoFile.chapterId);
            // Blocks are appended in this order: note or chapter-like block, then link, then pass.
            // The pass block is always added.
            ArrayList<BlockInfo> infoList = new ArrayList<>();
            Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(XoFile.bookId, XoFile.chapterId);
            if (chapterInfo != null && TextUtils.equals(chapterInfo.type, "2")) {
                //展示作者有话说
                if (!TextUtils.isEmpty(chapterInfo.note)) {
                    LogUtils.d("ReaderListener-getEndBlockInfo:addEndNote cid=" + XoFile.chapterId);
                    // The note text is set on the shared endNoteView only to measure its line
                    // height through TextViewLinesUtil with 44, and is cleared again. The real
                    // text is bound later in onBlockViewBind.
                    endNoteView.setNoteContent(chapterInfo.note);
                    int height = TextViewLinesUtil.getTextViewLines(endNoteView.getTextView(), 44);
                    endNoteView.setNoteContent("");
                    BlockInfo blockInfo = new BlockInfo(2);
                    blockInfo.blockId = NOTE_END_BLOCK_ID + XoFile.chapterId;
                    blockInfo.blockHeight = DimensionPixelUtil.dip2px(getActivity(), 150) + height;
                    // The block is dropped if it would exceed three quarters of the screen height.
                    // For example, on a 2000 px screen at density 3, the limit is 1500 px and 150
                    // dp is 450 px, so the note text may take up to 1050 px.
                    if (blockInfo.blockHeight <= DeviceUtils.getHeightReturnInt() * 0.75) {
                        blockInfo.ignoreTopPadding = true;
                        blockInfo.ignoreBottomPadding = true;
                        infoList.add(blockInfo);
                    }
                }
            } else if (chapterInfo != null && TextUtils.equals(chapterInfo.type, "1")) {
                LogUtils.d("ReaderListener-getEndBlockInfo:addNoteChapterLike cid=" + XoFile.chapterId);
                BlockInfo blockInfo = new BlockInfo(2);
                blockInfo.blockId = NOTE_CHAPTER_BLOCK_ID + XoFile.chapterId;
                blockInfo.blockHeight = DimensionPixelUtil.dip2px(getActivity(), 64);
                blockInfo.ignoreTopPadding = true;
                blockInfo.ignoreBottomPadding = true;
                infoList.add(blockInfo);
            }
            // A link block is added only while linkView exists (no link shown yet, per SpData) and
            // the chapter has no note. Its height is the link view's maximum height plus the
            // gn_dp_54 dimension.
            if (chapterInfo != null && linkView != null && TextUtils.isEmpty(chapterInfo.note)) {
                BlockInfo blockInfo = new BlockInfo(2);
                blockInfo.blockId = LINK_BLOCK_ID + XoFile.chapterId;
                blockInfo.blockHeight = linkView.getMaxHeight() + getResources().getDimensionPixelSize(R.dimen.gn_dp_54);
                blockInfo.ignoreTopPadding = true;
                blockInfo.ignoreBottomPadding = true;
                blockInfo.supportNewPage = false;
                LogUtils.d("LINK:getEndBlockInfo:addlinkView cid=" + XoFile.chapterId + "————" + currentChapterId);
                infoList.add(blockInfo);
            }
            // The 120 dp pass block is added even when passView is null; getBlockView then returns
            // null for it.
            BlockInfo blockInfo = new BlockInfo(2);
            blockInfo.blockId = PASS_BLOCK_ID + XoFile.chapterId;
            blockInfo.blockHeight = DimensionPixelUtil.dip2px(getActivity(), 120);
            blockInfo.ignoreTopPadding = true;
            blockInfo.ignoreBottomPadding = true;
            blockInfo.supportNewPage = false;
            LogUtils.d("ReaderListener-getEndBlockInfo:addPassView cid=" + XoFile.chapterId);
            infoList.add(blockInfo);

            return infoList;
        }

        @Override
        public View getBlockView(BlockInfo blockInfo, int pageType) {
            LogUtils.d("ReaderListener-getBlockView: blockInfoId=" + blockInfo.blockId + "————" + pageType);
            if (mDoc == null) {
                return null;
            }
            if (blockInfo.type == 2) {
                if (blockInfo.blockId.contains(NOTE_END_BLOCK_ID)) {
                    LogUtils.d("ReaderListener-getBlockView:getEndView blockId=" + blockInfo.blockId);
                    return endNoteView;
                } else if (blockInfo.blockId.contains(NOTE_CHAPTER_BLOCK_ID)) {
                    return chapterNoteLikeView;
                } else if (blockInfo.blockId.contains(PASS_BLOCK_ID)) {
                    // Asking for the pass view counts as reaching the chapter end, so chapter-end
                    // analytics fire only when the pass block is laid out.
                    readChapterEnd();
                    return passView;
                } else if (blockInfo.blockId.contains(LINK_BLOCK_ID) && linkView != null) {
                    LogUtils.d("LINK:getBlockView blockInfoId=" + blockInfo.blockId + "————" + currentChapterId);
                    // Once SpData records that a link was shown, linkView is dropped for the rest
                    // of the activity's life and null is returned, so no link view is placed.
                    if (SpData.isShowedLink()) {
                        linkView = null;
                    }
                    return linkView;
                }
            } else if (blockInfo.type == 1) {
                if (blockInfo.blockId.contains(NOTE_TOP_BLOCK_ID)) {
                    return topNoteView;
                }
            }
            return null;
        }

        @Override
        public void onBlockViewBind(View blockView, BlockInfo blockInfo) {
            LogUtils.d("ReaderListener-onBlockViewBind: blockInfoId=" + blockInfo.blockId);
            if (mDoc == null) {
                return;
            }
            if (blockInfo.type == 2) {
                if (blockInfo.blockId.contains(NOTE_END_BLOCK_ID)) {
                    // getCid returns null when the id does not split into exactly two parts, and
                    // the bind is then skipped.
                    String cid = getCid(blockInfo.blockId);
                    if (TextUtils.isEmpty(cid)) {
                        return;
                    }
                    Chapter chapterInfo = ChapterManager.getInstance().findChapterInfo(mDoc.bookId, cid);
                    if (chapterInfo == null) {
                        return;
                    }
                    endNoteView.setCommonData(chapterInfo.note, chapterInfo.notePraiseCount, chapterInfo.praise);
                } else if (blockInfo.blockId.contains(NOTE_CHAPTER_BLOCK_ID)) {
                    String cid = getCid(blockInfo.blockId);
                    if (TextUtils.isEmpty(cid)) {
                        return;
                    }
                    Chapter chapterInfo = ChapterManager.getInstance().findChapterInfo(mDoc.bookId, cid);
                    if (chapterInfo == null) {
                        return;
                    }
                    chapterNoteLikeView.setCommonData(chapterInfo.notePraiseCount, chapterInfo.praise);
                } else if (blockInfo.blockId.contains(PASS_BLOCK_ID)) {
                    // The gem count is loaded off the main thread and posted to passView. A
                    // "voteShow" event is logged on every bind of the pass block.
                    GnSchedulers.child(() -> {
                        Book book = BookManager.getInstance().findBookInfo(mDoc.bookId);
                        if (book != null && passView != null) {
                            passView.post(()->{
                                passView.setCommonData(book.bookGemCountDisplay);
                            });
                            LogUtils.d( "onBlockViewBind-passView-setCommonData");
                        }
                    });
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("bid", currentBookId);
                    GnLog.getInstance().logEvent("voteShow", map);
                } else if (blockInfo.blockId.contains(LINK_BLOCK_ID)) {
                    if (linkView == null) {
                        return;
                    }
                    LogUtils.d("LINK:onBlockViewBind blockInfoId=" + blockInfo.blockId
                            + "————" + currentChapterId);
                    // A link block belonging to a chapter other than the current one forces the
                    // state back to 1, so the view is hidden below.
                    if (!TextUtils.equals(getCid(blockInfo.blockId), currentChapterId)) {
                        //此链接不是当前章节，且前一章节已经展示过，不做更新及展示
                        linkShowState = 1;
                    }
                    // Only state 2 (link already filled for the current chapter) keeps the view
                    // visible.
                    if (linkShowState < 2) {
                        linkShowState = 1;
                        linkView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

        @Override
        public BlockInfo getPageBlockInfo(XoFile XoFile, RectF pageRect, int pageNo) {
            // No blocks are inserted into individual pages.
            return null;
        }


    };

    public static void launch(Context context, String bookId, long cId) {
        // -1 is passed as the progress when the caller gives none.
        launch(context, bookId, cId, -1);
    }

    public static void launch(Context context, String bookId, long cId, int progress) {
        // Runs on the main thread. The context is cast to Activity for overridePendingTransition,
        // so callers must pass an Activity.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, ReaderActivity.class);
                // An empty book id launches nothing.
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                intent.putExtra(BID, bookId);
                if (!TextUtils.isEmpty(bookId)) {
                    intent.putExtra(CID, cId);
                }
                intent.putExtra(PROGRESS, progress);
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent goes to the view model first; the book-change check below compares the
        // new id with the id stored before this call.
        mViewModel.processIntent(intent, this);

        if (intent != null) {
            String bookId = intent.getStringExtra(BID);
            LogUtils.d("onNewIntent: currentBookId_" + bookId);
            // On a different book, the quit for the current mDoc is reported, and the entry way,
            // the view-model counter and the load wait timestamp are reset. The same book reports
            // nothing.
            if (!TextUtils.equals(bookId, currentBookId)) {
                readNovelQuit();
                AppConst.setBookEnterWay("readerPage");
                mViewModel.resetCounter();
                AppConst.loadWaitTime = System.currentTimeMillis();
            }
            currentBookId = bookId;
            AppConst.setCurrentBookId(currentBookId);
        }
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (null == event) {
            return;
        }
        if (event.action == Constants.CODE_REFRESH_READER_PARAGRAPH) {
            mViewModel.getParagraphLists(mDoc.bookId, mDoc.chapterId);
        } else if (event.action == Constants.CODE_RELOAD_MDOC) {
            JumpPageUtils.openReaderAndKeepGHInfo(this, mDoc.bookId);
        } else if (event.action == Constants.CODE_END_REWARD) {
            endBookInfo = (EndBookInfo) event.getObject();
        } else if (event.action == Constants.CODE_COUNT_GEMS) {
            if (passView != null) {
                passView.setTotalGem();
            }
        } else if (event.action == Constants.CODE_DEAL_FANS_BONUS) {
            if (authorAcDialog != null) {
                authorAcDialog.changeStyle();
                authorAcDialog.show();
            }
        } else if (event.action == Constants.CODE_DIALOG_DBS) {
            String bookId = (String) event.getObject();
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            // The book is read on the calling thread, and the dialog is then shown on the main
            // thread.
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book == null) {
                return;
            }
            GnSchedulers.main(new Runnable() {
                @Override
                public void run() {
                    DBSDialog dbsDialog = new DBSDialog(ReaderActivity.this, "ydq");
                    dbsDialog.bindData(bookId, book.getBookName(), book.getCover());
                    dbsDialog.show();
                }
            });
        }
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public int initContentView() {
        // Any failure while setting the window flags is ignored, and the layout id is still
        // returned.
        try {
            Window win = getWindow();
            win.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            // FLAG_SECURE keeps the reader window out of screenshots and screen recordings.
            win.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            ActionBar actionBar = getActionBar();
            if (null != actionBar) {
                actionBar.hide();
            }
            // From API 28, content is laid out into the short-edge display cutout area.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)) {
                WindowManager.LayoutParams attr = win.getAttributes();
                attr.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                win.setAttributes(attr);
            }
        } catch (Exception e) {
        }
        ScreenUtils.applyDecorUi(this, 1);
        // The window background is removed; the reader view paints the whole screen.
        getWindow().setBackgroundDrawable(null);
        return R.layout.activity_reader;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    @Override
    public int initVariableId() {
        return 54;
    }

    @Override
    public ReaderViewModel initViewModel() {
        return getActivityViewModel(ReaderViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The book id is taken from the intent before processIntent and getShareUrl use
            // currentBookId.
            currentBookId = intent.getStringExtra(BID);
            LogUtils.d("initData: currentBookId_" + currentBookId);
        }
        mViewModel.processIntent(intent, this);
        mViewModel.getShareUrl(currentBookId);
        // The note views are created here; initListener and the block callbacks dereference
        // endNoteView and chapterNoteLikeView without null checks, so this must run first.
        endNoteView = new ReaderNoteView(this);
        topNoteView = new ReaderNoteTopView(this);
        chapterNoteLikeView = new ReaderNoteChapterView(this);
        // The link view exists only if no chapter-end link has been shown before; every later link
        // step checks it for null.
        if (!SpData.isShowedLink()) {
            linkView = new ReaderEndLinkView(this);
        }
        SpData.setHasRead(true);
        AppConst.setCurrentBookId(currentBookId);
        SensorLog.getInstance().profileSet();
        AdjustLog.logRead();
        // passView is created asynchronously, once the book is known to qualify, so it can still
        // be null when the first blocks are built.
        setPassView();
        actionStickyEvent();
    }

    @Override
    public void initListener() {
        //加载回调
        mBinding.dzReader.setReaderListener(readerListener);

        // The praise type string and the logged type differ: the end note sends "2" but logs 1,
        // and the chapter-like view sends "1" but logs 2.
        endNoteView.setLikeListener((num, state) -> {
            if(mDoc == null){
                return;
            }
            mViewModel.praiseNote(mDoc.bookId, mDoc.chapterId, state, "2");
            // The local chapter record is updated right away, so later binds show the new count
            // without waiting for the server.
            ChapterManager.getInstance().updateNoteNoteInfo(mDoc.bookId, mDoc.chapterId, num, state);
            logLikeClick(state, 1);
        });
        chapterNoteLikeView.setLikeListener((num, state) -> {
            if(mDoc == null){
                return;
            }
            mViewModel.praiseNote(mDoc.bookId, mDoc.chapterId, state, "1");
            ChapterManager.getInstance().updateNoteNoteInfo(mDoc.bookId, mDoc.chapterId, num, state);
            logLikeClick(state, 2);
        });
    }

    @Override
    public void initViewObservable() {
        // A null document from the view model finishes the activity.
        mViewModel.docData.observe(this, docInfo -> {
            if (docInfo != null) {
                mBinding.dzReader.loadDocument(docInfo);
            } else {
                finish();
            }
        });
        mViewModel.bookmarkVisible.observe(this, visible -> mBinding.imageViewBookmark.setVisibility(visible));
        mViewModel.bulkOrderInfoLiveData.observe(this, bulkOrderInfo -> {
            if (mDoc == null) {
                return;
            }
            // A "BOOK" unit with order info opens the whole-book unlock page, and a "CHAPTER" unit
            // with a non-empty list opens bulk ordering; any other response is ignored.
            if (bulkOrderInfo.bookLoadOrderInfo != null && TextUtils.equals(bulkOrderInfo.unit, "BOOK")) {
                //整书折扣
                onJumpBookAllOrder(mDoc.bookId, bulkOrderInfo.bookLoadOrderInfo, bulkOrderInfo.bookLoadOrderInfo.getStyle(), 0);
            } else if (TextUtils.equals(bulkOrderInfo.unit, "CHAPTER") && !ListUtils.isEmpty(bulkOrderInfo.list)) {
                BulkOrderInfo data = bulkOrderInfo;
                onJumpBulkOrder(mDoc.bookId, data, data.nextNoDownLoadId);
            }
        });
        //展示隐藏进度弹窗
        mViewModel.isLoadingLiveData.observe(this, isShow -> {
            if (isShow) {
                showLoadingDialog();
            } else {
                dismissLoadingDialog();
            }
        });
        mViewModel.commentsLiveData.observe(this, commentsInfo -> mBinding.dzReader.setCommentsInfo(commentsInfo));
        mViewModel.isUpdateChapterSuccess.observe(this, isSuccess -> {
            if (isSuccess) {
                //更新章节信息，检查是否需要继续加载章节信息，请求后台
                Chapter chapterInfo = ChapterManager.getInstance().findLastChapter(currentBookId);
                if (chapterInfo == null) {
                    return;
                }
                if (chapterInfo.nextChapterId <= 0) {
                    //已经是最后一章了
                    LogUtils.d("已经加载到最后一章了");
                    return;
                }
                long cid = chapterInfo.id;
                mViewModel.updataChapter(currentBookId, 0, cid, false);
            }
        });
        mViewModel.endCallback.observe(this, o -> {
            if (o && mDoc != null) {
                mViewModel.handleBookEnd(mDoc.bookId, mDoc.chapterId);
            }
        });
        mViewModel.getBonusSuccess.observe(this, isSuccess -> {
            if (isSuccess) {
                if (authorAcDialog != null) {
                    authorAcDialog.changeStyle();
                    authorAcDialog.show();
                }
            }
        });
        mViewModel.numModel.observe(this, num -> {
            if (gemView == null) {
                return;
            }
            LogUtils.d("投票数量变化：num=" + num);
            // A count of 0 stops the gem animation; any other count restarts it with that number.
            if (num == 0) {
                gemView.stopShow();
            } else {
                gemView.startShow(num);
            }
        });
        mViewModel.recommendBook.observe(this, modelList -> {
            if (modelList == null) {
                return;
            }
            int type = modelList.getPromotionType();
            // The promotion type goes to the menu panel before the block views are refreshed with
            // the same model.
            mBinding.readerNewPanel.setPromotionType(type);
            setRecommendView(modelList);
        });
        mViewModel.shareUrl.observe(this, s -> shareUrl = s);
        mViewModel.waitModel.observe(this, integer -> {
            if (integer != null) {
                waitModel = integer;
            }
        });
        mViewModel.lastWaitChapterId.observe(this, aLong -> {
            if (aLong != null) {
                lastWaitChapterId = aLong;
            }
        });
        mViewModel.voteStatus.observe(this, gemInfo -> {
            if (gemInfo == null) {
                return;
            }
            if (passView == null) {
                return;
            }
            //刷新 显示说明
            passView.refreshGemCount(gemInfo.getBookGemCountDisplay());

            //打点
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", currentBookId);
            map.put("count", gemInfo.getGemCount());
            map.put("module", "ydq");
            GnLog.getInstance().logEvent("voteSuccess", map);

            ToastAlone.showShort(getString(R.string.str_gem_toast_success));
        });
        mViewModel.authorInfoLiveData.observe(this, authorModel -> {
            endNoteView.bindBookId(authorModel);
            topNoteView.bindBookId(authorModel);
        });
        mViewModel.readerGlobalConfig.observe(this, getGlobalConfigBean -> {
            // Config that arrives after destruction is ignored. initBannerAd itself ignores repeat
            // calls once the banner is visible.
            if (isDestroyed()) {
                return;
            }
            if (getGlobalConfigBean.getBannerAd() != null) {
                initBannerAd(getGlobalConfigBean.getBannerAd().getAdUnitId());
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The immersive decor is re-applied only while the menu panel is hidden, so an open menu
        // keeps its bars.
        if (!mBinding.readerNewPanel.isVisibility()) {
            ScreenUtils.applyDecorUi(this, 1);
        }
        if (mDoc != null) {
            ChapterReadTimeUtil.setChapterTime(1, mDoc.bookId, mDoc.chapterId);
        }
        // Timing restarts on every resume; onPause adds the gap. For example, resume at 1000 ms
        // and pause at 61000 ms add 60000 ms to singleReadTime.
        startReadTime = System.currentTimeMillis();
        if (mBinding.bannerAd.getVisibility() == View.VISIBLE) {
            mBinding.bannerAd.resumeAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        long spendTime = 0;
        // startReadTime is 0 only before the first resume, when nothing is added.
        if (startReadTime > 0) {
            spendTime = System.currentTimeMillis() - startReadTime;
        }
        singleReadTime += spendTime;

        if (mDoc != null) {
            ChapterReadTimeUtil.setChapterTime(2, mDoc.bookId, mDoc.chapterId);
        }
        if (mBinding.bannerAd.getVisibility() == View.VISIBLE) {
            mBinding.bannerAd.pauseAd();
        }
        LogUtils.d("onPause");
    }

    @Override
    protected void onDestroy() {
        // The document is refreshed before teardown, so readNovelQuit below reports the reader's
        // last document.
        refreshDocument();
        super.onDestroy();
        BookLoader.getInstance().clearLoadQueue();
        //上报退出
        readNovelQuit();
        AppConst.setCurrentBookId("");
        LogUtils.d("onDestroy");
        // The banner is paused, resumed and destroyed only when it is VISIBLE, the state set by
        // initBannerAd.
        if (mBinding.bannerAd.getVisibility() == View.VISIBLE) {
            mBinding.bannerAd.destroyAd();
        }
        if (authorAcDialog != null) {
            if (authorAcDialog.isShowing()) {
                authorAcDialog.dismiss();
            }
            mLoadingDialog = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d("onStop");
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        if (mDoc != null) {
            // With the menu open, back closes it. It goes on to the shelf check only if the panel
            // state was 1 before hiding.
            if (isMenuShow) {
                boolean isShowBookView = false;
                if (mBinding.readerNewPanel.getState() == 1) {
                    isShowBookView = true;
                }
                hideMenuPanel(true);
                if (!isShowBookView) {
                    return;
                }
            }
            handleAddBook();
        } else {
            // Without a document there is nothing to shelve, so the activity just closes.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Closing, like launch, uses no transition animation.
        overridePendingTransition(0, 0);
    }

    /**
     * 获取阅读器当前的文档
     */
    public XoFile getDocument() {
        // An exception from the reader is logged and null is returned, so refreshDocument can set
        // mDoc to null.
        try {
            return mBinding.dzReader.getDocument();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return null;
    }

    public void refreshDocument() {
        mDoc = getDocument();
    }

    public void showMessage(int messageId) {
        ToastAlone.showShort(messageId);
    }

    public void finishPage() {
        finish();
    }

    public void showMenuPanel() {
        isMenuShow = true;
        mBinding.readerNewPanel.showMainMenu();
    }

    public void hideMenuPanel(boolean canCellBackLogic) {
        isMenuShow = false;
        mBinding.readerNewPanel.hideMainMenu(canCellBackLogic);
    }

    /**
     * 设置菜单状态
     */
    public void setMenuState(int state) {
        mBinding.readerNewPanel.setState(state);
    }

    public void addBookMark() {
        // These actions refresh mDoc first, so they act on what is on screen now and do nothing
        // without a document.
        refreshDocument();
        if (mDoc != null) {
            mViewModel.addBookMark(mDoc);
        }
    }

    public void addBook() {
        refreshDocument();
        if (mDoc != null) {
            mViewModel.addBook(mDoc, true);
        }
    }

    public void downloadBook() {
        refreshDocument();
        if (mDoc != null) {
            mViewModel.downLoadAndBulkOrder(mDoc);
        }
    }

    public void onJumpBulkOrder(String bookId, BulkOrderInfo bulkOrderInfo, long nextNoDownId) {
        // Navigation is posted to the main thread because the observers and callbacks that trigger
        // it may run elsewhere.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                JumpPageUtils.openBulkOrder(ReaderActivity.this, bookId, bulkOrderInfo, nextNoDownId);
            }
        });
    }

    public void onJumpBookAllOrder(String bookId, BookOrderInfo bookOrderInfo, int page, int adsShow) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // The order info is posted as a sticky bus event under "book_unlock" before the
                // unlock page starts, so it is still available when that page subscribes.
                RxBus.getDefault().postSticky(bookOrderInfo, "book_unlock");
                JumpPageUtils.launchUnlockChapter(ReaderActivity.this, false, bookId, Constants.DOWNLOAD_PAGE, bookOrderInfo.getStyle(), 0);
            }
        });
    }

    public void applyProgress(float percentage) {
        getReader().goToPercent(percentage);
    }

    public void applyColorStyle(int index) {
        // Block views and the banner sit outside the reader's own drawing, so each is restyled
        // here; passView and linkView may not exist.
        getReader().resetColorStyle();
        endNoteView.changeStyle();
        topNoteView.changeStyle();
        chapterNoteLikeView.changeStyle();
        if (passView != null) {
            passView.changeStyle();
        }
        if (linkView != null) {
            linkView.changeStyle();
        }
        changeBannerAdStyle();
    }

    public void applyLayoutStyle(int index) {
        getReader().resetLayoutStyle();
    }

    public void applyFontSize() {
        getReader().resetFontSize();
    }

    public void applyFontType() {
        getReader().resetFontType();
    }

    public void applyAnim(int index) {
        getReader().resetAnimStyle();
    }

    public void changeNightMode(boolean on) {
        // Night mode restyles the same block views and the banner; the reader text itself is not
        // reset here.
        endNoteView.changeStyle();
        topNoteView.changeStyle();
        chapterNoteLikeView.changeStyle();
        if (passView != null) {
            passView.changeStyle();
        }
        if (linkView != null) {
            linkView.changeStyle();
        }
        changeBannerAdStyle();
    }

    public XoReader getReader() {
        return mBinding.dzReader;
    }

    private void logSingleReaderTime(long singleTime) {
        String bid = "";
        if (mDoc != null) {
            bid = mDoc.bookId;
        }
        // A negative time reports nothing.
        if (singleTime < 0) {
            return;
        }

        //1.上报数据：阅读时间，每章最多计10分钟
        long readerTime = readNum * (10 * 60 * 1000L);
        readerTime = Math.min(readerTime, singleTime);
        HashMap<String, Object> map = new HashMap<>();
        map.put("dcydsc", String.valueOf(readerTime));
        map.put("bid", bid);
        GnLog.getInstance().logEvent("readertime", map);
    }

    private void logParagraphClick() {
        HashMap<String, Object> map = new HashMap<>();
        if (mDoc != null) {
            map.put("bid", mDoc.bookId);
        }
        GnLog.getInstance().logClick("ydq", "dlpl", null, map);
    }


    /**
     * 处理书籍加入书架逻辑
     * 1.已在书架（非推荐加入）直接退出；
     * 2.阅读少于 5 章弹窗询问，否则自动加入书架
     */
    public void handleAddBook() {
        if (mDoc == null) {
            finish();
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(mDoc.bookId);
        // A book already on the shelf exits directly unless its bookMark is "RECOMMENDED"; such
        // books still go through the prompt or auto-add.
        if (book != null && book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
            finish();
            return;
        }
        // Fewer than five chapter opens ask the user. Otherwise the book is added silently, a
        // "zdjsj" event is logged and the activity closes.
        if (totalNum < 5) {
            dialogAddToShelf();
        } else {
            mViewModel.addBook(mDoc, false);
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", mDoc.bookId);
            GnLog.getInstance().logEvent("zdjsj", map);
            finish();
        }
    }

    private void dialogAddToShelf() {
        DialogCommonTwo addShelf = new DialogCommonTwo(this);
        // Both buttons close the reader; only confirm adds the book.
        addShelf.setOnSelectClickListener(() -> {
            //加入书架
            if (mDoc != null) {
                //点击 加入书架
                logClickAddShelf(mDoc.bookId, "jrsj_qd");
                mViewModel.addBook(mDoc, true);
            }
            finish();
        });
        addShelf.setOnCancelListener(() -> {
            if (mDoc != null) {
                //点击 不加书架
                logClickAddShelf(mDoc.bookId, "jrsj_qx");
            }
            finish();
        });
        // Touching outside cannot dismiss the dialog, so one of the two buttons must be chosen.
        addShelf.setCanceledOnTouchOutside(false);
        addShelf.show(getString(R.string.str_add_library), getString(R.string.str_add_library_tip),
                getString(R.string.str_confirm), getString(R.string.str_cancel));
    }

    public void addBookWhitBookId(String bookId) {
        mViewModel.addBookWhitBookId(bookId);
    }
    public void deleteBookWhitBookId(String bookId) {
        mViewModel.deleteBookWhitBookId(bookId);
    }


    /**
     * 打点：加入书架弹窗点击（加入书架/不加入书架）
     *
     * @param bookId 书籍id
     * @param action 点击行为
     */
    private void logClickAddShelf(String bookId, String action) {
        GnLog.getInstance().logClick("ydq", action, bookId, null);
    }


    /**
     * 翻章时统计上一章的阅读时间
     * 1.首次打开时初始化 lastChapterReadTime，lastReadNum
     * 2.顺序读到下一章时，上报上一章的阅读时间
     * 3.更新 lastChapterReadTime，lastReadNum
     */
    private void logChapterReadTime(XoFile doc) {
        Chapter preChapter = DBUtils.getChapterInstance().findPrevChapterInfo(doc.bookId, doc.chapterId);
        // num is the previous chapter's index plus one, i.e. this chapter's progress number; a
        // chapter with no previous one gives 0. Opening index 5 gives num 5, and after index 4 had
        // stored 4, the difference of 1 reports chapter 4's time.
        int num = preChapter == null ? 0 : preChapter.index + 1;
        if (1 == totalNum) {
            lastChapterReadTime = System.currentTimeMillis();
            lastReadNum = num;
        } else if (preChapter != null && (num - lastReadNum == 1)) {
            // Here the field briefly holds the duration (now minus start) before it is reset to
            // the current time.
            lastChapterReadTime = System.currentTimeMillis() - lastChapterReadTime;
            lastReadNum = num;
            ThirdLog.readerChapterEnd(preChapter, preChapter.wordNum + "", lastChapterReadTime + "");
            lastChapterReadTime = System.currentTimeMillis();
        } else {
            // Jumps and backward moves restart the timer without reporting anything.
            lastReadNum = num;
            lastChapterReadTime = System.currentTimeMillis();
        }
    }

    private void setPassView() {
        BookManager.getInstance().getBook(currentBookId, new BookObserver() {
            @Override
            protected void success(Book book) {
                // Only books with a non-empty author id other than "0" and a contractStatus of
                // SIGNED or ARCHIVED get the pass view. On any other book, or on error, passView
                // stays null and pass blocks get no view.
                if (TextUtils.isEmpty(book.getAuthorId()) || TextUtils.equals(book.getAuthorId(), "0")
                        || !"SIGNED".equals(book.contractStatus)
                        && !"ARCHIVED".equals(book.contractStatus) ) {
                    return;
                }
                passView = new ReaderMonthlyPassView(ReaderActivity.this);
                gemView = new AnimateGemView(ReaderActivity.this);
                // The gem animation view is 165 by 190 dp, centred in the extend layout and hidden
                // until numModel shows it.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(DimensionPixelUtil.dip2px(getApplicationContext(), 165),
                        DimensionPixelUtil.dip2px(getApplicationContext(), 190));
                params.gravity = Gravity.CENTER;
                mBinding.extendLayout.addView(gemView, params);
                gemView.setVisibility(View.GONE);
                if (passView != null) {
                    passView.setVoteListener(new ReaderMonthlyPassView.VoteListener() {
                        @Override
                        public void startGemAnimation() {
                            if (mDoc != null) {
                                mViewModel.sendGems(mDoc.bookId);
                            }

                        }

                        @Override
                        public void clickHelp(int x, int y) {
                            // The help view is created on first use, shown at the tap position and
                            // hidden after five seconds. Taps while it is visible are ignored.
                            if (helpView == null) {
                                helpView = new ReaderHelpView(ReaderActivity.this);
                                mBinding.extendLayout.addView(helpView);
                                helpView.setVisibility(View.GONE);
                            }
                            if (helpView.getVisibility() == View.VISIBLE) {
                                return;
                            }
                            helpView.show(x, y);
                            helpView.setVisibility(View.VISIBLE);
                            GnSchedulers.mainDelay(() -> helpView.setVisibility(View.GONE), 5000L);
                        }

                        @Override
                        public void clickComment() {
                            if (mDoc != null) {
                                JumpPageUtils.launchReaderComment(ReaderActivity.this, mDoc.bookId, mDoc.chapterId);
                            }
                        }
                    });
                }

            }

            @Override
            protected void error(int code, String msg) {

            }
        });
    }

    private void logFinalChapterReader(XoFile doc) {
        // A value of 0 means no chapter timing is pending. After reporting, it is zeroed, so a
        // repeated book-end reports nothing until another chapter opens.
        if (lastChapterReadTime != 0) {
            // The time is charged to the last stored chapter of the book.
            Chapter lastChapterInfo = DBUtils.getChapterInstance().findLastChapter(doc.bookId);
            if (lastChapterInfo == null) {
                return;
            }
            lastChapterReadTime = System.currentTimeMillis() - lastChapterReadTime;
            ThirdLog.readerChapterEnd(lastChapterInfo, lastChapterInfo.wordNum + "", lastChapterReadTime + "");
            lastChapterReadTime = 0;
        }
    }

    private void setRecommendView(ReaderRecommendModel modelList) {
        if (modelList == null) {
            return;
        }
        String bookId = "";
        if (mDoc != null) {
            bookId = mDoc.bookId;
        }
        // The like counts and gem count are refreshed from every recommend result, whatever
        // chapter it belongs to.
        endNoteView.refreshLikeCount(modelList.getNotePraiseCount(), modelList.isPraise());
        chapterNoteLikeView.refreshLikeCount(modelList.getNotePraiseCount(), modelList.isPraise());
        if (passView != null) {
            passView.setCommonData( modelList.getBookGemCountDisplay());
        }
        if (modelList.getChapterEndLink() != null && linkView != null && !SpData.isShowedLink()) {
            //点击下一页时，更新数据后再展示
            if (TextUtils.equals(modelList.getCid(), currentChapterId) && (mViewModel.isUp.getValue() == null || !mViewModel.isUp.getValue())) {
                linkView.setCommonData(modelList.getChapterEndLink(), bookId);
                linkView.setVisibility(View.VISIBLE);
                linkShowState = 2;
            }
        }
    }

    private void readChapterEnd() {
        if (mDoc == null) {
            return;
        }
        String cid = mDoc.chapterId;
        // No report is sent without a chapter id. A non-numeric id throws in the parse below and
        // is caught and logged.
        if (TextUtils.isEmpty(cid)) {
            return;
        }
        try {
            LogUtils.d("LOG_readChapterEnd");
            final String bookId = mDoc.bookId;
            final String bookName = mDoc.bookName;
            final long chapterId = Long.parseLong(mDoc.chapterId);
            // The chapter time is closed with type 2 at once. The report runs 100 ms later on a
            // background thread and then marks the chapter with type 3.
            ChapterReadTimeUtil.setChapterTime(2, bookId, mDoc.chapterId);
            GnSchedulers.childDelay(()->{
                Book book = BookManager.getInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }
                ReaderConfig config = ReaderConfig.getInstance();
                int fontSize = config.getFontSize();
                // Animation style index 0 is reported as "Scroll" and any other index as "Slide".
                String style = config.getAnimStyleIndex() == 0 ? "Scroll" : "Slide";
                if (!TextUtils.isEmpty(bookId) && chapterId != 0) {
                    Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                    if (chapterInfo == null) {
                        return;
                    }
                    String bookStatus = "Completed".equals(book.writeStatus) ? "completed" : "ongoing";
                    // isFirstBook is true unless hasRead is 1. isFirstChapter is false only when
                    // isRead is "0".
                    boolean isFirstBook = book.hasRead == 1 ? false : true;
                    boolean isFirstChapter = "0".equals(chapterInfo.isRead) ? false : true;

                    SensorLog.getInstance().readChapterEnd(bookId, bookName, chapterId,
                            chapterInfo.index + 1, chapterInfo.chapterName, chapterInfo.wordNum, bookStatus,
                            isFirstBook, isFirstChapter, chapterInfo.buyWay, chapterInfo.payWay, style, fontSize,
                            chapterInfo.readTime, chapterInfo.type);
                    ChapterReadTimeUtil.setChapterTime(3, bookId, cid);
                }
            },100L);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    /**
     * Reports read time and the quit event for the current document and resets readNum,
     * singleReadTime and startReadTime for the next session. Does nothing before any document is
     * open.
     */
    public void readNovelQuit() {
        if (mDoc == null) {
            return;
        }
        // The document and the totals are copied before the fields are reset below, so a later
        // chapter open cannot change what is reported.
        final XoFile doc = mDoc;
        final long readTime = singleReadTime;
        final int readTotalNum = totalNum;

        //1.上报数据：阅读时间
        logSingleReaderTime(readTime);
        //清理每次退出阅读器统计的数据
        readNum = 0;
        singleReadTime = 0;
        startReadTime = System.currentTimeMillis();

        // The document and counters are captured before the background task runs.
        GnSchedulers.child(()->{
            Book book = BookManager.getInstance().findBookInfo(doc.bookId);
            if (book == null) {
                return;
            }
            // The reading record is saved before the chapter id is checked, so it is stored even
            // when the quit event is skipped.
            mViewModel.saveBookReadRecords(doc, readTime);

            ReaderConfig config = ReaderConfig.getInstance();
            int fontSize = config.getFontSize();
            String style = config.getAnimStyleIndex() == 0 ? "Scroll" : "Slide";
            final String bookId = doc.bookId;
            final String bookName = doc.bookName;
            if (TextUtils.isEmpty(doc.chapterId)) {
                return;
            }
            try {
                // A chapter id that is not a number throws here. The quit event below is then
                // skipped.
                final long chapterId = Long.parseLong(doc.chapterId);
                // Progress comes from getPercentStr, so it lies between 0 and 100.
                int percentage = getPercentStr(doc);
                if (!TextUtils.isEmpty(bookId) && chapterId != 0) {
                    Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                    if (chapterInfo == null) {
                        return;
                    }
                    String bookStatus = "Completed".equals(book.writeStatus) ? "completed" : "ongoing";
                    boolean isFirstBook = book.hasRead == 1 ? false : true;
                    boolean isFirstChapter = "0".equals(chapterInfo.isRead) ? false : true;

                    SensorLog.getInstance().readNovelQuit(bookId, bookName, chapterId,
                            chapterInfo.index + 1, chapterInfo.chapterName, chapterInfo.wordNum, bookStatus,
                            isFirstBook, isFirstChapter, readTotalNum, chapterInfo.buyWay,
                            percentage, style, fontSize, readTime, chapterInfo.type);
                }
                // The global first-book flag is cleared only when the chapter id parsed, even if
                // no chapter record was found.
                SpData.setGlobalFirstBook(false);
            } catch (Exception e) {
            }
        });
    }

    public void shareBook() {
        if (mDoc == null) {
            return;
        }
        // Sharing does nothing until the view model has delivered a share URL and the book is
        // stored locally.
        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        Book book1 = DBUtils.getBookInstance().findBookInfo(mDoc.bookId);
        if (book1 == null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(this, book1.bookId, book1.bookName, book1.cover, shareUrl, "ydq");
        shareDialog.show();
    }

    /**
     * 计算百分比进度
     */
    public static int getPercentStr(XoFile XoFile) {
        if (XoFile == null) {
            return 0;
        }
        if(XoFile.charSize == 0){
            return 0;//某章没有数据
        }
        // currentStart is clamped on the document itself so the result never exceeds 100.
        if(XoFile.currentStart > XoFile.charSize){
            XoFile.currentStart = XoFile.charSize;
        }
        // Integer division truncates: currentStart 250 of 1000 gives 25, and 999 of 1000 gives 99.
        int per = XoFile.currentStart * 100 / XoFile.charSize;
        return per;
    }

    public int getWaitModel() {
        return waitModel;
    }

    public long getLastAbleWaitChapterId() {
        return lastWaitChapterId;
    }

    /**
     * 作者说笔记点赞打点
     *
     * @param praise 是否点赞
     * @param type   1 章末作者说；2 作者说章节
     */
    private void logLikeClick(boolean praise, int type) {
        HashMap<String, Object> extMap = new HashMap<>();
        extMap.put("bid", mDoc.bookId);
        extMap.put("cid", mDoc.chapterId);
        extMap.put("praise", praise);
        extMap.put("type", type);
        GnLog.getInstance().logClick("ydq", "notedz", "", extMap);
    }


    private String getCid(String blockId) {
        if (TextUtils.isEmpty(blockId)) {
            return null;
        }
        // "PASS_123" splits into "PASS" and "123", giving "123". A prefix with an empty chapter id
        // splits into one part, because trailing empty strings are dropped, so null is returned.
        String[] split = blockId.split("_");
        if (split.length != 2) {
            return null;
        }
        return split[1];
    }

    private void dealBonus() {
        if (endBookInfo == null) {
            return;
        }
        // A positive bonus requests it from the view model and logs an "endChapterBonusAdd" event;
        // the dialog is shown either way.
        if(endBookInfo.getBonus() > 0){
            mViewModel.getBonus(endBookInfo.getBookId());
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", endBookInfo.getBookId());
            map.put("bonus", endBookInfo.getBonus());
            map.put("type", endBookInfo.getStatus());
            map.put("module", "zztj");
            map.put("currentChapterId", endBookInfo.getCurrentChapterId());
            GnLog.getInstance().logEvent("endChapterBonusAdd", map);
        }
        EndRecommendDialog endBookAdView = new EndRecommendDialog(this, "ydq");
        endBookAdView.setDialogName("EndRecommendDialog");
        endBookAdView.bindData( endBookInfo.getStatus(), endBookInfo.getBonus());
        endBookAdView.show();
        // Clearing endBookInfo makes each end-reward event show its dialog only once.
        endBookInfo = null;
    }


    /**
     *
     * @param bookId 本书推荐.本书id
     */
    private void logExpo(String bookId, String source, String cid) {
        GnLog.getInstance().logExposure("zztj", bookId,
                "zztj", "EndRecommend" , "0",
                "zztjsj", "EndRecommendBook", "0", cid, "", "0",
                "READER", source, TimeUtils.getFormatDate(), "",
                cid, "", "C", "", "", "", "");
    }

    private void actionStickyEvent() {
        // The sticky subscription is made only on the first install. The event is removed after
        // handling, so the author dialog appears at most once per posted event.
        if (SpData.isFirstInstall()) {
            RxBus.getDefault().subscribeSticky(this, "sticky_new_user", new RxBus.Callback<ActivityCheckModel>() {
                @Override
                public void onEvent(ActivityCheckModel activityCheckInfo) {
                    if (activityCheckInfo != null && activityCheckInfo.getAuthor() != null) {
                        // This dialog is reused later by CODE_DEAL_FANS_BONUS and getBonusSuccess,
                        // which only restyle it and show it again when it exists.
                        authorAcDialog = new AuthorAcDialog(ReaderActivity.this,"ydq");
                        authorAcDialog.bindData(activityCheckInfo.getAuthor().getAvatar(), activityCheckInfo.getAuthor().getPseudonym(), 1);
                        authorAcDialog.show();
                    }
                    RxBus.getDefault().removeSticky(activityCheckInfo, "sticky_new_user");
                }
            });
        }
    }

    private void changeBannerAdStyle() {
        int style = ReaderConfig.getInstance().getColorStyleIndex();
        int bg;
        // Night mode takes priority. Colour styles 0 to 2 map to their reader backgrounds, and any
        // other index uses white.
        if (ReaderConfig.getInstance().getReaderNightMode()) {
            bg = R.color.color_100_000000;
        } else if (style == 0) {
            bg = R.color.xo_color_bg0;
        } else if (style == 1) {
            bg = R.color.xo_color_bg1;
        } else if (style == 2) {
            bg = R.color.xo_color_bg2;
        } else {
            bg = R.color.white;
        }
        mBinding.bannerAd.changeStyle(bg);
    }

    private void initBannerAd(String adId) {
        //避免重复加载
        if (mBinding.bannerAd.getVisibility() == View.GONE) {
            mBinding.bannerAd.setVisibility(View.VISIBLE);
            mBinding.bannerAd.initAd(adId, currentBookId, new MainAdsListener() {
                @Override
                public void loadSuccess(String loadedAdId) {
                    // Load success logs result 3 with error code "0", and load failure logs result
                    // 5 with the returned error code.
                    logRewardedAd(adId, 3, "0");
                }

                @Override
                public void loadErrorWithCode(int errorCode, String errorMsg) {
                    logRewardedAd(adId, 5, errorCode + "");
                }

                @Override
                public void earnedReward(boolean isCacheAd) {

                }

                @Override
                public void clickAd(String clickedAdId) {

                }

                @Override
                public void rewardedAdOpened(boolean isCacheAd) {

                }

                @Override
                public void rewardedAdClosed(boolean isCacheAd, boolean rewarded) {

                }

                @Override
                public void failToShow(boolean isCacheAd, int errorCode, String errorMsg) {

                }
            });
            mBinding.bannerAd.loadAd();
            changeBannerAdStyle();
        }
    }

    private void logRewardedAd(String adId, int result, String errorCode) {
        // Nothing is logged before a document is open. The ad id is left out when empty, and the
        // position is always "YDQBANNER".
        if (mDoc == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", result);
        if (!StringUtil.isEmpty(adId)) {
            map.put("adId", adId);
        }
        map.put("bid", mDoc.bookId);
        map.put("errorCode", errorCode);
        map.put("position", "YDQBANNER");
        GnLog.getInstance().logEvent("appad", map);
    }
}
