/*
 * Hosts two CommunityFragment pages, created with types 1 and 2 and the stored user id, in a
 * ViewPager linked to a TabLayout with custom tab views. The starting page comes from the
 * "communityMainPos" extra, both at creation and when a new intent reaches the running activity,
 * and mTabIndex tracks the selected page. Tab selection changes restyle the tab views through
 * setTabStyle. Follow, like, delete and reminder bus events go to the page on screen. A user-info
 * refresh gives both pages the new user id and reloads any that are attached.
 */
package com.solbeno.goodnovel.ui.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.base.BaseFragmentPagerAdapter;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityHomeCommunityBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CommunityActionBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.viewmodels.CommunityHomeViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class HomeCommunityActivity extends BaseActivity<ActivityHomeCommunityBinding, CommunityHomeViewModel> {


    private BaseFragmentPagerAdapter fragmentPagerAdapter;

    /**
     * Page index taken from intent extras and then kept current by onPageSelected.
     */
    private int mTabIndex;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            mTabIndex = intent.getIntExtra("communityMainPos", 0);
            // A negative index is skipped; otherwise the pager switches to that page and reloads
            // it.
            if (mTabIndex >= 0) {
                updataNetFragment(mTabIndex);
            }
        }
    }

    @Override
    public CommunityHomeViewModel initViewModel() {
        return getActivityViewModel(CommunityHomeViewModel.class);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        logOpenSocial();
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        // With no intent the pager and tabs are not set up.
        if (intent == null) {
            return;
        }
        mTabIndex = intent.getIntExtra("communityMainPos", 0);

        List<BaseFragment> fragmentList = new ArrayList<>();
        fragmentList.add(CommunityFragment.getInstance(1, SpData.getUserId()));
        fragmentList.add(CommunityFragment.getInstance(2, SpData.getUserId()));
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.str_community_follow));
        titles.add(getString(R.string.str_community_square));
        fragmentPagerAdapter =
                new BaseFragmentPagerAdapter(getSupportFragmentManager(),
                        fragmentList, 1, titles);
        mBinding.viewpager.setAdapter(fragmentPagerAdapter);
        // A limit of 2 with two pages keeps both fragments alive while the other is shown.
        mBinding.viewpager.setOffscreenPageLimit(2);
        //设置tab和viewpager的联动
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        // Jumps without animation; it is called after setupWithViewPager so the tab strip follows
        // the page.
        mBinding.viewpager.setCurrentItem(mTabIndex, false);

        // Custom tab views can be set only after setupWithViewPager has created the tabs. The
        // starting tab is styled directly here, outside the selection listener.
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tabAt = mBinding.tabLayout.getTabAt(i);
            tabAt.setCustomView(R.layout.view_tab_layout);
            View customView = tabAt.getCustomView();
            TextView tab_name = customView.findViewById(R.id.tab_name);
            tab_name.setText(titles.get(i));
            if (mTabIndex == i) {
                setTabStyle(1, customView);
            } else {
                setTabStyle(0, customView);
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                // A null tab is still reported to the tracker but not styled.
                if (null == tab) {
                    SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
                    return;
                }
                setTabStyle(1, tab.getCustomView());
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (null == tab) {
                    return;
                }
                setTabStyle(0, tab.getCustomView());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        mBinding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int state;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps mTabIndex in step with both swipes and tab taps.
                mTabIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int scrollState) {
                state = scrollState;
            }
        });

        mBinding.communityBack.setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // All four community action codes take the same path to updataLocalFragment.
        if (event.action == Constants.CODE_COMMUNITY_FOLLOW) {
            CommunityActionBean bean = (CommunityActionBean) event.getObject();
            if (bean != null) {
                updataLocalFragment(bean);
            }
        } else if (event.action == Constants.CODE_COMMUNITY_LIKE) {
            CommunityActionBean bean = (CommunityActionBean) event.getObject();
            if (bean != null) {
                updataLocalFragment(bean);
            }
        } else if (event.action == Constants.CODE_COMMUNITY_DELETE) {
            CommunityActionBean bean = (CommunityActionBean) event.getObject();
            if (bean != null) {
                updataLocalFragment(bean);
            }
        } else if (event.action == Constants.CODE_COMMUNITY_REMINDER) {
            CommunityActionBean bean = (CommunityActionBean) event.getObject();
            if (bean != null) {
                updataLocalFragment(bean);
            }
        } else if (event.action == Constants.CODE_REFRESH_USER_INFO) {
            // Each page gets the current stored user id and reloads only if it is attached; a
            // detached page is left alone.
            Fragment fragment0 = fragmentPagerAdapter.getItem(0);
            if (fragment0 instanceof CommunityFragment) {
                if (fragment0.isAdded()) {
                    CommunityFragment communityFragment = (CommunityFragment) fragment0;
                    communityFragment.setAuthorId(SpData.getUserId());
                    communityFragment.lazyLoad();
                }
            }

            Fragment fragment1 = fragmentPagerAdapter.getItem(1);
            if (fragment1 instanceof CommunityFragment) {
                if (fragment1.isAdded()) {
                    CommunityFragment communityFragment = (CommunityFragment) fragment1;
                    communityFragment.setAuthorId(SpData.getUserId());
                    communityFragment.lazyLoad();
                }
            }
        }
    }


    /**
     * select 1 shows the underline and highlight colour. Any other value hides the line with
     * INVISIBLE, which keeps its space so the tab text does not shift.
     */
    public void setTabStyle(int select, View view) {
        if (null == view) {
            return;
        }
        TextView tab_name = view.findViewById(R.id.tab_name);
        View tab_line = view.findViewById(R.id.tab_line);
        if (select == 1) {
            tab_line.setVisibility(View.VISIBLE);
            tab_name.setTextColor(getResources().getColor(R.color.color_EE3799));
        } else {
            tab_line.setVisibility(View.INVISIBLE);
            tab_name.setTextColor(getResources().getColor(R.color.color_main_txt_color));
        }
    }


    /**
     * Switches with animation, then reloads the page only if its fragment is attached.
     */
    public void updataNetFragment(int position) {
        mBinding.viewpager.setCurrentItem(position);
        Fragment fragment = fragmentPagerAdapter.getItem(position);
        if (fragment instanceof CommunityFragment) {
            if (fragment.isAdded()) {
                ((CommunityFragment) fragment).lazyLoad();
            }
        }
    }

    public void updataLocalFragment(CommunityActionBean actionBean) {
        // Uses the pager's current item rather than mTabIndex, so only the page on screen receives
        // the change.
        BaseFragment fragment = (BaseFragment) fragmentPagerAdapter.getList().get(mBinding.viewpager.getCurrentItem());
        if (fragment instanceof CommunityFragment) {
            if (fragment.isAdded()) {
                ((CommunityFragment) fragment).updataLocalFollowData(actionBean);
            }
        }
    }

    private void logOpenSocial() {
        // Logs the event with no extra parameters.
        GnLog.getInstance().logEvent("dksqsj", null);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_home_community;
    }

    @Override
    public int initVariableId() {
        return 49;
    }

}
