/*
 * Hosts a book's table of contents and bookmarks as two tabs in a view pager. initData first
 * applies a theme from night mode or reader style. It then reads the book context from the Intent
 * and loads the Book from the database, preferring nowBookId over bookId. It closes the screen if
 * no book id or book is found. Otherwise it copies all the context fields into a
 * CatalogPagerAdapter and reopens the tab saved in preferences. onEventMessage closes the screen
 * for either of two event codes.
 */
package com.solbeno.goodnovel.ui.reader.book;

import ae0.ReaderSettingManager;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ViewGroup;

import bx.CurrencyFormatter;
import com.solbeno.goodnovel.viewmodels.ReaderCatalogViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityReaderCatelogBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.book.fragment.BookMarkFragment;
import com.solbeno.goodnovel.ui.reader.book.fragment.CatalogFragment;

import iu.CatalogClickListener;
import iu.CatalogPageChangeListener;
import iu.CatalogPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kv.ImageLoader;
import kv.EventMessage;
import kv.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ReaderCatalogActivity extends BaseActivity<ActivityReaderCatelogBinding, ReaderCatalogViewModel> {
    public int waitModel;
    /**
     * Starts as an empty map. initData replaces it with the "seriesMap" extra whenever the Intent
     * has any extras at all.
     */
    public HashMap seriesMap = new HashMap();
    /**
     * Filled from Intent extras, defaulting to 0 when absent. It is passed unchanged to the pager
     * adapter together with waitModel and promotionType.
     */
    public long lastAbleWaitChapterId;
    public boolean isAuthorOfBook;
    /**
     * Required: initData finishes the screen when this is empty.
     */
    public String bookId;
    /**
     * When non-empty, this id rather than bookId selects the Book loaded from the database.
     */
    public String nowBookId;
    public String percent;
    public int promotionType;
    public CatalogPagerAdapter pagerAdapter;
    /**
     * Holds the catalog fragment at index 0 and the bookmark fragment at index 1. These positions
     * match the tab index stored under "sp.catalog.index".
     */
    public ArrayList fragments;
    public Book book;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reader_catelog;
    }

    @Override
    public int getBindingVariable() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        // Also stores the shared model in sharedModel before returning the view model. The cast
        // throws ClassCastException if the shared model is not a CurrencyFormatter.
        sharedModel = (CurrencyFormatter) getSharedModel();
        return getViewModel(ReaderCatalogViewModel.class);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is turned off in night mode and on in every other case.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            return false;
        }
        return !false;
    }

    @Override
    public boolean isStatusBarTranslucent() {
        // The translucent status bar follows the same rule: off in night mode and on otherwise.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            return false;
        }
        return !false;
    }

    @Override
    public void initListener() {
        // goDetail and layoutRoot share the CatalogClickListener type and are told apart by the
        // selector 0 or 1.
        binding.goDetail.setOnClickListener(new CatalogClickListener(this, 0));
        binding.layoutRoot.setOnClickListener(new CatalogClickListener(this, 1));
        binding.imgClose.setOnClickListener(view -> finish());
        binding.viewpager.addOnPageChangeListener(new CatalogPageChangeListener(0));
    }

    @Override
    public void initObserver() {
    }

    @Override
    public void setBottomHeight(int index, int bottomHeight) {
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = binding.bottomView.getLayoutParams();
            layoutParams.height = bottomHeight;
            // Passing the LayoutParams back through setLayoutParams makes the view lay out again
            // with the new height.
            binding.bottomView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void initData() {
        setFullScreen(false);
        // Night mode takes precedence. The reader style is read only when night mode is off.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_black);
            binding.title.setTextColor(getResources().getColor(R.color.color_80_ffffff));
            binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_999999));
            binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
            binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
            binding.imgLine.setBackgroundColor(getResources().getColor(R.color.color_100_3f3f3f));
            binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_black);
            binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_100_EE3799));
            binding.tabLayout.setTabTextColors(getResources().getColor(R.color.color_80_ffffff), getResources().getColor(R.color.color_100_EE3799));
            binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_202020));
        } else {
            int readerBgIndex = ReaderSettingManager.getInstance().getReaderStyle();
            // Default comes first here, but it still matches only styles other than 1 and 2. Style
            // 0, and any unexpected index, get the white theme.
            switch (readerBgIndex) {
                default:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_white);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_222222));
                    binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_777777));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                    binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                    binding.imgLine.setBackgroundColor(getResources().getColor(R.color.color_100_EBEBEB));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_white);
                    binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_100_EE3799));
                    binding.tabLayout.setTabTextColors(getResources().getColor(R.color.color_100_666666), getResources().getColor(R.color.color_100_EE3799));
                    binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_ffffff));
                    break;
                case 1:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_yellow);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_999999));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                    binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                    binding.imgLine.setBackgroundColor(getResources().getColor(R.color.color_100_E5B4D5));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_yellow);
                    binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_100_FFB534));
                    binding.tabLayout.setTabTextColors(getResources().getColor(R.color.color_100_2E1E02), getResources().getColor(R.color.color_100_FFB534));
                    binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_FEEED2));
                    break;
                case 2:
                    binding.relBg.setBackgroundResource(R.drawable.shape_reader_catelog_bg_green);
                    binding.title.setTextColor(getResources().getColor(R.color.color_100_102802));
                    binding.tvDetail.setTextColor(getResources().getColor(R.color.color_100_999999));
                    binding.imgArrow.setBackgroundResource(R.drawable.icon_catelog_right_arrow_black);
                    binding.imgClose.setBackgroundResource(R.drawable.icon_reader_catelog_close);
                    binding.imgLine.setBackgroundColor(getResources().getColor(R.color.color_100_EDF4E9));
                    binding.tabLayout.setSelectedTabIndicator(R.drawable.layer_reader_catelog_tab_green);
                    binding.tabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.color_100_56AC28));
                    binding.tabLayout.setTabTextColors(getResources().getColor(R.color.color_100_102802), getResources().getColor(R.color.color_100_56AC28));
                    binding.bottomView.setBackgroundColor(getResources().getColor(R.color.color_100_DEEDD6));
                    break;

            }

        }


        Intent intent = getIntent();
        // Without extras, seriesMap stays the empty map. If extras exist but lack "seriesMap",
        // getSerializable returns null, so seriesMap becomes null.
        if (intent.getExtras() != null) {
            seriesMap = (HashMap) intent.getExtras().getSerializable("seriesMap");
        }
        bookId = intent.getStringExtra("bookId");
        nowBookId = intent.getStringExtra("nowBookId");
        percent = intent.getStringExtra("percent");
        lastAbleWaitChapterId = intent.getLongExtra("lastAbleWaitChapterId", 0);
        waitModel = intent.getIntExtra("waitModel", 0);
        promotionType = intent.getIntExtra("promotionType", 0);
        // With no book id there is nothing to show, so the screen closes before the database
        // lookup and adapter setup.
        if (TextUtils.isEmpty(bookId)) {
            ReaderCatalogActivity.super.finish();
            return;
        }
        if (TextUtils.isEmpty(nowBookId)) {
            // Example: bookId "A" with nowBookId "B" loads book B. The adapter still receives both
            // ids.
            book = DBUtils.getBookInstance().findBookInfo(bookId);
        } else {
            book = DBUtils.getBookInstance().findBookInfo(nowBookId);
        }
        if (book == null) {
            ReaderCatalogActivity.super.finish();
            return;
        }

        // Compares the stored user id with the book's authorId. TextUtils.equals treats two nulls
        // as equal, so a missing user id matches a book with no authorId.
        isAuthorOfBook = TextUtils.equals(ViewUtils.getSpString("sp.user.id"), book.authorId);

        fragments = new ArrayList();
        fragments.add(new CatalogFragment());
        fragments.add(new BookMarkFragment());
        // Every context field is assigned to the adapter before it is attached to the pager.
        CatalogPagerAdapter adapter = new CatalogPagerAdapter(getSupportFragmentManager(), 0);
        adapter.activity = this;
        adapter.fragments = fragments;
        adapter.bookId = bookId;
        adapter.nowBookId = nowBookId;
        adapter.percent = percent;
        adapter.waitModel = waitModel;
        adapter.isAuthorOfBook = isAuthorOfBook;
        adapter.lastAbleWaitChapterId = lastAbleWaitChapterId;
        adapter.promotionType = promotionType;
        adapter.seriesMap = seriesMap;
        pagerAdapter = adapter;
        binding.viewpager.setCanScroll(false);
        binding.viewpager.setAdapter(pagerAdapter);
        // The tabs are built from the adapter's pages, so tab order follows the fragment list
        // order.
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        ViewUtils.setText(binding.title, book.bookName);
        ImageLoader.with(this).loadImage(book.cover, binding.image);
        // Reopen on the bookmark tab when it was the last one shown
        if (ViewUtils.getSpInt(0, "sp.catalog.index") == 1) {
            binding.viewpager.setCurrentItem(1);
        }
        // In right-to-left layouts the detail arrow is turned 180 degrees so it points the other
        // way.
        if (isRtl) {
            binding.imgArrow.setRotation(180);
        }
    }


    @Override
    public void initView() {

    }

    @Override
    public void onEventMessage(EventMessage eventMessage) {
        // Null events are ignored. Codes 10041 and 410001 both close the screen, and any other
        // code does nothing.
        if (eventMessage == null) {
            return;
        }

        if (eventMessage.code == 10041) {
            ReaderCatalogActivity.super.finish();
            return;
        }
        if (eventMessage.code == 410001) {
            ReaderCatalogActivity.super.finish();
            return;
        }
    }
}
