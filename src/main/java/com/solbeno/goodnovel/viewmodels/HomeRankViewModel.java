/*
 * Fetches rank data for the home rank screen and reports a times value to the server, publishing
 * the outcomes through LiveData. Both requests are skipped when SpData holds no user id:
 * loadRankList then flags no data, and requestRankState does nothing. Before loadRankList
 * publishes the RankListModel, it can mark one rank type as default-selected and attach popular
 * book ids. Each request's Disposable is added to rxObManager from BaseViewModel.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.AlgorithmRankPopularBean;
import com.solbeno.goodnovel.model.RankGenresModel;
import com.solbeno.goodnovel.model.RankListModel;
import com.solbeno.goodnovel.model.RankTypesModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class HomeRankViewModel extends BaseViewModel {
    /**
     * Set to true when the times report succeeds and to false when it fails; nothing here sets it
     * before the request.
     */
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<RankListModel> rankListLiveData = new MutableLiveData<>();

    public HomeRankViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the times string through reportTimes and ignores the response body. Only success or
     * failure reaches loadingLiveData.
     */
    public void requestRankState(String times) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            return;
        }
        RequestApiLib.getInstance().reportTimes(times, new BaseObserver() {
            @Override
            protected void onNetError(int code, String msg) {
                loadingLiveData.setValue(false);
            }

            @Override
            protected void onNetSuccess(Object result) {
                loadingLiveData.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // Adds the subscription to rxObManager so it is tracked with the view model's
                // other requests.
                rxObManager.add(d);
            }
        });
    }

    /**
     * Returns the same object as the public field, so observers of either one see the same values.
     */
    public MutableLiveData<RankListModel> getRankList() {
        return rankListLiveData;
    }

    /**
     * The today flag goes straight to getRankList. rankPopularBean may be null, and then the
     * result is published without changes.
     */
    public void loadRankList(boolean today, AlgorithmRankPopularBean rankPopularBean) {
        if (TextUtils.isEmpty(SpData.getUserId())) {
            setIsNoData(true);
            return;
        }

        RequestApiLib.getInstance().getRankList(today, new BaseObserver<RankListModel>() {
            @Override
            protected void onNetError(int code, String msg) {
                setIsNoData(true);
            }

            @Override
            protected void onNetSuccess(RankListModel result) {
                // A null result or an empty genre list counts as no data, and nothing is published
                // to rankListLiveData.
                if (result == null || ListUtils.isEmpty(result.getGenres())) {
                    setIsNoData(true);
                    return;
                }

                if (rankPopularBean != null) {
                    // Only the first "all rank" genre gets the default selection and popular book ids
                    for (int i = 0; i < result.getGenres().size(); i++) {
                        RankGenresModel genresModel = result.getGenres().get(i);
                        if (genresModel.isAllRank()) {
                            for (int j = 0; j < genresModel.getRankTypes().size(); j++) {
                                RankTypesModel typesModel = genresModel.getRankTypes().get(j);

                                // Matching is by id equality. For example, with rank types of ids
                                // 1, 2 and 3 and a bean rank type id of 2, only the second type is
                                // marked; several types sharing that id would each be marked.
                                if (typesModel.getId() == rankPopularBean.getRankTypeId()) {
                                    typesModel.setDefaultSelected(true);
                                }

                                if (typesModel.isPopularType()) {
                                    // A new list is built for each popular type, so it gets an
                                    // empty list rather than null when the bean has no ids, and it
                                    // holds its own copy of the id references.
                                    List<String> ids = new ArrayList<>();
                                    if (ListUtils.isNotEmpty(rankPopularBean.getPopularBookIds())) {
                                        ids.addAll(rankPopularBean.getPopularBookIds());
                                    }
                                    typesModel.setPopularBookIds(ids);
                                }
                            }
                            // Stopping here leaves any later all-rank genres untouched.
                            break;
                        }
                    }
                }

                // The data is published first, and only then is the no-data flag cleared.
                rankListLiveData.setValue(result);
                setIsNoData(false);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }
}
