/*
 * Loads one page of a short-story rank list for a given rank and genre and reports through two
 * LiveData: rankContent carries the books, tagged with the rank, genre and load-more flag, and
 * rankStatus carries a numeric state for that rank and genre. The caller supplies the page and the
 * ids of books already shown, so this class keeps no paging state of its own.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.ShortRankListBookContentInfo;
import com.solbeno.goodnovel.model.ShortRankListBookListStatus;
import com.solbeno.goodnovel.model.ShortRankModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class ShortStoreRankListViewModel extends BaseViewModel {

    public MutableLiveData<ShortRankListBookContentInfo> rankContent = new MutableLiveData<>();

    public MutableLiveData<ShortRankListBookListStatus> rankStatus = new MutableLiveData<>();

    public ShortStoreRankListViewModel(@NonNull Application application) {
        super(application);
    }


    public void loadRankList(String rankType, long rankId, long genresId, int page, String lastBookIds, boolean loadMore) {
        RequestApiLib.getInstance().getShortRankList(page, rankType, rankId, genresId, 0, lastBookIds, new BaseObserver<ShortRankModel>() {


            @Override
            public void onNetSuccess(ShortRankModel data) {
                if (data != null && data.getContent() != null && !ListUtils.isEmpty(data.getContent().getRecords())) {
                    ShortRankListBookContentInfo bookContentInfo = data.getContent();
                    // The rank, genre and load-more flag are stamped onto the content so observers
                    // can tell which list and which mode a result belongs to.
                    bookContentInfo.shortRankId = rankId;
                    bookContentInfo.shortRankGenresId = genresId;
                    bookContentInfo.isLoadMore = loadMore;
                    rankContent.setValue(data.getContent());
                    // Status 4 is posted after the content when the current page has reached the
                    // page count, e.g. current 5 of 5 pages.
                    if (bookContentInfo.getCurrent() >= bookContentInfo.getPages()) {
                        rankStatus.setValue(new ShortRankListBookListStatus(rankId, genresId, 4));
                    }
                } else {
                    // With no usable records, a load-more gets status 3, while a first load gets 0
                    // when genresId is -1 and 1 for any other genre.
                    if (loadMore) {
                        rankStatus.setValue(new ShortRankListBookListStatus(rankId, genresId, 3));
                    } else {
                        if (genresId == -1) {
                            rankStatus.setValue(new ShortRankListBookListStatus(rankId, genresId, 0));
                        } else {
                            rankStatus.setValue(new ShortRankListBookListStatus(rankId, genresId, 1));
                        }

                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Errors give status 3 for a load-more and 2 for a first load.
                if (loadMore) {
                    rankStatus.setValue(new ShortRankListBookListStatus(rankId, genresId, 3));
                } else {
                    rankStatus.setValue(new ShortRankListBookListStatus(rankId, genresId, 2));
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
