/*
 * Shows the chapter catalog for one comic. initData reads the book id, progress text, wait
 * settings and promotion type from the intent, and finishes at once if the id is empty or the book
 * is not in the local database. Otherwise it builds a one-page pager whose adapter receives those
 * values and a single catalog fragment, then shows the book's name and cover. Taps on the root or
 * close view, or bus event 10041, finish the screen.
 */
package com.solbeno.goodnovel.ui.reader.comic.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import adapter.ComicCatalogPagerAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityComicReaderCatelogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.comic.fragment.ComicCatalogFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import common.EventMessage;
import common.ImageLoader;
import com.solbeno.goodnovel.utils.ScreenUtils;
import common.ViewUtils;

import compat.ViewTagHelper;
import compat.WindowInsetsHelper;

import java.util.ArrayList;
import java.util.WeakHashMap;

import com.solbeno.goodnovel.base.BaseViewModel;

import mz.a_2;

import nu.h_2;

import com.solbeno.goodnovel.viewmodels.CatalogViewModel;

public class ComicReaderCatalogActivity extends BaseActivity<ActivityComicReaderCatelogBinding, CatalogViewModel> {

    /**
     * Default for any extra missing from the intent.
     */
    public static final int defaultValue = 0;

    public Book book;
    public String bookId;

    /**
     * Passed through unchanged from the intent to the pager adapter.
     */
    public String percent;
    public long lastAbleWaitChapterId;

    public int waitModel;
    public int promotionType;


    public ArrayList fragments;

    public ComicCatalogPagerAdapter pagerAdapter;
    public boolean isAuthor;

    /**
     * Finishes through super.finish, then reports the click to the Sensors auto-track helper.
     */
    public static void finishOnClick(ComicReaderCatalogActivity activity, View view) {
        activity.super$finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void closeOnClick(ComicReaderCatalogActivity activity, View view) {
        activity.super$finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_comic_reader_catelog;
    }

    @Override
    public final int getReaderType() {
        return 0;
    }

    @Override
    public final void initViewObservable() {
        // Installs an insets listener on the bottom view and uses bar mode 2 for this screen.
        WeakHashMap viewMap = WindowInsetsHelper.viewMap;
        ViewTagHelper.setInsetsListener(mBinding.bottomView, new a_2(this, 5));
        ScreenUtils.setBarMode(this, 2, false);

    }

    @Override
    public final void initData() {
        ViewUtils.applyTitleStyle(mBinding.title);


        Intent intent = getIntent();
        bookId = intent.getStringExtra("bookId");
        percent = intent.getStringExtra("percent");
        // Missing extras become 0.
        lastAbleWaitChapterId = intent.getLongExtra("lastAbleWaitChapterId", defaultValue);
        waitModel = intent.getIntExtra("waitModel", defaultValue);
        promotionType = intent.getIntExtra("promotionType", defaultValue);

        // The title style has already been applied, but nothing else is set up before finishing on
        // an empty id.
        if (TextUtils.isEmpty(bookId)) {
            super.finish();
            return;
        }

        book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            super.finish();
            return;
        }


        // True when the stored user id matches the book's author id. TextUtils.equals also returns
        // true when both are null.
        isAuthor = TextUtils.equals(ViewUtils.getString("sp.user.id"), book.authorId);



        // The pager holds exactly one fragment.
        fragments = new ArrayList();
        Fragment fragmentCatalog = new ComicCatalogFragment();
        fragments.add(fragmentCatalog);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        ComicCatalogPagerAdapter adapter = new ComicCatalogPagerAdapter(supportFragmentManager, 0);
        adapter.activity = this;
        adapter.fragments = fragments;
        adapter.bookId = bookId;
        adapter.percent = percent;
        adapter.waitModel = waitModel;
        adapter.isAuthor = isAuthor;
        adapter.lastAbleWaitChapterId = lastAbleWaitChapterId;
        adapter.promotionType = promotionType;
        pagerAdapter = adapter;
        // Swiping is disabled, so the single page cannot be moved.
        mBinding.viewpager.setCanScroll(false);
        mBinding.viewpager.setAdapter(pagerAdapter);

        // The tab layout takes its tabs from the adapter's page titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewpager);

        ViewUtils.setText(mBinding.title, book.bookName);
        ImageLoader.with(this).load(book.cover, mBinding.image, null);

    }


    @Override
    public final BaseViewModel createViewModel() {
        mViewModel = (CatalogViewModel) obtainViewModel(CatalogViewModel.class);
        return mViewModel;
    }

    @Override
    public final void onEvent(EventMessage message) {
        if (message != null) {
            int what = message.code;
            // Any other code is ignored.
            if (what == 10041) {
                super.finish();
            }
        }
    }

    @Override
    public final void initListeners() {

        mBinding.goDetail.setOnClickListener(new h_2(this, 0));
        // Taps on the root layout, like the close button, finish the screen.
        mBinding.layoutRoot.setOnClickListener(view -> finishOnClick(this, view));
        mBinding.close.setOnClickListener(view -> closeOnClick(this, view));

    }

    /**
     * Lets the static click helpers call the superclass finish on this activity.
     */
    private void super$finish() {
        super.finish();
    }

}
