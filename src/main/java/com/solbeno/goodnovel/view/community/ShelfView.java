/*
 * A book picker panel for CreatePostActivity that lists shelf books in a three-column grid by
 * default and search results in a single-column list. Typing, the search button, the keyboard's
 * search key, pull-to-refresh, load-more and status retries all call netRequest. netRequest reads
 * the shared searchType and passes the query to the activity's getShelfDataByLocal. bindShelfData
 * takes each page of books, picks the layout from searchType and fills ShelfAdapter. Confirming
 * wraps the first selected book in a Photo for OnItemClickListener, and closing the panel resets
 * the search state.
 */
package com.solbeno.goodnovel.view.community;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.ShelfAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewShelfViewBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.ui.community.CreatePostActivity;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.itemdecoration.BookShelfDecoration;
import com.solbeno.goodnovel.view.photopicker.models.album.entity.Photo;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class ShelfView extends RelativeLayout {
    private ViewShelfViewBinding mBinding;
    private ShelfAdapter shelfAdapter;
    /**
     * Applied only through changeAdapterLayout in bindShelfData, so a change here takes effect on
     * the next non-empty bind.
     */
    private boolean isGridLayout = true;//是否为网格布局
    /**
     * Written by the text watcher and the search button and read by netRequest and bindShelfData;
     * bindShelfData uses its value at bind time, not at request time.
     */
    private int searchType = 0;//0=默认列表，1=输入时搜索，2=点击搜索
    private OnItemClickListener onItemClickListener;

    public ShelfView(Context context) {
        this(context, null);//调用下面的构造函数
    }

    public ShelfView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);//调用下面的构造函数
    }

    /**
     * init has to run before initListener because the listeners attach to the binding and adapter
     * it creates.
     */
    public ShelfView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initListener();
    }

    private void initListener() {
        // Fast repeat taps are ignored; a normal tap closes the panel, which also clears the
        // search.
        mBinding.ivBack.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            setShelfVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.determine.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only the first selected book is used; its cover path and book id go into one Photo
            // marked selected.
            List<Book> list = shelfAdapter.getAllSelectedBooks();
            if (onItemClickListener != null && !ListUtils.isEmpty(list)) {
                Photo photo = new Photo();
                photo.setPath(list.get(0).getCover());
                photo.setBookId(list.get(0).getBookId());
                photo.selected = true;
                List<Photo> photos = new ArrayList<>();
                photos.add(photo);
                onItemClickListener.onShelfItemClick(photos);
            }
            // The panel closes whether or not anything was selected or a listener is set.
            setShelfVisibility(GONE);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key is routed through the search button, so it gets the
                // same double-click guard and sets searchType to 2; other actions return false and
                // get the default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        mBinding.search.performClick();
                        return true;
                }
                return false;
            }
        });

        mBinding.search.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // With an empty field, netRequest returns without loading.
                searchType = 2;
                netRequest(true);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        shelfAdapter.setOnCheckedChangeListener(new ShelfAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged() {
                List<Book> list = shelfAdapter.getAllSelectedBooks();
                int size = 0;
                if (!ListUtils.isEmpty(list)) {
                    size = list.size();
                }

                // Shows the selected count out of a maximum of 1; for example, one selected book
                // passes 1 and 1 as the format arguments.
                mBinding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, size, 1));
            }
        });

        mBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change fires a refresh: non-blank text searches as you type (type 1),
                // and clearing the field (type 0) goes back to the default list.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    searchType = 1;
                } else {
                    searchType = 0;
                }
                netRequest(true);
            }
        });

        mBinding.shelfRecyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Refresh and load-more reuse the current searchType and field text; only the
                // refresh flag differs.
                netRequest(true);
            }

            @Override
            public void onLoadMore() {
                netRequest(false);
            }
        });

        mBinding.statusView.setNetErrorClickListener(v -> {
            // Both retry actions show the loading state first, then request the first page again.
            mBinding.statusView.showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.statusView.setClickSetListener(v -> {
            mBinding.statusView.showLoading();
            netRequest(true);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void setHasMore(boolean isMore) {
        mBinding.shelfRecyclerView.setHasMore(isMore);
    }

    /**
     * Without a network, only a toast is shown; the status view is left as it is and nothing is
     * requested.
     */
    private void netRequest(boolean refresh) {
        boolean hasNet = NetworkUtils.getInstance().checkNet();
        if (!hasNet) {
            ToastAlone.showShort(R.string.str_net_error);
            return;
        }
        String searchKey = mBinding.searchEdit.getText().toString().trim();
        // Both search types need a non-blank key; with a blank one the call does nothing.
        if ((searchType == 2 || searchType == 1) && TextUtils.isEmpty(searchKey)) {
            return;
        }
        // Typing (type 1) never shows the loading view; the default list and button search show it
        // on refresh only.
        if (refresh && searchType != 1) {
            mBinding.statusView.showLoading();
        }
        // The keyboard is hidden for the default list and button search but stays open while
        // typing.
        if (searchType == 0 || searchType == 2) {
            hideInput(mBinding.searchEdit);
        }
        // The host context must be CreatePostActivity, or the cast below fails; isDefaultSearch is
        // true only for type 0.
        boolean isDefaultSearch = searchType == 0 ? true : false;
        ((CreatePostActivity) getContext()).getShelfDataByLocal(searchKey, searchType, refresh, isDefaultSearch);
    }

    public PullLoadMoreRecyclerView getRecyclerView() {
        return mBinding.shelfRecyclerView;
    }

    public StatusView getStatusView() {
        return mBinding.statusView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private void init(AttributeSet attrs) {
        // The context must be a BaseActivity for the adapter. The heading is chosen from the local
        // shelf: the library text when it holds books, the recommendation title when it is empty.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_shelf_view, this, true);
        shelfAdapter = new ShelfAdapter((BaseActivity) getContext());
        mBinding.shelfRecyclerView.setAdapter(shelfAdapter);
        mBinding.shelfRecyclerView.addItemDecoration(new BookShelfDecoration(0, DimensionPixelUtil.dip2px(getContext(), 10)));
        mBinding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, 0, 1));

        List<Book> book = DBUtils.getBookInstance().findAllShelfBooks();
        if (!ListUtils.isEmpty(book)) {
            mBinding.libraryTip.setText(getResources().getString(R.string.str_my_library));
        } else {
            mBinding.libraryTip.setText(getResources().getString(R.string.str_search_recommend_title));
        }
    }

    public void bindShelfData(boolean isRefresh, List<Book> list) {
        // A null or empty page shows the empty-search state and returns before the layout or
        // adapter is touched.
        if (ListUtils.isEmpty(list)) {
            mBinding.statusView.showEmpty(getContext().getString(R.string.str_community_search_empty),
                    ContextCompat.getDrawable(getContext(), R.drawable.ic_community_srarch_empty),
                    ContextCompat.getDrawable(getContext(), R.color.white),
                    40, 18);
            return;
        }

        // Search results switch to the list layout and the results heading; the default type
        // returns to the grid, hides the keyboard and reads the shelf again to pick its heading.
        if (searchType == 2 || searchType == 1) {
            isGridLayout = false;
            mBinding.libraryTip.setText(getResources().getString(R.string.str_search_result_title));
        } else {
            isGridLayout = true;
            hideInput(mBinding.searchEdit);

            List<Book> book = DBUtils.getBookInstance().findAllShelfBooks();
            if (!ListUtils.isEmpty(book)) {
                mBinding.libraryTip.setText(getResources().getString(R.string.str_my_library));
            } else {
                mBinding.libraryTip.setText(getResources().getString(R.string.str_search_recommend_title));
            }
        }

        // Runs before setData, so the new page is placed in the layout manager chosen for the
        // current searchType.
        changeAdapterLayout();
        mBinding.statusView.showSuccess();
        shelfAdapter.setSource(1);
        // Passes the refresh flag from the caller together with a fixed 3.
        shelfAdapter.setData(isRefresh, list, 3);
        // The counter goes back to 0 after every non-empty bind, load-more pages included.
        mBinding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, 0, 1));
    }

    private void changeAdapterLayout() {
        // In grid mode, a new GridLayoutManager is set only when the current manager is not a
        // grid. In list mode, the manager is replaced only when it is currently a grid, so
        // repeated search results keep the same linear manager.
        if (isGridLayout) {
            if (!(mBinding.shelfRecyclerView.getLayoutManager() instanceof GridLayoutManager)) {
                GridLayoutManager mContentGridLayoutManager = new GridLayoutManager(getContext(), 3);
                mBinding.shelfRecyclerView.setLayoutManager(mContentGridLayoutManager);
            }
            // Module 1 is set on every grid bind, while module 2 is set only in the bind that
            // swaps the grid out.
            shelfAdapter.setShelfModule(1);
        } else {
            if (mBinding.shelfRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                mBinding.shelfRecyclerView.setLayoutManager(linearLayoutManager);
                shelfAdapter.setShelfModule(2);
            }
        }
    }

    public void setResetConfig() {
        // Restoring isGridLayout does not swap the layout manager; that waits for the next
        // non-empty bindShelfData.
        isGridLayout = true;
        searchType = 0;
        // Clearing the field passes through the text watcher like any other edit, so searchType is
        // set to 0 again and a default-list request can start.
        mBinding.searchEdit.setText("");
        mBinding.determine.setText(getContext().getResources().getString(R.string.str_picker_photo_num, 0, 1));
        hideInput(mBinding.searchEdit);
    }

    public void setShelfVisibility(int visibility) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Any value other than VISIBLE closes the panel and resets its search state.
        if (visibility == VISIBLE) {
            AnimatorUtils.openMenu(ShelfView.this, 0, 0, 1, 0);
        } else {
            AnimatorUtils.closeMenu(ShelfView.this, 0, 0, 0, 1);
            setResetConfig();
        }
    }

    /**
     * A null view is ignored. The keyboard is hidden only while the input method manager reports
     * active, and any exception is swallowed so the caller carries on.
     */
    public void hideInput(View view) {
        if (view != null) {
            try {
                InputMethodManager mInputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mInputMethodManager != null && mInputMethodManager.isActive()) {
                    ((InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Receives a list holding one Photo built from the first selected book.
     */
    public interface OnItemClickListener {
        public void onShelfItemClick(List<Photo> photo);
    }
}
