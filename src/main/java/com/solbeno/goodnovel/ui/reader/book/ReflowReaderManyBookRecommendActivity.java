/*
 * Reader screen that pages through recommended books from the launching intent, with a title bar
 * and a button whose icon shows whether the current book is on the shelf. initData reads "data",
 * "index" and "lunchTime", and may reopen the list through BookNavigator and close. It numbers the
 * books by original order, rearranges them so the first book is centred, and feeds that one list
 * to both the content pager and the top view's slide pager. The view model's hasShown and
 * currentIndex keep state across reruns, and its resultData is observed from initObserver.
 */
package com.solbeno.goodnovel.ui.reader.book;

import android.content.Context;

import av.ViewModelObserver;

import com.solbeno.goodnovel.viewmodels.ReflowReaderManyBookRecommendViewModel;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ReflowReaderManybookRecommendActivityBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.reader.book.view.ManyBookRecommendTopView;

import ev.PageListener;

import gs.BookPagerAdapter;
import gs.RecommendPagerAdapter;

import iu.RecommendClickListener;
import iu.CatalogPageChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import kv.EventMessage;
import kv.BookNavigator;
import kv.DensityUtils;
import kv.DramaListener;
import kv.SlideTransformer;

import lu.ReflowRecommendListener;

import com.solbeno.goodnovel.base.BaseViewModel;

/**
 * describe：阅读器多书推荐页
 */

public class ReflowReaderManyBookRecommendActivity extends BaseActivity<ReflowReaderManybookRecommendActivityBinding, ReflowReaderManyBookRecommendViewModel> implements ReflowRecommendListener {
    public ArrayList bookList;
    public RecommendPagerAdapter adapter;
    public int currentPosition = -1;
    public static final int DEFAULT_INDEX = 0;
    public Book currentBook;
    public boolean isLoaded = false;
    public boolean wasShown = false;
    public int startIndex = DEFAULT_INDEX;
    public Long lunchTime = 0L;
    /**
     * Top margin in pixels (164 dp) passed to the content adapter.
     */
    public int topInset;


