/*
 * A frame view that plays a frame-by-frame drawable on a gem image and shows a count as digit
 * images. startShow restarts the drawable from its first frame, scale-animates the digit group,
 * shows the plus icon and the digits for the given count, and unhides the view if it is GONE.
 * stopShow stops the drawable, hides the plus icon, sets the digits to 0 and hides the view. Both
 * use the one AnimationDrawable that init reads from the image.
 */
package com.solbeno.goodnovel.view.animatorView;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAnimateGemBinding;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.GemUtils;
import com.solbeno.goodnovel.utils.LogUtils;

public class AnimateGemView extends FrameLayout {

    private Context mContext;
    private ViewAnimateGemBinding mBinding;
    /**
     * Set once in init and shared by every start and stop call.
     */
    private AnimationDrawable animationDrawable;

    public AnimateGemView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateGemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateGemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_animate_gem, this, true);
        // Reading getDrawable right after setImageResource gives the instance the ImageView draws.
        // The cast needs anim_gem to be an animation-list, or construction throws
        // ClassCastException.
        mBinding.ivGem.setImageResource(R.drawable.anim_gem);
        animationDrawable = (AnimationDrawable) mBinding.ivGem.getDrawable();
    }

    public void startShow(int gemNum) {
        LogUtils.d("ReaderActivity startAnimation ：" + gemNum);
        // AnimationDrawable.start has no effect while the animation runs, so stopping first makes
        // a repeat call replay from the first frame.
        if (animationDrawable.isRunning()) { //判断动画是否正在执行。
            animationDrawable.stop();// 停止动画。
        }
        if (!animationDrawable.isRunning()) { //判断动画是否正在执行。
            animationDrawable.start();   // 开始动画。
        }
        // The digit group gets its scale animation on every call, even if the view was already
        // showing.
        AnimatorUtils.setScaleAnimator(mBinding.gemNumLayout,200, 0, 1.5f, 1.5f);
        mBinding.ivAdd.setVisibility(VISIBLE);
        // Draws gemNum across the three digit image views.
        GemUtils.refreshImageUi(gemNum, mBinding.ivNum1, mBinding.ivNum2, mBinding.ivNum3);
        // Only a GONE view is made visible; a view set to INVISIBLE stays hidden.
        if(getVisibility() == GONE) {
            LogUtils.d("ReaderActivity startAnimation getVisibility：" + getVisibility());
            setVisibility(VISIBLE);
        }
    }

    public void stopShow() {
        if (animationDrawable.isRunning()) { //判断动画是否正在执行。
            animationDrawable.stop();// 停止动画。
        }
        mBinding.ivAdd.setVisibility(GONE);
        // The digits are set to 0 before the view is hidden.
        GemUtils.refreshImageUi(0, mBinding.ivNum1, mBinding.ivNum2, mBinding.ivNum3);
        setVisibility(GONE);
    }

    private void stopAnimation() {
        if (animationDrawable.isRunning()) { //判断动画是否正在执行。
            animationDrawable.stop();// 停止动画。
        }
    }

    public void bindData(long likeNum, boolean isPraise, String desc) {

    }

    public void setStyle() {

    }
}
