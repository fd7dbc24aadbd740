/*
 * Builds ViewPager pages from NavItemInfo entries: a StoreNativeFragment for each NATIVE entry, a
 * StoreWebFragment for each WEB entry, and nothing for any other page type. Fragments in list keep
 * the order of their entries, while itemInfos keeps every entry, including those that made no
 * fragment. addPages rebuilds every fragment from the combined entries. getItemPosition then
 * reports the old instances as POSITION_NONE, so the pager drops and recreates its pages.
 * destroyItem also removes fragments whose position is past the new count.
 */
package com.solbeno.goodnovel.adapter.storeAdapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.model.NavItemInfo;
import com.solbeno.goodnovel.ui.home.store.StoreNativeFragment;
import com.solbeno.goodnovel.ui.home.web.StoreWebFragment;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class StorePageAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    /**
     * One fragment per NATIVE or WEB entry in itemInfos, in the same order.
     */
    private List<BaseFragment> list = new ArrayList<>();
    private List<NavItemInfo> itemInfos = new ArrayList<>();
    private StoreStatusChangedListener listener;

    public StorePageAdapter(@NonNull FragmentManager fm, int behavior, List<NavItemInfo> navItemInfoList, StoreStatusChangedListener listener) {
        super(fm, behavior);
        this.listener = listener;
        this.fragmentManager = fm;
        this.itemInfos.addAll(navItemInfoList);
        // Fragments are built up front, so getItem only returns an existing instance and never
        // creates one.
        createFragmentList();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // After a rebuild the same position returns the newly made instance, not the one the pager
        // held before.
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    /**
     * Clears first and makes new fragment instances for every entry, including entries that
     * already had a page. An entry whose type matches neither NATIVE nor WEB gets no fragment;
     * TextUtils.equals treats a null type as matching neither.
     */
    private void createFragmentList() {
        list.clear();
        for (int i = 0; i < itemInfos.size(); i++) {
            NavItemInfo navItemInfo = itemInfos.get(i);
            if (TextUtils.equals(navItemInfo.getPageType(), "NATIVE")) {
                Bundle bundle = new Bundle();
                bundle.putString("channelId", navItemInfo.getChannelId());
                bundle.putString("layerId", navItemInfo.getLayerId());
                bundle.putString("logExt", navItemInfo.getLogExtStr());
                bundle.putString("channelName", navItemInfo.getTitle());
                // This is the index in itemInfos, which idToPos also uses.
                bundle.putInt("channelPos", i);
                StoreNativeFragment fragment = new StoreNativeFragment();
                // Only native pages get the status listener; web pages receive none.
                fragment.setListener(listener);
                fragment.setArguments(bundle);
                list.add(fragment);
            }else if(TextUtils.equals(navItemInfo.getPageType(), "WEB")){
                StoreWebFragment webFragment = new StoreWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", navItemInfo.getUrl());
                bundle.putString("layerId", navItemInfo.getLayerId());
                bundle.putString("logExt", navItemInfo.getLogExtStr());
                webFragment.setArguments(bundle);
                list.add(webFragment);
            }
        }
    }

    /**
     * Appends entries and rebuilds all fragments, so existing pages are replaced by fresh
     * instances rather than kept.
     */
    public void addPages(List<NavItemInfo> navItemInfoList) {
        this.itemInfos.addAll(navItemInfoList);
        createFragmentList();
        notifyDataSetChanged();
    }

    public List<BaseFragment> getFragments() {
        return list;
    }

    /**
     * Empties both lists so the pager shows no pages; getItemPosition then returns POSITION_NONE
     * for every old fragment.
     */
    public void removeAllTab() {
        list.clear();
        itemInfos.clear();
        notifyDataSetChanged();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // After the list shrinks, as with removeAllTab, a page past the new count is removed in
        // its own transaction. commitAllowingStateLoss keeps that commit from throwing if state
        // has already been saved.
        if (position >= getCount()) {
            fragmentManager.beginTransaction().remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returns the fragment's current index while it is still in list. Any other object,
        // including fragments dropped by a rebuild, gets POSITION_NONE so the pager destroys it.
        if (object instanceof BaseFragment) {
            if (list.contains((BaseFragment) object)) {
                return list.indexOf(object);
            } else {
                return POSITION_NONE;
            }
        }
        return POSITION_NONE;
    }

    /**
     * Searches every entry in itemInfos, including entries without a fragment, and returns 0 when
     * the list is empty or no channel id matches.
     */
    public int idToPos(String channelId){
        if(!ListUtils.isEmpty(itemInfos)){
            for (int i = 0; i < itemInfos.size(); i++){
                if (TextUtils.equals(itemInfos.get(i).getChannelId(), channelId)){
                    return i;
                }
            }
        }

        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (itemInfos == null || itemInfos.size() == 0) {
            return super.getPageTitle(position);
        }
        // Counts only NATIVE and WEB entries so titles line up with the fragment list. Example:
        // for types NATIVE, other, WEB, position 1 skips the other entry and returns the WEB
        // entry's title.
        int count = -1;
        for (NavItemInfo info : itemInfos) {
            if (TextUtils.equals(info.getPageType(), "NATIVE") || TextUtils.equals(info.getPageType(), "WEB")) {
                if (++count == position) {
                    return info.getTitle();
                }
            }
        }
        return super.getPageTitle(position);
    }
}
