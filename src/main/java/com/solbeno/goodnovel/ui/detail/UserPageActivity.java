/*
 * Shows a user's profile page: it reads the author id from the launching intent, builds a tabbed
 * pager for that id, and fetches the author info through the view model on every resume. Each
 * author-info update fills the header, records the follow state and author type, and restyles the
 * bottom button and the floating button. Clicking the bottom button opens one's own community,
 * sends a logged-out user to login, or follows or unfollows through the view model. The follow
 * result is posted on RxBus and comes back through dealWithAction, which hands it, like the other
 * community actions, to the pager fragment at index 1. The fields isFollow, info and userId are
 * written by bindTopData and read by the click handlers and button-styling methods.
 */
package com.solbeno.goodnovel.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.UserPageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityUserPageBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.ui.community.CommunityFragment;
import com.solbeno.goodnovel.ui.dialog.UnFollowDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.viewmodels.UserPageViewModel;

import java.util.HashMap;
import java.util.List;

public class UserPageActivity extends BaseActivity<ActivityUserPageBinding, UserPageViewModel> {
    private UserPageAdapter adapter;
    /**
     * Follow state from the last bound author info; it decides whether a click unfollows after a
     * confirmation dialog or follows at once, and which bottom-button style is used.
     */
    private boolean isFollow;
    /**
     * Starts as the intent's "authorId" extra and is replaced by the server's id in bindTopData;
     * it drives the fetch, the follow calls and the own-profile checks.
     */
    String userId;
    /**
     * Stays null until the first author info is bound; bindTopData uses that null to log the page
     * view once, and followFlotingButton needs it to be set before it shows the button.
     */
    private AuthorInfo info;
    /**
     * "1" when the author's role is "rw", otherwise "0"; it is only sent with the page-view log.
     */
    public String authorType = "0";

