/*
 * Supplies a two-page pager for an author's page: page 0 is an AuthorBookFragment built with the
 * author id and source 1 in its arguments, and page 1 is a CommunityFragment from getInstance(3,
 * authorId). Both fragments are built once in the constructor and held in a list that getItem and
 * getCount read. setPageTitle swaps the first tab's label and calls notifyDataSetChanged so the
 * pager asks for titles again.
 */
package com.solbeno.goodnovel.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.ui.community.CommunityFragment;
import com.solbeno.goodnovel.ui.detail.AuthorBookFragment;

import java.util.ArrayList;
import java.util.List;

public class UserPageAdapter extends FragmentStatePagerAdapter {

    private List<BaseFragment> list = new ArrayList<>();
    private String title = "Stories";
    private String authorId;

    public UserPageAdapter(@NonNull FragmentManager fm, int behavior, String authorId) {
        super(fm, behavior);
        this.authorId = authorId;
        // authorId must be assigned before this call, because both fragments are built with it.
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

    private void createFragmentList() {
        list.clear();
        Bundle bundle = new Bundle();
        bundle.putString("authorId", authorId);
        bundle.putInt("source", 1);
        AuthorBookFragment f = new AuthorBookFragment();
        f.setArguments(bundle);
        list.add(f);
        list.add(CommunityFragment.getInstance(3, authorId));
    }

    public List<BaseFragment> getFragments() {
        return list;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning the current index keeps the held fragments in place when notifyDataSetChanged
        // runs, and anything not in the list gets POSITION_NONE so the pager drops it.
        if (object instanceof BaseFragment && list.contains(object)) {
            return list.indexOf(object);
        } else {
            return POSITION_NONE;
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the fixed label "Posts".
        if (position == 0) {
            return title;
        } else {
            return "Posts";
        }
    }

    public void setPageTitle(String title) {
        this.title = title;
        notifyDataSetChanged();
    }
}
