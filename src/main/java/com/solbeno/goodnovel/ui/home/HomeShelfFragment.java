/*
 * Shows the user's bookshelf as a pull-to-refresh list that switches between a three-column grid
 * and a vertical list, fed by book lists from the view model's LiveData. The adapter is created in
 * initViewObservable, and initListener dereferences it, so it depends on that method having run
 * first. Edit mode is driven by the adapter's manager-mode callbacks, which hide the toolbar, move
 * the top bar and notify the host MainActivity. Bus events, the menu dialog and the shared
 * CommonViewModel trigger shelf sync, language change, sign and wait tags, and a floating pendant
 * that slides aside while the list is dragged.
 */
package com.solbeno.goodnovel.ui.home;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.ShelfAdapter;
import com.solbeno.goodnovel.adapter.SingleLineTagAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.FragmentHomeShelfBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.IconModel;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.model.ShelfOperation;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.LanguageDialog;
import com.solbeno.goodnovel.ui.dialog.ListDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.ShelfSearchAndDelete;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.view.ToolbarShelf;
import com.solbeno.goodnovel.view.itemdecoration.BookShelfDecoration;
import com.solbeno.goodnovel.view.itemdecoration.BookTagDecoration;
import com.solbeno.goodnovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CommonViewModel;
import com.solbeno.goodnovel.viewmodels.HomeShelfViewModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeShelfFragment extends BaseFragment<FragmentHomeShelfBinding, HomeShelfViewModel> {

    private int bookSelfStyle;//1:网格 2：列表
    /**
     * Minimum vertical scroll delta in pixels (3 dp) before the scroll listener changes the login
     * tip status; smaller moves are ignored.
     */
    private int difHeight;
    /**
     * Last status pushed to the host: 0 until the first change, 1 after scrolling back toward the
     * top, 2 after scrolling down. Repeats of the same status are dropped.
     */
    private int loginTipStatus = 0;

    private ShelfAdapter mShelfAdapter;
    private ShelfOperation mOperation;
    private CommonViewModel mainViewModel;
    private List<LabelsBean> mLabels;
    /**
     * Language code picked in the language dialog, kept so the lagStatus observer can apply it
     * once the change request reports success.
     */
    private String selectLan = "";

    /**
     * Toggled by the select-all button and recomputed from the adapter whenever a check box
     * changes.
     */
    private boolean isAllSelect;
    private boolean isWhite;
    private SingleLineTagAdapter tagAdapter;
    /**
     * Set when pendant info arrives while the fragment is hidden; onResume consumes it and shows
     * the pendant.
     */
    private boolean needShowPendant;
    /**
     * True while the pendant sits in its resting position, false after a drag has slid it aside.
     */
    private boolean isShowFloatImage = true;
    /**
     * Pending delayed restore of the pendant; disposed when a new drag starts and in
     * onDestroyView.
     */
    private Disposable pendantDisposable;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_home_shelf;
    }

    @Override
    public int initVariableId() {
        return 18;
    }

    @Override
    public HomeShelfViewModel initViewModel() {
        // Activity-scoped view model shared with the host; it must be assigned here, before
        // initViewObservable observes its shelfPendantInfo.
        mainViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(HomeShelfViewModel.class);
    }

    @Override
    public void initData() {
        // Top padding equal to the status bar height, so the content is not laid out under the
        // status bar.
        mBinding.rootLayout.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0);
        // 3 dp in pixels, for example 9 px at a density of 3.0.
        difHeight = DimensionPixelUtil.dip2px(Global.getApplication(), 3);
        // The shelf has no paging, which is why onLoadMore below is empty.
        mBinding.recyclerView.setHasMore(false);
        mViewModel.loadData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the local book list on every resume, so changes made on other screens show when
        // the user returns.
        mViewModel.getBooksByLocal();
        if (isWhite) {
            changeStatusColor(R.color.white);
        } else {
            changeStatusColor(R.color.color_100_F4F6F8);
        }
        // Shows a pendant whose arrival was deferred while hidden. The flag is cleared only if the
        // shared view model exists, and the latest stored value is read, not the one that arrived
        // earlier.
        if (needShowPendant) {
            CommonViewModel mainViewModel = this.mainViewModel;
            if (mainViewModel != null) {
                needShowPendant = false;
                showPendant(mainViewModel.shelfPendantInfo.getValue());
            }
        }
    }

    @Override
    public void initViewObservable() {
        mViewModel.isClosePlayer.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Only a true value closes the player. The host must be a BaseActivity for the
                // cast below.
                if (aBoolean) {
                    if (CheckUtils.activityIsDestroy(getActivity())) {
                        return;
                    }
                    ((BaseActivity) getActivity()).onClosePlayerClickListener();
                }
            }
        });
        mViewModel.getUpdateBooksLiveData().observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> books) {
                onUpdateData(books);
            }
        });

        mViewModel.operationLiveData.observe(this, new Observer<ShelfOperation>() {
            @Override
            public void onChanged(ShelfOperation operation) {
                // Stores the operation config, applies it to the top bar and tag labels, then
                // gives the top bar its 9 dp margin.
                mOperation = operation;
                setShelfOperation(mOperation);
                operationShelfTop();
            }
        });

        mViewModel.lagStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                // The language request finishes asynchronously, so the activity may already be
                // gone.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                // On success the player is flagged first, then the app language is switched to
                // selectLan and the main activity reset. On failure only a network error toast is
                // shown.
                if (success) {
                    PlayerManager.getInstance().setChangeLanguage(true);
                    LanguageUtils.changeLanguage(getActivity(), selectLan);
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
        // While the fragment is hidden, the info is not shown but deferred to onResume through
        // needShowPendant. Null values are ignored.
        mainViewModel.shelfPendantInfo.observe(this, info -> {
            if (info == null) {
                return;
            }
            if (!isVisible) {
                needShowPendant = true;
                return;
            }
            showPendant(info);
        });

        // The adapter is created here rather than in initListener; the listeners there rely on it
        // existing.
        mShelfAdapter = new ShelfAdapter((BaseActivity) getActivity());
        mBinding.recyclerView.setAdapter(mShelfAdapter);
        mBinding.recyclerView.addItemDecoration(new BookShelfDecoration(DimensionPixelUtil.dip2px(mActivity, 16), DimensionPixelUtil.dip2px(mActivity, 10)));
        // changeLayout sets bookSelfStyle from the saved preference, and logPv reads it, so this
        // order matters.
        changeLayout();
        logPv();
    }

    @Override
    protected void dealWithAction(BusEvent event) {
        if (event == null) {
            return;
        }

        // Reloads the local list at once, then syncs the shelf so the list can update when that
        // result arrives.
        if (event.action == Constants.CODE_REFRESH_SHELF) {
            mViewModel.getBooksByLocal();
            mViewModel.syncShelfBook();
        } else if (event.action == Constants.CODE_DIALOG_SHELF) {
            // The event payload is cast to the dialog info type; a null payload shows nothing.
            DialogActivityModel.Info info = (DialogActivityModel.Info) event.getObject();
            if (info != null) {
                createActivityDialog(info);
            }
        } else if (event.action == Constants.CODE_SHOW_SIGN_TAG) {
            Integer day = (Integer) event.getObject();
            handleSignTag(day);
        } else if (event.action == Constants.CODE_DIALOG_SHELF_SHOW) {
            // When hidden, the base class flag isShowDialog defers the dialog until the fragment
            // is visible.
            if (isVisible) {
                showActivityDialog();
            } else {
                isShowDialog = true;
            }
        } else if (event.action == Constants.CODE_BIND_DEVICE) {
            LogUtils.d("CODE_BIND_DEVICE: 书架");
            mViewModel.syncShelfBook();
        } else if (event.action == Constants.CODE_SHOW_WAIT_TAG) {
            LogUtils.d("CODE_SHOW_WAIT_TAG: 书架");
            // true marks the tag as newly raised; tapping the unlock button calls the same method
            // with false.
            handleWaitTag(true);
        }
    }

    @Override
    public void initListener() {
        mBinding.toolbar.setOnMenuClickListener(new ToolbarShelf.MenuClickListener() {
            @Override
            public void onClick(View view) {
                // The menu is rebuilt on each click. The fourth entry offers the mode opposite to
                // the current one: cover mode while the list is shown, list mode otherwise.
                ListDialog listDialog = new ListDialog(getActivity());
                List<IconModel> list = new ArrayList<>();
                list.add(new IconModel(R.mipmap.ic_language, getString(R.string.str_language_setting)));
                list.add(new IconModel(R.mipmap.ic_viewed, getString(R.string.str_viewed)));
                list.add(new IconModel(R.mipmap.ic_edit, getString(R.string.str_edit_books)));
                if (SpData.isShelfList()) {
                    list.add(new IconModel(R.mipmap.ic_cover, getString(R.string.str_cover_mode)));
                } else {
                    list.add(new IconModel(R.mipmap.ic_list, getString(R.string.str_list_mode)));
                }
                listDialog.showDialog(list, new ListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // Stays empty if the position is outside 0 to 3, and is still passed to
                        // the click log.
                        String action = "";
                        switch (position) {
                            case 0:
                                LanguageDialog languageDialog = new LanguageDialog(getActivity(), "sj", new LanguageDialog.SwitchLanguageListener() {
                                    @Override
                                    public void onClick(String lan) {
                                        // Double clicks and a destroyed activity are filtered out
                                        // before the loading dialog appears; the lagStatus
                                        // observer dismisses it.
                                        if (CheckDoubleClick.isFastDoubleClick()) {
                                            return;
                                        }
                                        if (CheckUtils.activityIsDestroy(getActivity())) {
                                            return;
                                        }
                                        ((BaseActivity) getActivity()).showLoadingDialog();
                                        selectLan = lan;
                                        mViewModel.changeLanguage(selectLan);
                                    }
                                });
                                languageDialog.show();
                                GnLog.getInstance().logClick("sj", "qhyyan", null, null);
                                action = "menuLanguage";
                                break;
                            case 1:
                                JumpPageUtils.openReadRecord(getActivity());
                                action = "menuHistory";
                                break;
                            case 2:
                                // Edit mode is entered only when the shelf has items; otherwise a
                                // "no book" toast is shown.
                                if (mShelfAdapter.getItemCount() == 0) {
                                    ToastAlone.showShort(getString(R.string.str_no_book));
                                } else {
                                    mShelfAdapter.entryManagerMode(2);
                                }
                                action = "menuEdit";
                                break;
                            case 3:
                                // Flips the saved preference, then rebuilds the layout, so list
                                // mode becomes the three-column grid and the reverse.
                                SpData.setSpShelfList(!SpData.isShelfList());
                                changeLayout();
                                action = "menuMode";
                                break;
                        }
                        SensorLog.getInstance().buttonAction("sj", 2, action);
                        listDialog.dismiss();
                    }
                });
                SensorLog.getInstance().buttonAction("sj", 2, "shelfMenu");
            }
        });

        mBinding.toolbar.setOnFilterClickListener(new ToolbarShelf.FilterClickListener() {
            @Override
            public void onClick(View view) {
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "sj");
                GnLog.getInstance().logExposure("sj","2","sj","Shelf","0","qd","Sign","0",
                        "qd","Sign","0","SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction("sj", 2, "sign");
            }
        });

        mBinding.toolbar.setOnSearchClickListener(new ToolbarShelf.MenuClickListener() {
            @Override
            public void onClick(View view) {
                JumpPageUtils.openSearch(getContext(), "", view);
                GnLog.getInstance().logClick("sj", "sjss", null, null);
                SensorLog.getInstance().buttonAction("sj", 2, "search");
            }
        });

        mBinding.toolbar.setOnUnlockClickListener(new ToolbarShelf.UnlockClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the wait list, then clears the toolbar's wait tag by passing false.
                JumpPageUtils.launchWaitList((Activity) getContext());
                handleWaitTag(false);
                GnLog.getInstance().logClick("sj", "sjddjs", null, null);
            }
        });


        mShelfAdapter.setOnManagerModeListener(new ShelfAdapter.ManagerModeListener() {
            @Override
            public void entryManagerMode() {
                // In manage mode, tag labels and pull refresh are turned off, the top bar's margin
                // drops to 0, the toolbar is hidden and the host is told.
                mBinding.recyclerView.setTagLabelGone();
                mBinding.recyclerView.setPullRefreshEnable(false);
                manageShelfTop(0);
                mBinding.shelfTop.entryManagerMode();
                mBinding.toolbar.setVisibility(View.GONE);
                ((MainActivity) getActivity()).entryManagerMode();
                ((MainActivity) getActivity()).setStoreLoginTipStatus(2);
            }

            @Override
            public void exitManagerMode() {
                mBinding.recyclerView.setTagLabelVisible();
                // Restores the 9 dp margin that operationShelfTop also uses.
                manageShelfTop(9);
                mBinding.recyclerView.setPullRefreshEnable(true);
                mBinding.recyclerView.setRefreshing(false);
                mBinding.recyclerView.setEnabled(true);
                mBinding.shelfTop.exitManagerMode();
                mBinding.toolbar.setVisibility(View.VISIBLE);
                ((MainActivity) getActivity()).exitManagerMode();
                ((MainActivity) getActivity()).setLoginTipUI();
            }
        });
        mBinding.shelfTop.setOnCancelListener(new ShelfSearchAndDelete.CancelListener() {
            @Override
            public void onClick(View view) {
                mShelfAdapter.exitManagerMode();
            }
        });
        mBinding.shelfTop.setOnSelectAllListener(new ShelfSearchAndDelete.SelectAllListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag and applies it to every item in the adapter.
                isAllSelect = !isAllSelect;
                mShelfAdapter.setAllItemSelectStatus(isAllSelect);
            }
        });
        mShelfAdapter.setOnCheckedChangeListener(new ShelfAdapter.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged() {
                List<Book> selectedBooks = mShelfAdapter.getAllSelectedBooks();

                if (!ListUtils.isEmpty(selectedBooks)) {//有选中的
                    // Counts as all selected when the selected count equals getDataSize() minus
                    // one. For example, data size 6 with 5 selected sets true, and 4 selected sets
                    // false.
                    if (selectedBooks.size() == mShelfAdapter.getDataSize() - 1 && selectedBooks.size() > 0) {
                        isAllSelect = true;
                    } else {
                        isAllSelect = false;
                    }
                    // The same count is pushed to both the top bar and the host activity.
                    mBinding.shelfTop.setSelectBook(selectedBooks.size());
                    ((MainActivity) getActivity()).setSelectNumb(selectedBooks.size());
                } else {
                    mBinding.shelfTop.setSelectBook(0);
                    ((MainActivity) getActivity()).setSelectNumb(0);
                }
            }
        });

        mShelfAdapter.setOnDeleteItemListener(new ShelfAdapter.DeleteItemListener() {
            @Override
            public void onClick(View view, Book book) {
                mViewModel.deleteShelfBook(book);
            }

            @Override
            public void showEmpty() {
                // The adapter can report empty after the fragment is detached, when getString and
                // the activity are unavailable.
                if (!isAdded() || getActivity() == null) {
                    return;
                }
                mBinding.recyclerView.setTagLabelGone();
                mBinding.recyclerView.setVisibility(View.GONE);
                // Shows the empty state with an add-books button. The bottom tag strip appears
                // only if the operation config supplied labels.
                mBinding.statusView.showEmpty(getString(R.string.str_shelf_empty),
                        getResources().getColor(R.color.color_ff3a4a5a),
                        getString(R.string.add_books),
                        ContextCompat.getDrawable(getActivity(), R.drawable.ic_shelf_empty),
                        DimensionPixelUtil.dip2px(getActivity(), 16));

                if (!ListUtils.isEmpty(mLabels)) {
                    mBinding.shelfBottomTag.setVisibility(View.VISIBLE);
                } else {
                    mBinding.shelfBottomTag.setVisibility(View.GONE);
                }
            }

            @Override
            public void noEmpty() {
                // Undoes showEmpty: hides the status view and the bottom strip and brings back the
                // list and its labels.
                mBinding.statusView.showSuccess();
                mBinding.shelfBottomTag.setVisibility(View.GONE);
                mBinding.recyclerView.setVisibility(View.VISIBLE);
                mBinding.recyclerView.setTagLabelVisible();
            }
        });

        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View view) {
                // The empty-state button posts a bus event asking to jump to the store.
                RxBus.getDefault().post(new BusEvent(Constants.CODE_JUMP_STORE, null));
                SensorLog.getInstance().buttonAction("sj", 2, "shelfEmptyBtn");
            }
        });
        mBinding.recyclerView.setOnPullLoadMoreListener(new PullLoadMoreRecyclerView.PullLoadMoreListener() {
            @Override
            public void onRefresh() {
                // Pull refresh is off in manage mode, but the refresh indicator is still finished
                // so it does not stay visible.
                if (!mBinding.recyclerView.getPullRefreshEnable()) {
                    mBinding.recyclerView.finishRefreshing();
                    return;
                }
                // When offline, the indicator is completed without asking the view model to
                // refresh.
                if (!NetworkUtils.getInstance().checkNet()) {
                    refreshComplete();
                    return;
                }
                refreshShelf();
            }

            @Override
            public void onLoadMore() {

            }
        });
        mBinding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When a drag starts with the pendant visible, any pending restore is cancelled.
                // The pendant slides right only once per drag, because isShowFloatImage guards it.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (mBinding.viewPendant.getVisibility() == View.VISIBLE) {
                        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
                            pendantDisposable.dispose();
                        }
                        if (isShowFloatImage) {
                            isShowFloatImage = false;
                            mBinding.viewPendant.startToRight();
                        }
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling stops, a restore is scheduled with a delay value of 600. It
                    // is posted onto the pendant view, so the reset runs on the UI thread.
                    if (mBinding.viewPendant.getVisibility() == View.VISIBLE && !isShowFloatImage) {
                        pendantDisposable = GnSchedulers.childDelay(() ->
                                mBinding.viewPendant.post(() -> {
                                    isShowFloatImage = true;
                                    mBinding.viewPendant.resetPosition();
                                }), 600);
                    }
                }
            }
        });
        NestedScrollView scrollView = mBinding.recyclerView.getScrollView();
        if (scrollView != null){
            // View.setOnScrollChangeListener exists only from API 23, so older devices get no
            // login tip updates from scrolling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Runs only while the toolbar is visible, that is, outside manage mode.
                        // For example, scrollY 100 with oldScrollY 120 gives deltaY -20, whose
                        // size exceeds a 9 px difHeight, so status 1 is sent.
                        if (mBinding.toolbar.getVisibility() == View.VISIBLE) {
                            int deltaY = scrollY - oldScrollY;
                            if (deltaY < 0) {
                                if (loginTipStatus == 1) {
                                    return;
                                }
                                if (Math.abs(deltaY) > difHeight) {
                                    setStoreLoginTipStatus(1);
                                }
                            } else {
                                if (loginTipStatus == 2) {
                                    return;
                                }
                                if (Math.abs(deltaY) > difHeight) {
                                    setStoreLoginTipStatus(2);
                                }
                            }
                        }
                    }
                });
            }
        }

    }

    /**
     * Ends the pull-to-refresh and load-more indicators of the list.
     */
    public void refreshComplete() {
        mBinding.recyclerView.setPullLoadMoreCompleted();
    }

    @Override
    public boolean onBackPressed() {
        // In manage mode the back press leaves that mode and is consumed; otherwise false lets the
        // host handle it.
        if (mShelfAdapter != null) {
            if (!mShelfAdapter.isCommonMode()) {
                mShelfAdapter.exitManagerMode();
                return true;
            }
        }
        return false;
    }

    public void onUpdateData(List<Book> data) {
        // The adapter may not exist yet if data arrives before initViewObservable has run.
        if (mShelfAdapter == null) {
            return;
        }
        mShelfAdapter.setData(data);
    }

    public void exitManagerMode() {
        if (mShelfAdapter == null) {
            return;
        }
        mShelfAdapter.exitManagerMode();
    }

    public void deleteShelfBooks() {
        if (mShelfAdapter == null) {
            return;
        }
        // The selection is read and handed to the view model before exitManagerMode is called.
        mViewModel.deleteShelfBooks(mShelfAdapter.getAllSelectedBooks());
        exitManagerMode();
    }

    public boolean isCommonMode() {
        // There is no null check here, so callers must wait until the adapter has been created.
        return mShelfAdapter.isCommonMode();
    }

    private void changeLayout() {
        if (!SpData.isShelfList()) {
            // Grid mode uses 3 columns and adapter module 1; list mode uses a vertical list and
            // module 2. The adapter is set again after each layout manager change.
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mShelfAdapter.setShelfModule(1);
            mBinding.recyclerView.setAdapter(mShelfAdapter);
            bookSelfStyle = 1;
        } else {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            mBinding.recyclerView.setLayoutManager(layoutManager);
            mShelfAdapter.setShelfModule(2);
            mBinding.recyclerView.setAdapter(mShelfAdapter);
            bookSelfStyle = 2;
        }
    }

    private void changeStatusColor(@ColorRes int color){
        // Skipped while the activity is missing or finishing, since the status bar belongs to the
        // host.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        ((BaseActivity) getActivity()).changeStatusBar(color);
    }

    public void refreshShelf() {
        // Completes the indicator right after issuing the request, without waiting for its result.
        mViewModel.refreshShelf();
        refreshComplete();
    }

    @Override
    public void lazyLoad() {
    }

    private void setShelfOperation(ShelfOperation operation) {
        // The top bar receives the operation even when it is null; only the label handling below
        // needs a non-null value.
        mBinding.shelfTop.setOperation(operation);
        if (operation == null) {
            return;
        }
        mLabels = operation.labels;
        mBinding.recyclerView.setTagLabels(mLabels);
        // The bottom tag strip shows only when there are labels and the shelf is empty. The tag
        // adapter is built once, and later calls pass new labels to addItems.
        if (ListUtils.isEmpty(mLabels) || mShelfAdapter.getItemCount() > 0) {
            mBinding.shelfBottomTag.setVisibility(View.GONE);
        } else {
            if (tagAdapter == null) {
                tagAdapter = new SingleLineTagAdapter("sj", mLabels, "");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
                mBinding.bottomTagView.setLayoutManager(linearLayoutManager);
                mBinding.bottomTagView.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(mActivity, 8), DimensionPixelUtil.dip2px(mActivity, 16)));
                mBinding.bottomTagView.setAdapter(tagAdapter);
            } else {
                tagAdapter.addItems(mLabels, "");
            }
            TextViewUtils.setSTIXStyle(mBinding.tagName);
            mBinding.bottomTagView.setVisibility(View.VISIBLE);
        }
    }

    private void operationShelfTop() {
        // Fresh FrameLayout params replace the old ones, so any other margins on shelfTop are
        // reset to 0.
        int topMargin = DimensionPixelUtil.dip2px(getActivity(), 9);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).topMargin = topMargin;
        mBinding.shelfTop.setLayoutParams(layoutParams);
    }

    private void manageShelfTop(int dp) {
        // Same as operationShelfTop but with a caller-given dp: 0 when entering manage mode, 9
        // when leaving it.
        int topMargin = DimensionPixelUtil.dip2px(getActivity(), dp);
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((FrameLayout.LayoutParams) layoutParams).topMargin = topMargin;
        mBinding.shelfTop.setLayoutParams(layoutParams);
    }

    private void handleSignTag(int day) {
        mBinding.toolbar.handleSingTag(day);
    }

    private void handleWaitTag(boolean isInitTag) {
        mBinding.toolbar.handleWaitTag(isInitTag);
    }

    private void setStoreLoginTipStatus(int status) {
        // Ignored while the activity is destroyed or the status is unchanged; the host is told
        // only when it is a MainActivity.
        if (CheckUtils.activityIsDestroy(getActivity())) {
            return;
        }
        if (this.loginTipStatus == status) {
            return;
        }
        this.loginTipStatus = status;
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).setStoreLoginTipStatus(status);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending pendant restore so it does not run against views that have been
        // destroyed.
        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
            pendantDisposable.dispose();
        }
    }

    private void logPv() {
        HashMap<String, Object> params = new HashMap<>();
        // Logs the style set by changeLayout: 1 for grid, 2 for list.
        params.put("bookSelfStyle", bookSelfStyle);
        GnLog.getInstance().logPv(HomeShelfFragment.this, params, null);
    }

    private void showPendant(DialogActivityModel.Info info) {
        if (info == null) {
            return;
        }
        mBinding.viewPendant.bindData(info, "sj");
        mBinding.viewPendant.setVisibility(View.VISIBLE);
        // Saves the shown pendant's id in preferences.
        SpData.setLastShelfPendantId(info.getId());
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }
}
