/*
 * A selectable row with a title and a selection icon that reports its label and position to a
 * listener when tapped. setData stores the values the click handler sends, setSelectItem switches
 * only the title color and icon between selected and unselected, and owners register through
 * setOnTypeItemViewListener.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTypeItemLayoutBinding;

public class TypeItemView extends LinearLayout {

    private ViewTypeItemLayoutBinding mBinding;
    private TypeItemViewListener mTypeItemViewListener;
    /**
     * Position and label are sent on click; until setData runs they are 0 and "".
     */
    private int position = 0;
    private String mLabel = "";

    public TypeItemView(Context context) {
        this(context, null);
    }

    public TypeItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TypeItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        // Attaching to this view places the inflated title and icon inside this vertical layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_type_item_layout, this, true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mTypeItemViewListener != null) {
                    mTypeItemViewListener.onItemClick(mLabel, position);
                }
            }
        });
    }

    /**
     * Changes appearance only; the stored label and position and the listener are untouched.
     */
    public void setSelectItem(boolean isSelected) {
        if (isSelected) {
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            mBinding.imgSelect.setBackgroundResource(R.drawable.icon_type_select);
        } else {
            mBinding.imgSelect.setBackgroundResource(R.drawable.icon_type_un_select);
            mBinding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_121A37));
        }
    }

    /**
     * The position is always updated, but the label changes only for non-empty text, so an empty
     * label keeps the earlier label (initially "") while the position moves.
     */
    public void setData(String mLabel, int position) {
        this.position = position;
        if (!TextUtils.isEmpty(mLabel)) {
            this.mLabel = mLabel;
            mBinding.tvTitle.setText(mLabel);
        }
    }

    public void setOnTypeItemViewListener(TypeItemViewListener mTypeItemViewListener) {
        this.mTypeItemViewListener = mTypeItemViewListener;
    }

    public interface TypeItemViewListener {
        void onItemClick(String item, int position);
    }
}
