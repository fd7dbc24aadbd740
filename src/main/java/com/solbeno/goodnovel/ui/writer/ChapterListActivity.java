/*
 * initData reads the book extras and builds three ChapterListFragment instances, one per channel
 * index, all sharing the bookId. It puts them behind a ViewPager and tab strip and opens the
 * requested tab. The fragments list is the only link to the pages afterwards. The add button asks
 * the current page's fragment for its Book before opening the editor, and row clicks are forwarded
 * to that same fragment. Both use the ViewPager's current index into that list, so list order must
 * match page order.
 */
package com.solbeno.goodnovel.ui.writer;

import android.content.Intent;
import android.view.View;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.base.BaseFragmentPagerAdapter;
import com.solbeno.goodnovel.config.ClickActionType;
import com.solbeno.goodnovel.databinding.ActivityChapterListBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.writer.fragment.ChapterListFragment;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.viewmodels.ChapterListViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chapters of one of the writer's books, in three tabs (writing_tab_arrays order; tab i shows
 * channel i). Row actions reach this activity through its click listener and are handed to the
 * fragment of the current tab; the add button opens the chapter editor for a new chapter.
 */
public class ChapterListActivity extends BaseActivity<ActivityChapterListBinding, ChapterListViewModel> {

    /**
     * Passed to every fragment, which loads its own chapters.
     */
    private String bookId;
    private String bookName;
    /**
     * Requested starting tab; clamped to 0..2 in initData.
     */
    private int selectPos;
    /**
     * Page i of the adapter is fragments.get(i); click routing relies on that match.
     */
    private final List<BaseFragment> fragments = new ArrayList<>();

    @Override
    public int initVariableId() {
        return 47;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_chapter_list;
    }

    @Override
    public ChapterListViewModel initViewModel() {
        return getActivityViewModel(ChapterListViewModel.class);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            bookId = intent.getStringExtra("bookId");
            bookName = intent.getStringExtra("bookName");
            // Missing extras leave bookId and bookName null and selectPos at 0.
            selectPos = intent.getIntExtra("selectPos", 0);
        }
        mBinding.titleCommonView.setCenterText(bookName);
        List<String> titles = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.writing_tab_arrays)));
        // Cleared first, so a second initData call does not leave six pages.
        fragments.clear();
        // Channel index i equals the tab index, so tab 0 shows channel 0.
        for (int i = 0; i < 3; i++) {
            fragments.add(new ChapterListFragment().getInstance(i, bookId));
        }
        BaseFragmentPagerAdapter adapter = new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, 1, titles);
        mBinding.viewpager.setAdapter(adapter);
        // Equal to the page count, so once pages are created they stay alive when the user
        // switches tabs.
        mBinding.viewpager.setOffscreenPageLimit(fragments.size());
        // Out-of-range values fall back to the first tab: 5 becomes 0 and -1 becomes 0.
        if (selectPos < 0 || selectPos >= fragments.size()) {
            selectPos = 0;
        }
        mBinding.tabLayout.setupWithViewPager(selectPos, mBinding.viewpager, titles, 2);
        // false jumps straight to the tab with no swipe animation.
        mBinding.viewpager.setCurrentItem(selectPos, false);
    }

    @Override
    public void initListener() {
        mBinding.titleCommonView.setOnLeftClickListener(view -> finish());
        mBinding.createChapter.setOnClickListener(v -> {
            // The tab index also goes to the editor as its position argument.
            int position = mBinding.viewpager.getCurrentItem();
            Book book = ((ChapterListFragment) fragments.get(position)).getBookBean();
            // If the current fragment has no Book yet, the tap does nothing.
            if (book != null) {
                JumpPageUtils.lunchCreateChapterActivity(this, null, book, position, false);
            }
        });
    }

    @Override
    public void setItemClickListener(View v, ClickActionType actionType) {
        int position = mBinding.viewpager.getCurrentItem();
        // Guards the index before forwarding; an out-of-range index drops the click.
        if (position >= 0 && position < fragments.size()) {
            fragments.get(position).setItemClickListener(v, actionType);
        }
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    protected void dealWithAction(BusEvent event) {
    }
}
