/*
 * Hosts the writer area as four tabs in a pager that a bottom bar drives: stories at 0, contest at
 * 1, calendar at 2 and income at 3, built in that order by getWriterFragments. The bar's selection
 * listener stores the tab index in pos and rewrites the shared title bar for that tab. The right
 * and back buttons then branch on pos, and on tab 3 both hand their click to the income fragment.
 * Fragments send state back through setCalendarTips, the income title listener and
 * showRightTitle/hideRightTitle, and a bus event can return the user to tab 0.
 */
package com.solbeno.goodnovel.ui.writer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.HomePageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityAuthorCenterBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.home.category.ContestPageFragment;
import com.solbeno.goodnovel.ui.writer.fragment.CalendarFragment;
import com.solbeno.goodnovel.ui.writer.fragment.IncomeFragment;
import com.solbeno.goodnovel.ui.writer.fragment.StoresFragment;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.view.GdViewpager;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AuthorCenterModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AuthorCenterActivity extends BaseActivity<ActivityAuthorCenterBinding, AuthorCenterModel> {

    private HomePageAdapter mHomePageAdapter;
    private List<BaseFragment> list = new ArrayList<>();
    private BottomBarLayout mBottomBarLayout;
    private GdViewpager mViewPager;
    /**
     * Index of the selected tab, kept in step by the bottom bar listener; 3 means the income tab
     * because getWriterFragments adds it fourth.
     */
    private int pos = 0;

    public static void lunch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, AuthorCenterActivity.class);
        context.startActivity(intent);

    }

    @Override
    public int initContentView() {
        return R.layout.activity_author_center;
    }

    @Override
    public int initVariableId() {
        return 39;
    }

    @Override
    public AuthorCenterModel initViewModel() {
        return getActivityViewModel(AuthorCenterModel.class);
    }

    @Override
    public void initData() {
        mBinding.titleIcon.setVisibility(View.INVISIBLE);
        mBottomBarLayout = mBinding.homeBottom;
        mViewPager = mBinding.homeViewPage;
        mViewPager.setCanScroll(false);
        // The fragment list is built here, so its order fixes which index each tab has and what
        // every pos check refers to.
        mHomePageAdapter = new HomePageAdapter(getSupportFragmentManager(),
                1, getWriterFragments());
        mViewPager.setAdapter(mHomePageAdapter);
        mBottomBarLayout.setViewPager(mViewPager);
        // With four pages, a limit of 3 keeps every page within three of the current one loaded,
        // which covers all of them from any tab.
        mViewPager.setOffscreenPageLimit(3);
        mBottomBarLayout.setCurrentItem(0);
    }

    /**
     * Tip shown when the calendar title icon is tapped. It is set through setCalendarTips and
     * stays empty until then, and while it is empty a tap only records tracking.
     */
    private String calendarTips = "";

    public void setCalendarTips(String tips) {
        calendarTips = tips;
    }

    /**
     * Last non-empty title reported by the income fragment, written back to the title bar whenever
     * tab 3 is selected.
     */
    private String inComeTitle = "";
    @Override
    public void initListener() {
        mBinding.imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // On the income tab the right button acts on the income fragment. On any other tab
                // it opens book creation with an empty argument and logs the click.
                if (pos==3){
                    if (mHomePageAdapter.getItem(pos) instanceof IncomeFragment){
                        ((IncomeFragment)mHomePageAdapter.getItem(pos)).callWebByJs();
                    }
                } else {
                    JumpPageUtils.openCreateBook(AuthorCenterActivity.this,"");
                    createBookClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.titleIcon.setOnClickListener(v -> {
            if (TextUtils.isEmpty(calendarTips)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            ToastAlone.showShort(0, calendarTips);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // On the income tab the back press goes to the fragment and the activity stays
                // open; on every other tab the activity finishes.
                if (pos == 3) {
                    fragmentBack();

                } else {
                    finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                // Each selection first resets the shared title-bar state, with the store label
                // reset and the right button and title icon hidden, so the switch below turns on
                // only what its tab needs; tabs 1 and 2 therefore end with no right button.
                pos = currentPosition;
                mBinding.store.getTextView().setText(getString(R.string.str_main_menu_store));
                mBinding.imgRight.setVisibility(View.GONE);
                mBinding.titleIcon.setVisibility(View.GONE);
                switch (currentPosition) {
                    case 3:
                        if (inComeTitle != null) {
                            mBinding.tvTitle.setText(inComeTitle);
                        }
                        // This is the same button tab 0 uses, given a different icon here; the
                        // click handler tells the two uses apart only by pos.
                        mBinding.imgRight.setImageResource(R.drawable.ic_qusetion);
                        mBinding.imgRight.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        //Calendar
                        mBinding.tvTitle.setText(getResources().getString(R.string.str_author_calendar_title));
                        mBinding.titleIcon.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        mBinding.tvTitle.setText(getResources().getString(R.string.str_contest));
                        break;
                    case 0:
                        mBinding.imgRight.setImageResource(R.drawable.icon_writer_add);
                        mBinding.tvTitle.setText(getResources().getString(R.string.str_author_center_title));
                        mBinding.imgRight.setVisibility(View.VISIBLE);

                        break;
                }
            }
        });
    }

    /**
     * Lets a fragment show the right button. The binding check covers calls made before the
     * binding exists, and the change itself is passed to GnSchedulers.main instead of being
     * applied directly.
     */
    public void showRightTitle() {
        if (mBinding == null) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                mBinding.imgRight.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Counterpart of showRightTitle, with the same binding check and the same GnSchedulers.main
     * hand-off.
     */
    public void hideRightTitle() {
        if (mBinding == null) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                mBinding.imgRight.setVisibility(View.GONE);
            }
        });

    }

    private void createBookClick() {
        HashMap<String, Object> mapC = new HashMap<>();
        // Logged with an empty parameter map.
        GnLog.getInstance().logClick("wblp", "cbNaviButton", null, mapC);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // A null event is ignored. Only the go-to-stories action is handled, and every other
        // action falls through with no effect.
        if (event == null) {
            return;
        }

        switch (event.action) {
            case Constants.CODE_WRITER_GO_STORIES:
                GnSchedulers.main(new Runnable() {
                    @Override
                    public void run() {
                        // The bar is assigned in initData, so an event arriving before that does
                        // nothing.
                        if (mBottomBarLayout != null) {
                            mBottomBarLayout.setCurrentItem(0);
                            mBinding.tvTitle.setText(getResources().getString(R.string.str_author_center_title));
                            mBinding.imgRight.setVisibility(View.VISIBLE);
                        }
                    }
                });

                break;
        }
    }

    public void fragmentBack() {
        // Index 3 must hold the income fragment; if it holds anything else the back press is
        // dropped.
        Fragment fragment = mHomePageAdapter.getItem(3);
        if (fragment instanceof IncomeFragment) {
            ((IncomeFragment) fragment).setBackClick();
        }

    }

    public List<BaseFragment> getWriterFragments() {
        // Clearing first stops repeated calls from adding a second set of four; the list returned
        // is this field itself.
        list.clear();
        StoresFragment storeFragment = new StoresFragment();
        list.add(storeFragment);
        ContestPageFragment contestFragment = new ContestPageFragment();
        list.add(contestFragment);
        CalendarFragment calendarFragment = new CalendarFragment();
        list.add(calendarFragment);

        IncomeFragment incomeFragment = new IncomeFragment();
        incomeFragment.IncomeFragmentTitleListenerListener(new IncomeFragment.IncomeFragmentTitleListener() {
            @Override
            public void onItemTitle(String title) {
                // Empty titles are ignored and the previous one is kept. A new title is written to
                // the bar at once only while the income tab is showing.
                if (!TextUtils.isEmpty(title)) {
                    inComeTitle = title;
                    if (pos == 3) {
                        mBinding.tvTitle.setText(title);
                    }
                }
            }
        });
        list.add(incomeFragment);
        return list;
    }


}
