/*
 * Drives one paged short-book store channel: it requests pages from the network, can preload a
 * channel into a separate LiveData and into DBCache, and serves a later open from that preload or
 * the DB cache. requestData and requestByGenre both go through requestStore, which cancels the
 * previous request and sends pageNumber, cursorId, genreId and recentBookIds. dealSuccess then
 * routes each result either to the preload path (cachedStoreLiveData plus a cache save) or to the
 * display path (storeLiveData and the paging flags). pageNumber is shared state: it is reset to 1
 * or incremented before a request, and it is rolled back by one when a later page fails or comes
 * back empty.
 */
package com.solbeno.goodnovel.viewmodels

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.solbeno.goodnovel.R
import com.solbeno.goodnovel.base.BaseViewModel
import com.solbeno.goodnovel.cache.CacheObserver
import com.solbeno.goodnovel.cache.DBCache
import com.solbeno.goodnovel.db.entity.Cache
import com.solbeno.goodnovel.log.GnLog
import com.solbeno.goodnovel.model.BookStoreModel
import com.solbeno.goodnovel.model.SectionInfo
import com.solbeno.goodnovel.net.BaseObserver
import com.solbeno.goodnovel.net.RequestApiLib
import com.solbeno.goodnovel.utils.ErrorUtils
import com.solbeno.goodnovel.utils.GsonUtils
import com.solbeno.goodnovel.utils.ListUtils
import com.solbeno.goodnovel.utils.LogUtils
import com.solbeno.goodnovel.utils.SpData
import io.reactivex.disposables.Disposable
import java.util.HashMap
import java.util.LinkedList

class ShortNativeViewModel(application: Application) : BaseViewModel(application) {
    /**
     * Pages shown to the user; each successful display-path response replaces the value.
     */
    val storeLiveData: MutableLiveData<BookStoreModel> = MutableLiveData()
    /**
     * Holds a preload result until loadFromCache uses it once and clears it.
     */
    val cachedStoreLiveData: MutableLiveData<BookStoreModel> = MutableLiveData()
    /**
     * Set to false when the first page arrives through the display path.
     */
    var loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Value returned by data.checkSupport for the latest displayed page; resetPage(true) sets it
     * to an empty string.
     */
    var supportLayerId: String? = null
    /**
     * Starts at 0, so the first request normally follows resetPage(true), which makes it page 1.
     */
    private var pageNumber = 0
    /**
     * Stays -1 until requestByGenre sets it, and resetPage(true) sets it back to -1; it is sent
     * with every store request.
     */
    var genreId = -1
    var channelType: Int = 0

    //最多缓存15个bookId
    var recentBookIds = LinkedList<String>()
    /**
     * The DBCache key is this prefix plus channelId, for example channelId "7" gives
     * "channel_short_7".
     */
    private var channelCachePrefix: String = "channel_short_"
    var channelPosition = -1

    fun resetPage(reset: Boolean) {
        if (reset) {
            pageNumber = 1
            supportLayerId = ""
            recentBookIds.clear()
            genreId = -1
        } else {
            pageNumber++
        }
    }

    /**
     * Keeps at most 15 ids in first-in, first-out order: with 15 held, the oldest is removed
     * before the new one is added; duplicates are not filtered.
     */
    private fun addRecentBook(bookId: String) {
        if (recentBookIds.size >= 15) {
            recentBookIds.removeFirst()
        }
        recentBookIds.add(bookId)
    }

    /**
     * Latest request subscription, kept so requestStore can cancel it before sending the next
     * request.
     */
    private var disposable: Disposable? = null
    /**
     * Sent unchanged with each store request; nothing in this class changes it from -1.
     */
    var cursorId: Long = -1

