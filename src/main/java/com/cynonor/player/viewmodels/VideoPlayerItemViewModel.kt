/*
 * Backs one short-video player page by loading and unlocking chapters, keeping local book and
 * chapter records in step with the server, managing the shelf and sending play analytics. Most
 * work runs on background threads through GnSchedulers.child, and results reach the screen through
 * the LiveData fields, posted with postValue. The chapter load reports its outcome through a
 * BookLoader listener, and the listener's branch decides which LiveData fires. Recommendation
 * results feed dealBookChapterList and dealChapterContentList, which fetch again only when the
 * server reports a newer version than the local database holds. Network subscriptions that are
 * tracked go into disposables from BaseViewModel.
 */
package com.cynonor.player.viewmodels

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.lib.admanager.core.AdHelper
import com.lib.admanager.model.AdIdNewConfVo
import com.cynonor.player.helper.VideoPipHelper
import com.cynonor.player.listener.PreLoadListener
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.bookload.BookLoader
import com.solbeno.goodnovel.cache.BookObserver
import com.solbeno.goodnovel.db.DBUtils
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.BookManager
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.log.AdjustLog
import com.solbeno.goodnovel.log.GHUtils
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.manager.MemberManager
import com.solbeno.goodnovel.model.BasicUserInfo
import com.solbeno.goodnovel.model.BookEndRecommendModel
import com.solbeno.goodnovel.model.ChapterListInfo
import com.solbeno.goodnovel.model.ChapterOrderInfo
import com.solbeno.goodnovel.model.ChapterRefreshInfo
import com.solbeno.goodnovel.model.ReaderRecommendModel
import com.solbeno.goodnovel.model.ShelfAdded
import com.solbeno.goodnovel.model.TipModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.GnSchedulers
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.ui.dialog.AccessRestrictedDialog
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.JsonUtils
import com.solbeno.goodnovel.utils.JumpPageUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.Sp26
import com.solbeno.goodnovel.utils.SpData
import com.solbeno.goodnovel.utils.rxbus.RxBus
import com.solbeno.goodnovel.view.toast.ToastAlone
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Ref

class VideoPlayerItemViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Recommended-shelf ids for the current removal; deleteShelfBooks sets this under the view
     * model's lock just before deleteShelfBookByNet reads it, so the two calls must stay inside
     * one synchronized block.
     */
    private var recommendedBookIds: ArrayList<String?>? = null

    /**
     * Receives order info from loadChapter's onOrder when no further ad unlock applies and
     * picture-in-picture is not active.
     */
    val chapterOrderLiveData = MutableLiveData<ChapterOrderInfo>()

    /**
     * Receives order info when the user has watched an ad and the server still asks for more ads
     * before the chapter unlocks.
     */
    val chapterOrderUnlockLiveData = MutableLiveData<ChapterOrderInfo>()

    /**
     * Set to true by loadChapter only when a successful load returns a non-empty chapter list.
     */
    val unlockSuccessLiveData = MutableLiveData<Boolean>()

    val autoPayLiveData = MutableLiveData<Boolean>()

    //广场推荐数据
    val recommendLiveData = MutableLiveData<ReaderRecommendModel?>()

    val messageLiveData = MutableLiveData<String>()

    val bookNameChangedLiveData = MutableLiveData<Boolean>()

    /**
     * Shared channel for short tip messages; the code in this class always posts type 3 with a
     * string resource.
     */
    val tipLiveData = MutableLiveData<TipModel>()
    val bookEndRecommendLiveData = MutableLiveData<BookEndRecommendModel>()
    val userInfoLiveData = MutableLiveData<BasicUserInfo>()
    /**
     * Posted true after a book is added to or removed from the shelf, so observers can refresh the
     * shelf state.
     */
    val addShelfLiveData = MutableLiveData<Boolean>()
    /**
     * Set to 1 when an order prompt is handed to VideoPipHelper instead of being shown on this
     * page.
     */
    val pipStateLiveData = MutableLiveData<Int>()
    val adUnlockLiveData=MutableLiveData<Boolean>()

    /**
     * Receives the display view count from the recommendation response's book while the local book
     * is being updated.
     */
    val viewCountLiveData=MutableLiveData<String>()

    /**
     * Assigning value needs the callback to run on the main thread; errors are dropped, so the
     * field keeps its last value.
     */
    fun loadUserInfo() {
        RequestApiLib.getInstance().getBasicUserInfo(object : BaseObserver<BasicUserInfo?>() {
            override fun onNetSuccess(basicUserInfo: BasicUserInfo?) {
                userInfoLiveData.value = basicUserInfo
            }

            override fun onNetError(code: Int, msg: String) {

            }
        })
    }


    /**
     * Loads or buys one chapter through BookLoader and routes each listener callback to LiveData,
     * dialogs, toasts or a retry; a null context, book or chapter makes the call do nothing.
     */
    fun loadChapter(
        context: BaseActivity<*, *>?,
        bookInfo: Book?,
        chapterInfo: Chapter?,
        needUseRealAutoPay: Boolean,
        confirmPay: Boolean,
        isViewedAd: Boolean
    ) {
        if (context == null || bookInfo == null || chapterInfo == null) {
            return
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortVideo loadChapter cIndex : " + chapterInfo.index)
        }

        val loadSingleChapterListener = object : BookLoader.LoadSingleChapterListener {
            override fun onStart() {
            }

            override fun onOrder(chapterOrderInfo: ChapterOrderInfo) {
                // Clears the global ad-unlock flag once an ad-driven request gets an answer, so
                // later loads are not treated as still waiting on an ad.
                if (isViewedAd && AppConst.adUnlocking) {
                    AppConst.adUnlocking = false
                }

                // Partial ad unlock: for example adNumUnlock 3 and viewedAdNum 1 leaves 2 ads to
                // go, so the order goes to chapterOrderUnlockLiveData and the normal order prompt
                // is skipped; with 3 and 3 the difference is 0 and the flow continues below.
                if (isViewedAd && chapterOrderInfo.orderInfo != null && chapterOrderInfo.orderInfo.adUnlock) {
                    if (chapterOrderInfo.orderInfo.adConfResponse != null
                        && (chapterOrderInfo.orderInfo.adConfResponse.adNumUnlock
                                - chapterOrderInfo.orderInfo.adConfResponse.viewedAdNum > 0)
                        && chapterOrderInfo.orderInfo.adConfResponse.hasAdMsg()
                    ) {
                        chapterOrderUnlockLiveData.postValue(chapterOrderInfo)
                        return
                    }
                }

                // While picture-in-picture is active the order is parked on the helper and only a
                // state change is posted, because the page itself is not the one showing it.
                if (VideoPipHelper.getHelper().isActive()) {
                    VideoPipHelper.getHelper().setChapterOrderInfo(chapterOrderInfo)
                    pipStateLiveData.postValue(1)
                } else {
                    chapterOrderLiveData.postValue(chapterOrderInfo)
                }
            }

            override fun onSuccess(chapterOrderInfo: ChapterOrderInfo) {

                if (isViewedAd && AppConst.adUnlocking) {
                    AppConst.adUnlocking = false
                }

                // For a paid chapter (price above 0) the book is put on the shelf and an event
                // announces it; auto-pay is stored only for real purchases, not for ad unlocks, so
                // watching an ad never changes the auto-pay setting.
                GnSchedulers.child {
                    if (chapterInfo.price > 0) {
                        if (!isViewedAd) {
                            BookManager.getInstance().setAutoPay(bookInfo.bookId, needUseRealAutoPay)
                        }
                        collectBook(bookInfo, false)
                        val smsg: HashMap<String?, Any?> = HashMap<String?, Any?>()
                        smsg.put("isAdd", true)
                        smsg.put("bid", bookInfo.bookId)
                        val event = BusEvent(510004, JsonUtils.toString(smsg))
                        RxBus.getDefault().post(event)
                    }
                }


                // setLoadResult comes from BaseViewModel and is called with true here and false in
                // onFail.
                setLoadResult(true)
                if (!ListUtils.isEmpty(chapterOrderInfo.list)) {
                    // unlockSuccess
                    unlockSuccessLiveData.postValue(true)
                }
                if (chapterOrderInfo.consumptionUnLock) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("ShortVideo yao====> ：unlockSuccess ")
                    }
                }


                // The first argument is 1 for success here and 2 for failure in onFail; both use
                // the same source tag.
                NRTrackLog.logRechargeEvent(
                    1,
                    true,
                    "VIDEO_PLAYER",
                    bookInfo.bookId,
                    chapterInfo.id
                )
            }

            override fun onRequireLogin(chapterOrderInfo: ChapterOrderInfo) {
                JumpPageUtils.lunchLogin(context)
            }

            override fun onFail(code: Int, msg: String) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("ShortVideo code : $code, msg : $msg")
                }
                NRTrackLog.logcwpc(
                    "video_player",
                    bookInfo.bookId,
                    "11.video_player_itemviewmodel_onFail msg:$msg",
                )
                setLoadResult(false)
                logFailEvent(
                    bookInfo.bookId,
                    bookInfo.bookName,
                    bookInfo.currentCatalogId,
                    msg,
                    2
                )
                // Failure codes are handled in order: 994 shows the access-restricted dialog only
                // while the activity is alive, 10001 shows the server message if there is one,
                // 3015 triggers a chapter list refetch, and every other code shows the generic
                // open-failure tip.
                if (code == 994) {
                    if (!context.isFinishing && !context.isDestroyed) {
                        val restrictedDialog = AccessRestrictedDialog(
                            context,
                            1,
                            false,
                            bookInfo.bookId,

                            )
                        restrictedDialog.show()
                    }
                } else if (code == 10001 && !TextUtils.isEmpty(msg)) {
                    ToastAlone.showShort(msg)
                } else if (code != 3015) {
                    tipLiveData.postValue(TipModel(3, R.string.str_open_book_fail))
                } else {
                    // The refetch for 3015 runs only while AppConst.chapterListRetried is false;
                    // the flag is set right after, and nothing in this class resets it.
                    if (!AppConst.chapterListRetried) {
                        getChapterList(bookInfo.bookId)
                        AppConst.chapterListRetried = true
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("3015 getChapterList")
                        }
                    }
                }

                NRTrackLog.logRechargeEvent(
                    2,
                    true,
                    "VIDEO_PLAYER",
                    bookInfo.bookId,
                    chapterInfo.id
                )
            }

            override fun onStop() {
            }

        }
        // The literal arguments pass this page's source tag and false for the loader parameter in
        // that position; all other values come from the caller.
        BookLoader.getInstance().loadSingleChapter(
            bookInfo,
            chapterInfo,
            needUseRealAutoPay,
            confirmPay,
            isViewedAd,
            "VIDEO_PLAYER",
            false,
            loadSingleChapterListener
        )
    }

    /**
     * Maps an age range to a content grade: ageUpper 1 to 12 gives PLUS4, 13 to 15 gives PLUS12,
     * 16 to 17 gives PLUS16. Any other range gives PLUS18, including ageUpper 0 and ranges that
     * span two bands, such as 10 to 15, which skips every branch.
     */
    fun getGradeByAge(ageLower: Int, ageUpper: Int): String {
        if (ageUpper in 1..12) {
            return "PLUS4"
        } else if (ageLower >= 13 && ageUpper <= 15) {
            return "PLUS12"
        } else if (ageLower >= 16 && ageUpper <= 17) {
            return "PLUS16"
        } else {
            return "PLUS18"
        }
    }

    /**
     * Records a chapter as read on a background thread: it first updates the book row, then the
     * chapter row, and stops early if either row is missing.
     */
    fun openBook(mChapter: Chapter?) {
        if (mChapter == null) {
            return
        }
        GnSchedulers.child {
            val book = DBUtils.getBookInstance().findBookInfo(mChapter.bookId)
            if (book == null) {
                return@child
            }

            // The key is the book id followed by the chapter id as a string.
            Sp26.addReadChapter(book.bookId + mChapter.id)

            book.hasRead = 1
            try {
                book.currentCatalogId = mChapter.id
                // chapterIndex is stored one-based, so index 0 becomes 1; an index of -1 leaves
                // the stored value unchanged.
                if (mChapter.index > -1) {
                    book.chapterIndex = mChapter.index + 1
                }
            } catch (e: Exception) {
                LogUtils.e(e.message)
            }
            book.lastReadTime = "" + System.currentTimeMillis()
            DBUtils.getBookInstance().updateBook(book)
            val chapterInfo = DBUtils.getChapterInstance()
                .findChapterInfo(mChapter.bookId, mChapter.id)
            if (chapterInfo == null) {
                return@child
            }
            // The value "0" marks the chapter as read here; logPV reads the same value when
            // working out read_end.
            chapterInfo.isRead = "0"
            val chapterReadTime = mChapter.readTime
            chapterInfo.readTime = chapterReadTime
            DBUtils.getChapterInstance().updateChapter(chapterInfo)
        }
    }

    /**
     * 预加载下一章内容
     */
    fun preloadNextChapter(mChapter: Chapter?, preLoadListener: PreLoadListener?) {

        if (mChapter == null) {
            return;
        }

        // A nextChapterId of 0 or less means there is no next chapter, so nothing is loaded.
        if (mChapter.nextChapterId <= 0) {
            return
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortVideo loadChapter preloadNextChapter cIndex : " + mChapter.index)
        }

        //获取book, 然后再preload
        BookManager.getInstance().getBook(mChapter.bookId,
            object : BookObserver() {
                override fun onLoadSuccess(bookInfo: Book?) {
                    // The current chapter id is passed, not nextChapterId; BookLoader works out
                    // what to load from it.
                    BookLoader.getInstance().preloadChapter(
                        bookInfo,
                        mChapter.id,
                        preLoadListener
                    )
                }

                override fun onLoadFail(code: Int, msg: String?) {
                }
            }
        )
    }

    /**
     * 保存阅读记录
     */
    @SuppressLint("CheckResult")
    fun saveBookReadRecords(mChapter: Chapter?, duration: Long) {
        if (mChapter == null) {
            return
        }
        // Upload runs in the background and both results are ignored, so a failed upload is not
        // retried here.
        GnSchedulers.child {
            RequestApiLib.getInstance().uploadReadRecord(
                mChapter.bookId,
                mChapter.id.toString(),
                mChapter.index,
                duration,
                true,
                "player",
                object : BaseObserver<Any?>() {
                    override fun onNetSuccess(data: Any?) {}
                    override fun onNetError(code: Int, msg: String) {}
                }
            )
        }
    }


    /**
     * 往服务器添加书架数据
     */
    private fun addBookToShelf(bookId: String?) {
        // Posts the add event at once, before the server request, so listeners update without
        // waiting for the network.
        if (TextUtils.isEmpty(bookId)) {
            return
        }


        val event = BusEvent(510026, bookId)
        RxBus.getDefault().post(event)

        RequestApiLib.getInstance().addShelfBook(bookId, object : BaseObserver<ShelfAdded>() {
            override fun onNetSuccess(bean: ShelfAdded?) {}
            override fun onNetError(code: Int, msg: String?) {}
        })
    }


    //删除自己添加的（本地和远端删除）
    fun deleteShelfBooks(mBookId: String) {
        // Each call gets its own recommended IDs, set just before deleteShelfBookByNet reads them.
        // RECOMMENDED books are sent as recommended IDs and every other book in delBooks, so each
        // book lands in exactly one list.
        val recommendBids = ArrayList<String?>()

        GnSchedulers.child {
            val book = DBUtils.getBookInstance().findBookInfo(mBookId)
            if (book != null) {
                DBUtils.getBookInstance().cancelAddBook(book)
                val delBooks: ArrayList<String?> = ArrayList<String?>()
                if ("RECOMMENDED" == book.bookMark) {
                    recommendBids.add(book.bookId)
                } else {
                    delBooks.add(book.bookId)
                }

                synchronized(this@VideoPlayerItemViewModel) {
                    recommendedBookIds = recommendBids
                    deleteShelfBookByNet(delBooks)
                }
                tipLiveData.postValue(
                    TipModel(
                        3,
                        R.string.str_remove_video_from_shelf
                    )
                )
                addShelfLiveData.postValue(true)
            }
        }
    }


    /**
     * Returns only when both the given list and recommendedBookIds are empty; if either has ids,
     * the event is posted and the server gets both lists.
     */
    private fun deleteShelfBookByNet(bookIds: MutableList<String?>?) {
        if (ListUtils.isEmpty(bookIds) && ListUtils.isEmpty(recommendedBookIds)
        ) {
            return
        }
        val event = BusEvent(510025, bookIds)
        RxBus.getDefault().post(event)

        RequestApiLib.getInstance().removeShelfBooks(bookIds, recommendedBookIds, object : BaseObserver<Any>() {
            override fun onNetSuccess(o: Any) {
            }

            override fun onNetError(code: Int, msg: String) {
            }
        })
    }


    /**
     * Writes one failure event under a fixed event name; loadChapter passes type 2 together with
     * the book's current catalog id.
     */
    fun logFailEvent(bid: String, bookName: String, cid: Long, desc: String, type: Int) {
        val map = HashMap<String, Any?>()
        map["bid"] = bid
        map["bookName"] = bookName
        map["cid"] = cid
        map["desc"] = desc
        map["type"] = type
        GnLog.getInstance().logEvent("dksjsb", map)
    }

    /**
     * Builds the page-view payload for a book and chapter and sends it to two trackers; it does
     * nothing when mBook is null, although the last-read lookups above still run.
     */
    fun logPV(ptype: String?, mBook: Book?, mChapter: Chapter?, source: String = "", playQuality: String?, inPip: Boolean) {
        val mLastReadBook = BookManager.getInstance().gsFindLastReadBook()
        val mLastReadChapter = ChapterManager.getInstance().findLastChapter(mChapter?.bookId)
        val mLastBookChapter = ChapterManager.getInstance().findLastChapter(mLastReadBook?.bookId)
        val extra = HashMap<String, Any?>()
        if (mBook != null) {
            var currentChapterId = 0L
            extra["book_id"] = mBook.bookId ?: ""
            extra["book_name"] = mBook.bookName ?: ""
            extra["source"] = source
            if (mChapter != null) {
                extra["chapter_id"] = mChapter.id ?: ""
                extra["chapter_name"] = mChapter.chapterName ?: ""
                extra["chapter_index"] = mChapter.index
                extra["is_pay"] = mChapter.charged
                val cdnInfoForStats = mChapter.cdnInfoForStats
                // The stats-specific CDN value wins when present and non-empty; otherwise the
                // chapter's plain cdn value is used, or an empty string.
                extra["cdn"] = if (!cdnInfoForStats.isNullOrEmpty()) cdnInfoForStats else mChapter.cdn ?: ""
                extra["buy_way"] = mChapter.buyWay ?: ""
                extra["pay_way"] = mChapter.payWay ?: ""
                extra["price"] = mChapter.price
                extra["module"] = "player"
                currentChapterId = mChapter.id
                // Index 1 triggers the view-item event, so it fires only when the chapter at index
                // 1 is viewed.
                if (mChapter.index == 1) {
                    AdjustLog.logViewItem()
                }

            }
            if (mLastReadChapter != null) {
                // read_end is true only when the last-read chapter has no next chapter
                // (nextChapterId 0 or less) and is marked read with "0", meaning the book has been
                // read to its end.
                val read_end = mLastReadChapter.nextChapterId <= 0 && mLastReadChapter.isRead == "0"
                extra["read_end"] = read_end
            }
            if (mLastReadBook != null) {
                extra["last_book_id"] = mLastReadBook.bookId
                extra["last_book_name"] = mLastReadBook.bookName
                extra["last_book_chapter_id"] = mLastReadBook.currentCatalogId
            }
            if (mLastBookChapter != null) {
                val read_end_last =
                    mLastBookChapter.nextChapterId <= 0 && mLastBookChapter.isRead == "0"
                extra["last_book_read_end"] = read_end_last
            }
            //pip
            extra["inPip"] = inPip
            //清晰度
            extra["play_quality"] = playQuality

            // readerFrom is merged into the payload, and the merged map is what both trackers
            // receive.
            var result = GHUtils.addReaderFrom(extra, mBook.readerFrom)
            GnLog.getInstance().logPageView(ptype, result, "")
            //ydq
            NRTrackLog.playerPv(result, mBook.readerFrom)
            GnSchedulers.child {
                try {
                    val fist =
                        DBUtils.getChapterInstance().findFirstTollChapter(mBook.bookId)
                    // Compares the current chapter with the chapter just before the first paid
                    // one; a match means the user is on the last free chapter. currentChapterId
                    // stays 0 when mChapter is null.
                    if (null != fist && currentChapterId.toInt() == fist.prevChapterId) {
                        AdjustLog.logLastFreeChapter()
                    }
                } catch (e: Exception) {
                    LogUtils.e(e.message)
                }
            }
        }
    }

    /**
     * Sends a like or unlike for one chapter; the result is not shown to the user.
     */
    fun doLike(mBookId: String, mChapterId: String, isPraise: Boolean) {
        RequestApiLib.getInstance().praiseChapter(
            mBookId,
            mChapterId,
            isPraise,
            object : BaseObserver<Any>() {
                override fun onNetSuccess(t: Any) {
                }

                override fun onNetError(code: Int, msg: String?) {
                    super.onNetError(code, msg)
                }
            })
    }



    /**
     * 获取章节列表
     */
    @SuppressLint("CheckResult")
    fun getChapterList(bookId: String?, chapterListVersion: Int = -1) {
        // Empty or null book ids are skipped before any request is made.
        if (TextUtils.isEmpty(bookId)) {
            return
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortVideo getChapterList.")
        }

        RequestApiLib.getInstance().requestChapterList(
            bookId,
            0,
            0,
            false,
            object : BaseObserver<ChapterListInfo?>() {
                override fun onNetSuccess(chapterListInfo: ChapterListInfo?) {
                    // The loading flag is cleared on both success and error so that another fetch
                    // is not blocked.
                    AppConst.chapterListLoading = false
                    if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
                        return
                    }

                    // An empty or null list leaves the database untouched; otherwise the chapters
                    // and the list version are stored together, with the default -1 when no
                    // version was given.
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, chapterListVersion)
                    DBUtils.getBookInstance().updateCdnExpireTime(bookId, chapterListInfo.cdnExpireTime)
                }

                override fun onNetError(code: Int, msg: String) {
                    AppConst.chapterListLoading = false
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    disposables.add(d)
                }
            })
    }



    /**
     * 章节广场书籍推荐位 视频书推荐
     */
    fun getRecommendInfo(chapter: Chapter?) {
        // Fetches chapter-square recommendations in the background; the local book must exist, and
        // its content version is sent with the request.
        GnSchedulers.child {
            val book = DBUtils.getBookInstance().findBookInfo(chapter?.bookId)
            if (book == null) {
                return@child
            }
            RequestApiLib.getInstance().getReaderRecommendInfo(
                chapter?.bookId, chapter?.id.toString(), book.chapterContentVersion, false,
                object : BaseObserver<ReaderRecommendModel>() {
                    override fun onNetSuccess(model: ReaderRecommendModel) {
                        //1.添加18+的判断
                        var ageConfirmed = true //默认未设置年龄的可以点击
                        // The age gate runs only when the book has a grade and both switches equal
                        // 1. A PLUS18 book needs a PLUS18 user, PLUS16 needs PLUS16 or PLUS18,
                        // PLUS12 needs PLUS12 or higher, and any other grade passes. For example,
                        // ages 13 to 15 map to PLUS12, so a PLUS16 book is blocked.
                        if (model.book != null && !TextUtils.isEmpty(model.book.grade) && Sp26.getSp18PlusTeenSwitch() == 1 && Sp26.get18Ctl() == 1) {//18+开启
                                ageConfirmed = if (TextUtils.equals(model.book.grade, "PLUS18")) {
                                    TextUtils.equals(getGradeByAge(AppConst.ageLower,AppConst.ageUpper), "PLUS18")
                                } else if (TextUtils.equals(model.book.grade, "PLUS16")) {
                                    TextUtils.equals(getGradeByAge(AppConst.ageLower,AppConst.ageUpper), "PLUS18") || TextUtils.equals(getGradeByAge(
                                            AppConst.ageLower,AppConst.ageUpper), "PLUS16")
                                } else if (TextUtils.equals(model.book.grade, "PLUS12")) {
                                    TextUtils.equals(getGradeByAge(AppConst.ageLower,AppConst.ageUpper), "PLUS18") || TextUtils.equals(getGradeByAge(AppConst.ageLower,AppConst.ageUpper), "PLUS16") || TextUtils.equals(getGradeByAge(AppConst.ageLower,AppConst.ageUpper), "PLUS12")
                                } else if (TextUtils.equals(model.book.grade, "PLUS4")) {
                                    true
                                } else {
                                    true
                                }
                        }
                        // A blocked book posts an event and returns before membership, user type
                        // or any local data is updated, and recommendLiveData is not posted.
                        if (ageConfirmed) {
                        } else {
                            val event = BusEvent(10122)
                            RxBus.getDefault().post(event)
                            return
                        }

                        MemberManager.updateMemberAndStatus(
                            model,
                            "VideoPlayerItemViewModel-getReaderRecommendInfo"
                        )
                        SpData.updateShortUserAndNsUser(model.shortUser, model.nsUser)
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("ShortVideo [SHORT]: userType = ${model.shortUser}, nsUser = ${model.nsUser}")
                        }

                        // When the server reports the book as deleted, the local copy is removed,
                        // listeners are told, and processing stops, so no recommendation is
                        // posted.
                        if (TextUtils.equals("DELETE", model.status)) {
                            //如果书被删除了，删除本地的书籍
                            GnSchedulers.child(Runnable {
                                DBUtils.getBookInstance().deleteBook(book)
                            })
                            NRTrackLog.forceDeleteBook(book.bookId, "ydq", "DELETE")
                            val event = BusEvent(510028)
                            RxBus.getDefault().post(event)
                            tipLiveData.postValue(
                                TipModel(
                                    3,
                                    R.string.str_book_removed
                                )
                            )
                            val event1 = BusEvent(510018)
                            RxBus.getDefault().post(event1)
                            return
                        }
                        var bookNameChanged = false
                        if (model.book != null) {
                            // The local book is refreshed with the server's metadata in a separate
                            // background task; the name comparison is made against the stored name
                            // before it is overwritten.
                            GnSchedulers.child(Runnable {
                                val dbBook = BookManager.getInstance().findBookInfo(
                                    model.book.bookId
                                )
                                bookNameChanged = !TextUtils.equals(dbBook.bookName, model.book.bookName)
                                dbBook.setCover(model.book.cover)
                                dbBook.setBookName(model.book.bookName)
                                dbBook.setWriteStatus(model.book.writeStatus)
                                dbBook.setChapterCount(model.book.chapterCount)
                                dbBook.setAuthorId(model.book.authorId)
                                dbBook.setContractStatus(model.book.contractStatus)
                                dbBook.setContentMark(model.book.contentMark)
                                dbBook.setContentGrading(model.book.contentGrading)
                                dbBook.setInteractive(model.book.interactive)
                                dbBook.grade = model.book.grade
                                dbBook.scheduledReleaseBook = model.book.scheduledReleaseBook
                                if (null != model.book.scheduledReleaseTime) {
                                    dbBook.scheduledReleaseTime = model.book.scheduledReleaseTime
                                }
                                dbBook.hasRemind = model.book.hasRemind
                                dbBook.isComeSoonBook = model.book.isComeSoonBook
                                dbBook.lastChapterTime = model.book.lastChapterTime
                                dbBook.lastUpdateTimeDisplay = model.book.lastUpdateTimeDisplay
                                dbBook.supportHorizontal = model.book.supportHorizontal
                                DBUtils.getBookInstance()
                                    .updateBook(dbBook)

                                viewCountLiveData.postValue(model.book.viewCountDisplay)
                                bookNameChangedLiveData.postValue(bookNameChanged)
                            })

                        }

                        // cid and isInLibrary are filled in on the client before the model is
                        // posted.
                        model.cid = chapter?.id.toString()
                        //是否是加入书架模式
                        model.isInLibrary = book.isInLibrary()
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("ShortVideo isInLibrary end/recommend : ${model.isInLibrary}")
                        }
                        recommendLiveData.postValue(model)
                        val bookId = chapter?.bookId
                        //请求完推荐再刷新章节列表
                        dealBookChapterList(bookId!!, model.chapterListVersion)
                        if (model.chapterRefreshInfo != null) {
                            dealChapterContentList(
                                bookId,
                                model.chapterRefreshInfo
                            )
                        }
                    }

                    override fun onNetError(code: Int, msg: String) {
                        // Posting null lets observers tell a failed request apart from no result
                        // yet.
                        recommendLiveData.postValue(null)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }
                })
        }
    }

    fun getEndPlayInfo(bookId: String?) {
        if (TextUtils.isEmpty(bookId)) {
            return
        }

        // Ids of the books returned by findSyncWatching are sent with the request along with the
        // finished book's id.
        GnSchedulers.child {
            val syncBooks = DBUtils.getBookInstance().findSyncWatching("getEndPlayInfo")
            val syncBookList =
                java.util.ArrayList<String>(10)
            for (book in syncBooks) {
                syncBookList.add(book.bookId)
            }

            RequestApiLib.getInstance().getBookEndRecommend(
                bookId,
                syncBookList,
                object : BaseObserver<BookEndRecommendModel?>() {
                    override fun onNetSuccess(model: BookEndRecommendModel?) {
                        if (model == null) {
                            return
                        }
                        if (LogUtils.isDebuggable()) {
                            LogUtils.med("[BOOK-END] getEndPlayInfo, continue")
                        }
                        // Assigning value needs the callback to run on the main thread; a null
                        // model leaves the field unchanged.
                        bookEndRecommendLiveData.value = model
                    }

                    override fun onNetError(code: Int, msg: String) {
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposables.add(d)
                    }
                })
        }
    }

    /**
     * Refetches the chapter list only when the local version is older, for example local 3 and
     * server 5; equal versions or a missing book do nothing.
     */
    fun dealBookChapterList(bookId: String?, chapterListVersion: Int) {
        GnSchedulers.child {
            val book = DBUtils.getBookInstance().findBookInfo(bookId)
            if (book != null && book.chapterListVersion < chapterListVersion) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("[CHAPTER-LIST] dealBookChapterList： " + book.bookName)
                }
                getChapterList(bookId, chapterListVersion)
            }
        }
    }

    /**
     * 刷新章节正文，写入数据库
     */
    fun dealChapterContentList(bookId: String?, chapterRefreshInfo: ChapterRefreshInfo) {
        // An empty chapter list returns before any database lookup.
        if (ListUtils.isEmpty(chapterRefreshInfo.chapterList)) {
            return
        }
        GnSchedulers.child {
            val book = DBUtils.getBookInstance().findBookInfo(bookId)
            if (book == null) {
                return@child
            }
            // Contents are refreshed only when the server's content version is newer, and the
            // version is stored afterwards, so an equal version is not refreshed twice.
            if (book.chapterContentVersion < chapterRefreshInfo.chapterContentVersion) {
                BookLoader.getInstance()
                    .refreshChapterContents(true, chapterRefreshInfo.chapterList, null, bookId)
                DBUtils.getBookInstance().updateChapterContentVersion(
                    bookId,
                    chapterRefreshInfo.chapterContentVersion
                )
            }
        }
    }

    fun onChapterChanged(bid: String, cid: Long) {
    }

    /**
     * 预加载章节解锁激励广告
     */
    private fun preloadUnlockAd(
        context: Context?,
        adConfig: AdIdNewConfVo?,
        adUnitId: Ref.ObjectRef<String>,
        pageKey: String?,
        params: HashMap<String, Any>?,
        extra: String?
    ) {
        // The context must be an Activity, and adConfig, pageKey and params must be non-null, or
        // the casts and !! throw; the ad unit id is read from the Ref holder at call time.
        val adHelper = AdHelper.getInstance()
        adHelper.pagePreloadAd(
            context as Activity,
            adConfig!!,
            adUnitId.element,
            "rewarded_chapter_unlock",
            pageKey!!,
            params!!,
            extra ?: ""
        )
    }

    /**
     * Adds a book to the shelf: the server call and event go out first on the calling thread, then
     * the local row is updated or inserted in the background.
     */
    fun collectBook(mBook: Book?, needToast: Boolean) {
        if (mBook == null) {
            return
        }

        addBookToShelf(mBook.bookId)
        GnSchedulers.child {
            val book = DBUtils.getBookInstance()
                .findBookInfo(
                    mBook.bookId
                )
            // An existing row is updated and triggers both add-to-shelf analytics events; when no
            // row exists, the passed book is inserted with the same flags and no analytics event
            // is sent.
            if (book != null) {
                book.isAddBook = 1
                book.bookMark = "normal"
                book.setInitStatus(2)
                DBUtils.getBookInstance().addShelfAndUpdateBook(book)

                AdjustLog.logAddShelf()
                AdjustLog.logAddToWishlistEvent(book.bookName, book.bookId)
            } else {
                mBook.isAddBook = 1
                mBook.bookMark = "normal"
                mBook.setInitStatus(2)
                //如果本地数据库不存在数据，直接加到数据库
                DBUtils.getBookInstance().insertBook(mBook)
            }

            if (needToast) {
                tipLiveData.postValue(
                    TipModel(
                        3,
                        R.string.str_add_video_to_shelf_success
                    )
                )
            }

            // Posted after every local add, whether or not a toast was requested.
            addShelfLiveData.postValue(true)
        }
    }

    fun resetBook(bookId: String?) {
    }
}
