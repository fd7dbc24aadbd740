/*
 * Gives data-bound screens a shared base. onCreate sets up the immersive bars, inflates the layout
 * through data binding and binds the view model from initViewModel. It then starts that view
 * model, runs the subclass hooks, subscribes to the event bus and adds the instance to a static
 * stack keyed by class simple name. The stack caps how many instances of one class stay alive, and
 * static helpers finish screens by name. onResume and onPause attach and detach a shared player
 * floating menu and report page start and end. The menu's callbacks control the shared
 * PlayerManager.
 */
package com.solbeno.goodnovel.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.gyf.immersionbar.ImmersionBar;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.bookload.PlayLoader;
import com.solbeno.goodnovel.config.ClickActionType;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.LoadingDialog;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.ui.player.PlayerFloatingMenuManager;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ImmersiveUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.PlayerFloatingMenuView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

/**
 * Activity基类
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity implements PlayerFloatingMenuView.OnFloatingClickListener {
    /**
     * Created lazily on the main thread by showLoadingDialog and reused for later shows. onDestroy
     * drops the reference.
     */
    protected LoadingDialog mLoadingDialog;//加载图

    /**
     * 可根据不同Act自定义当前屏幕的导航栏颜色，return 改变颜色的资源id
     *
     * @return
     */
    public int getNavigationBarColor() {
        // Read only once, in onCreate, and only when needImmersionBar is true, so an override
        // changes the colour only from creation onward.
        return R.color.color_70_000000;
    }

    /**
     * 标题栏下方是否铺满应用界面，{@code true}:需要设置为{@code false}
     *
     * @return
     */
    public boolean getFitWindows() {
        return true;
    }

    public static void openAnim(Activity atc) {

    }

    public void exitAnim(Activity atc) {

    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    public abstract int initVariableId();

    /**
     * Both providers are built on first use. The activity provider scopes view models to this
     * screen. The app provider shares them across every screen.
     */
    private ViewModelProvider mActivityProvider;
    private ViewModelProvider mAppProvider;
    protected AppViewModel appViewModel;
    public V mBinding;
    /**
     * Assigned inside initViewDataBinding from initViewModel, and dereferenced right after by
     * creatViewModel.
     */
    public VM mViewModel;
    /**
     * Subscription from registerRxBus, disposed in onDestroy.
     */
    private Disposable mDispose;

    /**
     * Null until onAttachedToWindow installs a listener that forwards to setItemClickListener.
     */
    protected GNClickListener gnClickListener;

    public void setGnClickListener(GNClickListener gnClickListener) {
        this.gnClickListener = gnClickListener;
    }

    public GNClickListener getGnClickListener() {
        return gnClickListener;
    }

    public void setItemClickListener(View v, ClickActionType actionType) {

    }

    /**
     * ghInfo is this screen's own copy of the global GHUtils.whiteObj. initGhInfo turns true on
     * the first resetSource.
     */
    private JSONObject ghInfo;
    private boolean initGhInfo;

    /**
     * The first call captures the current global as this screen's copy. Every call then writes
     * that copy back to the global, replacing whatever another screen set there.
     */
    protected void resetSource() {

        //原来白名单信息必须重置回BaseActivity里维护的信息
        if (!initGhInfo) {
            initGhInfo = true;
            ghInfo = GHUtils.whiteObj;
        }
        GHUtils.whiteObj = ghInfo;
    }

    /**
     * Before resetSource has run once, this does nothing. After that it snapshots the current
     * global so the next resetSource restores it.
     */
    protected void setNewSource() {

        // 已初始化时保存当前白名单信息
        if (initGhInfo){
            ghInfo = GHUtils.whiteObj;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        // Runs after super.attachBaseContext so the base context exists. onResume applies the
        // language again.
        LanguageUtils.applyCurrentLanguage(this, getTagName());
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new listener is installed on every attach. Until the first attach, getGnClickListener
        // returns null.
        setGnClickListener(new GNClickListener() {
            @Override
            public void onItemClickActionTypeListener(View v, ClickActionType actionType) {
                setItemClickListener(v, actionType);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // immersionBar stays null when this is false or ImmersiveUtils.init returns null.
        // changeStatusBar checks for that.
        if (needImmersionBar()) {
            immersionBar = ImmersiveUtils.init(getActivity(), getStatusColor(), getNavigationBarColor(), getFitWindows(), getTagName(), keyboardEnable());
            if (null != immersionBar) {
                immersionBar.init();
            }
        }
        //页面数据初始化方法
        initViewDataBinding();
        creatViewModel();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initViewObservable();
        initView();
        //页面数据初始化方法
        initData();
        //页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
        initListener();
        registerRxBus();
        activityStackAdd();
    }

    /**
     * The simple class name keys the instance stack, the language setup and the immersive setup.
     * Two classes with the same simple name in different packages share one stack entry.
     */
    public String getTagName() {
        return getClass().getSimpleName();
    }



    public void setWindowBackGroundColor(@ColorRes int windowColor) {
        getWindow().getDecorView().setBackground(ContextCompat.getDrawable(this, windowColor));
    }

    /**
     * 是否支持沉浸式状态栏
     *
     * @return
     */
    protected boolean needImmersionBar() {
        return true;
    }

    public boolean keyboardEnable() {
        return false;
    }

    public ImmersionBar getImmersionBar() {
        return immersionBar;
    }

    /**
     * Cap on live instances per tag name. Values below 1 turn off stack tracking.
     */
    public int getMaxSize() {
        return 3;
    }

    /**
     * Static and shared by all subclasses, holding strong references to activities until
     * activityStackRemove drops them. Keys are only ever added, never removed.
     */
    private static HashMap<String, LinkedList<Activity>> mActivitiesMap = new HashMap<>();

    //---------------沉浸式状态栏设置--------------------
    private ImmersionBar immersionBar;
    public Activity getActivity() {
        return this;
    }

    public int getStatusColor() {
        return R.color.color_100_ffffff;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegistRxBus();
        dismissLoadingDialog();
        activityStackRemove();
        // The posted dismiss from dismissLoadingDialog reads this field later on the main thread.
        mLoadingDialog = null;
    }

    /**
     * 页面数据初始化方法
     */
    public abstract void initData();

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    public abstract void initListener();

    /**
     * 初始化根布局
     *
     * @return 布局layout的id
     */
    public abstract int initContentView();

    /**
     * 初始化ViewModel
     *
     * @return 继承BaseViewModel的ViewModel
     */
    public abstract VM initViewModel();

    /**
     * 初始化View
     */
    public void initView() {
    }

    /**
     * 页面事件监听的方法，一般用于ViewModel层转到View层的事件注册
     */
    public abstract void initViewObservable();

    /**
     * 初始化ViewDataBinding
     */
    private void initViewDataBinding() {
        mBinding = DataBindingUtil.setContentView(this, initContentView());
        // The view model is created and bound in one step. executePendingBindings applies the
        // binding at once, and setLifecycleOwner then lets LiveData in the layout refresh the UI.
        mBinding.setVariable(initVariableId(), mViewModel = initViewModel());
        //支持LiveData绑定xml，数据改变，UI自动会更新
        mBinding.executePendingBindings();
        mBinding.setLifecycleOwner(this);
    }

    protected abstract void dealWithAction(BusEvent event);

    private void registerRxBus() {
        // Every BusEvent from RxBus.getDefault().take() goes to the subclass's dealWithAction
        // until onDestroy disposes the subscription.
        mDispose = RxBus.getDefault().take().subscribe(new Consumer<BusEvent>() {
            @Override
            public void accept(BusEvent t) throws Exception {
                dealWithAction(t);
            }
        });
    }

    private void unRegistRxBus() {
        // The null and isDisposed checks make this a no-op if onCreate failed before subscribing
        // or if it already ran.
        if (null != mDispose && !mDispose.isDisposed())
            mDispose.dispose();
    }

    private void creatViewModel() {
        mViewModel.onCreate();
        mViewModel.registerRxBus();
    }

    private void destoryViewModel() {
        mViewModel.removeRxBus();
        mViewModel.onDestroy();
        mViewModel = null;
    }

    //--Loading相关-----------------

    public void showLoadingDialog() {
        // Posted through GnSchedulers.main, so it can be called from any thread. The isShowing
        // check stops a second show of the same dialog.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (null == mLoadingDialog) {
                    mLoadingDialog = new LoadingDialog(getActivity());
                }
                if (!mLoadingDialog.isShowing()) {
                    mLoadingDialog.show();
                }
            }
        });
    }

    public void dismissLoadingDialog() {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // Does nothing if no dialog was ever created or it is already hidden.
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    public void changeStatusBar(@ColorRes int colorId) {
        if (null != immersionBar) {
            // Only takes effect when the immersive bar was set up in onCreate.
            immersionBar.statusBarColor(colorId).init();
        }
    }

    public void activityStackRemove() {
        // Skipped when the cap is below 1, matching activityStackAdd.
        if (getMaxSize() >= 1) {
            String tagName = getTagName();
            LinkedList<Activity> lists = mActivitiesMap.get(tagName);
            if (null != lists)
                lists.remove(this);
        }
    }

    public void activityStackClear(String ID) {
        // Empties the list of every key except ID without finishing those activities, so they stay
        // open but untracked. Example: with {A:[a1], B:[b1,b2]} and ID "A", B's list becomes empty
        // and a1 stays. A null or empty ID does nothing.
        if (!TextUtils.isEmpty(ID)) {
            Set set = mActivitiesMap.entrySet();
            Map.Entry entry = null;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                // 匹配key
                if (!ID.equals((String) entry.getKey())) {
                    LinkedList<Activity> lists = (LinkedList<Activity>) entry.getValue();
                    if (!ListUtils.isEmpty(lists)) {
                        lists.clear();
                    }
                }
            }
        }
    }

    public boolean activityStackVisbility(String ID) {
        // Returns true whenever the key was ever registered, even if its list is now empty,
        // because keys are never removed from the map.
        if (!TextUtils.isEmpty(ID)) {
            Set set = mActivitiesMap.entrySet();
            Map.Entry entry = null;
            Iterator iterator = set.iterator();
            while (iterator.hasNext()) {
                entry = (Map.Entry) iterator.next();
                // 匹配key
                if (ID.equals((String) entry.getKey())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Each class name (getTagName) keeps at most getMaxSize live instances. With the default of 3,
     * opening a fourth instance finishes the oldest one and takes it off the list at once, so a
     * quick fifth open does not pick the same one again. A getMaxSize below 1 turns tracking off
     * here and in activityStackRemove.
     */
    public void activityStackAdd() {
        if (getMaxSize() >= 1) {
            String tagName = getTagName();
            LinkedList<Activity> lists = mActivitiesMap.get(tagName);
            if (null == lists) {
                lists = new LinkedList<>();
                mActivitiesMap.put(tagName, lists);
            }
            if (lists.size() >= getMaxSize()) {
                Activity a = lists.getFirst();
                // If the oldest entry were this very instance it would be kept, and the list would
                // then grow past the cap.
                if (!a.equals(this)) {
                    a.finish();
                    lists.remove(a);
                }
            }
            lists.add(this);
        }
    }

    protected <T extends ViewModel> T getActivityViewModel(@NonNull Class<T> modelClass) {
        if (null == mActivityProvider) {
            mActivityProvider = new ViewModelProvider(this);
        }
        return mActivityProvider.get(modelClass);
    }

    /**
     * Global.getApplication() must be an AppContext or the cast throws. The application acts as
     * the store owner, so these view models live as long as the process.
     */
    protected <T extends ViewModel> T getAppViewModel(@NonNull Class<T> modelClass) {
        if (null == mAppProvider) {
            mAppProvider = new ViewModelProvider((AppContext) Global.getApplication());
        }
        return mAppProvider.get(modelClass);
    }

    @Override
    public void finish() {
        super.finish();
    }

    //----------------日志数据统计相关--------------------
    protected boolean isCustomPv() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        showFloatingMenu();
        PlayerFloatingMenuManager.getInstance().setOnFloatingClickListener(this);
        LanguageUtils.applyCurrentLanguage(this, getTagName());
        // isCustomPv is passed to both page start and page end, so one override changes both
        // reports.
        GnLog.getInstance().onPageStart(this, isCustomPv());
    }

    @Override
    protected void onPause() {
        super.onPause();
        dissmissFloatingMenu();
        GnLog.getInstance().onPageEnd(this, isCustomPv());
    }


    /**
     * 是否需要全局播放悬浮窗
     *
     * @return
     */
    protected boolean needFloatingMenu() {
        return true;
    }

    protected void showFloatingMenu() {
        // The floating menu is attached only on API 21 and above and when needFloatingMenu allows
        // it. Removal in onPause runs on every version.
        if (needFloatingMenu() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            PlayerFloatingMenuManager.getInstance().addDecorView(this);
        }
    }

    protected void dissmissFloatingMenu() {
        PlayerFloatingMenuManager.getInstance().removeDecorView(this);
    }

    protected void onDestroyFloatingMenu() {
        PlayerFloatingMenuManager.getInstance().onDestroy();
    }

    @Override
    public void onPlayAudioClickListener() {
        // Toggles playback. The auto-advance check below runs only on the resume branch, and only
        // for a known book and a positive chapter id.
        if (PlayerManager.getInstance().isPlaying()) {
            PlayerManager.getInstance().pause();
        } else {
            PlayerManager.getInstance().resume();
            PlayerManager manager = PlayerManager.getInstance();
            if (manager.mCurrentChapterId > 0 && !TextUtils.isEmpty(manager.mCurrentBookId)) {
                Chapter mChapter = ChapterManager.getInstance().findChapterInfo(manager.mCurrentBookId, manager.mCurrentChapterId);
                //2 处理自动加载，音频小于2秒
                boolean nearEnd = manager.getDuration() > 0
                        && 2 >= Math.abs(manager.getDuration() / 1000L - manager.getCurrentMs() / 1000L);
                if (mChapter == null) {
                    // 本地未找到章节，不处理自动加载
                } else if (nearEnd && mChapter.nextChapterId > 0) {
                    Chapter nextChapter = ChapterManager.getInstance().findChapterInfo(mChapter.bookId, mChapter.nextChapterId);
                    // When the next chapter is free, it is loaded through PlayLoader using the
                    // book's autoPay. When it is charged, the player is told to playNext. A next
                    // chapter id of 0 means there is no later chapter, so a toast is shown.
                    if (nextChapter != null && !nextChapter.isCharge()) {
                        PlayLoader.getInstance().loadSingleChapter(this, BookManager.getInstance().findBookInfo(nextChapter.bookId), nextChapter, false, false, BookManager.getInstance().findBookInfo(nextChapter.bookId).autoPay);
                    } else if (nextChapter != null && nextChapter.isCharge()) {
                        //处理自动加载
                        manager.playNext();
                    }
                } else if (nearEnd && mChapter.nextChapterId == 0) {
                    ToastAlone.showShort(R.string.str_player_no_more_behind);
                }
            }
        }

        // Syncs the menu icon with the player state after the toggle.
        PlayerFloatingMenuManager.getInstance().setPlayingStatus(PlayerManager.getInstance().isPlaying());
    }

    @Override
    public void onClosePlayerClickListener() {
        dissmissFloatingMenu();
        // The floating button is disabled as well as hidden, so later showFloatingMenu calls
        // depend on the manager honouring that flag.
        PlayerFloatingMenuManager.getInstance().setFloatingbuttonEnable(false);
        //关闭播放器关闭通知栏
        resetPlayManager();
    }

    private void resetPlayManager() {
        PlayerManager.getInstance().pause();
        // An empty book id and a chapter id of -1 make onClickBookCoverClickListener return early
        // and make onPlayAudioClickListener skip auto-advance.
        PlayerManager.getInstance().mCurrentBookId = "";
        PlayerManager.getInstance().mCurrentChapterId = -1;
        PlayerManager.getInstance().getChapterIds().clear();
        PlayerManager.getInstance().cancelNotification();
    }

    @Override
    public void onClickBookCoverClickListener() {
        // No book is loaded, so there is nothing to open in the player.
        if (TextUtils.isEmpty(PlayerManager.getInstance().mCurrentBookId)) {
            return;
        }
        PlayerActivity.launchPlayer(this, PlayerManager.getInstance().mCurrentBookId, PlayerManager.getInstance().mCurrentChapterId);
        logEvent();
    }

    private void logEvent() {
        // Records which book and chapter were opened from the floating menu.
        HashMap<String, Object> item = new HashMap<>();
        item.put("bookId", PlayerManager.getInstance().mCurrentBookId);
        item.put("chapterId", PlayerManager.getInstance().mCurrentChapterId);
        GnLog.getInstance().logEvent("xfcsfdjplay", item);
    }

    public AppViewModel getAppViewModel() {
        return appViewModel;
    }

    /**
     * Finishes every tracked instance of the activity class with this simple name.
     */
    public static void closeActivity(String tagName) {
        LinkedList<Activity> lists = mActivitiesMap.get(tagName);
        if (lists != null) {
            // Loops over a copy so that finishing, which may remove entries from the live list,
            // cannot disturb the loop.
            for (Activity activity : new LinkedList<>(lists)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every tracked activity except the instances of the class with this simple name, so
     * that screen is shown again.
     */
    public static void finishAllTo(String tagName) {
        for (Map.Entry<String, LinkedList<Activity>> entry : mActivitiesMap.entrySet()) {
            // TextUtils.equals also handles a null tagName, in which case every tracked activity
            // is finished.
            if (!TextUtils.equals(tagName, entry.getKey())) {
                for (Activity activity : new LinkedList<>(entry.getValue())) {
                    activity.finish();
                }
            }
        }
    }
}
