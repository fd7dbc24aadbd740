/*
 * Backs a video player screen with public LiveData fields, filled from the local book and chapter
 * database, from network requests and from the book loader. openBook is the main entry point. It
 * picks a start chapter, restores the saved position, then calls saveBookReaderFrom,
 * checkChapterList and loadCurrentChapterList in that order. If the book or chapter is not stored
 * locally, it falls back to quickOpenBook. checkChapterList writes catalog pages from the server
 * into the database and can chain a second request. dealNextBookInfo stores a recommended
 * follow-up book and its chapters before posting its id, and most results reach observers through
 * postValue, so writers may run off the main thread.
 */
package com.cynonor.player.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.solbeno.goodnovel.AppConst
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseActivity
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.bookload.BookLoader
import com.solbeno.goodnovel.db.DBUtils
import com.solbeno.goodnovel.db.entity.Book
import com.solbeno.goodnovel.db.entity.Chapter
import com.solbeno.goodnovel.db.manager.ChapterManager
import com.solbeno.goodnovel.log.GHUtils
import com.solbeno.goodnovel.log.NRTrackLog
import com.solbeno.goodnovel.model.BasicUserInfo
import com.solbeno.goodnovel.model.BookEndRecommendModel
import com.solbeno.goodnovel.model.ChapterListInfo
import com.solbeno.goodnovel.model.ChapterNode
import com.solbeno.goodnovel.model.ChapterOrderInfo
import com.solbeno.goodnovel.model.CompleteAuthInPlayer
import com.solbeno.goodnovel.model.ErrorModel
import com.solbeno.goodnovel.model.ReaderGlobalConfig
import com.solbeno.goodnovel.model.ShelfAdded
import com.solbeno.goodnovel.model.TipModel
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.GnSchedulers
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.BusEvent
import com.solbeno.goodnovel.utils.GsonUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.Sp26
import com.solbeno.goodnovel.utils.rxbus.RxBus
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * Each field is a var holding a MutableLiveData, so observers must subscribe to the current
 * instance; reassigning a field would detach existing observers.
 */
class VideoPlayerViewModel(application: Application) : BaseViewModel(application) {

    var chapterOrderInfo = MutableLiveData<ChapterOrderInfo?>()
    /**
     * Posted only by quickOpenBook after a playable chapter loads; openBook with a locally stored
     * book never posts it.
     */
    var bookId: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * openBook posts the resolved start id before any progress is restored; quickOpenBook posts
     * the id of the chapter the loader returned.
     */
    var currentChapterId: MutableLiveData<Long> = MutableLiveData<Long>()
    /**
     * Resume position in the same unit as Chapter.readTime, which openBook divides by 1000 before
     * comparing it with playTime. For an interactive chapter whose current node is not found, null
     * may be posted.
     */
    var readTime: MutableLiveData<Long?> = MutableLiveData<Long?>()
    var toastMessage: MutableLiveData<String?> = MutableLiveData()
    /**
     * Set to true only in quickOpenBook's failure path, when the message contains one of the three
     * listed codes.
     */
    var loading: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    /**
     * Filled by loadPrevChapterList with the chapters ChapterManager returns before a given
     * chapter; may be posted empty.
     */
    var prevChapterList: MutableLiveData<ArrayList<Chapter?>?> =
        MutableLiveData<ArrayList<Chapter?>?>()
    /**
     * Filled by loadNextChapterList; an empty list is posted too, and the method's return value
     * tells the caller which case occurred.
     */
    var nextChapterList: MutableLiveData<ArrayList<Chapter?>?> =
        MutableLiveData<ArrayList<Chapter?>?>()
    /**
     * Set on the main thread by loadDbChapterList with every stored chapter of a book; left
     * untouched when the book has none.
     */
    var chapterList = MutableLiveData<List<Chapter?>?>()
    var finished: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Posted only by quickOpenBook, and only when the book's showAdult is false and its grade
     * equals "PLUS18".
     */
    var book: MutableLiveData<Book?> = MutableLiveData<Book?>()
    /**
     * Either the window that ChapterManager builds around the open chapter, or a single-item list
     * from quickOpenBook before the catalog is fetched.
     */
    var currChapterList: MutableLiveData<ArrayList<Chapter?>?> =
        MutableLiveData<ArrayList<Chapter?>?>()
    var allChapterList: MutableLiveData<ArrayList<Chapter?>?> =
        MutableLiveData<ArrayList<Chapter?>?>()
    var progress: MutableLiveData<Long?> = MutableLiveData<Long?>()
    /**
     * User-facing messages as string resource ids; every post in this class passes 3 as the first
     * argument.
     */
    var tipModel: MutableLiveData<TipModel?> = MutableLiveData<TipModel?>()
    /**
     * Posted only when the add-to-shelf request fails, carrying the network code and message with
     * 0 as the third argument.
     */
    var errorModel = MutableLiveData<ErrorModel?>()
    var userInfo = MutableLiveData<BasicUserInfo?>()
    var completeAuth = MutableLiveData<CompleteAuthInPlayer?>()
    var readerConfig = MutableLiveData<ReaderGlobalConfig?>()
    var chapterOrderUpdate: MutableLiveData<ChapterOrderInfo?> = MutableLiveData()
    var chapterNode = MutableLiveData<ChapterNode?>()
    var pendingFlag = MutableLiveData<Boolean>()

