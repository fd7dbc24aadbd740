/*
 * Shows a list of short-story content in one of two layouts chosen by the pageType extra: 1 for a
 * dated daily list with a date header, 2 for a column page with a cover header, title and
 * description. initData reads the extras, reshapes the layout for type 2, attaches
 * ShortStoreContentAdapter to the pull-load recycler, asks the view model to load data and records
 * a show event. Results come back through firstPageLiveData and loadMoreLiveData, each observed by
 * a listener object built around this activity.
 */
package com.solbeno.goodnovel.ui.home.shortstore;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import scroll.SecondListAppBarListener;

import com.solbeno.goodnovel.viewmodels.ShortStoreDailyNewListViewModel;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityShortStoreSecondListBinding;
import com.solbeno.goodnovel.view.detail.BookDetailTopView;

import com.bumptech.glide.RequestManager;

import content.ShortStoreContentAdapter;

import imaging.ImageRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import utils.ImageLoader;
import utils.DensityUtils;
import utils.ViewUtils;

import settings.SettingClickListener;

import loadmore.ShortStoreLoadMoreListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import network.ShortStoreRetryListener;

import player.PlayerController;

import tracking.EventTracker2;

import listeners.ShortStoreBackClickListener;
import listeners.ShortStoreLiveDataObserver;

import utils.EventMessage;

public class ShortStoreSecondListActivity extends BaseActivity<ActivityShortStoreSecondListBinding, ShortStoreDailyNewListViewModel> {
    public ShortStoreContentAdapter contentAdapter;
    public static final int DEFAULT_ZERO = 0;
    //页面类型：1 按日期展示，2 按专栏展示
    public int pageType = 1;
    //当日日期
    public String dailyDateStr = "";
    /**
     * Column id read from the Intent, 0 when absent; it is passed to the adapter, the view model
     * and the show event.
     */
    public int sdId;
    public String sdTitle = "";
    public String sdDesc = "";
    public String coverUrl;
    /**
     * Stays null when the launcher passed no ids, because start only adds the extra for a
     * non-empty list.
     */
    public ArrayList<String> topBookIds;
    /**
     * Pixel sizes of the dp_60 and dp_20 dimensions, read once in initData.
     */
    public int topBarHeight;
    public int topBarMinHeight;
    /**
     * Load state of the top view, starting at IDLE.
     */
    public BookDetailTopView.State loadState = BookDetailTopView.State.IDLE;

    /**
     * Always opens the column layout (pageType 2) and never passes a date. topBookIds must really
     * be an ArrayList, because it is cast before being added.
     */
    public static void start(Activity activity, int sdId, String topTitle
            , String topDesc, String coverUrl, List<String> topBookIds) {
        Intent intent = new Intent();
        intent.putExtra("pageType", 2);
        intent.putExtra("sdId", sdId);
        intent.putExtra("sdTitle", topTitle);
        intent.putExtra("sdDesc", topDesc);
        intent.putExtra("cover", coverUrl);
        if (DensityUtils.isNotEmpty(topBookIds)) {
            intent.putStringArrayListExtra("topBookIds", (ArrayList<String>) topBookIds);
        }
        intent.setClass(activity, ShortStoreSecondListActivity.class);
        activity.startActivity(intent);
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_short_store_second_list;
    }

