/*
 * A reusable title bar with a left slot, a center title and three right slots, where each side
 * slot shows either an icon or a text and reports taps through ClickListener. The constructors
 * chain into init, which inflates the layout into this view and makes the left slot call
 * onLeftBack by default. The setters switch which child of a slot is visible and replace that slot
 * container's click listener, so the last call for a slot wins. Every click handler installed here
 * reports the tapped view to SensorsDataAutoTrackHelper.trackViewOnClick after running its own
 * action.
 */
package com.solbeno.goodnovel.view.common;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewTitleCommonBinding;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TitleCommonView extends RelativeLayout {
    /**
     * Binding for the inflated layout; it is assigned once in init and every other method reads
     * its children through it, so none of them may run before construction ends.
     */
    private ViewTitleCommonBinding mBinding;

    public TitleCommonView(Context context) {
        this(context, null);
    }

    public TitleCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors reach this one with null attrs and style 0, so all
     * three share the same inflate and default listener setup.
     */
    public TitleCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    /**
     * The attrs argument is not read; inflating with attachToRoot true adds the layout's children
     * straight to this RelativeLayout.
     */
    private void init(AttributeSet attrs) {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_title_common, this, true);
        // Must follow the inflate, because the default listener is attached to reLeft from the
        // binding.
        initListener();
    }

    public void setLeftIcon(@DrawableRes int leftIcon) {
        mBinding.ivLeft.setImageResource(leftIcon);
    }

    public View getLeftView() {
        return mBinding.ivLeft;
    }

    public ImageView getRightView() {
        return mBinding.ivRight;
    }

    public void setRightIcon(@DrawableRes int rightIcon) {
        mBinding.ivRight.setImageResource(rightIcon);
    }

    public TextView getCenterTv() {
        return mBinding.tvCenter;
    }

    /**
     * The medium font style is applied on every call before the text is set, so a later
     * setSITHText call that restyles the same view is undone by the next call here.
     */
    public void setCenterText(String centerText) {
        TextViewUtils.setPopMediumStyle(mBinding.tvCenter);
        mBinding.tvCenter.setText(centerText);
    }

    public void setSITHText(String txt) {
        TextViewUtils.setTextWithSTIX(mBinding.tvCenter, txt);
    }


    private void initListener() {
        mBinding.reLeft.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                onLeftBack();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Top padding equal to the status bar height is added only when the host is a BaseActivity
     * that is not finishing, does not fit system windows, and uses R.color.transparent as its
     * status color, so the bar starts below the status bar instead of under it. Any existing
     * padding on all four sides is replaced.
     */
    public void setFitWindowsPadding() {
        if (getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()
                && !((BaseActivity) getContext()).getFitWindows()
                && ((BaseActivity) getContext()).getStatusColor() == R.color.transparent) {
            setPadding(0, ImmersionBar.getStatusBarHeight((BaseActivity) getContext()), 0, 0);
        }
    }

    /**
     * Replaces the default back action on the left slot; with a null listener a tap only reports
     * tracking and no longer goes back. The icon is shown and the left text hidden.
     */
    public void setOnLeftClickListener(final ClickListener listener) {
        mBinding.tvLeft.setVisibility(GONE);
        mBinding.ivLeft.setVisibility(VISIBLE);
        mBinding.reLeft.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnRightClickListener(final ClickListener listener) {
        mBinding.tvRight.setVisibility(GONE);
        mBinding.ivRight.setVisibility(VISIBLE);
        mBinding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows text in the left slot in place of the icon. With a null listener the left slot keeps
     * whatever listener it had, such as the default back action from init, unlike the right-slot
     * setters, which always replace theirs.
     */
    public void setLeftTv(String val, final ClickListener listener) {
        mBinding.tvLeft.setText(val);
        mBinding.tvLeft.setVisibility(VISIBLE);
        mBinding.ivLeft.setVisibility(GONE);
        if (listener != null) {
            mBinding.reLeft.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    listener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Switches the left slot back to its icon; a null listener keeps the current left click
     * action.
     */
    public void setLeftIv(final ClickListener listener) {
        mBinding.tvLeft.setVisibility(GONE);
        mBinding.ivLeft.setVisibility(VISIBLE);
        if (listener != null) {
            mBinding.reLeft.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    listener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Same as the listener-only overload but also sets the icon image first.
     */
    public void setLeftIv(@DrawableRes int resId, final ClickListener listener) {
        mBinding.tvLeft.setVisibility(GONE);
        mBinding.ivLeft.setVisibility(VISIBLE);
        mBinding.ivLeft.setImageResource(resId);
        if (listener != null) {
            mBinding.reLeft.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    listener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Only a non-null listener is attached; otherwise the center title keeps its previous click
     * behavior.
     */
    public void setCenterTv(final ClickListener listener) {
        if (listener != null) {
            mBinding.tvCenter.setOnClickListener(new OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    listener.onClick(v);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
    }

    /**
     * Caps the title width at eight ems and cuts longer text at the end with an ellipsis, which
     * keeps a long title from pushing into the side slots.
     */
    public void setCenterTextCountLimit() {
        mBinding.tvCenter.setMaxEms(8);
        mBinding.tvCenter.setEllipsize(TextUtils.TruncateAt.END);
    }


    public void setRightIv(@DrawableRes int resId, final ClickListener listener) {
        mBinding.tvRight.setVisibility(GONE);
        mBinding.ivRight.setVisibility(VISIBLE);
        mBinding.ivRight.setImageResource(resId);
        mBinding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * For example, passing View.VISIBLE gives the right slot's parent a right padding of gn_dp_16
     * and passing GONE or INVISIBLE sets it to 0. Both the right text and the right icon get the
     * same visibility, so VISIBLE shows both, whichever one setRightTv or setRightIv chose before.
     * Nothing changes if the parent is not a ViewGroup.
     */
    public void setRightLayoutVisibility(int visible) {
        if (mBinding.tvRight.getParent() instanceof ViewGroup) {
            ((ViewGroup) mBinding.tvRight.getParent()).setPadding(0, 0, visible == View.VISIBLE ? getResources().getDimensionPixelOffset(R.dimen.gn_dp_16) : 0, 0);
            mBinding.tvRight.setVisibility(visible);
            mBinding.ivRight.setVisibility(visible);
        }
    }


    /**
     * Shows the right icon without changing its image; the listener is always replaced, so null
     * leaves a tap that only reports tracking.
     */
    public void setRightIv(final ClickListener listener) {
        mBinding.tvRight.setVisibility(GONE);
        mBinding.ivRight.setVisibility(VISIBLE);
        mBinding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Shows text in place of the right icon and always replaces reRight's listener, even when the
     * listener is null.
     */
    public void setRightTv(String val, final ClickListener listener) {
        mBinding.tvRight.setText(val);
        mBinding.tvRight.setVisibility(VISIBLE);
        mBinding.ivRight.setVisibility(GONE);
        mBinding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }


    /**
     * The second right slot has its own container, reRight2, so its listener is independent of the
     * first and third slots.
     */
    public void setRight2Iv(@DrawableRes int resId, final ClickListener listener) {
        mBinding.tvRight2.setVisibility(GONE);
        mBinding.ivRight2.setVisibility(VISIBLE);
        mBinding.ivRight2.setImageResource(resId);
        mBinding.reRight2.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRight2Tv(String val, final ClickListener listener) {
        mBinding.tvRight2.setText(val);
        mBinding.tvRight2.setVisibility(VISIBLE);
        mBinding.ivRight2.setVisibility(GONE);
        mBinding.reRight2.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Third right slot, handled the same way through reRight3.
     */
    public void setRight3Iv(@DrawableRes int resId, final ClickListener listener) {
        mBinding.tvRight3.setVisibility(GONE);
        mBinding.ivRight3.setVisibility(VISIBLE);
        mBinding.ivRight3.setImageResource(resId);
        mBinding.reRight3.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRight3Tv(String val, final ClickListener listener) {
        mBinding.tvRight3.setText(val);
        mBinding.tvRight3.setVisibility(VISIBLE);
        mBinding.ivRight3.setVisibility(GONE);
        mBinding.reRight3.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * The color is a resource id resolved through CompatUtils.getColor, not a packed ARGB value.
     */
    public void setCenterTextColor(@ColorRes int color) {
        mBinding.tvCenter.setTextColor(CompatUtils.getColor(color));
    }

    /**
     * Affects only the left text, which is visible only after setLeftTv.
     */
    public void setLeftTextColor(@ColorRes int color) {
        mBinding.tvLeft.setTextColor(CompatUtils.getColor(color));
    }

    public void setRightTextColor(@ColorRes int color) {
        mBinding.tvRight.setTextColor(CompatUtils.getColor(color));
    }

    /**
     * Used by the default left-slot listener; it does nothing when the host is not a BaseActivity
     * or is already finishing, which avoids a second back press during finish.
     */
    public void onLeftBack() {
        if (getContext() instanceof BaseActivity && !((BaseActivity) getContext()).isFinishing()) {
            ((BaseActivity) getContext()).onBackPressed();
        }
    }


    /**
     * Takes a View visibility constant for the divider line.
     */
    public void setLineVisibility(int visible) {
        mBinding.line.setVisibility(visible);
    }

    /**
     * Callback used by every slot setter; it receives the tapped container or view.
     */
    public interface ClickListener {

        void onClick(View view);
    }
}