    private fun dealSuccess(
        channelId: String?,
        fromLayerId: String?,
        fromCache: Boolean,
        data: BookStoreModel?,
        isPreLoad: Boolean,
        isChangeTab: Boolean = false,
    ) {
        if (data != null && data.records != null && data.records.size > 0) {
            // A preload that did not come from a genre request only fills cachedStoreLiveData and
            // the DB cache; the page, error and has-more state are left untouched.
            if (isPreLoad && !isChangeTab) {
                cachedStoreLiveData.value = data
                DBCache.getInstance().save(channelCachePrefix + channelId, data)
            } else {
                supportLayerId = data.checkSupport(fromLayerId, pageNumber, "")
                storeLiveData.value = data
                //需要自己处理，因为取出来是两层结构，需要先取出rankItem的书解析成一层结构。防止存储的books过多，仅取排前5的作为请求上限
                if (channelType == 2) {
                    val size = data.records.size
                    for (i in 0 until size) {
                        if (data.records[i] != null) {
                            val sectionInfo = data.records[i] as SectionInfo
                            if (!ListUtils.isEmpty(sectionInfo.items)) {
                                for (item in sectionInfo.items) {
                                    if (TextUtils.isEmpty(item.bookId)) {
                                        if (!ListUtils.isEmpty(item.rankItems)) {
                                            val itemSize = item.rankItems.size
                                            for (j in 0 until minOf(itemSize, 5)) {
                                                if (!TextUtils.isEmpty(item.rankItems[j].bookId)) {
                                                    addRecentBook(item.rankItems[j].bookId)
                                                }
                                            }
                                        }
                                    } else {
                                        addRecentBook(item.bookId)
                                    }
                                }
                            }
                        }
                    }
                }
                setShowErrorView(false)
                // Only a fresh first page that is not a genre request is persisted, so the cache
                // always holds a channel's first page.
                if (!fromCache && pageNumber == 1 && !isChangeTab) {
                    DBCache.getInstance().save(channelCachePrefix + channelId, data)
                }
                // Any non-empty page sets has-more to true, whatever its size.
                setHasMore(true)

                if (pageNumber == 1) {
                    loadingLiveData.value = false
                }
            }
        } else {
            // Records that are present but empty are still displayed when channelPosition is set,
            // with has-more turned off.
            if (data != null && data.records != null && channelPosition > -1) {
                storeLiveData.value = data
                setShowErrorView(false)

                setHasMore(false)
                if (pageNumber == 1) {
                    loadingLiveData.value = false
                }
            } else if (pageNumber == 1) {
                // A missing first page during a preload is silent; otherwise the error view is
                // shown.
                if (isPreLoad) return
                setShowErrorView(true)
            } else {
                if (isPreLoad) return
                // Undoes the increment from resetPage(false): if page 3 is empty, pageNumber
                // returns to 2, so the next load asks for page 3 again.
                if (pageNumber > 1) {
                    pageNumber -= 1
                }
                setShowErrorView(false)
                setHasMore(false)
            }
        }
    }