    /**
     * True only when the database returns the book with isAddBook equal to 1 and bookMark
     * "normal"; a book that is not found gives false.
     */
    public static boolean isBookAdded(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book != null && 1 == book.isAddBook && "normal".equals(book.bookMark)) {
            return true;
        }
        return false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.reflow_reader_manybook_recommend_activity;
    }

    /**
     * Applies both top and bottom insets to the root layout, unless the binding is not yet
     * available.
     */
    @Override
    public final void applyBottomPadding(int top, int bottom) {
        if (mBinding != null) {
            mBinding.rootLayout.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void initListeners() {
        mBinding.tvReading.setOnClickListener(new RecommendClickListener(this, 0));
        mBinding.imgAddBook.setOnClickListener(new RecommendClickListener(this, 1));
        mBinding.contentVp.addOnPageChangeListener(new PageListener(this, 4));
        mBinding.detailsScrollView.setOnScrollChangeListener(new DramaListener(this, 24));
    }

    @Override
    public final void initObserver() {
        mViewModel.resultData.observe(this, new ViewModelObserver(this, 9));
    }

    @Override
    public final int getVariableId() {
        return 65;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(ReflowReaderManyBookRecommendViewModel.class);
    }

    @Override
    public final void initData() {
        // wasShown is true only when an earlier initData run already set hasShown; setting it now
        // marks every later run.
        if (mViewModel.hasShown.getValue() != null && mViewModel.hasShown.getValue()) {
            wasShown = true;
        } else {
            wasShown = false;
        }
        mViewModel.hasShown.setValue(true);
        topInset = DensityUtils.dip2px(this, 164);
        bookList = new ArrayList();
        List list = (List) getIntent().getSerializableExtra("data");
        startIndex = getIntent().getIntExtra("index", DEFAULT_INDEX);
        lunchTime = getIntent().getLongExtra("lunchTime", 0L);
        // finish() only schedules closing, so execution continues; an empty list later reaches the
        // return in the else branch.
        if (DensityUtils.isEmptyList(list)) {
            finish();
        } else {
            bookList.addAll(list);
        }
        // Reopens through BookNavigator and closes when this screen already ran or the launch time
        // is over 10 seconds old; a non-positive saved index falls back to 0.
        if (wasShown || (lunchTime > 10 && (System.currentTimeMillis() - lunchTime > 10 * 1000))) {
            if (!DensityUtils.isEmptyList(bookList)) {
                int index = DEFAULT_INDEX;
                if (mViewModel.currentIndex.getValue() != null && mViewModel.currentIndex.getValue() > DEFAULT_INDEX) {
                    index = mViewModel.currentIndex.getValue();
                }
                BookNavigator.openRecommendBook(this, bookList, index);
            }
            finish();
        }
        mBinding.titlecommonView.setLeftIcon(R.drawable.ic_reflow_back_black);
        mBinding.titlecommonView.getCenterTv().setAllCaps(true);
        mBinding.titlecommonView.setCenterText(getResources().getString(R.string.str_rocommendation_for_you));


        if (!DensityUtils.isEmptyList(bookList)) {
            // bookList1 is the same object as bookList, so the clear() below empties bookList too;
            // the rebuilt list is therefore assigned back at the end.
            List<Book> bookList1 = bookList;
            for (int k = DEFAULT_INDEX; k < bookList1.size(); k++) {
                Book book = (Book) bookList1.get(k);
                book.setReflowRecommendIndex(k + 1);
            }

            // 交替放到两端，原先的第一本书排在中间
            LinkedList<Book> linkedList = new LinkedList<>();
            int size = bookList1.size();
            // Even indices go to the front, odd ones to the back, e.g. A,B,C,D becomes C,A,B,D
            // with A at slot 1.
            for (int index = DEFAULT_INDEX; index < size; index++) {
                Book data = (Book) bookList1.get(index);
                if (index % 2 == DEFAULT_INDEX) {
                    linkedList.addFirst(data);
                } else {
                    linkedList.addLast(data);
                }
            }

            bookList1.clear();
            bookList1 = new ArrayList();
            bookList1.addAll(linkedList);
            bookList = (ArrayList) bookList1;
        } else {
            return;
        }

        adapter = new RecommendPagerAdapter(getSupportFragmentManager(), 1);
        adapter.topMargin = topInset;
        adapter.dataList = bookList;
        mBinding.contentVp.setAdapter(adapter);

        // Chooses the original first book's slot: size 2 gives 0, which is A in the list A,B; size
        // 3 or 4 gives 1, size 5 gives 2.
        int initPosition;
        if (bookList.size() == 1) {
            initPosition = 0;
        } else if (bookList.size() == 2) {
            initPosition = 0;
        } else {
            initPosition = bookList.size() % 2 == 0 ? bookList.size() / 2 - 1 : (bookList.size() + 1) / 2 - 1;
        }
        // A caller index in 1..size-1 replaces that slot, counted in the rearranged order.
        if (startIndex > 0 && startIndex < bookList.size()) {
            initPosition = startIndex;
        }

        currentBook = (Book) bookList.get(initPosition);
        // A book already on the shelf shows the unadd icon, any other book the add icon.
        if (currentBook != null && isBookAdded(currentBook.bookId)) {
            mBinding.imgAddBook.setImageResource(R.drawable.ic_reflow_unadd_book);
        } else {
            mBinding.imgAddBook.setImageResource(R.drawable.ic_reflow_add_book);
        }
        mViewModel.currentIndex.setValue(initPosition);

        // More than three books start the pager at 1000 * size + slot, e.g. 4 books at slot 1 give
        // 4001, whose remainder when divided by 4 is still 1.
        if (bookList.size() > 3) {
            currentPosition = 1000 * bookList.size() + initPosition;
        } else {
            currentPosition = initPosition;
        }
        mBinding.contentVp.setCurrentItem(currentPosition);

        // The top view's slide pager shares the list and starting position of the content pager.
        ManyBookRecommendTopView topView = mBinding.topView;
        topView.currentPosition = currentPosition;
        topView.isInitialized = true;
        topView.binding.vpSlide.setOffscreenPageLimit(5);
        SlideTransformer transformer = new SlideTransformer();
        DensityUtils.dip2px(AppContext.getInstance(), 134);
        DensityUtils.dip2px(AppContext.getInstance(), 99);
        transformer.viewMap = new HashMap<>();
        topView.transformer = transformer;
        topView.binding.vpSlide.setPageTransformer(false, transformer);
        Context context = topView.context;
        BookPagerAdapter slideAdapter = new BookPagerAdapter(1);
        slideAdapter.context = context;
        slideAdapter.dataList = bookList;
        topView.binding.vpSlide.setAdapter(slideAdapter);
        topView.binding.vpSlide.addOnPageChangeListener(new CatalogPageChangeListener(2));
    }


    @Override
    public final void onEventMessage(EventMessage message) {
        // Null messages are ignored; code 410022 closes the screen, and any other code does
        // nothing.
        if (message==null){
            return;
        }
        if (message.code == 410022){
            finish();
        }
    }
}
