/*
 * Shows a payment page in a WebView, or hands the payment URL to an external app, and reports the
 * outcome through the "com.lib.recharge.ebanx.update" broadcast before finishing. launch passes
 * url, payType and payload as extras. onCreate reads them, sets up the WebView through WapManager
 * and either loads the URL or, for payType "7", starts an external activity with request code
 * 1001. The loading indicator is shown when a page starts and hidden on a title, on progress above
 * 70 or on an error. notifyPaypalStatus posts a token and payer id for the stored payload and
 * broadcasts the returned NotifyInfo, or null on failure.
 */
package com.lib.recharge.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.http.utils.HttpLog;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.net.BaseObserver;
import com.lib.recharge.net.RequestApiLib;
import com.lib.recharge.web.WapManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.HashMap;
import java.util.List;

public class WapPayActivity extends Activity {

  private LinearLayout layoutWeb;

  private LinearLayout layoutTitle;

  private ImageView imgClose;

  private WebView webView;

  private TextView tvName;

  private AVLoadingIndicatorView loadingView;

  /**
   * Read from the launch extras and later sent as orderId. It stays null if initData found no
   * intent.
   */
  private String payload;

  /**
   * Cleared only by forbidBack. While false, onBackPressed ignores the back key, though the close
   * icon still works.
   */
  private boolean canClose = true;

