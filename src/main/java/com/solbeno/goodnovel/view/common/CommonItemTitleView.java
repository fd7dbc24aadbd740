/*
 * Horizontal section header with a title, an optional subtitle, an optional left icon and an
 * optional "more" button. The constructors chain to the three-argument one, which inflates the
 * layout before attaching the click handler, because the handler is set on a view inside the
 * binding. Taps on "more" go to the listener given by setOnMoreClickListener.
 */
package com.solbeno.goodnovel.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewCommonItemTitleBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CommonItemTitleView extends LinearLayout {

    private OnClickListener clickListener;
    private ViewCommonItemTitleBinding mBinding;

    public CommonItemTitleView(Context context) {
        this(context, null);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initListener();
    }

    private void initListener() {
        mBinding.tvMore.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Forwards to the listener from setOnMoreClickListener, which must be set before
                // the button can be tapped.
                clickListener.onClick(v);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(lp);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_common_item_title, this, true);
    }

    public void setOnMoreClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public void setTitle(String title) {
        // The font style is applied on each call, before the text.
        TextViewUtils.setPoppinsExtraBoldItalic(mBinding.tvTitle);
        TextViewUtils.setText(mBinding.tvTitle, title);
    }

    public void setSubTitle(String title) {
        // An empty or null subtitle hides the line; otherwise the style and text are applied and
        // the line is shown again.
        if (TextUtils.isEmpty(title)) {
            mBinding.tvSubTitle.setVisibility(GONE);
        } else {
            TextViewUtils.setPopLightStyle(mBinding.tvSubTitle);
            TextViewUtils.setText(mBinding.tvSubTitle, title);
            mBinding.tvSubTitle.setVisibility(VISIBLE);
        }
    }

    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            mBinding.tvMore.setVisibility(VISIBLE);
        } else {
            mBinding.tvMore.setVisibility(GONE);
        }
    }

    /**
     * Takes a color resource id, not a color value; the id is resolved through the resources.
     */
    public void setTitleTextColor(int color) {
        mBinding.tvTitle.setTextColor(getContext().getResources().getColor(color));
    }

    public void setMoreTextColor(int color) {
        mBinding.tvMore.setTextColor(getContext().getResources().getColor(color));
        // Setting the more color also makes the button visible.
        setHasMore(true);
    }

    public void setLeftImage(int imgRes) {
        // Only a positive resource id shows the icon; 0 or less leaves its visibility as it was.
        if (imgRes > 0) {
            mBinding.ivLeft.setVisibility(VISIBLE);
            mBinding.ivLeft.setImageResource(imgRes);
        }
    }
}
