/*
 * Hosts the home bookshelf as a two-page pager, with a reading shelf at index 0 and a viewed list
 * at index 1, and routes toolbar and menu actions to whichever page is current. The page fragments
 * call back into entryManagerMode, exitManagerMode and setSelectNum, which swap the normal toolbar
 * for a manager toolbar and lock paging. The fragment-scoped view model delivers shelf operation
 * data and language-switch results. The activity-scoped CommonViewModel delivers the pendant,
 * which is deferred while the fragment is hidden and shown again on resume. Bus events trigger
 * activity dialogs, sign and unlock badges, and the rating dialog.
 */
package com.solbeno.goodnovel.ui.home;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Build;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.FragmentNewHomeShelfBinding;
import com.solbeno.goodnovel.listener.PraiseListener;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.CommentPopResult;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.LanguageDialog;
import com.solbeno.goodnovel.ui.dialog.PraiseDialog;
import com.solbeno.goodnovel.ui.home.newshelf.adapter.NewHomeShelfAdapter;
import com.solbeno.goodnovel.ui.home.newshelf.bean.NewIconModel;
import com.solbeno.goodnovel.ui.home.newshelf.bean.NewShelfOperation;
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewShelfFragment;
import com.solbeno.goodnovel.ui.home.newshelf.fragment.NewViewedFragment;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewListDialog;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewToolbarManagerView;
import com.solbeno.goodnovel.ui.home.newshelf.widget.NewToolbarShelfView;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.GooglePlayCore;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.RateUsUtil;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.CommonViewModel;
import com.solbeno.goodnovel.viewmodels.NewHomeShelfViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class NewHomeShelfFragment extends BaseFragment<FragmentNewHomeShelfBinding, NewHomeShelfViewModel> {

    /**
     * Holds the pager pages in tab order; getDefaultShelfTabs rebuilds it, and onBackPressed reads
     * it by page index.
     */
    private List<BaseFragment> mFragmentList = new ArrayList<>();
    private NewHomeShelfAdapter mAdapter;
    /**
     * Set by the CODE_SHOW_WAIT_TAG bus event and cleared when the unlock item is tapped; it
     * decides whether the first menu item carries a dot.
     */
    private boolean isLockDot;
    private PraiseDialog praiseDialog;
    /**
     * Last sign-tag value from the bus; handleSignTag passes it to the toolbar.
     */
    private int isSignTagNum;
    /**
     * Direct references to the two pages, assigned in getDefaultShelfTabs; the toolbar handlers
     * use them by current pager index.
     */
    private NewShelfFragment mNewShelfFragment;
    private NewViewedFragment mNewViewedFragment;
    /**
     * The language picked in the dialog, kept so the lagStatus observer can apply it once the
     * server call succeeds.
     */
    private String selectLan = LanguageUtils.getCurrentLanguage();
    /**
     * True while the pendant sits in its normal position; animPendant uses it so the slide-out and
     * reset each run once per scroll cycle.
     */
    private boolean isShowFloatImage = true;
    /**
     * Records a pendant that arrived while the fragment was hidden, so onResume can show it.
     */
    private boolean needShowPendant;
    /**
     * Pending delayed pendant reset, disposed on further scrolling or when the view is destroyed.
     */
    private Disposable pendantDisposable;
    /**
     * Activity-scoped view model shared with the host, assigned in initViewModel before any
     * observer is registered.
     */
    private CommonViewModel mainViewModel;
    /**
     * Starts at -1 and is replaced by the first book's index when the first operation entry has
     * style 3; loadOperation sends it with every request.
     */
    private int multiBookStyleIndex = -1;
    @Override
    public int initContentView() {
        return R.layout.fragment_new_home_shelf;
    }


    @Override
    public int initVariableId() {
        return 46;
    }

    @Override
    public NewHomeShelfViewModel initViewModel() {
        // Must be assigned here because initViewObservable observes shelfPendantInfo on it, and
        // onResume reads it.
        mainViewModel = getActivityViewModel(CommonViewModel.class);
        return getFragmentViewModel(NewHomeShelfViewModel.class);
    }

    @Override
    public void initData() {
        // Top padding equal to the status bar height keeps the toolbars below it, since onResume
        // sets fitsSystemWindows to false.
        mBinding.tbRootLayout.setPadding(0, DeviceUtils.getStatusBarHeight2(), 0, 0);
        // getDefaultShelfTabs fills mFragmentList and both page fields, so it must run before any
        // handler touches mNewShelfFragment or mNewViewedFragment. With this behavior, only the
        // visible page reaches the resumed state.
        mAdapter = new NewHomeShelfAdapter(getChildFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, getDefaultShelfTabs());
        mBinding.vpNewHomeShelf.setAdapter(mAdapter);

        // Titles must stay in the same order as the pages from getDefaultShelfTabs: reading first,
        // viewed second.
        List<String> tabTitles=new ArrayList<>();
        tabTitles.add(getResources().getString(R.string.str_reading));
        tabTitles.add(getResources().getString(R.string.str_viewed));

        mBinding.tbNewHomeShelf.setUpWithViewPager(0,mBinding.vpNewHomeShelf,tabTitles, 2);
        mBinding.vpNewHomeShelf.setCurrentItem(0,false);
        // The limit equals the page count, 2, so both pages stay alive while the user switches
        // tabs.
        mBinding.vpNewHomeShelf.setOffscreenPageLimit(mFragmentList.size());
    }

    @Override
    public void initViewObservable() {
        mViewModel.newOperationLiveData.observe(this, new Observer<NewShelfOperation>() {
            @Override
            public void onChanged(NewShelfOperation shelfOperation) {
                // Empty or null results are dropped without posting anything. A non-empty list is
                // always posted, whatever its style.
                if (shelfOperation != null && !ListUtils.isEmpty(shelfOperation.getList())) {
                    // Example: if list[0] has style 3 and its first book has index 5,
                    // multiBookStyleIndex becomes 5, and the next loadOperation requests with 5.
                    if (shelfOperation.getList().get(0) != null && shelfOperation.getList().get(0).getStyle() == 3) {
                        if (!ListUtils.isEmpty(shelfOperation.getList().get(0).getBooks()) && shelfOperation.getList().get(0).getBooks().get(0) != null) {
                            multiBookStyleIndex = shelfOperation.getList().get(0).getBooks().get(0).getIndex();
                        }
                    }

                    RxBus.getDefault().post(new BusEvent(Constants.CODE_OPERATION_SUCCESS, shelfOperation));
                }
            }
        });

        mViewModel.lagStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // The result can arrive after the activity is gone, so it is ignored there. The
                // cast below requires the host to be a BaseActivity.
                if (CheckUtils.activityIsDestroy(getActivity())) {
                    return;
                }
                ((BaseActivity) getActivity()).dismissLoadingDialog();
                if (aBoolean) {
                    // On success, the player is flagged, the stored language is applied, and the
                    // main activity restarts so the new language takes effect.
                    PlayerManager.getInstance().setChangeLanguage(true);
                    LanguageUtils.changeLanguage(getActivity(), selectLan);
                    IntentUtils.resetMainActivity((BaseActivity) getActivity());
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });

        mainViewModel.shelfPendantInfo.observe(this, pendant -> {
            // A null pendant is ignored. A pendant that arrives while hidden is only flagged, and
            // onResume shows the view model's current value later.
            if (pendant == null) {
                return;
            }
            if (!isVisible) {
                needShowPendant = true;
                return;
            }
            showPendant(pendant);
        });


    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        if (busEvent != null) {
            switch (busEvent.action) {
                case Constants.CODE_DIALOG_SHELF_SHOW:
                    //活动弹窗
                    if (isVisible) {
                        showActivityDialog();
                    } else {//在首页外展示手动切换回首页展示
                        isShowDialog = true;
                    }
                    break;
                case Constants.CODE_DIALOG_SHELF:
                    DialogActivityModel.Info info = (DialogActivityModel.Info) busEvent.getObject();
                    if (info != null) {
                        // The info object from the bus is cast without a type check, so senders
                        // must pass a DialogActivityModel.Info.
                        createActivityDialog(info, "sjhd", info.getTrack());
                    }
                    break;
                case Constants.CODE_SHOW_WAIT_TAG:
                    isLockDot = true;
                    break;
                case Constants.CODE_SHOW_SIGN_TAG:
                    // The payload is unboxed to int, so the sender must post an Integer.
                    isSignTagNum = (int) busEvent.getObject();
                    handleSignTag();
                    break;
                case Constants.CODE_DIALOG_SHELF_PRAISE:
                    // The rating popup is skipped while an activity web dialog is showing or while
                    // this fragment is hidden.
                    if ((dialogWebView == null || !dialogWebView.isShowing()) && isVisible) {
                        showCommentPop();
                    }
                    break;
            }
        }
    }

    @Override
    public void initListener() {
        mBinding.tbNewHomeShelf.setOnMenuClickListener(new NewToolbarShelfView.MenuClickListener() {
            @Override
            public void onClick(View v) {
                // Menu items are built in a fixed order, and onItemClick switches on that
                // position, so reordering the list means renumbering the cases.
                NewListDialog dialog=new NewListDialog(getActivity());
                List<NewIconModel> list=new ArrayList<>();
                if(isLockDot){
                    list.add(new NewIconModel(R.mipmap.ic_wait_free,true,getString(R.string.str_unlock_chapter)));
                }else {
                    list.add(new NewIconModel(R.mipmap.ic_wait_free,false,getString(R.string.str_unlock_chapter)));
                }
                list.add(new NewIconModel(R.mipmap.ic_language_setting,false,getString(R.string.str_language_setting)));
                list.add(new NewIconModel(R.mipmap.ic_viewed,false,getString(R.string.str_viewed)));
                list.add(new NewIconModel(R.mipmap.ic_edit_books,false,getString(R.string.str_edit_books)));
                // The last item offers the other mode: in list mode it offers cover mode,
                // otherwise list mode.
                if(SpData.isShelfList()){
                    list.add(new NewIconModel(R.mipmap.ic_grid_mode,false,getString(R.string.str_cover_mode)));
                }else {
                    list.add(new NewIconModel(R.mipmap.ic_list_mode,false,getString(R.string.str_list_mode)));
                }

                dialog.showDialog(list, new NewListDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        // If the position matches no case, type stays empty and the empty type is
                        // still logged.
                        String type = "";
                        switch (position) {
                            case 0:
                                type = "menuUnLock";
                                JumpPageUtils.launchWaitList((Activity) getContext());
                                // Opening the unlock list clears the dot, so the next menu build
                                // shows item 0 without it.
                                isLockDot = false;
                                GnLog.getInstance().logClick("xsj", "sjddjs", null, null);
                                break;
                            case 1:
                                type = "menuLanguage";
                                new LanguageDialog(getActivity(), "xsj", new LanguageDialog.SwitchLanguageListener() {
                                    @Override
                                    public void onClick(String lan) {
                                        // Fast repeat taps are dropped, so changeLanguage is
                                        // requested only once. The loading dialog opened here is
                                        // closed by the lagStatus observer.
                                        if (CheckDoubleClick.isFastDoubleClick()) {
                                            return;
                                        }
                                        if (CheckUtils.activityIsDestroy(getActivity())) {
                                            return;
                                        }
                                        ((BaseActivity) getActivity()).showLoadingDialog();
                                        selectLan = lan;
                                        mViewModel.changeLanguage(lan);
                                    }
                                }).show();
                                GnLog.getInstance().logClick("xsj", "qhyyan", null, null);
                                break;
                            case 2:
                                type = "menuHistory";
                                // Jumps to the viewed page, index 1.
                                mBinding.vpNewHomeShelf.setCurrentItem(1);
                                break;
                            case 3:
                                type = "menuEdit";
                                // Manager mode is entered only on the current page, and only when
                                // it has items; an empty page shows a no-book toast instead.
                                if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
                                    if (mNewShelfFragment.getListCount() == 0) {
                                        ToastAlone.showShort(getString(R.string.str_no_book));
                                    } else {
                                        mNewShelfFragment.entryManagerMode(2);
                                    }
                                } else if (mBinding.vpNewHomeShelf.getCurrentItem() == 1) {
                                    if (mNewViewedFragment.getListCount() == 0) {
                                        ToastAlone.showShort(getString(R.string.str_no_book));
                                    } else {
                                        mNewViewedFragment.entryManagerMode(2);
                                    }
                                }
                                break;
                            case 4:
                                type = "menuMode";
                                // The stored mode is flipped first, and then only the current page
                                // is told to relayout.
                                SpData.setSpShelfList(!SpData.isShelfList());
                                if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
                                    mNewShelfFragment.changeLayout();
                                } else if (mBinding.vpNewHomeShelf.getCurrentItem() == 1) {
                                    mNewViewedFragment.changeLayout();
                                }
                                break;


                        }
                        SensorLog.getInstance().buttonAction("xsj",
                                2,type);
                        // The dialog is dismissed after every item, once the action has been
                        // logged.
                        dialog.dismiss();
                    }
                });
                SensorLog.getInstance().buttonAction("xsj",
                        2,"shelfMenu");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tbNewHomeShelf.setOnSearchClickListener(new NewToolbarShelfView.SearchClickListener() {
            @Override
            public void onClick(View v) {
                JumpPageUtils.openSearch(getContext(), "",v);
                GnLog.getInstance().logClick("xsj", "sjss", null, null);
                SensorLog.getInstance().buttonAction("xsj",
                        2,"search");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tbNewHomeShelf.setOnFilterClickListener(new NewToolbarShelfView.FilterClickListener() {
            @Override
            public void onClick(View v) {
                // The cast requires the host to be a BaseActivity.
                JumpPageUtils.launchSignPage((BaseActivity) getActivity(), "xsj");
                GnLog.getInstance().logExposure("xsj", "2", "xsj",
                        "Shelf", "0", "qd", "Sign",
                        "0", "qd", "Sign", "0",
                        "SIGN_TASK", TimeUtils.getFormatDate(), "", "", "");
                SensorLog.getInstance().buttonAction("xsj",
                        2,"sign");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tbNewHomeShelfManager.setOnExitClickListener(new NewToolbarManagerView.ExitClickListener() {
            @Override
            public void onClick(View v) {
                // Exit is routed to the current page, which is expected to call back
                // exitManagerMode. An empty page shows the no-book toast instead.
                if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
                    if (mNewShelfFragment.getListCount() == 0) {
                        ToastAlone.showShort(getString(R.string.str_no_book));
                    } else {
                        mNewShelfFragment.exitManagerMode();
                    }
                } else if (mBinding.vpNewHomeShelf.getCurrentItem() == 1) {
                    if (mNewViewedFragment.getListCount() == 0) {
                        ToastAlone.showShort(getString(R.string.str_no_book));
                    } else {
                        mNewViewedFragment.exitManagerMode();
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        mBinding.tbNewHomeShelfManager.setOnSelectClickListener(new NewToolbarManagerView.SelectClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
                    // Select-all and delete go only to the page the pager shows; indexes other
                    // than 0 or 1 do nothing.
                    mNewShelfFragment.setAllItemSelectStatus();
                } else if (mBinding.vpNewHomeShelf.getCurrentItem() == 1) {
                    mNewViewedFragment.setAllItemSelectStatus();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        mBinding.tbNewHomeShelfManager.setOnDeleteClickListener(new NewToolbarManagerView.DeleteClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
                    mNewShelfFragment.deleteShelfBooks();
                } else if (mBinding.vpNewHomeShelf.getCurrentItem() == 1) {
                    mNewViewedFragment.deleteShelfBooks();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The operation request repeats on every resume, carrying the latest multiBookStyleIndex.
        loadOperation();
        if (SpData.getSpViewedDot()) {
            setDotVisibility(View.VISIBLE);
        }
        // Shows a pendant deferred while hidden. The flag is cleared first, so it shows once;
        // showPendant ignores a null value.
        if (needShowPendant) {
            if (mainViewModel != null) {
                needShowPendant = false;
                showPendant(mainViewModel.shelfPendantInfo.getValue());
            }
        }
        // Reapplies a white status bar and navigation bar with dark icons each time the fragment
        // resumes.
        ImmersionBar.with(getActivity())
                .keyboardEnable(false)
                .statusBarColor(R.color.color_100_ffffff)
                .navigationBarColor(R.color.color_100_ffffff)
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels a pending pendant reset, so its callback cannot touch the binding after the view
        // is gone.
        if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
            pendantDisposable.dispose();
        }
    }

    @Override
    public boolean onBackPressed() {
        // Returns the current page's answer, or false if there are no pages or the index is
        // neither 0 nor 1.
        boolean onBackPressed = false;
        if (!ListUtils.isEmpty(mFragmentList)) {
            if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
                onBackPressed = mFragmentList.get(0).onBackPressed();
            } else if (mBinding.vpNewHomeShelf.getCurrentItem() == 1) {
                onBackPressed = mFragmentList.get(1).onBackPressed();
            }
        }
        return onBackPressed;
    }

    /**
     * 隐藏或展现小红点
     *
     * @param visibility
     */
    public void setDotVisibility(int visibility) {
        // Forwards the visibility to the shelf toolbar's dot; onResume sets it to VISIBLE when
        // SpData.getSpViewedDot() is true.
        mBinding.tbNewHomeShelf.setDotVisibility(visibility);
    }

    /**
     * 刷新书架
     */
    public void refreshShelf() {
        // Does nothing while the viewed page is showing.
        if (mBinding.vpNewHomeShelf.getCurrentItem() == 0) {
            mNewShelfFragment.refreshShelf(false);
        }
    }

    /**
     * 默认书架tab
     */
    public List<BaseFragment> getDefaultShelfTabs() {
        // Clears the list and creates fresh page instances, replacing both page fields. Calling it
        // again after the adapter exists leaves the adapter and the fields on different instances.
        mFragmentList.clear();
        mNewShelfFragment = new NewShelfFragment();
        mFragmentList.add(mNewShelfFragment);
        mNewViewedFragment = new NewViewedFragment();
        mFragmentList.add(mNewViewedFragment);
        return mFragmentList;
    }

    private void showPendant(DialogActivityModel.Info pendant) {
        if (pendant == null) {
            return;
        }
        // The shown pendant's id is saved with SpData.setLastShelfPendantId.
        mBinding.viewPendant.bindData(pendant,"xsj");
        mBinding.viewPendant.setVisibility(View.VISIBLE);
        SpData.setLastShelfPendantId(pendant.getId());
    }

    /**
     * 进入编辑模式
     */
    public void entryManagerMode() {
        // INVISIBLE keeps the hidden toolbar's space, so the manager toolbar appears in its place
        // without a layout jump. Paging is disabled so the user cannot switch pages while in
        // manager mode.
        mBinding.tbNewHomeShelf.setVisibility(View.INVISIBLE);
        mBinding.tbNewHomeShelfManager.setVisibility(View.VISIBLE);
        mBinding.vpNewHomeShelf.setScrollable(false);
        ((MainActivity) getActivity()).entryNewManagerMode();
    }

    /**
     * 退出编辑模式
     */
    public void exitManagerMode() {
        // Reverses entryManagerMode: the normal toolbar returns, paging resumes, and MainActivity
        // is told. The cast requires the host to be a MainActivity.
        mBinding.tbNewHomeShelf.setVisibility(View.VISIBLE);
        mBinding.tbNewHomeShelfManager.setVisibility(View.INVISIBLE);
        mBinding.vpNewHomeShelf.setScrollable(true);
        ((MainActivity) getActivity()).exitNewManagerMode();
    }

    public void setSelectNum(int selectedCount, boolean isSelectedAll) {
        // Called by the pages to update the manager toolbar's count and select-all state.
        mBinding.tbNewHomeShelfManager.setNumInfo(selectedCount, isSelectedAll);
    }


    /**
     * 展示toolbar挂件
     *
     * @param state 0：默认状态；1：上滑状态；
     */
    public void animPendant(int state) {
        // Only acts while the pendant is visible. State 1 cancels any pending reset and slides the
        // pendant right, once per cycle.
        if (state == 1 && mBinding.viewPendant.getVisibility() == View.VISIBLE) {
            //上滑
            if (pendantDisposable != null && !pendantDisposable.isDisposed()) {
                pendantDisposable.dispose();
            }
            if (isShowFloatImage) {
                isShowFloatImage = false;
                mBinding.viewPendant.startToRight();
            }
        } else if (state == 0 && mBinding.viewPendant.getVisibility() == View.VISIBLE && !isShowFloatImage) {
            //0.6秒后复位
            pendantDisposable = GnSchedulers.childDelay(() -> mBinding.viewPendant.post(() -> {
                isShowFloatImage = true;
                mBinding.viewPendant.resetPosition();
            }), 600);
        }
    }

    /**
     * 展示toolbar签到提示
     */
    public void handleSignTag() {
        // Passes the last stored isSignTagNum to the toolbar.
        mBinding.tbNewHomeShelf.handleSingTag(isSignTagNum);
    }

    public void showCommentPop() {
        // Asks RateUsUtil, with argument 0, whether to show the popup; the result also carries the
        // id, trigger condition and type.
        CommentPopResult popResult = RateUsUtil.showCommentPop(0);
        if (popResult.getShowDialog()) {
            showPraiseDialog(popResult.getId(), popResult.getTriggerCondition(), popResult.getType());
        }
    }
    public void showPraiseDialog(int id, int triggerCondition, int type) {
        // Only one dialog at a time; the dismiss listener below resets the field so a later call
        // can create a new one.
        if (praiseDialog != null) return;
        praiseDialog = new PraiseDialog(getActivity(), "xsj", new PraiseListener() {
            @Override
            public void submitScore(int score) {
                // hptkEvent gets 2 on submit, 1 on cancel and 0 on show, each with the type and
                // trigger condition as strings.
                praiseDialog.hptkEvent(2, type + "", triggerCondition + "", score + "");
                // Example: score 4 with type 1 on API 21 or later opens the Google Play flow;
                // score 3, or type 0, just dismisses and shows the thank-you toast.
                if (score > 3 && (type == 1 || type == 2) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//>3引导谷歌商店评分
                    GooglePlayCore.launchGooglePlay(getActivity(), new GooglePlayCore.GooglePlayFlowListener() {
                        @Override
                        public void OnCompleteListener() {
                            // Either result of the Play flow dismisses the dialog, but only
                            // completion shows the thank-you toast.
                            praiseDialog.dismiss();
                            ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                        }

                        @Override
                        public void OnErrorListener() {
                            praiseDialog.dismiss();
                        }
                    });
                } else {
                    praiseDialog.dismiss();
                    ToastAlone.showShort(getResources().getString(R.string.str_thank_your_rating));
                }
            }

            @Override
            public void cancel() {
                praiseDialog.hptkEvent(1, type + "", triggerCondition + "", "");
                praiseDialog.dismiss();
            }

        });
        praiseDialog.setDialogName("RateNewUsDialog");
        praiseDialog.show();
        praiseDialog.hptkEvent(0, type + "", triggerCondition + "", "");
        // The shown state and the exposure by id are recorded as soon as the dialog appears,
        // whatever the user then chooses.
        SpData.setPraiseShow(true);
        mViewModel.commentPopExposure(id + "");
        praiseDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field here lets the guard at the top allow the next dialog.
                praiseDialog = null;
            }
        });

    }


    public void loadOperation() {
        // Sends the stored shelf style version plus the last style-3 book index; it is -1 until a
        // style-3 response arrives.
        int style = SpData.getShelfStyleVersion();
        mViewModel.requestShelfOperation(style,multiBookStyleIndex);
    }

    /**
     * 打开viewed页
    */
    public void openViewed() {
        // Callers may invoke this before the view exists; it does nothing then.
        if(mBinding==null) return;
        mBinding.vpNewHomeShelf.setCurrentItem(1);
    }

    public int getCurrentIndex(){
        // Returns -1 before the binding exists, otherwise the pager index: 0 for reading, 1 for
        // viewed.
        if(mBinding==null) return -1;
        return mBinding.vpNewHomeShelf.getCurrentItem();
    }

    /**
     * Empty: all loading happens in initData, the observers and onResume.
     */
    @Override
    public void lazyLoad() {
    }

}
