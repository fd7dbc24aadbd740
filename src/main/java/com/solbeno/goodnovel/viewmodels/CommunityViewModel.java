/*
 * Loads a paged follow feed and sends delete, like and follow requests, publishing results through
 * two LiveData fields. getFollowData first calls setIndex, which either resets the paging state
 * (page 1, cursor id 0, refreshCache 1) or advances the page. The request then carries that state,
 * and on success the id of the last returned record is stored as the cursor for the next page. The
 * three action methods share one pattern. On success they post a CommunityActionBean tagged with
 * an action string and the target user id to actionAndIdLiveData. On failure they pass true to
 * setDissmissDialog and show an error toast.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;

import io.reactivex.disposables.Disposable;

public class CommunityViewModel extends BaseViewModel {
    /**
     * Receives each non-empty feed page; empty or failed loads leave it unchanged and report
     * through setIsNoData and setHasMore instead.
     */
    public MutableLiveData<FollowModel> followLiveData = new MutableLiveData<>();
    /**
     * Shared by all three action methods, so observers tell results apart by the action string:
     * "DELETE", "FOLLOW" or the subAction passed to setLikeFollowing.
     */
    public MutableLiveData<CommunityActionBean> actionAndIdLiveData = new MutableLiveData<>();

    /**
     * 1-based page counter, reset to 1 on refresh and incremented on every other load.
     */
    private int pageNo;
    /**
     * Paging cursor sent with the request: 0 after a refresh, then the id of the last record of
     * the most recent page that had records.
     */
    private int id;
    /**
     * Sent with the request as 1 on a refresh and 0 when loading more.
     */
    private int refreshCache;
    /**
     * Public copy of the refresh flag from the most recent getFollowData call.
     */
    public boolean isRefresh;

    public CommunityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Must run before each request because the request reads pageNo, id and refreshCache. Example:
     * a refresh followed by two load-mores sends pages 1, 2 and 3 with refreshCache 1, 0 and 0. A
     * non-refresh call keeps id as the last successful page left it.
     */
    private void setIndex(boolean refresh) {
        isRefresh = refresh;
        if (refresh) {
            refreshCache = 1;
            pageNo = 1;
            id = 0;
        } else {
            refreshCache = 0;
            pageNo++;
        }
    }

    /**
     * newsRange is forwarded to the request and also selects the logged-out handling below.
     * unFollow makes an empty result count as no data even past page 1.
     */
    public void getFollowData(int newsRange, String newestBookId, boolean refresh, boolean unFollow) {
        setIndex(refresh);
        RequestApiLib.getInstance().getFollowData(id, newsRange, pageNo, newestBookId,
                refreshCache, new BaseObserver<FollowModel>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // Each subscription in this class is added to rxObManager in the same way.
                        rxObManager.add(d);
                    }

                    @Override
                    protected void onNetSuccess(FollowModel resultBean) {
                        // Cleared first; the branches below set it again when the result turns out
                        // empty.
                        setIsNoData(false);
                        // A page counts as non-empty when it has either feed records or
                        // recommended users. A null resultBean falls through to the empty branch.
                        if ((resultBean != null && resultBean.getList() != null && !ListUtils.isEmpty(resultBean.getList().getRecords()))
                                || (resultBean != null && resultBean.getRecommendUser() != null && !ListUtils.isEmpty(resultBean.getRecommendUser().getRecommendList()))) {

                            // remember the last record id for paging
                            if (resultBean.getList() != null && !ListUtils.isEmpty(resultBean.getList().getRecords())) {
                                // Example: records with ids 40, 37 and 31 set id to 31 for the
                                // next page. A page with only recommended users leaves id
                                // unchanged.
                                id = resultBean.getList().getRecords().get(resultBean.getList().getRecords().size() - 1).getId();
                            }

                            // logged-out users only get the recommended users for this range
                            if (newsRange == 1 && !SpData.getLoginStatus()) {
                                // The records are dropped before posting, so the observer receives
                                // only the recommendation block. If there are no recommended
                                // users, the page is reported as empty even though records came
                                // back.
                                resultBean.setList(null);
                                if (resultBean.getRecommendUser() != null && !ListUtils.isEmpty(resultBean.getRecommendUser().getRecommendList())) {
                                    followLiveData.setValue(resultBean);
                                    setHasMore(true);
                                } else {
                                    setIsNoData(true);
                                    setHasMore(false);
                                }
                            } else {
                                // hasMore stays true on any non-empty page; loading stops only
                                // when a later page comes back empty.
                                setHasMore(true);
                                followLiveData.setValue(resultBean);
                            }
                        } else {
                            // On page 1, or after an unfollow, an empty result means nothing to
                            // show. On a later page it only ends paging.
                            if (pageNo == 1 || unFollow) {
                                setIsNoData(true);
                                setHasMore(false);
                            } else {
                                setIsNoData(false);
                                setHasMore(false);
                            }
                        }
                    }

                    @Override
                    protected void onNetError(int errorCode, String msg) {
                        // A failure always ends paging. Only a first-page failure shows the error
                        // toast and the empty state.
                        setHasMore(false);
                        if (pageNo == 1) {
                            setIsNoData(true);
                            ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
                        } else {
                            setIsNoData(false);
                        }
                    }
                });
    }

    /**
     * 删除关注列表的数据
     */
    public void setDeleteFollowing(final int id) {
        RequestApiLib.getInstance().setDeleteFollowing(id, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                CommunityActionBean communityActionBean = new CommunityActionBean();
                communityActionBean.setAction("DELETE");
                // id + "" turns the int into the String form that noticeUserId takes, matching
                // setFollowing.
                communityActionBean.setNoticeUserId(id + "");
                actionAndIdLiveData.setValue(communityActionBean);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                // A failure posts nothing to actionAndIdLiveData. str_fail is passed to the toast
                // together with the server code and message.
                setDissmissDialog(true);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

    /**
     * 点赞关注列表
     */
    public void setLikeFollowing(final int id, final String subAction, boolean isLike) {
        // isLike is forwarded with subAction. On success, subAction becomes the action string.
        RequestApiLib.getInstance().setLikeFollowing(id, subAction, isLike, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                CommunityActionBean communityActionBean = new CommunityActionBean();
                communityActionBean.setAction(subAction);
                communityActionBean.setNoticeUserId(id + "");
                actionAndIdLiveData.setValue(communityActionBean);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setDissmissDialog(true);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }

    /**
     * postion and layoutType are not sent in the request; they are only echoed back in the success
     * bean.
     */
    public void setFollowing(final String noticeUserId, int followedStatus, int postion, int layoutType) {
        RequestApiLib.getInstance().setFollowing(noticeUserId, followedStatus, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            protected void onNetSuccess(Object o) {
                CommunityActionBean communityActionBean = new CommunityActionBean();
                communityActionBean.setAction("FOLLOW");
                communityActionBean.setNoticeUserId(noticeUserId + "");
                communityActionBean.setPostion(postion);
                communityActionBean.setLayoutType(layoutType);
                actionAndIdLiveData.setValue(communityActionBean);
            }

            @Override
            protected void onNetError(int errorCode, String msg) {
                setDissmissDialog(true);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }
        });
    }
}
