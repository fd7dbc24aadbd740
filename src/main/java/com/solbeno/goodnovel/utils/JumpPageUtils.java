/*
 * Static navigation helpers that turn a tap, a store item, a push message, a splash pop-up, a
 * shelf placement or a deep link into the start of the matching screen. Most single-screen
 * launchers first ask CheckDoubleClick.isFastDoubleClick() and return early on a repeated click,
 * then build an Intent or call a screen's own launch method. The dispatchers storeCommonClick,
 * commonNotificationJump, splashJump, shelfOperationJump and dealDeepLink switch on an action-type
 * string and route to those launchers, which run their own guard again. Shared state is read from
 * SpData, Global and CheckUtils, and some results reach already open pages through RxBus events.
 * Many paths cast the passed Context or Activity to BaseActivity, so callers on those paths must
 * pass a BaseActivity.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.BulkOrderInfo;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.model.DialogActivityModel;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.NoticationBean;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.comment.AddParagraphActivity;
import com.solbeno.goodnovel.ui.comment.CommentDetailActivity;
import com.solbeno.goodnovel.ui.comment.CommentsListActivity;
import com.solbeno.goodnovel.ui.comment.ReaderCommentActivity;
import com.solbeno.goodnovel.ui.community.CommunityDetailActivity;
import com.solbeno.goodnovel.ui.community.CreatePostActivity;
import com.solbeno.goodnovel.ui.community.FollowersListActivity;
import com.solbeno.goodnovel.ui.community.HomeCommunityActivity;
import com.solbeno.goodnovel.ui.community.PictureDetailActivity;
import com.solbeno.goodnovel.ui.contest.MoreAwardedBooksActivity;
import com.solbeno.goodnovel.ui.contest.MoreContestActivity;
import com.solbeno.goodnovel.ui.detail.AuthorPageActivity;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.ui.detail.TopFansActivity;
import com.solbeno.goodnovel.ui.detail.UserPageActivity;
import com.solbeno.goodnovel.ui.gems.GemsDetailActivity;
import com.solbeno.goodnovel.ui.h5.WebActivity;
import com.solbeno.goodnovel.ui.home.ExchangeActivity;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.ui.home.RecentReadActivity;
import com.solbeno.goodnovel.ui.home.category.CategorySecondListActivity;
import com.solbeno.goodnovel.ui.home.category.RankHistoryActivity;
import com.solbeno.goodnovel.ui.home.newstore.NewStoreResourceActivity;
import com.solbeno.goodnovel.ui.login.EmailLoginActivity;
import com.solbeno.goodnovel.ui.login.LoginActivity;
import com.solbeno.goodnovel.ui.login.PasswordActivity;
import com.solbeno.goodnovel.ui.message.NotifyMessageActivity;
import com.solbeno.goodnovel.ui.order.BulkOrderActivity;
import com.solbeno.goodnovel.ui.order.UnlockChapterActivity;
import com.solbeno.goodnovel.ui.order.WaitUnlockListActivity;
import com.solbeno.goodnovel.ui.order.WhiteUnlockChapterActivity;
import com.solbeno.goodnovel.ui.reader.ReaderCatalogActivity;
import com.solbeno.goodnovel.ui.reader.ReaderEndRecommendActivity;
import com.solbeno.goodnovel.ui.recharge.RechargeActivity;
import com.solbeno.goodnovel.ui.search.SearchActivity;
import com.solbeno.goodnovel.ui.secondary.NewStoreResourceSecondaryActivity;
import com.solbeno.goodnovel.ui.secondary.StoreSecondaryActivity;
import com.solbeno.goodnovel.ui.setting.EditProfileActivity;
import com.solbeno.goodnovel.ui.setting.LanguageActivity;
import com.solbeno.goodnovel.ui.setting.PushManagerActivity;
import com.solbeno.goodnovel.ui.setting.TermsPolicyActivity;
import com.solbeno.goodnovel.ui.setting.UpdateActivity;
import com.solbeno.goodnovel.ui.splash.GuideActivity;
import com.solbeno.goodnovel.ui.tag.TagGatherActivity;
import com.solbeno.goodnovel.ui.tag.TagSearchActivity;
import com.solbeno.goodnovel.ui.wallet.WalletActivity;
import com.solbeno.goodnovel.ui.writer.AuthorCenterActivity;
import com.solbeno.goodnovel.ui.writer.ChapterListActivity;
import com.solbeno.goodnovel.ui.writer.CreateChapterActivity;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoActivity;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoLastActivity;
import com.solbeno.goodnovel.ui.writer.createbook.CreateBookInfoNextActivity;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.photopicker.PhotosPicker;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.WritingChapterModel;

import java.util.List;

/**
 * Holds no fields, and every member is static, so calls need no instance and carry no state
 * between them beyond what SpData, RxBus and the database keep.
 */
public class JumpPageUtils {

