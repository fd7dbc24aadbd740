/*
 * Creates, edits or deletes a book series made of signed books. initData reads the series id and
 * expired flag, builds a drag-sortable list, picks one of three layouts (new, expired or existing)
 * and requests the series info; SaveFinishedObserver and SeriesLoadObserver then receive the view
 * model's results. Back presses run checkUnsavedChanges, which compares the current title and book
 * order with signedBookInfo before leaving. submitSeries sends the title and ordered book ids to
 * the server. EventBus codes 410007 to 410009 reload the series, close the page or post a list
 * update.
 */
package com.solbeno.goodnovel.ui.writer;

import a40.SubmitCallback;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import at.ApiClient;

import bx.SectionLoadCallback;
import bx.SeriesBookEditViewModel;

import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivitySeriesBookEditBinding;
import com.solbeno.goodnovel.model.SignedBookListInfo;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.net.RequestService;
import com.solbeno.goodnovel.ui.dialog.DialogCreateSeriesPoint;
import com.solbeno.goodnovel.utils.FoucsLinearLayoutManager;

import ao.DelayedRunnable;

import as.SeriesSubmitObserver;

import ev.BookDragCallback;
import ev.BookSelectListener;
import ev.ListUpdateRunnable;
import ev.SaveFinishedObserver;
import ev.SeriesBookEditClickListener;
import ev.SeriesLoadObserver;

import com.solbeno.goodnovel.ui.writer.adapter.SeriesBookEditAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kv.DensityUtils;
import kv.DragConfig;
import kv.EventMessage;

import com.solbeno.goodnovel.base.BaseViewModel;

import oq.AppContextHolder;

import pq.ObservableRequest;

import vw.ToastUtils;

import yp.LogUtils;

import z8.DragTouchHelper;

/**
 * Book Series editing page
 */
public class SeriesBookEditActivity extends BaseActivity<ActivitySeriesBookEditBinding, SeriesBookEditViewModel> {

    public List bookList;
    /**
     * Saved series as last loaded; checkUnsavedChanges uses it as the baseline for title and book
     * order.
     */
    public SignedBookListInfo signedBookInfo;
    public SeriesBookEditAdapter editAdapter;
    /**
     * "0" or empty marks a series not yet created; both checkUnsavedChanges and submitSeries
     * branch on this.
     */
    public String seriesBookId = "";
    /*Series has expired*/
    public boolean isExpired = false;
    public final ArrayList selectedBooks = new ArrayList<>();
    public static final int DEFAULT_CODE = 0;

    /**
     * Get the layout id
     */
    @Override
    public final int getLayoutId() {
        return R.layout.activity_series_book_edit;
    }

    @Override
    public final boolean onBackIntercept() {
        // Back presses never close directly; checkUnsavedChanges chooses between finishing and
        // showing DialogCreateSeriesPoint of type 3.
        checkUnsavedChanges();
        return true;
    }

    @Override
    public final boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public final void initListener() {
        // All six clickable views share SeriesBookEditClickListener, and codes 0 to 5 tell them
        // apart.
        binding.imgClose.setOnClickListener(new SeriesBookEditClickListener(this ,3));
        binding.tvTips.setOnClickListener(new SeriesBookEditClickListener(this ,4));
        binding.llViewsTipsLayout.setOnClickListener(new SeriesBookEditClickListener(this ,5));
        binding.layoutComit.setOnClickListener(new SeriesBookEditClickListener(this ,DEFAULT_CODE));
        binding.tvDeleteSeries.setOnClickListener(new SeriesBookEditClickListener(this ,1));
        binding.tvConfirmSeries.setOnClickListener(new SeriesBookEditClickListener(this ,2));
    }

    /**
     * get page id
     *
     * @return page id
     */
    @Override
    public final int getPageId() {
        return 69;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(SeriesBookEditViewModel.class);
    }

    /**
     * Monitor when data changes, and display data
     */
    @Override
    public final void observeViewModel() {
        viewModel.saveFinished.observe(this, new SaveFinishedObserver(this));
        // Two LiveData share SeriesLoadObserver, with code 0 for the book list and code 1 for the
        // series.
        viewModel.bookListLoaded.observe(this, new SeriesLoadObserver(this,DEFAULT_CODE));
        viewModel.seriesLoaded.observe(this, new SeriesLoadObserver(this,1));
    }

    @Override
    public final void applyWindowPadding(int topPadding, int bottomPadding) {
        if (binding != null){
            binding.rootLayout.setPadding(0, topPadding, 0, bottomPadding);
        }
    }

