/*
 * Pager adapter over caller-supplied lists of BaseFragment pages and optional titles, held by
 * reference, so changes the caller makes to them appear after notifyDataSetChanged.
 * getItemPosition keeps each surviving page at its current index and marks others POSITION_NONE,
 * and destroyItem also removes from the FragmentManager any fragment whose position is past the
 * new count.
 */
package com.solbeno.goodnovel.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

public class BaseFragmentPagerAdapter extends FragmentPagerAdapter {
    public List<BaseFragment> mDataList;
    private List<String> mTitles;
    /**
     * Kept so destroyItem can remove fragments itself.
     */
    private FragmentManager fragmentManager;

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<BaseFragment> dataList, List<String> mTitles) {
        super(fragmentManager);
        this.mDataList = dataList;
        this.mTitles = mTitles;
        this.fragmentManager = fragmentManager;
    }

    public BaseFragmentPagerAdapter(@NonNull FragmentManager fragmentManager, List<BaseFragment> dataList,
                                    int behavior, List<String> mTitles) {
        super(fragmentManager, behavior);
        this.mDataList = dataList;
        this.mTitles = mTitles;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public Fragment getItem(int position) {
        return mDataList.get(position);
    }


    /**
     * Clears the lists the caller passed in, so the caller's own lists become empty too.
     */
    public void removeAllTab() {
        mDataList.clear();
        mTitles.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // For pages [A, B, C] with B removed, A gives 0, C gives 1 and B gives POSITION_NONE, so
        // the pager drops B and moves C.
        if (object instanceof BaseFragment) {
            if (mDataList.contains(object)) {
                return mDataList.indexOf(object);
            }
        }
        return POSITION_NONE;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.destroyItem(container, position, object);
        // The base destroyItem only detaches; positions at or past the shrunk count are also
        // removed, e.g. a drop from 3 pages to 1 removes the fragments at 1 and 2.
        // commitAllowingStateLoss lets this run after state has been saved.
        if (position >= getCount()) {
            FragmentManager manager = fragmentManager;
            FragmentTransaction trans = manager.beginTransaction();
            trans.remove((Fragment) object);
            trans.commitAllowingStateLoss();
        }
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    public List getList() {
        return mDataList;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are used only when the list has entries, and then it needs one per page or get
        // throws IndexOutOfBoundsException.
        if (!ListUtils.isEmpty(mTitles)) {
            return mTitles.get(position);
        }
        return super.getPageTitle(position);
    }
}
