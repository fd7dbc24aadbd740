/*
 * Drives a bulk chapter purchase. It loads purchase options starting from a chosen chapter, then
 * buys the selected batch with coins or opens recharge. loadData picks the start chapter inside a
 * GnSchedulers.child task, from the caller or from the local database, and stores the reply in
 * mBulkOrderInfo and mUpdateInfoLiveData. toOrder reads that stored reply, so loadData or
 * bindBulkOrderInfo must run first. After a successful purchase it refreshes the chapter list,
 * opens the reader and finishes the activity. If there is no start chapter, no options or no
 * selection, noChapter shows a toast and finishes it instead.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.bookload.BookLoader;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.BulkOrderItemModel;
import com.solbeno.goodnovel.model.ChapterOrderInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class BulkOrderViewModel extends BaseViewModel {
    public MutableLiveData<BulkOrderInfo> mUpdateInfoLiveData = new MutableLiveData<>();
    /**
     * Chapter the option request starts from, set inside loadData's task.
     */
    private long chapterId;
    private BulkOrderInfo mBulkOrderInfo;
    /**
     * Start chapter position as text, from nextCidNumb on bind or from the chapter's index when
     * loadData looks it up. It stays unchanged when the caller passes a chapter id.
     */
    private String cidNumb;
    /**
     * Set only by toOrder, and read by updataChapter, both event logs and getGhParams.
     */
    private String bookId;
    /**
     * When false, an order the balance cannot cover does nothing instead of opening recharge.
     */
    private boolean isGoRecharge = true;
    /**
     * First paid chapter of the last affordable order, used as the anchor for the chapter list
     * refresh; -1 before any such order.
     */
    private long upDataChapterId = -1;
    /**
     * Chapter count of the selected option; updataChapter asks for this many plus 10.
     */
    private int chapterCount;


    public long getChapterId() {
        return chapterId;
    }

    public String getCidNumb() {
        return cidNumb;
    }

    public BulkOrderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Accepts options fetched elsewhere, so toOrder can run without loadData.
     */
    public void bindBulkOrderInfo(BulkOrderInfo bulkOrderInfo){
        mBulkOrderInfo = bulkOrderInfo;
        cidNumb = mBulkOrderInfo.nextCidNumb;
    }

    public void loadData(String book_id, long nextNoDownloadId, BaseActivity activity){
        if(TextUtils.isEmpty(book_id)){
            ToastAlone.showShort(R.string.str_bookid_empty);
            return;
        }
        // Raised while loading and cleared on each of loadData's three outcomes, so it acts as a
        // loading indicator here.
        setIsNoData(true);
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A start id of -1 means the caller has none. The local database then supplies the
                // first chapter not yet downloaded, and that chapter's index fills cidNumb.
                if(nextNoDownloadId != -1){
                    chapterId = nextNoDownloadId;
                }else {
                    Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(book_id);
                    if(chapter == null){
                        noChapter(activity);
                        // postValue is used because LiveData accepts it from any thread, and this
                        // runs inside the GnSchedulers.child task.
                        getIsNoData().postValue(false);
                        return;
                    }
                    chapterId = chapter.id;
                    cidNumb = chapter.index + "";
                }

                RequestApiLib.getInstance().getBulkOrderList(book_id, chapterId, new BaseObserver<BulkOrderInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(BulkOrderInfo bean) {
                        setIsNoData(false);
                        mBulkOrderInfo = bean;
                        // A null reply is still stored, so a later toOrder reaches noChapter as
                        // well.
                        if(bean != null){
                            mUpdateInfoLiveData.setValue(bean);
                        }else {
                            noChapter(activity);
                        }
                    }

                    @Override
                    protected void onNetError(int errorCode, String msg) {
                        setIsNoData(false);
                        noChapter(activity);
                    }
                });
            }
        });
    }

    public void toOrder(BulkOrderItemModel selectItem,String book_id,BaseActivity activity,long nextNoDownloadId){
        bookId = book_id;
        // Missing options, a missing balance or no selection all end in noChapter, which finishes
        // the activity.
        if(mBulkOrderInfo == null
                || mBulkOrderInfo.balance == null
                || selectItem == null){
            noChapter(activity);
            return;
        }
        // The click is logged before the balance check, so it is recorded on both the purchase and
        // the recharge path.
        logClick(selectItem.all,selectItem.chapterCount,selectItem.coins);
        chapterCount = selectItem.chapterCount;
        // With sumAll 300, an option costing 250 is bought directly. One costing 350 opens
        // recharge when isGoRecharge is true.
        if(mBulkOrderInfo.balance.sumAll >= selectItem.coins){
            Book book = DBUtils.getBookInstance().findBookInfo(book_id);
            upDataChapterId = mBulkOrderInfo.firstFeeChapterId;
            chapterCount = selectItem.chapterCount;
            // The purchase starts at firstFeeChapterId from the loaded options, not at chapterId,
            // and covers selectItem.chapterCount chapters.
            BookLoader.getInstance().loadMoreChapter(book, mBulkOrderInfo.firstFeeChapterId,selectItem.chapterCount,
                    new BookLoader.LoadSingleChapterListener() {
                        @Override
                        public void onStart() {
                            setIsNoData(true);
                        }

                        @Override
                        public void onStop() {
                            dismissLoading(activity);
                        }

                        @Override
                        public void onNeedLogin(ChapterOrderInfo loadChapterFeeInfo) {
                            dismissLoading(activity);
                            if(activity != null){
                                JumpPageUtils.lunchLogin(activity);
                                activity.finish();
                            }
                        }

                        @Override
                        public void onSuccess(ChapterOrderInfo loadChapterFeeInfo) {
                            dismissLoading(activity);
                            RxBus.getDefault().post(new BusEvent(Constants.CODE_ADD_BOOK));
                            updataChapter();
                            if(activity != null){
                                // A caller-supplied start chapter keeps the existing GH info when
                                // the reader opens; a database-chosen one changes it.
                                if(nextNoDownloadId > -1){
                                    JumpPageUtils.openReaderAndKeepGHInfo(activity, book_id);
                                }else {
                                    JumpPageUtils.openReaderAndChangeGHInfo(activity, book_id);
                                }
                                activity.finish();
                            }
                            logRechargeEvent(1,selectItem.all,selectItem.chapterCount);
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            dismissLoading(activity);
                            ErrorUtils.errorToast(code,msg, R.string.str_fail);
                            logRechargeEvent(2,selectItem.all,selectItem.chapterCount);
                        }

                        @Override
                        public void onNeedOrder(ChapterOrderInfo loadChapterFeeInfo) {
                            dismissLoading(activity);
                            ToastAlone.showShort(R.string.str_fail);
                        }
                    });
        }else {
            if(isGoRecharge){
                JumpPageUtils.launchRecharge(activity,book_id, true,"READER");
            }
        }
    }

    public void bindIsGoRecharge(boolean isGoRecharge){
        this.isGoRecharge = isGoRecharge;
    }
    /**
     * Hands its work to GnSchedulers.main, since loadData calls it from inside a
     * GnSchedulers.child task. A null activity gets only the toast.
     */
    public void noChapter(final BaseActivity activity){
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                ToastAlone.showShort(R.string.str_no_chapter_to_download);
                if(activity!=null)
                    activity.finish();
            }
        });
    }

    private void updataChapter() {
        // Buying 20 chapters asks BookLoader to refresh 30 from upDataChapterId. The refresh is
        // skipped when bookId is null or empty.
        if(!TextUtils.isEmpty(bookId))
            BookLoader.getInstance().updateChapterList(bookId,chapterCount+10,upDataChapterId);
    }

    /**
     * result is 1 for success and 2 for failure; prepage comes from the logger's previous page.
     */
    private void logRechargeEvent(int result,boolean all,int count){
        HashMap<String,Object> map = new HashMap<>();
        map.put("result",result);
        map.put("prepage",GnLog.getInstance().getPrev());
        map.put("all",all);
        map.put("count",count);
        map.put("bid",bookId);
        GnLog.getInstance().logEvent("pldgjg",map);
    }

    private void logClick(boolean all,int count,int coins){
        HashMap<String,Object> map = new HashMap<>();
        map.put("bid",bookId);
        map.put("all",all);
        map.put("count",count);
        map.put("coins",coins);
        GnLog.getInstance().logClick("dgpl","pldj",null,map);
    }

    public HashMap<String, Object> getGhParams(Context activity) {
        HashMap<String ,Object> map = new HashMap<String ,Object>();
        // With a bookId, the map is filled from the reader context for that book; otherwise it is
        // filled from the general GH info. The returned map replaces the one passed in.
        map = !TextUtils.isEmpty(bookId) ? GHUtils.getReaderFrom(activity,map,bookId) :
                GHUtils.getGhInfo(map);
        return map;
    }

    private void dismissLoading(BaseActivity activity){
        // Skips dismissal when the activity is null or already finishing, as several callbacks
        // finish it right after.
        if(activity != null && !activity.isFinishing()){
            activity.dismissLoadingDialog();
        }
    }

}
