/*
 * Shows a category browsing page: a horizontal strip of category tags, a sort and option filter
 * menu, and a paged list of books that the view model loads. User actions set isRefresh and then
 * call netRequest. These actions are tag taps, picks in the genres dialog, filter choices,
 * load-more, retry and bus events. netRequest reads the selected tag and filter bean and asks the
 * view model for books. Observers on the view model's LiveData fill the tag strip and filter menu
 * from the first attribute data, add books to the list, and switch the status view between
 * loading, empty, error and content. Books that arrive while the page is hidden on its first load
 * are held until lazyLoad shows them.
 */
package com.solbeno.goodnovel.ui.home.category;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.CategoryBookAdapter;
import com.solbeno.goodnovel.adapter.CategoryTopAdapter;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentPageCategoryBinding;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.model.GenresModel;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.SelectFilterBean;
import com.solbeno.goodnovel.ui.dialog.GenresFilterBottomDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.manager.CenterLayoutManager;
import com.solbeno.goodnovel.view.itemdecoration.GenresItemDecoration;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.viewmodels.CategoryPageViewModel;

import java.util.HashMap;
import java.util.List;

public class CategoryPageFragment extends BaseFragment<FragmentPageCategoryBinding, CategoryPageViewModel> {

    /**
     * Adapter for the tag strip; its selected item supplies the category id and log column for
     * each filtered request, and netRequest does nothing while it is null.
     */
    private CategoryTopAdapter categoryTopAdapter;
    private CategoryBookAdapter bookAdapter;
    private GenresFilterBottomDialog dialog;
    /**
     * True means the next request is a refresh: it shows the loading state and passes true to the
     * view model's index. False means load-more. It starts true, so the first request is a
     * refresh. Every path except onLoadMore sets it to true before requesting, while the
     * device-bind event and onResume reuse whatever value is left.
     */
    private boolean isRefresh = true;
    /**
     * Tags from the first attribute response; they are handed to the genres dialog when that
     * dialog is first built.
     */
    private List<CategoryFilterBean> types;
    /**
     * Set when a server error arrives while the filter menu has no selection, which means the
     * first unfiltered load failed. Any later attribute or book data clears it, and onResume uses
     * it to retry.
     */
    private boolean needRefresh;
    /**
     * Books held back by the book-list observer until lazyLoad adds them to the adapter.
     */
    private List<RecordsBean> bookList;
    private LogInfo logInfo;
    /**
     * Time of the last retry from onResume, used to allow at most one retry per 10 seconds.
     */
    private long restartTime;

    @Override
    public CategoryPageViewModel initViewModel() {
        return getFragmentViewModel(CategoryPageViewModel.class);
    }

    @Override
    public void initData() {
        categoryTopAdapter = new CategoryTopAdapter(getContext());
        mBinding.tagRecyclerView.setLinearManager();
        mBinding.tagRecyclerView.setAdapter(categoryTopAdapter);
        CenterLayoutManager layoutManager = new CenterLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.tagRecyclerView.setLayoutManager(layoutManager);
        mBinding.tagRecyclerView.addItemDecoration(new GenresItemDecoration(DimensionPixelUtil.dip2px(mActivity, 16), DimensionPixelUtil.dip2px(mActivity, 10)));

        bookAdapter = new CategoryBookAdapter(getContext());
        mBinding.categoryRecycler.setLinearLayout();
        // Pull-to-refresh is off, so the empty onRefresh never runs and only onLoadMore pages the
        // list.
        mBinding.categoryRecycler.setPullRefreshEnable(false);
        mBinding.categoryRecycler.setAdapter(bookAdapter);
        logInfo = new LogInfo();
        // No filter is selected yet at this point, so this first call takes the unfiltered branch
        // of netRequest with four empty ids.
        netRequest();
    }

