/*
 * Shows a tip card that swaps between two views of the same tip text on each tap. Construction
 * sets a bottom margin and background, inflates the bound layout, puts one string resource into
 * both text views and adds the click toggle. The tipsInfoAllShow flag records which state the next
 * tap moves to.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewStoreBookItemLayoutOneBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 首次申签用
 */
public class StoreBookItemViewOne extends RelativeLayout {

    private ViewStoreBookItemLayoutOneBinding mBinding;

    //边框是否选中
    private boolean imgSelected = false;

    /**
     * When this is true, the next tap shows tvTipsAll and hides tvTips and the icon; when it is
     * false, the next tap does the reverse. The starting visibility comes from the layout.
     */
    private boolean tipsInfoAllShow = true;
    private Context mContext;


    /**
     * The only constructor that calls init; the other two chain into it.
     */
    public StoreBookItemViewOne(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    public StoreBookItemViewOne(Context context) {
        this(context, null);
        mContext = context;
    }

    public StoreBookItemViewOne(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(AttributeSet attrs) {
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Only a 16dp bottom margin is set here, with no side margins.
        mlp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 16);
        setLayoutParams(mlp);
        setBackground(getResources().getDrawable(R.drawable.shape_stores_tips_layout_bg));
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_store_book_item_layout_one, this, true);
        initListener();
    }

    private void initListener() {
        // Both views get the same string, so toggling changes which view shows it, not the text.
        mBinding.tvTips.setText(getResources().getString(R.string.str_writer_book_list_top_tips));
        mBinding.tvTipsAll.setText(getResources().getString(R.string.str_writer_book_list_top_tips));
        this.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Each tap flips the flag and swaps the visibility of the views, so two taps bring
                // the card back to its first state.
                if (tipsInfoAllShow) {
                    tipsInfoAllShow = false;
                    mBinding.tvTipsAll.setVisibility(VISIBLE);
                    mBinding.tvTips.setVisibility(GONE);
                    mBinding.imgBookTips.setVisibility(GONE);
                } else {
                    tipsInfoAllShow = true;
                    mBinding.tvTipsAll.setVisibility(GONE);
                    mBinding.tvTips.setVisibility(VISIBLE);
                    mBinding.imgBookTips.setVisibility(VISIBLE);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * view数据填充
     */
    public void setTopViewData(int position) {
    }

}
