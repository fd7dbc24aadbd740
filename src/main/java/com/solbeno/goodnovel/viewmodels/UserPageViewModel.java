/*
 * Loads an author's community page one page at a time and follows users. getAuthorInfo moves the
 * shared pageNo through setIndex before each request. The response flows into authorModel, and the
 * hasMore and isNoData flags tell the screen whether to page further or show an empty state.
 * setFollowing checks the network first and reports a success as a FOLLOW action in
 * followingStatusLiveData.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.AuthorCommunityModel;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;

import io.reactivex.disposables.Disposable;

public class UserPageViewModel extends BaseViewModel {
    public MutableLiveData<AuthorCommunityModel> authorModel = new MutableLiveData<>();
    public MutableLiveData<CommunityActionBean> followingStatusLiveData = new MutableLiveData<>();
    public boolean isRefresh;
    /**
     * Starts at 0, so a first call without refresh still asks for page 1.
     */
    private int pageNo;

    public UserPageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * A refresh resets to page 1; any other call advances one page. For example, refresh, then two
     * load-more calls, requests pages 1, 2 and 3.
     */
    private void setIndex(boolean isRe) {
        this.isRefresh = isRe;
        if (isRefresh) {
            pageNo = 1;
        } else {
            pageNo++;
        }
    }

    public void getAuthorInfo(String userId, boolean isRe) {
        setIndex(isRe);
        RequestApiLib.getInstance().getCommunityAuthorInfo(pageNo, userId, new BaseObserver<AuthorCommunityModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(AuthorCommunityModel model) {
                setIsNoData(false);
                // authorModel is published on every success, even when the book records are empty.
                authorModel.setValue(model);
                if (model != null && model.getBookList() != null && !ListUtils.isEmpty(model.getBookList().getRecords())) {
                    setHasMore(true);
                } else {
                    // An empty first page shows the no-data state. An empty later page only stops
                    // further paging.
                    if (pageNo == 1) {
                        setIsNoData(true);
                        setHasMore(false);
                    } else {
                        setHasMore(false);
                    }
                }

            }

            @Override
            protected void onNetError(int code, String msg) {
                // Every error stops paging. Only a first-page error shows no-data and a toast.
                // pageNo keeps its advanced value.
                setHasMore(false);
                if (pageNo == 1) {
                    setIsNoData(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });
    }


    /**
     * 关注、取关
     */
    public void setFollowing(String noticeUserId, int followStatus) {
        // Without a network the request is not sent; only the network flag is raised.
        if (!NetworkUtils.getInstance().checkNet()) {
            setIsNetworkAvailable(false);
            return;
        }
        RequestApiLib.getInstance().setFollowing(noticeUserId, followStatus, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object commentModel) {
                // The action is always "FOLLOW" with the target user id, whatever followStatus was
                // sent.
                CommunityActionBean actionBean = new CommunityActionBean();
                actionBean.setAction("FOLLOW");
                actionBean.setNoticeUserId(noticeUserId);
                followingStatusLiveData.setValue(actionBean);
            }

            @Override
            protected void onNetError(int code, String msg) {
                // A failure asks the screen to close its dialog, then toasts the server message
                // with str_fail as the default.
                setDissmissDialog(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

        });
    }
}
