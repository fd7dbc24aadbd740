/*
 * Builds a reusable title bar from the view_title_common layout, with a left slot, a center title
 * and three right slots. Each side slot pairs a text view and an image view inside a clickable
 * container; the setters show one of the pair, hide the other and bind the click to the container,
 * so the whole slot is the tap target. Every installed handler first calls the caller's
 * ClickListener and then reports the tap to SensorsDataAutoTrackHelper. Setters for the same slot
 * share one container, so the last one to install a handler wins.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewTitleCommonBinding;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 描述：通用标题，包含左右按钮，标题
 */
public class TitleCommonView extends RelativeLayout {
    /**
     * Created once by init during construction and never reassigned, so every setter can use it
     * without a null check.
     */
    private ViewTitleCommonBinding mBinding;

    public TitleCommonView(Context context) {
        this(context, null);
    }

    public TitleCommonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors delegate here, so the layout is inflated exactly once per
     * instance.
     */
    public TitleCommonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attr) {
        // attachToRoot true adds the inflated layout as children of this RelativeLayout, and the
        // returned binding holds references to those child views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_title_common, this, true);
    }


    public void setLeftIcon(@DrawableRes int icon) {
        mBinding.ivLeft.setImageResource(icon);
    }

    public View getLeftView() {
        return mBinding.ivLeft;
    }

    public ImageView getRightView() {
        return mBinding.ivRight;
    }

    public void setRightIcon(@DrawableRes int icon) {
        mBinding.ivRight.setImageResource(icon);
    }

    public TextView getCenterTv() {
        return mBinding.tvCenter;
    }

    public void setCenterText(String text) {
        TextViewUtils.setTextWithSTIX(mBinding.tvCenter, text);
    }

    /**
     * Same effect as setCenterText: both write the center title through
     * TextViewUtils.setTextWithSTIX.
     */
    public void setSITHText(String text) {
        TextViewUtils.setTextWithSTIX(mBinding.tvCenter, text);
    }

    /**
     * Switches the left slot to its image and binds the listener to the reLeft container, keeping
     * the current icon. A null listener still installs a handler, which then only records the
     * click.
     */
    public void setOnLeftClickListener(final ClickListener listener) {
        mBinding.tvLeft.setVisibility(GONE);
        mBinding.ivLeft.setVisibility(VISIBLE);
        mBinding.reLeft.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Right-slot counterpart of setOnLeftClickListener, with the same null handling on reRight.
     */
    public void setOnRightClickListener(final ClickListener listener) {
        mBinding.tvRight.setVisibility(GONE);
        mBinding.ivRight.setVisibility(VISIBLE);
        mBinding.reRight.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    /**
     * Shows the text and hides the icon. Unlike the right-side setters, a null listener installs
     * nothing, so reLeft keeps its earlier handler; for example, setOnLeftClickListener(a)
     * followed by setLeftTv("Done", null) still calls a on tap.
     */
    public void setLeftTv(String text, ClickListener listener) {
        mBinding.tvLeft.setText(text);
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
     * Shows the current left icon without changing its image; null handling matches setLeftTv.
     */
    public void setLeftIv(ClickListener listener) {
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
     * The icon is set before the listener check, so the image changes even when listener is null
     * and the old handler stays.
     */
    public void setLeftIv(@DrawableRes int res, ClickListener listener) {
        mBinding.tvLeft.setVisibility(GONE);
        mBinding.ivLeft.setVisibility(VISIBLE);
        mBinding.ivLeft.setImageResource(res);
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
     * Binds the click straight to the title text view, not to a container; with a null listener
     * nothing is installed.
     */
    public void setCenterTv(ClickListener listener) {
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
     * Each right-side setter always replaces the reRight handler, even for a null listener,
     * because setOnClickListener keeps one listener per view; the new handler then only records
     * the click.
     */
    public void setRightIv(@DrawableRes int res, final ClickListener listener) {
        mBinding.tvRight.setVisibility(GONE);
        mBinding.ivRight.setVisibility(VISIBLE);
        mBinding.ivRight.setImageResource(res);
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

    public void setRightTv(String text, final ClickListener listener) {
        mBinding.tvRight.setText(text);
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
     * Second right slot, following the same show, hide and replace rules as setRightIv on
     * tvRight2, ivRight2 and reRight2.
     */
    public void setRight2Iv(@DrawableRes int res, final ClickListener listener) {
        mBinding.tvRight2.setVisibility(GONE);
        mBinding.ivRight2.setVisibility(VISIBLE);
        mBinding.ivRight2.setImageResource(res);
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

    public void setRight2Tv(String text, final ClickListener listener) {
        mBinding.tvRight2.setText(text);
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
     * Third right slot, following the same rules on tvRight3, ivRight3 and reRight3.
     */
    public void setRight3Iv(@DrawableRes int res, final ClickListener listener) {
        mBinding.tvRight3.setVisibility(GONE);
        mBinding.ivRight3.setVisibility(VISIBLE);
        mBinding.ivRight3.setImageResource(res);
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

    public void setRight3Tv(String text, final ClickListener listener) {
        mBinding.tvRight3.setText(text);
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
     * Takes a color resource id, resolved through CompatUtils.getColor, not an ARGB value.
     */
    public void setCenterTextColor(@ColorRes int colorInt) {
        mBinding.tvCenter.setTextColor(CompatUtils.getColor(colorInt));
    }

    public void setLeftTextColor(@ColorRes int colorInt) {
        mBinding.tvLeft.setTextColor(CompatUtils.getColor(colorInt));
    }

    public void setRightTextColor(@ColorRes int colorInt) {
        mBinding.tvRight.setTextColor(CompatUtils.getColor(colorInt));
    }

    /**
     * 返回
     */
    public void onLeftBack() {
        // Acts only when the view's context is itself a BaseActivity, so a view inflated with any
        // other context, such as a wrapper, does nothing. The isFinishing check keeps back
        // navigation from being triggered on an activity that is already closing.
        if (getContext() instanceof BaseActivity) {
            if (!((BaseActivity) getContext()).isFinishing()) {
                ((BaseActivity) getContext()).onBackPressed();
            }
        }
    }

    /**
     * Callback used by every setter here; it receives the tapped view, which is the slot container
     * or, for setCenterTv, the title text view.
     */
    public interface ClickListener {
        void onClick(View view);
    }
}
