/*
 * Shows a comment-management web page inside this fragment through a WebView borrowed from a
 * shared pool. initData takes a WebView from WebViewManager, adds it to contentLayout2, wires
 * WebManager and the chrome and page clients, and builds the page address from the host, the
 * current language and the token. loadData then loads that address, so it depends on the webView
 * and url fields that initData fills. When the pool gives no WebView, a placeholder view is shown
 * and loading is skipped. onDestroy hands the WebView back to the pool, and onPause and onResume
 * switch its layer type.
 */
package com.solbeno.goodnovel.ui.writer.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.core.view.ViewCompat;

import com.solbeno.goodnovel.viewmodels.CommentsViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentStoreCommentsBinding;
import com.solbeno.goodnovel.web.WebManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import loading.LoadingHelper;

import insets.StatusBarInsetsListener;

import callbacks.CommentsWebChromeClient;
import callbacks.CommentsWebViewClient;

import utils.LocaleUtils;
import utils.EventMessage;
import utils.CommonUtils;
import utils.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

import config.AppHolder;

import webview.WebViewManager;
import webview.EmptyViewFactory;

import logging.LogUtils;

public class CommentsFragment extends BaseFragment<FragmentStoreCommentsBinding, CommentsViewModel> {

    public LoadingHelper mLoadingHelper;

    /**
     * Drops null messages; for code 10125 it asks the loaded page to run its markAllAsRead script
     * through ViewUtils.callJs.
     */
    @Override
    public final void onEventMessage(EventMessage message) {
        if (null == message) {
            return;
        }

        if (message.code == 10125) {
            ViewUtils.callJs(getActivity(), webView, "markAllAsRead");
        }

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_store_comments;
    }

    @Override
    public final int getPageId() {
        return 94;
    }

    @Override
    public final void initViewModelObserver() {

    }

    @Override
    public final BaseViewModel createViewModel() {
        return createViewModel(CommentsViewModel.class);
    }

    /**
     * Runs the WebView setup; it is the only shown method that assigns webView and url.
     */
    @Override
    public final void initData() {
        webView = WebViewManager.getInstance().obtainWebView(getContext());
        // With no pooled WebView, the placeholder goes into contentLayout2 and the method returns
        // early, leaving webView and url null; loadData's null check then skips loading.
        if(webView==null){
            ((FragmentStoreCommentsBinding)binding).contentLayout2.addView(EmptyViewFactory.create(getContext()));
            return;
        }
        // MATCH_PARENT on both sides makes the WebView fill the whole of contentLayout2.
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((FragmentStoreCommentsBinding)binding).contentLayout2.addView(webView);
        // The cast requires the host activity to be a BaseActivity; any other host makes it throw
        // ClassCastException.
        WebManager webManager=new WebManager((BaseActivity)getActivity(), webView, "zzpl",null);
        webManager.init();

        String token= AppHolder.getToken();
        // The parts are joined with no separator, so the host must already end with a slash: host
        // H and language en give H + "en/comment_manage".
        url = AppHolder.getHost()+ LocaleUtils.getLanguage()+ "/comment_manage";
        url=ViewUtils.appendParams(url, "json",token);

        // The full address, token included, is printed only in debug builds.
        if (CommonUtils.isDebug) {
            LogUtils.print(url, new StringBuilder("url :"));
        }
        webView.setWebChromeClient(new CommentsWebChromeClient(this));
        webView.setWebViewClient(new CommentsWebViewClient(this) );
        // Applies the status-bar insets listener to contentLayout2 only when the binding exists.
        if (null != binding) {
            ViewCompat.setOnApplyWindowInsetsListener(((FragmentStoreCommentsBinding) binding).contentLayout2,
                    new StatusBarInsetsListener(this, 9));
        }
    }

    @Override
    public final void loadData() {
        // Shows the content state of statusView before loading, so no placeholder state covers the
        // page.
        if (webView != null) {
            ((FragmentStoreCommentsBinding)binding).statusView.showContent();
            if (webView != null) {
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }
        }
    }

    public WebView webView;
    public String url=null;
    @Override
    public final void initListener() {
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Returns the WebView to the shared pool, so this fragment must not touch it after
        // onDestroy.
        WebViewManager.getInstance().recycleWebView(webView,false);
    }


    @Override
    public final void onPause() {
        super.onPause();
        if (webView != null) {
            // While paused the WebView draws in software; onResume switches it back to hardware,
            // so the two calls must stay paired.
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE,null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        }
    }
}
