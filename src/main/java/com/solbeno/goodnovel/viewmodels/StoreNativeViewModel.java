/*
 * Loads the book store page for one channel type from the network, from a preloaded copy held in
 * memory, or from the local database cache under a key made of a prefix plus the type. preLoad can
 * fetch page 1 ahead of time and park it in cacheModel and the database. getCacheDate later shows
 * that copy once, or else the database entry, or else fetches from the network. getStoreInfo and
 * getResourceInfo page through results and share pageNo and index with the preload path. Every
 * response goes through dealSuccess, which posts to model, sets the paging flags and decides what
 * to cache.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BookStoreModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class StoreNativeViewModel extends BaseViewModel {

    private MutableLiveData<BookStoreModel> model = new MutableLiveData<>();
    /**
     * Holds a preloaded page 1 until getCacheDate uses it once and sets it back to null.
     */
    private MutableLiveData<BookStoreModel> cacheModel = new MutableLiveData<>();
    public MutableLiveData<Boolean> isRefresh = new MutableLiveData<>();
    /**
     * Starts at 0, so the first request asks for page 1 whichever way setIndex is called: true
     * sets 1, and false adds 1 to 0.
     */
    private int pageNo = 0;
    /**
     * Prefix of the database cache key, joined to the type, so type "3" gives "channel_3". It
     * becomes "resource_channel_" once the resource module is detected and is never switched back.
     */
    private String typeChannel = "channel_";

    public StoreNativeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Cursor sent with each request: empty for page 1, then whatever checkSupport returned for the
     * previous page.
     */
    private String index;
    private String moduleType;

    /**
     * true restarts at page 1 with an empty index; false moves on one page and keeps the index.
     * Calling it with true, false, false requests pages 1, 2 and 3.
     */
    public void setIndex(boolean isLoadMore) {
        if (isLoadMore) {
            pageNo = 1;
            index = "";
        } else {
            pageNo = pageNo + 1;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Taken only from a successful page-1 response that is not a preload; later pages leave it
     * unchanged.
     */
    private boolean isEnableBanner;

    public boolean getIsEnableBanner() {
        return isEnableBanner;
    }


    /**
     * A netCount above 3 skips the preload. Otherwise page 1 is fetched ahead only when the stored
     * cache time is 0 or the cache lookup reports an error.
     */
    public void preLoad(String type, String bookId, int netCount, String module) {
        moduleType = module;
        // For the resource module a page-1 request goes out at once through getStoreInfo, which
        // hands it to getResourceInfo. The netCount cap and the cache checks don't apply to it.
        if (!TextUtils.isEmpty(moduleType) && TextUtils.equals(NewStoreResourceActivity.class.getSimpleName(), moduleType)) {
            typeChannel = "resource_channel_";
            getStoreInfo(true, type, bookId, true);
            return;
        }
        if (netCount > 3) {
            return;
        }
        long currentTime = SpData.getCacheTime();
        if (currentTime == 0) {
            getStoreInfo(true, type, bookId, true);
            return;
        }
        DBCache.getInstance().getCache(typeChannel + type,
                new CacheObserver() {
                    // An existing cache entry needs no preload, so nothing happens here.
                    @Override
                    protected void success(Cache cache) {
                    }

                    @Override
                    protected void error(int errCode, String msg) {
                        getStoreInfo(true, type, bookId, true);
                    }
                });
    }

    /**
     * Shows page 1 without a network round trip where possible: first the in-memory preload, then
     * the database entry, and the network only if the lookup fails. For the resource module it
     * only switches the prefix and returns, delivering nothing.
     */
    public void getCacheDate(String type, String bookId) {
        if (!TextUtils.isEmpty(moduleType) && TextUtils.equals(NewStoreResourceActivity.class.getSimpleName(), moduleType)) {
            typeChannel = "resource_channel_";
            return;
        }
        // Resets to page 1, so dealSuccess treats the shown data as the first page for the banner
        // and refresh flags, and the next load-more asks for page 2.
        setIndex(true);
        if (cacheModel.getValue() != null) {
            BookStoreModel mObject = cacheModel.getValue();
            LogUtils.d("get value from live data");
            // isSingleBook true keeps dealSuccess from writing the same data back to the database,
            // and isPreLoad false makes it post to model.
            dealSuccess(type, bookId, true, mObject, false);
            // Because the copy is cleared after use, a second call falls through to the database.
            cacheModel.setValue(null);
        } else {
            DBCache.getInstance().getCache(typeChannel + type,
                    new CacheObserver() {
                        @Override
                        protected void success(Cache cache) {
                            // A lookup that succeeds but finds no entry shows nothing and does not
                            // fall back to the network.
                            if (cache == null) {
                                return;
                            }
                            // The entry's data is parsed as JSON into a BookStoreModel and
                            // delivered the same way as the in-memory copy.
                            BookStoreModel mBookStoreModel=GsonUtils.fromJson(cache.getData(),BookStoreModel.class);
                            LogUtils.d("get value from cache");
                            dealSuccess(type, bookId, true, mBookStoreModel, false);
                            // Records the cache hit as an analytics event of type 4. The logged
                            // key always uses the "channel_" prefix, whatever typeChannel holds.
                            Map<String, Object> map = new HashMap<>();
                            map.put("type", 4);
                            map.put("key", "channel_" + type);
                            map.put("expireTime", cache.getExpireTime());
                            map.put("createTime",cache.getCreateTime());
                            GnLog.getInstance().logEvent("cache",map);

                        }

                        @Override
                        protected void error(int errCode, String msg) {
                            // isPreLoad false makes this a normal first-page load, so a failure
                            // shows the empty state and a toast.
                            getStoreInfo(true, type, bookId, false);
                        }
                    });
        }
    }

    /**
     * isLoadMore true means page 1 (see setIndex) and false means the next page. Nothing happens
     * without a stored user id. isPreLoad true keeps errors silent and diverts the result into the
     * preload cache.
     */
    public void getStoreInfo(boolean isLoadMore, String type, String bookId, boolean isPreLoad) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        // getResourceInfo is always called with isPreLoad false here, so a preload request from
        // preLoad is handled there as a normal load.
        if (!TextUtils.isEmpty(moduleType) && TextUtils.equals(NewStoreResourceActivity.class.getSimpleName(), moduleType)) {

            typeChannel = "resource_channel_";
            getResourceInfo(isLoadMore, type, bookId, false);
            return;
        }

        // Runs before the request so that pageNo and index describe the page being asked for. The
        // callbacks read pageNo when the response arrives, not the value it had when the request
        // was made.
        setIndex(isLoadMore);
        RequestApiLib.getInstance().getStoreList(pageNo, type, index, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(BookStoreModel bookModels) {
                // isSingleBook false lets dealSuccess save page 1 of the store under typeChannel +
                // type.
                dealSuccess(type, bookId, false, bookModels, isPreLoad);

            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                if (isPreLoad) {
                    return;
                }
                // A failure on page 1 shows the empty state with a toast; a failure on a later
                // page only ends paging.
                if (pageNo == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                } else {
                    setHasMore(false);
                    setIsNoData(false);
                }

            }
        });
    }

    /**
     * Pages the resource endpoint with the same paging and error handling as getStoreInfo. Results
     * are passed as single-book, so a normal load never writes them to the database; only the
     * preload path in dealSuccess saves them.
     */
    public void getResourceInfo(boolean isLoadMore, String type, String bookId, boolean isPreLoad) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        setIndex(isLoadMore);
        RequestApiLib.getInstance().getResourceInfoV1(pageNo, type, index, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(BookStoreModel bookModels) {
                dealSuccess(type, bookId, true, bookModels, isPreLoad);

            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                if (isPreLoad) {
                    return;
                }
                if (pageNo == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                } else {
                    setHasMore(false);
                    setIsNoData(false);
                }
            }
        });
    }


    public MutableLiveData<BookStoreModel> getModel() {
        return model;
    }

    /**
     * A missing or empty record list counts as no data. With isPreLoad the page goes into
     * cacheModel and the database and handling stops there. Otherwise the page is posted to model,
     * and the paging, banner and refresh flags follow pageNo.
     */
    private void dealSuccess(String type, String bookId, boolean isSingleBook, BookStoreModel bookModels, boolean isPreLoad) {
        if (bookModels != null && bookModels.getRecords() != null && bookModels.getRecords().size() > 0) {
            // Preloaded data is held back from model and changes neither index nor the banner
            // flag. The database copy lets getCacheDate find it after the in-memory copy is gone.
            if (isPreLoad) {
                cacheModel.setValue(bookModels);
                DBCache.getInstance().save(typeChannel + type, bookModels);
                return;
            }
            // Derives the next page's cursor from this response, the book id, pageNo and
            // moduleType.
            index = bookModels.checkSupport(bookId, pageNo, moduleType);
            if (pageNo == 1) {
                isEnableBanner = bookModels.isEnableBanner();
            }
            model.setValue(bookModels);
            setIsNoData(false);

            LogUtils.d("load data success from net,pageNo=" + pageNo);
            //类型是首页的store时候缓存保存
            if (!isSingleBook) {
                if (pageNo == 1) {
                    LogUtils.d("get net date success, start save cache");
                    DBCache.getInstance().save(typeChannel + type, bookModels);
                }
            }
            // Any non-empty page allows another load-more; paging ends only when a later page
            // comes back empty or fails.
            setHasMore(true);
            //上下拉刷新只设置一次刷新结束
            if (pageNo == 1) {
                LogUtils.d("lode more store data");
                isRefresh.setValue(false);
            }
        } else {
            // Empty preload results are dropped silently. For a normal load, an empty page 1 shows
            // the empty state and an empty later page ends paging.
            if (pageNo == 1) {
                if (isPreLoad) {
                    return;
                }
                setIsNoData(true);
            } else {
                if (isPreLoad) {
                    return;
                }
                setIsNoData(false);
                setHasMore(false);
            }
        }
    }
}
