/*
 * Shows one 44dp-high row in the writer screens: a title area, a right-hand description and a tips
 * icon. The host sets the text with setContent and the icon's visibility with setTipsShow. Taps
 * are passed to the host through one NovelTypeViewListener. A tap on the title area calls onTips,
 * and a tap anywhere else on the row calls onShowDialog. Every tap is also reported to SensorsData
 * click tracking.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterTypeLayoutBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NovelTypeView extends RelativeLayout {

    private Context mContext;
    private ViewWriterTypeLayoutBinding mBinding;
    private NovelTypeViewListener mNovelTypeViewListener;

    public NovelTypeView(Context context) {
        this(context, null);
        mContext = context;
    }

    public NovelTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NovelTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The width matches the parent and the height is a fixed 44dp, converted to pixels for
        // this screen's density. A parent that adds this view with its own layout params replaces
        // these.
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 44));
        setLayoutParams(layoutParams);
        // Because attachToRoot is true, the inflated children become children of this
        // RelativeLayout. The binding has to exist before initListener runs, since the listeners
        // are set on its views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_type_layout, this, true);
        initListener();
    }

    /**
     * Null or empty content leaves the current description unchanged rather than clearing it.
     */
    public void setContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            mBinding.tvRightDesc.setText(content);
        }
    }

    public void setTipsShow(boolean show){
        if(show){
            mBinding.imgBookTips.setVisibility(VISIBLE);
        }else{
            mBinding.imgBookTips.setVisibility(GONE);
        }
    }


    private void initListener() {
        // The title area handles its own clicks, so a tap there calls only onTips and does not
        // also reach the row-wide handler set below.
        mBinding.llBookTitle.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mNovelTypeViewListener != null) {
                    mNovelTypeViewListener.onTips();
                }
                // Tracking runs even when no listener is set.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (mNovelTypeViewListener != null) {
                    mNovelTypeViewListener.onShowDialog();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Only one listener is kept, so a later call replaces the earlier one. Null turns off the
     * callbacks, but clicks are still tracked.
     */
    public void setOnNovelTypeViewListener(NovelTypeViewListener mNovelTypeViewListener) {
        this.mNovelTypeViewListener = mNovelTypeViewListener;
    }

    public interface NovelTypeViewListener {
        void onShowDialog();

        void onTips();
    }

}