    /**
     * Process whether it has been modified or not
     */
    public final void checkUnsavedChanges() {
        String edittextData = "";
        // The title comes from the adapter's header view and falls back to "" when the header or
        // its text is missing, so the comparisons below never see null.
        if (editAdapter != null && editAdapter.topView != null) {
            edittextData = editAdapter.topView.getEdittextData() != null ? editAdapter.topView.getEdittextData() : "";
        }
        // An expired series closes without any change check.
        if (isExpired) {
            finish();
            return;
        }
        if (TextUtils.isEmpty(seriesBookId) || seriesBookId.equals("0")) {
            // For a new series, leaving is silent only when both the title and the book list are
            // empty; any content shows DialogCreateSeriesPoint with type 3.
            if (TextUtils.isEmpty(edittextData) && DensityUtils.isListEmpty(editAdapter.items)) {
                finish();
            } else {
                new DialogCreateSeriesPoint(this, 3).show();
            }

        } else {
            // Without a saved series or with no saved books there is nothing to compare against,
            // so the page simply finishes.
            if (signedBookInfo != null && signedBookInfo.getBookSeriesVo() != null && !DensityUtils.isListEmpty(signedBookInfo.getBookSeriesVo().getSimpleBookVos())) {
                List<SignedBookListInfo.MyContractBookVosDTO> simpleBookVos = signedBookInfo.getBookSeriesVo().getSimpleBookVos();
                if (!edittextData.equals(signedBookInfo.getBookSeriesVo().getTitle())) {
                    new DialogCreateSeriesPoint(this, 3).show();
                } else {
                    // Order matters: the lists must match in size and in bookId at each index. For
                    // example, saved [A, B] against current [B, A] fails at index 0 and shows the
                    // dialog, while [A, B] against [A, B] finishes.
                    if (simpleBookVos.size() == editAdapter.items.size()) {
                        for (int i = 0; i < simpleBookVos.size(); i++) {
                            if (!simpleBookVos.get(i).getBookId().equals(((SignedBookListInfo.MyContractBookVosDTO) editAdapter.items.get(i)).getBookId())) {
                                new DialogCreateSeriesPoint(this, 3).show();
                                return;
                            }
                        }
                        finish();
                    } else {
                        new DialogCreateSeriesPoint(this, 3).show();
                    }
                }
            } else {
                finish();
            }

        }
    }


    /**
     * Submit Series Booklist
     */
    public final void submitSeries() {
        String edittextData = "";
        if (editAdapter != null && editAdapter.topView != null) {
            edittextData = editAdapter.topView.getEdittextData() != null ? editAdapter.topView.getEdittextData() : "";
        }
        // The series must hold 2 to 20 books; 1 or 21 books shows the please-select toast and
        // sends nothing.
        if (editAdapter.items.size() > 20 || editAdapter.items.size() < 2) {
            ToastUtils.show(getResources().getString(R.string.str_please_select));
            return;
        }
        // With a blank title the request is skipped and no message is shown; book ids are
        // collected in the current adapter order.
        if (!DensityUtils.isListEmpty(editAdapter.items) && editAdapter.items.size() > 1 && !TextUtils.isEmpty(edittextData)) {
            List<String> bookIds = new ArrayList<>();
            for (int i = 0; i < editAdapter.items.size(); i++) {
                bookIds.add(((SignedBookListInfo.MyContractBookVosDTO) editAdapter.items.get(i)).getBookId());
            }
            showLoading();
            // SubmitCallback receives this activity, code 24, the title and false;
            // SeriesSubmitObserver combines it with the view model, the series id and code 4, and
            // is the subscriber that receives the response.
            SubmitCallback submitCallback = new SubmitCallback(this, 24, edittextData, false);
            ApiClient.getInstance();
            SeriesSubmitObserver submitObserver = new SeriesSubmitObserver(viewModel, submitCallback, seriesBookId, 4);
            HashMap<String, Object> map = new HashMap<>();
            map.put("title", edittextData);
            map.put("bookIds", bookIds);
            // Only an existing series sends "id"; a new one carries just title and bookIds.
            if (!TextUtils.isEmpty(seriesBookId) && !seriesBookId.equals("0")) {
                map.put("id", seriesBookId);
            }
            AppContext appContext = AppContextHolder.appContext;
            ObservableRequest request = LogUtils.getRequest();
            // The call is built from the request client's RequestService and wrapped by
            // applySchedulers before submitObserver subscribes.
            request.applySchedulers(request.client.create(RequestService.class).submitSeriesList(map)).subscribe(submitObserver);
        }
    }


