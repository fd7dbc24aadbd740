/*
 * Reader screen that pages through recommended books passed in the launching intent under "data",
 * with an optional starting slot in "index" and a launch time in "lunchTime". initData does all
 * the setup. It may hand the list back to BookNavigator and close, numbers each book by its
 * original order, and rearranges the list so the first book sits in the middle. It then gives that
 * one list to the content pager adapter and to the slide pager in the top view. The view model's
 * hasShown and currentIndex keep state across reruns of initData, and trackBookIndex logs the
 * current book with its original number.
 */
package com.solbeno.goodnovel.ui.reader.book;

import android.content.Context;
import android.text.TextUtils;

import com.solbeno.goodnovel.viewmodels.ReflowReaderManyBookRecommend2ViewModel;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ReflowReaderManybookRecommend2ActivityBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommend2TopView;

import ev.PageListener;

import gs.Recommend2PagerAdapter;
import gs.BookPagerAdapter;

import iu.CatalogPageChangeListener;
import iu.Recommend2ClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kv.EventMessage;
import kv.BookNavigator;
import kv.DensityUtils;
import kv.SlideTransformer2;

import lu.ReflowRecommend2Listener;

import com.solbeno.goodnovel.base.BaseViewModel;

import ws.EventTracker2;

/**
 * describe：阅读器多书推荐页
 */

public class ReflowReaderManyBookRecommend2Activity extends BaseActivity<ReflowReaderManybookRecommend2ActivityBinding, ReflowReaderManyBookRecommend2ViewModel> implements ReflowRecommend2Listener {
    /**
     * Raw list of Book objects; after initData it holds the alternating order used by both pagers.
     */
    public ArrayList bookList;
    /**
     * Pager position chosen in initData; -1 until then.
     */
    public int currentPosition = -1;
    public Recommend2PagerAdapter adapter;
    public static final int DEFAULT_INDEX = 0;
    public Book currentBook;
    public boolean isLoaded = false;
    public boolean wasShown = false;
    public int startIndex = DEFAULT_INDEX;
    /**
     * Launch time in milliseconds from the intent; 0 when absent, which skips the 10-second age
     * check.
     */
    public Long lunchTime = 0L;

    @Override
    public final int getLayoutId() {
        return R.layout.reflow_reader_manybook_recommend2_activity;
    }

    /**
     * Only the bottom inset is applied to the root layout; the top inset is ignored, and nothing
     * happens while the binding is null.
     */
    @Override
    public final void applyBottomPadding(int top, int bottom) {
        if (mBinding != null) {
            mBinding.rootLayout.setPadding(0, 0, 0, bottom);
        }
    }

    @Override
    public final void initListeners() {
        mBinding.imgCancel.setOnClickListener(view -> finish());
        mBinding.tvCancel.setOnClickListener(new Recommend2ClickListener(this, 1));
        mBinding.tvReading.setOnClickListener(new Recommend2ClickListener(this, 2));
        mBinding.contentVp.addOnPageChangeListener(new PageListener(this, 3));
    }

    @Override
    public final void initObserver() {

    }

    @Override
    public final int getVariableId() {
        return 64;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(ReflowReaderManyBookRecommend2ViewModel.class);
    }

