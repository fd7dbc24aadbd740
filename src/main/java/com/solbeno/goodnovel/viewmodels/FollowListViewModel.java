/*
 * Pages through the followed-users notice list and sets the follow state for a single user.
 * `getFollowingList` moves a page number and an id cursor through `setIndex`, sends both, and
 * advances the cursor from each non-empty response. The list is published through
 * `followingModelMutableLiveData`, and follow toggles report the affected row position through
 * `followingStatusLiveData`. Empty-state and has-more flags go through `BaseViewModel`'s setters.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.FollowingListModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class FollowListViewModel extends BaseViewModel {
    private int pageNo;
    /**
     * Cursor sent with each request: 0 on refresh, then the last notice id of the most recent
     * non-empty page.
     */
    private long start;
    public boolean isRefresh;//true:刷新    false:加载

    //關注消息
    public MutableLiveData<FollowingListModel> followingModelMutableLiveData = new MutableLiveData<>();

    public FollowListViewModel(@NonNull Application application) {
        super(application);
    }

    private void setIndex(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (isRefresh) {
            pageNo = 1;
            start = 0;
        } else {
            pageNo++;
        }
    }
    
    public void getFollowingList(int noticeType, boolean isRefresh) {
        setIndex(isRefresh);
        // Both the page number and the cursor are sent, so a non-refresh call continues after the
        // last notice received.
        RequestApiLib.getInstance().getFollowingList(noticeType, pageNo, start, new BaseObserver<FollowingListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(FollowingListModel object) {
                // The no-data flag is cleared first and set again below only for an empty first
                // page.
                setIsNoData(false);
                if (object == null || object.getNotices() == null || ListUtils.isEmpty(object.getNotices().getRecords())) {
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setHasMore(false);
                    }
                } else {
                    // The cursor moves only on a non-empty page. Because any non-empty page sets
                    // has-more to true, the end of the list is found only when an empty page comes
                    // back.
                    start = object.getLastNoticeId();
                    setHasMore(true);
                    followingModelMutableLiveData.setValue(object);
                }
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failure always stops further paging. The no-data flag and toast appear only on
                // page 1, so later-page failures are silent.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });
    }

    //設置關注
    public MutableLiveData<Integer> followingStatusLiveData = new MutableLiveData<>();

    /**
     * When the network check fails, the request is skipped and only the network-unavailable flag
     * is set.
     */
    public void setFollowing(String userId, int isFollowing, int postion) {
        if (!NetworkUtils.getInstance().checkNet()) {
            setIsNetworkAvailable(false);
            return;
        }
        RequestApiLib.getInstance().setFollowing(userId, isFollowing, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object object) {
                // The caller's position is passed back on success so the matching row can be
                // updated; the server response is ignored.
                followingStatusLiveData.setValue(postion);
            }

            @Override
            protected void onNetError(int code, String msg) {
                // Only the failure path asks for the dialog to be dismissed.
                setDissmissDialog(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

}
