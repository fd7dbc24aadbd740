/*
 * Shows a payment or web page in a WebView inside its own activity. launch packs a url, payload
 * and payType into the intent, and onCreate reads them back. onCreate also sets up the WebView
 * with a JavaScript bridge and page clients, loads the url if it is http or https, and lays the
 * window out edge to edge. confirmPayment submits the payload as the order id through
 * PaymentManager. onActivityResult and onBackPressed decide when to broadcast the update action
 * and close. onDestroy tears down the WebView and clears the field that onBackPressed null-checks.
 */
package com.lib.recharge.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import tasks.DelayedRunnable;

import wap.BackClickListener;
import wap.PaymentCallback;
import wap.WapChromeClient;
import wap.WapWebViewClient;

import com.lib.recharge.R;
import com.lib.recharge.view.CommonLoading;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import pay.JsBridge;
import pay.PaymentManager;

import util.AppConfig;
import util.AppLog;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import viewhelper.DecorViewHelper;

import insets.ViewTagHelper;
import insets.InsetsApi21;
import insets.InsetsApi26;
import insets.InsetsApi30;
import insets.WindowInsetsHelper;

import window.WindowHelper;

import control.InsetsController;

import listener.InsetsListener;

public class NRWapActivity extends Activity
{
  /**
   * This value is passed as the second argument of the PaymentCallback built in confirmPayment.
   */
  public static final int DEFAULT_VALUE = 0;

  /**
   * While this is false, onBackPressed returns at once, so the back key moves neither the page
   * history nor the activity.
   */
  public boolean backEnabled = true;

  public ImageView backButton;

  public CommonLoading loadingView;

  /**
   * Set from the "payload" extra in onCreate and sent as orderId by confirmPayment. It is null if
   * the activity was started without that extra.
   */
  public String payload;

  public FrameLayout rootLayout;

  public final List<String> schemes = Arrays.asList(new String[] { "http", "https" });

  public TextView titleView;

  public LinearLayout titleLayout;

  public WebView webView;

  public LinearLayout webLayout;

  public static void launch(Context context, String url, String payload, String payType)
  {
    Intent intent = new Intent();
    intent.setClass(context, NRWapActivity.class);
    intent.putExtra("url", url);
    intent.putExtra("payType", payType);
    intent.putExtra("payload", payload);
    context.startActivity(intent);
  }

  /**
   * A null or empty url does nothing. Any failure to start the view intent, such as no app being
   * able to handle it, is swallowed.
   */
  public static void openInBrowser(Context cx, String url)
  {
    if (!TextUtils.isEmpty(url)) {
      try
      {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        cx.startActivity(intent);
      }
      catch (Exception localException) {}
    }
  }

  public static void openMarketOrUrl(Context cx, String url)
  {
    try
    {
      Uri uri = Uri.parse(url);
      Intent intent = new Intent("android.intent.action.VIEW", uri);

      // If com.android.vending is among the activities able to open the link, the intent is pinned
      // to that package. Otherwise the system resolves the intent normally.
      List list = cx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      Iterator iterator = list.iterator();
      while (iterator.hasNext()) {
        ResolveInfo info = (ResolveInfo)iterator.next();
        if (info.activityInfo.packageName.equals("com.android.vending")) {
          intent.setPackage("com.android.vending");
          break;
        }
      }
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      cx.startActivity(intent);
    }
    catch (Exception e)
    {
      // Any exception while parsing or starting the intent falls back to openInBrowser, which
      // skips an empty url.
      try
      {
        openInBrowser(cx, url);
      }
      catch (Exception ignored) {}
    }
  }

  public final void confirmPayment(String ppPayerId, String ppToken)
  {
    // orderId comes from the payload extra, and the two token arguments are passed through
    // unchanged under their pp-prefixed keys.
    HashMap map = new HashMap();
    map.put("orderId", this.payload);
    map.put("paywayType", "1");
    map.put("ppToken", ppToken);
    map.put("ppPayerId", ppPayerId);
    PaymentManager instance = PaymentManager.getInstance();
    PaymentCallback callback = new PaymentCallback(this, DEFAULT_VALUE);

    // The package name is cached on first use
    String appName;
    // AppConfig.appName holds "-1" until it is first resolved. The first call stores the package
    // name there and later calls reuse it. Once the activity is destroyed, an empty name is sent
    // instead.
    if (isDestroyed()) {
      appName = "";
    } else if (TextUtils.equals(AppConfig.appName, "-1")) {
      appName = getPackageName();
      AppConfig.appName = appName;
    } else {
      appName = AppConfig.appName;
    }
    instance.submit(callback, appName, map);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // -1 and 0 are RESULT_OK and RESULT_CANCELED. An OK result for request 1001 posts the
    // DelayedRunnable on the back button after 5000 ms and keeps the activity open. A canceled
    // result for any request broadcasts the update action and finishes. Any other combination does
    // nothing.
    if ((resultCode == -1) && (requestCode == 1001)) {
      AppLog.log("onActivityResult: -1");

      this.backButton.postDelayed(new DelayedRunnable(this, 2), 5000L);
      return;
    }

    if (resultCode == 0) {
      sendBroadcast(new Intent("com.lib.recharge.ex.update"));
      finish();
    }
  }

