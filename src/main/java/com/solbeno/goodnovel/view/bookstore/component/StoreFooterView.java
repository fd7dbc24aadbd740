/*
 * Builds the store footer: shortcuts to rank, genres, library and profile, copying or sharing the
 * app's store listing link, and opening social pages, with most taps logged through logClick. init
 * sets this view's layout params, inflates the layout, makes it vertical and then wires every
 * listener. The handlers cast getContext() to Activity or BaseActivity, so the view must be
 * created with such an activity context. moduleType, set through setModuleType, is read at click
 * time to choose the log module.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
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

public class StoreFooterView extends LinearLayout {

    private ViewStoreFooterViewBinding mBinding;
    private String moduleType;
    /**
     * Prefix of the app's store listing address; the copy and WhatsApp handlers append the package
     * name to it at click time.
     */
    private String downUrl = "https://play.google.com/store/apps/details?id=";

    public StoreFooterView(@NonNull Context context) {
        super(context);
        init();
    }

    public StoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StoreFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setModuleType(String type) {
        this.moduleType = type;
    }

    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
       // Set before inflating: full width and wrapped height. A parent that adds this view with
       // its own params replaces them.
       setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_store_footer_view, this, true);
        setOrientation(LinearLayout.VERTICAL);
    }

    public void initView() {
        // When genres are not supported, both the genres and rank entries are hidden.
        if (!CheckUtils.isSupportGenres()) {
            mBinding.tvGenres.setVisibility(GONE);
            mBinding.tvRank.setVisibility(GONE);
        }
        mBinding.tvRank.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The rank and genres entries open the same screen, with index 0 and 1
                // respectively.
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
                // Library opens main tab 0 and profile opens tab 3.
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
                // The same URL is built for copying and for sharing: prefix plus this app's
                // package name.
                String url = downUrl + getContext().getPackageName();
                ClipboardUtils.copyText(getContext(), url);
                ToastAlone.showSuccess(R.string.str_toast_success);
                logClick("copy");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.imgFb.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The cached "socialA" record is parsed as SocialInfo. A null cache or failed
                // parse does nothing, and a cache error opens the page with null id and URL.
                // logClick runs right after the request, without waiting for either callback.
                DBCache.getInstance().getCache("socialA", new CacheObserver() {
                    @Override
                    protected void success(Cache cache) {
                        if (cache == null) {
                            return;
                        }
                        SocialInfo socialInfo = GsonUtils.fromJson(cache.getData(), SocialInfo.class);
                        if (socialInfo != null) {
                            IntentUtils.openFBPage((Activity) getContext(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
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
                // The share is aimed at the package "com.whatsapp".
                ShareUtils.shareContent(getContext(), url, "com.whatsapp");
                logClick("whatsapp");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        mBinding.imgIns.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                DBCache.getInstance().getCache("socialA", new CacheObserver() {
                    @Override
                    protected void success(Cache cache) {
                        if (cache == null) {
                            return;
                        }
                        SocialInfo socialInfo = GsonUtils.fromJson(cache.getData(), SocialInfo.class);
                        if (socialInfo != null) {
                            IntentUtils.openInsPage((Activity) getContext(), socialInfo.getSocialId(), socialInfo.getSocialDefUrl());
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
            public void onClick(View view) {
                // Unlike the other entries, this one sends no logClick.
                IntentUtils.openBrowser((Activity) getContext(),"http://m.goodnovel.com/",false);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    /**
     * Module is "nsc" unless moduleType equals NewStoreResourceActivity's simple class name, which
     * gives "zyk"; a null or unset moduleType gives "nsc".
     */
    private void logClick(String stag) {
        String module = "nsc";
        if (NewStoreResourceActivity.class.getSimpleName().equals(moduleType)) {
            module = "zyk";
        }
        GnLog.getInstance().logClick(module, stag, null, null);
    }

    /**
     * Left empty, though init still calls it.
     */
    public void initData() {

    }
}
