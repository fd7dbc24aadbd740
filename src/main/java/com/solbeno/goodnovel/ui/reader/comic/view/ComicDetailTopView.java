/*
 * App bar at the top of a comic's detail page, with a cover image as tall as the screen and a
 * toolbar padded below the status bar. initView measures the screen and status bar and sizes the
 * toolbar and the image. It passes an AppBarOffsetListener to appBarLayout.a and wires both back
 * icons to BackClickListener with indexes 0 and 1. toolbarState starts as IDLE and
 * setToolBarStatus sets it to EXPANDED or COLLAPSED. setListener hands further offset listeners to
 * appBarLayout.a.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import bw.AppBarOffsetListener;

import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemComicDetailTopViewBinding;

import kv.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import pj.ScrollOffsetListener;

import uu.BackClickListener;
import uu.ComicListener;

/**
 * 书籍封面
 */
public class ComicDetailTopView extends AppBarLayout {
    public final static int DEFAULT_VALUE = 0;

    /**
     * Status bar height in pixels, read in initView and used as top padding on the toolbar.
     */
    public int statusBarHeight;
    /**
     * Screen height minus 160dp, for example 2000 − 480 = 1520px at density 3.
     */
    public int collapseDistance;
    public ComicListener comicListener;

    //当前的状态
    public State toolbarState = State.IDLE;

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public ItemComicDetailTopViewBinding binding;
    public AppBarLayout appBarLayout;

    public ComicDetailTopView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public ComicDetailTopView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.item_comic_detail_top_view, this, true);

        setOrientation(VERTICAL);

        // During construction the view has no parent, so getRootView returns this view itself and
        // appBarLayout is this same object.
        appBarLayout = (AppBarLayout) getRootView();
        // Setting the state list animator to null drops the elevation animation AppBarLayout
        // applies by default.
        setStateListAnimator(null);

        // The context must be an Activity; any other context makes these casts throw
        // ClassCastException.
        Activity activity = (Activity) getContext();
        collapseDistance = ScreenUtils.getScreenHeight((Activity) getContext()) - DensityUtils.dp(getContext(), 160);


        statusBarHeight = ScreenUtils.getStatusBarHeight(activity);
        binding.toolbar.setPadding(0, statusBarHeight, 0, 0);
        ViewGroup.LayoutParams layoutParams = binding.toolbar.getLayoutParams();
        // Toolbar height is the status bar plus 48dp, for example 72 + 144 = 216px at density 3.
        layoutParams.height = statusBarHeight + DensityUtils.dp(getContext(), 48);

        ViewGroup.MarginLayoutParams topImgLayoutParams = (ViewGroup.MarginLayoutParams) binding.topImg.getLayoutParams();
        // The cover image takes the full screen height, 160dp more than collapseDistance.
        topImgLayoutParams.height = ScreenUtils.getScreenHeight((Activity) getContext());
        binding.topImg.setLayoutParams(topImgLayoutParams);

        // Passes an AppBarOffsetListener built from this view with index 2 to appBarLayout.a.
        appBarLayout.a(new AppBarOffsetListener(this, 2));

        binding.ivBack.setOnClickListener(new BackClickListener(this, 0));
        binding.ivBackBlack.setOnClickListener(new BackClickListener(this, 1));

        ViewUtils.setBoldFont(binding.tvBookName);
        ViewUtils.setMediumFont(binding.titleName);

    }

    public void setComicListener(ComicListener comicListener) {
        this.comicListener = comicListener;
    }

    public void setListener(ScrollOffsetListener offsetListener) {
        appBarLayout.a(offsetListener);
    }

    public void setToolBarStatus(int status) {
        // Status 1 sets EXPANDED and any other value sets COLLAPSED, so IDLE lasts only until the
        // first call.
        switch (status) {
            case 1:
                toolbarState = State.EXPANDED;
                break;
            default:
                toolbarState = State.COLLAPSED;
                break;
        }

    }
}
