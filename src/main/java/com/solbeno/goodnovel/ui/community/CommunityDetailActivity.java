/*
 * Shows a single community post whose id arrives in the launching intent, and lets the user follow
 * its author, like it, set a reminder, delete, share or open the original post. initView must run
 * before initData, because initData sends the id that initView reads. The detail LiveData stores
 * the latest post in followRecordsBean and binds it to followView. Click handlers in initListener
 * call the view model. Each action result is posted on RxBus under a matching code. When an event
 * with that code reaches dealWithAction, updataLocalFollowData edits the stored bean in place and
 * rebinds the view, with no reload.
 */
package com.solbeno.goodnovel.ui.community;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityCommunityDetailBinding;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog;
import com.solbeno.goodnovel.ui.dialog.CommunityShareDialog;
import com.solbeno.goodnovel.ui.dialog.DeleteMenuDialog;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.CommunityDetailViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommunityDetailActivity extends BaseActivity<ActivityCommunityDetailBinding, CommunityDetailViewModel> {

    /**
     * Post id from the "id" intent extra. It stays 0 when the intent is null or has no extra, and
     * initData still sends that 0 to the view model.
     */
    private int id;
    /**
     * Created on the first delete tap and reused afterwards. Its click listener is replaced on
     * every tap.
     */
    private DeleteMenuDialog menuDialog = null;
    /**
     * Last non-null post from detailLiveData. updataLocalFollowData changes this object in place.
     * While it is null, before the first load, every local update is ignored.
     */
    private FollowRecordsBean followRecordsBean;


    @Override
    public void initViewObservable() {
        // A null emission is skipped, so the post already on screen stays. The origin page value
        // is set before binding.
        mViewModel.detailLiveData.observe(this, new Observer<FollowRecordsBean>() {
            @Override
            public void onChanged(FollowRecordsBean followRecordsBean) {
                if (followRecordsBean != null) {
                    CommunityDetailActivity.this.followRecordsBean = followRecordsBean;
                    mBinding.followView.setOriginPge(1);
                    mBinding.followView.bindFollowData(followRecordsBean, true);
                }
            }
        });
        // The loading dialog is hidden for every emission, even a null one or an unknown action.
        // Only the four known actions are rebroadcast, each under its own RxBus code.
        mViewModel.actionAndIdLiveData.observe(this, new Observer<CommunityActionBean>() {
            @Override
            public void onChanged(CommunityActionBean communityActionBean) {

                mViewModel.setDissmissDialog(true);
                if (communityActionBean != null) {
                    String action = communityActionBean.getAction();
                    if ("DELETE".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_DELETE, communityActionBean));
                    } else if ("LIKE".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_LIKE, communityActionBean));
                    } else if ("REMINDER".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_REMINDER, communityActionBean));
                    } else if ("FOLLOW".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_FOLLOW, communityActionBean));
                    }
                }
            }
        });

        // Only true hides the loading dialog. A false value leaves it showing.
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    dismissLoadingDialog();
                }
            }
        });

        // Every emission first switches the status view to success. It then shows the empty view
        // only when the value is true. Nothing else in this class calls dismissLoading.
        mViewModel.getIsNoData().observe(this, isNoData -> {
            dismissLoading();
            if (isNoData) {
                showEmptyView();
            }
        });

        // Both the network-error retry and the settings click rerun initData, which checks the
        // network again before loading.
        mBinding.statusView.setNetErrorClickListener(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.statusView.setClickSetListener(v -> {
            initData();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }


    /**
     * Applies an action result to the cached post and rebinds it. It returns early, changing
     * nothing, when the bean is null, its noticeUserId is empty, or no post has loaded yet. A post
     * with source 2 is edited through its forward response; any other source uses the origin
     * response.
     */
    public void updataLocalFollowData(CommunityActionBean communityActionBean) {
        if (communityActionBean == null) {
            return;
        }
        if (StringUtil.isEmpty(communityActionBean.getNoticeUserId())) {
            return;
        }

        if (followRecordsBean == null) {
            return;
        }

        int id = followRecordsBean.getId();
        int source = followRecordsBean.getSource();

        String noticeUserId = communityActionBean.getNoticeUserId();
        String action = communityActionBean.getAction();
        String pageFrom = null;

        FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse =
                followRecordsBean.getForwardNewsResponse();
        FollowRecordsBean.OriginNewsResponseBean originNewsResponse =
                followRecordsBean.getOriginNewsResponse();
        // pageFrom is set only when the action's own source is 1. Only the LIKE branch reads it: a
        // like on a source-2 post that came from source 1 updates the origin counts instead of the
        // forward counts.
        if (communityActionBean.getSource() == 1) {
            pageFrom = "isOrigin";
        }
        // For FOLLOW, noticeUserId is compared with the author userId of the chosen response. On a
        // match, only followingFlag is flipped; no count changes.
        if ("FOLLOW".equals(action)) {
            if (source == 2) {
                //接口返回的用户ID
                if (noticeUserId.equals(forwardNewsResponse.getUserId())) {
                    forwardNewsResponse.setFollowingFlag(!forwardNewsResponse.isFollowingFlag());
                }
            } else {
                if (noticeUserId.equals(originNewsResponse.getUserId())) {
                    originNewsResponse.setFollowingFlag(!originNewsResponse.isFollowingFlag());
                }

            }
        } else if ("LIKE".equals(action)
                && noticeUserId.equals(id + "")) {
            // LIKE and REMINDER match noticeUserId against the outer post id as text (id 42
            // becomes "42"). Toggle example: unliked with count 5 becomes liked with count 6.
            // Liked with count 0 becomes unliked and the count stays 0, because the decrement is
            // clamped at zero.
            if (source == 2 && !"isOrigin".equals(pageFrom)) {
                boolean likeFlag = forwardNewsResponse.isLikeFlag();
                if (!likeFlag) {
                    forwardNewsResponse.setLikeCount(forwardNewsResponse.getLikeCount() + 1);
                } else {
                    forwardNewsResponse.setLikeCount(forwardNewsResponse.getLikeCount() - 1 < 0 ? 0 : forwardNewsResponse.getLikeCount() - 1);
                }
                forwardNewsResponse.setLikeFlag(!likeFlag);
            } else {
                boolean likeFlag = originNewsResponse.isLikeFlag();
                if (!likeFlag) {
                    originNewsResponse.setLikeCount(originNewsResponse.getLikeCount() + 1);
                } else {
                    originNewsResponse.setLikeCount(originNewsResponse.getLikeCount() - 1 < 0 ? 0 : originNewsResponse.getLikeCount() - 1);
                }
                originNewsResponse.setLikeFlag(!likeFlag);
            }
        } else if ("REMINDER".equals(action) && noticeUserId.equals(id + "")) {
            // REMINDER follows the same toggle-and-clamp rule on reminder count. It picks the
            // response from the post source alone and ignores pageFrom.
            if (source == 2) {
                boolean reminderFlag = forwardNewsResponse.isReminderFlag();
                if (!reminderFlag) {
                    forwardNewsResponse.setReminderCount(forwardNewsResponse.getReminderCount() + 1);
                } else {
                    forwardNewsResponse.setReminderCount(forwardNewsResponse.getReminderCount() - 1 < 0 ? 0 : forwardNewsResponse.getReminderCount() - 1);
                }
                forwardNewsResponse.setReminderFlag(!reminderFlag);
            } else {
                boolean reminderFlag = originNewsResponse.isReminderFlag();
                if (!reminderFlag) {
                    originNewsResponse.setReminderCount(originNewsResponse.getReminderCount() + 1);
                } else {
                    originNewsResponse.setReminderCount(originNewsResponse.getReminderCount() - 1 < 0 ? 0 : originNewsResponse.getReminderCount() - 1);
                }
                originNewsResponse.setReminderFlag(!reminderFlag);
            }
        } else if ("DELETE".equals(action) && noticeUserId.equals(id + "")) {
            // Deleting this post swaps the page to the empty view. The rebind below still runs
            // afterwards.
            showEmptyView();
        }
        // Runs for every action that passes the early checks, even when no branch above matched
        // and nothing changed.
        mBinding.followView.bindFollowData(followRecordsBean, true);

    }


    @Override
    public CommunityDetailViewModel initViewModel() {
        return getActivityViewModel(CommunityDetailViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        mBinding.titleBar.setCenterText(getResources()
                .getString(R.string.str_post_detail));

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // The 0 default also covers a missing extra.
        id = intent.getIntExtra("id", 0);
    }

    @Override
    public void initData() {
        // When offline, the page shows the network error and sends no request. The retry listeners
        // come back through this same check.
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.statusView.showNetError();
            return;
        }
        // The loading state stays up until getIsNoData emits. The detail observer does not clear
        // it.
        showLoading();
        mViewModel.getFollowDetailData(id);
    }

    private void showEmptyView() {
        // The third argument loads a color resource through getDrawable.
        mBinding.statusView.showEmpty(getResources().getString(R.string.str_author_post_empty), ContextCompat.getDrawable(this, R.drawable.ic_author_post_empty),
                ContextCompat.getDrawable(this, R.color.white));
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    private void dismissLoading() {
        mBinding.statusView.showSuccess();
    }

    @Override
    public void initListener() {
        // The back arrow simply closes the activity.
        mBinding.titleBar.setLeftIv(new TitleCommonView.ClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The follow, like, reminder and delete handlers first drop fast repeat clicks and then
        // send logged-out users to login. The detail and share handlers skip the login check.
        mBinding.followView.setFollowListener(new FollowListener() {
            @Override
            public void onFollow(String userId, int status, int method, int source) {

                // Only userId and status are forwarded. The method and source arguments are not
                // passed on; the fixed values 0 and 151 are sent instead.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (StringUtil.isEmpty(userId)) {
                    return;
                }
                // This dialog is hidden when actionAndIdLiveData emits the result.
                showLoadingDialog();
                mViewModel.setFollowing(userId, status, 0, 151);
            }

            @Override
            public void onLike(FollowRecordsBean followRecordsBean, View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (followRecordsBean == null) {
                    return;
                }
                // The inner post id and current like flag come from the forward response for
                // source 2, otherwise from the origin response. If that response is missing, the
                // request still goes out with id 0 and flag false.
                int source = followRecordsBean.getSource();
                int id = 0;
                boolean likeFlag = false;
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        likeFlag = forwardNewsResponse.isLikeFlag();
                        id = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        likeFlag = originNewsResponse.isLikeFlag();
                        id = originNewsResponse.getId();
                    }
                }
                showLoadingDialog();
                // Sends the flag as it was before the tap. The local count and flag change only
                // later, when the LIKE event reaches updataLocalFollowData.
                mViewModel.setLikeFollowing(id, "LIKE", likeFlag);

                // Shakes the view only when going from unliked to liked.
                if (!likeFlag) {
                    AnimatorUtils.setShakeAnimator(view, 1.0f, 1.0f, 10f, 1000L);
                }
            }

            @Override
            public void onRenew(FollowRecordsBean followRecordsBean, View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (followRecordsBean == null) {
                    return;
                }
                // Same selection as onLike, but it reads the reminder flag. The request is sent
                // with the action "REMINDER".
                int source = followRecordsBean.getSource();
                int id = 0;
                boolean reminderFlag = false;
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        reminderFlag = forwardNewsResponse.isReminderFlag();
                        id = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        reminderFlag = originNewsResponse.isReminderFlag();
                        id = originNewsResponse.getId();
                    }
                }

                showLoadingDialog();
                mViewModel.setLikeFollowing(id, "REMINDER", reminderFlag);

                // Shakes the view only when the reminder is being switched on.
                if (!reminderFlag) {
                    AnimatorUtils.setShakeAnimator(view, 1.0f, 1.0f, 10f, 1000L);
                }
            }

            @Override
            public void onDelete(FollowRecordsBean followRecordsBean, View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }
                if (followRecordsBean == null) {
                    return;
                }
                // Defaults to the outer record id. It is replaced by the inner response id when
                // the matching response exists.
                int finalId = followRecordsBean.getId();
                if (followRecordsBean.getSource() == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean responseBean = followRecordsBean.getForwardNewsResponse();
                    if (responseBean != null) {
                        finalId = responseBean.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        finalId = originNewsResponse.getId();
                    }
                }

                if (menuDialog == null) {
                    menuDialog = new DeleteMenuDialog(getActivity());
                }
                // A final local copy, so the anonymous listeners below can capture it.
                int followId = finalId;
                // Setting the listener on each tap makes the reused menu delete the post that was
                // tapped most recently.
                menuDialog.setClickListener(new DeleteMenuDialog.onItemClickListener() {
                    @Override
                    public void itemLick() {

                        CenterCommonDialog dialog1 =
                                new CenterCommonDialog(CommunityDetailActivity.this, "onFollow", 1);
                        dialog1.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                            @Override
                            public void onConfirm() {
                                // Confirming sends the delete and closes the menu. Cancel only
                                // closes the menu. The DELETE result later reaches
                                // updataLocalFollowData and shows the empty view.
                                if (CheckDoubleClick.isFastDoubleClick()) {
                                    return;
                                }
                                showLoadingDialog();
                                mViewModel.setDeleteFollowing(followId);
                                menuDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                menuDialog.dismiss();
                            }
                        });
                        // Styles the confirm button red and bold before the dialog is shown.
                        dialog1.setBtnTextColor(getResources().getColor(R.color.bbl_ff0000));
                        dialog1.setBtnBold(true);
                        dialog1.show("",
                                CommunityDetailActivity.this.getString(R.string.str_dialog_delete_tip),
                                CommunityDetailActivity.this.getString(R.string.str_delete),
                                CommunityDetailActivity.this.getString(R.string.str_cancel));
                    }

                    @Override
                    public void dismiss() {

                    }
                });

                // Opens the menu as a dropdown anchored at the tapped view, with no offset.
                menuDialog.showAsDropDown(view, 0, 0);

            }

            @Override
            public void onDetail(FollowRecordsBean followRecordsBean, boolean isDetail) {
                if (followRecordsBean == null) {
                    return;
                }
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Navigation happens only when source is not 1 and isDetail is false. Example:
                // source 2 with isDetail false opens the origin post's detail page. Source 1, or
                // any isDetail true, stays here. An origin id of 0 also aborts.
                int source = followRecordsBean.getSource();
                if (source == 2 && isDetail) {
                    return;
                }
                if(source==1){
                    return;
                }

                if (isDetail) {
                    return;
                }

                int id = 0;
                FollowRecordsBean.OriginNewsResponseBean originNewsResponse =
                        followRecordsBean.getOriginNewsResponse();

                if (originNewsResponse != null) {
                    id = originNewsResponse.getId();
                }

                if (id == 0) {
                    return;
                }

                JumpPageUtils.lunchCommunityDetail(CommunityDetailActivity.this, id);

            }

            @Override
            public void onShare(FollowRecordsBean followRecordsBean) {

                if (followRecordsBean == null) {
                    return;
                }
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }


                // A new share dialog is created on each tap and bound to the current post.
                CommunityShareDialog dialog = new CommunityShareDialog(CommunityDetailActivity.this);
                dialog.bindData(followRecordsBean, new CommunityShareDialog.OnDialogDismissListener() {
                    @Override
                    public void onDialogDismissListener() {
                        // Leaving for the community page with argument 1 also finishes this
                        // activity. The double-click guard can suppress the navigation if another
                        // guarded click happened just before.
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }
                        JumpPageUtils.lunchCommunity(CommunityDetailActivity.this, 1);
                        finish();
                    }
                });
                dialog.show();
            }
        });

    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        // The four community action codes all pass their CommunityActionBean to
        // updataLocalFollowData, and the cast assumes that type. CODE_REFRESH_USER_INFO reloads
        // the whole post instead.
        if (busEvent.action == Constants.CODE_COMMUNITY_FOLLOW) {
            CommunityActionBean communityActionBean = (CommunityActionBean) busEvent.getObject();
            if (communityActionBean != null) {
                updataLocalFollowData(communityActionBean);
            }
        } else if (busEvent.action == Constants.CODE_COMMUNITY_LIKE) {
            CommunityActionBean communityActionBean = (CommunityActionBean) busEvent.getObject();
            if (communityActionBean != null) {
                updataLocalFollowData(communityActionBean);
            }
        } else if (busEvent.action == Constants.CODE_COMMUNITY_DELETE) {
            CommunityActionBean communityActionBean = (CommunityActionBean) busEvent.getObject();
            if (communityActionBean != null) {
                updataLocalFollowData(communityActionBean);
            }
        } else if (busEvent.action == Constants.CODE_COMMUNITY_REMINDER) {
            CommunityActionBean communityActionBean = (CommunityActionBean) busEvent.getObject();
            if (communityActionBean != null) {
                updataLocalFollowData(communityActionBean);
            }
        } else if (busEvent.action == Constants.CODE_REFRESH_USER_INFO) {
            initData();
        }

    }

    @Override
    public int initContentView() {
        // Layout inflated for this screen through the binding type.
        return R.layout.activity_community_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }


}
