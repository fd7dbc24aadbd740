/*
 * Loads pages of a book's gift ranking with a page size of 25 and publishes each response, or null
 * on error, through rankList. updatePage sets the page before each request: a refresh starts at 1,
 * and any other call moves it on by one.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.GiftRankModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;

public class GiftRewardRankMonthFragmentViewModel extends BaseViewModel {

    public MutableLiveData<GiftRankModel> rankList = new MutableLiveData<>();
    private int page = 1;
    private int pageSize = 25;

    public GiftRewardRankMonthFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadMonthRank(String bookId, int featureId, boolean reFrash) {
        updatePage(reFrash);
        RequestApiLib.getInstance().getGiftRankList(bookId,
                featureId, page, pageSize,
                new BaseObserver<GiftRankModel>() {
                    @Override
                    public void onNetError(int code, String msg) {
                        super.onNetError(code, msg);
                        // On error the page is stepped back by one, so the next non-refresh call
                        // asks for the same page again; for example, a failed page 3 leaves the
                        // page at 2. If the page is then 1, no-data is set.
                        if(page > 1) {
                           page -= 1;
                        }

                        if(page == 1) {
                            setIsNoData(true);
                        }
                        rankList.setValue(null);
                    }

                    @Override
                    public void onNetSuccess(GiftRankModel giftRankModel) {
                        if (giftRankModel != null && giftRankModel.getFansRank() != null){
                            // hasMore is true while the total page count exceeds the current page,
                            // for example 4 pages at current page 2. A null rank leaves hasMore as
                            // it was.
                            if (giftRankModel.getFansRank().getPages() > giftRankModel.getFansRank().getCurrent()){
                                setHasMore(true);
                            }else {
                                setHasMore(false);
                            }

                        }
                        rankList.setValue(giftRankModel);
                    }
                });
    }

    public void updatePage(boolean reFrash) {
        if (reFrash) {
            page = 1;
        } else {
            page++;
        }
    }
}
