/*
 * Drives the ranking screen from the launching intent, which carries a genre id, a type id and an
 * optional serialized list of genres. initData picks the starting genre page and marks its
 * matching type as default-selected. It then hands the list and a ShowStyle to a RankPagerAdapter
 * shown in a ViewPager2 that TabLayoutMediator links to the tab row. When no list arrives, it
 * builds a single genre holding a single type from the two ids. initView lays out the full-screen
 * header around the status bar and adjusts titles, margins and mirroring by app language and
 * layout direction.
 */
package com.solbeno.goodnovel.ui.home.rank;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.viewmodels.RankListViewModel;

import com.google.android.material.tabs.TabLayoutMediator;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityRankListBinding;
import com.solbeno.goodnovel.model.RankGenresModel;
import com.solbeno.goodnovel.model.RankTypesModel;

import gs.RankPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import kv.DensityUtils;
import kv.EventMessage;
import kv.LocaleUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import mt.AppBarOffsetListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import ui.TabConfigStrategy;


import yp.LogUtils;

import yt.TabSelectedListener;

public class RankListActivity extends BaseActivity<ActivityRankListBinding, RankListViewModel> {

    /**
     * 二级榜单排行页面类型描述
     */
    public @interface ShowStyle {
        /**
         * HIDE_NONE keeps the genre tabs. initData picks HIDE_TAB when a single genre arrives with
         * genresId -1, and HIDE_TAB_LEFT when no genre list arrives; under HIDE_TAB_LEFT,
         * RankNativeFragment also hides its left type list.
         */
        int HIDE_NONE = 0;
        int HIDE_TAB = 1;
        int HIDE_TAB_LEFT = 2;
    }

    public static final int DEFAULT_SHOW_STYLE = ShowStyle.HIDE_NONE;
    /**
     * Set in initData and copied into the pager adapter; any value other than HIDE_NONE also hides
     * the tab container on this screen.
     */
    public int showStyle = DEFAULT_SHOW_STYLE;
    /**
     * Read from the intent with 0 as the default and matched against genre ids to choose the
     * starting page; -1 together with a one-genre list selects HIDE_TAB.
     */
    public int genresId;
    /**
     * Read from the intent with 0 as the default; the first type with this id inside the starting
     * genre is flagged default-selected.
     */
    public int typeId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    public final int getBindingVariable() {
        return 58;
    }

