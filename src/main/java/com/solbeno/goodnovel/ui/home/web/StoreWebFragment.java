/*
 * Shows a store page in a WebView as a child of the home store screen. initData reads the page
 * address and a layer id from the fragment arguments, sets up the web helper on the binding's
 * WebView, and then calls initWeb. initWeb adds the URL-encoded common header to the address as a
 * "json" query value and installs its own page clients. Nothing loads until lazyLoad shows the
 * loading state and loads the prepared address; onPageFinished then switches the status view to
 * success. onResume and onPause switch the WebView between hardware and software layers, and
 * onDestroy passes the WebView to the helper for teardown.
 */
package com.solbeno.goodnovel.ui.home.web;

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

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentStoreWebBinding;

import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.ui.home.NewHomeStoreFragment;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.viewmodels.WebViewModel;
import com.solbeno.goodnovel.web.WebManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class StoreWebFragment extends BaseFragment<FragmentStoreWebBinding, WebViewModel> {
    /**
     * Set from the "url" argument and rewritten once by initWeb, so load must run after initData
     * to get the header parameter.
     */
    private String url;
    private String layerId;
    /**
     * Created in initData; onDestroy checks it for null, so teardown does nothing if initData
     * never ran.
     */
    private WebManager webManager;

    @Override
    public WebViewModel initViewModel() {
        return getFragmentViewModel(WebViewModel.class);
    }

    @Override
    public void initData() {
        Bundle bundle = getArguments();
        // With no arguments, url and layerId stay null.
        if (null != bundle) {
            url = bundle.getString("url");
            layerId = bundle.getString("layerId");
        }

        // Setting a client on a WebView replaces the previous one, so the clients installed by
        // initWeb right after the helper's init are the ones in effect.
        webManager = new WebManager((BaseActivity) getActivity(), mBinding.commonWeb);
        webManager.init();
        initWeb();
    }


    @Override
    public void onResume() {
        super.onResume();
        LogUtils.d("onResume");
        // The hardware layer is used only while the page is resumed; onPause drops back to a
        // software layer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mBinding.commonWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }
        // The bottom style is only changed when the host is MainActivity; any other host skips
        // this step.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreBottomStyle(0);
        }
        // Asks the parent store fragment to restyle its search bar with type 3, no immediate
        // refresh, visible.
        statusChanged(3, false, true);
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
    public int initVariableId() {
        return 7;
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_store_web;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initListener() {

    }

    private void initWeb() {
        String common_header = Global.getCommonHeader();
        try {
            // Encodes with UTF-8 so the header can sit in a query string; if encoding threw,
            // common_header would keep its raw value.
            common_header = URLEncoder.encode(common_header, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            ALog.printStackTrace(e);
        }
        // The encoded header is stored under the key "json" in the address that load later opens.
        url = StringUtil.putUrlValue(url, "json", common_header);
        LogUtils.d(url);

        mBinding.commonWeb.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
            }
        });
        mBinding.commonWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
                LogUtils.d("onPageStarted");
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                LogUtils.d("onPageFinished");
                super.onPageFinished(webView, url);
                // Ends the loading state that lazyLoad shows, each time a page finishes.
                mBinding.statusView.showSuccess();
            }

            @Override
            public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
                LogUtils.d("onReceivedError");
                // Stops the current load; the status view is not touched here.
                webView.stopLoading();
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView webView, String s) {
                LogUtils.d("shouldInterceptRequest");
                return super.shouldInterceptRequest(webView, s);
            }

            @Override
            public void doUpdateVisitedHistory(WebView webView, String s, boolean b) {
                super.doUpdateVisitedHistory(webView, s, b);
                LogUtils.d("doUpdateVisitedHistory");
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {

                LogUtils.d("onReceivedSslError");
                // The default WebViewClient implementation cancels the handler, so a page with a
                // certificate error does not load.
                super.onReceivedSslError(webView, handler, error);
            }
        });
    }

    private void load() {
        // Loads the address as rewritten by initWeb.
        mBinding.commonWeb.loadUrl(url);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != webManager) {
            webManager.destroyWebview();
        }
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }

    @Override
    public void lazyLoad() {
        //网络请求
        mBinding.statusView.showLoading();
        // The loading state is shown first so the status view covers the page until onPageFinished
        // calls showSuccess.
        load();
    }

    /**
     * Does nothing without a parent fragment or context; if the parent is not a
     * NewHomeStoreFragment, the cast throws, and the exception is caught and logged, so the call
     * has no effect.
     */
    public void statusChanged(int type, boolean refreshNow, boolean isVisible) {
        if (getParentFragment() != null) {
            try {
                if(getContext()!=null) {
                    ((NewHomeStoreFragment) getParentFragment()).changeSearchBarBg(type, null, refreshNow, isVisible);
                }
            } catch (Exception e) {
                LogUtils.e("getParentFragment cannot converted NewHomeStoreFragment");
            }
        }
    }
}
