/*
 * Shows a writer income web page in a WebView. initData creates a WebManager for the view and
 * builds the page URL: the common header is URL-encoded, passed as the "json" query value, and a
 * cookie is set for the URL. lazyLoad shows the loading state and loads that URL, and
 * onPageFinished switches the status view to success. Page titles go to an optional listener, and
 * setBackClick walks the web history back before finishing the activity. The view uses hardware
 * rendering while resumed and software rendering while paused, and WebManager destroys the WebView
 * in onDestroy.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentStoreWebBinding;

import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.WebUtils;
import com.solbeno.goodnovel.viewmodels.WebViewModel;
import com.solbeno.goodnovel.web.WebManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class IncomeFragment extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {
    /**
     * Built in initWeb. load() reads it, so initData must run before lazyLoad.
     */
    private String url;
    private IncomeFragmentTitleListener incomeFragmentTitleListener;
    private String layerId;

    private WebManager webManager;

    @Override
    public WebViewModel initViewModel() {
        return getFragmentViewModel(WebViewModel.class);
    }

    @Override
    public void initData() {
        // WebManager gets the same WebView that initWeb then configures, and it destroys that view
        // in onDestroy.
        webManager = new WebManager((BaseActivity) getActivity(), mBinding.commonWeb);
        webManager.init();
        initWeb();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // The hardware layer is turned on while visible and switched to software in onPause, only
        // on KitKat and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.commonWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.d("onPause");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.commonWeb.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    private void initWeb() {
        String header = Global.getCommonHeader();
        try {
            // If encoding fails, the exception is logged and the raw header is put into the URL.
            header = URLEncoder.encode(header, "UTF-8");
        } catch (UnsupportedEncodingException exception) {
            ALog.printStackTrace(exception);
        }
        url = Global.getIncomeUrl();
        url = StringUtil.putUrlValue(url, "json", header);

        LogUtils.d(url);

        // The cookie is set for the final URL, with its query string, before any load.
        WebUtils.setCookie(url);

        mBinding.commonWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                super.onProgressChanged(view, progress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Titles that arrive before a listener is registered are dropped.
                if (incomeFragmentTitleListener != null) {
                    incomeFragmentTitleListener.onItemTitle(title);
                }
            }
        });

        mBinding.commonWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, IncomeFragment.this.url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                LogUtils.d("onPageStarted");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(view, url);
                // Turns the loading state shown by lazyLoad into success when the page finishes.
                mBinding.statusView.showSuccess();

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                // Stops loading on a legacy error callback. The status view is not changed here.
                view.stopLoading();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {

                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }


            @Override
            public void onReceivedSslError(final WebView view,
                                               final SslErrorHandler handler,
                                               SslError error) {

                LogUtils.d("onReceivedSslError");
                super.onReceivedSslError(view, handler, error);
            }
        });
    }

    private void load() {
        mBinding.commonWeb.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null if initData never ran. The WebView is then not destroyed here.
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }


    @Override
    public void lazyLoad() {
        mBinding.statusView.showLoading();
        load();
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_store_web;
    }

    @Override
    public void initListener() {

    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 调用js函数
     */
    public void callWebByJs() {
        // A null binding means the view is gone, and then no script is run. Otherwise the page's
        // handleSignRuleCallback function is called through WebUtils.
        if (mBinding == null) {
            return;
        }
        try {
            WebUtils.callWebByJs((Activity) getContext(), mBinding.commonWeb, "handleSignRuleCallback");
        } catch (Exception e) {

        }
    }

    /**
     * Goes back one page when the WebView has history. Otherwise it finishes the host activity,
     * and it does nothing when the view or activity is missing.
     */
    public void setBackClick() {
        if (mBinding == null || mBinding.commonWeb == null || getActivity() == null) {
            return;
        }
        if (mBinding.commonWeb.canGoBack()) {
            mBinding.commonWeb.goBack();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Replaces any earlier listener. Passing null stops title forwarding.
     */
    public void IncomeFragmentTitleListenerListener(IncomeFragmentTitleListener incomeFragmentTitleListener) {
        this.incomeFragmentTitleListener = incomeFragmentTitleListener;
    }

    /**
     * Receives each page title reported by the WebChromeClient.
     */
    public interface IncomeFragmentTitleListener {
        void onItemTitle(String title);

    }

}
