/*
 * Shows a book's table of contents and its bookmarks as two tabs of a pager, laid over the reader.
 * initData reads the book id and reading state from the launching Intent and looks the book up in
 * the local database. It finishes at once if the id is empty or no record exists. Otherwise it
 * builds the pager adapter, which copies the same Intent values into each tab fragment's
 * arguments. initViewObservable sizes a bottom spacer for the navigation bar. The close button, a
 * tap on the root layout and a close-catalog bus event all go through the overridden finish, so
 * each plays the same exit animation.
 */
package com.solbeno.goodnovel.ui.reader;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityReaderCatelogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.fragment.BookMarkFragment;
import com.solbeno.goodnovel.ui.reader.fragment.CatalogFragment;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.viewmodels.ReaderCatalogViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

import reader.xo.util.HwUtils;

public class ReaderCatalogActivity extends BaseActivity<ActivityReaderCatelogBinding, ReaderCatalogViewModel> {

    /**
     * Reading state taken from the launching Intent in initData and handed unchanged to the
     * adapter, which forwards it to both tabs.
     */
    private int waitModel;
    private List<Fragment> fragmentList;
    private String bookId;
    private Book book;
    private String percent;
    private long lastAbleWaitChapterId;
    private int promotionType;
    /**
     * True when the user id stored in SpData equals the book's authorId; compared with
     * TextUtils.equals, so two nulls also count as equal.
     */
    private boolean isAuthor;

    private ViewPagerAdapter mAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_reader_catelog;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public ReaderCatalogViewModel initViewModel() {
        return getActivityViewModel(ReaderCatalogViewModel.class);
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        // Numeric extras that are missing default to 0.
        lastAbleWaitChapterId = intent.getLongExtra("lastAbleWaitChapterId", 0);
        waitModel = intent.getIntExtra("waitModel", 0);
        promotionType = intent.getIntExtra("promotionType", 0);

        // With no book id or no stored Book record there is nothing to show, so the activity
        // closes before any view setup; the code below relies on book being non-null.
        if (TextUtils.isEmpty(bookId)) {
            finish();
            return;
        } else {
            book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book == null) {
                finish();
                return;
            } else {
                isAuthor = TextUtils.equals(SpData.getUserId(), book.authorId);
            }
        }

        // Index 0 is the catalog and index 1 the bookmarks; getPageTitle and the tab alpha set
        // below depend on this order.
        fragmentList = new ArrayList<>();
        fragmentList.add(new CatalogFragment());
        fragmentList.add(new BookMarkFragment());

        mAdapter = new ViewPagerAdapter(this, getSupportFragmentManager(),
                fragmentList, bookId, percent, waitModel, isAuthor,
                lastAbleWaitChapterId, promotionType);
        mBinding.viewpager.setCanScroll(false);
        mBinding.viewpager.setAdapter(mAdapter);
        // setupWithViewPager creates the tabs from the adapter's page titles, so the tabs exist
        // only after this call and getTabAt below depends on it.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);
        TextViewUtils.setText(mBinding.title, book.bookName);
        ImageLoaderUtils.with(this).displayImage(book.cover, mBinding.image);
        // The pager opens on page 0, so the bookmark tab starts dimmed to 0.8. The listener then
        // keeps the selected tab at full alpha and dims the one left behind.
        mBinding.tabLayout.getTabAt(1).view.setAlpha(0.8f);
        mBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            @SensorsDataInstrumented
            public void onTabSelected(TabLayout.Tab tab) {
                tab.view.setAlpha(1f);
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.view.setAlpha(0.8f);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void initListener() {
        mBinding.goDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Opens the detail page of the book that initData loaded from the database.
                JumpPageUtils.openBookDetail(ReaderCatalogActivity.this, book.bookId);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // A tap on the root layout dismisses the catalog just as the close button does; both go
        // through the overridden finish.
        mBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public int getNavigationBarColor() {
        return R.color.transparent;
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the push-up animations replace the default exit transition
        // for every close path.
        overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);
    }

    @Override
    public void initViewObservable() {
        resetPadding();
        ScreenUtils.applyDecorUi(this, 2);
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        if (busEvent == null) {
            return;
        }
        switch (busEvent.action) {
            case Constants.CODE_CLOSE_CATALOGE:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Window window = getWindow();
        // Fullscreen is applied again on each resume, so the flag is in place whenever the catalog
        // comes back to the foreground.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * Gives bottomView the navigation bar's height only when a bar exists, is not hidden and the
     * window is not in multi-window mode; otherwise its height is 0. For example, a visible 48px
     * bar in a full window makes the spacer 48px, while the same device in split screen gets 0.
     * Below Android N, isInMultiWindowMode is not available, so only the bar checks apply.
     */
    public void resetPadding() {
        boolean isHideHw = HwUtils.isNavigationBarHide(this);
        boolean hasNavigationBar = ImmersionBar.hasNavigationBar(this);
        int navigationBarHeight = ImmersionBar.getNavigationBarHeight(getActivity());
        boolean hasNav = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            boolean isMultiWindow = isInMultiWindowMode();
            hasNav = !isMultiWindow;
        } else {
            hasNav = true;
        }
        hasNav = hasNav && hasNavigationBar && !isHideHw;
        ViewGroup.LayoutParams params = mBinding.bottomView.getLayoutParams();
        params.height = !hasNav ? 0 : navigationBarHeight;
        mBinding.bottomView.setLayoutParams(params);
    }

    /**
     * Pairs the prebuilt tab fragments with the reading state. Each time the pager asks for a
     * page, that fragment receives a fresh arguments Bundle holding the same values.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private Context context;
        private List<Fragment> fragments;
        private int waitModel;
        private String bookId;
        private String percent;
        private long lastAbleWaitChapterId;
        private int promotionType;
        private boolean isAuthor;

        public ViewPagerAdapter(Context context, @NonNull FragmentManager fm, List<Fragment> fragments
                , String bookId, String percent, int waitModel, boolean isAuthor, long lastAbleWaitChapterId, int promotionType) {
            super(fm);
            this.context = context;
            this.fragments = fragments;
            this.bookId = bookId;
            this.percent = percent;
            this.waitModel = waitModel;
            this.isAuthor = isAuthor;
            this.lastAbleWaitChapterId = lastAbleWaitChapterId;
            this.promotionType = promotionType;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Every position other than 0 is titled as bookmarks, which matches the two-entry
            // fragment list.
            if (position == 0) {
                return context.getString(R.string.str_reader_catalog_tab_catalogue);
            }
            return context.getString(R.string.str_reader_catalog_tab_bookmark);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Returns the instance already in the list rather than creating one. It attaches
            // arguments under the keys bookId, percent, waitModel, isAuthor, lastAbleWaitChapterId
            // and promotionType, the same keys initData read from the Intent.
            Fragment fragment = fragments.get(position);
            Bundle bundle = new Bundle();
            bundle.putString("bookId", bookId);
            bundle.putString("percent", percent);
            bundle.putInt("waitModel", waitModel);
            bundle.putBoolean("isAuthor", isAuthor);
            bundle.putLong("lastAbleWaitChapterId", lastAbleWaitChapterId);
            bundle.putInt("promotionType", promotionType);
            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
