/*
 * Base screen for the payment pages. It pins the font scale at 1.0, keeps itself in an activity
 * registry from onCreate to onDestroy, and runs a fixed start-up sequence. Subclasses supply the
 * layout id and implement initData and initViews. The optional onPreCreate and onPostCreate hooks
 * run around initData. The three show helpers switch a title bar and a loading view between
 * loading, failed and loaded states. Each helper does nothing unless both views are given and the
 * state differs from the current one.
 */
package com.vivo.unionpay.embedded.pay.core.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.core.customview.CommonTitleView;
import com.vivo.unionpay.embedded.pay.core.customview.LoadingView;
import com.vivo.unionpay.embedded.pay.support.ActivityRegistry;
import com.vivo.unionpay.embedded.pay.support.lifecycle.ActivityLifecycleManager;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.StatusBarHelper;

import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    public static String defaultValue = "";
    protected String pageName;
    protected Map<String, String> pageParams;

    protected abstract void initViews();

    protected abstract int getLayoutId();

    protected abstract void initData();

    /**
     * Overridden so every resource lookup through this activity ignores the system font-size
     * setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();

        // With a system font scale of, say, 1.3, the shared configuration is set back to 1.0 and a
        // configuration context built from it supplies the resources. scaledDensity then becomes
        // 1.0 × density, so sp sizes render like dp.
        if (configuration.fontScale != 1.0f) {
            configuration.fontScale = 1.0f;
            Context context = createConfigurationContext(configuration);
            resources = context.getResources();
            metrics.scaledDensity = configuration.fontScale *  metrics.density;
        }
        return resources;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the layout is set; onDestroy removes the entry again.
        ActivityRegistry.add(this);
        setContentView(getLayoutId());

        StatusBarHelper.loadStatusBarHeight(this);
        StatusBarHelper.makeStatusBarTransparent(this);
        // getResources here is the override above, so the color is read with the fixed font scale.
        StatusBarHelper.setStatusBarColor2(this, getResources().getColor(R.color.vivo_common_white), true);
        // Fixed order: onPreCreate, initData, onPostCreate, then initViews. The layout is already
        // set, so initData can find views, but initViews runs only after data setup and its hooks.
        onPreCreate();
        initData();
        onPostCreate();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed from the registry and reported to the lifecycle manager after the platform's own
        // teardown.
        ActivityRegistry.remove(this);
        ActivityLifecycleManager.getInstance().onActivityDestroyed(this);
        Logger.info(TAG, "onDestroy");
    }

    protected void onPreCreate() {}

    protected void onPostCreate() {}

    /**
     * Enters the failed state once, also replacing the title text with the loading-failed string.
     * A repeat call while already failed changes nothing.
     */
    protected void showLoadingFailed(CommonTitleView titleView, LoadingView loadingView) {
        if (titleView != null && loadingView != null) {
            if (loadingView.getLoadingState() != LoadingView.LOADING_FAILED) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setTitle(getString(R.string.vivo_checkout_loading_failed));
                loadingView.setLoadingState(LoadingView.LOADING_FAILED);
            }
        }
    }

    /**
     * Shows the title bar and switches the loading view to its spinner; the title text is left as
     * it was.
     */
    protected void showLoading(CommonTitleView titleView, LoadingView loadingView) {
        if (titleView != null && loadingView != null) {
            if (loadingView.getLoadingState() != LoadingView.LOADING) {
                titleView.setVisibility(View.VISIBLE);
                loadingView.setLoadingState(LoadingView.LOADING);
            }
        }
    }

    /**
     * Marks loading as done and sets the checkout title; the loading view hides itself in that
     * state.
     */
    protected void showTitle(CommonTitleView titleView, LoadingView loadingView) {
        if (titleView != null && loadingView != null) {
            if (loadingView.getLoadingState() != LoadingView.LOADING_SUCCESS) {
                titleView.setVisibility(View.VISIBLE);
                // IQOO devices get their own title string; every other brand gets the default one.
                int titleResId = "IQOO".equals(DeviceInfo.getBrand()) ? R.string.iqoo_checkout_title : R.string.vivo_checkout_title;
                titleView.setTitle(getString(titleResId));
                loadingView.setLoadingState(LoadingView.LOADING_SUCCESS);
            }
        }
    }

}
