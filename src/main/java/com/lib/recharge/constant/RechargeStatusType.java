/*
 * Defines the integer result codes of the recharge flow and turns them into text for display. It
 * offers a static formatter that pads a code to two digits and a static switch that maps each code
 * to a localized string resource. Each instance is a serializable holder for one error's code
 * string and description. Callers store a code through one of the setErrCode overloads and read it
 * back with getErrCode and the no-argument getErrDes. The static getErrDes(Context, int) never
 * reads or writes these stored fields.
 */
package com.lib.recharge.constant;

import android.content.Context;
import android.text.TextUtils;

import com.lib.recharge.R;

import java.io.Serializable;
import java.text.DecimalFormat;

public class RechargeStatusType implements Serializable {
    /**
     * Stays empty until a setErrCode overload runs; after that it always holds the two-digit
     * padded form of the code.
     */
    private String errCode = "";
    /**
     * Only the three-argument setErrCode with a non-empty message replaces this default, so a code
     * stored without a message keeps the earlier description.
     */
    private String errDes = "Unknown Error";
    public final static int SUCCESS = 0;
    public final static int VIEW_BACK = 1;
    public final static int SYSTEM_BACK = 2;
    /**
     * getErrDes maps this code to the no-SIM retry string, not to a storage message.
     */
    public final static int NO_SD_CARD = 11;
    /**
     * Like DATA_ERROR, BLACK_LIST_ERROR, USER_EMPTY and several others here, this code has no case
     * in getErrDes and falls through to the unknown-error text.
     */
    public final static int PARAM_ERROR = 28;
    public final static int FAIL_REQUEST = 29;
    public final static int FAIL = 10;
    public final static int DATA_ERROR = 13;
    public final static int NETWORK_FAIL = 14;

    public final static int BLACK_LIST_ERROR = 30;
    public final static int MAKE_ORDER_ERROR = 20;


    public final static int CONTEXT_REVERT_ERROR = 19;
    public final static int RETURN_MY_ERROR = 22;
    public final static int RECHARGE_DATA_ERROR = 23;
    public final static int NO_NETWORK_CONNECTION = 16; // 无网络连接

    public final static int NO_SIM_CARD = 17; // 无Sim卡

    public final static int ORDER_PAY_FAIL = 18; //支付失败

    public final static int USER_EMPTY = 21;

    public final static int UNKNOWN_ERROR = 99; //未知异常


    public final static int FAIL_GOOGLE = 33;
    public final static int FAIL_GOOGLE_CONSUM = 34;
    public final static int FAIL_GOOGLE_INIT = 35;
    public final static int FAIL_USER_CANCEL = 36;
    public final static int FAIL_GOOGLE_RESPONSE = 37;
    public final static int FAIL_GOOGLE_UNAVAILABLE = 38;
    public final static int FAIL_GOOGLE_EXCEPTION = 39;
    public final static int FAIL_GOOGLE_PADLOAD_NULL = 40;
    public final static int FAIL_CONTEXT_NULL = 41;
    public final static int FAIL_GOOGLE_NEED_ACKNOWLEDGED = 42;
    public final static int FAIL_GOOGLE_NEED_NULL = 43;
    public final static int FAIL_GOOGLE_RESTORE_DONE = 44;
    public final static int FAIL_RETURN_NULL = 45;
    public final static int FAIL_GOOGLE_QUERY = 46;
    public final static int FAIL_GOOGLE_PENDING = 47;
    public final static int FAIL_INSTANCE_NULL = 48;
    public final static int FAIL_NOTIFY_SERVER = 49;
    public final static int FAIL_GOOGLE_QUERY_HISTORY = 50;
    public final static int FAIL_EBANX_UNCONFIRM = 51;
    public final static int FAIL_APTOIDE_UNCONFIRM = 52;
    public final static int FAIL_CHECK_SKU_DETAIL = 53;
    public final static int SUCCESS_CHECK_SKU_DETAIL = 54;
    /**
     * Has the same value, 53, as FAIL_CHECK_SKU_DETAIL, so getErrDes returns the SKU-check failure
     * text for it.
     */
    public final static int FAIL_GOOGLE_SUB_SUPPORT = 53;
    /**
     * These three codes have more than two digits, so errcodeFormat returns them unpadded, for
     * example 5009 gives "5009".
     */
    public final static int ORDER_SECONDARYCARD_FAIL = 5009;
    public final static int ORDER_REPEAT_SUBSCRIP_FAIL = 3315;
    public final static int ORDER_REPEAT_PREMIUM = 5013;
    /**
     * A fixed stream version lets serialized instances keep deserializing while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 6984825252237313450L;

    /**
     * The "00" pattern sets a minimum of two integer digits, so 5 becomes "05", 99 stays "99", and
     * -3 becomes "-03".
     */
    public static String errcodeFormat(int errcode) {

        java.text.DecimalFormat df = new java.text.DecimalFormat("00");

        return df.format(errcode);
    }

