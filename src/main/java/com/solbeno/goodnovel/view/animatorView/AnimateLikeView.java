/*
 * A like button that holds a count, a liked flag and a fallback label. It shows them as an icon,
 * colors and short count text. bindData loads state from outside and paints it at once without
 * animation. setClick flips the flag, moves the count by one, then animates into the liked look or
 * resets to the plain look, and reports the new values to the listener. setClick does nothing
 * until a listener is set. While the pulse plays, the liked look is applied once, when the icon's
 * X scale first goes above 1.
 */
package com.solbeno.goodnovel.view.animatorView;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAnimateLikeBinding;

import java.text.DecimalFormat;

public class AnimateLikeView extends LinearLayout {

    private Context mContext;
    private ViewAnimateLikeBinding mBinding;
    /**
     * Shown in place of the number whenever likeNum is 0; bindData replaces it.
     */
    private String desc = "Like";
    private long likeNum;
    private boolean isPraise;
    private LikeListener likeListener;

    public AnimateLikeView(@NonNull Context context) {
        this(context, null);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AnimateLikeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_animate_like, this, true);
    }

    public void setClick() {
        // With no listener, a click changes nothing: neither the flag nor the count.
        if (likeListener != null) {
            isPraise = !isPraise;
            if (isPraise) {
                // For example, count 5 and not liked becomes 6 and liked. The listener receives
                // (6, true) right after the animation starts, before the colors change
                // mid-animation.
                likeNum = likeNum + 1;
                startScale();
                likeListener.like(likeNum, isPraise);
            } else {
                // The unlike path restyles at once; the count is not clamped, so 0 would become -1
                // and show as "-1".
                likeNum = likeNum - 1;
                resetLike();
                likeListener.like(likeNum, isPraise);
            }
        }
    }

    public void setLikeListener(LikeListener likeListener) {
        this.likeListener = likeListener;
    }

    public void setStyle() {
        // Only shows the divider; its color comes from bindData or the click paths.
        mBinding.line.setVisibility(VISIBLE);
    }

    public interface LikeListener {
        void like(long likeNum, boolean isPraise);
    }

    public void bindData(long likeNum, boolean isPraise, String desc) {
        this.likeNum = likeNum;
        this.isPraise = isPraise;
        this.desc = desc;
        // The text is set before the colors; the liked branch below applies the same look the
        // animator applies mid-pulse.
        setTxtDesc();
        if (isPraise) {
            mBinding.likeLine.setVisibility(VISIBLE);
            mBinding.likeImg.setImageResource(R.drawable.ic_like_selected);
            mBinding.line.setBackgroundResource(R.color.color_100_FF2298);
            mBinding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_FF2298));
        } else {
            // Same look as resetLike, applied directly here.
            mBinding.likeLine.setVisibility(GONE);
            mBinding.likeImg.setImageResource(R.drawable.ic_like_def);
            mBinding.line.setBackgroundResource(R.color.color_100_3a4a5a);
            mBinding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        }
    }

    private void startScale() {
        //X轴的缩放
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1.0f),     //0动画开始
                Keyframe.ofFloat(0.25f, 0.8f),  //0.25动画完成的25%
                Keyframe.ofFloat(0.5f, 1.0f),   //0.5动画完成的50%
                Keyframe.ofFloat(0.75f, 1.2f),  //0.75动画完成的75%
                Keyframe.ofFloat(1.0f, 1.0f));  //1动画完成
        //Y轴的缩放
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1.0f),     //0动画开始
                Keyframe.ofFloat(0.25f, 0.8f),  //0.25动画完成的25%
                Keyframe.ofFloat(0.5f, 1.0f),   //0.5动画完成的50%
                Keyframe.ofFloat(0.75f, 1.2f),  //0.75动画完成的75%
                Keyframe.ofFloat(1.0f, 1.0f));  //1动画完成

        // Both axes share one keyframe curve over 900 ms linear: 0.8 at 225 ms, 1.0 at 450 ms, 1.2
        // at 675 ms, and back to 1.0 at the end.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(mBinding.likeImg, scaleX, scaleY);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                try {
                    // With several holders, getAnimatedValue returns the first one's value, here
                    // scaleX. It first exceeds 1 after the 450 ms mark.
                    float valueF = (float) animator.getAnimatedValue();
                    if (isPraise) {
                        // The GONE check makes the swap happen once per pulse. If the user unlikes
                        // mid-pulse, isPraise is false and the liked look is not applied.
                        if (mBinding.likeLine.getVisibility() == GONE && valueF > 1) {
                            mBinding.likeLine.setVisibility(VISIBLE);
                            mBinding.likeImg.setImageResource(R.drawable.ic_like_selected);
                            mBinding.line.setBackgroundResource(R.color.color_100_FF2298);
                            mBinding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_FF2298));
                        }
                    }
                    // Refreshes the text on every frame, so it follows likeNum even if likeNum
                    // changes during the pulse.
                    setTxtDesc();
                } catch (Resources.NotFoundException e) {
                    // A missing color or drawable resource is printed and skipped, so the
                    // animation keeps running.
                    e.printStackTrace();
                }
            }
        });
        animator.setDuration(900);
        animator.setInterpolator(new LinearInterpolator());
        // 开始动画。
        animator.start();
    }

    private void setTxtDesc() {
        String text;
        // Only counts above 1000 get a K suffix, with one decimal place: 1500 shows "1.5K" and
        // 1049 shows "1.0K". Exactly 1000 shows "1000".
        if (likeNum > 1000) {
            text = new DecimalFormat("0.0").format(likeNum / 1000.0) + "K";
        } else {
            // A zero count shows the desc label instead of "0"; negative counts fall through to
            // the plain number.
            if (likeNum == 0) {
                mBinding.tvDesc.setText(desc);
                return;
            } else {
                text = "" + likeNum;
            }
        }
        mBinding.tvDesc.setText(text);
    }

    private void resetLike() {
        // Returns to the unliked look with no animation; the text refresh shows the label again if
        // the count dropped to 0.
        mBinding.likeLine.setVisibility(GONE);
        mBinding.likeImg.setImageResource(R.drawable.ic_like_def);
        mBinding.line.setBackgroundResource(R.color.color_100_3a4a5a);
        mBinding.tvDesc.setTextColor(getResources().getColor(R.color.color_100_3a4a5a));
        setTxtDesc();
    }
}
