/*
 * Shows a store page inside a WebView and ties its loading to the fragment's lifecycle. initData
 * reads the "url" and "layerId" arguments, wraps the binding's web view in a WebManager and calls
 * initWeb, which appends the URL-encoded common header to url and installs clients that mostly log
 * and defer to default behavior. Nothing is fetched until lazyLoad shows the loading state and
 * loads url, after which onPageFinished switches the status view to success. onResume and onPause
 * change the web view's layer type, onDestroy releases the web view through WebManager, and
 * setMaskColor forwards a mask alpha to the parent HomeStoreFragment.
 */
package com.solbeno.goodnovel.ui.home.store;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentStoreWebBinding;

import com.solbeno.goodnovel.ui.home.HomeStoreFragment;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.viewmodels.WebViewModel;
import com.solbeno.goodnovel.web.WebManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StoreWebFragment extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {

    /**
     * Page address from the "url" argument; initWeb replaces it with a copy carrying the encoded
     * "json" query value, and load reads that rewritten value.
     */
    private String url;
    private String layerId;
    /**
     * Created in initData over the binding's web view and released in onDestroy; the null check
     * there covers a fragment destroyed before initData ran.
     */
    private WebManager webManager;

    @Override
    public int initContentView() {
        return R.layout.fragment_store_web;
    }

    @Override
    public int initVariableId() {
        return 7;
    }

    @Override
    public WebViewModel initViewModel() {
        return getFragmentViewModel(WebViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            url = bundle.getString("url");
            layerId = bundle.getString("layerId");
        }
        webManager = new WebManager((BaseActivity) getActivity(), mBinding.commonWeb);
        webManager.init();
        initWeb();
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // Hardware layer while visible, with onPause switching back to software; the KITKAT guard
        // limits both switches to API 19 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.commonWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // Only a MainActivity host is asked to apply bottom style 0; any other host skips the
        // call.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreBottomStyle(0);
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

    @Override
    public void initListener() {
    }

    /**
     * 初始化H5
     */
    private void initWeb() {
        String json = Global.getCommonHeader();
        try {
            // If encoding throws, the exception is logged and the header is appended unencoded;
            // Java always supports UTF-8, so the encoded form is what is normally used.
            json = URLEncoder.encode(json, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        // Rewriting url here means each later load sends the header as the "json" parameter; a
        // load before this point would use the bare argument URL.
        url = StringUtil.putUrlValue(url, "json", json);
        LogUtils.d(url);
        mBinding.commonWeb.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        mBinding.commonWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String uri) {
                return super.shouldOverrideUrlLoading(view, url);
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
                // Ends the loading state that lazyLoad showed before calling load.
                mBinding.statusView.showSuccess();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                // Stops any further loading once the WebView reports an error.
                view.stopLoading();

            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                LogUtils.d("shouldInterceptRequest");
                // Returning the default null response lets the WebView fetch each resource itself.
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                LogUtils.d("onReceivedSslError");
                // The default handler cancels the request, so a page with a certificate error does
                // not load.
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
        if (webManager != null) {
            webManager.destroyWebview();
        }
    }

    @Override
    protected void dealWithAction(BusEvent event) {
    }

    @Override
    public void lazyLoad() {
        // The spinner is shown before the fetch starts and cleared in onPageFinished, so the page
        // is requested only when lazyLoad runs.
        mBinding.statusView.showLoading();
        load();
    }

    public void setMaskColor(float alpha) {
        if (getParentFragment() != null) {
            try {
                if (getContext() != null) {
                    ((HomeStoreFragment) getParentFragment()).setMaskColor(alpha, false, DimensionPixelUtil.dip2px(getContext(), 118) + ImmersionBar.getStatusBarHeight(this));
                }
            } catch (Exception e) {
                LogUtils.e("getParentFragment cannot converted HomeStoreFragment");
            }
        }
    }
}
