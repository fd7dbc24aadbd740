package com.solbeno.goodnovel.ui.home;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.ads.MainAdMob;
import com.lib.player.PlayerListener;
import com.lib.player.PlayerManager;
import com.lib.player.service.AudioPlayerService;
import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.AppContext;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.HomePageAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.bookload.PlayLoader;
import com.solbeno.goodnovel.cache.BookObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ActivityMainBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.Chapter;
import com.solbeno.goodnovel.db.manager.BookManager;
import com.solbeno.goodnovel.db.manager.ChapterManager;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.CenterCommonDialog;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.ui.player.PlayerFloatingMenuManager;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.BottomTabUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckUtils;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ExitAppUtils;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.IntentUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.PlayerHelper;
import com.solbeno.goodnovel.utils.RechargeUtils;
import com.solbeno.goodnovel.utils.SobotUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.GdViewpager;
import com.solbeno.goodnovel.view.ShelfManagerBottomView;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.AppViewModel;
import com.solbeno.goodnovel.viewmodels.CommonViewModel;
import com.solbeno.goodnovel.viewmodels.MainViewModel;
import com.sobot.chat.ZCSobotApi;

import java.util.HashMap;
import java.util.List;


/**
 * <pre>
 *     desc   : 主页面
 * </pre>
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> implements ServiceConnection, PlayerListener {
    private BottomBarLayout mBottomBarLayout;
    private GdViewpager mViewPager;
    private HomePageAdapter mHomePageAdapter;
    private long mainStartTime;
    private CommonViewModel commonViewModel;
    private PlayerManager mPlayerManager;
    private Chapter mCurrentChapter;
    private SobotNotificationClickReceiver mClickReceiver;
    private SobotUnReadReceiver mUnReadReceiver;
    private boolean isShowGenres = true;
    private boolean needSwitchLanguage;
    private String adBookId;
    private String selectLan = "";
    private int currentStoreType = 0;
    private int loginTypeType = 0;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A tap on the player notification opens the player for the current book and chapter,
            // and skips the tab handling below.
            if (TextUtils.equals("player.intent.action.notification.open", intent.getAction()) && mPlayerManager != null) {
                //从通知栏进入
                PlayerActivity.launchPlayer(this, PlayerManager.getInstance().mCurrentBookId, PlayerManager.getInstance().mCurrentChapterId);
                logEvent();
                return;
            }
            // A mainPos of -1 (the default) means no tab switch. When both are given, columnId
            // takes precedence over columnPos in openMainPos.
            int mainPos = intent.getIntExtra("mainPos", -1);
            if (mainPos >= 0) {
                mBottomBarLayout.setCurrentItem(mainPos);
                final String columnId = intent.getStringExtra("columnId");//分类id
                final int columnPos = intent.getIntExtra("columnPos", -1);//分类位置
                if (TextUtils.isEmpty(columnId) && columnPos < 0) {//不需要跳转到指定分类
                    return;
                }
                openMainPos(mainPos, columnId, columnPos);
            }
        }
    }

    public void openMainPos(final int position, final String columnId, final int columnPos) {
        if (mViewPager != null) {
            // This is posted so it runs after the tab selection above has been processed.
            mViewPager.post(() -> {
                Fragment mFragment = mHomePageAdapter.getItem(position);
                if (!StringUtil.isEmpty(columnId)) {//指定ID分类
                    if (mFragment instanceof HomeStoreFragment) {
                        ((HomeStoreFragment) mFragment).setSelectFragmentByChannelId(columnId);
                    } else if (mFragment instanceof NewHomeStoreFragment) {
                        ((NewHomeStoreFragment) mFragment).setSelectFragmentByChannelId(columnId);
                    }
                } else {
                    if (columnPos >= 0) {
                        if (mFragment instanceof HomeGenresFragment) {
                            ((HomeGenresFragment) mFragment).setSelectFragmentByPos(columnPos);
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The service is bound before the base setup so mPlayerManager is already assigned when
        // onServiceConnected arrives; that callback does nothing while the field is null.
        initPlayer();
        super.onCreate(savedInstanceState);
        mainStartTime = System.currentTimeMillis();
    }

    @Override
    public MainViewModel initViewModel() {
        commonViewModel = getActivityViewModel(CommonViewModel.class);
        appViewModel = getAppViewModel(AppViewModel.class);
        return getActivityViewModel(MainViewModel.class);
    }

    private void initPlayer() {
        mPlayerManager = PlayerManager.getInstance();
        Intent whiteIntent = new Intent(this, AudioPlayerService.class);
        bindService(whiteIntent, this, BIND_AUTO_CREATE);
    }

    @Override
    public void initData() {
        mBottomBarLayout = mBinding.homeBottom;
        mViewPager = mBinding.homeViewPage;
        mViewPager.setCanScroll(false);
        // Only the current page is resumed. An offscreen limit of 3 keeps every page within three
        // positions attached, so tabs 0–3 all stay created.
        mHomePageAdapter = new HomePageAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, BottomTabUtils.getInstance().getDefaultMainTabs());
        // This must run before any tab selection, because the listener's case 2 reads
        // isShowGenres.
        hideGenres();
        DBCache.getInstance().dealCacheAtBegin();
        mViewPager.setAdapter(mHomePageAdapter);
        mBottomBarLayout.setViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(3);
        //注册fmc订阅
        mViewModel.regFCMOriginTopic();
        //网络请求
        netRequest();
        //推送
        eventSticky();
        initSobot();
        //打开第2分类
        setOpenTab();

        showGenresTip();

        showProfileDot();

        updateOriginUserLanguage();

        // The ad SDK init and the purchase restore run off the main thread.
        GnSchedulers.child(() -> {
            MainAdMob.getInstance().init(this);
            RechargeUtils.restoreInBackground(MainActivity.this);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("app: main");
        AppConst.setIsMainActivityActive(true);
        activityStackClear(getTagName());
        getSobotUnRead();
        if (needSwitchLanguage) {
            // The flag is cleared before the dialog is shown, so each request produces at most one
            // prompt.
            needSwitchLanguage = false;
            showSwitchLanDialog();
        }

        setLoginTipUI();
    }

    @Override
    public void initListener() {
        mBottomBarLayout.setOnItemSelectedListener(new BottomBarLayout.OnItemSelectedListener() {
            @Override
            public void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition) {
                getSobotUnRead();
                LogUtils.d(currentPosition +"-position-");
                // The store label is reset on every tab change; setStoreBottomStyle(1) can replace
                // it with the "top" text.
                mBinding.store.getTextView().setText(getString(R.string.str_main_menu_store));
                setLoginTipUI();
                switch (currentPosition) {
                    case 0:
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(getStatusColor())
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();
                        break;
                    case 1:
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();
                        break;
                    case 2:
                        if (isShowGenres) {
                            ImmersionBar.with(MainActivity.this)
                                    .keyboardEnable(false)
                                    .statusBarColor(getStatusWhiteColor())
                                    .statusBarDarkFont(true)
                                    .fitsSystemWindows(false)
                                    .init();
                        } else {
                            ImmersionBar.with(MainActivity.this)
                                    .keyboardEnable(false)
                                    .statusBarDarkFont(true)
                                    .transparentStatusBar()
                                    .fitsSystemWindows(false)
                                    .init();
                        }
                        break;
                    case 3:
                        ImmersionBar.with(MainActivity.this)
                                .keyboardEnable(false)
                                .statusBarColor(R.color.transparent)
                                .statusBarDarkFont(true)
                                .fitsSystemWindows(false)
                                .init();
                        break;
                }
            }
        });
        mBinding.shelfManagerBottomView.setOnDeleteListener(new ShelfManagerBottomView.DeleteListener() {
            @Override
            public void onClick(View view) {
                if (mBinding.shelfManagerBottomView.isManagerMode()) {
                    mHomePageAdapter.deleteShelfBooks();
                }
            }
        });
        mBinding.store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the store tab while it is already current and in "top" style scrolls the
                // store to the top and restores the normal icon. Any other tap just selects the
                // tab.
                if (mBottomBarLayout.getCurrentItem() == 1) {
                    if (currentStoreType == 1) {
                        // 置顶
                        Fragment mFragment = mHomePageAdapter.getItem(1);
                        if (mFragment instanceof HomeStoreFragment) {
                            ((HomeStoreFragment) mFragment).setStoreScrollTop();
                        } else if (mFragment instanceof NewHomeStoreFragment) {
                            ((NewHomeStoreFragment) mFragment).setStoreScrollTop();
                        }
                        setStoreBottomStyle(0);
                    }
                }
                mBottomBarLayout.setCurrentItem(1);
            }
        });

        mBinding.loginClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing increments the persisted count and stamps the time. setLoginTipUI uses
                // both for the 10-close limit and the 2-hour gap.
                mBinding.layoutLoginTip.setVisibility(View.GONE);//关闭引导登录弹窗
                mBinding.loginClose.setVisibility(View.GONE);//关闭引导登录弹窗关闭按钮
                SpData.setLoginTipStatusNum();//关闭登录弹窗次数++
                SpData.setLoginTipStatusTime(System.currentTimeMillis());//弹窗时刻
                int loginTipStatusNum = SpData.getLoginTipStatusNum();
                HashMap<String, Object> map = new HashMap<>();
                int currentItem = mViewPager.getCurrentItem();
                String pageId = null;
                // pageId stays null for tabs other than 0 and 1; the tip is shown only on those
                // two tabs.
                if (currentItem == 0) {
                    pageId = "sj";
                } else if (currentItem == 1) {
                    pageId = "sc";
                }
                map.put("popCount", loginTipStatusNum);//弹窗次数
                map.put("currentTime", System.currentTimeMillis());//弹窗的当前时刻
                GnLog.getInstance().logClick(pageId,"xyh_ydgb",null,map);
            }
        });

        mBinding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpPageUtils.lunchLogin(MainActivity.this);
                int currentItem = mViewPager.getCurrentItem();
                String pageId = null;
                if (currentItem == 0) {
                    pageId = "sj";
                } else if (currentItem == 1) {
                    pageId = "sc";
                }
                HashMap<String, Object> map = new HashMap<>();
                map.put("popCount", SpData.getLoginTipStatusNum());//弹窗次数
                map.put("currentTime", System.currentTimeMillis());//弹窗的当前时刻
                GnLog.getInstance().logClick(pageId,"xyh_yddl",null,map);//埋点上报
            }
        });
        mBinding.tvLoginEn.setOnClickListener(v -> {
            JumpPageUtils.lunchLogin(MainActivity.this);
            int currentItem = mViewPager.getCurrentItem();
            String pageId = null;
            if (currentItem == 0) {
                pageId = "sj";
            } else if (currentItem == 1) {
                pageId = "sc";
            }
            HashMap<String, Object> map = new HashMap<>();
            map.put("popCount", SpData.getLoginTipStatusNum());//弹窗次数
            map.put("currentTime", System.currentTimeMillis());//弹窗的当前时刻
            GnLog.getInstance().logClick(pageId,"xyh_yddl",null,map);//埋点上报
        });
        mBinding.spaceLayout.setOnClickListener(v -> {
            // A tap on the surrounding space acts as a tap on the English login button.
            mBinding.tvLoginEn.performClick();
        });
    }

    @Override
    public void initViewObservable() {
        mViewModel.getActivityModel().observe(this, new Observer<DialogActivityModel>() {
            @Override
            public void onChanged(DialogActivityModel model) {
                handleActivityDialog(model);
            }
        });

        mViewModel.isNeedShowGenresTip.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNeedShow) {
                showGenresTip();
            }
        });
        mViewModel.lagStatus.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSuccess) {
                dismissLoadingDialog();
                if (isSuccess) {
                    //通知播放器
                    PlayerManager.getInstance().setChangeLanguage(true);
                    //切换语言
                    LanguageUtils.changeLanguage(MainActivity.this, selectLan);
                    IntentUtils.resetMainActivity(MainActivity.this);
                } else {
                    ToastAlone.showFailure(R.string.hw_network_connection_no);
                }
            }
        });
        //登录轮询控制
        mViewModel.loginTipStatusLv.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                loginTypeType = integer;
                setLoginTipUI();
            }
        });
        //充值管理
        mViewModel.productIdList.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> strings) {
                RechargeUtils.checkInBackground(MainActivity.this,strings);
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        if (busEvent != null) {
            switch (busEvent.action) {
                case Constants.CODE_BIND_DEVICE:
                    LogUtils.d("CODE_BIND_DEVICE");
                    netRequest();
                    break;
                case Constants.CODE_LOGOUT_SUCCESS:
                    mViewModel.innerBookData();
                    break;
                case Constants.CODE_CLOSE_GENRES_TIP:
                    closeGenresTip();
                    break;
                case Constants.CODE_FORCE_UP:
                    LogUtils.d("CODE_FORCE_UP");
                    // Once FORCE_UPDATE_NUM reaches 100 the force-update page is not launched
                    // again. Setting the value before the launch keeps repeated events from
                    // stacking pages.
                    if (AppConst.FORCE_UPDATE_NUM >= 100) {
                        return;
                    }
                    AppConst.FORCE_UPDATE_NUM = 100;
                    JumpPageUtils.launchForceUpdatePage(this);
                    break;
                case Constants.CODE_REFRESH_INIT:
                    LogUtils.d("CODE_REFRESH_INIT");
                    netRequest();
                    break;
                case Constants.CODE_CHECK_OUTSKUS:
                    mViewModel.getRechargeSkuList();
                    break;
                case Constants.CODE_APP_HOT_START:
                    mViewModel.dealHotStarActivityDialog();
                    break;
                case Constants.CODE_JUMP_STORE:
                    mBottomBarLayout.setCurrentItem(1);
                    GnLog.getInstance().logClick("sj","sjjh",null,null);
                    SensorLog.getInstance().buttonAction("sj",2,"sjjh");
                    break;
                case Constants.CODE_PLAYER_AUTO_BUY_SUCCESS:
                    if (busEvent.object instanceof Long) {
                        // Any chapter id of the current book is appended to the queue here, with
                        // no adjacency check.
                        if(mCurrentChapter!=null){
                            mViewModel.addChapterToPlayer(getApplicationContext(),mCurrentChapter.bookId,(Long) busEvent.object,false);
                        }
                    }
                    break;
                case Constants.CODE_MAIN_DESTORY_LOG_SUCCESS:
                    switchChapterLogEvent(PlayerManager.getInstance().mCurrentChapterId);
                    return;
                case Constants.CODE_SET_UNREAD_DOT:
                    // The payload must be an Integer, or the cast throws.
                    setUnreadDot((int) busEvent.object);
                    return;
                //加入相邻章节到播放队列
                case Constants.CODE_ADD_CHAPTER_TO_PLAYERE:
                    // Only the chapter directly after or before the current one is queued; the
                    // true flag marks the previous one. Any other id is ignored.
                    if (mCurrentChapter == null || !(busEvent.object instanceof Long)) {
                        break;
                    }
                    if (mCurrentChapter.nextChapterId == ((Long) busEvent.object).longValue()) {
                        mViewModel.addChapterToPlayer(getApplicationContext(), mCurrentChapter.bookId, (Long) busEvent.object, false);
                    } else if (mCurrentChapter.prevChapterId == ((Long) busEvent.object).longValue()) {
                        mViewModel.addChapterToPlayer(getApplicationContext(), mCurrentChapter.bookId, (Long) busEvent.object, true);
                    }
                    break;
            }
        }
    }

    private void netRequest() {
        // With no user id and refresh status 1, boot init runs instead of the config requests.
        // Events 10003 and 10204 call this method again later.
        if (TextUtils.isEmpty(SpData.getUserId()) && AppConst.getRefreshStatus() == 1) {
            mViewModel.startBootInit();
            return;
        }
        mViewModel.getDialogActivity();
        mViewModel.getSecondInfo();
        mViewModel.getGenresInfo();
        mViewModel.getGlobalConfig();
        mViewModel.getCommunityConfig();
        mViewModel.getSocialConfig();
        mViewModel.getNotifyConfig();
        mViewModel.getGenresConfig();
        mViewModel.getRechargeStyle();
        mViewModel.getPlayerSwitch();
        mViewModel.bindPushIdAndGender();
        mViewModel.getWriteSwitch();
        mViewModel.getExchangeSwitch();
    }

    private void eventSticky() {
        //广告内链打开书籍
        RxBus.getDefault().subscribeSticky(this, "adjust_open_book", new RxBus.Callback<Integer>() {
            @Override
            public void onEvent(Integer integer) {
                ALog.e("CODE_BUILD_BOOK_SUCCESS_REFRESH_SHELF");
                //注册执行的渠道topic
                mViewModel.regFCMChannelTopic();
                String bookid = SpData.getAdjustInternalBookId();
                long cid = SpData.getAdjustInternalCId();
                long shelfDif = System.currentTimeMillis() - mainStartTime;
                // The delay is reported as 0 if the start time has not been recorded yet.
                shelfDif = mainStartTime == 0 ? 0 : shelfDif;
                if (!TextUtils.isEmpty(bookid)) {
                    long finalShelfDif = shelfDif;
                    //checkBook
                    BookManager.getInstance().getBook(bookid, new BookObserver() {
                        @Override
                        protected void success(Book savedBook) {
                            // The order of these branches decides the outcome. In turn: nothing
                            // read yet; this book unread and no reader open; this book read or
                            // already open; a reader open on another book, which is told to switch
                            // through event 10052.
                            if (!SpData.getHasRead()) {//如果没阅读过
                                AppConst.BOOK_ENTER_WAY = "singleBook";
                                // 直接跳阅读页
                                JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, bookid, cid);
                                logAdjustStatus(bookid, "11", finalShelfDif);
                                SpData.setAdOpened(bookid, true);//标记广告打开过的书
                                AdjustLog.logOpenLink();//上报openlink
                                SensorLog.getInstance().hwdbs(bookid, "6", AppConst.paramType);//sensor埋点
                                if(SpData.getBookChangeLanguage()){
                                    return;
                                }
                                // The language prompt is deferred to onResume. It is requested
                                // only while the prompt has never been shown, because
                                // showSwitchLanDialog sets that flag.
                                needSwitchLanguage = true;
                                adBookId = bookid;
                            } else if ((savedBook != null && savedBook.hasRead!=1) && TextUtils.isEmpty(AppConst.getCurrentBookId())) {//阅读过,但没读过这本书
                                AppConst.BOOK_ENTER_WAY = "singleBook";
                                JumpPageUtils.openReaderAndKeepGHInfo(MainActivity.this, bookid, cid);
                                logAdjustStatus(bookid, "12", finalShelfDif);
                                SpData.setAdOpened(bookid, true);
                                AdjustLog.logOpenLink();
                                SensorLog.getInstance().hwdbs(bookid, "7", AppConst.paramType);//sensor埋点
                                if(SpData.getBookChangeLanguage()){
                                    return;
                                }
                                needSwitchLanguage = true;
                                adBookId = bookid;
                            } else if ((savedBook != null && savedBook.hasRead==1) || TextUtils.equals(bookid,AppConst.getCurrentBookId())) {//已读过或正在阅读
                                logAdjustStatus(bookid, "13", finalShelfDif);
                                SensorLog.getInstance().hwdbs(bookid, "8", AppConst.paramType);//sensor埋点
                            }
                            //阅读页打开时直接切换书籍
                            else if(!TextUtils.isEmpty(AppConst.getCurrentBookId())
                                    && !TextUtils.equals(bookid,AppConst.getCurrentBookId())){
                                RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_DBS,bookid));
                                logAdjustStatus(bookid, "14", finalShelfDif);
                                SensorLog.getInstance().hwdbs(bookid, "10", AppConst.paramType);//sensor埋点
                                if(SpData.getBookChangeLanguage()){
                                    return;
                                }
                                needSwitchLanguage = true;
                                adBookId = bookid;
                            }
                        }

                        @Override
                        protected void error(int errorCode, String msg) {

                        }

                    });

                    // This runs right after the async lookup is started, not after it completes.
                    dealUserLanguage(bookid);
                }
                //刷新书架
                List<Fragment> fragments = getSupportFragmentManager().getFragments();
                if (fragments.size() > 0) {
                    for (Fragment fragment : fragments) {
                        if (fragment != null && fragment instanceof HomeShelfFragment) {
                            ((HomeShelfFragment) fragment).refreshShelf();
                        }
                    }
                }
                //移除该黏性订阅的事件
                RxBus.getDefault().removeSticky(Integer.valueOf(10014), "adjust_open_book");
            }
        });

        RxBus.getDefault().subscribeSticky(this, "sticky_notification_fcm_data", new RxBus.Callback<NoticationBean>() {
            @Override
            public void onEvent(NoticationBean bean) {
                ALog.e(" 推送接收bean：" + bean.toString());
                JumpPageUtils.commonNotificationJump(MainActivity.this, bean);
                //移除该黏性订阅的事件
                RxBus.getDefault().removeSticky(bean, "sticky_notification_fcm_data");
            }
        });

        //fmc 消息通知 deeplink跳转
        RxBus.getDefault().subscribeSticky(this, "sticky_notification_fcm_data", new RxBus.Callback<DialogActivityModel.Info>() {
            @Override
            public void onEvent(DialogActivityModel.Info info) {
                if (info == null) {
                    return;
                }
                ALog.e(" 推送接收bean：" + info.toString());
                JumpPageUtils.dealDeepLink(MainActivity.this, info.getActionType(), info.getAction(), info.getName());
                //移除该黏性订阅的事件
                RxBus.getDefault().removeSticky(info, "sticky_notification_fcm_data");
            }
        });

        // 来自splash页面跳转临时存储跳转数据
        RxBus.getDefault().subscribeSticky(this, "sticky_splash_jump", new RxBus.Callback<DialogActivityModel.Info>() {
            @Override
            public void onEvent(DialogActivityModel.Info data) {
                // By default the log id is the linked activity id. For BOOK and READER actions the
                // id and the value are both the action.
                String logId = "" + data.getLinkedActivityId();
                String logValue = "";
                String logType = data.getActionType();
                if (TextUtils.equals(data.getActionType(), "BOOK") || TextUtils.equals(data.getActionType(), "READER")) {
                    logId = data.getAction();
                    logValue = data.getAction();
                }
                GnLog.getInstance().logExposure("logo_expo","2","logo_expo","Splash","0",
                        "kpgg","SplashImg","0",logId,data.getName(),"0",
                        logType, TimeUtils.getFormatDate(),"",logValue,data.getLogExtStr());
                JumpPageUtils.splashJump(MainActivity.this, data);
                //移除该黏性订阅的事件以及传递的数据
                RxBus.getDefault().removeSticky(data, "sticky_splash_jump");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The app exits only when the current page did not consume the back press.
        if (!mHomePageAdapter.onBackPressed()) {
            ExitAppUtils.getInstance().exitApp(this);
        }
    }

    @Override
    protected void onDestroy() {
        mViewModel.destroy();
        super.onDestroy();
        AppConst.setIsMainActivityActive(false);
        RxBus.getDefault().unregister(this);
        unRegisterSobot();
        // The play time of the current chapter is reported before the player state is torn down.
        switchChapterLogEvent(PlayerManager.getInstance().mCurrentChapterId);
        // When the activity is destroyed for a language switch, the notification and floating menu
        // are kept. In every other case they are torn down with the activity.
        if (!PlayerManager.getInstance().isChangeLanguage()) {
            PlayerManager.getInstance().cancelNotification();
            PlayerFloatingMenuManager.getInstance().onDestroy();
        }
        if (mPlayerManager != null) {
            mPlayerManager.unRegisterPlayerListener(this);
            // The language flag is cleared here so the next destroy of a new instance behaves
            // normally again.
            mPlayerManager.setChangeLanguage(false);
        }
        // Unbinding comes last, after the listener is removed, so no callbacks reach this
        // destroyed activity.
        unbindService(this);
    }

    public void entryManagerMode() {
        mBinding.shelfManagerBottomView.entryManagerMode();
    }

    public void exitManagerMode() {
        mBinding.shelfManagerBottomView.exitManagerMode();
    }

    public void setSelectNumb(int selectNumb) {
        mBinding.shelfManagerBottomView.setSelectNumb(selectNumb);
    }

    /**
     * 处理入口弹窗
     */
    private void handleActivityDialog(DialogActivityModel model) {
        // Nothing is posted or stored once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        boolean removeLogo = true;
        List<DialogActivityModel.Info> infos = model.getActivities();
        for (DialogActivityModel.Info info : infos) {
            switch (info.getPosition()) {
                case "POPUP_BOOKS":
                    //书架弹窗
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_SHELF, info));
                    break;
                case "POPUP_LIBRARY":
                    //商城弹窗
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_STORE, info));
                    break;
                case "OPEN_SCREEN":
                    //开屏页
                    mViewModel.saveOpenScreenImg(info, this);
                    removeLogo = false;
                    break;
                case "PENDANT_LIBRARY":
                    //商城挂件
                    commonViewModel.shelfPendantInfo.postValue(info);
                    break;
                case "PENDANT_BOOKS":
                    //书架挂件
                    commonViewModel.storePendantInfo.postValue(info);
                    break;
            }
        }
        //清除splash数据
        if (removeLogo) {
            SpData.setSplashJson("");
            FileUtils.delFolder(FileUtils.getLogoPath());
        }
        //签到
        if (!SpData.getSignStatus()) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SHOW_SIGN_TAG, model.getSignAward()));
        }
        //等待解锁弹小窗作用
        if (model.isHasWaitUnlockBook()) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_SHOW_WAIT_TAG));
        }
        //圣诞节日链接
        if (!TextUtils.isEmpty(model.getChristmasUrl())) {
            SpData.setChristmasUrl(model.getChristmasUrl());
        } else {
            // An empty URL also overwrites the stored one, so a removed link does not persist.
            SpData.setChristmasUrl("");
        }
    }

    /**
     * 设置小红点
     */
    private void setUnreadDot(int count) {
        if (count > 0) {
            // The unread dot belongs to tab 3.
            mBottomBarLayout.getBottomItem(3).showNotify();
        } else {
            mBottomBarLayout.getBottomItem(3).hideNotify();
        }
    }

    private void getSobotUnRead() {
        SobotUtils.getLastLeaveReplyMessage(this, SpData.getUserId(), new SobotUtils.SobotUnNumListener() {
            @Override
            public void getUnReadMsg(int unReadListSize) {
                setUnreadDot(unReadListSize);
                if (unReadListSize > 0) {
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_SET_UNREAD_DOT, 2));
                }
                ALog.e("unReadListSize=" + unReadListSize);
            }
        });
    }

    /**
     * 初始化智齿
     */
    private void initSobot() {
        ZCSobotApi.checkIMConnected(Global.getApplication(), SpData.getUserId());
        //            广播接收用户发送给客户反馈信息
        if (mUnReadReceiver == null) {
            mUnReadReceiver = new SobotUnReadReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("sobot_unreadCountBrocast");
            registerReceiver(mUnReadReceiver, filter);
        }
        if (mClickReceiver == null) {
            mClickReceiver = new SobotNotificationClickReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction("sobot_notification_click");
            filter.addAction("sobot_leaverepley_notification_click");
            registerReceiver(mClickReceiver, filter);
        }
    }

    private void unRegisterSobot() {
        if (mUnReadReceiver != null) {
            unregisterReceiver(mUnReadReceiver);
        }
        if (mClickReceiver != null) {
            unregisterReceiver(mClickReceiver);
        }
    }

    /**
     * 按配置的用户打开指定tab
     */
    private void setOpenTab() {
        // 无账号
        String uid = SpData.getUserId();
        if (TextUtils.isEmpty(uid)) {
            return;
        }
        String uids = SpData.getSecondInfo();
        // 无配置
        if (TextUtils.isEmpty(uids)) {
            return;
        }
        // 无对应用户
        if (!uids.contains(uid.substring(uid.length() - 1))) {
            return;
        }
        mBottomBarLayout.setCurrentItem(1);
        ImmersionBar.with(MainActivity.this)
                .keyboardEnable(false)
                .statusBarColor(getStatusWhiteColor())
                .statusBarDarkFont(true)
                .fitsSystemWindows(false)
                .init();
        logSecondOpen(2);
    }

    private void showGenresTip() {
        //如果有进过分类，不用显示
        if (SpData.getSpGenresOpened()) {
            return;
        }
        if (!CheckUtils.isSupportGenres()) {
            return;//不支持分类页
        }
        //只在第5次启动或首次安装时处理
        if (SpData.getAppCounter() == 5 || SpData.isFirstInstall()) {
            if (SpData.getSpGenresTipType() == 0) {
                return;
            } else if (SpData.getSpGenresTipType() == 1) {//如果有红点
                mBottomBarLayout.getBottomItem(2).showNotify();
                logGenresTip(1);
            }
            else if (SpData.getSpGenresTipType() == 2) {//如果有弹窗，显示提醒弹窗
                if (TextUtils.isEmpty(SpData.getSpGenresTipMsg())) {
                    return;
                }
                setGenresMargin(SpData.getSpGenresTipMsg());
                logGenresTip(2);
            }
        }
    }

    private void closeGenresTip() {
        // This mirrors the conditions in showGenresTip, so only the tip that was actually shown
        // gets hidden.
        if (SpData.getAppCounter() == 5 || SpData.isFirstInstall()) {
            if (SpData.getSpGenresTipType() == 1) {
                mBottomBarLayout.getBottomItem(2).hideNotify();
            } else if (SpData.getSpGenresTipType() == 2) {
                mBinding.genresTip.setVisibility(View.GONE);
            }
        }
    }


    private void hotStart() {
        mViewModel.hotStart();
    }


    private void setGenresMargin(String msg) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.genresTip.getLayoutParams();
        // The tip is placed at five eighths of the screen width, for example 675 px on a 1080 px
        // wide screen.
        layoutParams.leftMargin = DeviceUtils.getWidthReturnInt() * 5 / 8;
        mBinding.genresTip.setLayoutParams(layoutParams);
        mBinding.genresTip.setText(msg);
        mBinding.genresTip.setVisibility(View.VISIBLE);
    }

    /**
     * 设置入口红点
     */
    public void showProfileDot() {
        // The dot is shown only when the profile entry is visible, the user is logged in and the
        // UI language is "en". In all other cases it is hidden.
        if (!SpData.getProfileVisible() || !SpData.getLoginStatus() || !TextUtils.equals(LanguageUtils.getCurrentLanguage(),"en")) {
            mBinding.profileDot.setVisibility(View.GONE);
            return;
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.profileDot.getLayoutParams();
        if (LanguageUtils.getCurrentLanguage().equals("en")) {
            // The dot sits at one eighth of the width minus 20 dp, for example 1080 / 8 = 135 px
            // minus the 20 dp size in pixels.
            layoutParams.rightMargin = DeviceUtils.getWidthReturnInt() / 8 - getResources().getDimensionPixelSize(R.dimen.gn_dp_20);
            mBinding.profileDot.setVisibility(View.VISIBLE);
        } else {
            layoutParams.rightMargin = DeviceUtils.getWidthReturnInt() / 6 - getResources().getDimensionPixelSize(R.dimen.gn_dp_20);
            mBinding.profileDot.setLayoutParams(layoutParams);
            mBinding.profileDot.setVisibility(View.GONE);
        }
    }

    //1-红点 2-弹窗
    private void logGenresTip(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("num", SpData.getAppCounter());
        GnLog.getInstance().logEvent("flyd", map);
    }

    private void logSecondOpen(int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        GnLog.getInstance().logEvent("ecqd", map);
    }

    private void showSwitchLanDialog() {
        if (TextUtils.isEmpty(adBookId)) {
            return;
        }
        BookManager.getInstance().getBook(adBookId, new BookObserver() {
            @Override
            protected void success(Book savedBook) {
                // A language prompt appears only for a supported book language that differs from
                // the current one, and only when genres are supported. An "en" target is never
                // prompted.
                final String bookLanguate = savedBook.getLanguage();
                String showDialogLan = savedBook.languageDisplay;
                if (!LanguageUtils.checkIsSupportLanguage(bookLanguate)) {//当前不支持的语种，不提醒
                    return;
                }
                String languageAbb = LanguageUtils.getLanguageAbbreviation(bookLanguate);
                if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), languageAbb)) {//只有和当前语言不一致才提醒
                    return;
                }
                if (!CheckUtils.isSupportGenres()) {//不支持分类页 不提醒
                    return;
                }
                if (TextUtils.equals(languageAbb, "en")) {
                    return;
                }
                CenterCommonDialog dialog = new CenterCommonDialog(MainActivity.this,"main");
                dialog.setDialogName("LanguageTipDialog");
                dialog.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                    @Override
                    public void onConfirm() {
                        showLoadingDialog();
                        // selectLan is kept for the lagStatus observer, which applies it only
                        // after the server change succeeds.
                        selectLan = languageAbb;
                        mViewModel.changeLanguage(languageAbb);
                        GnLog.getInstance().logClick("main","tcqhyy",null,null);
                    }

                    @Override
                    public void cancel() {

                    }
                });
                dialog.show(getString(R.string.str_language_setting), String.format(getString(R.string.str_language_switch_desc), LanguageUtils.getDisplayLanguage(), showDialogLan), getString(R.string.str_switch), getString(R.string.str_cancel));
                // The prompt is marked as shown, so the ad-link flow stops requesting it.
                SpData.setBookChangeLanguage(true);
            }

            @Override
            protected void error(int errorCode, String msg) {

            }
        });
    }

    private void hideGenres() {
        //屏蔽分类
        if (!CheckUtils.isSupportGenres()) {
            isShowGenres = false;
            mBinding.genres.setVisibility(View.GONE);
        }
    }

    /**
     * 处理用户语言
     */
    private void dealUserLanguage(String bookId) {
        // Only a first install that has not yet saved a language takes its language from the book
        // opened by the link. The book lookup runs off the main thread.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        //非新用户
        if (!SpData.isFirstInstall()) {
            return;
        }
        //已经保存过语言
        if (SpData.getUserLanguageStatus()) {
            return;
        }
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }
                String language = book.getLanguage();
                if (!LanguageUtils.checkIsSupportLanguage(language)) {//当前不支持的语种.用默认语言
                    return;
                }
                String userLanguage = LanguageUtils.getLanguageAbbreviation(language);
                SpData.setUserLanguage(userLanguage);
                mViewModel.changeUserLanguage(userLanguage);
                SensorLog.getInstance().profileSetLanguage(userLanguage);
                SpData.setUserLanguageStatus(true);
                LogUtils.d("UserLanguage_book");
            }
        });
    }

    /**
     * 维护老用户语言
     */
    private void updateOriginUserLanguage() {
        if (SpData.getUserLanguageStatus()) {//已经保存过语言
            if (!TextUtils.isEmpty(SpData.getUserLanguage())) {
                SensorLog.getInstance().profileSetLanguage(SpData.getUserLanguage());
            }
            return;
        }
        // An existing user with no stored language gets the current UI language saved at once.
        // Only first installs wait for the delayed task.
        if (!SpData.isFirstInstall() && TextUtils.isEmpty(SpData.getUserLanguage())) {
            String userLanguage = LanguageUtils.getCurrentLanguage();
            SpData.setUserLanguage(userLanguage);
            SensorLog.getInstance().profileSetLanguage(userLanguage);
            SpData.setUserLanguageStatus(true);
            LogUtils.d("UserLanguage_2");
            return;
        }
        GnSchedulers.childDelay(new Runnable() {
            @Override
            public void run() {
                if (SpData.getUserLanguageStatus()) {//已经保存过语言
                    return;
                }
                String userLanguage = LanguageUtils.getCurrentLanguage();
                SpData.setUserLanguage(userLanguage);
                mViewModel.changeUserLanguage(userLanguage);
                SensorLog.getInstance().profileSetLanguage(userLanguage);
                LogUtils.d("UserLanguage_30");
            }
        }, 30 * 1000L);
    }

    public MainViewModel getViewModel() {
        return mViewModel;
    }

    private void logAdjustStatus(String bookId, String status, long dif) {
        // Clearing the stored book id after logging means the same ad link is handled only once.
        GnLog.getInstance().adInternalProcess(bookId, status, dif + "");
        SpData.setAdjustInternalBookId("");
    }

    public void openGenres(int position) {
        mBottomBarLayout.setCurrentItem(2);
        Fragment fragment = mHomePageAdapter.getItem(2);
        if (fragment instanceof HomeGenresFragment) {
            ((HomeGenresFragment) fragment).setSelectFragmentByPos(position);
        }
    }

    public void setStoreBottomStyle(int type) {
        this.currentStoreType = type;
        // Type 1 puts the store tab into "top" mode, which the store click handler checks through
        // currentStoreType.
        if (type == 1) {
            mBinding.store.getTextView().post(() -> mBinding.store.getTextView().setText(getResources().getString(R.string.str_main_top)));
            mBinding.store.getImageView().setImageResource(R.drawable.ic_top);
            mBinding.store.setSelectedIconResourceId(R.drawable.ic_top);
        } else {
            mBinding.store.getTextView().post(() -> mBinding.store.getTextView().setText(getString(R.string.str_main_menu_store)));
            mBinding.store.getImageView().setImageResource(R.mipmap.ic_store_select);
            mBinding.store.setSelectedIconResourceId(R.mipmap.ic_store_select);
        }
    }

    public void setGenresStyle() {
        if (CheckUtils.isSupportRank()) {
            mBinding.genres.setSelectedIconResourceId(R.mipmap.ic_genres_select_old);
            mBinding.genres.setNormalIconResourceId(R.mipmap.ic_genres_unselect_old);
            mBinding.genres.getTextView().setText(getString(R.string.str_genres));
            mBinding.genres.getImageView().setImageResource(R.mipmap.ic_genres_unselect_old);
        } else {
            mBinding.genres.setSelectedIconResourceId(R.mipmap.ic_genres_select);
            mBinding.genres.setNormalIconResourceId(R.mipmap.ic_genres_def);
            mBinding.genres.getTextView().setText(getString(R.string.str_rank));
            mBinding.genres.getImageView().setImageResource(R.mipmap.ic_genres_def);
        }
    }

    public void setStoreLoginTipStatus(int type) {
        // Type 1 re-evaluates the tip conditions; any other type hides the tip at once.
        if (type == 1) {
            setLoginTipUI();
        } else {
            mBinding.layoutLoginTip.setVisibility(View.GONE);//关闭引导登录弹窗
            mBinding.loginClose.setVisibility(View.GONE);//关闭引导登录弹窗关闭按钮
        }
    }

    public void setLoginTipUI() {
        // The login tip shows only when all of these hold. The server status is 1. It has been
        // closed fewer than 10 times (a count of 9 still shows it). More than 2 h (7,200,000 ms)
        // have passed since the last close. The user is not logged in. Tab 0 or 1 is current.
        if (loginTypeType == 1 && SpData.getLoginTipStatusNum() + 1 <= 10
                && System.currentTimeMillis() > SpData.getLoginTipStatusTime() + 2 * 60 * 60 * 1000L//弹窗间隔2小时
                && !SpData.getLoginStatus()//用户未登录
                && mViewPager.getCurrentItem() <= 1) {//书架和店铺
            mBinding.layoutLoginTip.post(() -> {
                mBinding.layoutLoginTip.setVisibility(View.VISIBLE);//引导登录弹窗
                if (LanguageUtils.getCurrentLanguage().equals("en")){
                    mBinding.tvLoginEn.setVisibility(View.VISIBLE);
                    mBinding.tvLogin.setVisibility(View.GONE);
                    AnimatorUtils.setScaleAnimator(mBinding.tvLoginEn, 500, -1, 1.1f, 1.1f);
                } else {
                    mBinding.tvLoginEn.setVisibility(View.GONE);
                    mBinding.tvLogin.setVisibility(View.VISIBLE);
                    AnimatorUtils.setScaleAnimator(mBinding.tvLogin, 500, -1, 1.1f, 1.1f);
                }
                mBinding.loginClose.setVisibility(View.VISIBLE);
            });
            // 曝光埋点
            logExpo("1");
        } else {
            mBinding.layoutLoginTip.post(() -> {
                mBinding.layoutLoginTip.setVisibility(View.GONE);//关闭引导登录弹窗
                mBinding.loginClose.setVisibility(View.GONE);//关闭引导登录弹窗关闭按钮
            });
        }
    }

    private void logExpo(String flag) {
        String logPageId = null;
        String logPageType = null;
        int currentItem = mViewPager.getCurrentItem();
        if (currentItem == 0) {
            logPageId = "sj";
            logPageType = "Shelf";
        } else if (currentItem == 1) {
            logPageId = "sc";
            logPageType = "Store";
        }
        GnLog.getInstance().logExposure(logPageId,flag,logPageId,logPageType,"" + currentItem,
                "yhdlyd","LoginTip","0","yhdlyd",
                "LoginTip","0", "SIGN_LOGIN"
                ,TimeUtils.getFormatDate(),"","","");
    }

    @Override
    public int initContentView() {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 61;
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.color_100_F4F6F8;
    }

    public int getStatusWhiteColor() {
        return R.color.color_100_ffffff;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        if (mPlayerManager == null) return;
        try {
            mPlayerManager.setPlayerBinder((AudioPlayerService.AudioPlayerBinder) service);
            mPlayerManager.registerPlayerListener(this);// 注册播放状态监听
            // Restoring needs both a book id and a positive chapter id. Otherwise only the binder
            // and the listener are set up.
            if (TextUtils.isEmpty(mPlayerManager.mCurrentBookId) || mPlayerManager.mCurrentChapterId <= 0)
                return;
            mCurrentChapter = ChapterManager.getInstance().findChapterInfo(mPlayerManager.mCurrentBookId, mPlayerManager.mCurrentChapterId);
            if (mCurrentChapter != null) {
                PlayerHelper.Companion.addPlayQueue(getApplicationContext(), mCurrentChapter, true);
                PlayerHelper.Companion.play(mCurrentChapter);
                // play() rebuilds the player state for the restored chapter. It is paused again
                // right away unless the manager says it was playing, so reconnecting never starts
                // audio on its own.
                if (!mPlayerManager.playingStatus) {
                    mPlayerManager.pause();
                }
            }

        } catch (Exception e) {
        }
    }


    @Override
    public void onServiceDisconnected(ComponentName name) {
        if (mPlayerManager != null) {
            // 服务断开时，移除player播放状态监听器
            mPlayerManager.unRegisterPlayerListener(this);
        }
    }

    private long chapterId;

    @Override
    public void playItemChange(int index) {
        // The index must point into getChapterIds(). An empty list or a null entry leaves the
        // current chapter unchanged.
        if (mPlayerManager == null || mPlayerManager.getChapterIds().size() == 0)
            return;
        if(mPlayerManager.getChapterIds().get(index)==null)
            return;
        // The outgoing chapter is logged before mCurrentChapterId is replaced. Reversing this
        // order would attribute the time to the new chapter.
        chapterId = mPlayerManager.mCurrentChapterId;
        switchChapterLogEvent(chapterId);
        mPlayerManager.mCurrentChapterId = mPlayerManager.getChapterIds().get(index);
        BookManager.getInstance().getBook(mPlayerManager.mCurrentBookId, new BookObserver() {
            @Override
            protected void success(Book bookInfo) {
                Chapter chapter = ChapterManager.getInstance().findChapterInfo(mPlayerManager.mCurrentBookId, mPlayerManager.mCurrentChapterId);
                if(chapter==null)
                    return;
                mPlayerManager.setCurrentMs(chapter.playDuration);
                RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.ic_player_black_record)
                    .circleCrop()
                    .error(R.drawable.ic_player_black_record);
                ImageLoaderUtils.with(AppContext.getInstance()).loadImageBitmap(bookInfo.getCover(), new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                        PlayerFloatingMenuManager.getInstance().setBookCove(bitmap);
                        updateNotificationInfo(bookInfo.bookName, chapter.chapterName, bitmap);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // The placeholder is expected to be a BitmapDrawable. A null or recycled
                        // bitmap falls back to decoding the default record image, so the
                        // notification always gets a bitmap.
                        Bitmap bitmap = placeholder != null ? ((BitmapDrawable) placeholder).getBitmap() : null;
                        if (bitmap == null || bitmap.isRecycled()) {
                            bitmap = BitmapFactory.decodeResource(MainActivity.this.getResources(), R.drawable.ic_player_black_record);
                        }
                        PlayerFloatingMenuManager.getInstance().setBookCove(bitmap);
                        updateNotificationInfo(bookInfo.bookName, chapter.chapterName, bitmap);
                    }
                }, options);
                GnSchedulers.child(new Runnable() {
                    @Override
                    public void run() {
                        // The previous chapter is persisted, with the play position playerProgress
                        // wrote into it, before mCurrentChapter is replaced. This runs on a
                        // background thread.
                        ChapterManager.getInstance().updateChapter(mCurrentChapter);
                        mCurrentChapter = chapter;
                        // The book is written back only when its current catalog id actually
                        // changes.
                        if (bookInfo.currentCatalogId != chapter.id.longValue()) {
                            bookInfo.currentCatalogId = chapter.id;
                            BookManager.getInstance().updateBook(bookInfo);
                        }
                        mViewModel.checkNewChapter(mCurrentChapter.bookId, mCurrentChapter.id);
                        // With auto pay on, the next chapter is preloaded, but only if it exists
                        // (id > 0) and is not a charged chapter.
                        if (bookInfo.autoPay && mCurrentChapter.nextChapterId > 0) {
                            Chapter nextChapter = ChapterManager.getInstance().findChapterInfo(mCurrentChapter.bookId, mCurrentChapter.nextChapterId);
                            if (nextChapter != null && !nextChapter.isCharge()) {
                                PlayLoader.getInstance().loadSingleChapter(MainActivity.this, bookInfo, nextChapter, true, false, bookInfo.autoPay);
                            }
                        }
                    }
                });
            }

            @Override
            protected void error(int errorCode, String msg) {

            }
        });
    }

    @Override
    public void needAddMedia(boolean prev) {
        if (mPlayerManager != null)
            GnSchedulers.child(() -> {
                Chapter chapterInfo = ChapterManager.getInstance().findChapterInfo(mPlayerManager.mCurrentBookId, mPlayerManager.mCurrentChapterId);
                // The previous chapter is queued with the extra true flag and the next one without
                // it. Non-positive ids mean there is no neighbour, so nothing is added.
                if (prev) {
                    if(chapterInfo!=null&&chapterInfo.prevChapterId>0) {
                        Chapter chapter =DBUtils.getChapterInstance().findChapterInfo(chapterInfo.bookId, chapterInfo.prevChapterId);
                        PlayerHelper.Companion.addPlayQueue(getApplicationContext(), chapter,false,true);
                    }
                }else{
                    if(chapterInfo!=null&&chapterInfo.nextChapterId>0){
                        Chapter chapter =DBUtils.getChapterInstance().findChapterInfo(chapterInfo.bookId, chapterInfo.nextChapterId);
                        PlayerHelper.Companion.addPlayQueue(getApplicationContext(), chapter,false);
                    }
                }
            });
    }


    public void updateNotificationInfo(String bookName, String chapterName, Bitmap bitmap) {
        if (mPlayerManager != null) {
            mPlayerManager.setNotificationData(bookName, chapterName, bitmap);
        }
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        if (isLoading) {
            // The second argument is 0 while loading and 1 otherwise, matching the value
            // playerProgress passes.
            PlayerFloatingMenuManager.getInstance().setProgress(0, 0);
        } else {
            PlayerFloatingMenuManager.getInstance().setProgress(0, 1);
        }
    }

    private long currentPlayerTime;//当前播放器播放开始时间
    private long currentPlayerTotalTime;

    @Override
    public void onIsPlayingChanged(boolean isPlaying) {
        PlayerFloatingMenuManager.getInstance().setPlayingStatus(isPlaying);
        if (isPlaying) {
            // The start time is kept in whole seconds; 0 means "not currently playing".
            currentPlayerTime = System.currentTimeMillis() / 1000;
        } else {
            // Elapsed seconds are added to the running total only if a start time was recorded.
            // The total is kept across pauses until switchChapterLogEvent reports and resets it.
            if(currentPlayerTime>0) {
                long time = System.currentTimeMillis() / 1000 - currentPlayerTime;
                currentPlayerTotalTime += time;
            }
            currentPlayerTime = 0;
        }
    }

    @Override
    public void playerProgress(long totalDuration, long currentPosition, long bufBlockDuraion, int bufCount, long bufferDuraion) {
        if (mPlayerManager == null || mCurrentChapter == null)
            return;
        if (currentPosition > 0 && totalDuration > 0) {
            // The multiplication comes before the division so integer math does not truncate to 0.
            // For example, 45000 * 100 / 180000 = 25 percent.
            PlayerFloatingMenuManager.getInstance().setProgress((int) (currentPosition * 100 / totalDuration), 1);
        }
        // A saved position longer than the chapter is invalid; it is cleared both in the player
        // and on the chapter before any new position is saved.
        if (mCurrentChapter.getPlayDuration() > totalDuration) {
            mPlayerManager.setCurrentMs(0);
            mCurrentChapter.setPlayDuration(0);
            return;
        }
        // Within the last 3 s the saved position is reset to 0, so the next play starts the
        // chapter from the beginning. For example, total 180000 ms and position 178500 ms leave
        // 1500 ms, so 0 is stored.
        if (totalDuration - currentPosition > 3000L) {
            mCurrentChapter.setPlayDuration(currentPosition);
        } else {
            mCurrentChapter.setPlayDuration(0L);
        }
    }


    @Override
    public void onNotificationClickChanged(String action) {
        LogUtils.e(">>>>>>>onNotificationClickChanged="+action);
        notificationLogEvent();//通知栏点击上报
        PlayerManager playerManager = PlayerManager.getInstance();
        // The chapter and book lookups run on a background thread. The player ids are read inside
        // the task, at run time.
        GnSchedulers.child(() -> {
            if (playerManager.mCurrentChapterId > 0 && !TextUtils.isEmpty(playerManager.mCurrentBookId)) {
                Chapter chapterInfo = ChapterManager.getInstance().findChapterInfo(playerManager.mCurrentBookId, playerManager.mCurrentChapterId);
                Chapter chapter = null;
                // The play action is handled the same as next. A next or previous id of 0 means
                // there is no further chapter: the shade is collapsed and a toast is shown.
                // Negative ids leave chapter null, so nothing is loaded.
                if ("com.solbeno.goodnovel.action.play".equals(action) || "com.solbeno.goodnovel.notify.next".equals(action)) {
                    if (chapterInfo.nextChapterId > 0) {
                        chapter = ChapterManager.getInstance().findChapterInfo(chapterInfo.bookId, chapterInfo.nextChapterId);
                    } else if (chapterInfo.nextChapterId == 0) {
                        DeviceUtils.collapsingNotification(getApplicationContext());
                        ToastAlone.showShort(R.string.str_player_no_more_behind);
                        return;
                    }
                } else if ("com.solbeno.goodnovel.notify.prev".equals(action)) {
                    if (chapterInfo.prevChapterId > 0) {
                        chapter = ChapterManager.getInstance().findChapterInfo(chapterInfo.bookId, chapterInfo.prevChapterId);
                    } else if (chapterInfo.prevChapterId == 0) {
                        DeviceUtils.collapsingNotification(getApplicationContext());
                        ToastAlone.showShort(R.string.str_player_no_more_in_front);
                        return;
                    }
                }
                // Charged chapters are never loaded from the notification, and a chapter whose
                // book is not stored locally is ignored.
                if (chapter != null && !chapter.isCharge()) {
                    Book bookInfo = BookManager.getInstance().findBookInfo(chapter.bookId);
                    if (bookInfo == null) {
                        return;
                    }
                    PlayLoader.getInstance().loadSingleChapter(this, bookInfo, chapter, false, false, bookInfo.autoPay);
                    DeviceUtils.collapsingNotification(getApplicationContext());
                }
            }
        });
    }

    private void notificationLogEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", PlayerManager.getInstance().mCurrentBookId);
        map.put("chapterId", PlayerManager.getInstance().mCurrentChapterId);
        GnLog.getInstance().logEvent("tzldjplay", map);
    }

    private void switchChapterLogEvent(long chapterId) {
        //当前曲目量开始播放
        if(currentPlayerTime>0&&chapterId>0
        &&!TextUtils.isEmpty(PlayerManager.getInstance().mCurrentBookId)) {
            // This adds the still-open play span to the total. For example, a start at 1000 s, a
            // log at 1045 s and 30 s carried over report 75. Both counters are reset afterwards,
            // so each span is counted once.
            long time = System.currentTimeMillis() / 1000 - currentPlayerTime;
            currentPlayerTotalTime+=time;
            HashMap<String,Object> map = new HashMap<>();
            map.put("bookId", PlayerManager.getInstance().mCurrentBookId);
            map.put("chapterId", chapterId+"");
            map.put("currentTime", currentPlayerTotalTime);
            GnLog.getInstance().logEvent("qiezhang",map);
            LogUtils.d("√chapterId="+chapterId+",currentPlayerTotalTime="+currentPlayerTotalTime);
            currentPlayerTotalTime = 0;
            currentPlayerTime = 0;
        }
    }

    private void logEvent() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bookId", PlayerManager.getInstance().mCurrentBookId);
        map.put("chapterId", PlayerManager.getInstance().mCurrentChapterId);
        GnLog.getInstance().logEvent("tzldjplay", map);
    }

}
