/*
 * A rounded tag chip that shows one text label and reports its own index to a listener when
 * tapped. Every constructor ends in init, which sizes the chip, sets its background, inflates the
 * label layout into itself and installs the click handler. setBookInfo later fills in the text and
 * the index that the click handler reads. setSelectItem only swaps the label's colors, and owners
 * receive taps through TagViewItemListener.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterTagsItemBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class TagViewItem extends RelativeLayout {

    private ViewWriterTagsItemBinding mBinding;
    private TagViewItemListener mTagViewItemListener;
    /**
     * Index passed to onItemClick; it stays 0 until setBookInfo is given non-empty text.
     */
    private int selectItem = 0;

    public TagViewItem(Context context) {
        this(context, null);
    }

    public TagViewItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagViewItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        // The height is fixed at dip2px(28) while the width wraps the text; the 12 left and bottom
        // margins space neighbouring chips apart.
        MarginLayoutParams mLayoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, DimensionPixelUtil.dip2px(getContext(),28));
        mLayoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(),12);
        mLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(),12);
        setLayoutParams(mLayoutParams);

        setBackground(getResources().getDrawable(R.drawable.shape_writer_tag_corner_bg));

        // Attaching to this view makes the inflated label a child of the chip; mBinding must exist
        // before setBookInfo or setSelectItem is called.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_tags_item, this, true);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, a tap is ignored.
                if (mTagViewItemListener != null){
                    mTagViewItemListener.onItemClick(selectItem);
                }
            }
        });
    }

    /**
     * Null or empty text leaves both the label and the index unchanged, so such a chip keeps
     * reporting its earlier index (0 by default).
     */
    public void setBookInfo(String bookInfo, int selectItem){
        if (!TextUtils.isEmpty(bookInfo)){
            mBinding.tvMale.setText(bookInfo);
            this.selectItem = selectItem;
        }
    }

    /**
     * Changes appearance only; it neither alters the stored index nor notifies the listener.
     */
    public void setSelectItem(boolean isSelected){
        if (isSelected){
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_EE3799));
            mBinding.tvMale.setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_btn_bg));
        }else {
            mBinding.tvMale.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
            mBinding.tvMale.setBackground(getResources().getDrawable(R.drawable.shape_writer_corner_gray_btn_bg));
        }
    }

    public void setOnTagViewItemListener(TagViewItemListener mTagViewItemListener) {
        this.mTagViewItemListener = mTagViewItemListener;
    }

    public interface TagViewItemListener{
        void onItemClick(int position);
    }
}