    /**
     * The id goes under the key "authorId", which initData reads back.
     */
    public static void launch(Activity activity, String authorId) {
        Intent intent = new Intent(activity, UserPageActivity.class);
        intent.putExtra("authorId", authorId);
        activity.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        // Any author-info update closes the loading dialog, but a null model leaves the header as
        // it was.
        mViewModel.authorModel.observe(this, authorModel -> {
            dismissLoadingDialog();
            if (authorModel != null) {
                bindTopData(authorModel.getAuthorInfo());
            }
        });
        // The follow result is not applied here; it is posted with CODE_COMMUNITY_FOLLOW so that
        // dealWithAction, and any other subscriber, handles it.
        mViewModel.followingStatusLiveData.observe(this, new Observer<CommunityActionBean>() {
            @Override
            public void onChanged(CommunityActionBean communityActionBean) {
                dismissLoadingDialog();
                RxBus.getDefault().post(new BusEvent(Constants.CODE_COMMUNITY_FOLLOW, communityActionBean));
            }
        });
        mViewModel.getDissmissDialog().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    dismissLoadingDialog();
                }
            }
        });
    }

    @Override
    public UserPageViewModel initViewModel() {
        return getActivityViewModel(UserPageViewModel.class);
    }


    @Override
    public int initContentView() {
        return R.layout.activity_user_page;
    }

    @Override
    public int initVariableId() {
        return 40;
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }


    @Override
    public void initData() {
        // Without the extra, userId stays null and the adapter is built with null.
        if (getIntent() != null) {
            userId = getIntent().getStringExtra("authorId");
        }
        // The adapter is built before any author data exists; bindTopData sets the stories tab
        // title later.
        adapter = new UserPageAdapter(getSupportFragmentManager(), 1, userId);
        mBinding.viewpager.setAdapter(adapter);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
    }

    @Override
    public void initListener() {
        mBinding.communityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A second tap within the fast-click window is ignored.
                if (CheckDoubleClick.isFastDoubleClick())   return;

                //本人已登录，进入自己的社区
                if (TextUtils.equals(SpData.getUserId(), userId) && SpData.getLoginStatus()) {
                    JumpPageUtils.lunchCommunity(getActivity());
                } else {
                    //用户未登录，跳转登录页
                    if (!SpData.getLoginStatus()) {
                        JumpPageUtils.lunchLogin((BaseActivity) getActivity());
                        return;
                    }
                    //已经关注，显示弹框，是否取消关注
                    if (isFollow) {
                        UnFollowDialog dialog = new UnFollowDialog(UserPageActivity.this);
                        dialog.setCancelable(true);
                        dialog.setClickListener(new UnFollowDialog.onItemClickListener() {
                            @Override
                            public void itemLick() {
                                if (CheckDoubleClick.isFastDoubleClick()) return;
                                showLoadingDialog();
                                mViewModel.setFollowing(userId, 0);
                            }
                        });
                        dialog.show();
                    } else {
                        showLoadingDialog();
                        mViewModel.setFollowing(userId, 1);
                    }

                }
            }
        });

        // The click is forwarded to the fragment at index 1 when it is a CommunityFragment; an
        // empty fragment list does nothing.
        mBinding.followFloting.setOnClickListener(view -> {
            List<BaseFragment> fragments = adapter.getFragments();
            if (ListUtils.isEmpty(fragments)) {
                return;
            }
            BaseFragment fragment = fragments.get(1);
            if (fragment instanceof CommunityFragment) {
                ((CommunityFragment) fragment).setFloatingButtonClick();
            }
        });

        // The floating button only shows on page 1, so it is re-checked on every page selection.
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                followFlotingButton();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // The four community action codes are handled the same way: the bean goes to
        // updataLocalFragment, and a null bean is dropped.
        if (event.action == Constants.CODE_COMMUNITY_FOLLOW) {
            CommunityActionBean actionBean = (CommunityActionBean) event.getObject();
            if (actionBean != null) {
                updataLocalFragment(actionBean);
            }
        } else if (event.action == Constants.CODE_COMMUNITY_LIKE) {
            CommunityActionBean actionBean = (CommunityActionBean) event.getObject();
            if (actionBean != null) {
                updataLocalFragment(actionBean);
            }
        }else if(event.action==Constants.CODE_COMMUNITY_DELETE){
            CommunityActionBean actionBean = (CommunityActionBean) event.getObject();
            if (actionBean != null) {
                updataLocalFragment(actionBean);
            }
        }else if (event.action==Constants.CODE_COMMUNITY_REMINDER){
            CommunityActionBean actionBean = (CommunityActionBean) event.getObject();
            if (actionBean != null) {
                updataLocalFragment(actionBean);
            }
        }
        // This is a separate check, not part of the chain above; it reloads pager items 0 and 1
        // when each is a CommunityFragment that is attached.
        if (event.action == Constants.CODE_REFRESH_USER_INFO){
            Fragment fragment = adapter.getItem(0);
            if (fragment instanceof CommunityFragment && fragment.isAdded()) {
                ((CommunityFragment) fragment).lazyLoad();
            }
            Fragment fragment1 = adapter.getItem(1);
            if (fragment1 instanceof CommunityFragment && fragment1.isAdded()) {
                ((CommunityFragment) fragment1).lazyLoad();
            }
        }
    }


    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The floating button is hidden until the refetched data arrives, and bindTopData shows it
        // again if the conditions still hold.
        mBinding.followFloting.setVisibility(View.GONE);
        // The data is refetched on each resume with isRefresh true, so the follow state and
        // login-dependent styling match what changed while the page was in the background.
        netRequest(true);
    }

    public void netRequest(boolean isRefresh) {
        // When offline, no request is made and the view model is flagged instead.
        if (!NetworkUtils.getInstance().checkNet()) {
            mViewModel.setIsNetworkAvailable(true);
            return;
        }
        mViewModel.getAuthorInfo(userId, isRefresh);
    }

    public void bindTopData(AuthorInfo data) {
        if (data == null) return;
        // For example, role "rw" gives authorType "1", and any other role gives "0".
        if (data.getRole().equals("rw")){
            authorType ="1";
        }else {
            authorType ="0";
        }
        // info is null only before the first bind, so the page view is logged once per activity
        // even though onResume refetches each time.
        if (info == null) {
            logPv();
        }
        info = data;
        mBinding.authorInfoLayout.bindData(data);
        isFollow = data.isFollow();
        // From here on, the follow calls and own-profile checks use the server's id rather than
        // the intent extra.
        userId = data.getId();


        mBinding.communityLayout.setVisibility(View.VISIBLE);
        //作品显示
        if (data.getBookCount() >= 1) {
            String title = String.format(getString(R.string.str_stories), data.getBookCount());
            adapter.setPageTitle(title);
        }

        // Both calls run after info, isFollow and userId are set, because they read them.
        followFlotingButton();
        setBottomLayout();
    }

    /**
     * Picks one of three button states: enter community on one's own profile while logged in, a
     * greyed "following" style with its icon for a followed author while logged in, and a "follow"
     * style otherwise.
     */
    public void setBottomLayout() {
        String communityText;
        //本人已登录，显示进入社区
        if (TextUtils.equals(SpData.getUserId(), userId) && SpData.getLoginStatus()) {
            communityText = getString(R.string.str_enter_community);
            mBinding.communityLayout.setBackgroundResource(R.drawable.shape_unlock);
            mBinding.tvCommunity.setTextColor(getResources().getColor(R.color.white));
            mBinding.tvCommunity.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            //判断是否已经关注
            if (isFollow && SpData.getLoginStatus()) {
                communityText = getString(R.string.str_community_following);
                mBinding.communityLayout.setBackgroundResource(R.drawable.shape_unlock_unclick);
                mBinding.tvCommunity.setTextColor(getResources().getColor(R.color.color_100_89929C));
                mBinding.tvCommunity.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_following), null, null, null);
            } else {
                communityText = getString(R.string.str_community_follow);
                mBinding.communityLayout.setBackgroundResource(R.drawable.shape_unlock);
                mBinding.tvCommunity.setTextColor(getResources().getColor(R.color.white));
                mBinding.tvCommunity.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_follow), null, null, null);
            }
        }

        mBinding.tvCommunity.setText(communityText);
    }


    public void updataLocalFragment(CommunityActionBean event) {
        // Only the fragment at index 1 receives the update, and only when it is a
        // CommunityFragment.
        BaseFragment fragment = adapter.getFragments().get(1);
        if (fragment instanceof CommunityFragment) {
            ((CommunityFragment) fragment).updataLocalFollowData(event);
        }
    }

    private void followFlotingButton(){
        // The button shows only when a logged-in user is viewing their own profile and page 1 is
        // selected.
        if (info!=null&&TextUtils.equals(SpData.getUserId(), info.getId())&& SpData.getLoginStatus()){
            if (mBinding.viewpager.getCurrentItem()==1){
                mBinding.followFloting.setVisibility(View.VISIBLE);
            }else {
                mBinding.followFloting.setVisibility(View.GONE);
            }

        }else {
            mBinding.followFloting.setVisibility(View.GONE);
        }
    }



    private  void logPv(){
        HashMap<String,Object> map =new HashMap<>();
        // uidType is "1" on one's own profile and "0" otherwise; authorType is sent in both cases.
        if (SpData.getUserId().equals(userId)){
            map.put("uidType","1");
            map.put("authorType",authorType);
        }else {
            map.put("uidType","0");
            map.put("authorType",authorType);
        }
        GnLog.getInstance().logPv(this,map);
    }

}