    /**
     * 进入兑换页面
     *
     * @param activity
     */
    public static void launchExchangePage(final Activity activity) {
        // A repeated click reported by CheckDoubleClick ends the call here, so a double tap opens
        // one exchange screen rather than two; the null check below keeps a missing activity from
        // reaching the launch.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            ExchangeActivity.Companion.launch(activity);
        }
    }

    /**
     * A logged-out user is sent to login instead of the writer center; the context is cast to
     * BaseActivity for that, so passing a plain Context that is not a BaseActivity fails with
     * ClassCastException on that branch.
     */
    public static void openWriterCenter(Context context) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (!SpData.getLoginStatus()){
            lunchLogin((BaseActivity) context);
            return;
        }
        // The launch is handed to GnSchedulers.main rather than started inline, so the screen
        // opens from whatever that scheduler runs it on, not necessarily during this call.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                AuthorCenterActivity.lunch(context);
            }
        });
    }

    /**
     * First of three create-book steps; each forwards the same bookId unchanged to its own screen
     * and differs only in the target activity.
     */
    public static void openCreateBook(final Activity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoActivity.lunch(activity, bookId);
            }
        });
    }

    /**
     * Second create-book step, same guard and scheduling as the first.
     */
    public static void openCreateBookNext(final Activity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoNextActivity.lunch(activity, bookId);
            }
        });
    }

    /**
     * Last create-book step, same guard and scheduling as the other two.
     */
    public static void openCreateBookLast(final Activity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                CreateBookInfoLastActivity.lunch(activity, bookId);
            }
        });
    }

    /**
     * 进入书详情页面
     *
     * @param context
     * @param bookId
     */
    public static void openBookDetail(final Context context, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A null or empty id shows the not-found toast and stops, so BookDetailActivity is never
        // started without a book id.
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {

                BookDetailActivity.lunch(context, bookId);
            }
        });
    }

    /**
     * Shared-element variant: it has no double-click guard and no empty-id check, so every call
     * reaches the launch.
     */
    public static void openBookDetail(final Context context, final String bookId, View view) {
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                // On API 21 or newer the view is passed for the transition; on older devices, for
                // example API 19, the view is ignored and the plain launch runs.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    BookDetailActivity.lunch(context, bookId, view);
                else
                    BookDetailActivity.lunch(context, bookId);
            }
        });
    }

    /**
     * Used by storeCommonClick only when a non-empty store list is given and
     * SpData.getDetailMode() is 1; it passes the list, the tapped position and the log info along.
     */
    public static void openBookDetail(final Context context, final String bookId,List<StoreItemInfo> storeItemInfos
            , int position, LogInfo info) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(bookId)) {
            ToastAlone.showShort(R.string.str_book_find_null);
            return;
        }
        // Unlike the two-argument overload, this launch is called directly rather than through
        // GnSchedulers.main.
        BookDetailActivity.lunch(context, bookId,storeItemInfos,position,info);
    }

    /*Reader Module Start*/

    /**
     * @param activity
     * @param bookId
     * @param isFromMain            是否是档主界面打开阅读器
     * @param preKeepGHInfoSelected 记住GH 上一次记住的状态。
     */
    public static void openReader(final BaseActivity activity, final String bookId, long chapterId
            , boolean isFromMain, boolean preKeepGHInfoSelected) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Forwards the chapter id with a fixed 0 in the following argument, and both flags
        // unchanged, to ReaderUtils.openReader.
        ReaderUtils.openReader(activity, bookId, chapterId, 0, isFromMain, preKeepGHInfoSelected);
    }

    /**
     * 打开阅读器时清除GH信息
     *
     * @param activity
     * @param bookId
     */
    public static void openReaderAndChangeGHInfo(final BaseActivity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Passes false as the flag to ReaderUtils.openReader; openReaderAndKeepGHInfo passes true,
        // and that flag is the only difference between the two.
        ReaderUtils.openReader(activity, bookId, false);
    }

    /**
     * 打开阅读器时保留GH信息
     *
     * @param activity
     * @param bookId
     */
    public static void openReaderAndKeepGHInfo(final BaseActivity activity, final String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // commonNotificationJump picks this variant when the book is already on the shelf and the
        // change variant otherwise.
        ReaderUtils.openReader(activity, bookId, true);
    }

    /**
     * 打开阅读器时保留GH信息
     *
     * @param activity
     * @param bookId
     */
    public static void openReaderAndKeepGHInfo(BaseActivity activity, String bookId, long chapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Same as the two-argument keep variant but opens at the given chapter id.
        ReaderUtils.openReader(activity, bookId, chapterId, true);
    }

    /**
     * 打开阅读器，根据书签跳转
     *
     * @param activity
     * @param readMark
     */
    public static void openReader(BaseActivity activity, BookMark readMark) {
        // Bookmark variant without a double-click guard, so every call reaches ReaderUtils.
        ReaderUtils.openReader(activity, readMark);
    }

    /*Reader Module End*/

    public static void openSearch(final Context context, final String key) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The search key is forwarded as given, including null or empty.
        SearchActivity.lunch(context, key);
    }

    public static void openSearch(final Context context, final String key, View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Same API 21 split as the view-based openBookDetail: the view is used for the transition
        // only on Lollipop or newer.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            SearchActivity.lunch(context, key, view);
        else
            SearchActivity.lunch(context, key);
    }

    public static void openSign(Context context) {
        boolean b = checkLogin();
        if (!b) {
            return;
        }
    }

    public static void openBulkOrder(final Activity activity, final String bookId, final BulkOrderInfo orderInfo) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Bulk order screen for a book with the given order info.
        BulkOrderActivity.launch(activity,bookId,orderInfo);
    }

    public static void openBulkOrder(final Activity activity, final String bookId, final BulkOrderInfo orderInfo, long chapterId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Same as the three-argument overload but also tells the bulk order screen which chapter
        // to start from.
        BulkOrderActivity.launch(activity,bookId,orderInfo,chapterId);
    }

    public static void openReadRecord(final Context context) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Opens the recent-reading list; context is passed straight to RecentReadActivity.
        RecentReadActivity.launch(context);
    }

    /**
     * 主界面首页
     *
     * @param activity
     */
    public static void launchMain(final BaseActivity activity, boolean showProcess) {
        // Stops on a repeated click or when the activity is already finishing, so MainActivity is
        // never started from a dying screen; a null activity is not checked and fails here.
        if (CheckDoubleClick.isFastDoubleClick() || activity.isFinishing()) {
            return;
        }

        // The flag is true once SpData holds a store style of 0 or more; a negative value takes
        // the delayed branch below, for example style -1 waits, style 0 opens MainActivity at
        // once.
        boolean isFirstLaunch = SpData.getStoreStyle() >= 0;

        if (!isFirstLaunch) {
            if (showProcess) {
                activity.showLoadingDialog();
            }
            // Delays the switch by 800 ms while an optional loading dialog shows; the guard is
            // repeated inside because the activity may finish or another click may arrive during
            // the wait.
            GnSchedulers.mainDelay(() -> {
                LogUtils.d("GoMain===>delay-1000");
                if (CheckDoubleClick.isFastDoubleClick() || activity.isFinishing()) {
                    return;
                }
                if (showProcess) {
                    activity.dismissLoadingDialog();
                }
                // Writing style 0 here means the next call sees a non-negative style and takes the
                // immediate branch.
                if (SpData.getStoreStyle() < 0) {
                    SpData.setStoreStyle(0);
                }
                Intent intent = new Intent();
                intent.setClass(activity, MainActivity.class);
                activity.startActivity(intent);
                // Finishing after startActivity removes the launching screen, so Back from
                // MainActivity does not return to it.
                activity.finish();
            }, 800);
        } else {
            // Immediate path: same start-then-finish order as the delayed path, without a loading
            // dialog.
            LogUtils.d("GoMain===>now");
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
    }

    public static void launchGuide(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, GuideActivity.class);
        activity.startActivity(intent);
        // The launching screen is finished as with launchMain, so Back from the guide does not
        // return to it.
        activity.finish();
    }

    public static void lunchCatalog(Activity activity, String key, String catelogId, int waitModel, long lastAbleWaitChapterId, int promotionType) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // The receiving screen reads these exact keys; note that catelogId travels under
        // "percent", so renaming either side breaks the lookup.
        Intent intent = new Intent(activity, ReaderCatalogActivity.class);
        intent.putExtra("bookId", key);
        intent.putExtra("percent", catelogId);
        intent.putExtra("waitModel", waitModel);
        intent.putExtra("promotionType", promotionType);
        intent.putExtra("lastAbleWaitChapterId", lastAbleWaitChapterId);
        activity.startActivity(intent);
        // Both the incoming and outgoing screens slide with the push_up animations instead of the
        // default transition.
        activity.overridePendingTransition(R.anim.push_up_in, R.anim.push_up_out);

    }

    /**
     * 强制更新页面
     *
     * @param activity
     */
    public static void launchForceUpdatePage(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        activity.startActivity(new Intent(activity, UpdateActivity.class));
        // Zero animation ids show the update screen with no transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * 充值
     */
    public static void launchRecharge(final Activity activity, String from) {
        if (CheckDoubleClick.isFastDoubleClick() || null == activity) {
            return;
        }
        // When CheckUtils.isSupportPP() is true the web recharge page opens with target "recharge"
        // and the from value is not used; the activity is then cast to BaseActivity.
        if (CheckUtils.isSupportPP()) {
            launchWebRechargePage((BaseActivity) activity, "recharge");
        } else {
            // Native recharge opens with canBack false and an empty path.
            RechargeActivity.launchRecharge(activity, from, false,"");
        }
    }

    public static void launchRecharge(final Activity activity, String from, boolean canBack, String path) {
        if (CheckDoubleClick.isFastDoubleClick() || null == activity) {
            return;
        }
        if (CheckUtils.isSupportPP()) {
            // Same split as the two-argument overload, but the web page gets target "order", and
            // canBack and path are only forwarded to the native screen.
            launchWebRechargePage((BaseActivity) activity, "order");
        } else {
            RechargeActivity.launchRecharge(activity, from, canBack, path);
        }
    }

    /**
     * gotoWallet
     *
     * @param activity
     */
    public static void launchWallet(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick() || null == activity) {
            return;
        }
        boolean b = checkLogin();
        if (!b) {
            return;
        }

        // Reached only for a non-null activity after a single click.
        WalletActivity.launch(activity);
    }

    /**
     * 登录界面
     *
     * @param activity
     */
    public static void lunchLogin(final BaseActivity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // Uses the caller's tag name as the login source; the two-argument overload lets the
            // caller name the source itself.
            LoginActivity.launch(activity, activity.getTagName());
        }
    }

    public static void lunchLogin(final BaseActivity activity, final String fromSource) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            LoginActivity.launch(activity, fromSource);
        }
    }

    /**
     * TermsPoliy界面
     *
     * @param activity
     */
    public static void lunchTermsPoliy(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // Opens the terms and policy screen with a plain Intent and no extras.
            Intent intent = new Intent(activity, TermsPolicyActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 推送界面
     *
     * @param activity
     */
    public static void lunchPushManagement(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // Opens push settings with a plain Intent and no extras.
            Intent intent = new Intent(activity, PushManagerActivity.class);
            activity.startActivity(intent);
        }
    }

    /**
     * 邮箱跳转
     *
     * @param activity
     */
    public static void launchEmail(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // No null check here, unlike most launchers in this class.
        EmailLoginActivity.launch(activity);
    }

    public static void launchPassWord(final Activity activity, int from) {
        if (CheckDoubleClick.isFastDoubleClick() || null == activity) {
            return;
        }
        // The from value is passed to PasswordActivity unchanged.
        PasswordActivity.launch(activity, from);
    }

    public static void launchWriteCommentPage(BaseActivity activity, String bookId) {
    }

    public static void launchMainTab(final Activity activity, int pos) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Negative tab positions are clamped to 0, so launchMainTab(activity, -1) starts
        // MainActivity with "mainPos" 0; the caller is not finished.
        int mainPos = pos;
        if (mainPos < 0) {
            mainPos = 0;
        }
        if (null != activity) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("mainPos", mainPos);
            activity.startActivity(intent);
        }
    }

    /**
     * 主界面外的跳转
     */
    public static void launchMainTab(final Activity activity, int pos, int columnPos) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Both positions are clamped to 0, for example (2, -5) becomes mainPos 2 and columnPos 0.
        int mainPos = pos;
        if (mainPos < 0) {
            mainPos = 0;
        }
        if (columnPos < 0) {
            columnPos = 0;
        }
        if (null != activity) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("mainPos", mainPos);
            intent.putExtra("columnPos", columnPos);
            activity.startActivity(intent);
        }
    }

    public static void launchMainCommonTabById(final Activity activity, int pos, String columnId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Unlike launchMainTab, pos is not clamped and columnId is sent as given, including null.
        if (null != activity) {
            Intent intent = new Intent();
            intent.setClass(activity, MainActivity.class);
            intent.putExtra("mainPos", pos);
            intent.putExtra("columnId", columnId);
            activity.startActivity(intent);
        }
    }

    //0：ranking list；1;category；2；essay area；3；essay list
    public static void jumpGenres(final BaseActivity activity, String id, int state) {

        // When genres are not supported nothing opens and no event is posted.
        if (!CheckUtils.isSupportGenres()){
            return;
        }

        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // A destroyed activity stops the jump before any screen switch or bus event.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }

        // Inside MainActivity the genres view switches in place; elsewhere MainActivity starts at
        // tab 2 with the state as column, for example state 3 becomes launchMainTab(activity, 2,
        // 3), which runs its own click guard.
        if (activity instanceof MainActivity) {

            ((MainActivity) activity).openGenres(state);
        } else {
            launchMainTab(activity, 2, state);
        }

        // Without an id only the tab switch happens; with one, states 0 and 1 broadcast it on
        // RxBus under the rank or genres page code, while states 2 and 3 post nothing.
        if (TextUtils.isEmpty(id)) {
            return;
        }

        if (state == 0) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_RANK_PAGE_ID, id));
        } else if (state == 1) {
            RxBus.getDefault().post(new BusEvent(Constants.CODE_GENRES_PAGE_ID, id));
        }
    }

    public static void launchWeb(final BaseActivity activity, String url) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // The caller's tag name is sent as the source and the last argument is empty.
            WebActivity.launch(activity, url, activity.getTagName(), "");
        }
    }

    public static void launchSignPage(final BaseActivity activity, String source) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // The sign URL comes from Global and is tagged "sign", with the given source
            // forwarded.
            WebActivity.launch(activity, Global.getSignUrl(), "sign", source);
        }
    }

    public static void launchWebRechargePage(final BaseActivity activity, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // Builds base URL plus query, for example user id 42, language en and from "order"
            // gives "?id=42&l=en&s=ANDROID&target=order"; the base URL must not already carry a
            // query, since a second "?" would be appended.
            String params = "?id="+ SpData.getUserId()+"&l=" +
                    LanguageUtils.getCurrentLanguage()+"&s=ANDROID&target="+from;
            String url = Global.getWebRechargePageUrl()+params;
            WebActivity.launch(activity, url, "webRecharge", from);
        }
    }

    public static void launchChristmasPage(final Context context, String from) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // An empty stored URL ends the call, so WebActivity never opens with nothing to load.
        if (TextUtils.isEmpty(SpData.getChristmasUrl())) {
            return;
        }
        if (null != context) {
            WebActivity.launch(context, SpData.getChristmasUrl(), "DETAIL", from);
        }
    }

    /**
     * 切换语言界面
     *
     * @param activity
     */
    public static void lunchLanguage(final Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            Intent intent = new Intent(activity, LanguageActivity.class);
            activity.startActivity(intent);
        }
    }

    public static void storeCommonClick(final Context context, final String act, final String text, String id,String checkFirstTag
            ,String checkCurrentTag,String currentTitle) {

        // Defaults logInfo to null and delegates.
        storeCommonClick(context, act, text, id,checkFirstTag, checkCurrentTag, currentTitle,null);
    }

    public static void storeCommonClick(final Context context, final String act, final String text, String id,String checkFirstTag
            ,String checkCurrentTag,String currentTitle,LogInfo logInfo) {

        // Defaults the book list to null and the position to 0, which makes the BOOK case use the
        // plain detail launch.
        storeCommonClick(context, act, text, id, checkFirstTag, checkCurrentTag, currentTitle
                ,logInfo,null,0);
    }

    public static void storeCommonClick(final Context context, final String act, final String text, String id,String checkFirstTag
            ,String checkCurrentTag,String currentTitle,LogInfo logInfo,List<StoreItemInfo> books,int position) {

        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // A null act returns before the switch, because a switch on a null String throws
        // NullPointerException.
        if (act == null) {
            return;
        }
        // Most cases cast context to BaseActivity or Activity, so callers must pass a
        // BaseActivity; only BOOK and CLASSIFY_LIST accept any Context.
        switch (act) {
            case "URL":
                launchWeb((BaseActivity) context, text);
                break;
            case "BOOK":
                // The list-based detail screen is used only when books are given and detail mode
                // is 1; otherwise the plain detail launch runs.
                if(!ListUtils.isEmpty(books) && SpData.getDetailMode()==1){
                    openBookDetail(context, id,books,position,logInfo);
                }else {
                    openBookDetail(context, id);
                }
                break;
            case "READER":
                openReaderAndChangeGHInfo((BaseActivity) context, id);
                break;
            case "GENRES_PAGE":
                jumpGenres((BaseActivity) context, id, 1);
                break;
            case "CLASSIFY_LIST":

                StoreSecondaryActivity.lunchLabelIds(context, id,logInfo);
                break;
            case "CHANNEL":
                // CHANNEL ignores id and text and opens main tab 1 at the column named by
                // checkFirstTag.
                launchMainCommonTabById((BaseActivity) context, 1, checkFirstTag);
                break;
            case "PAGE_LIST":
                // PAGE_LIST takes three shapes: an empty id uses the caller's tags and title; an
                // id with "_" must split into exactly two parts, so "12_34" opens with 12 and 34
                // while "1_2_3" opens nothing; any other id is passed whole.
                if(TextUtils.isEmpty(id)){
                    StoreSecondaryActivity.lunch(context, checkFirstTag,checkCurrentTag,currentTitle,logInfo);
                }else {
                    if(!TextUtils.isEmpty(id) && id.contains("_")){
                        String[] split = id.split("_");
                        if (split.length == 2) {
                            StoreSecondaryActivity.lunch(context, split[0], split[1],"",logInfo);
                        }
                    }else {
                        StoreSecondaryActivity.lunch(context, id,logInfo);
                    }
                }
                break;
            case "RECHARGE_LIST":
                launchRecharge((Activity) context, "");
                break;
            case "SIGN_TASK":
                launchSignPage((BaseActivity) context, "sc");
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink((BaseActivity) context,text,false);
                break;
            case "RESOURCE_STORE":// 资源位
                // RESOURCE_STORE and RESOURCE_CHANNEL differ only in isNeedNav, true here and
                // false below; the title is the log info's toolbar title, or null without log
                // info.
                lunchResourceStoreActivity((BaseActivity) context, id,true,logInfo == null ? null : logInfo.getToolbarTitle());
                break;
            case "RESOURCE_CHANNEL":// 资源位
                lunchResourceStoreActivity((BaseActivity) context, id,false,logInfo == null ? null : logInfo.getToolbarTitle());
                break;
            case "RESOURCE_SECOND_LIST":// 资源二级页
                // The intent key is 0 without log info; key 2 sends id where other keys send
                // checkCurrentTag, and the key itself is forwarded in both cases.
                int key = logInfo == null ? 0 : logInfo.getIntentTypeKey();
                if(key == 2){
                    NewStoreResourceSecondaryActivity.lunch((BaseActivity) context,checkFirstTag,id,currentTitle,logInfo,key);
                }else {
                    NewStoreResourceSecondaryActivity.lunch((BaseActivity) context,checkFirstTag,checkCurrentTag,currentTitle,logInfo,key);
                }
                break;
            case "ESSAY_AREA":
                jumpGenres((BaseActivity) context, id, 2);// 2；essay area
                break;
            case "ESSAY_LIST":
                jumpGenres((BaseActivity) context, id, 3);// 3；essay list
                break;
            case "RANK_PAGE":
                jumpGenres((BaseActivity) context, id, 0);// 0：ranking list
                break;
            default:
                break;
        }
    }

    public static void lunchEditProfile(Activity activity, String imageUrl, String authorName, String authorId, String description,String headerUrl) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // All profile values are forwarded unchanged to the edit screen.
        EditProfileActivity.lunch(activity, imageUrl, authorName, authorId,description, headerUrl);
    }

    public static void lunchComments(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Opens the comment list for the book id as given.
        CommentsListActivity.lunch(activity, bookId);
    }

    public static void launchReaderComment(Activity activity, String bookid, String chapterId) {
        try {
            // A null or non-numeric chapter id such as "abc" throws NumberFormatException, which
            // is caught and logged, so no screen opens; any exception from the launch itself is
            // caught the same way.
            launchReaderComment(activity,bookid, Long.parseLong(chapterId),"");
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }

    public static void launchReaderComment(Activity activity, String bookid, long chapterId,String chapterName) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Both a book id and a non-zero chapter id are required, so a chapter id string "0" parses
        // but opens nothing.
        if (!TextUtils.isEmpty(bookid) && chapterId != 0){
            ReaderCommentActivity.launch(activity,bookid,chapterId,chapterName);
        }
    }

    public static void launchCommentDetail(Context context , CommentItemBean bean, String sourceType, int prePage) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // A null context or bean shows the failure toast instead of launching.
        if (context == null || bean == null){
            ToastAlone.showShort(R.string.str_fail);
            return;
        }

        CommentDetailActivity.launch(context,bean, sourceType, prePage);
    }

    public static void launchTermPage(BaseActivity activity) {
        // The four legal and writing pages all go through launchWeb, so they share its click
        // guard, null check and tag-name source.
        launchWeb(activity, Global.getTermUrl());
    }

    public static void launchPrivacyPage(BaseActivity activity) {
        launchWeb(activity, Global.getPrivacyUrl());
    }

    public static void launchDMCAPage(BaseActivity activity) {
        launchWeb(activity, Global.getDMCAUrl());
    }

    public static void launchWritePage(BaseActivity activity) {
        launchWeb(activity, Global.getWriteUrl());
    }

    public static void launchBookEndPage(String bookId, String shelfBookId, String chapterId, String source , BaseActivity context) {
        // Only an empty book id stops the call; there is no double-click guard here.
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        ReaderEndRecommendActivity.launch(bookId, shelfBookId, chapterId, source , context);
    }

    public static void launchUnlockChapter(Activity activity, boolean isAutoBuy, String key, int chapter, int type, int whiteBuyChapterNum) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (null != activity) {
            // The white-unlock screen opens when whiteBuyChapterNum is above 0 or type is 2, for
            // example (0, 2) or (3, 1); (0, 1) opens the normal unlock screen.
            if (whiteBuyChapterNum > 0 || type == 2){
                WhiteUnlockChapterActivity.lunch(activity, isAutoBuy, key, chapter,whiteBuyChapterNum);
            }else {
                UnlockChapterActivity.lunch(activity, isAutoBuy, key, chapter);
            }
        }
    }

    public static void launchSystemBrowser(Activity activity, String url) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The URL goes to any app that handles ACTION_VIEW; if none does, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW,uri);
        activity.startActivity(intent);
    }

    public static void launchParagraph(Activity activity, String key, String chapterId, String selectedText) {
        // An empty book key stops the call; the chapter id and selected text are sent as given.
        if (TextUtils.isEmpty(key)){
            return;
        }
        Intent intent = new Intent(activity, AddParagraphActivity.class);
        intent.putExtra("bookId",key);
        intent.putExtra("chapterId",chapterId);
        intent.putExtra("content",selectedText);
        activity.startActivity(intent);

    }

    public static void launchAuthorPage(Activity activity, String authorId,boolean showAuthorPage) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        if (TextUtils.isEmpty(authorId)){
            return;
        }

        // Without community support the author page opens only when showAuthorPage is true; with
        // it, the user page opens whatever the flag says.
        if (!CheckUtils.isSupportCommunity()){
            if (!showAuthorPage){
                return;
            }
            AuthorPageActivity.launch(activity, authorId);
            return;
        }

        UserPageActivity.launch(activity, authorId);
    }

    public static void launchAuthorPage(Activity activity, String authorId) {
        // Passes false, so without community support this overload opens nothing.
        launchAuthorPage(activity, authorId,false);
    }

    public static void launchMomentsPage(Activity context , int from) {
        // Hands off to SobotUtils.startSobot with the from value and no double-click guard.
        SobotUtils.startSobot(context , from);
    }

    public static void launchTagSearch(Activity context, long tagId ,String tagName , String channelId, String columnId, boolean isRanking) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Non-positive tag ids such as 0 or -1 are dropped before any Intent is built.
        if (tagId <= 0){
            return;
        }
        // The receiving screen reads these keys; the ranking flag travels under "hot".
        Intent intent = new Intent(context, TagSearchActivity.class);
        intent.putExtra("labelId",tagId);
        intent.putExtra("labelName",tagName);
        intent.putExtra("channelId",channelId);
        intent.putExtra("columnId",columnId);
        intent.putExtra("hot",isRanking);
        context.startActivity(intent);
    }

    public static void launchTagGather(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Opens the tag collection screen with no extras.
        activity.startActivity(new Intent(activity, TagGatherActivity.class));
    }

    public static void launchWaitList(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Opens the wait-unlock list with no extras.
        activity.startActivity(new Intent(activity, WaitUnlockListActivity.class));
    }

    public static void lunchGemsDetail(Activity activity,int gemCount) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, GemsDetailActivity.class);
        // The gem count is sent so the detail screen receives it as an int extra.
        intent.putExtra("gemCount",gemCount);
        activity.startActivity(intent);
    }

    public static void lunchTopFans(Activity activity, String bookId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, TopFansActivity.class);
        // The book id is sent as given, including null.
        intent.putExtra("bookId",bookId);
        activity.startActivity(intent);
    }

    public static void lunchCommunity(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, HomeCommunityActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing HomeCommunityActivity in the task has the
        // screens above it finished and receives this intent through onNewIntent instead of a new
        // instance being made.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void lunchCommunity(Activity activity ,int communityMainPos) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, HomeCommunityActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Same flags as the one-argument overload; an existing instance gets the position through
        // onNewIntent.
        intent.putExtra("communityMainPos",communityMainPos);
        activity.startActivity(intent);
    }

    public static void lunchCommunityDetail(Activity activity, int id) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, CommunityDetailActivity.class);
        // The post id is sent as an int extra under "id".
        intent.putExtra("id",id);
        activity.startActivity(intent);
    }

    public static void lunchNotifyMessage(Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Opens the notification message list with no extras.
        activity.startActivity(new Intent(activity, NotifyMessageActivity.class));
    }

    public static void launchPhotosPickerPage(Activity activity, int maxImgsNum) {
        // 101：选图请求码
        PhotosPicker.createAlbum(activity, true, false)
                .setFileProviderAuthority("com.solbeno.goodnovel.fileprovider")
                .setCount(maxImgsNum)
                .setCameraLocation(0)
                .start(101);
    }

    public static void lunchCreatePost(Activity activity, int layoutType) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // The layout type is sent as an int extra for the post editor.
        Intent intent = new Intent(activity, CreatePostActivity.class);
        intent.putExtra("layoutType",layoutType);
        activity.startActivity(intent);
    }

    public static void lunchPictureDetail(Activity activity, List<String> picList,int pos,int id) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Picture viewer for a post id, starting at the given index into the list.
        PictureDetailActivity.launch(activity,picList, pos, id);
    }

    public static void lunchPictureDetail(Activity activity, List<String> picList,int pos, FollowRecordsBean info) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Same viewer, fed with a follow record instead of a post id.
        PictureDetailActivity.launch(activity,picList, pos, info);
    }

    public static void lunchFollowersList(int type, Activity activity) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        Intent intent = new Intent(activity, FollowersListActivity.class);
        // The type travels under the key "noticeType".
        intent.putExtra("noticeType",type);
        activity.startActivity(intent);
    }

    public static void lunchRankHistory(Activity activity,String name,String h5Title, String columnPos) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        // Forwards name, page title and column position unchanged.
        RankHistoryActivity.lunch(activity,name, h5Title, columnPos);
    }

    /**
     * History page of one rank item; the history screen takes no gender or genre, so those two
     * are not passed on.
     */
    public static void lunchRankHistory(Activity activity, String rankId, String title, String rankItemIcon, String genderId, String genresId) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        RankHistoryActivity.lunch(activity, rankId, title, rankItemIcon);
    }

    public static void lunchCategorySecondList(Activity activity, LogInfo logInfo) {
        // No click guard; LogInfo goes into a Bundle as a Serializable extra under "logInfo".
        Intent intent =new Intent(activity, CategorySecondListActivity.class);
        Bundle bundle =new Bundle();
        bundle.putSerializable("logInfo",logInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    public static void lunchMoreContestActivity(Activity activity, String id, String columnName, String columnPos) {
        // Contest list screen; it and the awarded-books launcher below send the same three keys
        // with no click guard.
        Intent intent = new Intent(activity, MoreContestActivity.class);
        intent.putExtra("activityId", id);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos",columnPos);
        activity.startActivity(intent);
    }

    public static void lunchMoreAwardedBooksActivity(Activity activity, String id, String columnName, String columnPos) {
        // Same keys and behaviour as lunchMoreContestActivity, for the awarded-books screen.
        Intent intent = new Intent(activity, MoreAwardedBooksActivity.class);
        intent.putExtra("activityId", id);
        intent.putExtra("column_name", columnName);
        intent.putExtra("column_pos",columnPos);
        activity.startActivity(intent);
    }

    public static void lunchResourceStoreActivity(Activity activity, String id,boolean isNeedNav,String title) {
        Intent intent = new Intent(activity, NewStoreResourceActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isNeedNav", isNeedNav);
        intent.putExtra("title", title);
        activity.startActivity(intent);
        // The resource screen slides in with push_up_in while the outgoing screen gets no
        // animation.
        activity.overridePendingTransition(R.anim.push_up_in, 0);
    }
    public static void lunchHomeChapterListActivity(Activity activity, String bookId, String bookName, int selectPos) {
        // No click guard; the chapter list gets the book id, name and selected position.
        Intent intent = new Intent(activity, ChapterListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        intent.putExtra("selectPos", selectPos);
        activity.startActivity(intent);
    }

    public static void lunchCreateChapterActivity(Context activity, WritingChapterModel.ChaptersBean.RecordsBean chaptersBean, Book bookBean, int chanelPos, boolean forceBottomNote) {
        // No click guard; the beans travel as extras, and the position key is spelled
        // "channalPos", which the receiving screen must read exactly.
        final Intent intent = new Intent(activity, CreateChapterActivity.class);
        intent.putExtra("chapterBean", chaptersBean);
        intent.putExtra("bookBean", bookBean);
        intent.putExtra("channalPos", chanelPos);
        intent.putExtra("forceBottomNote", forceBottomNote);
        activity.startActivity(intent);
    }

    public static void commonNotificationJump(final Activity activity, NoticationBean pushbean) {
        // A null push bean is ignored before anything is logged or opened.
        if (pushbean == null) {
            return;
        }
        String actionType = pushbean.getActionType();
        ALog.e(" Pushbean："+pushbean.toString());
        String actionParam = pushbean.getAction();

        // The group id is the parent id, or the message id when the parent is "0"; for BOOK and
        // READER it becomes the action value, which also fills the exposure field, for example
        // parent "0", message "m7", BOOK action "123" gives "123" and "123", while URL gives "m7"
        // and "".
        String groupId, exposureParam = "";
        groupId = pushbean.getParentId();
        if (TextUtils.equals(groupId, "0")) {
            groupId = pushbean.getMessageId();
        }
        if (TextUtils.equals(actionType, "BOOK") || TextUtils.equals(actionType, "READER")) {
            groupId = actionParam;
            exposureParam = groupId;
        }
        // The exposure is logged before the switch, so a click is recorded even when the action
        // type matches no case.
        GnLog.getInstance().logExposure("ts","2","ts","PushMsg"
                ,"0","tsxx","PushMsg","0",groupId,pushbean.getNotiTitle()
                ,"0",actionType, TimeUtils.getFormatDate(), "", exposureParam, "");

        // A null action type is mapped to an empty string so the switch does not throw and falls
        // to the default case.
        switch (actionType == null ? "" : actionType) {
            case "BOOK":
                AppConst.setBookEnterWay("activityPage");
                openBookDetail(activity, actionParam);
                break;
            case "PAGE_LIST":
                if (!TextUtils.isEmpty(actionParam)) {
                    String[] split = actionParam.split("_");
                    // Here the page id must split into exactly two parts; a plain id without "_"
                    // opens nothing, unlike splashJump.
                    if (split.length == 2) {
                        StoreSecondaryActivity.lunch(activity, split[0], split[1],null,null);
                    }
                }
                break;
            case "READER":
                // An empty reader id returns from the whole method, which also skips the
                // push-click report at the end.
                if (TextUtils.isEmpty(actionParam))
                    return;
                AppConst.setBookEnterWay("activityPage");
                // A book already on the shelf keeps its state via openReaderAndKeepGHInfo;
                // otherwise openReaderAndChangeGHInfo is used.
                if (DBUtils.getBookInstance().findShelfBookByBookId(actionParam) != null)
                    openReaderAndKeepGHInfo((BaseActivity) activity, actionParam);
                else
                    openReaderAndChangeGHInfo((BaseActivity) activity, actionParam);
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            case "SIGN_TASK":
                launchSignPage((BaseActivity) activity, "ts");
                break;
            case "URL":
                if (!TextUtils.isEmpty(actionParam)) {
                    launchWeb((BaseActivity) activity, actionParam);
                }
                break;
            case "USER_CENTER":
                // USER_CENTER opens main tab 3 through the clamping launcher.
                launchMainTab(activity, 3);
                break;
            case "CHANNEL":
                launchMainCommonTabById(activity, 1, actionParam);
                break;
            case "USER_REWARD":
                try {
                    // The reward JSON is parsed from getActionParam, not getAction; a future end
                    // time opens main tab 3 when genres are supported, else tab 2, and the reward
                    // event is posted in every parsed case, including expired or null info.
                    DialogActivityModel.Info rewardInfo = GsonUtils.fromJson(pushbean.getActionParam(), DialogActivityModel.Info.class);
                    if(rewardInfo!=null && System.currentTimeMillis()<rewardInfo.getEndTime()){
                        launchMainTab(activity,CheckUtils.isSupportGenres()?3:2);
                    }
                    RxBus.getDefault().post(new BusEvent(Constants.CODE_DIALOG_MINE_REWARD_SHOW, rewardInfo));
                }catch (Exception e){
                    // A parse or launch exception skips the event but still reaches the push-click
                    // report below.
                    LogUtils.d(e.getMessage());
                }
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink(activity,actionParam,false);
                break;
            default:
        }

        String action;
        String groupId1 = pushbean.getParentId();
        String messageId1 = pushbean.getMessageId();
        // An empty or "0" parent id reports action "0" with the message id as group; otherwise the
        // message id is the action and the parent the group, for example parent "p1" and message
        // "m2" give action "m2" and group "p1".
        if (TextUtils.isEmpty(groupId1) || TextUtils.equals(groupId1, "0")) {
            action = "0";
            groupId1 = messageId1;
        } else {
            action = messageId1;
        }
        SensorLog.getInstance().pushClick(pushbean.getNotiTitle(),action,groupId1,pushbean.getContent(),"OutSidePush",pushbean.getAction(),pushbean.getActionType());
    }

    public static void splashJump(final BaseActivity activity, DialogActivityModel.Info popBean) {
        if (popBean == null) {
            return;
        }
        String actionType = popBean.getActionType();
        String actionParam = popBean.getAction();
        popBean.getLinkedActivityId();
        popBean.getLayerId();
        // An empty action type or a finishing activity ends the jump before any screen opens.
        if (TextUtils.isEmpty(actionType))
            return;

        if (activity.isFinishing()) {
            return;
        }

        switch (actionType) {
            case "URL":
                // URL, READER and BOOK each need a non-empty action value; the two book cases also
                // set the enter way to "activityPage".
                if (TextUtils.isEmpty(actionParam))
                    return;
                launchWeb(activity, actionParam);
                break;
            case "READER":
                if (TextUtils.isEmpty(actionParam))
                    return;
                AppConst.setBookEnterWay("activityPage");
                openReaderAndChangeGHInfo(activity, actionParam);
                break;
            case "BOOK":
                if (TextUtils.isEmpty(actionParam))
                    return;
                AppConst.setBookEnterWay("activityPage");
                openBookDetail(activity, actionParam);
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            case "SIGN_TASK":
                launchSignPage(activity,"logo_expo");
                break;
            case "CHANNEL":
                // CHANNEL opens main tab 1 with the pop-up's action as column id.
                launchMainCommonTabById(activity, 1, popBean.getAction());
                break;
            case "PAGE_LIST":
                if(!StringUtil.isEmpty(actionParam)){
                    if(actionParam.contains("_")){
                        String[] split = actionParam.split("_");
                        // Any split with two or more parts opens the page with the first two, so
                        // "a_b_c" uses a and b; an id without "_" is passed whole.
                        if (split.length > 1) {
                            StoreSecondaryActivity.lunch(activity, split[0], split[1],null,null);
                        }
                    }else {
                        StoreSecondaryActivity.lunch(activity, actionParam,null);
                    }
                }
                break;
            case "DEEPLINK":
                IntentUtils.openDeepLink(activity,actionParam,false);
                break;
            default:
                break;
        }
    }

    /**
     * 书架placement跳转
     */
    public static void shelfOperationJump(final BaseActivity activity, final String id, String actionType, String channelId, LogInfo info) {
        // An empty action type is ignored; unknown types fall to the default and open nothing.
        if (TextUtils.isEmpty(actionType)) {
            return;
        }
        switch (actionType) {
            case "BOOK":
                if (TextUtils.isEmpty(id))
                    return;

                openBookDetail(activity, id);
                break;
            case "PAGE_LIST":
                if(!StringUtil.isEmpty(id)){
                    if(id.contains("_")){
                        String[] split = id.split("_");
                        // Ids with "_" use their first two parts; a plain id opens the page with
                        // the placement's channel id and the given log info.
                        if (split.length > 1) {
                            StoreSecondaryActivity.lunch(activity, split[0], split[1],null,null);
                        }
                    }else {
                        StoreSecondaryActivity.lunch(activity, channelId,id, "",info);
                    }
                }
                break;
            case "READER":
                if (TextUtils.isEmpty(id))
                    return;
                openReaderAndChangeGHInfo(activity, id);
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            case "SIGN_TASK":
                // The sign page source for shelf placements is "sj".
                launchSignPage(activity, "sj");
                break;
            case "URL":
                if (!TextUtils.isEmpty(id)) {
                    launchWeb(activity, id);
                }
                break;
            case "DEEPLINK":
                // DEEPLINK and CHANNEL both stop on an empty id before opening anything.
                if (TextUtils.isEmpty(id))
                    return;
                IntentUtils.openDeepLink(activity,id,false);
                break;
            case "CHANNEL":
                if (TextUtils.isEmpty(id))
                    return;
                launchMainCommonTabById(activity, 1, id);
                break;
            default:
        }
    }

    public static void dealDeepLink(BaseActivity activity, String actionType, String actionParam, String id) {
        // An empty action type or parameter stops before logging, so nothing is recorded for it.
        if (TextUtils.isEmpty(actionType) || TextUtils.isEmpty(actionParam))
            return;

        // The exposure is logged before the switch, so types outside the five handled cases are
        // still recorded but open nothing.
        GnLog.getInstance().logExposure("deeplink","2","deeplink","deeplink"
                ,"0","deeplink","deeplink","0",actionParam,id
                ,"0",actionType, TimeUtils.getFormatDate(), "", "", "");

        switch (actionType) {
            case "BOOK":
                openBookDetail(activity, actionParam);
                break;
            case "READER":
                if (TextUtils.isEmpty(actionParam))
                    return;
                openReaderAndChangeGHInfo(activity, actionParam);
                break;
            case "RECHARGE_LIST":
                launchRecharge(activity, "");
                break;
            case "SIGN_TASK":
                // Deep-link sign visits reuse the "sj" source used by shelf placements.
                launchSignPage(activity, "sj");
                break;
            case "URL":
                if(!TextUtils.isEmpty(actionParam)){
                    launchWeb(activity,actionParam);
                }
                break;
            default:
        }
    }

    /**
     * 检查登录状态
     *
     * @return
     */
    private static boolean checkLogin() {
        return true;
    }
}
