/*
 * Supplies the pages of a ViewPager of store channel tabs. One constructor builds a single native
 * page from a channelId. The other turns each NavItemInfo into a native or web fragment according
 * to its page type. Titles are recorded only for entries that get a fragment, so titleStringList
 * and list stay the same length. itemInfos also keeps entries of other types, so its indices can
 * run ahead of page indices. getItemPosition and destroyItem let the pager drop fragments that are
 * no longer in list after addPages or removeAllTab.
 */
package com.solbeno.goodnovel.adapter.newstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.listener.StoreStatusChangedListener;
import com.solbeno.goodnovel.model.NavItemInfo;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreNativeFragment;
import com.solbeno.goodnovel.ui.home.web.StoreWebFragment;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class NewStorePageAdapter extends FragmentStatePagerAdapter {
    private FragmentManager fragmentManager;
    /**
     * The built fragments in page order. An index here is the ViewPager position.
     */
    private List<BaseFragment> list = new ArrayList<>();
    /**
     * The source nav items. Entries whose page type is neither native nor web stay here but
     * produce no page.
     */
    private List<NavItemInfo> itemInfos = new ArrayList<>();
    private String moduleType;
    private List<String> titleStringList = new ArrayList<>();
    private StoreStatusChangedListener listener;

    public NewStorePageAdapter(@NonNull FragmentManager fm, int behavior, String channelId, String moduleType) {
        super(fm, behavior);
        this.fragmentManager = fm;
        this.moduleType = moduleType;
        createFragmentList(channelId, moduleType);
    }

    /**
     * A null or empty itemInfos returns before anything is built, leaving zero pages until
     * addPages supplies some.
     */
    public NewStorePageAdapter(@NonNull FragmentManager fm, int behavior, List<NavItemInfo> itemInfos, String moduleType,
                               StoreStatusChangedListener listener) {
        super(fm, behavior);
        fragmentManager = fm;
        this.moduleType = moduleType;
        this.listener = listener;
        if (ListUtils.isEmpty(itemInfos)) {
            return;
        }
        this.itemInfos.addAll(itemInfos);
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
     * Rebuilds from scratch with new fragment instances for every entry. channelPos is the index
     * in itemInfos, not in list. For example, with items [other type, NATIVE], the native fragment
     * is page 0 but carries channelPos 1.
     */
    private void createFragmentList() {
        list.clear();
        titleStringList.clear();
        for (int i = 0; i < itemInfos.size(); i++) {
            NavItemInfo itemInfo = itemInfos.get(i);
            // TextUtils.equals accepts null, so an entry with a null page type matches neither
            // branch and is skipped.
            if (TextUtils.equals(itemInfo.getPageType(), "NATIVE")) {
                titleStringList.add(itemInfo.getTitle());
                NewStoreNativeFragment fragment = new NewStoreNativeFragment();
                Bundle bundle = new Bundle();
                bundle.putString("channelId", itemInfo.getChannelId());
                bundle.putString("layerId",itemInfo.getLayerId());
                bundle.putString("logExt",itemInfo.getLogExtStr());
                bundle.putString("channelName", itemInfo.getTitle());
                bundle.putString("moduleType", moduleType);
                bundle.putInt("channelPos",i);
                fragment.setArguments(bundle);
                // Only native pages receive the status listener; web pages are built without it.
                fragment.setListener(listener);
                list.add(fragment);

            } else if (TextUtils.equals(itemInfo.getPageType(), "WEB")) {
                titleStringList.add(itemInfo.getTitle());
                StoreWebFragment fragment = new StoreWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("url", itemInfo.getUrl());
                bundle.putString("layerId",itemInfo.getLayerId());
                bundle.putString("logExt",itemInfo.getLogExtStr());
                fragment.setArguments(bundle);
                list.add(fragment);
            }
        }
    }

    public List<String> getTitleStringList() {
        return titleStringList;
    }


    /**
     * Appends to itemInfos and then rebuilds every fragment. Since list now holds new instances,
     * getItemPosition returns POSITION_NONE for the old ones, and the pager recreates every page.
     * A null argument makes addAll throw.
     */
    public void addPages(List<NavItemInfo> itemInfos) {
        this.itemInfos.addAll(itemInfos);
        createFragmentList();
        notifyDataSetChanged();
    }

    /**
     * Single-channel mode uses channelId for the layer id and channel name too, with channelPos 0.
     * Only list is cleared, so the titles are left as they were; on a fresh adapter they are empty
     * and getPageTitle falls back to the default.
     */
    public void createFragmentList(String channelId, String moduleType) {
        list.clear();
        NewStoreNativeFragment fragment = new NewStoreNativeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("channelId", channelId);
        bundle.putString("layerId",channelId);
        bundle.putString("channelName", channelId);
        bundle.putString("moduleType", moduleType);
        bundle.putInt("channelPos",0);
        fragment.setArguments(bundle);
        list.add(fragment);
    }

    /**
     * Returns the adapter's own list, not a copy.
     */
    public List<BaseFragment> getFragments() {
        return list;
    }

    /**
     * After this the count is 0 and every existing fragment gets POSITION_NONE, so the pager
     * destroys them all.
     */
    public void removeAllTab() {
        list.clear();
        itemInfos.clear();
        titleStringList.clear();
        notifyDataSetChanged();
    }

    /**
     * The base class handles saved state. When the list has shrunk so that this position no longer
     * exists, the fragment is also removed from the FragmentManager. commitAllowingStateLoss lets
     * that removal go through even after state has been saved. For example, after removeAllTab the
     * count is 0, so every destroyed page is removed.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        if (position >= getCount()) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.remove((Fragment) object).commitAllowingStateLoss();
        }
    }

    /**
     * Fragments still in list report their current index and are kept. Any other object reports
     * POSITION_NONE and is destroyed on the next notifyDataSetChanged.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        if (object instanceof BaseFragment && list.contains(object)) {
            return list.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    /**
     * Returns the index in itemInfos, which equals the page index only when every entry is native
     * or web. An unknown id returns 0, the same as the first tab.
     */
    public int idToPos(String channelId) {
        if (!ListUtils.isEmpty(itemInfos)) {
            for (int i = 0; i < itemInfos.size(); i++) {
                if (TextUtils.equals(itemInfos.get(i).getChannelId(), channelId)) {
                    return i;
                }
            }
        }
        return 0;
    }
   /**
    * Returns null when itemInfos is empty or pos is past its end.
    */
   public String posToId(int pos){
        if (!ListUtils.isEmpty(itemInfos)&&itemInfos.size()>pos) {
            return itemInfos.get(pos).getChannelId();
        }
        return null;
    }

    /**
     * Titles line up with list by index. In single-channel mode no titles are recorded, so the
     * base class value is used.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (!titleStringList.isEmpty()) {
        return titleStringList.get(position);
        }
        return super.getPageTitle(position);
    }

}
