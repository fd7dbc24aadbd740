/*
 * Full-screen guide overlay with a tinted background that starts hidden. setViewShow shows or
 * hides it, playing the ivClick animation each time it is shown. A tap anywhere on the overlay
 * goes to an IndexedClickListener built from this view with index 22.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ComicGuideViewBinding;

import kv.ViewUtils;

import rv.IndexedClickListener;

/**
 * 指引界面
 */
public class ComicGuideView extends RelativeLayout {

    public final ComicGuideViewBinding binding;


    public ComicGuideView(Context context) {
        this(context, null);
    }


    public ComicGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.color_70_000000));
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.comic_guide_view, this, true);
        // Hidden from construction, so a caller must call setViewShow(true) before the overlay
        // appears.
        setViewShow(false);
        setOnClickListener(new IndexedClickListener(this, 22));
        ViewUtils.setBoldFont(binding.tvGet);
    }

    public void setViewShow(boolean isShow) {
        if (isShow) {
            setVisibility(View.VISIBLE);
            // The animation is started only when shown; hiding just sets GONE and does not stop
            // it.
            binding.ivClick.playAnimation();
        } else {
            setVisibility(View.GONE);
        }
    }
}
