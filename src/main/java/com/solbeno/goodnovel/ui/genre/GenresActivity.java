/*
 * Hosts the genres screen as a standalone activity. launch starts it, and initData sets the title
 * and adds one of two category fragments into the content container, chosen from the stored genres
 * style. The title bar's back arrow finishes the activity, and setRootPadding lets callers push
 * system-bar insets into the root layout.
 */
package com.solbeno.goodnovel.ui.genre;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.ActivityGenresLayoutBinding;
import com.solbeno.goodnovel.ui.home.category.CategoryFragment;
import com.solbeno.goodnovel.ui.home.category.CategoryPageFragment;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.viewmodels.GenresModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GenresActivity extends BaseActivity<ActivityGenresLayoutBinding, GenresModel> {

    /**
     * Holds whichever category fragment initData chose, so other code can reach the hosted page.
     */
    public BaseFragment contentFragment;

    public static void launch(Context context) {
        Intent intent = new Intent(context, GenresActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public GenresModel initViewModel() {
        return getActivityViewModel(GenresModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_genres_layout;
    }

    @Override
    public void initListener() {
        mBinding.titleCommonView.getLeftView().setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The activity is finished first; the analytics click is then recorded for the
                // same view.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    // data binding variable id
    @Override
    public int initVariableId() {
        return 38;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        mBinding.titleCommonView.getCenterTv().setText(getString(R.string.str_genres));
        // Style 1 shows the paged category layout and style 2 shows the plain category list.
        if (SpData.getGenresStyle() == 1) {
            contentFragment = new CategoryPageFragment();
        } else if (SpData.getGenresStyle() == 2) {
            contentFragment = new CategoryFragment();
        }
        getSupportFragmentManager().beginTransaction().add(R.id.contentLayout, contentFragment).commit();
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Applies only vertical padding: the status bar height at the top and the navigation bar
     * height at the bottom. The null check skips the call when the binding has not been created
     * yet.
     */
    public void setRootPadding(int statusBarHeight, int bottomNaviHeight) {
        if (mBinding != null) {
            mBinding.rootLayout.setPadding(0, statusBarHeight, 0, bottomNaviHeight);
        }
    }
}
