/*
 * A vertical footer for the store pages with navigation links, share and social buttons, and a
 * site link. Each listener performs its action, logs a click with a short module code and then
 * calls the analytics tracker. moduleType is set once in init, and only when the context is a
 * NewStoreResourceActivity. That value decides whether clicks are logged as "zyk" or "nsc". The
 * listeners cast the context to Activity or BaseActivity, so the view has to be created with such
 * a context. The Facebook and Instagram buttons read social info from the "socialA" cache and open
 * the page through a callback.
 */
package com.solbeno.goodnovel.view.newbookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.databinding.ViewStoreFooterViewBinding;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.SocialInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.ClipboardUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.share.ShareUtils;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NewStoreFooterView extends LinearLayout {

    private ViewStoreFooterViewBinding mBinding;
    /**
     * The package name is appended to this prefix to build the link for the copy and WhatsApp
     * buttons.
     */
    private String downUrl = "https://play.google.com/store/apps/details?id=";
    /**
     * Null unless the hosting context is a NewStoreResourceActivity; logClick then falls back to
     * "nsc".
     */
    private String moduleType;

    public NewStoreFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public NewStoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NewStoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public String getModuleType() {
        return moduleType;
    }

    protected void init() {
        // This check runs before any listener is attached, so every logged click sees the final
        // value.
        if (getContext() instanceof NewStoreResourceActivity) {
            moduleType = NewStoreResourceActivity.class.getSimpleName();
        }
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        // The view sets its own params before inflating, so its default size is full width and
        // content height.
        setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_store_footer_view, this, true);
        setOrientation(VERTICAL);
    }

    public void initView() {
        // When genres are unsupported, both the rank and genres links are hidden; both of them
        // call jumpGenres.
        if (!CheckUtils.isSupportGenres()) {
            mBinding.tvGenres.setVisibility(View.GONE);
            mBinding.tvRank.setVisibility(View.GONE);
        }
        mBinding.tvRank.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Index 0 is passed here and index 1 for genres, with the codes "phb" and "fly".
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 0);
                logClick("phb");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.tvGenres.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), "", 1);
                logClick("fly");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.tvLibrary.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // Main tab 0 is opened here and tab 3 for profile, logged as "sj" and "wd".
                JumpPageUtils.launchMainTab((Activity) getContext(), 0);
                logClick("sj");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.tvProfile.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                JumpPageUtils.launchMainTab((Activity) getContext(), 3);
                logClick("wd");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.imgCopy.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The link is the store prefix followed by the running app's package name.
                String url = downUrl + getContext().getPackageName();
                ClipboardUtils.copyText(getContext(), url);
                // The success toast is shown right after the copy call, without checking its
                // result.
                ToastAlone.showSuccess(R.string.str_toast_success);
                logClick("copy");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mBinding.imgFb.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The cache lookup reports back through the observer. logClick below runs right
                // after the request, without waiting for the callback.
                DBCache.getInstance().getCache("socialA", new CacheObserver() {
                    @Override
                    protected void success(Cache cache) {
                        // A null cache opens nothing. A cache error opens the page with null id
                        // and url.
                        if (cache == null) {
                            return;
                        }
                        // The cached JSON is parsed into SocialInfo, and a null result opens
                        // nothing.
                        SocialInfo info = GsonUtils.fromJson(cache.getData(), SocialInfo.class);
                        if (info != null) {
                            IntentUtils.openFBPage((Activity) getContext(), info.getSocialId(), info.getSocialDefUrl());
                        }
                    }

                    @Override
                    protected void error(int code, String msg) {
                        IntentUtils.openFBPage((Activity) getContext(), null, null);
                    }
                });
                logClick("fb");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.imgWap.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                String url = downUrl + getContext().getPackageName();
                // The store link is shared with "com.whatsapp" as the target package.
                ShareUtils.shareContent(getContext(), url, "com.whatsapp");
                logClick("whatsapp");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.imgIns.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // This works like the Facebook button, but opens the Instagram page.
                DBCache.getInstance().getCache("socialA", new CacheObserver() {
                    @Override
                    protected void success(Cache cache) {
                        if (cache == null) {
                            return;
                        }
                        SocialInfo info = GsonUtils.fromJson(cache.getData(), SocialInfo.class);
                        if (info != null) {
                            IntentUtils.openInsPage((Activity) getContext(), info.getSocialId(), info.getSocialDefUrl());
                        }
                    }

                    @Override
                    protected void error(int code, String msg) {
                        IntentUtils.openInsPage((Activity) getContext(), null, null);
                    }
                });
                logClick("ins");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.tvShare.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The site opens with false as the third argument, and unlike the other buttons no
                // logClick is recorded.
                IntentUtils.openBrowser((Activity) getContext(),"http://m.novelsite.example/",false);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * The module code is sent with the "nsc" or "zyk" type, and the last two arguments are null.
     */
    private void logClick(String module){
        String mType = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            mType = "zyk";
        }
        GnLog.getInstance().logClick(mType,module,null,null);
    }

    /**
     * This hook is empty and is called from init.
     */
    public void initData() {

    }
}
