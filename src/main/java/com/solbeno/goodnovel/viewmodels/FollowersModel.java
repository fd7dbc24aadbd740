/*
 * Loads pages of a followers list for a user and updates a book's follow status. The page counter
 * is kept across calls: a refresh resets it to 1, and any other call moves it on by one before the
 * request is sent. The callbacks then set the base class's no-data and has-more flags from the
 * page number and the response.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.FollowersListModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class FollowersModel extends BaseViewModel {
    public MutableLiveData<FollowersListModel> followersList = new MutableLiveData<>();
    public MutableLiveData<Integer> followerCount = new MutableLiveData<>();

    /**
     * Starts at 0, so the first call requests page 1 whether or not it is a refresh.
     */
    private int page;
    private boolean isRefresh;

    public FollowersModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean refresh) {
        isRefresh = refresh;

        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    /**
     * For example, after a refresh the page is 1, and two later non-refresh calls request pages 2
     * and 3. Any non-empty record list sets hasMore to true. An empty or missing list sets it to
     * false, and also sets no-data when that happened on page 1.
     */
    public void loadFollowers(int type, String userId, boolean refresh) {
        updatePage(refresh);

        RequestApiLib.getInstance().getFollowersList(type, page, userId, new BaseObserver<FollowersListModel>() {
            @Override
            public void onNetError(int code, String msg) {
                // An error stops further paging. Only a failure on the first page marks the list
                // as empty and shows a toast.
                setHasMore(false);
                if (page == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }

            @Override
            public void onNetSuccess(FollowersListModel data) {
                setIsNoData(false);
                if (data == null || data.getFollowers() == null || ListUtils.isEmpty(data.getFollowers().getRecords())) {
                    if (page == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setHasMore(false);
                    }
                    return;
                }
                setHasMore(true);
                followersList.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }


    /**
     * Checks connectivity first and, when it is unavailable, reports that through the base class
     * instead of sending the request. On success, followerCount takes the count passed in by the
     * caller, not a value from the response.
     */
    public void updateFollowCount(String bookId, int followStatus, int count) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setIsNetworkAvailable(false);
            return;
        }

        RequestApiLib.getInstance().updateFollowStatus(bookId, followStatus, new BaseObserver() {
            @Override
            public void onNetError(int code, String msg) {
                setIsNoData(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onNetSuccess(Object data) {

                followerCount.setValue(count);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                compositeDisposable.add(d);
            }
        });
    }
}
