/*
 * Supplies a ViewPager with one fragment per navigation entry whose page type is NATIVE or WEB,
 * and skips entries of any other type. itemInfos keeps every entry while list holds only the built
 * fragments, so the two lists can differ in length and index. Each change to the entries rebuilds
 * all fragments from scratch and calls notifyDataSetChanged. getItemPosition reports POSITION_NONE
 * for fragments no longer in list, so the pager drops them.
 */
package com.solbeno.goodnovel.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.model.NavItemInfo;
import com.solbeno.goodnovel.ui.home.store.StoreNativeFragment;
import com.solbeno.goodnovel.ui.home.store.StoreWebFragment;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城页面中的多页面配置适配器
 */
public class StorePageAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> list = new ArrayList<>();
    private List<NavItemInfo> itemInfos = new ArrayList<>();

    private FragmentManager fragmentManager;

    /**
     * Constructor
     *
     * @param fm       fragment manager
     * @param behavior behavior
     */
    public StorePageAdapter(@NonNull FragmentManager fm, int behavior, List<NavItemInfo> infos) {
        super(fm, behavior);
        fragmentManager = fm;
        itemInfos.addAll(infos);
        createFragmentList();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * 创建页面
     */
    private void createFragmentList() {
        list.clear();
        for (int i = 0; i < itemInfos.size(); i++) {
            NavItemInfo itemInfo = itemInfos.get(i);
            if (TextUtils.equals(itemInfo.getPageType(), "NATIVE")) {
                StoreNativeFragment fragment = new StoreNativeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("channelId", itemInfo.getChannelId());
                bundle.putString("layerId", itemInfo.getLayerId());
                bundle.putString("channelName", itemInfo.getTitle());
                // channelPos is the index in itemInfos, counting skipped entries. With entries
                // [NATIVE, other, NATIVE], the second native page gets 2 while its pager position
                // is 1.
                bundle.putInt("channelPos", i);
                fragment.setArguments(bundle);
                list.add(fragment);
            } else if (TextUtils.equals(itemInfo.getPageType(), "WEB")) {
                StoreWebFragment fragment = new StoreWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", itemInfo.getUrl());
                bundle.putString("layerId", itemInfo.getLayerId());
                fragment.setArguments(bundle);
                list.add(fragment);
            }
        }
    }

    /**
     * 追加页面列表数据
     */
    public void addPages(List<NavItemInfo> list) {
        itemInfos.addAll(list);
        // Rebuilds every fragment, so existing pages get new instances too, not just the appended
        // ones.
        createFragmentList();
        notifyDataSetChanged();
    }

    public List<BaseFragment> getFragments() {
        return list;
    }

    /**
     * Remove all tabs
     */
    public void removeAllTab() {
        list.clear();
        itemInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // Once the page count has shrunk below this position, as after removeAllTab, the fragment
        // is also removed from the FragmentManager. commitAllowingStateLoss lets this run even
        // after state has been saved.
        if (position >= getCount()) {
            fragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment && list.contains(object)) {
            // Old fragments replaced by createFragmentList fall through to POSITION_NONE and are
            // destroyed by the pager.
            return list.indexOf(object);
        }
        return POSITION_NONE;
    }

    public int idToPos(String channelId) {
        if (!ListUtils.isEmpty(itemInfos)) {
            for (int index = 0; index < itemInfos.size(); index++) {
                // Returns the index in itemInfos, which equals the pager position only when no
                // entry before it has another page type. An unknown id or an empty list gives 0.
                if (TextUtils.equals(itemInfos.get(index).getChannelId(), channelId))
                    return index;
            }
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (itemInfos == null || itemInfos.size() == 0) {
            return super.getPageTitle(position);
        }
        int count = -1;
        for (NavItemInfo info : itemInfos) {
            if (TextUtils.equals(info.getPageType(), "NATIVE") || TextUtils.equals(info.getPageType(), "WEB")) {
                // count advances only for pages that get a fragment, so the title matches the
                // fragment at that position. For [NATIVE, other, WEB], position 1 returns the
                // third entry's title.
                if (++count == position) {
                    return info.getTitle();
                }
            }
        }
        return super.getPageTitle(position);
    }
}
