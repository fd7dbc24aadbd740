/*
 * Loads one page of books for a rank genre and rank type and reports the outcome through two
 * LiveData streams. Content pages go to rankContentLiveData, tagged with the request's ids and
 * flags. Status codes go to rankStatusLiveData as RankListBookListStatus objects carrying the same
 * genre and type ids. A preload request can publish content but never a status, and the
 * subscription is added to rxObManager.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.RankListBookContentInfo;
import com.solbeno.goodnovel.model.RankListBookListModel;
import com.solbeno.goodnovel.model.RankListBookListStatus;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class RankNativeViewModel extends BaseViewModel {
    public MutableLiveData<RankListBookContentInfo> rankContentLiveData = new MutableLiveData<>();
    public MutableLiveData<RankListBookListStatus> rankStatusLiveData = new MutableLiveData<>();

    public RankNativeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * pageNo and filterIds are passed straight to getRankBookList. isPullToRefresh only tags the
     * content result, while isLoadMore and isPreload also decide which status, if any, is sent.
     */
    public void requestRankList(final long genresId, final long rankTypeId, final int pageNo, final boolean isPullToRefresh, final boolean isLoadMore, final boolean isPreload, final List<String> filterIds) {
        RequestApiLib.getInstance().getRankBookList(genresId, rankTypeId, pageNo, filterIds, new BaseObserver<RankListBookListModel>() {
            @Override
            protected void onNetError(int code, String msg) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.e("Rank-List : genresId : " + genresId + ", typeId : " + rankTypeId + ", pageNo : " + pageNo + " --> error!");
                }

                // On failure, a load-more request reports status 3 and any other request that is
                // not a preload reports 2. A failed preload sends nothing.
                if (!isPreload) {
                    if (isLoadMore) {
                        rankStatusLiveData.setValue(new RankListBookListStatus(genresId, rankTypeId, 3));
                    } else {
                        rankStatusLiveData.setValue(new RankListBookListStatus(genresId, rankTypeId, 2));
                    }
                }
            }

            @Override
            protected void onNetSuccess(RankListBookListModel result) {

                // A null result, null content or empty record list counts as empty. For example,
                // an empty load-more sends status 3, the same code as a failed load-more, and an
                // empty first load sends 1.
                if (result == null || result.getContent() == null || ListUtils.isEmpty(result.getContent().getRecords())) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.e("Rank-List : genresId : " + genresId + ", typeId : " + rankTypeId + ", pageNo : " + pageNo + " --> empty data! isLoadMore : " + isLoadMore + ", isPreload : " + isPreload);
                    }

                    if (!isPreload) {
                        if (isLoadMore) {
                            rankStatusLiveData.setValue(new RankListBookListStatus(genresId, rankTypeId, 3));
                        } else {
                            rankStatusLiveData.setValue(new RankListBookListStatus(genresId, rankTypeId, 1));
                        }
                    }
                    return;
                }

                RankListBookContentInfo rankListBookContentInfo = result.getContent();
                // The request's ids and flags are written onto the content object, so one LiveData
                // can carry pages for every genre and type and say how each page was loaded.
                rankListBookContentInfo.genresId = genresId;
                rankListBookContentInfo.typeId = rankTypeId;
                rankListBookContentInfo.isPullToRefresh = isPullToRefresh;
                rankListBookContentInfo.isLoadMore = isLoadMore;
                rankListBookContentInfo.isPreload = isPreload;

                // Content, including preloaded content, is published before the end-of-list check.
                rankContentLiveData.setValue(rankListBookContentInfo);

                if (LogUtils.isDebuggable()) {
                    LogUtils.e("Rank-List : genresId : " + genresId + ", typeId : " + rankTypeId + ", pageNo : " + pageNo + " --> " + "current : " + rankListBookContentInfo.getCurrent() + ", pages : " + rankListBookContentInfo.getPages() + ", size : " + rankListBookContentInfo.getSize() + ", total : " + rankListBookContentInfo.getTotal() + ", isLoadMore : " + isLoadMore + ", isPreload : " + isPreload);
                }

                if (!isPreload) {
                    int current = rankListBookContentInfo.getCurrent();
                    int pages = rankListBookContentInfo.getPages();
                    // Reaching or passing the last page sends status 4 after the content. For
                    // example, current 5 with pages 5 sends it, while current 4 with pages 5 sends
                    // no status. Current 0 with pages 0 also counts as the end.
                    if (current >= pages) {
                        rankStatusLiveData.setValue(new RankListBookListStatus(genresId, rankTypeId, 4));
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }


}
