/*
 * Hosts a two-page screen of gift reward rankings for one book. initData reads the book id from
 * the launching intent and gives a monthly fragment and an overall fragment each their own copy in
 * an arguments Bundle. It then puts both in a pager tied to a tab strip whose tabs get a custom
 * title-and-icon view. initView sets the window colour and pushes the title bar below the status
 * bar. onEvent turns one kind of bus message carrying gift fields into a GiftRewardEventCallback
 * and posts it through ApiEventRegistry.
 */
package com.solbeno.goodnovel.ui.reawrd;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solbeno.goodnovel.viewmodels.GiftRewardRankViewModel;

import com.google.android.material.tabs.TabLayout;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityGiftRewardRankBinding;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import callback.GiftRewardEventCallback;

import adapter.RankPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import utils.EventMessage;
import utils.LocaleUtils;
import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

import app.AppHolder;

import rankreward.RankActivityClickListener;
import rankreward.RankTabSelectedListener;

public class GiftRewardRankActivity extends BaseActivity<ActivityGiftRewardRankBinding, GiftRewardRankViewModel> {
    /**
     * Filled from the intent extras in initData; the launching intent must carry extras, because
     * getExtras() returns null without them and the lookup then throws.
     */
    public String bookId = "";
    /**
     * Page 0 is the monthly ranking, since monthFragment is added to fragmentList first.
     */
    public static final int DEFAULT_TAB_INDEX = 0;
    /**
     * Raw list whose order fixes page order; index i here must match index i of the titles list
     * built in initData.
     */
    public final ArrayList fragmentList = new ArrayList();
    public GiftRewardRankMonthFragment monthFragment;
    public GiftRewardRankTotalFragment totalFragment;

    public String pendingText = "";

    @Override
    public final int getLayoutId() {
        return R.layout.activity_gift_reward_rank;
    }

    @Override
    public final void initListener() {
        binding.llViewsTipsLayout.setOnClickListener(new RankActivityClickListener(this, 1));
        // The close icon simply ends the activity; no result is set.
        binding.imgClose.setOnClickListener(view -> finish());
        binding.tvRestore.setOnClickListener(new RankActivityClickListener(this, 3));
        binding.customTabLayout.addOnTabSelectedListener(new RankTabSelectedListener());
    }

    @Override
    public final int getInitVariableId() {
        return 0;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(GiftRewardRankViewModel.class);
    }

    @Override
    public final void initObserver() {
    }

    @Override
    public final void setRootPadding(int top, int bottom) {
        // binding can still be null if the base class calls this before inflation; only top and
        // bottom are applied, with horizontal padding forced to zero.
        if (binding != null) {
            binding.layoutRoot.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void initData() {
        bookId = getIntent().getExtras().getString("bookId");
        monthFragment = new GiftRewardRankMonthFragment();
        // Each fragment gets its own Bundle, so changing one fragment's arguments never touches
        // the other's.
        Bundle bundle = new Bundle();
        bundle.putString("bookId", bookId);
        monthFragment.setArguments(bundle);
        totalFragment = new GiftRewardRankTotalFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("bookId", bookId);
        totalFragment.setArguments(bundle2);
        fragmentList.add(monthFragment);
        fragmentList.add(totalFragment);
        RankPagerAdapter adapter = new RankPagerAdapter(getSupportFragmentManager(), 1, 1);
        // The adapter's page list is assigned before it is handed to the pager, so the pager sees
        // both pages on its first layout.
        adapter.fragments = fragmentList;
        binding.viewpager.setAdapter(adapter);
        // setupWithViewPager rebuilds the tabs from the adapter, one per page, so it must follow
        // setAdapter, and the custom tab views below must be applied after it or they would be
        // replaced.
        binding.customTabLayout.setupWithViewPager(binding.viewpager);
        binding.viewpager.setCurrentItem(DEFAULT_TAB_INDEX, false);
        // With two pages the limit is 2, so neither fragment is destroyed when the user switches
        // tabs and each keeps its loaded list.
        binding.viewpager.setOffscreenPageLimit(fragmentList.size());
        // Filipino ("fil") and Indonesian ("in", the legacy Java code for Indonesian) get an extra
        // right margin on the tips text; other languages keep the layout value.
        if (TextUtils.equals(LocaleUtils.getLanguage(), "fil") || TextUtils.equals(LocaleUtils.getLanguage(), "in")) {
            ViewGroup.MarginLayoutParams params =
                    (ViewGroup.MarginLayoutParams) binding.tvViewsTipsText.getLayoutParams();
            params.rightMargin = (int) getResources().getDimension(R.dimen.dp_15);
            binding.tvViewsTipsText.setLayoutParams(params);
        }
        ArrayList titles = new ArrayList();
        titles.add(getResources().getString(R.string.str_monthly_ranking));
        titles.add(getResources().getString(R.string.str_overall_ranking));
        // getTabAt and getCustomView can both return null, so a missing tab or view is skipped
        // rather than crashing; both tabs use the same icon drawable.
        for (int i = 0; i < fragmentList.size(); i++) {
            TabLayout.Tab tab = binding.customTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.view_rank_tab);
                View v = tab.getCustomView();
                if (v != null) {
                    TextView title = (TextView) v.findViewById(R.id.tab_name);
                    ImageView icon = (ImageView) v.findViewById(R.id.img_desc);
                    icon.setImageResource(R.drawable.gift_rank_total_qp);
                    title.setText((CharSequence) titles.get(i));
                    icon.setOnClickListener(new RankActivityClickListener(this, 0));
                }
            }
        }
    }



    @Override
    public final void initView() {
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.color_100_F4F6F8)));
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.relTitle.getLayoutParams();
        int height = ScreenUtils.getStatusBarHeight(this);
        // Top margin is the status bar height plus DensityUtils.dp(5), so the title sits just
        // under the status bar in this full-screen layout.
        params.topMargin = DensityUtils.dp(AppHolder.appContext, 5) + height;
        binding.relTitle.setLayoutParams(params);
    }

    @Override
    public final boolean isFullScreen() {
        return true;
    }

    @Override
    public final void onEvent(EventMessage msg) {
        // A null message is ignored; other codes fall through with no action.
        if (msg == null) {
            return;
        }
        if (msg.code == 410035) {
            // msg.data is cast unchecked: null returns early, while a non-HashMap value would
            // throw ClassCastException.
            HashMap<String, String> map = (HashMap<String, String>) msg.data;
            if (map == null) {
                return;
            }
            // Only messages whose "source" entry equals "5" are handled; a missing source is
            // treated as a mismatch and ignored.
            if (!TextUtils.equals("5", map.get("source"))) {
                return;
            }
            String contribution = map.get("gift_contribution");
            String message = map.get("gift_name");
            String coverUrl = map.get("gift_icon");
            String giftId = map.get("gift_id");
            String isSVip = map.get("gift_type");
            String giftPrice = map.get("gift_price");
            // Argument order differs from read order: gift_type is passed before gift_id, then the
            // price and the fixed 6 last.
            ApiEventRegistry.post(new GiftRewardEventCallback(this, contribution, message, coverUrl, isSVip, giftId, giftPrice, 6));
        }
    }
}
