/*
 * Bottom sheet that shares a book link to Facebook, Twitter or WhatsApp, shares the book cover to
 * Instagram, or copies the link to the clipboard. The constructor stores the URL and optional book
 * details. setListener builds the share text once and attaches one handler per target, and each
 * handler logs an sjfx event and hands off to ShareUtils or the clipboard. For Instagram,
 * shareToIns reuses a cached copy of the cover under the logo path, or downloads it on an IO
 * thread, copies it into that cache and then shares it. The running download is held in
 * coverDisposable so that dismiss can cancel it.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.ClipboardUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.share.ShareUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ShareDialog extends BaseDialog {
    private BaseActivity activity;
    private ImageView close;
    private TextView cancel;
    private LinearLayout facebookLayout;
    private LinearLayout twitterLayout;
    private LinearLayout whatsLayout;
    private LinearLayout insLayout;
    private LinearLayout copyLayout;
    private String shareUrl;
    private String bookId;
    private String bookName;
    private String coverUrl;
    /**
     * Subscription to the running cover download; it is set in onSubscribe, disposed in dismiss,
     * and null until shareToIns starts a download.
     */
    private Disposable coverDisposable;


    /**
     * Package names passed to ShareUtils to choose which app receives the share.
     */
    private final String PACKAGE_FACEBOOK = "com.facebook.katana";
    private final String PACKAGE_TWITTER = "com.twitter.android";
    private final String PACKAGE_WHATSAPP = "com.whatsapp";
    private final String PACKAGE_INSTAGRAM = "com.instagram.android";

    /**
     * Link-only form: activity, bookId, bookName and coverUrl stay null. The loading helpers then
     * do nothing, the share text is the bare URL, logShare sends a null bid, and the Instagram
     * button returns without sharing because the cover URL is empty.
     */
    public ShareDialog(BaseActivity activity, String shareUrl, String module) {
        super(activity, module);
        this.shareUrl = shareUrl;
    }

    /**
     * Book form: a non-empty bookId turns the share text into a formatted tip plus the URL, and
     * cover is the image that the Instagram button shares.
     */
    public ShareDialog(BaseActivity activity, String bookid, String bookName, String cover, String shareUrl, String module) {
        super(activity, module);
        this.activity = activity;
        this.bookId = bookid;
        this.coverUrl = cover;
        this.shareUrl = shareUrl;
        this.bookName = bookName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_layout);
    }

    @Override
    protected void setProperty() {
        // Anchors the sheet to the bottom edge and stretches it to the full display width.
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        Display d = window.getWindowManager().getDefaultDisplay();
        lp.width = d.getWidth();
        window.setAttributes(lp);
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        facebookLayout = findViewById(R.id.Facebook);
        twitterLayout = findViewById(R.id.twitter);
        whatsLayout = findViewById(R.id.whatsapp);
        insLayout = findViewById(R.id.instagram);
        copyLayout = findViewById(R.id.copy);
        close = findViewById(R.id.ic_common_close);
        TextViewUtils.setSTIXStyle((TextView) findViewById(R.id.title));

        // The Instagram entry is hidden when the module is h5hd, so that caller can only share
        // text or copy the link.
        if (TextUtils.equals(module, "h5hd")){
            insLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void setListener() {
        cancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The share text is fixed here, once, when the listeners are attached. With a non-empty
        // bookId it becomes str_share_tip formatted with bookName, then a line break, then
        // shareUrl; otherwise it is just shareUrl.
        String finalShareContent = shareUrl;
        if (!TextUtils.isEmpty(bookId)) {
            String shareTip = String.format(StringUtil.getStrWithResId(activity, R.string.str_share_tip), bookName);
            finalShareContent = (shareTip + "\n") + shareUrl;
        }


        // A second local is needed because the lambdas below may only capture an effectively final
        // variable, and finalShareContent is reassigned above.
        String finalShareContent1 = finalShareContent;
        facebookLayout.setOnClickListener(v -> {
            ShareUtils.shareContent(mContext, finalShareContent1, PACKAGE_FACEBOOK);
            logShare("FACEBOOK");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        twitterLayout.setOnClickListener(v -> {
            ShareUtils.shareContent(mContext, finalShareContent1, PACKAGE_TWITTER);
            logShare("TWITTER");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        whatsLayout.setOnClickListener(v -> {
            ShareUtils.shareContent(mContext, finalShareContent1, PACKAGE_WHATSAPP);
            logShare("WHATSAPP");
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Unlike the other targets, this handler does not dismiss. shareToIns dismisses after a
        // cached share or when the download completes, and it leaves the dialog open when coverUrl
        // is empty.
        insLayout.setOnClickListener(v -> {
            shareToIns(coverUrl);
            logShare("INSTAGRAM");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Copies only shareUrl, without the book tip that the text shares include.
        copyLayout.setOnClickListener(v -> {
            ClipboardUtils.copyText(mContext, shareUrl);
            logShare("COPYLINK");
            dismiss();
            ToastAlone.showSuccess(R.string.str_toast_success);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Besides closing the dialog, this disposes an unfinished cover download so its observer gets
     * no further callbacks; the isDisposed check skips a subscription that has already ended.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (coverDisposable != null && !coverDisposable.isDisposed()){
            coverDisposable.dispose();
        }
    }

    /**
     * Shares the cover image to Instagram, caching it under the logo path with the last URL
     * segment as the file name.
     */
    private void shareToIns(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // The cache file name is everything after the last slash, so a/b/cover.jpg gives
        // cover.jpg. With no slash, lastIndexOf returns -1, the substring starts at 0, and the
        // whole URL is used.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        String filePath = FileUtils.getLogoPath() + fileName;
        File fcover = new File(filePath);
        // Cache hit: the stored file is shared straight away, with no loading dialog and no
        // download.
        if (fcover.exists()) {
            ShareUtils.shareBitmap(mContext, fcover, PACKAGE_INSTAGRAM);
            dismiss();
            return;
        }

        showLoading();
        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                //先下图片到本地
                File file = ImageLoaderUtils.with(mContext).downloadImg(url);
                //发送事件
                if (file == null) {
                    // A failed download ends the stream with an error. Under the Rx contract only
                    // the first terminal event is delivered, so the onComplete that follows is
                    // dropped and the dialog is not dismissed on this path.
                    emitter.onError(new NullPointerException());
                } else {
                    emitter.onNext(file);
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()) // 指定 subscribe() 发生在 IO 线程
                .observeOn(Schedulers.newThread()) // 指定 Subscriber 的回调发生在新线程
                .subscribe(new Observer<File>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        coverDisposable = d;
                    }

                    @Override
                    public void onNext(File file) {
                        dismissLoading();
                        if (file == null) {
                            return;
                        }
                        // The logo directory may not exist yet, so it is created before the
                        // downloaded image is copied into it.
                        File dirs = new File(FileUtils.getLogoPath());
                        if (!dirs.exists()) {
                            dirs.mkdirs();
                        }
                        File cover = new File(filePath);
                        try {
                            // copyFileTo reports failure either by returning false or by throwing,
                            // and both cases show the same failure toast.
                            if (FileUtils.copyFileTo(file, cover)) {
                                ShareUtils.shareBitmap(mContext, cover, PACKAGE_INSTAGRAM);
                            }else {
                                ToastAlone.showFailure(R.string.str_fail);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastAlone.showFailure(R.string.str_fail);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the loading dialog is closed here; the share sheet stays visible so
                        // the user can try again.
                        dismissLoading();
                        ToastAlone.showFailure(R.string.str_fail);
                    }

                    @Override
                    public void onComplete() {
                        // Reached after a successful onNext; it closes the loading dialog and then
                        // the sheet.
                        dismissLoading();
                        dismiss();
                    }
                });
    }

    /**
     * Both loading helpers need the activity, which only the book constructor sets, and they do
     * nothing once that activity is finishing.
     */
    private void showLoading() {
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.showLoadingDialog();
            }
        }
    }

    private void dismissLoading() {
        if (activity != null) {
            if (!activity.isFinishing()) {
                activity.dismissLoadingDialog();
            }
        }
    }

    /**
     * Logs an sjfx event with the module as page, bookId as bid and the chosen target as type; for
     * example, the copy button sends type COPYLINK.
     */
    private void logShare(String type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", module);
        map.put("bid", bookId);
        map.put("type", type);
        GnLog.getInstance().logEvent("sjfx", map);
    }


}
