/*
 * Base for data-binding fragments. On its first onCreateView it inflates the layout, gets the
 * ViewModel from initViewModel and binds it under initVariableId, then runs initViewObservable,
 * initView, initData and initListener in that order and applies the current language. The binding
 * and root view outlive view destruction, so each later onCreateView returns the same root.
 * onViewCreated routes RxBus events to dealWithAction until onDestroyView disposes the
 * subscription. onResume drives the one-time lazyLoad and can show a web dialog that
 * createActivityDialog prepared earlier.
 */
package com.solbeno.goodnovel.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.solbeno.goodnovel.config.ClickActionType;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.DialogWebView;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public abstract class BaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {
    /**
     * Only checkLoad clears this, on the first resume, and nothing here sets it back, so lazyLoad
     * runs once per fragment instance.
     */
    protected boolean isFirstLoad = true;   //第一次加载标志
    public V mBinding;
    public VM mViewModel;
    /**
     * True from onResume until onPause; checkLoad reads it so lazyLoad only fires while the
     * fragment is resumed.
     */
    protected boolean isVisible;   //是否可见状态
    /**
     * Set in onAttach by casting the context, so the host must be an AppCompatActivity or the cast
     * throws ClassCastException.
     */
    protected AppCompatActivity mActivity;

    /**
     * Root view cached on the first onCreateView and handed back on every later call.
     */
    private View mViewContent;

    /**
     * Both providers are created lazily by getFragmentViewModel and getActivityViewModel.
     */
    private ViewModelProvider mFragmentProvider;
    private ViewModelProvider mActivityProvider;
    /**
     * When true, the next onResume resets it and calls showActivityDialog, so the dialog shows on
     * one resume only.
     */
    protected boolean isShowDialog = false;
    private Disposable mDispose;
    /**
     * Built by createActivityDialog, shown by showActivityDialog and released in onDestroyView.
     */
    public DialogWebView dialogWebView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Simple class name, used as the tag for the language change and its log line.
     */
    public String getTagName() {
        return getClass().getSimpleName();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mActivity = (AppCompatActivity) context;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mBinding is never cleared, so setup and init run once per instance, even when a pager
        // destroys and recreates the view.
        if (mBinding == null) {
            mBinding = DataBindingUtil.inflate(inflater, initContentView(), container, getAttachToParent());
            mViewModel = initViewModel();
            // initViewModel must return before setVariable so the binding gets the ViewModel;
            // initVariableId must be the BR id the layout declares.
            mBinding.setVariable(initVariableId(), mViewModel);
            //支持LiveData绑定xml，数据改变，UI自动会更新
            //让ViewModel拥有View的生命周期感应
            mBinding.executePendingBindings();
            // The owner is the fragment itself, so LiveData bindings follow the fragment lifecycle
            // rather than each view instance.
            mBinding.setLifecycleOwner(this);
            init();
        }

        // A reused root may still hang on the old container; it's removed first, because adding a
        // view that already has a parent throws IllegalStateException.
        if (mViewContent != null) {
            ViewGroup parent = (ViewGroup) mViewContent.getParent();
            if (parent != null) {
                parent.removeView(mViewContent);
            }
        } else {
            mViewContent = mBinding.getRoot();
        }
        return mViewContent;
    }


    /**
     * Observers are wired before initView and initData run, and the language is applied after all
     * four hooks.
     */
    private void init() {
        initViewObservable();
        initView();
        initData();
        initListener();

        LanguageUtils.applyCurrentLanguage(getContext(),getTagName());
        LogUtils.d("LanguageUtils_change from " + getTagName());
    }


    /**
     * 初始化数据绑定
     */
    public abstract void initViewObservable();

    /**
     * 初始化视图
     */
    protected void initView() {
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new subscription is made for each created view and dropped in onDestroyView, so
        // dealWithAction only gets events while the view exists.
        mDispose = RxBus.getDefault().take().subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent busEvent) throws Exception {
                dealWithAction(busEvent);
            }
        });
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();

        // Set before checkLoad, since checkLoad returns at once while isVisible is false.
        this.isVisible = true;
        checkLoad();
        GnLog.getInstance().onPageStart(this, isCustomPv());
        if (isShowDialog) {
            isShowDialog = false;
            showActivityDialog();
        }
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    protected boolean isCustomPv() {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isVisible = false;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference is nulled after disposing, so a repeated onDestroyView skips this step.
        if (mDispose != null && !mDispose.isDisposed()) {
            mDispose.dispose();
            mDispose = null;
        }
        // The dialog is cleared and dismissed if showing, or destroyed if not, and the reference is
        // dropped either way.
        if (dialogWebView != null && dialogWebView.isShowing()) {
            dialogWebView.clear();
            dialogWebView.dismiss();
        } else if (dialogWebView != null) {
            dialogWebView.destory();
        }
        if (null != dialogWebView) {
            dialogWebView=null;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 处理rxbus接收到的消息
     */
    protected abstract void dealWithAction(BusEvent busEvent);

    /**
     * 页面首次可见时加载数据，只加载一次
     */
    public abstract void lazyLoad();

    private void onVisible() {
        lazyLoad();
    }

    private void onInvisible() {
    }

    /**
     * 滑到某页面后开始加载数据
     */
    private void checkLoad() {
        // First resume: isVisible true and isFirstLoad true, so the flag is cleared and lazyLoad
        // runs; every later resume returns here.
        if (!isVisible || !isFirstLoad) {
            return;
        }
        isFirstLoad = false;
        onVisible();
    }


    /**
     * 开闭页面
     */
    protected void createActivityDialog(final DialogActivityModel.Info info) {
        // Runs on the main thread through GnSchedulers.main and does nothing when the activity is
        // destroyed or info is null. Any earlier dialog is dismissed or destroyed and replaced, so
        // at most one is held. The new one only loads its data; showActivityDialog shows it, and
        // the host must be a BaseActivity for the cast.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (CheckUtils.activityIsDestroy(getActivity())) return;
                if (info == null) {
                    return;
                }
                if (dialogWebView != null) {
                    if (dialogWebView.isShowing()) {
                        dialogWebView.dismiss();
                    } else {
                        dialogWebView.destory();
                    }
                    dialogWebView = null;
                }
                dialogWebView = new DialogWebView((BaseActivity) getActivity());
                dialogWebView.loadData(info.getAction(), info.getId(), info.getActionType(), info.getPosition(), info.getName(), info.getLayerId(), info.getLinkedActivityId(), info.getLogExtStr());
            }
        });
    }

    /**
     * 展示页面
     */
    protected void showActivityDialog() {
        // No dialog is shown over a missing or finishing activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Shows only a dialog that exists and reports canShow, so calling this before
        // createActivityDialog has run does nothing.
        if (dialogWebView != null && dialogWebView.canShow()) {
            dialogWebView.showDialog();
        }
    }

    /**
     * setTitle等监听
     */
    public abstract void initListener();

    /**
     * Fragment 数据初始化
     */
    public abstract void initData();

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * Passed as attachToRoot to DataBindingUtil.inflate in onCreateView.
     */
    protected boolean getAttachToParent() {
        return false;
    }

    /**
     * 返回键的处理
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * return viewmodel for Fragment
     */
    protected <T extends ViewModel> T getFragmentViewModel(@NonNull Class<T> modelClass) {
        // Provider scoped to this fragment: the same class returns the same ViewModel instance for
        // the fragment's lifetime.
        if (mFragmentProvider == null) {
            mFragmentProvider = new ViewModelProvider(this);
        }
        return mFragmentProvider.get(modelClass);
    }

    /**
     * return viewmodel for Activity
     */
    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        // Scoped to mActivity, so fragments of one activity share instances; it needs onAttach to
        // have set mActivity first.
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(mActivity);
        }
        return mActivityProvider.get(modelClass);
    }

    public void setItemClickListener(View view, ClickActionType type) {
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
