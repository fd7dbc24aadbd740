/*
 * A tappable tag chip that shows a tag name and reports taps with its label and list position. The
 * owner calls setData to fill it, setOnSelectTagItemViewListener to receive clicks, and
 * setSelectItem to switch between selected and unselected styling. The public isCurrentSelect flag
 * mirrors the last setSelectItem call. Each click goes to the listener and then to the analytics
 * click tracker.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewSelectTagLayoutBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.viewmodels.WriterTagItemInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SelectTagItemView extends LinearLayout {

    private ViewSelectTagLayoutBinding mBinding;
    private SelectTagItemViewListener mSelectTagItemViewListener;
    /**
     * Only setSelectItem changes this flag, and nothing in this class reads it, so callers use it
     * to check the current state.
     */
    public boolean isCurrentSelect = false;
    /**
     * Holds the last label whose name was non-empty; it stays null until such a label is set.
     */
    private WriterTagItemInfo mLabel;

    private int position = 0;

    public SelectTagItemView(Context context) {
        this(context, null);
    }

    public SelectTagItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SelectTagItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Wrap-content width, a fixed 32dp height and 16dp top and right margins, converted to
        // pixels for the current density. The unselected background set below matches
        // setSelectItem(false).
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(), 32));
        layoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(layoutParams);
        setBackground(getResources().getDrawable(R.drawable.shape_tag_16corner_bg));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_select_tag_layout, this, true);

        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A click without a listener still reaches the analytics tracker. The reported
                // label may be null, or left over from an earlier setData call, because setData
                // only replaces it when the name is non-empty.
                if (mSelectTagItemViewListener != null) {
                    mSelectTagItemViewListener.onItemClick(SelectTagItemView.this.mLabel, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSelectItem(boolean isSelect) {
        if (isSelect) {
            isCurrentSelect = true;
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            setBackground(getResources().getDrawable(R.drawable.shape_select_tag_16corner_bg));
        } else {
            isCurrentSelect = false;
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            setBackground(getResources().getDrawable(R.drawable.shape_tag_16corner_bg));
        }
    }

    public void setData(WriterTagItemInfo label, int position) {
        this.position = position;
        // Position is stored before the null check. A null label therefore still updates the
        // position that clicks report, while the previous label and title text remain.
        if (label == null) return;
        String name = label.getName();
        if (!TextUtils.isEmpty(name)) {
            mLabel = label;
            mBinding.tvTitle.setText(name);
        }
    }

    public void setOnSelectTagItemViewListener(SelectTagItemViewListener selectTagItemViewListener) {
        this.mSelectTagItemViewListener = selectTagItemViewListener;
    }

    public interface SelectTagItemViewListener {
        void onItemClick(WriterTagItemInfo label, int position);
    }
}
