/*
 * Shows a tab strip of genres over a view pager of category pages, with a search button and a sign
 * entry whose badge shows a count. initData builds the adapter only when genres are supported and
 * links the tab layout to the pager. Bus events either update the sign badge or rebuild the
 * adapter's pages. The badge shake is deferred through needAnimation: it is set when a nonzero
 * count arrives and cleared when the shake runs, either at once if the fragment is visible or
 * later in lazyLoad.
 */
package com.solbeno.goodnovel.ui.home;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CategoryPageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentHomeCategoryBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.GnImageStyleUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.viewmodels.HomeCategoryViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class HomeGenresFragment extends BaseFragment<FragmentHomeCategoryBinding, HomeCategoryViewModel> {

    private CategoryPageAdapter pageAdapter;
    /**
     * Set by a nonzero sign count and cleared by startAnimator, so each count update shakes the
     * badge once, now or on the next lazyLoad.
     */
    private boolean needAnimation = false;

    @Override
    public HomeCategoryViewModel initViewModel() {
        return getFragmentViewModel(HomeCategoryViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home_category;
    }

    @Override
    public int initVariableId() {
        return 65;
    }

    @Override
    protected void initView() {
        super.initView();
        GnImageStyleUtils.setSearchStyleIcon(mBinding.ivSearch);
        GnImageStyleUtils.setSignStyleIcon(mBinding.ivFilter);
    }

    @Override
    public void initData() {
        // On this early return pageAdapter stays null, and setSelectFragmentByPos then ignores
        // every call.
        if (!CheckUtils.isSupportGenres()) {
            return;
        }
        // Top padding equal to the status bar height keeps the content below the status bar.
        mBinding.rootLayout.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0);
        pageAdapter = new CategoryPageAdapter(getContext(), getChildFragmentManager(), 1);
        mBinding.viewpager.setAdapter(pageAdapter);
        // Keeps up to three pages on each side of the current one alive, so they are not recreated
        // on each swipe.
        mBinding.viewpager.setOffscreenPageLimit(3);
        mBinding.genresLayout.setupWithViewPager(0, mBinding.viewpager, pageAdapter.getTitleList(), SpData.getStoreStyle());
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event.action == Constants.CODE_SHOW_SIGN_TAG) {
            // Events with this action must carry an Integer, or the cast throws.
            handleSignTag((int) event.getObject());
        } else if (event.action == Constants.CODE_DEAL_GENRES){
            // Existing tabs are cleared before the pages are added again, so each CODE_DEAL_GENRES
            // event rebuilds the adapter's page set.
            pageAdapter.removeAllTab();
            pageAdapter.addPages();
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {
        mBinding.layoutSign.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "fl");
                GnLog.getInstance().logExposure("fl", "2", "fl", "Genres",
                        "0", "qd", "Sign", "0", "qd",
                        "Sign", "0", "SIGN_TASK", TimeUtils.getFormatDate(), "", "","");
                SensorLog.getInstance().buttonAction("fl", 2, "sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                JumpPageUtils.openSearch(getContext(), "", v);
                GnLog.getInstance().logClick("fl", "sjss", null, null);
                SensorLog.getInstance().buttonAction("fl", 2, "search");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // Runs a shake that was deferred because the count arrived while the fragment was not
        // visible.
        if (needAnimation) {
            startAnimator();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The persisted flag lets this block run on the first resume only. The close-tip event is
        // posted only if, at that moment, the app counter is exactly 5 or this is the first
        // install.
        if (!SpData.getSpGenresOpened()) {
            SpData.setSpGenresOpened(true);
            if (SpData.getAppCounter() == 5 || SpData.isFirstInstall()) {
                RxBus.getDefault().post(new BusEvent(Constants.CODE_CLOSE_GENRES_TIP));
            }
        }
    }

    private SpannableString getTextWithStyle(String text, int textSize) {
        SpannableString span = new SpannableString(text);
        // The span covers the whole text, e.g. 0 to 6 for "Genres", and the true argument gives
        // the size in dip rather than pixels.
        span.setSpan(new AbsoluteSizeSpan(textSize, true), 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }


    private void handleSignTag(int signCount) {
        // Posting to the view's queue runs the update on the main thread, whatever thread
        // delivered the event.
        mBinding.signTag.post(new Runnable() {
            @Override
            public void run() {
                // A zero count only hides the badge and leaves needAnimation as it was.
                if (signCount == 0){
                    mBinding.signTag.setVisibility(View.GONE);
                }else {
                    needAnimation = true;
                    mBinding.signTag.setVisibility(View.VISIBLE);
                    // A count of 3 is shown as "+3".
                    mBinding.signTag.setText("+" + signCount);
                    if (isVisible) {
                        startAnimator();
                    }
                }
            }
        });
    }

    private void startAnimator() {
        // Cleared before animating so a later lazyLoad does not repeat the same shake.
        needAnimation = false;
        AnimatorUtils.setShakeAnimator(mBinding.signTag,1.0f, 1.0f, 10f, 2000);
    }


    public void setSelectFragmentByPos(int pos) {
        if (mBinding == null) {
            return;
        }
        // A position past the page count is ignored; with 4 pages, pos 4 does nothing.
        if (pageAdapter == null || pos >= pageAdapter.getCount()) {
            return;
        }
        mBinding.viewpager.setCurrentItem(pos, false);
    }

}
