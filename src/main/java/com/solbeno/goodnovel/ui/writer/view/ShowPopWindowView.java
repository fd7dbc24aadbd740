/*
 * Overlays a full-size, click-to-dismiss layer holding three alternative tip bubbles and positions
 * one of them so its arrow points at a target. Both public methods make the layer visible, hide
 * all three bubbles, then pick one bubble by its type code. They shift that bubble's arrow
 * sideways through leftMargin and move the bubble up or down through topMargin.
 * setShowLocationAndInfo derives the target point from a view's window location and width, while
 * setShowLocation takes the point directly.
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
import com.solbeno.goodnovel.databinding.ShowPopViewLayoutBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShowPopWindowView extends LinearLayout {

    /**
     * Binding from show_pop_view_layout, created once in init and used by both positioning
     * methods; it holds the three bubbles, their arrows and their texts.
     */
    private ShowPopViewLayoutBinding mBinding;
    /**
     * Reused buffer for getLocationInWindow, so each call overwrites the target's x (index 0) and
     * y (index 1).
     */
    private int[] locations = new int[2];


    public ShowPopWindowView(Context context) {
        this(context, null);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowPopWindowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        // Fills the parent so bubble margins count from this layer's top-left corner. The margins
        // come from window coordinates, so they line up only when the layer itself starts at the
        // window origin.
        ViewGroup.LayoutParams mParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(mParams);
        // Attaches to this view, so the bubbles become children of this LinearLayout and carry
        // LinearLayout.LayoutParams, which the casts in the positioning methods rely on.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.show_pop_view_layout, this, true);
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // A tap anywhere on the layer, including empty space around the bubble, hides it;
                // the next show call resets the bubbles.
                setVisibility(View.GONE);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * 根据view 设置位置
     *
     * @param showView 显示的view 箭头将指向该view的中
     * @param content  显示的内容
     * @param type     type=2 箭头朝下  type=3箭头朝上
     */
    public void setShowLocationAndInfo(View showView, String content, int type) {
        // With no target there is no point to aim at, so the layer is left as it was, visible or
        // not.
        if (showView == null) return;
        //重置展示箭头 显示类型
        setVisibility(View.VISIBLE);
        // All three bubbles are hidden first so only the one chosen by type shows. Any type other
        // than 2, 3 or 4 leaves a visible but empty layer that still closes on tap.
        mBinding.llViewsTipsLayout.setVisibility(View.GONE);
        mBinding.llViewsTipsLayout2.setVisibility(View.GONE);
        mBinding.llViewsTipsLayout3.setVisibility(View.GONE);
        showView.getLocationInWindow(locations);
        showView.getMeasuredHeight();
        // Measured sizes are zero until the target has been through a layout pass, so an
        // unmeasured target makes the arrow aim at its left edge.
        int viewWidth = showView.getMeasuredWidth();
        int arrowWidth = mBinding.imgArrow.getMeasuredWidth();
        int startX = locations[0];
        int startY = locations[1];
        //今除以2 代表 要移动的偏移量
        int marginLeft = arrowWidth / 2;
        // The arrow reports zero width before the layer has been measured, so a 36dp width is
        // assumed in its place.
        if (arrowWidth == 0) {
            arrowWidth = DimensionPixelUtil.dip2px(getContext(), 36);
            marginLeft = arrowWidth / 2;
        }
        //箭头靠左的位置  Hi 当类型等于第一种的时候 减去偏移量 在居中
        int leftMargin = (viewWidth / 2) + startX - marginLeft;
        //第一种底部显示的类型
        if (type == 2) {
            mBinding.llViewsTipsLayout3.setVisibility(View.VISIBLE);
            //箭头左右移动
            MarginLayoutParams mlp = (MarginLayoutParams) mBinding.imgArrow3.getLayoutParams();
            mlp.leftMargin = leftMargin;
            mBinding.imgArrow3.setLayoutParams(mlp);
            //箭头上下移动
            MarginLayoutParams llMlp = (LinearLayout.LayoutParams) mBinding.llViewsTipsLayout3.getLayoutParams();
            // Raises the bubble a fixed 45dp above the target's top. Type 4 below measures its
            // bubble instead of using a fixed offset.
            llMlp.topMargin = startY - DimensionPixelUtil.dip2px(getContext(), 45);
            mBinding.llViewsTipsLayout3.setLayoutParams(llMlp);
            if (!TextUtils.isEmpty(content))
                mBinding.tvViewsTipsText3.setText(content);
        } else if (type == 3) {
            //第二种顶部显示的类型
            mBinding.llViewsTipsLayout.setVisibility(View.VISIBLE);
            //箭头左右移动
            LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) mBinding.imgArrow.getLayoutParams();
            mlp.leftMargin = leftMargin;
            mBinding.imgArrow.setLayoutParams(mlp);
            //箭头上下移动
            LinearLayout.LayoutParams llMlp = (LinearLayout.LayoutParams) mBinding.llViewsTipsLayout.getLayoutParams();
            // The bubble starts at the target's top y, with no offset for the target's height.
            llMlp.topMargin = startY;
            mBinding.llViewsTipsLayout.setLayoutParams(llMlp);
            if (!TextUtils.isEmpty(content))
                mBinding.tvViewsTipsText.setText(content);
        } else if (type == 4) {
            // Type 4 also sits above the target, but its height depends on the text, so the
            // content and the minimum width are set before the bubble is measured.
            mBinding.llViewsTipsLayout2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(content))
                mBinding.tvViewsTipsText2.setText(content);//设置内容
            mBinding.tvViewsTipsText2.setMinWidth(DimensionPixelUtil.dip2px(getContext(), 320));//设置最小宽度
            // (1 << 30) - 1 is the largest size a MeasureSpec can hold, so AT_MOST with it lets
            // the bubble take its wrapped size.
            int widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);//设置布局的 宽测量规格
            int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST); // 设置 布局的 高测量规格
            mBinding.llViewsTipsLayout2.measure(widthSpec, heightSpec);
            // The height comes from the measure call just above rather than from a layout pass, so
            // it is valid even if the bubble has never been drawn.
            int headerHeight = mBinding.llViewsTipsLayout2.getMeasuredHeight();
            //箭头左右移动
            LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) mBinding.imgArrow2.getLayoutParams();
            mlp.leftMargin = leftMargin;
            mBinding.imgArrow2.setLayoutParams(mlp);
            //箭头上下移动
            LinearLayout.LayoutParams llMlp = (LinearLayout.LayoutParams) mBinding.llViewsTipsLayout2.getLayoutParams();
            // Example: with a target top of 800, a bubble height of 200, and 30dp converting to 60
            // px, the bubble's top lands at 540 and its bottom ends 60 px above the target.
            llMlp.topMargin = startY - headerHeight - DimensionPixelUtil.dip2px(getContext(), 30);
            mBinding.llViewsTipsLayout2.setLayoutParams(llMlp);
        }
    }

    /**
     * @param leftMargin     箭头靠左的位置
     * @param topMargin      箭头靠上的位置
     * @param content        显示的内容
     * @param showTipsLayout type=2 箭头朝下  type=3箭头朝上
     */
    public void setShowLocation(int leftMargin, int topMargin, String content, int showTipsLayout) {
        // Follows the same steps as setShowLocationAndInfo, but leftMargin is the x the arrow's
        // center should reach and topMargin replaces the target's top. It also handles type 4.
        setVisibility(View.VISIBLE);
        mBinding.llViewsTipsLayout.setVisibility(View.GONE);
        mBinding.llViewsTipsLayout2.setVisibility(View.GONE);
        mBinding.llViewsTipsLayout3.setVisibility(View.GONE);
        int arrowWidth = mBinding.imgArrow.getMeasuredWidth();
        int centerToLeft = arrowWidth / 2;
        //由于没有在布局绘制 arrowWidth =0
        if (arrowWidth == 0) {
            arrowWidth = DimensionPixelUtil.dip2px(getContext(), 36);
            centerToLeft = arrowWidth / 2;
        }

        //箭头靠左的位置  Hi 当类型等于第一种的时候 减去偏移量 在居中
        int marginLeft = leftMargin - (centerToLeft);
        //第一种底部显示的类型
        if (showTipsLayout == 2) {
            mBinding.llViewsTipsLayout3.setVisibility(View.VISIBLE);
            //箭头左右移动
            MarginLayoutParams mlp = (MarginLayoutParams) mBinding.imgArrow3.getLayoutParams();
            mlp.leftMargin = marginLeft;
            mBinding.imgArrow3.setLayoutParams(mlp);
            //箭头上下移动
            MarginLayoutParams llMlp = (LinearLayout.LayoutParams) mBinding.llViewsTipsLayout3.getLayoutParams();
            // As in type 2 above, the bubble is raised by a fixed 45dp from topMargin.
            llMlp.topMargin = topMargin - DimensionPixelUtil.dip2px(getContext(), 45);
            mBinding.llViewsTipsLayout3.setLayoutParams(llMlp);
            if (!TextUtils.isEmpty(content))
                mBinding.tvViewsTipsText3.setText(content);
        } else if (showTipsLayout == 3) {
            //第二种顶部显示的类型
            mBinding.llViewsTipsLayout.setVisibility(View.VISIBLE);
            //箭头左右移动
            LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) mBinding.imgArrow.getLayoutParams();
            mlp.leftMargin = marginLeft;
            mBinding.imgArrow.setLayoutParams(mlp);
            //箭头上下移动
            LinearLayout.LayoutParams llMlp = (LinearLayout.LayoutParams) mBinding.llViewsTipsLayout.getLayoutParams();
            llMlp.topMargin = topMargin;
            mBinding.llViewsTipsLayout.setLayoutParams(llMlp);
            if (!TextUtils.isEmpty(content))
                mBinding.tvViewsTipsText.setText(content);
        } else if (showTipsLayout == 4) {
            mBinding.llViewsTipsLayout2.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(content))
                mBinding.tvViewsTipsText2.setText(content);//设置内容
            mBinding.tvViewsTipsText2.setMinWidth(DimensionPixelUtil.dip2px(getContext(), 320));//设置最小宽度
            int widthSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST);//设置布局的 宽测量规格
            int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 30) - 1, View.MeasureSpec.AT_MOST); // 设置 布局的 高测量规格
            // The bubble is measured before it is positioned, so topMargin - height - 30dp puts
            // its bottom 30dp above topMargin.
            mBinding.llViewsTipsLayout2.measure(widthSpec, heightSpec);
            int headerHeight = mBinding.llViewsTipsLayout2.getMeasuredHeight();
            //箭头左右移动
            LinearLayout.LayoutParams mlp = (LinearLayout.LayoutParams) mBinding.imgArrow2.getLayoutParams();
            mlp.leftMargin = marginLeft;
            mBinding.imgArrow2.setLayoutParams(mlp);
            //箭头上下移动
            LinearLayout.LayoutParams llMlp = (LinearLayout.LayoutParams) mBinding.llViewsTipsLayout2.getLayoutParams();
            llMlp.topMargin = topMargin - headerHeight - DimensionPixelUtil.dip2px(getContext(), 30);
            mBinding.llViewsTipsLayout2.setLayoutParams(llMlp);
        }
    }
}