    /**
     * Resets paging, then uses the in-memory preload first, the DB cache second and a network
     * request last.
     */
    fun loadFromCache(channelId: String?, fromLayerId: String?) {
        resetPage(true)
        val emittedValue = cachedStoreLiveData.value
        if (emittedValue != null) {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("get value from live data")
            }
            // fromCache is true, so dealSuccess does not save the data again; fromLayerId must be
            // non-null because of the !!.
            dealSuccess(channelId, fromLayerId!!, true, emittedValue, false)
            // Cleared so a preload is shown only once.
            cachedStoreLiveData.value = null
        } else {
            DBCache.getInstance().getCache(
                channelCachePrefix + channelId,
                object : CacheObserver() {
                    override fun error(code: Int, msg: String?) {
                        // A cache miss becomes a reset, non-preload network request for page 1.
                        requestData(true, channelId, fromLayerId, false, -1)
                    }

                    override fun success(entity: Cache) {
                        val cache = GsonUtils.fromJson(entity.data, BookStoreModel::class.java)
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("get value from cache")
                        }
                        // If parsing returns null, dealSuccess takes its null branch with
                        // pageNumber 1 and no preload, which shows the error view.
                        dealSuccess(channelId, fromLayerId!!, true, cache, false)
                        // Logs the cache key and the entry's create and expire times under the
                        // "cache" event.
                        val cacheLogInfo = HashMap<String, Any>()
                        cacheLogInfo["type"] = 4
                        cacheLogInfo["key"] = channelCachePrefix + channelId
                        cacheLogInfo["expireTime"] = entity.expireTime
                        cacheLogInfo["createTime"] = entity.createTime
                        //缓存日志
                        GnLog.getInstance().logEvent("cache", cacheLogInfo)
                    }
                },
            )
        }
    }

    /**
     * Does nothing without a user id; isReset chooses between restarting at page 1 and asking for
     * the next page.
     */
    fun requestData(
        isReset: Boolean,
        channelId: String?,
        layerId: String?,
        isPreLoad: Boolean,
        subSizerType: Int,
    ) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortStorePreLoad channelType : $channelType")
        }
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return
        }
        resetPage(isReset)
        requestStore(channelId, layerId, isPreLoad, genre = false, subSizerType)
    }

    /**
     * Restarts at page 1 with the given genre and clears recentBookIds, but keeps supportLayerId.
     * Because genre is passed as isChangeTab, the result never takes the preload path and is never
     * saved to the cache.
     */
    fun requestByGenre(
        channelId: String?,
        layerId: String?,
        isPreLoad: Boolean,
        genreId: Int,
    ) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return
        }
        this.genreId = genreId
        pageNumber = 1
        recentBookIds.clear()
        requestStore(channelId, layerId, isPreLoad, genre = true, -1)
    }

    /**
     * Runs only for channel positions 1 to 3, plus position 0 on first install. When
     * getCacheTime() is 0 it always requests; otherwise it requests only when the DB has no entry
     * for the channel.
     */
    fun preload(
        channelId: String?,
        fromLayerId: String?,
        channelPos: Int,
    ) {
        if (LogUtils.isDebuggable()) {
            LogUtils.d("ShortStorePreLoad channelType : $channelType, channelPos : $channelPos, isFirst : ${SpData.isFirstInstall()}")
        }
        if (channelPos == 0 && !SpData.isFirstInstall()) {
            if (LogUtils.isDebuggable()) {
                LogUtils.e("ShortStorePreLoad 短篇书城 pos=0，不执行预加载请求!!")
            }
            return
        }
        if (channelPos > 3) return
        if (SpData.getCacheTime() == 0L) {
            requestData(true, channelId, fromLayerId, true, -1)
        } else {
            DBCache.getInstance().getCache(channelCachePrefix + channelId, object : CacheObserver() {
                override fun error(code: Int, msg: String?) {
                    requestData(true, channelId, fromLayerId, true, -1)
                }

                // An existing cache entry needs no work here; loadFromCache reads it later.
                override fun success(t: Cache?) {
                }
            })
        }
    }

    private fun requestStore(
        channelId: String?,
        fromLayerId: String?,
        isPreLoad: Boolean,
        genre: Boolean,
        subSizerType: Int,
    ) {
        // Cancelling the in-flight request means only the latest response reaches dealSuccess.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        RequestApiLib.getInstance().getShortStore(
            pageNumber,
            channelId,
            genre,
            cursorId,
            genreId,
            subSizerType,
            recentBookIds,
            object : BaseObserver<BookStoreModel>() {
                override fun onNetSuccess(data: BookStoreModel?) {
                    dealSuccess(channelId, fromLayerId, false, data, isPreLoad, genre)
                }

                override fun onNetError(code: Int, msg: String) {
                    // Preload failures change no state and show no toast.
                    if (isPreLoad) return
                    if (pageNumber == 1) {
                        setShowErrorView(true)
                        ErrorUtils.errorToast(
                            code,
                            msg,
                            R.string.str_fail
                        )
                    } else {
                        // Rolls back the page increment so a retry asks for the same page again.
                        if (pageNumber > 1) {
                            pageNumber -= 1
                        }
                        setHasMore(false)
                        setShowErrorView(false)
                    }
                }

                override fun onSubscribe(d: Disposable) {
                    super.onSubscribe(d)
                    // Kept so the next requestStore call can cancel this request.
                    disposable = d
                    compositeDisposable.add(d)
                }
            },
        )
    }

}