  /**
   * initData reads the extras back under the same keys "url", "payType" and "payload".
   */
  public static void launch(Context context,
                            String pay_url,final  String payload,String payType) {
    Intent intent = new Intent();
    intent.setClass(context, WapPayActivity.class);
    intent.putExtra("url", pay_url);
    intent.putExtra("payType",payType);
    intent.putExtra("payload",payload);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wap_layout);
    initView();
    initData();
  }


  private void initView() {
    webView = findViewById(R.id.common_web);
    layoutWeb = findViewById(R.id.layout_web);
    layoutTitle = findViewById(R.id.title_layout);
    tvName = findViewById(R.id.title);
    loadingView = findViewById(R.id.loading_view);
    imgClose = findViewById(R.id.back);
    imgClose.setOnClickListener(new View.OnClickListener() {
      @Override
      @SensorsDataInstrumented
      public void onClick(View v) {

        // Once the WebView is destroyed, the click is only tracked and nothing closes.
        if (null == webView) {
          SensorsDataAutoTrackHelper.trackViewOnClick(v);
          return;
        }

        // Posted to the WebView's queue. It goes back one history page if it can, otherwise it
        // sends the update broadcast and finishes, the same as onBackPressed.
        webView.post(new Runnable() {
          @Override
          public void run() {
            if (webView != null && webView.canGoBack()) {
              webView.goBack();
            } else {
              sendEvent();
              finish();
            }
          }
        });
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
      }
    });

  }

  /**
   * Broadcast without extras, so receivers get no NotifyInfo on this path, unlike notifyPaypal.
   */
  private void sendEvent(){
    Intent intent = new Intent("com.lib.recharge.ebanx.update");
    sendBroadcast(intent);
  }

  private void initData() {
    // initWeb runs before the intent check, so the WebView is set up even when there is nothing to
    // load.
    initWeb();
    final Intent intent = getIntent();
    if (intent == null) {
      return;
    }
    String urlStr = intent.getStringExtra("url");
    payload = intent.getStringExtra("payload");
    String payType = intent.getStringExtra("payType");
    // payType "7" skips the WebView entirely. "8" loads the page with the title bar hidden. Any
    // other value, including null, loads it with the title bar shown.
    if(TextUtils.equals(payType,"7")){
      openAppCoins(urlStr);
      return;
    }else if(TextUtils.equals(payType,"8")){
      layoutTitle.setVisibility(View.GONE);
    }
    loadingView.setVisibility(View.VISIBLE);
    layoutWeb.setVisibility(View.VISIBLE);
    webView.loadUrl(urlStr);
  }


  /**
   * open AppCoins app
   */
  private void openAppCoins(String urlStr) {
    // If the activity cannot be started, for example because nothing resolves the URI, it is
    // treated like a finished payment: broadcast and close.
    Intent intent = buildTargetIntent(urlStr);
    try {
      startActivityForResult(intent, 1001);
    } catch (Exception e) {
      e.printStackTrace();
      callbackAndFinish();
    }
  }


  @SuppressLint("SetJavaScriptEnabled")
  private void initWeb() {
    WapManager wapManager = new WapManager(this, webView);
    wapManager.init();
    webView.setWebChromeClient(new WebChromeClient() {
      @Override
      public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Hides the indicator only while it is visible and progress is above 70. For example, 71
        // hides it, while 70 does not.
        if (loadingView.getVisibility() == View.VISIBLE && newProgress > 70) {
          loadingView.post(new Runnable() {
            @Override
            public void run() {
              loadingView.hide();
            }
          });
        }
      }
      @Override
      public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
          tvName.setText(title);
        }
        // Any received title hides the indicator, even an empty one that leaves the header text
        // unchanged.
        loadingView.post(new Runnable() {
          @Override
          public void run() {
            loadingView.hide();
          }
        });
      }
    });
    webView.setWebViewClient(new WebViewClient() {

      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        HttpLog.d("WapPayActivity: weburl=" + url);
        // Only logs the URL. Returning the default lets the WebView load it itself.
        return super.shouldOverrideUrlLoading(view, url);
      }

      @Override
      public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        loadingView.post(new Runnable() {
          @Override
          public void run() {
            loadingView.show();
          }
        });
      }

      @Override
      public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
      }

      @Override
      public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Stops the failing load and hides the indicator. No message is shown and the activity
        // stays open.
        view.stopLoading();
        loadingView.post(new Runnable() {
          @Override
          public void run() {
            loadingView.hide();
          }
        });
      }

      @Override
      public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return super.shouldInterceptRequest(view, url);
      }

      @Override
      public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        super.doUpdateVisitedHistory(view, url, isReload);
      }

      @Override
      public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
        super.onReceivedSslError(view, handler, error);
      }
    });
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A successful result waits 5000 ms before broadcasting and finishing. A cancel does this at
    // once. Any other result code leaves the activity open.
    if(resultCode == RESULT_OK && requestCode == 1001){
      HttpLog.d("onActivityResult: -1");
      imgClose.postDelayed(new Runnable() {
        @Override
        public void run() {
          HttpLog.d("onActivityResult: deal");
          callbackAndFinish();
        }
      },5000);
    }else if (resultCode == RESULT_CANCELED) {
        callbackAndFinish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    destory();
  }


  @Override
  public void onBackPressed() {

    // While canClose is false, the back key does nothing, not even WebView history navigation.
    if (!canClose) {
      return;
    }

    if (webView != null && webView.canGoBack()) {
      webView.goBack();
    } else {
      sendEvent();
      super.onBackPressed();
    }
  }

  /**
   * Detaches the WebView from its parent before destroying it, then nulls the field so the click
   * and back handlers see it as gone.
   */
  public void destory() {
    if (webView != null) {
      try {
        ViewGroup parent = ((ViewGroup) webView.getParent());
        if (parent != null)
          parent.removeView(webView);
      } catch (Exception e) {
      }
      webView.removeAllViews();
      webView.destroy();
      webView = null;
      System.gc();
    }
  }

  // prefers Aptoide, otherwise the AppCoins wallet, when installed
  private Intent buildTargetIntent(String uri) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setData(Uri.parse(uri));
    try {
      final PackageManager packageManager = getApplicationContext().getPackageManager();
      final List<ResolveInfo> installedApps = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      // A match on the first package ends the loop. The second package is set only as a fallback
      // and can be replaced by a later first-package match. If neither matches, or the query
      // throws, the intent keeps no package and the system picks the handler.
      for (ResolveInfo installedApp : installedApps) {
        if (installedApp.activityInfo.packageName.equals("cm.aptoide.pt")) {
          intent.setPackage(installedApp.activityInfo.packageName);
          break;
        } else if (installedApp.activityInfo.packageName.equals("com.appcoins.wallet")) {
          intent.setPackage(installedApp.activityInfo.packageName);
        }
      }
    } catch (Exception error) {
    }
    return intent;
  }

  /**
   * Shared exit for external-app results and for failed launches of the external app.
   */
  public void callbackAndFinish(){
    sendEvent();
    finish();
  }

  public void forbidBack() {
    this.canClose = false;
  }

  /**
   * Finishes after broadcasting. info is null when the notify request failed, so receivers must
   * handle an absent extra.
   */
  public void notifyPaypal(NotifyInfo info){
    Intent intent = new Intent("com.lib.recharge.ebanx.update");
    intent.putExtra("notifyInfo", info);
    sendBroadcast(intent);
    finish();
  }

  public void notifyPaypalStatus(String payId,String token){
    HashMap<String, Object> paraMap = new HashMap<>();
    // paywayType is always the fixed string "1", and orderId is the payload extra from launch.
    paraMap.put("orderId",payload);
    paraMap.put("paywayType", "1");
    paraMap.put("ppToken", token);
    paraMap.put("ppPayerId", payId);
    RequestApiLib.getInstance().startNotifySever(paraMap, new BaseObserver<NotifyInfo>() {
      @Override
      protected void onNetSuccess(NotifyInfo data) {
        notifyPaypal(data);
      }

      @Override
      protected void onNetError(int code, String errMsg) {
        notifyPaypal(null);
      }
    });
  }

}
