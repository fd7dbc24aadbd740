/*
 * Hosts two FollowFragment pages in a ViewPager, one created with type 1 and one with type 2,
 * under a title strip and a profile header. selectTab keeps the title strip and the pager on the
 * same page, whichever of the two the user touched. initData reads the intent extras, fills the
 * header, builds the pages and opens the requested tab. The header is redrawn from initData,
 * whenever the view model's userData changes, and on event code 10301, which also runs a ModelTask
 * against the same view model.
 */
package com.solbeno.goodnovel.ui.home.mine;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import request.ApiClient;

import com.solbeno.goodnovel.viewmodels.FansListModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityFansListLayoutBinding;
import com.solbeno.goodnovel.model.BasicUserInfo;
import com.solbeno.goodnovel.ui.home.mine.fragment.FollowFragment;

import java.util.ArrayList;
import java.util.List;

import utils.EventMessage;
import utils.ViewUtils;

import listeners.TopViewListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import pager.FragmentListAdapter;

import tasks.ModelTask;

public class FansListActivity extends BaseActivity<ActivityFansListLayoutBinding, FansListModel> {

    /**
     * Index of the first page; selectTab sends every other index to the second page.
     */
    public static final int DEFAULT_TYPE = 0;

    /**
     * Starting tab from the "selectPosition" extra, or 0 when the extra is absent.
     */
    public int selectPosition = DEFAULT_TYPE;
    public BasicUserInfo userInfo;
    public String title = "";


    @Override
    public final int getLayoutId() {
        return R.layout.activity_fans_list_layout;
    }

    @Override
    public final void initListeners() {
        mBinding.mMineTopView.setMineTopViewListener(new TopViewListener(this, 5));

        mBinding.mFansTitleLayout.setFansTitleLayoutListener(integer -> selectTab(integer));

        // Swipes are routed through selectTab so the title strip follows the pager as well as the
        // reverse.
        mBinding.mViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public final int getVariableId() {
        return 28;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getActivityViewModel(FansListModel.class);
    }

    @Override
    public final void observeData() {
        // The emitted value is ignored; the header is rebuilt from the intent's userInfo instead.
        mViewModel.userData.observe(this, author -> refreshUserHeader());
    }


    @Override
    public final void onBottomInsetChanged(int statusBarHeight, int navigationBarHeight) {
        // Insets can arrive before the binding exists, so the padding is applied only once it
        // does.
        if (mBinding != null) {
            // Bottom padding equal to the navigation bar height keeps list content from sitting
            // under that bar.
            mBinding.mViewPager.setPadding(0, 0, 0, navigationBarHeight);
        }
    }

    public final void selectTab(int index) {
        // Only index 0 selects the first page; 1, 5 or -1 all select page 1.
        if (index == DEFAULT_TYPE) {
            mBinding.mFansTitleLayout.setSelectTitleStatus(0);
            mBinding.mViewPager.setCurrentItem(0);
        } else {
            mBinding.mFansTitleLayout.setSelectTitleStatus(1);
            mBinding.mViewPager.setCurrentItem(1);
        }
    }


    public final void refreshUserHeader() {
        // Before initData has read the intent, or when no "userInfo" extra was passed, the header
        // is left untouched.
        if (userInfo == null) {
            return;
        }
        String role = ViewUtils.getSpString("sp.user.role");
        mBinding.mMineTopView.setViewStyle(2);
        mBinding.mMineTopView.setRightBtnText(getResources().getString(R.string.str_mine_edit_profile));
        mBinding.mMineTopView.setRightBtnVisible(true, false);
        String displayName = userInfo.getNickname();
        // The pseudonym replaces the nickname only for authors who have a non-empty one.
        if (userInfo.isAuthor() && !TextUtils.isEmpty(userInfo.getPseudonym())) {
            displayName = userInfo.getPseudonym();
        }

        mBinding.mMineTopView.setUserName(displayName);
        String iconUrl = ViewUtils.getUserAvatar();
        // An empty stored avatar leaves whatever image the header already shows.
        if (!TextUtils.isEmpty(iconUrl)) {
            mBinding.mMineTopView.setUserPic(iconUrl);
        }
        // The writer label appears only when the stored role is exactly "rw".
        boolean isWriter = !TextUtils.isEmpty(role) && role.equals("rw");
        mBinding.mMineTopView.setAvatarLabelShow(isWriter);


    }

    @Override
    public final void initData() {

        userInfo = (BasicUserInfo) getIntent().getSerializableExtra("userInfo");
        selectPosition = getIntent().getIntExtra("selectPosition", 0);

        refreshUserHeader();


        FragmentListAdapter fragmentAdapter = new FragmentListAdapter(getSupportFragmentManager(), 1, 3);

        List<Fragment> fragments = new ArrayList<Fragment>();
        // The adapter holds this same list object, so the fragments added below are the adapter's
        // pages, in order: page 0 has type 1, page 1 has type 2.
        fragmentAdapter.fragments = fragments;

        Fragment fans = new FollowFragment();
        Bundle fanBundle = new Bundle();
        fanBundle.putInt("type", 1);
        fans.setArguments(fanBundle);
        fragments.add(fans);

        Fragment follow = new FollowFragment();
        Bundle followBundle = new Bundle();
        followBundle.putInt("type", 2);
        follow.setArguments(followBundle);

        fragments.add(follow);

        mBinding.mViewPager.setAdapter(fragmentAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while swiping.
        mBinding.mViewPager.setOffscreenPageLimit(2);
        // Runs after setAdapter so setCurrentItem has pages to move to.
        selectTab(selectPosition);


    }

    @Override
    public final void onEventMessage(EventMessage message) {
        if (message.code == 10301) {
            refreshUserHeader();
            FansListModel model = mViewModel;
            ApiClient.getInstance();
            ApiClient.execute(new ModelTask(model, 15));
        }
    }
}
