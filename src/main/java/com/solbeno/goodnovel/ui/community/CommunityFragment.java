/*
 * Shows a pull-to-refresh feed of community posts for one range value and an optional author id,
 * both read from the fragment arguments; range 3 hides the floating post button. Loading goes
 * through netRequest to CommunityViewModel.getFollowData, and the feed LiveData hands each
 * FollowModel page to CommunityAdapter. Row taps reach the adapter's FollowListener, which shows a
 * loading dialog and calls the view model. Its action LiveData then dismisses the dialog and posts
 * a BusEvent on RxBus for delete, like, reminder and most follow actions. updataLocalFollowData
 * applies such an action bean to the adapter's lists in place, and the one adapter built in
 * initView is shared by every observer and listener.
 */
package com.solbeno.goodnovel.ui.community;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CommunityAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentCommunityBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.ui.detail.UserPageActivity;
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog;
import com.solbeno.goodnovel.ui.dialog.CommunityShareDialog;
import com.solbeno.goodnovel.ui.dialog.DeleteMenuDialog;
import com.solbeno.goodnovel.ui.dialog.PostDialog;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.community.RecommendedComponent;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.CommunityViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.List;

/**
 * Also acts as the PostDialog listener, so a choice in the dialog opened by the floating button
 * comes back to dialogItemLick.
 */
public class CommunityFragment extends BaseFragment<FragmentCommunityBinding, CommunityViewModel> implements PostDialog.OnItemClickListener {
    /**
     * True while the list is dragged or flung, so the idle state resumes Glide only after a pause
     * actually happened.
     */
    private boolean sIsScrolling;
    private CommunityAdapter adapter;
    /**
     * Created on the first delete tap and then reused; its click listener is replaced on every
     * tap, so it always deletes the post id of the latest tap.
     */
    private DeleteMenuDialog menuDialog = null;
    /**
     * Taken from the arguments with a default of 1 when the key is missing. Values 1, 2 and 3
     * choose the log category and the delete dialog code, 3 hides the floating button, and only 1
     * lets follow actions update the recommended users.
     */
    private int newsRange;
    /**
     * Passed with newsRange to every feed request and compared with the signed-in user id in logPv
     * for range 3.
     */
    private String authorId;
    /**
     * Built on the first share and kept, so onResume can refresh the same dialog.
     */
    private CommunityShareDialog communityShareDialog;
    /**
     * Set by netRequest only when a request is really sent; the feed observer scrolls to the top
     * while it is true.
     */
    private boolean isRefresh;

