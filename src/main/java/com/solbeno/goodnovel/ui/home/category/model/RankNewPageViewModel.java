/*
 * Loads paginated rank lists from the server and publishes the results through LiveData. Callers
 * set the page with updatePageIndex before calling loadRankPage, and failures undo a forward page
 * step so the same page can be requested again. When new-rank mode is on, first-page content is
 * also cached in the database under a key hashed from the request parameters.
 */
package com.solbeno.goodnovel.ui.home.category.model;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.model.GenresInfoModel;
import com.solbeno.goodnovel.model.RankItemBean;
import com.solbeno.goodnovel.model.RankModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.Md5Util;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankNewPageViewModel extends BaseViewModel {
    /**
     * One-based page index; updatePageIndex(true) resets it to 1 and updatePageIndex(false)
     * increments it.
     */
    public int page = 1;
    public MutableLiveData<List<RankItemBean>> rankItemsLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> emptyLive = new MutableLiveData<>();
    public MutableLiveData<List<RecordsBean>> recordsLive = new MutableLiveData<>();

    public MutableLiveData<List<GenresInfoModel>> genresLive = new MutableLiveData<>();
    public MutableLiveData<List<GenresInfoModel>> genresListLive = new MutableLiveData<>();
    public MutableLiveData<RankModel> rankModelLive = new MutableLiveData<>();


    public RankNewPageViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRankPage(String categoryId, String sex, String types, String period, String rankTabStr) {
        // No request is made while no user id is stored.
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().getRankList(page, categoryId, sex, types, period, rankTabStr, new BaseObserver<RankModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Tracks the subscription in rxObManager along with the view model's other
                // subscriptions.
                rxObManager.add(d);
            }

            @Override
            public void onNetError(int code, String msg) {
                // Example: a failed page 3 drops the index back to 2, so the next increment asks
                // for page 3 again. A failed page 1 raises the server-error flag instead.
                if (page > 1) {
                    page--;
                } else if (page == 1) {
                    setIsServeError(true);
                }
                setLoadFinish(true);
                ErrorUtils.errorToast(code, msg, "");
            }

            @Override
            public void onNetSuccess(RankModel model) {
                if (model != null) {
                    model.checkSupport();
                    rankModelLive.setValue(model);
                    if (model.getContent() != null && !ListUtils.isEmpty(model.getContent().getRecords())) {
                        if (page == 1 && SpData.isNewRank()) {
                            // Example: types "a", tab "b", category "7" and sex "1" give
                            // "a_b_7_1". That string is hashed by getMD5StrWith16 and prefixed
                            // with "rank_genres_".
                            String key = types + "_" + rankTabStr + "_" + categoryId + "_" + sex;
                            String cacheKey = "rank_genres_" + Md5Util.getMD5StrWith16(key);
                            DBCache.getInstance().save(cacheKey, model.getContent());
                        }
                        emptyLive.setValue(false);
                        // More pages remain while total pages exceed the current page; for
                        // example, pages 5 and current 5 means no more.
                        if (model.getContent().getPages() > model.getContent().getCurrent()) {
                            setHasMore(true);
                        } else {
                            setHasMore(false);
                        }
                    } else {
                        // With no records, rankModelLive is still set and the has-more flag is
                        // left as it was.
                        emptyLive.setValue(true);
                    }
                } else {
                    // A null model rolls back a page above 1, and both branches end the load
                    // state.
                    if (page == 1) {
                        setLoadFinish(true);
                    } else {
                        if (page > 1) {
                            page--;
                        }
                        setLoadFinish(true);
                    }
                }
            }
        });
    }

    /**
     * Must run before loadRankPage, which reads page as it is at request time.
     */
    public void updatePageIndex(boolean isFirstPage) {
        if (isFirstPage) {
            page = 1;
        } else {
            page++;
        }
    }

}