    @Override
    public final void initBackButton() {
        // In right-to-left layouts the back arrow is turned half a circle so it points toward the
        // leading edge.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.back.setRotation(180);
        }
        binding.back.setOnClickListener(view -> finish());
    }

    @Override
    public final void initData() {
        Intent intent = this.getIntent();
        // Stays null when there is no intent or no list extra, which leads to the single-genre
        // list built below.
        List<RankGenresModel> rankItems = null;
        if(intent != null) {
            genresId = intent.getIntExtra("key.genres.id", 0);
            typeId = intent.getIntExtra("key.type.id", 0);
            if(DensityUtils.DEBUG) {
                StringBuilder builder = new StringBuilder("genresId : ").append(genresId).append(", typeId : ");
                LogUtils.appendAndLog(typeId, builder);
            }
            if(intent.hasExtra("key.rank.items")) {
                rankItems = (List<RankGenresModel>) intent.getSerializableExtra("key.rank.items");
            }
        }
        // An empty or missing list is replaced by one genre whose one type carries the requested
        // ids, both titled "None". The pager then always has exactly one page that can still
        // request books for those ids, and the left type list is hidden.
        if(DensityUtils.isEmpty(rankItems)) {
            showStyle = ShowStyle.HIDE_TAB_LEFT;
            rankItems = new ArrayList<>();
            RankGenresModel genresModel = new RankGenresModel(genresId, "None");
            RankTypesModel typesModel = new RankTypesModel(typeId, "None");
            ArrayList<RankTypesModel> typeItems = new ArrayList<>();
            typeItems.add(typesModel);
            genresModel.setRankTypes(typeItems);
            rankItems.add(genresModel);
        } else {
            // With exactly one genre and genresId -1 the tab row is hidden; a single genre with
            // any other id keeps HIDE_NONE.
            if(rankItems.size() == 1) {
                if(genresId == -1) {
                    showStyle = ShowStyle.HIDE_TAB;
                }
            }
        }
        if(DensityUtils.DEBUG) {
            StringBuilder builder = new StringBuilder();
            builder.append("showStyle : ");
            LogUtils.appendAndLog(showStyle, builder);
        }
        // Defaults to the first page when no genre id matches, e.g. genresId 0 against genres with
        // ids 3 and 7 opens page 0 with no type flagged.
        int startPos = 0;
        if(DensityUtils.isNotEmpty(rankItems)) {
            for (int i = 0; i < rankItems.size(); i++) {
                RankGenresModel genres = rankItems.get(i);
                // Only the first matching genre is used, and within it only the first matching
                // type is flagged. RankNativeFragment.initData reads that flag through
                // isDefaultSelected to choose its first type.
                if(genresId == genres.getId()) {
                    startPos = i;
                    if(DensityUtils.isNotEmpty(genres.getRankTypes())) {
                        for (int j = 0; j < genres.getRankTypes().size(); j++) {
                            RankTypesModel typesModel = genres.getRankTypes().get(j);
                            if(typeId == typesModel.getId()) {
                                typesModel.setDefaultSelected(true);
                                break;
                            }
                        }
                    }
                    break;
                }
            }
        }
        RankPagerAdapter pagerAdapter = new RankPagerAdapter(this);
        // addAll copies references, so the adapter gets its own list but shares the model objects,
        // and the default-selected flags set above reach the pages.
        pagerAdapter.items = new ArrayList<>();
        pagerAdapter.showStyle = showStyle;
        pagerAdapter.items.addAll(rankItems);
        binding.viewpager.setAdapter(pagerAdapter);

        // The mediator builds one tab per page from the same genre list the adapter holds.
        new TabLayoutMediator(binding.tabLayout, binding.viewpager, new TabConfigStrategy(5, this, rankItems)).attach();
        // Jumps to the starting page without animation, so the pages in between are not scrolled
        // through.
        binding.viewpager.setCurrentItem(startPos, false);
        // Keeps every page loaded offscreen instead of only the neighbours; the fallback above
        // guarantees at least one item, and ViewPager2 rejects a limit below one.
        binding.viewpager.setOffscreenPageLimit(rankItems.size());

        // Without tabs, the tab container gives way to the line background strip and the
        // coordinator gets a solid white background.
        if(showStyle != ShowStyle.HIDE_NONE) {
            binding.tabLayoutContainer.setVisibility(View.GONE);
            binding.viewLineBg.setBackgroundResource(R.drawable.ic_rank_list_tabbar_bg);
            binding.viewLineBg.setVisibility(View.VISIBLE);
            binding.coordinator.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(RankListViewModel.class);
    }

    @Override
    public final void onNavigationBarHeightChanged(int orientation, int height) {
        // Pads the content above the navigation bar; the callback does nothing while the binding
        // is not yet created.
        if (null != binding) {
            binding.coordinator.setPadding(0, 0, 0, height);
        }
    }


    @Override
    public final void initView() {
        setStatusBarLight(false);
        // The activity draws full screen under a transparent status bar, so the toolbar and top
        // content are padded down by the status bar height, and the toolbar grows to that height
        // plus 42dp.
        int topHeight = ScreenUtils.getStatusBarHeight(this);
        binding.toolbar.setPadding(0, topHeight, 0, 0);
        binding.toolbar.getLayoutParams().height = topHeight +  DensityUtils.dp2px(this, 42 );
        binding.llTopContent.setPadding(0, topHeight, 0, 0);
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this, 6));

        LinearLayout.LayoutParams topFirstTitleParams = (LinearLayout.LayoutParams) binding.tvTopFirstTitle.getLayoutParams();
        LinearLayout.LayoutParams topSecondTitleParams = (LinearLayout.LayoutParams) binding.tvTopSecondTitle.getLayoutParams();
        // Title rows are tuned per app language: ja and ar get 42dp-tall rows, fr and pt get 35dp
        // rows with text size 30, and zh-TW keeps the row height with text size 30; other
        // languages keep the layout values.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "ja") || TextUtils.equals(LocaleUtils.getLanguage(), "ar")) {
            topFirstTitleParams.height = topSecondTitleParams.height = DensityUtils.dp2px(this, 42);
        }else if(TextUtils.equals(LocaleUtils.getLanguage(),"fr") || TextUtils.equals(LocaleUtils.getLanguage(),"pt")){
            topFirstTitleParams.height = topSecondTitleParams.height = DensityUtils.dp2px(this, 35);
            ViewUtils.setTextSize(binding.tvTopFirstTitle,30);
            ViewUtils.setTextSize(binding.tvTopSecondTitle,30);
        }else if (TextUtils.equals(LocaleUtils.getLanguage(), "zh-TW")){
            ViewUtils.setTextSize(binding.tvTopFirstTitle,30);
            ViewUtils.setTextSize(binding.tvTopSecondTitle,30);
        }

        // In right-to-left layouts the left and right decoration icons swap drawables, and the
        // header images and strips are mirrored.
        if (getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
            binding.ivLeftIcon.setImageResource(R.drawable.ic_rank_top_right);
            binding.ivRightIcon.setImageResource(R.drawable.ic_rank_top_left);
            binding.ivShortRankTopRight.setRotationY(180);
            binding.ivTopBg.setRotationY(180);
            binding.ivTabLayoutContainer.setRotation(180);
            binding.viewLineBg.setRotation(180);
        }

        // For ko and th the heading becomes one title, with the second line hidden and the
        // category title row pushed down by 12dp; for in, the two lines get separate ranking and
        // novel strings.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "ko") || TextUtils.equals(LocaleUtils.getLanguage(), "th")) {
            binding.tvTopFirstTitle.setText(getString(R.string.str_novel_ranking));
            binding.tvTopSecondTitle.setVisibility(View.GONE);
            LinearLayout.LayoutParams rankLayoutParams = (LinearLayout.LayoutParams) binding.llCategoryTitle.getLayoutParams();
            rankLayoutParams.topMargin = DensityUtils.dp2px(this, 12);
        }else {
            if (TextUtils.equals(LocaleUtils.getLanguage(), "in")){
                binding.tvTopFirstTitle.setText(getString(R.string.str_ranking));
                binding.tvTopSecondTitle.setText(getString(R.string.str_novel));
            }
        }

        // Both titles get the same two-colour gradient, applied after any text change above so it
        // covers the final text.
        ViewUtils.setTextGradient(binding.tvTopFirstTitle,-7189504,-10078974);
        ViewUtils.setTextGradient(binding.tvTopSecondTitle,-7189504,-10078974);

        //fr、pt、in、de 标题左边距
        if(TextUtils.equals(LocaleUtils.getLanguage(),"fr")
                || TextUtils.equals(LocaleUtils.getLanguage(),"pt")
                || TextUtils.equals(LocaleUtils.getLanguage(),"in")
                || TextUtils.equals(LocaleUtils.getLanguage(),"de")){
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llTopContent.getLayoutParams();
            layoutParams.leftMargin = DensityUtils.dp2px(this, 16);
        }

        binding.tabLayout.addOnTabSelectedListener(new TabSelectedListener());
    }

    @Override
    public final void initAnimation() {

    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public final void onEvent(EventMessage event) {
    }
}