    @Override
    public void onResume() {
        super.onResume();
        // restartTime starts at 0, so the first retry after an error always passes. Example: a
        // retry at 100000 ms sets restartTime, a resume at 105000 ms is 5000 ms later and is
        // skipped, and a resume at 111000 ms retries again.
        if (needRefresh && (System.currentTimeMillis() - restartTime > 10 * 1000)) {
            restartTime = System.currentTimeMillis();
            netRequest();
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.attribute.observe(this, new Observer<GenresModel.AttributeBean>() {
            @Override
            public void onChanged(GenresModel.AttributeBean attributeBean) {
                // bindTopFilter fills the strip and menu only while the filter menu has no
                // selection, so later attribute emissions change nothing.
                needRefresh = false;
                bindTopFilter(attributeBean);
            }
        });

        mViewModel.bookList.observe(this, new Observer<List<RecordsBean>>() {
            @Override
            public void onChanged(List<RecordsBean> recordsBeans) {
                needRefresh = false;
                // When isVisible is false and isFirstLoad is true, the records are only stored and
                // the view stays as it is.
                if (!isVisible && isFirstLoad) {
                    bookList = recordsBeans;
                } else {
                    // Passes isRefresh, the same flag that set the view model index for this
                    // request, together with the current column info in logInfo.
                    bookAdapter.addItems(recordsBeans, isRefresh, "", logInfo);
                    showSuccess();
                }
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Ends the load-more indicator for both outcomes before the status view is
                // switched.
                mBinding.categoryRecycler.setPullLoadMoreCompleted();
                if (aBoolean) {
                    showEmpty();
                } else {
                    showSuccess();
                }
            }
        });

        mViewModel.getIsServeError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Only an error on the first unfiltered load marks a retry. Once filters are
                    // bound, errors just show the error view until the user retries.
                    if (mBinding.filterMenu.getSelectFilterBean() == null) {
                        needRefresh = true;
                    }
                    showServeErrorView();
                }
            }
        });

        mViewModel.getHasMore().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (!aBoolean) {
                    mBinding.categoryRecycler.setHasMore(false);
                } else {
                    mBinding.categoryRecycler.setHasMore(true);
                }
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        // Re-requests with the current isRefresh and filters, so a device bind during paging loads
        // the next page.
        if (event.action == Constants.CODE_BIND_DEVICE) {
            LogUtils.d("CODE_BIND_DEVICE: " + "分类");
            netRequest();
        } else if (event.action == Constants.CODE_GENRES_PAGE_ID) {
            //跳转题材馆
            if (TextUtils.isEmpty((String) event.object)) {
                return;
            }
            String genresId = (String) event.object;
            // A position of -1 or lower means the id is not in the strip. The selected position is
            // also skipped, so repeated events for the same tag cause no reload.
            int pos = categoryTopAdapter.idToPos(genresId);
            if (pos <= -1 || pos == categoryTopAdapter.getSelectedPos()) {
                return;
            }
            isRefresh = true;
            categoryTopAdapter.selectItem(pos);
            mBinding.tagRecyclerView.smoothScrollToPosition(pos);
            netRequest();
        }
    }

    @Override
    public void initListener() {
        mBinding.categoryRecycler.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The only place isRefresh becomes false; the next user action resets it.
                isRefresh = false;
                netRequest();
            }
        });

        /** 筛选filter点击item处理 */
        mBinding.filterMenu.setOnSelectFilterListener((bean, index) -> {
            // Hides the menu and restores both headers before requesting, so the sort header shows
            // the newly selected sort name.
            mBinding.filterMenu.hideFilterMenu();
            resetFilterUI();
            isRefresh = true;
            netRequest();
            if (bean != null) {
                // Index 1 matches the sort section opened by tvPopular, so it logs the sort name.
                // Any other index logs the status and chapter names as a map.
                if (index == 1) GnLog.getInstance().logClick("fltab", "pxxx", bean.getPopularName(), null);
                else {
                    HashMap<String, Object> data = new HashMap<>();
                    data.put("status", bean.getStatusName());
                    data.put("chapters", bean.getChapterSizeName());
                    GnLog.getInstance().logClick("fltab", "sxxtj", null, data);
                }
            }
        });

        mBinding.statusView.setNetErrorClickListener(v -> {
            isRefresh = true;
            netRequest();
        });

        /** 更多分类图标点击处理 */
        mBinding.categoryFilter.setOnClickListener(v -> {
            if (CheckUtils.activityIsDestroy(mActivity)) {
                return;
            }
            if (categoryTopAdapter == null) {
                return;
            }

            // The dialog is built once on the first tap and then reused. Its click handler selects
            // the strip item, scrolls to it and refreshes, as a tag tap does.
            if (dialog == null) {
                dialog = new GenresFilterBottomDialog(mActivity);
                dialog.bindData(types, false, 0);

                dialog.setClickListener(linePos -> {
                    if (categoryTopAdapter == null) {
                        return;
                    }

                    isRefresh = true;
                    categoryTopAdapter.selectItem(linePos);
                    mBinding.tagRecyclerView.smoothScrollToPosition(linePos);

                    netRequest();
                    final CategoryFilterBean bean = categoryTopAdapter.getSelectItem();
                    if (bean != null) GnLog.getInstance().logClick("fltab", "dbxxtc", bean.getName(), null);
                });
            }
            // Syncs the dialog with the strip each time it opens, because the strip selection may
            // have changed through tag taps or bus events.
            int position = categoryTopAdapter.getSelectedPos();
            dialog.updateSelectPos(position);
            dialog.show();
            GnLog.getInstance().logClick("fltab", "qbsxkan", null, null);
        });

        //顶部分类点击
        categoryTopAdapter.setClickListener(i -> {
            if (categoryTopAdapter == null) {
                return;
            }

            isRefresh = true;
            categoryTopAdapter.selectItem(i);
            mBinding.tagRecyclerView.smoothScrollToPosition(i);
            netRequest();

            final CategoryFilterBean bean = categoryTopAdapter.getSelectItem();
            if (bean != null) GnLog.getInstance().logClick("fltab", "fldbsxx", bean.getName(), null);
        });

        //sort选择
        mBinding.tvPopular.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            if (CheckUtils.activityIsDestroy(getActivity())) {
                return;
            }

            // Works as a toggle. A hidden menu opens on section 1 with the header arrow turned up
            // and the header highlighted. An open menu is closed and both headers are reset, even
            // if it was showing the option section.
            if (mBinding.filterMenu.getVisibility() == View.GONE) {
                mBinding.tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
                mBinding.filterMenu.setVisibility(View.VISIBLE);
                mBinding.filterMenu.showFilterMenu(1);
                mBinding.tvPopular.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                mBinding.filterMenu.hideFilterMenu();
                resetFilterUI();
            }
            GnLog.getInstance().logClick("fltab", "pxxxan", null, null);
        });

        //option选择
        mBinding.tvOption.setOnClickListener(v -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }

            if (CheckUtils.activityIsDestroy(getActivity())) {
                return;
            }

            // Same toggle as the sort header, except that it opens section 2.
            if (mBinding.filterMenu.getVisibility() == View.GONE) {
                mBinding.filterMenu.setVisibility(View.VISIBLE);
                mBinding.filterMenu.showFilterMenu(2);
                mBinding.tvOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                        CompatUtils.getDrawable(getActivity(), R.drawable.ic_rank_arrow_up), null);
                mBinding.tvOption.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
            } else {
                mBinding.filterMenu.hideFilterMenu();
                resetFilterUI();
            }
            GnLog.getInstance().logClick("fltab", "sxxan", null, null);
        });

        //占位处理
        mBinding.filterMenu.setOnClickListener(v -> {
            // Clicks on the menu view itself close it without requesting.
            mBinding.filterMenu.hideFilterMenu();
            resetFilterUI();
        });
    }

    @Override
    public void lazyLoad() {
        // Shows books held while the page was hidden. isRefresh is still true from the first
        // request unless something changed it.
        if (!ListUtils.isEmpty(bookList)) {
            bookAdapter.addItems(bookList, isRefresh, "", logInfo);
            showSuccess();
        }
    }

    private void resetFilterUI() {
        mBinding.tvOption.setCompoundDrawablesWithIntrinsicBounds(null, null,
                CompatUtils.getDrawable(getActivity(), R.drawable.ic_genres_arrow_down), null);
        mBinding.tvOption.setTextColor(CompatUtils.getColor(R.color.color_60_3a4a5a));
        mBinding.tvPopular.setCompoundDrawablesWithIntrinsicBounds(null, null,
                CompatUtils.getDrawable(getActivity(), R.drawable.ic_genres_arrow_down), null);
        mBinding.tvPopular.setTextColor(CompatUtils.getColor(R.color.color_60_3a4a5a));

        // The sort header text follows the current selection. Before filters are bound, the header
        // keeps its existing text.
        if (mBinding.filterMenu.getSelectFilterBean() != null) {
            mBinding.tvPopular.setText(mBinding.filterMenu.getSelectFilterBean().getPopularName());
        }
    }

    private void netRequest() {
        // Only refresh requests check the network and show the offline view. Load-more requests
        // skip the check.
        if (isRefresh && !NetworkUtils.getInstance().checkNet()) {
            showNetErrorView();
            return;
        }

        // Guards calls that arrive before initData has created the adapter.
        if (categoryTopAdapter == null) {
            return;
        }
        mViewModel.setIndex(isRefresh);

        SelectFilterBean popular = mBinding.filterMenu.getSelectFilterBean();
        // No selection means the attribute data is not bound yet. This branch always shows loading
        // and requests with four empty ids, whatever isRefresh is.
        if (popular == null) {
            showLoading();
            mViewModel.getBookLIst("", "", "", "");
        } else {
            // Scrolls to the top only on a refresh. Load-more keeps the scroll position so the
            // user stays where they were.
            if (isRefresh) {
                showLoading();
                mBinding.categoryRecycler.scrollToTop();
            }

            // With no selected tag, catId stays empty and logInfo keeps its previous column.
            String catId = "";
            CategoryFilterBean item = categoryTopAdapter.getSelectItem();
            if (item != null) {
                catId = item.getId();
                logInfo.setColumn_id(item.getId());
                logInfo.setColumn_name(item.getName());
                logInfo.setColumn_pos(categoryTopAdapter.getSelectedPos() + "");
            }

            mViewModel.getBookLIst(catId, popular.getPopularId(), popular.getStatusId(), popular.getChapterSizeId());
        }
    }

    private void bindTopFilter(GenresModel.AttributeBean attributeBean) {
        // Runs only when the menu has no selection and the response has at least one type, so
        // types.get(0) below cannot fail on an empty list.
        if (mBinding.filterMenu.getSelectFilterBean() == null && !ListUtils.isEmpty(attributeBean.getTypes())) {
            types = attributeBean.getTypes();
            // Log info starts on the first tag at position "0".
            logInfo.setColumn_id(types.get(0).getId());
            logInfo.setColumn_name(types.get(0).getName());
            logInfo.setColumn_pos("0");
            categoryTopAdapter.addItems(attributeBean.getTypes(), false, 0);
            mBinding.filterMenu.bindData(attributeBean.getPopulars(), attributeBean.getBookStatusOptions(), attributeBean.getBookChapterOptions());

            // Relies on bindData leaving a selected bean, because the result is used without a
            // null check.
            mBinding.tvPopular.setText(mBinding.filterMenu.getSelectFilterBean().getPopularName());
            mBinding.layoutPopular.setVisibility(View.VISIBLE);
            mBinding.layoutTopFilter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The status helpers hide the book list for every state except success, so the list and the
     * status view are never shown together.
     */
    private void showEmpty() {
        mBinding.statusView.showEmpty();
        mBinding.categoryRecycler.setVisibility(View.GONE);
    }

    private void showNetErrorView() {
        mBinding.statusView.showNetError();
        mBinding.categoryRecycler.setVisibility(View.GONE);
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
        mBinding.categoryRecycler.setVisibility(View.GONE);
    }

    private void showSuccess() {
        mBinding.statusView.showSuccess();
        mBinding.categoryRecycler.setVisibility(View.VISIBLE);
    }

    private void showServeErrorView() {
        // Server errors reuse the empty layout with a server tip and a retry label instead of the
        // plain empty state.
        mBinding.statusView.showEmpty(getString(R.string.server_empty_tip), getResources().getString(R.string.str_retry));
        mBinding.categoryRecycler.setVisibility(View.GONE);
    }

    /**
     * Loads the given category with empty filters as a refreshing request.
     */
    public void upCategoryData(String catId) {
        // Skips netRequest, so there is no network check, no filter values, no scroll to top and
        // no change to logInfo or the strip selection.
        isRefresh = true;
        mViewModel.setIndex(isRefresh);
        showLoading();
        mViewModel.getBookLIst(catId, "", "", "");
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_page_category;
    }

    @Override
    public int initVariableId() {
        return 19;
    }
}