    /**
     * Both values go into the argument bundle, so they survive recreation and are read back in
     * initView; authorId may be null.
     */
    public static CommunityFragment getInstance(int newsRange, String authorId) {
        CommunityFragment fragment = new CommunityFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("newsRange", newsRange);
        bundle.putString("authorId", authorId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Changes the author id used by later requests and logs. initView overwrites it from the
     * arguments whenever arguments exist, so a value set before initView is lost in that case.
     */
    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    /**
     * No bus event is handled here; the body is empty.
     */
    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

    @Override
    public CommunityViewModel initViewModel() {
        return getFragmentViewModel(CommunityViewModel.class);
    }

    /**
     * Reads the arguments, then builds the list: a vertical layout, an adapter told the same
     * range, a bottom gap under every row, and no change animations. The adapter made here is used
     * by initListener and the observers, so this must run before them.
     */
    @Override
    protected void initView() {
        super.initView();
        Bundle args = getArguments();
        if (args != null) {
            // With no argument bundle at all, newsRange keeps the field default 0, so the floating
            // button shows and none of the range branches in logPv or the delete dialog match.
            newsRange = args.getInt("newsRange", 1);
            authorId = args.getString("authorId");
        }
        if (newsRange == 3) {
            mBinding.followFloting.setVisibility(View.GONE);
        } else {
            mBinding.followFloting.setVisibility(View.VISIBLE);
        }
        mBinding.followRv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new CommunityAdapter(getContext());
        adapter.setNewsRange(newsRange);

        // Every row, header rows included, gets a bottom offset of 10 dp converted to pixels by
        // DimensionPixelUtil; the other three sides stay 0.
        mBinding.followRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0, 0, 0, DimensionPixelUtil.dip2px(getContext(), 10));
            }
        });
        // After the adapter is attached, change animations are switched off on the inner
        // RecyclerView, so a notifyItemChanged from a like or reminder update redraws the row in
        // place without the default cross-fade.
        mBinding.followRv.setAdapter(adapter);
        ((SimpleItemAnimator) mBinding.followRv.getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void initData() {

    }

    /**
     * First load: shows the loading state, then asks for a refresh page with isRefresh true and
     * isLoadmore false.
     */
    @Override
    public void lazyLoad() {
        if (mBinding.statusView != null) {
            mBinding.statusView.showLoading();
        }
        netRequest(true, false);
    }

    /**
     * Each resume refreshes a share dialog that already exists and logs a page view, not only the
     * first time the fragment shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (communityShareDialog != null) {
            communityShareDialog.initData();
        }
        logPv();
    }

    /**
     * Mutates the adapter's beans in place to mirror one action bean. noticeUserId is matched
     * against user ids for FOLLOW and against post ids for LIKE, REMINDER and DELETE. Returns
     * early on a null bean, an empty id or an adapter not built yet.
     */
    public void updataLocalFollowData(CommunityActionBean bean) {
        if (bean == null) {
            return;
        }

        if (StringUtil.isEmpty(bean.getNoticeUserId())) {
            return;
        }
        if (adapter == null) {
            return;
        }
        String authorId = bean.getNoticeUserId();
        String isOrigin = null;
        // Source 1 marks the target as an original post, so rows are matched on their embedded
        // original's id instead of their own id.
        if (bean.getSource() == 1) {
            isOrigin = "isOrigin";
        }
        String action = bean.getAction();
        List<FollowModel.RecommendUserBean.RecommendListBean> recomList = adapter.getRecommendList();
        // The recommended-users list changes only for FOLLOW in range 1. Each entry by that user
        // flips its following flag and moves its followings count by one, floored at 0: followed
        // with 7 becomes unfollowed with 6, and unfollowed with 0 stays 0.
        if (!ListUtils.isEmpty(recomList) && "FOLLOW".equals(action)) {
            if (newsRange == 1) {
                for (FollowModel.RecommendUserBean.RecommendListBean listBean : recomList) {
                    if (listBean != null && authorId.equals(listBean.getUserId())) {
                        boolean flagNew = !listBean.getFollowingFlag();
                        listBean.setFollowingFlag(flagNew);
                        listBean.setFollowings(flagNew ? listBean.getFollowings() + 1 : (listBean.getFollowings() - 1) < 0 ? 0 : (listBean.getFollowings() - 1));
                    }
                }
            }
        }

        // Walks every feed row. id starts as the row's own id and, when the bean came from an
        // original, becomes the embedded original's id if the row has one.
        List<FollowRecordsBean> mList = adapter.getmList();
        if (!ListUtils.isEmpty(mList)) {
            for (int i = 0; i < mList.size(); i++) {
                FollowRecordsBean followRecordsBean = mList.get(i);
                int id = followRecordsBean.getId();
                int source = followRecordsBean.getSource();
                FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                if ("isOrigin".equals(isOrigin)) {
                    if (originNewsResponse != null) {
                        id = originNewsResponse.getId();
                    }
                }
                // FOLLOW never breaks out: every row by that user flips its follow flag, on the
                // forward part for source 2 rows and on the original part otherwise, and the whole
                // list is redrawn after the loop.
                if ("FOLLOW".equals(action)) {
                    if (source == 2) {
                        if (authorId.equals(forwardNewsResponse.getUserId())) {
                            forwardNewsResponse.setFollowingFlag(!forwardNewsResponse.isFollowingFlag());
                        }
                    } else {
                        if (authorId.equals(originNewsResponse.getUserId())) {
                            originNewsResponse.setFollowingFlag(!originNewsResponse.isFollowingFlag());
                        }
                    }
                } else if ("LIKE".equals(action)) {
                    // LIKE acts on the first row whose chosen id equals the bean's id: it toggles
                    // the flag, moves the count by one floored at 0, redraws that row and stops.
                    // An unliked count of 4 becomes liked 5; a liked count of 0 becomes unliked 0.
                    if (authorId.equals(id + "")) {
                        // The forward part changes only for a forwarded row matched by its own id.
                        // A match through the embedded original, or any row with another source,
                        // changes the original part.
                        if (source == 2 && !"isOrigin".equals(isOrigin)) {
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
                        // Adapter positions are list indices plus the header rows, so list index 2
                        // under one header is position 3.
                        adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        break;
                    }
                } else if ("REMINDER".equals(action)) {
                    // Same toggle as LIKE, applied to the reminder flag and count, and it also
                    // stops at the first match.
                    if (authorId.equals(id + "")) {
                        if (source == 2 && !"isOrigin".equals(isOrigin)) {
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
                        adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        break;
                    }
                } else if ("DELETE".equals(action)) {
                    // DELETE removes the matching row, reports its removal, then rebinds the rows
                    // after it. With five rows, one header and i = 1, position 2 is removed, four
                    // rows remain, and positions 2 to 4 are rebound.
                    if (authorId.equals(id + "")) {
                        adapter.getmList().remove(followRecordsBean);
                        adapter.notifyItemRemoved(i + adapter.getHeaderCount());
                        adapter.notifyItemRangeChanged(i + adapter.getHeaderCount(), adapter.getmList().size() - i);
                        // When the last row goes, showEmptyView(true) asks for a load-more page
                        // rather than showing the empty state.
                        if (adapter.getmList().size() == 0) {
                            showEmptyView(true);
                        }
                        break;
                    } else {
                        // A row whose id does not match has its embedded original cleared and is
                        // redrawn when that original is the deleted post and shares the forward's
                        // author. The loop goes on to the deleted post's own row.
                        String userId = null;
                        if (originNewsResponse != null) {
                            userId = originNewsResponse.getUserId();
                        }
                        String forUserId = null;
                        if (forwardNewsResponse != null) {
                            forUserId = forwardNewsResponse.getUserId();
                        }
                        if (userId != null && userId.equals(forUserId) && authorId.equals(originNewsResponse.getId() + "")) {
                            adapter.getmList().get(i).setOriginNewsResponse(null);
                            adapter.notifyItemChanged(i + adapter.getHeaderCount());
                        }
                    }
                }

            }
        }

        // A follow toggle can touch any number of rows and recommended entries, so the whole
        // adapter is redrawn.
        if ("FOLLOW".equals(action)) {
            adapter.notifyDataSetChanged();
        }

        // Inside a user page, a follow also makes the host activity reload its own data.
        if ("FOLLOW".equals(action) && getContext() instanceof UserPageActivity) {
            ((UserPageActivity) getContext()).netRequest(true);
        }
    }

    /**
     * Connects four view model streams to the list, the status view and the loading dialog; the
     * adapter must exist before this runs.
     */
    @Override
    public void initViewObservable() {
        mViewModel.followLiveData.observe(this, new Observer<FollowModel>() {
            @Override
            public void onChanged(FollowModel followModel) {

                if (followModel != null) {
                    // addItems receives the view model's own refresh flag, while the scroll to the
                    // top uses this fragment's flag set by the last netRequest.
                    adapter.addItems(mViewModel.isRefresh, followModel);
                    if (isRefresh) {
                        mBinding.followRv.scrollToPosition(0);
                    }
                }
            }
        });

        mViewModel.actionAndIdLiveData.observe(this, new Observer<CommunityActionBean>() {
            @Override
            public void onChanged(CommunityActionBean bean) {
                // Actions that arrive while isVisible is false are ignored, so neither the dialog
                // is dismissed nor a bus event posted.
                if (!isVisible || bean == null) {
                    return;
                }
                String action = bean.getAction();
                bean.getNoticeUserId();
                // Each action dismisses the loading dialog and posts the bean under its own bus
                // code; only a follow from the recommended-users block is handled on the screen
                // instead.
                if ("DELETE".equals(action)) {
                    mViewModel.setDissmissDialog(true);
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_DELETE, bean));
                } else if ("LIKE".equals(action)) {
                    mViewModel.setDissmissDialog(true);
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_LIKE, bean));
                } else if ("REMINDER".equals(action)) {
                    mViewModel.setDissmissDialog(true);
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_REMINDER, bean));
                } else if ("FOLLOW".equals(action)) {
                    // pos is used as the index of the followed entry in the adapter's recommended
                    // list.
                    int pos = bean.getPostion();
                    // 150: recommended-users layout
                    if (150 == bean.getLayoutType() && pos >= 0) {
                        // Looks for the recommended-users block among the children on screen. If
                        // none is shown, nothing updates and the loading dialog is dismissed.
                        View view = findRecommendedView();
                        if (view != null) {
                            RecyclerView.ViewHolder holder = mBinding.followRv.getRecyclerView().getChildViewHolder(view);
                            if (holder instanceof CommunityAdapter.RecommendedHolder) {
                                // The entry is taken now: an earlier follow's removal may shift
                                // pos before the callback runs.
                                final FollowModel.RecommendUserBean.RecommendListBean item = pos < adapter.getRecommendList().size() ? adapter.getRecommendList().get(pos) : null;
                                ((CommunityAdapter.RecommendedHolder) holder).setUpdataRecommendFollow(pos, new RecommendedComponent.OnRecommendFollowListener() {
                                    @Override
                                    public void onRecommendFollowListener() {
                                        // An entry is dropped only while more than three remain,
                                        // so the block never shrinks below three users.
                                        if (!ListUtils.isEmpty(adapter.getRecommendList()) && adapter.getRecommendList().size() > 3) {
                                            adapter.getRecommendList().remove(item);
                                        }
                                        // The dialog is dismissed whether or not an entry was
                                        // dropped.
                                        mViewModel.setDissmissDialog(true);
                                    }
                                });
                            }
                        } else {
                            mViewModel.setDissmissDialog(true);
                        }
                    } else {
                        // Follows from other layouts, or with a negative position, go to the bus
                        // like the other actions.
                        mViewModel.setDissmissDialog(true);
                        RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_FOLLOW, bean));
                    }
                }
            }
        });

        // Only a true value dismisses, and only while the fragment still has a context.
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean dissmiss) {
                if(dissmiss && getContext() != null) ((BaseActivity) getContext()).dismissLoadingDialog();
            }
        });

        // Fires when a load ends: stops the pull or load-more spinner and the loading dialog, then
        // shows either the empty state or the list.
        mViewModel.getIsNoData().observe(this, noData -> {
            mBinding.followRv.setPullLoadMoreCompleted();
            if (getActivity() != null) {
                ((BaseActivity) getActivity()).dismissLoadingDialog();
            }
            if (noData) {
                showEmptyView(false);
            } else {
                mBinding.statusView.showSuccess();
            }
        });
        // Tells the list whether reaching the end may request another page.
        mViewModel.getHasMore().observe(this, hasMore -> {
            setHasMore(hasMore);
        });
    }

    @Override
    public void initListener() {
        // Pulling down asks for a refresh page; reaching the end asks for a plain next page with
        // isRefresh false and isLoadmore false.
        mBinding.followRv.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                netRequest(true, false);
            }

            @Override
            public void onLoadMore() {
                netRequest(false, false);
            }
        });
        // Glide image loads pause while the user drags or flings and resume once the list comes to
        // rest.
        mBinding.followRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Returns before any Glide call when the host activity is already destroyed.
                if (CheckUtils.activityIsDestroy((Activity) getContext())) return;
                switch (newState) {
                    // The AbsListView constants 0, 1 and 2 are compared with RecyclerView states;
                    // they have the same values as idle, dragging and settling.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // Resumes only after a pause happened; the flag is cleared in either case.
                        if (sIsScrolling && getContext() != null) {
                            Glide.with(getContext()).resumeRequests();
                        }
                        sIsScrolling = false;
                        break;
                    case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                    case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                        sIsScrolling = true;
                        if (getContext() != null) {
                            Glide.with(getContext()).pauseRequests();
                        }
                        break;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }


        });

        // The network-error retry and the status view's other click both show loading and ask for
        // a refresh page.
        mBinding.statusView.setNetErrorClickListener(view -> {
            mBinding.statusView.showLoading();
            netRequest(true, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.statusView.setClickSetListener(view -> {
            mBinding.statusView.showLoading();
            netRequest(true, false);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // Opens the post dialog through the same method other callers use.
        mBinding.followFloting.setOnClickListener(view -> {
            setFloatingButtonClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        adapter.setFollowListener(new FollowListener() {
            @Override
            public void onDelete(FollowRecordsBean followRecordsBean, View view) {
                // Fast repeat taps are dropped first, then a logged-out user is sent to login
                // instead of getting the menu.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }

                if (followRecordsBean == null) {
                    return;
                }

                // The id to delete is the forward's id for a forwarded row with source 2,
                // otherwise the original's id, falling back to the row's own id when that part is
                // missing.
                int id = followRecordsBean.getId();
                if (followRecordsBean.getSource() == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        id = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        id = originNewsResponse.getId();
                    }
                }

                if (menuDialog == null) {
                    menuDialog = new DeleteMenuDialog(getActivity());
                }
                // Copied into a local that never changes, so the anonymous listener below can
                // capture it.
                int finalId = id;
                menuDialog.setClickListener(new DeleteMenuDialog.onItemClickListener() {
                    @Override
                    public void itemLick() {
                        if (getActivity() == null) return;
                        // The dialog code follows the range: 2 gives square, 3 gives posts, and 1
                        // or any other value keeps following.
                        String code = "following";
                        if (newsRange != 1) {
                            if (newsRange == 2) {
                                code = "square";
                            } else if (newsRange == 3) {
                                code = "posts";
                            }
                        }
                        CenterCommonDialog dialog = new CenterCommonDialog(getActivity(), code, 1);
                        dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                            @Override
                            public void onConfirm() {
                                if (CheckDoubleClick.isFastDoubleClick()) {
                                    return;
                                }
                                ((BaseActivity) getActivity()).showLoadingDialog();
                                mViewModel.setDeleteFollowing(finalId);
                                menuDialog.dismiss();
                            }

                            @Override
                            public void cancel() {
                                menuDialog.dismiss();
                            }
                        });
                        dialog.setBtnTextColor(getContext().getResources().getColor(R.color.color_100_FF000));
                        dialog.setBtnBold(true);
                        // Shows with an empty title, the delete tip as body, and delete and cancel
                        // as the two buttons.
                        dialog.show("", getString(R.string.str_dialog_delete_tip), getString(R.string.str_delete), getString(R.string.str_cancel));
                    }

                    @Override
                    public void dismiss() {

                    }
                });
                // The menu drops down right under the tapped view with no offset.
                menuDialog.showAsDropDown(view, 0, 0);
            }

            @Override
            public void onShare(FollowRecordsBean followRecordsBean) {
                if (followRecordsBean == null) {
                    return;
                }
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (communityShareDialog == null) {
                    communityShareDialog = new CommunityShareDialog((BaseActivity) getContext());
                }
                communityShareDialog.bindData(followRecordsBean, new CommunityShareDialog.OnDialogDismissListener() {
                    @Override
                    public void onDialogDismissListener() {
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }

                        JumpPageUtils.lunchCommunity((BaseActivity) getContext(), 1);
                        if (getContext() instanceof UserPageActivity) {
                            ((UserPageActivity) getContext()).finish();
                        }
                    }
                });
                communityShareDialog.show();
            }

            @Override
            public void onLike(FollowRecordsBean followRecordsBean, View view) {

                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }

                if (followRecordsBean == null) {
                    return;
                }
                // The current like state is sent along, so the view model can tell a like from an
                // unlike.
                boolean isLiked = false;
                // postId stays 0 and isLiked stays false when the chosen part is missing; the
                // request is still sent with those values.
                int postId = 0;
                if (followRecordsBean.getSource() == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        isLiked = forwardNewsResponse.isLikeFlag();
                        postId = forwardNewsResponse.getId();
                    }

                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        isLiked = originNewsResponse.isLikeFlag();
                        postId = originNewsResponse.getId();
                    }
                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoadingDialog();
                }
                mViewModel.setLikeFollowing(postId, "LIKE", isLiked);
                // The shake plays only when liking, not when unliking, and it starts before any
                // answer comes back.
                if (!isLiked) {
                    AnimatorUtils.setShakeAnimator(view, 1f, 1f, 10f, 1000L);
                }
            }

            // Same flow as onLike, using the reminder flag and the REMINDER action through the
            // same view model method.
            @Override
            public void onRenew(FollowRecordsBean followRecordsBean, View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }

                if (followRecordsBean == null) {
                    return;
                }
                boolean isRenew = false;
                int postId = 0;
                if (followRecordsBean.getSource() == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        isRenew = forwardNewsResponse.isReminderFlag();
                        postId = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        isRenew = originNewsResponse.isReminderFlag();
                        postId = originNewsResponse.getId();
                    }
                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoadingDialog();
                }
                mViewModel.setLikeFollowing(postId, "REMINDER", isRenew);
                if (!isRenew) {
                    AnimatorUtils.setShakeAnimator(view, 1f, 1f, 10f, 1000L);
                }
            }

            // isMsg picks the forward's id, otherwise the original's id, with the row's own id as
            // the fallback when that part is missing.
            @Override
            public void onDetail(FollowRecordsBean followRecordsBean, boolean isMsg) {

                if (followRecordsBean == null) {
                    return;
                }

                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                int postId = followRecordsBean.getId();

                if (isMsg) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecordsBean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        postId = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecordsBean.getOriginNewsResponse();
                    if (originNewsResponse != null) {
                        postId = originNewsResponse.getId();
                    }
                }
                JumpPageUtils.lunchCommunityDetail((Activity) getContext(), postId);
            }

            @Override
            public void onFollow(String authorId, int type, int position, int layoutType) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin((BaseActivity) getContext());
                    return;
                }
                // An empty author id does nothing, and no loading dialog is shown.
                if (StringUtil.isEmpty(authorId)) {
                    return;
                }
                if (getActivity() != null) {
                    ((BaseActivity) getActivity()).showLoadingDialog();
                }
                mViewModel.setFollowing(authorId, type, position,layoutType);
            }

            // position indexes mList directly, and the same value is passed to notifyItemChanged.
            // The flags are only ever set to true here, so a row never folds back.
            @Override
            public void onNotifyItemChanged(int position, boolean isMsg) {

                if (isMsg) {
                    adapter.getmList().get(position).setMsgUnfold(true);
                } else {
                    adapter.getmList().get(position).setSBUnfold(true);
                }
                adapter.notifyItemChanged(position);
            }
        });
    }

    /**
     * With isLoadmore true, this asks for a load-more page instead, with isRefresh false and
     * isLoadmore true; only false shows the empty image and text.
     */
    private void showEmptyView(boolean isLoadmore) {
        if (isLoadmore) {
            netRequest(false, true);
        } else {
            if (getContext() != null) {
                mBinding.statusView.showEmpty(getResources().getString(R.string.str_author_post_empty),
                        ContextCompat.getDrawable(getContext(), R.drawable.ic_author_post_empty),
                        ContextCompat.getDrawable(getContext(), R.color.color_100_ffffff));
            }
        }
    }

    private void setHasMore(boolean hasMore) {
        mBinding.followRv.setHasMore(hasMore);
    }

    /**
     * Looks only at the children currently attached, so a block scrolled off screen is not found;
     * returns the first match.
     */
    private View findRecommendedView() {
        RecyclerView recyclerView = mBinding.followRv.getRecyclerView();
        for (int c = 0; c < recyclerView.getChildCount(); c++) {
            View child = recyclerView.getChildAt(c);
            if (recyclerView.getChildViewHolder(child) instanceof CommunityAdapter.RecommendedHolder) {
                return child;
            }
        }
        return null;
    }

    /**
     * Without network it stops any spinner and shows the error state, leaving isRefresh as it was.
     * Otherwise it records isRefresh for the feed observer and asks for data with the current
     * range and author.
     */
    private void netRequest(boolean isRefresh, boolean isLoadmore) {
        if (!NetworkUtils.getInstance().checkNet()) {
            mBinding.followRv.setPullLoadMoreCompleted();
            mBinding.statusView.showNetError();
        } else {
            this.isRefresh = isRefresh;
            mViewModel.getFollowData(newsRange, authorId, isRefresh, isLoadmore);
        }
    }

    /**
     * Returns true; page views here are logged by logPv, which onResume calls.
     */
    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_community;
    }

    @Override
    public int initVariableId() {
        return 37;
    }

    /**
     * Called from the PostDialog opened by the floating button; type is not used and postType
     * picks the create page.
     */
    @Override
    public void dialogItemLick(int type, int postType) {
        JumpPageUtils.lunchCreatePost(getActivity(), postType);
    }

    @Override
    public void dialogDismiss() {

    }

    /**
     * Lets callers outside show the host activity's loading dialog, doing nothing once detached.
     */
    public void showLoadingDialog() {
        if (getContext() != null) {
            ((BaseActivity) getContext()).showLoadingDialog();
        }
    }

    /**
     * Builds a new PostDialog on every call, with this fragment as its listener.
     */
    public void setFloatingButtonClick() {
        PostDialog dialog = new PostDialog((BaseActivity) getActivity(), "onFollow");
        dialog.setListener(this);
        dialog.show();
    }

    /**
     * Logs a page view whose category follows the range. Only range 3 adds parameters: uidType 1
     * when the author is the signed-in user and 0 otherwise, and the user page's authorType, or 0
     * in any other host. Other ranges log a null category with no parameters.
     */
    private void logPv() {
        String topicCategory = null;
        HashMap<String, Object> logParams = new HashMap<>();
        if (newsRange == 1) {
            topicCategory = "following";
        } else if (newsRange == 2) {
            topicCategory = "square";
        } else if (newsRange == 3) {
            topicCategory = "posts";
            // SpData.getUserId() is the receiver, so a null authorId gives uidType 0.
            if (SpData.getUserId().equals(authorId)) {
                logParams.put("uidType", "1");
            } else {
                logParams.put("uidType", "0");
            }
            logParams.put("authorType", getContext() instanceof UserPageActivity ? ((UserPageActivity) getContext()).authorType : "0");
        }
        GnLog.getInstance().logPv(topicCategory, logParams, null);
    }
}