    @Override
    public final void initData() {
        // wasShown is true only when an earlier initData run already set hasShown on the view
        // model; setting it now marks every later run.
        if (mViewModel.hasShown.getValue() != null && mViewModel.hasShown.getValue()) {
            wasShown = true;
        } else {
            wasShown = false;
        }
        mViewModel.hasShown.setValue(true);
        bookList = new ArrayList();
        List list = (List) getIntent().getSerializableExtra("data");
        startIndex = getIntent().getIntExtra("index", DEFAULT_INDEX);
        lunchTime = getIntent().getLongExtra("lunchTime", 0L);
        // finish() only schedules closing, so execution goes on; an empty list later reaches the
        // return in the else branch.
        if (DensityUtils.isEmptyList(list)) {
            finish();
        } else {
            bookList.addAll(list);
        }

        // Reopens the list through BookNavigator and closes when this screen already ran once or
        // the launch time is over 10 seconds old, e.g. 20000 ms ago exceeds 10000; the saved
        // currentIndex is passed only when positive, else 0.
        if (wasShown || (lunchTime > 10 && (System.currentTimeMillis() - lunchTime > 10 * 1000))) {
            if (!DensityUtils.isEmptyList(bookList)) {
                int index = DEFAULT_INDEX;
                if (mViewModel.currentIndex.getValue() != null && mViewModel.currentIndex.getValue() > DEFAULT_INDEX) {
                    index = mViewModel.currentIndex.getValue();
                }
                BookNavigator.openRecommendBook2(this, bookList, index);
            }
            finish();
        }

        if (!DensityUtils.isEmptyList(bookList)) {
            // Numbers books 1..n in their original order; trackBookIndex reports this number.
            for (int k = DEFAULT_INDEX; k < bookList.size(); k++) {
                Book book = (Book) bookList.get(k);
                book.setReflowRecommendIndex(k + 1);
            }

            // 交替放到两端，原先的第一本书排在中间
            LinkedList<Book> linkedList = new LinkedList<>();
            int size = bookList.size();
            // Even indices go to the front and odd ones to the back, e.g. A,B,C,D,E becomes
            // E,C,A,B,D with A at slot 2.
            for (int index = DEFAULT_INDEX; index < size; index++) {
                Book data = (Book) bookList.get(index);
                if (index % 2 == DEFAULT_INDEX) {
                    linkedList.addFirst(data);
                } else {
                    linkedList.addLast(data);
                }
            }

            bookList.clear();
            bookList = new ArrayList();
            bookList.addAll(linkedList);
        } else {
            return;
        }

        adapter = new Recommend2PagerAdapter(getSupportFragmentManager(), 1, 2);
        adapter.dataList = bookList;
        mBinding.contentVp.setAdapter(adapter);

        // Picks the slot of the original first book: size 3 or 4 gives 1, size 5 gives 2; with two
        // books the list is A,B and slot 1 selects B.
        int initPosition;
        if (bookList.size() == 1) {
            initPosition = 0;
        } else if (bookList.size() == 2) {
            initPosition = 1;
        } else {
            initPosition = bookList.size() % 2 == 0 ? bookList.size() / 2 - 1 : (bookList.size() + 1) / 2 - 1;
        }
        // A caller index in 1..size-1 replaces that slot, in the rearranged order.
        if (startIndex > 0 && startIndex < bookList.size()) {
            initPosition = startIndex;
        }

        currentBook = (Book) bookList.get(initPosition);
        mViewModel.currentIndex.setValue(initPosition);

        // With more than four books the pager starts at 1000 * size + slot, e.g. 5 books at slot 2
        // give 5002, which still leaves remainder 2 when divided by 5.
        if (bookList.size() > 4) {
            currentPosition = 1000 * bookList.size() + initPosition;
        } else {
            currentPosition = initPosition;
        }
        mBinding.contentVp.setCurrentItem(currentPosition);

        // The top view's slide pager gets the same list and starting position as the content
        // pager.
        ManyBookRecommend2TopView topView = mBinding.topView;
        topView.currentPosition = currentPosition;
        topView.isInitialized = true;
        topView.binding.vpSlide.setOffscreenPageLimit(10);
        SlideTransformer2 transformer = new SlideTransformer2();
        DensityUtils.dip2px(AppContext.getInstance(), 109);
        DensityUtils.dip2px(AppContext.getInstance(), 83);
        transformer.viewMap = new HashMap<>();
        topView.transformer = transformer;
        topView.binding.vpSlide.setPageTransformer(false, transformer);
        Context context = topView.context;
        BookPagerAdapter slideAdapter = new BookPagerAdapter(0);
        slideAdapter.context = context;
        slideAdapter.dataList = bookList;
        topView.binding.vpSlide.setAdapter(slideAdapter);
        topView.binding.vpSlide.addOnPageChangeListener(new CatalogPageChangeListener(1));
    }

    /**
     * Logs the current book's id, its original 1-based number and the given type; does nothing
     * without a current book id.
     */
    public final void trackBookIndex(int curIndex) {
        if (currentBook != null && !TextUtils.isEmpty(currentBook.bookId)) {
            HashMap<String, Object> maps = new HashMap();
            maps.put("book_id", currentBook.bookId);
            maps.put("book_index", currentBook.reflowRecommendIndex);
            maps.put("type", curIndex);
            EventTracker2.logEvent("hldbstcdj", maps);
        }
    }

    @Override
    public final void onEventMessage(EventMessage message) {

    }
}
