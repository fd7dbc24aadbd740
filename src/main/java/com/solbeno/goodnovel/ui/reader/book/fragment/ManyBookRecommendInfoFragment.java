/*
 * Shows the details of one recommended book inside the reader. initData sizes the top image from
 * the "topViewHeight" argument. If setBook supplied a book, it fills the name, view count,
 * introduction, first chapter name, preview text and a tag label. reportExposure logs an exposure
 * event, and it requests the first chapter preview through the view model when either the chapter
 * name or the preview is empty. bookLiveData is observed only once per creation: observeData or
 * onResume registers it, whichever runs first, and observerRegistered records that.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import al.ImageTouchListener;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import as.PreviewContentConsumer;

import at.ApiClient;

import av.ViewModelObserver;

import com.solbeno.goodnovel.viewmodels.ManyBookRecommendInfoFragmentViewModel;

import c9.ParamsMapUtils;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.ManybookrecommendinfolayoutBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.net.RequestService;

import ik.DialogClickListener;

import java.util.HashMap;

import kv.DensityUtils;
import kv.EventMessage;
import kv.HtmlTextHelper;
import com.solbeno.goodnovel.utils.ScreenUtils;
import kv.ViewUtils;

import lu.BookRecommendCallback;

import nb.AppLogger;

import com.solbeno.goodnovel.base.BaseViewModel;

import oq.AppContextHolder;

import pq.ObservableRequest;

import s7.TextFormatUtils;

import ws.EventTracker;

import yp.LogUtils;

/**
 * 多本推荐书籍详情页面
 * Multi book recommendation details page
 */
