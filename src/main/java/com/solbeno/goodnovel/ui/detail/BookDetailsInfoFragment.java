/*
 * Fragment showing a book's detail page. initData reads the bookId argument, shows the loading
 * image, sets up the tag list and starts the view-model load. onResume registers the view-model
 * observers if they are not yet registered, then either redraws from an already held bookDetail
 * or, with no detail yet, requests it with the shelf book ids or shows a network error.
 * handleEvent reacts to app-wide event messages: it reloads the detail, launches page tracking, or
 * rewrites the pull-black and hide flags on the comment records held in viewModel.bookDetail and
 * redraws the comments. The isObserving flag is reset in onCreate and set in observeViewModel, and
 * onResume and onListRetry check it so observers are not added twice.
 */
package com.solbeno.goodnovel.ui.detail;

import author.RetryCallback;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import api.ApiClient;

import longclick.ItemLongClickAdapter;

import touch.ImageTouchListener;

import viewmodel.ShelfCallback;
import viewmodel.BookDetailViewModel;

import com.facebook.appevents.AppEventsLogger;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentBookDetailsInfoBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.dialog.CatalogBottomDialog;
import com.solbeno.goodnovel.ui.dialog.RateDialog;
import com.solbeno.goodnovel.ui.dialog.ReportDialog;
import com.solbeno.goodnovel.view.animatorView.AnimateGemView;

import callback.ApiCallback;

import tag.TagAdapter;

import decoration.MarginItemDecoration;

import observer.CommentObserver;
import observer.ClickListener;
import observer.DetailObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import util.EventMessage;
import util.DensityUtils;
import util.NetworkUtils;
import util.ViewUtils;
import util.DramaListener;
import util.PageTracker;

import com.solbeno.goodnovel.base.BaseViewModel;

import org.json.JSONObject;

import com.solbeno.goodnovel.ui.dialog.ShareDialog;

import track.FacebookEvents;
import track.EventTracker;
import track.TrackParams;

import gem.FbRecoveryListener;

import vote.VoteTouchListener;

import reader.ReadingPosition;

public class BookDetailsInfoFragment extends BaseFragment<FragmentBookDetailsInfoBinding, BookDetailViewModel> {

    /**
     * Read from the "bookId" argument in initData, defaulting to an empty string when the key is
     * absent; it stays null when there are no arguments, so every request path checks it with
     * TextUtils.isEmpty before use.
     */
    public String bookId;

    /**
     * False after onCreate and true once observeViewModel has run; onResume and onListRetry call
     * observeViewModel only while it is false.
     */
    public Boolean isObserving = false;

    public TagAdapter tagAdapter;
    /**
     * onResume branches on this value: non-null means the page is rebuilt from it without a
     * request, null means a fresh request or the network-error view.
     */
    public BookDetailInfo bookDetail;
    public CatalogBottomDialog catalogDialog;

    public AnimateGemView gemView;
    public ReportDialog reportDialog;
    /**
     * Cached value of the "sp.user.gem" preference with 0 as default, refreshed on every onResume
     * and on event 10066.
     */
    public int gemCount;
    public int currentPosition;
    public String sourcePage;
    public ShareDialog shareDialog;
    public boolean isFirstLoad = false;
    public Boolean isVisible = true;
    /**
     * Optional; showRateDialog reads its book type and name when non-null and falls back to no
     * book type and an empty name otherwise.
     */
    public Book book;
    public boolean isLoading;
    public RateDialog rateDialog;
    public boolean isRateShown;

    @Override
    public final int getContentViewId() {
        return R.layout.fragment_book_details_info;
    }

    @Override
    public final int getVariableId() {
        return 10;
    }

    @Override
    public final void initData() {
        BaseBundle bundle = getArguments();
        if (bundle != null) {
            bookId = bundle.getString("bookId", "");
        }
        // Content stays hidden behind the loading image until data arrives.
        binding.contentLayout.setVisibility(View.GONE);
        binding.ivLoading.setVisibility(View.VISIBLE);
        // The tag adapter starts with an empty list, an empty tagId and selectedIndex -1.
        TagAdapter adapter = new TagAdapter();
        adapter.tagId = "";
        adapter.selectedIndex = -1;
        adapter.dataList = new ArrayList<>();
        adapter.sourceTag = "sjxq";
        adapter.sourcePage = 1;
        tagAdapter = adapter;
        binding.tagRecyclerView.initLayout();
        // The 8dp and 16dp margins are converted to pixels for the current activity before the
        // decoration is built.
        binding.tagRecyclerView.addItemDecoration(new MarginItemDecoration(DensityUtils.dip2px(getActivity(), 8), DensityUtils.dip2px(getActivity(), 16), false));
        binding.tagRecyclerView.setAdapter(tagAdapter);

        // Results reach the UI only through the observers attached in observeViewModel.
        viewModel.loadData();

    }