    /**
     * Initialize creation view data
     */
    @Override
    public final void initData() {
        // Read as an int and concatenated, so seriesBookId is never null here; a missing extra
        // gives 0, which becomes "0", the new-series marker.
        seriesBookId = getIntent().getIntExtra("seriesBookId",0)+"";
        isExpired = getIntent().getBooleanExtra("seriesBookExpired",false);
        FoucsLinearLayoutManager manager = new FoucsLinearLayoutManager();
        manager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        BookSelectListener selectBookListener = new BookSelectListener(this);
        editAdapter = new SeriesBookEditAdapter();
        editAdapter.items = new ArrayList<>();
        editAdapter.listener = selectBookListener;
        binding.recyclerView.setAdapter(editAdapter);

        // Drag and drop sorting of the selected books
        BookDragCallback callback = new BookDragCallback(this);

        // DragConfig starts with dragPosition -1 and links the adapter and BookDragCallback;
        // DragTouchHelper then attaches it to the list to enable drag sorting.
        DragConfig dragConfig = new DragConfig(1);
        dragConfig.dragPosition = -1;
        dragConfig.adapter = editAdapter;
        dragConfig.callback = callback;

        DragTouchHelper itemTouchHelper = new DragTouchHelper(dragConfig);
        itemTouchHelper.attachToRecyclerView(binding.recyclerView);
        // A DelayedRunnable with code 29 is scheduled 150 ms later through ApiEventRegistry.
        ApiEventRegistry.postDelayed(new DelayedRunnable(this, 29), 150L);



        // New series: the add row is shown, the edit layout is hidden, and the submit bar appears
        // with the save-and-submit label and its own background and text colour.
        if (TextUtils.isEmpty(seriesBookId) || seriesBookId.equals("0")) {
            if (editAdapter != null && editAdapter.topView != null && editAdapter.topView.getLayoutAddSeries() != null) {
                editAdapter.topView.getLayoutAddSeries().setVisibility(View.VISIBLE);
            }
            binding.layoutEdit.setVisibility(View.GONE);
            binding.layoutComit.setBackground(getResources().getDrawable(R.drawable.shape_series_select_book_clear_bg1));
            binding.layoutComitText.setTextColor(getResources().getColor(R.color.color_100_b1b4b7));
            binding.layoutComitText.setText(R.string.str_save_and_submit);
            binding.layoutComit.setVisibility(View.VISIBLE);
        } else {
            // Expired series: the add row is hidden, the header tips switch to the removed-books
            // text, and the submit bar is relabelled to delete the series.
            if (isExpired){
                if (editAdapter != null && editAdapter.topView != null) {
                    if (editAdapter.topView.getLayoutAddSeries() != null) {
                        editAdapter.topView.getLayoutAddSeries().setVisibility(View.GONE);
                    }
                    editAdapter.topView.setSelectTips(getResources().getString(R.string.str_white_there_are_books_removed));
                    editAdapter.topView.setSelectTipsTitle(getResources().getString(R.string.str_white_book_series_list));
                }

                binding.layoutEdit.setVisibility(View.GONE);
                binding.layoutComit.setVisibility(View.VISIBLE);
                binding.layoutComitText.setText(R.string.str_white_delete_the_book_series);
            }else {
                // Existing active series: the add row is shown, the edit layout is visible and the
                // submit bar is hidden.
                if (editAdapter != null && editAdapter.topView != null && editAdapter.topView.getLayoutAddSeries() != null) {
                    editAdapter.topView.getLayoutAddSeries().setVisibility(View.VISIBLE);
                }
                binding.layoutEdit.setVisibility(View.VISIBLE);
                binding.layoutComit.setVisibility(View.GONE);
            }

        }
        showLoading();
        // Series info is requested in every mode, including "0", with SectionLoadCallback code 2
        // bound to this page's view model.
        ApiClient.getInstance().getSeriesInfo(seriesBookId, new SectionLoadCallback(viewModel, 2));

    }

    /**
     * observe EventBus data
     */
    @Override
    public final void handleEvent(EventMessage eventMessage) {
        int code = eventMessage.code;
        // 410007 reloads only an existing series and is ignored for a new one.
        if (code == 410007) {
            if (!TextUtils.isEmpty(seriesBookId) && !seriesBookId.equals("0")){
                showLoading();
                viewModel.loadSeries(seriesBookId);
            }
        }else if (code == 410008){
            finish();
        } else if (code == 410009){
            // 410009 carries the new book list in data; it is applied by posting a
            // ListUpdateRunnable to ApiEventRegistry.handler instead of running inline.
            List<SignedBookListInfo.MyContractBookVosDTO> newData = (List<SignedBookListInfo.MyContractBookVosDTO>) eventMessage.data;
           ListUpdateRunnable updateRunnable = new ListUpdateRunnable(this,newData);
            ApiEventRegistry.handler.post(updateRunnable);
        }
    }








}