public class ManyBookRecommendInfoFragment extends BaseFragment<ManybookrecommendinfolayoutBinding, ManyBookRecommendInfoFragmentViewModel> {
    /**
     * Set through setBook. When it is null, initData only sizes the top image and reportExposure
     * does nothing.
     */
    public Book book;
    /**
     * Pixel height of the top image. It comes from the arguments and is replaced by 164dp when it
     * is 200 or less.
     */
    public int topViewHeight;
    /**
     * Set true by observeData or onResume and cleared in onCreate, so the ViewModelObserver is
     * attached once per creation.
     */
    public Boolean observerRegistered = false;
    /**
     * Holds the style object cast to BookRecommendCallback. It is left unassigned when the cast
     * fails.
     */
    public BookRecommendCallback callback;
    public int touchDownX;
    public int touchDownY;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cleared on creation so that either observeData or onResume attaches the observer again.
        observerRegistered = false;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.manybookrecommendinfolayout;
    }

    @Override
    public final int getPageType() {
        return 40;
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {

    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("topViewHeight")) {
            topViewHeight = bundle.getInt("topViewHeight");
        }

        try {
            // A style that doesn't implement BookRecommendCallback throws here. The exception is
            // swallowed and the rest of initData still runs.
            callback = (BookRecommendCallback) style;
        } catch (ClassCastException ignored) {
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.imgTop.getLayoutParams();
        // The top image spans the full width.
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // A missing argument leaves 0 and falls to the else branch. topViewHeight is overwritten
        // there so the chapter-height sum below uses the height actually applied.
        if (topViewHeight > 200) {
            params.height = topViewHeight;
        } else {
            topViewHeight = DensityUtils.dp2px(getContext(), 164);
            params.height = topViewHeight;
        }
        binding.imgTop.setLayoutParams(params);
        if (book != null) {
            ViewUtils.setText(binding.tvBookName, book.bookName);
            ViewUtils.setText(binding.tvReadingNum, book.viewCountDisplay);
            ViewUtils.setText(binding.tvBookDesc, book.introduction);
            ViewUtils.setText(binding.tvChapterName, book.firstChapterName);

            // Height left for the chapter text below the other parts of the page
            int max = ScreenUtils.getScreenHeight(getActivity());
            int status = ScreenUtils.getStatusBarHeight(getActivity());
            int chapterLayout = DensityUtils.dp2px(getActivity(), 50);
            int bookEvent = DensityUtils.dp2px(getActivity(),180);
            int bookLayout = DensityUtils.dp2px(getActivity(),50);
            // Example at density 3: a 2400px screen, an 80px status bar, 150 + 540 + 150 for the
            // fixed parts and 492 for the 164dp top image gives 2400-80-150-492-540-150 = 988px.
            int chapterTextHeight = max - status-chapterLayout-topViewHeight-bookEvent - bookLayout;
            // Results of 100 or less leave the text view's own minimum height unchanged.
            if(chapterTextHeight > 100) {
                binding.tvChapterText.setMinHeight(chapterTextHeight);
            }
            if (!TextUtils.isEmpty(book.firstPreviewContent)) {
                // The preview is handed to HtmlTextHelper with the limits 12 and 4. The
                // empty-state layout is hidden only when preview text exists.
                HtmlTextHelper.setLimitedText(getContext(), binding.tvChapterText, book.firstPreviewContent, 3 * 4, 4);
                binding.relEmpty.setVisibility(View.GONE);
            } else {
                binding.relEmpty.setVisibility(View.VISIBLE);
            }

            // Worked case: genres ["Romance"] and tags ["Romance","CEO"] give "Romance · CEO".
            // With no genre the first tag is shown alone, and with no distinct tag the genre is
            // shown alone.
            String tagone = "";
            String tagtwo = "";
            if (!DensityUtils.isListEmpty(book.getGenreNames())) {
                tagone = book.getGenreNames().get(0);
            }
            if (TextUtils.isEmpty(tagone)) {
                if (!DensityUtils.isListEmpty(book.getTagsNames())) {
                    tagone = book.getTagsNames().get(0);
                }
                ViewUtils.setText(binding.tvAuthorName, tagone);
                return;
            }
            if (!DensityUtils.isListEmpty(book.getTagsNames())) {
                for (int i = 0; i < book.getTagsNames().size(); i++) {
                    // Skips tags equal to the genre so the same word isn't shown twice.
                    if (!book.getTagsNames().get(i).equals(tagone)) {
                        tagtwo = book.getTagsNames().get(i);
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(tagtwo)) {
                ViewUtils.setText(binding.tvAuthorName, tagone);
                return;
            }
            ViewUtils.setText(binding.tvAuthorName, tagone + " · " + tagtwo);
        }
    }

    @Override
    public final void initListener() {
        binding.imgTop.setOnClickListener(new DialogClickListener(this, 27));

        binding.imgTop.setOnTouchListener(new ImageTouchListener(this, 7));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(ManyBookRecommendInfoFragmentViewModel.class);
    }

    @Override
    public final void observeData() {
        observerRegistered = true;
        // Registers the same observer that onResume would; the flag keeps onResume from adding a
        // second one.
        viewModel.bookLiveData.observe(this, new ViewModelObserver(this, 14));
    }

    @Override
    public final void reportExposure() {
        // No request and no event are sent without a book and a non-empty bookId.
        if(book != null && !TextUtils.isEmpty(book.bookId)) {
            if(TextUtils.isEmpty(book.firstChapterName) || TextUtils.isEmpty(book.firstPreviewContent)) {
                // Load the first chapter preview when it is missing
                String bookId = book.bookId;
                if (!TextUtils.isEmpty(bookId)) {
                    ApiClient apiClient = ApiClient.getInstance();
                    // The consumer is built over the view model, so the preview response goes to
                    // the view model rather than to this fragment.
                    PreviewContentConsumer consumer = new PreviewContentConsumer(viewModel, 20);
                    HashMap params = ParamsMapUtils.createParams("bookId", bookId);
                    AppContext appContext = AppContextHolder.appContext;
                    ObservableRequest request = LogUtils.getRequest();
                    // The request's observable is passed through applySchedulers before
                    // subscribing. No handle to the subscription is kept.
                    request.applySchedulers(request.serviceFactory.create(RequestService.class).getFirstChapterPreviewContent(params)).subscribe(consumer);
                }
            }

            // Sent as 0 when the book has no promotionInfo.
            int promotionType = 0;
            if (book.promotionInfo != null) {
                promotionType = book.promotionInfo.getPromotionType();
            }

            // Positional event fields. The recommend index and promotion type are turned into
            // strings by TextFormatUtils and AppLogger before being sent.
            EventTracker.getInstance().
                    trackEvent("hldbsym", "1", "hldbsym",
                    "SingleBookDetailList", "0", "hldbsym", "SingleBookDetailList", "0", book.bookId, book.bookName, TextFormatUtils.formatIndex(book.reflowRecommendIndex, "", new StringBuilder()), "READER", "", ViewUtils.getUuid(), "",book.bookId, book.moduleId, book.recommendSource, book.sessionId, book.experimentId, AppLogger.formatValue(promotionType, ""),book.ext);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Covers a resume where observeData has not yet registered the observer.
        if (!observerRegistered) {
            observerRegistered = true;
            viewModel.bookLiveData.observe(this, new ViewModelObserver(this, 14));
        }
    }

    /**
     * Must be called before initData for the text fields to be filled.
     */
    public void setBook(Book book) {
        this.book = book;
    }
}
