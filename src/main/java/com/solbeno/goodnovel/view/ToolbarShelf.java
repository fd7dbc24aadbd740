/*
 * A toolbar row that inflates its layout into itself through data binding, styles its four icons
 * and adds 16dp of horizontal padding. Callers attach click callbacks for the menu, search, filter
 * and lock areas. Two badge methods queue their visibility changes with post on a badge view, so
 * they run on the UI thread. handleSingTag also shakes the filter icon whenever it shows a nonzero
 * count. Every public method reads mBinding, which the constructor sets in init.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewToolbarShelfBinding;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.GnImageStyleUtils;

public class ToolbarShelf extends RelativeLayout {

    private Context mContext;
    private ViewToolbarShelfBinding mBinding;

    public ToolbarShelf(Context context) {
        this(context, null);
    }

    public ToolbarShelf(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarShelf(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // attachToRoot is true, so the layout's children become direct children of this
        // RelativeLayout and the binding holds them for the life of the view.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_toolbar_shelf, this, true);
        // Converts 16dp to pixels for the device density and uses it for left and right padding
        // only; top and bottom stay 0.
        setPadding(DimensionPixelUtil.dip2px(mContext, 16), 0, DimensionPixelUtil.dip2px(mContext, 16), 0);
        GnImageStyleUtils.setSearchStyleIcon(mBinding.ivSearch);
        GnImageStyleUtils.setSignStyleIcon(mBinding.ivFilter);
        GnImageStyleUtils.setShelfWaitStyleIcon(mBinding.ivLock);
        GnImageStyleUtils.setShelfSettingStyleIcon(mBinding.ivMenu);
    }

    public void setOnMenuClickListener(MenuClickListener listener) {
        // A null listener returns early, so an earlier click listener on the icon stays in place
        // rather than being cleared.
        if (listener == null) {
            return;
        }
        mBinding.ivMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnSearchClickListener(MenuClickListener listener) {
        // As with the menu setter, null keeps whatever listener was bound before.
        if (listener == null) {
            return;
        }
        mBinding.ivSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnFilterClickListener(FilterClickListener listener) {
        if (listener == null) {
            return;
        }
        mBinding.ivFilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void setOnUnlockClickListener(UnlockClickListener listener) {
        if (listener == null) {
            return;
        }
        // The callback is bound to the layoutLock container, not the ivLock icon, so the whole
        // lock area responds to taps.
        mBinding.layoutLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public void handleSingTag(int num) {
        // Posting defers the change to the UI thread's queue, so a caller on another thread can
        // update the badge.
        mBinding.signTag.post(new Runnable() {
            @Override
            public void run() {
                // Zero hides the badge; any other value shows it with a plus sign, for example 3
                // becomes "+3", and starts the shake.
                if (num == 0) {
                    mBinding.signTag.setVisibility(GONE);
                } else {
                    mBinding.signTag.setVisibility(VISIBLE);
                    mBinding.signTag.setText("+" + num);
                    startAnimator();
                }
            }
        });
    }

    public void handleWaitTag(boolean isShow) {
        // The runnable is posted through signTag but changes lockTag; both come from the same
        // binding, so it still runs on the UI thread.
        mBinding.signTag.post(new Runnable() {
            @Override
            public void run() {
                // true shows the lock badge and false hides it with GONE, so it takes no layout
                // space.
                if (isShow) {
                    mBinding.lockTag.setVisibility(VISIBLE);
                } else {
                    mBinding.lockTag.setVisibility(GONE);
                }
            }
        });
    }

    public void startAnimator() {
        // Delegates the shake of ivFilter to AnimatorUtils; handleSingTag calls this for every
        // nonzero count.
        AnimatorUtils.setShakeAnimator(mBinding.ivFilter, 1, 1, 10, 2000);
    }

    /**
     * Menu and search both take this type, while filter and unlock have their own interfaces of
     * the same shape.
     */
    public interface MenuClickListener {
        void onClick(View view);
    }

    public interface FilterClickListener {
        void onClick(View view);
    }

    public interface UnlockClickListener {
        void onClick(View view);
    }

}