    /**
     * Updates only the code string and leaves errDes as it was; the context argument is not read.
     */
    public void setErrCode(Context context, int errcode) {
        this.errCode = errcodeFormat(errcode);
    }

    /**
     * Resolves the code to a string resource id and then loads the text for the device locale, so
     * context must be non-null. Several codes share one message: SUCCESS and
     * SUCCESS_CHECK_SKU_DETAIL both give the success text, and MAKE_ORDER_ERROR and
     * FAIL_GOOGLE_PADLOAD_NULL give the same order-failure text.
     */
    public static String getErrDes(Context context, int errorCode) {
        int ret;
        switch (errorCode) {
            case SUCCESS:
            case SUCCESS_CHECK_SKU_DETAIL:
                ret = R.string.str_success;
                break;
            case VIEW_BACK:
                ret = R.string.str_sys_back_cancel;
                break;
            case SYSTEM_BACK:
                ret = R.string.str_phone_back_cancel;
                break;
            // These three distinct failure codes all show the same generic payment-failure
            // message.
            case ORDER_PAY_FAIL:
            case FAIL_GOOGLE_RESPONSE:
            case FAIL_GOOGLE:
                ret = R.string.str_pay_fail;
                break;
            case MAKE_ORDER_ERROR:
                ret = R.string.str_zhifu_order_fail;
                break;
            case ORDER_REPEAT_SUBSCRIP_FAIL:
                ret = R.string.str_not_repeat_order;
                break;
            case NO_SD_CARD:
                ret = R.string.str_no_sim_retry;
                break;
            case FAIL_REQUEST:
                ret = R.string.str_net_try;
                break;
            case NO_NETWORK_CONNECTION:
                ret = R.string.str_network_wrong;
                break;
            case NO_SIM_CARD:
                ret = R.string.str_no_sim;
                break;
            case FAIL:
                ret = R.string.str_fail;
                break;
            case CONTEXT_REVERT_ERROR:
                ret = R.string.str_context_fail;
                break;
            case FAIL_GOOGLE_INIT:
                ret = R.string.str_fail_google_msg;
                break;
            case UNKNOWN_ERROR:
                ret = R.string.str_unkone_error;
                break;
            case FAIL_USER_CANCEL:
                ret = R.string.str_fail_google_cannel;
                break;
            case FAIL_GOOGLE_CONSUM:
                ret = R.string.str_fail_consum;
                break;
            case FAIL_GOOGLE_PADLOAD_NULL:
                ret = R.string.str_zhifu_order_fail;
                break;
            case FAIL_GOOGLE_NEED_NULL:
                ret = R.string.str_need_restore_null;
                break;
            case FAIL_GOOGLE_RESTORE_DONE:
                ret = R.string.str_fail_consum_done;
                break;
            case FAIL_GOOGLE_QUERY:
                ret = R.string.str_fail_chaxun_null;
                break;
            case FAIL_RETURN_NULL:
                ret = R.string.str_fail_return_null;
                break;
            case FAIL_EBANX_UNCONFIRM:
                ret = R.string.str_ebanx_un_confirm;
                break;
            case FAIL_APTOIDE_UNCONFIRM:
                ret = R.string.str_aptoide_un_confirm;
                break;
            case FAIL_GOOGLE_PENDING:
                ret = R.string.str_fast_confirm;
                break;
            case FAIL_INSTANCE_NULL:
                ret = R.string.str_fail_instance_null;
                break;
            case FAIL_NOTIFY_SERVER:
                ret = R.string.str_fail_notify_server;
                break;
            case FAIL_GOOGLE_QUERY_HISTORY:
                ret = R.string.str_fail_cache;
                break;
            case FAIL_GOOGLE_EXCEPTION:
                ret = R.string.str_exception;
                break;
            case NETWORK_FAIL:
                ret = R.string.str_net_retry;
                break;
            case FAIL_CHECK_SKU_DETAIL:
                ret = R.string.str_check_sku_fail;
                break;
            // Any code not listed above, such as PARAM_ERROR (28) or ORDER_REPEAT_PREMIUM (5013),
            // ends here and gets the unknown-error text.
            default:
                ret = R.string.str_unkone_error;
                break;
        }
        return context.getString(ret);
    }


    public String getErrCode() {
        return this.errCode;
    }

    /**
     * A message that is null or empty is treated as absent: the call then delegates to the
     * two-argument overload, so the code is still stored but the previous description stays. For
     * example, (ctx, 14, "") sets errCode to "14" and leaves errDes as "Unknown Error" if nothing
     * was set before.
     */
    public void setErrCode(Context context, int errcode, String errMag) {
        if (!TextUtils.isEmpty(errMag)) {
            this.errDes = errMag;
            this.errCode = errcodeFormat(errcode);
        } else {
            this.setErrCode(context, errcode);
        }
    }

    /**
     * Returns only the stored message, not the localized text from the static overload.
     */
    public String getErrDes() {
        return this.errDes;
    }

}