    @Override
    public final void initListener() {
        binding.imgTop.setOnTouchListener(new ImageTouchListener(this, 4));

        binding.mBookRatingView.getRatingView().setOnClickListener(v -> {
            showRateDialog();
        });

        binding.chaptersLayout.setOnClickListener(new ClickListener(this, 0));

        binding.mBookDetailAuthorView.setDetailAuthorListener(new RetryCallback(this, 21));

        binding.fansGiftSupport.setGemVoteListener(new FbRecoveryListener(this, 25));

        binding.fansGiftSupport.getVoteView().setOnLongClickListener(new ItemLongClickAdapter(this, 1));

        binding.fansGiftSupport.getVoteView().setOnTouchListener(new VoteTouchListener(this, 2));

        binding.detailComment.setCommentsMoreListener(new DramaListener(this, 22));

    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(BookDetailViewModel.class);
    }

    /**
     * Retry registers the observers only when isObserving shows they are not yet registered.
     */
    @Override
    public final void onListRetry() {
        if (!isObserving) {
            observeViewModel();
        }
    }

    @Override
    public final void getPageReadyNotice() {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reset on each creation so that the next onResume registers the observers.
        isObserving = false;
    }

    @Override
    public final void handleEvent(EventMessage event) {
        // Event ids not listed here are ignored.
        switch (event.id) {
            case 10007:
                // Reloads the book detail together with the ids of the shelf books
                if (!TextUtils.isEmpty(bookId)) {
                    // Same request as the one in onResume, but sent without the network check done
                    // there.
                    List<String> shelfIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
                    ApiClient.getInstance();
                    ApiClient.requestBookDetail("", bookId, shelfIds, new ShelfCallback(viewModel, 0));
                }
                break;
            case 10037:
                String tagName = (String) event.data;
                // Only reacts when the event's tag name matches this fragment's own tag name.
                if (TextUtils.equals(tagName, getTagName())) {
                    PageTracker.launch((BaseActivity) getActivity(), "sjxq");
                }
                break;
            case 10303:
                // Event data is a list with the user id at index 0 and a flag at index 1; "1" sets
                // the author view's pull-black state to true, and any other value, including null,
                // sets it to false.
                ArrayList<String> detailData = (ArrayList<String>) event.data;
                if (detailData != null) {
                    String userIdPull = detailData.get(0);
                    String flagPull = detailData.get(1);
                    if (!TextUtils.isEmpty(userIdPull)) {
                        if (TextUtils.equals(flagPull, "1")) {
                            binding.mBookDetailAuthorView.updatePullBlack(userIdPull, true);
                        } else {
                            binding.mBookDetailAuthorView.updatePullBlack(userIdPull, false);
                        }
                    }
                }
                break;
            case 10302:
                // Same list format as event 10303, but besides the author view it also updates the
                // matching comment records.
                List<String> detailDataPull = (List<String>) event.data;
                if (detailDataPull != null) {
                    String userIdPull = detailDataPull.get(0);
                    String flagPull = detailDataPull.get(1);
                    if (!TextUtils.isEmpty(userIdPull)) {
                        if (TextUtils.equals(flagPull, "1")) {
                            binding.mBookDetailAuthorView.updatePullBlack(userIdPull, true);
                        } else {
                            binding.mBookDetailAuthorView.updatePullBlack(userIdPull, false);
                        }
                    }


                    if (!TextUtils.isEmpty(userIdPull)) {
                        BookDetailInfo info = viewModel.bookDetail.getValue();
                        if (info != null) {
                            CommentsInfo commentsInfo = info.comments;
                            if (commentsInfo != null && commentsInfo.getRecords() != null) {
                                for (int i = 0; i < info.comments.getRecords().size(); i++) {
                                    if (info.comments.getRecords().get(i).getUserId().equals(userIdPull)) {
                                        // Matching comments get the new pull-black flag and are
                                        // always un-hidden, whichever flag arrives.
                                        if (TextUtils.equals(flagPull, "1")) {
                                            info.comments.getRecords().get(i).setPullBlack(true);
                                            info.comments.getRecords().get(i).setHide(false);
                                        } else {
                                            info.comments.getRecords().get(i).setPullBlack(false);
                                            info.comments.getRecords().get(i).setHide(false);
                                        }
                                    }
                                }
                                // The records are changed in place on the value held by the view
                                // model and no new value is posted, so the comment view has to be
                                // redrawn here.
                                refreshComments(info.comments);
                            }
                        }
                    }

                }
                break;
            case 10086:
                String userIdHide = (String) event.data;

                // Hides every comment by the given user id; a null or empty id does nothing.
                if (!TextUtils.isEmpty(userIdHide)) {
                    BookDetailInfo info = viewModel.bookDetail.getValue();
                    if (info != null) {
                        CommentsInfo commentsInfo = info.comments;
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            for (int i = 0; i < info.comments.getRecords().size(); i++) {
                                if (info.comments.getRecords().get(i).getUserId().equals(userIdHide)) {
                                    info.comments.getRecords().get(i).setHide(true);
                                }
                            }
                            refreshComments(info.comments);
                        }
                    }
                }
                break;

            case 10087:
                String userIdShow = (String) event.data;
                // Un-hides every comment by the given user id, leaving their pull-black flag
                // unchanged.
                if (!TextUtils.isEmpty(userIdShow)) {
                    BookDetailInfo info = viewModel.bookDetail.getValue();
                    if (info != null) {
                        CommentsInfo commentsInfo = info.comments;
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            for (int i = 0; i < info.comments.getRecords().size(); i++) {
                                if (info.comments.getRecords().get(i).getUserId().equals(userIdShow)) {
                                    info.comments.getRecords().get(i).setHide(false);
                                }
                            }
                            refreshComments(info.comments);
                        }
                    }
                }
                break;
            case 10093:
                String userIdPullBlack = (String) event.data;
                // Clears both the pull-black and hide flags on every comment by the given user.
                if (!TextUtils.isEmpty(userIdPullBlack)) {
                    BookDetailInfo info = viewModel.bookDetail.getValue();
                    if (info != null) {
                        CommentsInfo commentsInfo = info.comments;
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            for (int i = 0; i < info.comments.getRecords().size(); i++) {
                                if (info.comments.getRecords().get(i).getUserId().equals(userIdPullBlack)) {
                                    info.comments.getRecords().get(i).setPullBlack(false);
                                    info.comments.getRecords().get(i).setHide(false);
                                }
                            }
                            refreshComments(info.comments);
                        }
                    }
                }
                break;
            case 10002:
                // Uses the signed-in user id from the "sp.user.id" preference instead of event
                // data and un-hides that user's own comments.
                String userId = ViewUtils.getString("sp.user.id");
                if (!TextUtils.isEmpty(userId)) {
                    BookDetailInfo info = viewModel.bookDetail.getValue();
                    if (info != null) {
                        CommentsInfo commentsInfo = info.comments;
                        if (commentsInfo != null && commentsInfo.getRecords() != null) {
                            for (int i = 0; i < info.comments.getRecords().size(); i++) {
                                if (info.comments.getRecords().get(i).getUserId().equals(userId)) {
                                    info.comments.getRecords().get(i).setHide(false);
                                }
                            }
                            refreshComments(info.comments);
                        }
                    }
                }
                break;
            case 10066:
                gemCount = ViewUtils.getInt(0, "sp.user.gem");
                break;
        }
    }

    /**
     * The title size is set before the data is handed to the comment view; every in-place change
     * to the comment records in handleEvent ends with this call.
     */
    public final void refreshComments(CommentsInfo commentsInfo) {
        binding.detailComment.setTitleSize(16);
        binding.detailComment.setCommentsData(commentsInfo);
    }

    /**
     * Called from onResume only with a non-null section, after its action type, action and name
     * have been set.
     */
    public final void showRecommendColumn(SectionInfo sectionInfo, String bookId) {
        if (sectionInfo == null) {
            binding.detailSmall.setVisibility(View.GONE);
        }
        binding.detailSmall.setTitleSize(18);
        binding.detailSmall.setSectionData(sectionInfo, "sjxq", "BookDetail", "0", 1, "sjxq", false, bookId, false, "sjxq", false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ApiEventRegistry.post(new ApiCallback(this, 16));
        // The countdown is cancelled only while visible; setCountDown hides the view whenever the
        // time is not positive, after cancelling it.
        if (binding.countDownTime.getVisibility() == View.VISIBLE) {
            binding.countDownTime.cancelCountDown();
        }
        // lastPage is cleared unless it currently equals "readerPage", so only that value survives
        // leaving this page.
        if (!TextUtils.equals(ReadingPosition.lastPage, "readerPage"))
            ReadingPosition.lastPage = "";
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isObserving) {
            observeViewModel();
        }
        // An already loaded detail is passed to the host activity and redrawn without a new
        // request.
        if (bookDetail != null) {
            ((BookDetailListActivity) getActivity()).bindBookDetail(bookDetail);
            SectionInfo sectionInfo = bookDetail.recommendColumn;
            if (sectionInfo != null) {
                // The recommend column is relabelled to open a page list keyed by this book id and
                // titled with the str_detail_like string.
                sectionInfo.setActionType("PAGE_LIST");
                sectionInfo.setAction(bookId);
                sectionInfo.setName(getString(R.string.str_detail_like));
                showRecommendColumn(sectionInfo, bookId);
            }

            trackPageView();
            BaseActivity activity = (BookDetailListActivity) getActivity();
            // When the host has tracking enabled, it takes the shared TrackParams.params object as
            // its track parameters.
            if (activity.trackEnabled)
                activity.trackParams = TrackParams.params;
        } else {
            // Offline with no detail: loading and content are hidden, and the status view shows a
            // network error with its image sized 140 by 140.
            if (!NetworkUtils.getInstance().isNetworkAvailable()) {
                binding.ivLoading.setVisibility(View.GONE);
                binding.contentLayout.setVisibility(View.GONE);
                binding.detailInfoStatus.imageWidth = 140;
                binding.detailInfoStatus.imageHeight = 140;
                binding.detailInfoStatus.updateImageSize();
                binding.detailInfoStatus.showNetError();
            } else {
                if (!TextUtils.isEmpty(bookId)) {
                    List<String> shelfIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
                    ApiClient.getInstance();
                    ApiClient.requestBookDetail("", bookId, shelfIds, new ShelfCallback(viewModel, 0));
                }
                // Content stays hidden until the requested detail arrives; with an empty bookId
                // nothing is requested.
                binding.contentLayout.setVisibility(View.GONE);
            }
        }
        gemCount = ViewUtils.getInt(0, "sp.user.gem");
    }

    /**
     * Builds a page-view map with the book id under "bid", merges in the shared TrackParams when
     * they are present, and logs it under the host activity's tag name.
     */
    public final void trackPageView() {
        HashMap<String, String> map = new HashMap<>();
        map.put("bid", bookId);

        JSONObject object = TrackParams.params;
        // With no shared params the map carries only "bid".
        if (object != null) {
            TrackParams.putAll(object.toString(), map);
        }
        EventTracker tracker = EventTracker.getInstance();
        BaseActivity activity = (BookDetailListActivity) getActivity();

        tracker.logPageEvent(activity.getTagName(), map, null);
        AppEventsLogger logger = FacebookEvents.logger;

    }

    public final void showRateDialog() {
        // The dialog is built once and reused; later calls only refresh the book id and name
        // before showing it.
        if (rateDialog == null) {
            // The Bundle only stages the values: when book is null no "bookType" key is put, so
            // getInt returns 0 for the dialog's bookType.
            BaseBundle bundle = new Bundle();
            if (book != null) {
                bundle.putInt("bookType", book.getBookType());
            }
            bundle.putInt("pageFrom", 1);
            BaseActivity activity = (BaseActivity) getActivity();
            RateDialog temp = new RateDialog((Context) activity, "sjxq");
            temp.entrance = 1;
            temp.activity = activity;
            temp.bookType = bundle.getInt("bookType");
            temp.pageFrom = bundle.getInt("pageFrom");
            temp.setContentView(R.layout.dialog_write_comment);
            rateDialog = temp;
        }
        // A call while the dialog is already on screen returns without changing its book id or
        // name.
        if (rateDialog.isShowing()) {
            return;
        }
        String bookName = book != null ? book.getBookName() : "";
        rateDialog.bookId = this.bookId;
        rateDialog.bookName = bookName;
        rateDialog.show();
    }


    public final void setCountDown(long countDown) {
        // Any running countdown is cancelled first; for example, setCountDown(0) leaves the view
        // cancelled and gone, while a positive value shows it and starts it with 0 and that value.
        binding.countDownTime.cancelCountDown();
        if (countDown > 0) {
            binding.countDownTime.setVisibility(View.VISIBLE);
            binding.countDownTime.startCountDown(0, countDown);
        } else {
            binding.countDownTime.setVisibility(View.GONE);
        }
    }

    public final void observeViewModel() {
        // The flag is set before any observer is attached.
        isObserving = true;
        // Ten observers are attached; the DetailObserver indices run 0 to 7 and the
        // CommentObserver indices 0 and 1, each index used once per class.
        viewModel.bookDetail.observe(this, new DetailObserver(this, 0));
        viewModel.bookDetailStatus.observe(this, new DetailObserver(this, 1));
        viewModel.shelfState.observe(this, new DetailObserver(this, 2));
        viewModel.chapters.observe(this, new DetailObserver(this, 3));
        viewModel.commentPulled.observe(this, new CommentObserver(this, 0));
        viewModel.blockedState.observe(this, new CommentObserver(this, 1));
        viewModel.rateState.observe(this, new DetailObserver(this, 4));
        viewModel.commentState.observe(this, new DetailObserver(this, 5));
        viewModel.replyState.observe(this, new DetailObserver(this, 6));
        viewModel.gemState.observe(this, new DetailObserver(this, 7));

    }
}