    @Override
    public final void initListener() {
        // Right-to-left layouts turn both back arrows so they point the other way.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.imgBack.setRotation(180);
            binding.imgBack2.setRotation(180);
        }
        binding.imgBack.setOnClickListener(new ShortStoreBackClickListener(this, 0));
        binding.imgBack2.setOnClickListener(new ShortStoreBackClickListener(this, 1));
        binding.recycleView.setOnPullLoadMoreListener(new ShortStoreLoadMoreListener(this));
        binding.appBarLayout.addOnOffsetChangedListener(new SecondListAppBarListener(this, 3));
        binding.statusView.setNetErrorClickListener(new ShortStoreRetryListener(this, 23));
        binding.statusView.setClickSetListener(new SettingClickListener(this, 28));
    }

    @Override
    public final int getBindingVariable() {
        return 77;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(ShortStoreDailyNewListViewModel.class);
    }

    @Override
    public final void observeLiveData() {
        viewModel.firstPageLiveData.observe(this, new ShortStoreLiveDataObserver(this, 0));
        viewModel.loadMoreLiveData.observe(this, new ShortStoreLiveDataObserver(this, 1));
    }


    @Override
    public final void applyWindowInsets(int statusBarHeight, int navBarHeight) {
        if (binding != null) {
            // Only the dated layout is padded below the status bar; the column layout lets its
            // header background run under it.
            binding.relAll.setPadding(0, pageType == 1 ? statusBarHeight : 0, 0, navBarHeight);
        }
    }

    /**
     * SCROLL lets the header background scroll away with the list, while NO_SCROLL pins it.
     * Setting the params again is what applies the changed flag.
     */
    public final void setTopBgScrollable(boolean scrollable) {
        // 根据需要将topbg固定在顶部
        if (scrollable) {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.relTopBg.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL);
            binding.relTopBg.setLayoutParams(params);
        } else {
            AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) binding.relTopBg.getLayoutParams();
            params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
            binding.relTopBg.setLayoutParams(params);
        }
    }

    @Override
    public final void initData() {
        // An Intent without pageType falls back to the dated layout.
        pageType = getIntent().getIntExtra("pageType", 1);
        dailyDateStr = getIntent().getStringExtra("dailyDateStr");
        sdId = getIntent().getIntExtra("sdId", 0);
        sdTitle = getIntent().getStringExtra("sdTitle");
        sdDesc = getIntent().getStringExtra("sdDesc");
        coverUrl = getIntent().getStringExtra("cover");
        topBookIds = getIntent().getStringArrayListExtra("topBookIds");

        // The column layout hides the date row and first back button, and shows the second back
        // bar and the header background instead.
        if (pageType == 2) {
            setFullScreen(false);
            if (playerController != null) {
                playerController.setEnabled(true);
            }
            //隐藏标题栏
            binding.imgBack.setVisibility(View.GONE);
            binding.relTime.setVisibility(View.GONE);
            binding.imgLine.setVisibility(View.GONE);
            //显示标题栏
            binding.relBack.setVisibility(View.VISIBLE);
            //显示Head
            binding.relTopBg.setVisibility(View.VISIBLE);

            //列表上移，与顶部背景重叠
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)binding.recycleView.getLayoutParams();
            // The negative dp_12 top margin pulls the list up so its rounded background overlaps
            // the header image, and the list's own padding is cleared.
            params.topMargin = -(int)getResources().getDimension(R.dimen.dp_12);
            binding.recycleView.setLayoutParams(params);
            binding.recycleView.setPadding(0,0,0,0);
            //整体背景色
            binding.relAll.setBackgroundColor(getResources().getColor(R.color.color_100_F8F8FA));
            //recycleview背景
            binding.recycleView.setBackgroundResource(R.drawable.shape_round_ss_recommend_bg);

            if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                binding.imgTopBg.setRotationY(180);
            }
        }

        contentAdapter = new ShortStoreContentAdapter();
        contentAdapter.pageType = 1;
        contentAdapter.list = new ArrayList<>();
        contentAdapter.context = this;
        contentAdapter.pageType = pageType;
        // The adapter gets the page type and column id so its rows can tell which layout and
        // column they belong to.
        contentAdapter.sdId = sdId;
        binding.recycleView.setupRecycler();
        binding.recycleView.setAdapter(contentAdapter);

        topBarHeight = (int) getResources().getDimension(R.dimen.dp_60);
        topBarMinHeight = (int) getResources().getDimension(R.dimen.dp_20);

        //显示当日日期
        if (!TextUtils.isEmpty(dailyDateStr)&&pageType==1) {

            // The split parts are used as year at index 0, month at 1 and day at 2. A null result
            // hides the whole date row instead of showing blanks.
            binding.tvMonthLin.setText("/");
            String[] dateParts = ViewUtils.splitDate(dailyDateStr);
            if (dateParts == null) {
                binding.relTime.setVisibility(View.GONE);
            } else {
                binding.tvMonth.setText(dateParts[1]);
                binding.tvDay.setText(dateParts[2]);
                binding.tvYear.setText(dateParts[0]);
            }
        }
        //显示标题文字
        if(pageType==2){
            // Empty title or description strings leave the existing text in place.
            ViewUtils.setTextIfNotEmpty(binding.tvTitle, sdTitle);
            ViewUtils.setTextIfNotEmpty(binding.tvTitle2, sdTitle);
            ViewUtils.setTextIfNotEmpty(binding.tvDesc, sdDesc);
            ImageRequest imageRequest = ImageLoader.with(this);
            String cover = coverUrl;
            ImageView imgTopBg = binding.imgTopBg;
            int placeholder = R.drawable.short_stores_select_editor_recommend_top_bg;
            RequestManager requestManager = (RequestManager) imageRequest.requestManager;
            if (requestManager != null && imgTopBg != null) {
                // The placeholder is also shown on error. RGB_565 decodes at 2 bytes per pixel
                // instead of 4, and hardware bitmaps are disallowed for this image.
                RequestOptions options = new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .disallowHardwareConfig();
                requestManager.asDrawable().load(ImageLoader.resizeUrl(600, cover)).apply(options).into(imgTopBg);
            }
        }
        setupTopBar();

        // The view model gets the same values the layout was built from; its results arrive
        // through the observers set up in observeLiveData.
        viewModel.loadData(pageType, dailyDateStr, sdId,topBookIds);

        // The show event records the page type plus either the date (type 1) or the column id
        // (type 2).
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageType", pageType);
        if(pageType == 1){
            params.put("dailyDateStr", dailyDateStr);
        }else{
            params.put("sdId", sdId);
        }
        EventTracker2.track("ssej_show", params);
    }

    @Override
    public final void initView() {
        // 设置数字等宽字体
        ViewUtils.setNumberTypeface(binding.tvMonth);
        ViewUtils.setNumberTypeface(binding.tvDay);
        ViewUtils.setNumberTypeface(binding.tvMonthLin);
        // 设置年份字体
        ViewUtils.setYearTypeface(binding.tvYear);
        // 设置标题字体
        ViewUtils.setTitleTypeface(binding.tvTitle);
        ViewUtils.setSubTitleTypeface(binding.tvTitle2);
        // 设置正文字体
        ViewUtils.setBodyTypeface(binding.tvDesc);
    }

    @Override
    public final void onMessageEvent(EventMessage event) {

    }

}
