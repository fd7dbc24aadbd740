/*
 * Vertical full-width container that inflates the tag filtering layout and derives a maximum
 * content width from the screen width. It also exposes public fields for selected tags, the
 * selected view, a timestamp and a TagClickListener, which it leaves at their defaults for the
 * code that fills the layout.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewTagFilteringBinding;

import java.util.LinkedHashMap;

public class TagFilteringView extends LinearLayout {

    public ViewTagFilteringBinding binding;
    public TagClickListener listener;

    public LinkedHashMap selectedTags = null;
    /**
     * Zero until initView runs, and stays zero when display metrics are missing or the screen is
     * 200 px wide or less.
     */
    public int maxWidth = 0;
    public TextView selectedView = null;
    public long timestamp;

    public TagFilteringView(Context context) {
        super(context);
        initView();
    }

    public TagFilteringView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagFilteringView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        setOrientation(LinearLayout.VERTICAL);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_tag_filtering, this, true);
        DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        // The dimension is subtracted and the result truncated to int: a 1080 px screen with
        // R.dimen.dp_25 resolving to 75.5 px gives 1004.
        if (dm != null && dm.widthPixels > 200) {
            maxWidth = (int) (dm.widthPixels - getContext().getResources().getDimension(R.dimen.dp_25));
        }
    }

    /**
     * Tag click callback of the owning screen; held only.
     */
    public interface TagClickListener {
    }
}
