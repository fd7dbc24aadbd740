/*
 * Turns server error codes into failure toasts. The String overload picks the text by code:
 * SPECIAL_CODE shows the server's own errorMsg, codes with a case show fixed app strings, and any
 * other code shows defaultMsg. Nothing is shown when the chosen text is null or empty. The
 * resource-id overload resolves the default text from the app and delegates, doing nothing when
 * the app instance is null.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.view.toast.ToastAlone;

public class ErrorUtils {

    /**
     * Only codes used as switch cases in errorToast change what is shown; every other code falls
     * back to defaultMsg.
     */
    private static final int ACCOUNT_OR_PASSWORD_ERROR = 110008;//账号或密码错误
    // 全局错误码
    private static final int INVALID_INTERFACE_CODE = 101;//接口code无效
    private static final int SERVER_ERROR = 100;//服务器错误
    private static final int SPECIAL_CODE = 99;//特殊情况
    private static final int ILLEGAL_ARGUMENT = 1;//1 参数非法
    private static final int ILLEGAL_SIGN = 2;//2 签名非法
    private static final int CALL_TIMES_LIMIT = 104;//104 调用次数超限制
    private static final int LOGIN_REQUIRED = 6;//6需要登录
    private static final int TIMESTAMP_ERROR = 7;//时间戳出错
    private static final int VISIT_LIMIT = 8;//访问被限制
    private static final int ILLEGAL_TOKEN = 9;//非法token
    private static final int INIT_TOKEN_ERROR = 10;//初始化token出错
    private static final int TOKEN_EXPIRED = 11;//token过期
    private static final int MISS_PARAM = 103;//接口参数缺失
    private static final int INTERFACE_NOT_REGISTER = 102;//接口未注册

    // 注册登录相关
    private static final int REGISTER_FAIL = 1000;//注册失败
    private static final int THIRD_PART_FAIL = 1001;//第三方授权失败
    private static final int THIRD_LOGIN_FAIL = 1002;//第三方注册登录失败
    private static final int EMAIL_VERIFY_TOKEN_INVALID = 1003;//邮箱验证token无效
    private static final int FB_LOGIN_FAIL = 1004;//Facebook登录授权失败
    private static final int GOOGLE_LOGIN_FAIL = 1005;//Google登录授权失败
    private static final int TWITTER_LOGIN_FAIL = 1006;//Twitter登录授权失败
    private static final int LOGIN_FAIL = 1007;//用户登录失败
    private static final int TWITTER_AUTHURL_FAIL = 1008;//获取Twitter认证url失败
    private static final int EMAIL_REGISTERING = 1009;//邮箱已注册，正在进行邮箱验证
    private static final int EMAIL_REGISTERED = 1010;//邮箱已注册，并完成邮箱验证
    private static final int EMAIL_RESET_TOKEN_INVALID = 1011;//邮件重置token无效
    private static final int EMAIL_REGISTERED_LIMIT = 1012;//邮箱注册次数超限制

    // 书籍相关
    private static final int BOOK_INFO_ERROR = 3000;//书籍信息错误
    private static final int BOOK_UNSHELF_ERROR = 3001;//该书籍已下架
    private static final int BOOK_LIMITBATCH_ERROR = 3002;//批量查询限免章节出错
    private static final int BOOK_VIPBATCH_ERROR = 3003;//批量查询VIP书籍被限制
    private static final int BOOK_HASCHARGED_ERROR = 3004;//该章节已购买
    private static final int BOOK_NOT_ENOUGH_ERROR = 3005;//余额不足
    private static final int BOOK_GET_USER_ERROR = 3006;//获取用户数据失败
    private static final int BOOK_CHAPTER_NOT_EXISTS = 3007;//章节不存在
    private static final int BOOK_MONEY_NOT_ENOUGH = 3008;//金额不足
    private static final int BOOK_LIST_EMPTY = 2001;//书籍列表为空

    // 充值相关
    private static final int PAY_LIST_NOT_EXISTS = 3301;
    private static final int ORDER_NOT_EXISTS = 3300;
    private static final int ORDER_UPDATE_FAIL = 3302;
    private static final int ORDER_STATUS_INVALID = 3303;
    private static final int PAY_MONEY_NOT_EXISTS = 3304;
    private static final int ORDER_CREATE_FAIL = 3305;
    private static final int ORDER_DOMAIN_ERROR = 3306;
    private static final int ORDER_PAYWAY_ERROR = 3307;
    private static final int PAY_CALLBACK_ERROR = 3308;
    private static final int GET_BALANCE_ERROR = 3309;
    private static final int RESTORE_GOOGLE_ERROR = 3310;
    private static final int ADD_RECHARGE_ERROR = 3311;

    // 签到任务相关
    private static final int SING_TASK_NOT_EXISTS = 3400;
    private static final int AWARD_TIME_EXPIRE = 3401;
    private static final int AWARD_RECEIVED = 3402;
    private static final int TASK_UNFINISHED = 3403;
    private static final int AWARD_RECEIVED_FAIL = 3404;


    /**
     * Returns before any resource lookup when the app is null, so resId is not resolved and no
     * toast appears. The default text is resolved through AppConst, while case messages are read
     * through Global.getApplication().
     */
    public static void errorToast(int errorCode, String errorMsg, @StringRes int resId) {
        if (AppConst.getApp() == null) {
            return;
        }
        errorToast(errorCode, errorMsg, AppConst.getApp().getResources().getString(resId));
    }

    /**
     * 错误 toast 提示
     *
     * @param errorCode
     * @param errorMsg
     * @param defaultMsg
     */
    public static boolean errorToast(int errorCode, String errorMsg, String defaultMsg) {
        // The method returns true for every code, so callers cannot tell from the result whether a
        // toast appeared.
        String errorVal = "";
        switch (errorCode) {
            case SPECIAL_CODE: {
                // The server text passes through unchanged; if errorMsg is null or empty, no toast
                // is shown.
                errorVal = errorMsg;
            }
            break;
            case REGISTER_FAIL: {
                errorVal = Global.getApplication().getString(R.string.str_des_reg_fail);
            }
            break;
            case BOOK_INFO_ERROR: {
                errorVal = Global.getApplication().getString(R.string.str_book_find_null);
            }
            break;
            case BOOK_UNSHELF_ERROR: {
                errorVal = Global.getApplication().getString(R.string.str_book_drop);
            }
            break;
            // The email registration limit and the general call-count limit share one message.
            case EMAIL_REGISTERED_LIMIT:
            case CALL_TIMES_LIMIT: {
                errorVal = Global.getApplication().getString(R.string.str_des_reg_limit);
            }
            break;
            case ACCOUNT_OR_PASSWORD_ERROR: {
                errorVal = Global.getApplication().getString(R.string.str_des_incorrect_password);
            }
            break;
            case LOGIN_FAIL: {
                errorVal = Global.getApplication().getString(R.string.str_des_login_fail);
            }
            break;
            // These bare numeric codes have no named constant and each selects a writing error
            // tip.
            case 14011: {
                errorVal = Global.getApplication().getString(R.string.str_writing_error_tip3);
            }
            break;
            case 12065: {
                errorVal = Global.getApplication().getString(R.string.str_writing_error_tip4);
            }
            break;
            case 12061: {
                errorVal = Global.getApplication().getString(R.string.str_writing_error_tip2);
            }
            break;
            case 4901:
                errorVal = Global.getApplication().getString(R.string.str_writing_error_tip1);
                break;
            // The forward and post maximum-count codes share one message.
            case COMMUNITY_FORWARD_MAX_COUNT:
            case COMMUNITY_POST_MAX_COUNT: {
                errorVal = Global.getApplication().getString(R.string.community_post_count);
            }
            break;
            case COMMUNITY_NEWS_CONTENT_HAS_SENSITIVEWORDS: {
                errorVal = Global.getApplication().getString(R.string.str_community_sensitive_words);
            }
            break;
            case community_create_post_limit: {
                errorVal = Global.getApplication().getString(R.string.str_create_post_limit);
            }
            break;
            case community_followers_count: {
                errorVal = Global.getApplication().getString(R.string.community_followers_count);
            }
            break;
            case READER_NOT_DOWNLOAD: {
                errorVal = Global.getApplication().getString(R.string.str_limite_download_error);
            }
            break;
            case community_banned_post: {
                errorVal = Global.getApplication().getString(R.string.community_banned_post);
            }
            break;
            default: {
                // For example, errorCode 3005 has no case and shows defaultMsg; a null defaultMsg
                // shows nothing.
                errorVal = defaultMsg;
            }
            break;
        }
        // TextUtils.isEmpty treats both null and "" as empty.
        if (!TextUtils.isEmpty(errorVal)) {
            ToastAlone.showFailure(errorVal);
        }
        return true;
    }

    //社区禁止发言
    public static final int community_banned_post = 4209;//禁止发言
    public static final int community_followers_count = 16303;
    //社区发帖限制
    public static final int community_create_post_limit = 4211;
    //社区文章敏感词
    public static final int COMMUNITY_NEWS_CONTENT_HAS_SENSITIVEWORDS = 4103;
    public static final int COMMUNITY_POST_MAX_COUNT = 4204;
    public static final int COMMUNITY_FORWARD_MAX_COUNT = 4205;

    /**
     * Selects the download-limit message in errorToast.
     */
    public static final int READER_NOT_DOWNLOAD = 4100;

}