    /**
     * Taken from the stored book in quickOpenBook, before any of that book's other fields are
     * posted.
     */
    var horizontalShort = MutableLiveData<Boolean>()
    /**
     * Posted last in dealNextBookInfo, after the recommended book and its chapters are written, so
     * an observer can open it from the database at once.
     */
    var nextBookId = MutableLiveData<String>()
    /**
     * First is the book's downloadEnable, second its fullHDEnable.
     */
    var downloadHdState = MutableLiveData<Pair<Boolean, Boolean>?>()

    /**
     * Reads synchronously through ChapterManager and posts the result, so it fits a worker thread
     * as used from openBook. The cast needs an ArrayList back.
     */
    fun loadCurrentChapterList(chapterInfo: Chapter?, book: Book?) {
        val list: ArrayList<Chapter?> =
            ChapterManager.getInstance().getCurrChapterList(chapterInfo, book) as ArrayList<Chapter?>
        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortVideo getCurrChapterList " + list.size)
        }
        currChapterList.postValue(list)
    }

    /**
     * A blank id returns with no work. The query runs on the io scheduler and the result is
     * delivered on the main thread, where setValue is valid.
     */
    fun loadDbChapterList(mBookId: String?) {
        if (TextUtils.isEmpty(mBookId)) {
            return
        }
        val single = Single.create<List<Chapter?>> { emitter ->
            val chapters = DBUtils.getChapterInstance().findAllByBookId(mBookId)
            if (ListUtils.isEmpty(chapters)) {
                // Turning an empty result into an error leaves chapterList as it was, so observers
                // never receive an empty list from here.
                emitter.onError(RuntimeException("list is null"))
                return@create
            }
            emitter.onSuccess(chapters)
        }
        // The placement of observeOn and subscribeOn does not matter here: the create block runs
        // on io and the observer callbacks run on the main thread.
        single.observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(object : SingleObserver<List<Chapter?>> {
                override fun onSubscribe(d: Disposable) {
                    // Added to rxObManager like the other tracked subscriptions in this class.
                    rxObManager.add(d)
                }

                override fun onSuccess(translations: List<Chapter?>) {
                    if(LogUtils.isDebuggable()) {
                        LogUtils.d("XXXX====>::: listSize = " + translations.size)
                    }
                    chapterList.setValue(translations)
                }

                override fun onError(e: Throwable) {
                }
            })
    }

    /**
     * Only the blank-id check runs on the caller's thread. Everything else goes through
     * GnSchedulers.child, and results leave that block only via postValue, which is valid from any
     * thread.
     */
    fun openBook(activity: BaseActivity<*, *>, bid: String?, cid: String?, isStayGH: Boolean) {
        if (TextUtils.isEmpty(bid)) {
            // A blank id raises only this tip; no chapter, progress or list is posted.
            tipModel.postValue(TipModel(3, R.string.str_no_bookid))
            return
        }
        GnSchedulers.child {
            val book: Book? = DBUtils.getBookInstance().findBookInfo(bid)
            // When the book is not stored, quickOpenBook fetches it. It passes -1 as the chapter
            // id when cid is blank, or the parsed cid otherwise.
            if (book == null) {
                if (TextUtils.isEmpty(cid)) {
                    quickOpenBook(activity, bid, -1L, isStayGH)
                } else {
                    // cid must parse as a Long; a non-numeric string throws NumberFormatException
                    // inside the child block.
                    quickOpenBook(activity, bid, cid!!.toLong(), isStayGH)
                }
                return@child
            }
            // Start chapter choice: a cid above 0 wins, or any cid when AppConst.allowAnyChapterId
            // is set. For example, cid "0" with the flag off falls back to the book's
            // currentCatalogId. If that is 0 or less, the first stored chapter's id is used, or -1
            // when no chapter is stored.
            val mChapterId: Long =
                if (!TextUtils.isEmpty(cid) && (cid!!.toLong() > 0 || AppConst.allowAnyChapterId)) {
                    val cidLong = cid.toLong()
                    if(LogUtils.isDebuggable()) {
                        LogUtils.d("ShortVideo 播放器：给首个章节赋值，cid不为空，mChapterId = $cidLong")
                    }
                    cidLong
                } else {
                    var catalogId = book.currentCatalogId
                    if (catalogId <= 0) {
                        val firstChapter =
                            DBUtils.getChapterInstance().findFirstChapter(bid)
                        catalogId = firstChapter?.id ?: -1L
                    }
                    if(LogUtils.isDebuggable()) {
                        LogUtils.d("ShortVideo 播放器：给首个章节赋值，cid为空，mChapterId = $catalogId")
                    }
                    catalogId
                }
            // A chapter that is not found locally, including the -1 case, is opened through
            // quickOpenBook with the id resolved above.
            val curOpenChapter: Chapter? = DBUtils.getChapterInstance()
                .findChapterInfo(book.bookId, mChapterId)
            if (curOpenChapter == null) {
                if(LogUtils.isDebuggable()) {
                    LogUtils.d("ShortVideo null == chapterInfo 本地没有章节信息 进行快速打开")
                }
                quickOpenBook(activity, bid, mChapterId, isStayGH)
                return@child
            }
            if(LogUtils.isDebuggable()) {
                LogUtils.d("ShortVideo curOpenChapter.isShortVideoAvailable : ${curOpenChapter.isShortVideoAvailable()}")
            }
            // 保存chapterId
            currentChapterId.postValue(mChapterId)

            // Interactive chapters resume at the node named by currentNodeId. The stored nodes
            // JSON is parsed with Gson, and the matching node's readTime is posted, or null if no
            // node id matches.
            if(curOpenChapter.isInteractive()) {
                try {
                    val listType = object : TypeToken<List<ChapterNode>?>() {}.type
                    curOpenChapter.nodes = Gson().fromJson(
                        curOpenChapter.nodesJsonString,
                        listType
                    )
                    if (ListUtils.isNotEmpty(curOpenChapter.nodes) && !TextUtils.isEmpty(
                            curOpenChapter.currentNodeId
                        )
                    ) {
                        val targetNode =
                            curOpenChapter.nodes.firstOrNull { it.nodeId == curOpenChapter.currentNodeId }
                        this.readTime.postValue(targetNode?.readTime)
                    }
                } catch (e: Exception) {
                    if(LogUtils.isDebuggable()) {
                        LogUtils.d("ShortVideo inter 继续进度 ${e.message}")
                    }
                }
            } else {
                // 时间大于5s 写入历史进度
                val playTime = curOpenChapter.playTime
                // Resumes only when more than 5 seconds remain. Example: playTime 120 and readTime
                // 100000 give 120 − 100 = 20, so 100000 is posted; readTime 116000 gives 4, so
                // nothing is posted and playback starts from the beginning.
                if (playTime != null) {
                    val playSeconds = playTime.toInt().toLong()
                    if (playSeconds - (curOpenChapter.readTime / 1000) > 5) {
                        this.readTime.postValue(curOpenChapter.readTime)
                    }
                }
            }


            // The reader-from data is saved on the book before the catalog request starts.
            saveBookReaderFrom(book, isStayGH)
            // With needRefreshOther false, checkChapterList usually takes its start from the
            // stored catalog; mChapterId is used only when no chapter is stored for the book.
            checkChapterList(bid, mChapterId, 500, false, false)
            // The current window is built from local data right away, without waiting for the
            // catalog request.
            loadCurrentChapterList(curOpenChapter, book)
            // The book's stored index moves to this chapter only when its video can be played.
            if (curOpenChapter.isShortVideoAvailable()) {
                DBUtils.getBookInstance()
                    .putBookIndex(bid, curOpenChapter.index)
            }
        }
    }

    /**
     * A synchronous ChapterManager read, posted as one list; the cast needs an ArrayList back.
     */
    fun loadAllChapters(bookId: String) {
        val list: ArrayList<Chapter?> =
            ChapterManager.getInstance().findAllByBookId(bookId) as ArrayList<Chapter?>
        allChapterList.postValue(list)
    }

    /**
     * Returns true when at least one following chapter exists, so the caller can stop paging
     * forward. The list is posted in both cases.
     */
    fun loadNextChapterList(chapterInfo: Chapter): Boolean {
        val list: ArrayList<Chapter?> =
            ChapterManager.getInstance().getNextChapterList(chapterInfo) as ArrayList<Chapter?>
        nextChapterList.postValue(list)
        return !ListUtils.isEmpty(list)
    }

    fun loadPrevChapterList(firstChapter: Chapter) {
        val list: ArrayList<Chapter?> =
            ChapterManager.getInstance().getPreChapterList(firstChapter) as ArrayList<Chapter?>
        prevChapterList.postValue(list)
    }

    fun validateBookId(bookId: String?) {
        TextUtils.isEmpty(bookId)
    }

    /**
     * Network errors are ignored, so userInfo keeps its last value. setValue on success is valid
     * only if this callback runs on the main thread.
     */
    fun loadUserInfo() {
        RequestApiLib.getInstance().getUserBasicInfo(object : BaseObserver<BasicUserInfo?>() {
            override fun onNetError(code: Int, msg: String) {
            }

            override fun onNetSuccess(userInfo: BasicUserInfo?) {
                this@VideoPlayerViewModel.userInfo.setValue(userInfo)
            }
        })
    }

    /**
     * True only for two or more videos; null, an empty list or a single video all give false.
     */
    fun isMultiVideoChapter(chapter: Chapter?): Boolean {
        if (chapter == null) {
            return false
        }
        return chapter.multiVideos?.isNotEmpty() == true && chapter.multiVideos!!.size > 1
    }

    /**
     * A null activity ends the call at once, with no request, no tip and no load result.
     */
    fun quickOpenBook(
        activity: BaseActivity<*, *>?,
        bookId: String?,
        chapterId: Long,
        isStayGH: Boolean
    ) {
        if (activity == null) return
        BookLoader.getInstance().quickOpenBook(
            bookId, chapterId, object : BookLoader.QuickOpenBookListener {

                override fun onStart() {

                }

                // For a playable chapter it reads the stored book and posts its layout flag, id,
                // download/HD pair, chapter id and a one-item current list. It then refreshes the
                // catalog from the start with needRefreshOther true, which also stores the CDN
                // expiry time and may chain a second page.
                override fun onSuccess(bookId: String, chapter: Chapter) {
                    if (chapter.isShortVideoAvailable()) {
                        val book: Book? = DBUtils.getBookInstance().findBookInfo(bookId)
                        if (book != null) {
                            val grade = book.grade
                            horizontalShort.postValue(book.isHorizontalShort)
                            // The book is posted only for this grade and showAdult combination; in
                            // every other case the book LiveData is not touched.
                            if (!book.showAdult && TextUtils.equals(
                                    grade,
                                    "PLUS18"
                                )
                            ) {
                                this@VideoPlayerViewModel.book.postValue(book)
                            }

                            this@VideoPlayerViewModel.bookId.postValue(bookId)
                            downloadHdState.postValue(
                                Pair(
                                    book.downloadEnable,
                                    book.fullHDEnable
                                )
                            )
                            currentChapterId.postValue(chapter.id)
                            saveBookReaderFrom(book, isStayGH)
                            val list: ArrayList<Chapter?> = ArrayList()
                            list.add(chapter)
                            currChapterList.postValue(list)
                            checkChapterList(bookId, 0L, 500, true, false)
                        }
                        // The index is stored even when no book row is found, in which case none
                        // of the fields above are posted.
                        DBUtils.getBookInstance()
                            .putBookIndex(bookId, chapter.index)
                    } else {
                        // A chapter that cannot be played is logged and shown as an open failure.
                        // setLoadResult(true) below still runs.
                        NRTrackLog.quickOpenNotAvailable(chapter)
                        tipModel.postValue(TipModel(3, R.string.str_open_book_fail))
                    }

                    // Runs on every onSuccess, whether or not the chapter was playable.
                    setLoadResult(true)
                }

                override fun onFail(message: String) {
                    NRTrackLog.logcwpc(
                        "video_player",
                        bookId,
                        "7.video_player_viewmodel_onFail msg:$message"
                    )
                    // The load result is reported before the message is checked. A message
                    // containing "12000", "3000" or "3001" posts the bus event, the removed-book
                    // tip and loading true; any other message shows only the generic failure tip.
                    setLoadResult(false)
                    if (!TextUtils.isEmpty(message) && (message.contains("12000") || message.contains("3000") || message.contains(
                            "3001"
                        ))
                    ) {
                        RxBus.getDefault()
                            .post(BusEvent(510028))
                        tipModel.postValue(TipModel(3, R.string.str_book_removed))
                        loading.postValue(true)
                    } else {
                        tipModel.postValue(TipModel(3, R.string.str_open_book_fail))
                    }
                }
            })
    }

    /**
     * fromShelf true skips everything. Otherwise readerFrom is replaced by the current GHUtils.whiteObj
     * JSON and persisted, unless GH is null. It is also kept when channel_name is "CloudShelf" and
     * the book already has a readerFrom.
     */
    fun saveBookReaderFrom(book: Book?, fromShelf: Boolean) {
        if (book == null) {
            return
        }
        // 是否从书架打开
        if (!fromShelf) {
            val jsonObject = GHUtils.whiteObj
            if (jsonObject != null) {
                val channel: String = jsonObject.optString("channel_name", "")
                if (!TextUtils.isEmpty(book.readerFrom) && TextUtils.equals(
                        channel,
                        "CloudShelf"
                    )
                ) {
                    // 云书架的布局 不替换以前的埋点信息
                    return
                }
                // The whole JSON object is stored as text and written to the database immediately,
                // replacing any earlier readerFrom.
                val readerFrom = jsonObject.toString()
                book.readerFrom = readerFrom
                DBUtils.getBookInstance().updateBook(book)
                if(LogUtils.isDebuggable()) {
                    LogUtils.d("更新书籍固化信息：$readerFrom")
                }
            }
        }
    }

    fun reportInteractiveChoice(
        bookId: String?,
        chapterId: String?,
        btnNodeId: String?,
        currencyCode: String?,
        source: String?,
        waitNodeId: String?
    ) {
    }


    // 添加到书架
    fun addBookToShelf(bookId: String?) {
        // The bus event goes out before the request, so listeners hear of the add even if the
        // request later fails. Only failure is reported back, through errorModel.
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        RxBus.getDefault().post(BusEvent(510026, bookId))
        RequestApiLib.getInstance().addToShelf(bookId, object : BaseObserver<ShelfAdded?>() {
            override fun onNetError(code: Int, msg: String?) {
                errorModel.postValue(ErrorModel(code, msg, 0))
            }

            override fun onNetSuccess(entity: ShelfAdded?) {
                if(LogUtils.isDebuggable()) {
                    LogUtils.d("XXXX====> addBookWhitBookId")
                }
            }
        })
    }

    /**
     * Called only after the revenue upload succeeds; a failed upload never calls it.
     */
    interface IBannerAdIaaSuccess {
        fun onAdSuccess()
    }


    /**
     * Sums the values and uploads the total along with the list itself. For example, [0.5, 0.25]
     * uploads 0.75 with both entries; an empty list uploads 0.0 with an empty list.
     */
    fun reportAdRevenue(revenueList: List<Double>, iaaSuccess: IBannerAdIaaSuccess) {
        // 计算总收益
        var totalRevenue = 0.0
        for (value in revenueList) {
            totalRevenue += value
        }

        RequestApiLib.getInstance().uploadAdRevenue(
            1, totalRevenue, revenueList,
            object : BaseObserver<Any?>() {
                override fun onNetError(code: Int, msg: String) {

                }

                override fun onNetSuccess(o: Any?) {
                    iaaSuccess.onAdSuccess()
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager.add(d)
                }
            })
    }

    /**
     * Requests up to count chapters starting from startCid, then stores them through
     * BookLoader.updateChapterDB. Example: a stored first chapter with index 3 starts at 0, a full
     * catalog read. A first chapter with index 0 and a stored last chapter with id 900 starts at
     * 900 and continues from there.
     */
    fun checkChapterList(bookId: String?, cid: Long, count: Int, needRefreshOther: Boolean, needBookInfo: Boolean) {
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        var startCid: Long = cid
        val firstChapter: Chapter? = ChapterManager.getInstance().findFirstChapter(bookId)
        // && binds tighter than ||, so needRefreshOther alone is enough to start from 0, whatever
        // is stored.
        if (firstChapter != null && firstChapter.index > 0 || needRefreshOther) {
            // 从头顺序查目录
            startCid = 0
        } else {
            // 在线书记从最后一章顺次向后加载目录
            val lastChapter: Chapter? = DBUtils.getChapterInstance().findLastChapter(bookId)
            // When no chapter is stored, startCid keeps the cid argument.
            if (lastChapter != null) {
                startCid = lastChapter.id
            }
        }
        if(LogUtils.isDebuggable()) {
            LogUtils.d("ShortVideo checkChapterList bookId : $bookId, startCid : $startCid, chapterCount : $count")
        }
        RequestApiLib.getInstance().getChapterList(
            bookId,
            count, startCid, needBookInfo,
            object : BaseObserver<ChapterListInfo?>() {
                override fun onNetError(code: Int, msg: String) {
                }

                override fun onNetSuccess(info: ChapterListInfo?) {
                    if (info == null || ListUtils.isEmpty(info.list)) {
                        return
                    }

                    // 每次打开书籍都请求目录 记录下cdn信息到书本
                    if (needRefreshOther) {
                        DBUtils.getBookInstance()
                            .updateCdnExpireTime(bookId, info.cdnExpireTime)
                    }

                    // On a full refresh, a second request is chained from the id of the last
                    // chapter in this page, with a page size of 1000 and needRefreshOther false,
                    // but only when that chapter's nextChapterId is non-zero. The nested call
                    // recomputes its start as above, so nextId counts only when nothing is stored.
                    if (needRefreshOther) {
                        // Index of the last element of the page.
                        val size = info.list.size - 1
                        if (size < info.list.size) {
                            val chapter = info.list[size]
                            if (chapter != null && chapter.nextChapterId != 0) {
                                val nextId = chapter.id
                                checkChapterList(bookId, nextId, 1000, false, false)
                            }
                        }
                    }

                    if(LogUtils.isDebuggable()) {
                        LogUtils.d("ShortVideo checkChapterList.onNetSuccess chapterListInfo.list : ${info.list.size}, startId : $startCid")
                    }
                    // 只有一条
                    if (info.list.size == 1 && (startCid > 0)) {
                        val chapter = info.list[0]
                        if(LogUtils.isDebuggable()) {
                            LogUtils.e("ShortVideo checkChapterList.onNetSuccess getVipStatus : ${Sp26.getVipStatus()}, curChapter.isShortVideoAvailable : ${chapter.isShortVideoAvailable()}, curChapter.nextChapterId = ${chapter.nextChapterId}")
                        }
                        if (chapter.nextChapterId > 0) {
                            return
                        }
                    }

                    // Every other non-empty page reaches the database here, together with the
                    // finished LiveData.
                    BookLoader.getInstance()
                        .updateChapterDB(
                            info.list,
                            finished,
                            bookId, false
                        )
                }
            })
    }

    /**
     * Only refreshes the catalog from the stored state with a page of 500; it opens nothing and
     * posts no chapter. A blank id only raises the tip.
     */
    fun loadBook(activity: BaseActivity<*, *>, bid: String?){
        if(TextUtils.isEmpty(bid)){
            tipModel.postValue(TipModel(3, R.string.str_no_bookid))
            return
        }
        checkChapterList(bid, 0L, 500, false, false);
    }

    /**
     * Acts only when the model has a recommended book and a non-empty chapter list. Otherwise
     * nothing is stored and nextBookId is not posted.
     */
    fun dealNextBookInfo(mBookId: String?,  model: BookEndRecommendModel?){
        if(model != null && model.recommendBook != null && !ListUtils.isEmpty(model.recommendChapters)){
            GnSchedulers.child {
                // 记录GH信息到书籍
                val readerFrom: String = GHUtils.getGhInfo(
                    "zztj", "zztj", "EndRecommend", "0", "zztjsj_c",
                    "EndRecommend_C", "0", model.recommendBook.bookId, model.recommendBook.bookName,"0",
                    "READER",  mBookId ?: "0", model.recommendBook?.moduleId ?: "", model.recommendBook?.recommendSource ?: "",
                    model.recommendBook?.sessionId ?: "", model.recommendBook?.experimentId ?: "",  model.recommendBook?.ext ?: "", ""
                ).toString()
                //本地书籍记录
                val drBook: Book? =
                    DBUtils.getBookInstance().findBookInfo(model.recommendBook.bookId)
                // A book that is not yet stored is inserted as received, with the newly built
                // readerFrom. A stored book gets only the grading, catalog and capability fields
                // copied below, and keeps its other local state.
                if (drBook == null) {
                    val book = model.recommendBook
                    book.readerFrom = readerFrom
                    DBUtils.getBookInstance().insertBook(book)
                } else {
                    drBook.contentGrading =
                        model.recommendBook.contentGrading ?: ""
                    drBook.contentMark =
                        model.recommendBook.contentMark ?: ""
                    drBook.grade = model.recommendBook.grade ?: ""
                    drBook.chapterCount = model.recommendBook.chapterCount
                    drBook.fullHDEnable = model.recommendBook.fullHDEnable
                    drBook.downloadEnable = model.recommendBook.downloadEnable
                    drBook.supportHorizontal = model.recommendBook.supportHorizontal
                    drBook.language = model.recommendBook.language
                    drBook.languageDisplay = model.recommendBook.languageDisplay
                    drBook.totalCatalog = model.recommendBook.totalCatalog

                    // keep the existing readerFrom if already on shelf
                    if (drBook.isAddBook != 1) {
                        drBook.readerFrom = readerFrom
                    }
                    DBUtils.getBookInstance().updateBook(drBook)
                }

                // 记录下一本书籍目录到数据库
                val viewChapter: List<Chapter?> = model.recommendChapters
                // Null entries are skipped. Each chapter is inserted if absent; otherwise it is
                // merged field by field into the stored row. Fields that are not copied, such as
                // readTime and playTime, keep their local values.
                for (i in viewChapter.indices) {
                    val chapterDr: Chapter? = viewChapter[i]
                    if (chapterDr == null) {
                        continue
                    }
                    val chapterInfo = DBUtils.getChapterInstance().findChapterInfo(
                        model.recommendBook?.bookId, chapterDr.id
                    )
                    if (chapterInfo == null) {
                        DBUtils.getChapterInstance().insertChapter(chapterDr)
                    } else {
                        chapterInfo.id = chapterDr.id
                        chapterInfo.nextChapterId = chapterDr.nextChapterId
                        chapterInfo.prevChapterId = chapterDr.prevChapterId
                        chapterInfo.chapterName = chapterDr.chapterName
                        chapterInfo.index = chapterDr.index
                        chapterInfo.price = chapterDr.price
                        chapterInfo.buyWay = chapterDr.buyWay
                        chapterInfo.payWay = chapterDr.payWay
                        chapterInfo.consumeType = chapterDr.consumeType
                        chapterInfo.type = chapterDr.type
                        chapterInfo.cdn = chapterDr.cdn
                        chapterInfo.cdnList = chapterDr.cdnList
                        chapterInfo.multiVideos = chapterDr.multiVideos
                        // isRead is overwritten only when the incoming value is "0"; any other
                        // incoming value leaves the stored flag as it was.
                        if ("0" == chapterDr.isRead) {
                            chapterInfo.isRead = chapterDr.isRead
                        }

                        // Empty incoming subtitles keep the stored ones.
                        if(!TextUtils.isEmpty(chapterDr.subtitles)){
                            chapterInfo.subtitles = chapterDr.subtitles
                        }

                        //record charged
                        chapterInfo.charged = chapterDr.charged
                        // 记录选择支节点信息
                        if(ListUtils.isNotEmpty(chapterDr.nodes)) {
                            try {
                                chapterInfo.nodes = chapterDr.nodes
                                chapterInfo.nodesJsonString = GsonUtils.toJson(chapterDr.nodes)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        DBUtils.getChapterInstance().updateChapter(chapterInfo)
                    }
                }

                if(LogUtils.isDebuggable()) {
                    LogUtils.med("[BOOK-END] dealNextBookInfo, continue")
                }

                // 记录推荐书籍书籍id
                nextBookId.postValue(model.recommendBook.bookId)
            }
        }

    }

    /**
     * Sends count 0 and start 0. A null result or an empty list changes nothing locally, and
     * network errors are ignored.
     */
    fun syncChapterList(bookId: String?) {
        if (TextUtils.isEmpty(bookId)) {
            return
        }
        RequestApiLib.getInstance().getChapterList(
            bookId,
            0,
            0,
            false,
            object : BaseObserver<ChapterListInfo?>() {
                override fun onNetError(code: Int, msg: String) {

                }

                override fun onNetSuccess(chapterListInfo: ChapterListInfo?) {
                    if (chapterListInfo == null) return

                    if (!ListUtils.isEmpty(chapterListInfo.list)) {
                        // The chapters are written through dealAllChapterUpdate with -1 before the
                        // book's CDN expiry time is updated, and both happen only for a non-empty
                        // list.
                        DBUtils.getChapterInstance()
                            .dealAllChapterUpdate(bookId, chapterListInfo.list, -1)

                        DBUtils.getBookInstance().updateCdnExpireTime(
                            bookId, chapterListInfo.cdnExpireTime
                        )
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    rxObManager.add(d)
                }
            })
    }
}