  @Override
  public final void onBackPressed()
  {
    if (!this.backEnabled) {
      return;
    }
    // Back first walks the page history. The update is broadcast and the activity closed only when
    // there is no history left or the WebView is already gone.
    if ((this.webView != null) && (this.webView.canGoBack())) {
      this.webView.goBack();
    } else {
      sendBroadcast(new Intent("com.lib.recharge.ex.update"));
      super.onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.wap_layout);
    this.rootLayout = ((FrameLayout)findViewById(R.id.rootLayout));
    this.webView = ((WebView)findViewById(R.id.common_web));
    this.webLayout = ((LinearLayout)findViewById(R.id.layout_web));
    this.titleLayout = ((LinearLayout)findViewById(R.id.title_layout));
    this.titleView = ((TextView)findViewById(R.id.title));
    this.loadingView = ((CommonLoading)findViewById(R.id.loading_view));
    this.backButton = ((ImageView)findViewById(R.id.back));

    // The package name is cached on first use
    String channel;
    if (isDestroyed()) {
      channel = "";
    } else if (TextUtils.equals(AppConfig.appName, "-1")) {
      channel = getPackageName();
      AppConfig.appName = channel;
    } else {
      channel = AppConfig.appName;
    }
    // A null, blank or literal "null" name leaves the layout's title as it is, and so does a name
    // that matches none of the substrings. Otherwise, matching is case-insensitive and the first
    // match in the order checked wins, so a name containing two of the substrings gets the earlier
    // one's title.
    if ((channel != null) && (channel.trim().length() != 0) && (!channel.equals("null"))) {
      if (channel.toLowerCase().contains("goodfm")) {
        this.titleView.setText("GoodFM");
      } else if (channel.toLowerCase().contains("goodnovel")) {
        this.titleView.setText("GoodNovel");
      } else if (channel.toLowerCase().contains("meganovel")) {
        this.titleView.setText("MegaNovel");
      } else if (channel.toLowerCase().contains("buenovela")) {
        this.titleView.setText("BueNovela");
      } else if (channel.toLowerCase().contains("filinovel")) {
        this.titleView.setText("FiliNovel");
      }
    }
    this.backButton.setOnClickListener(new BackClickListener(this, 0));
    JsBridge jsBridge = new JsBridge((Activity)this, this.webView);
    WebSettings webSetting = this.webView.getSettings();
    webSetting.setJavaScriptEnabled(true);
    webSetting.setSupportZoom(false);
    webSetting.setCacheMode(-1);
    webSetting.setAllowFileAccess(false);
    webSetting.setSavePassword(false);
    webSetting.setTextSize(WebSettings.TextSize.NORMAL);
    webSetting.setUseWideViewPort(true);
    webSetting.setDatabaseEnabled(true);
    webSetting.setDomStorageEnabled(true);

    webSetting.setMixedContentMode( WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

    this.webView.setBackgroundColor(0);
    this.webView.setFocusable(true);
    this.webView.setScrollBarStyle(0);

    this.webView.setVerticalScrollBarEnabled(false);

    // Pages reach the bridge as the global WebApi object, which is only possible because
    // JavaScript is enabled above.
    this.webView.addJavascriptInterface(jsBridge, "WebApi");
    this.webView.setWebChromeClient(new WapChromeClient(this));
    this.webView.setWebViewClient(new WapWebViewClient((Activity)this));

    Intent intent = getIntent();
    if (intent != null) {
      String url = intent.getStringExtra("url");
      this.payload = intent.getStringExtra("payload");
      if (TextUtils.equals(intent.getStringExtra("payType"), "8")) {
        this.titleLayout.setVisibility(View.GONE);
      }
      // The loading view is shown before the url check. A url that fails isWebUrl therefore leaves
      // it visible with nothing loaded, and a payType of "8" has already hidden the title bar.
      this.loadingView.setVisibility(View.VISIBLE);
      this.webLayout.setVisibility(View.VISIBLE);
      if (isWebUrl(url)) {
        JSHookAop.loadUrl(this.webView, url);
        this.webView.loadUrl(url);
      }
    }

    if (getWindow() != null) {
      // Turning off decor fitting lets the content draw behind the system bars and leaves inset
      // handling to the listener registered further down.
      WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        getWindow().setNavigationBarContrastEnforced(false);
      }

      Window window = getWindow();
      View decorView = getWindow().getDecorView();
      // The controller class is chosen by API level: one for 30 and up, one for 26 to 29, and one
      // below 26. Each wraps the same window and decor view.
      InsetsController insetsController = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? new InsetsApi30(window, new DecorViewHelper(decorView)) : 
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new InsetsApi26(window, new DecorViewHelper(decorView)) : new InsetsApi21(window, new DecorViewHelper(decorView));

      insetsController.setLightStatusBar(true);
      insetsController.setLightNavigationBar(true);
    }

    if ((getWindow() != null) && (getWindow().getDecorView() != null)) {
      View view = getWindow().getDecorView();
      WeakHashMap tagMap = ViewTagHelper.tagMap;
      WindowInsetsHelper.setOnApplyWindowInsetsListener(view, new InsetsListener(this, 4));
    }
  }

  private boolean isWebUrl(String url)
  {
    if (TextUtils.isEmpty(url)) {
      return false;
    }
    String scheme = Uri.parse(url).getScheme();
    return (scheme != null) && this.schemes.contains(scheme.toLowerCase());
  }

  @Override
  public final void onDestroy()
  {
    super.onDestroy();
    // The WebView is removed from its parent before it is destroyed, and errors from the removal
    // are ignored. The field is then set to null, so the null check in onBackPressed holds.
    if (this.webView != null) {
      try {
        ViewGroup viewGroup = (ViewGroup)this.webView.getParent();
        if (viewGroup != null)
          viewGroup.removeView(this.webView);
      }
      catch (Exception localException) {
      }
      this.webView.removeAllViews();
      this.webView.destroy();
      this.webView = null;
      System.gc();
    }
  }

  @Override
  public final void onNewIntent(Intent intent)
  {
    super.onNewIntent(intent);
    PushAutoTrackHelper.onNewIntent(this, intent);
  }
}
