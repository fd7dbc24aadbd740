/*
 * Loads the list of recharge options, either from a database cache entry keyed "recharge" or from
 * the network, and publishes it through a LiveData. When the user buys or restores, it builds a
 * string parameter map and hands it to the MainPay singleton together with a
 * RechargeStatusListener. The listener's callbacks update the stored coin and bonus balances, post
 * a bus event, show toasts or dialogs and write analytics events. bookId, priceCurrencyCode,
 * logExt and isConversionSuccess are shared state, so loadData or getRechargeModel should run
 * first: later purchase, logging and tracking-parameter calls then see the right book and layer
 * tag. amountConversion rewrites the displayed prices from store SKU details.
 */
package com.solbeno.goodnovel.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.SkuDetails;
import com.lib.recharge.MainPay;
import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.listener.RechargeStatusListener;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseViewModel;
import com.solbeno.goodnovel.cache.CacheObserver;
import com.solbeno.goodnovel.cache.DBCache;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.db.entity.Cache;
import com.solbeno.goodnovel.log.AdjustLog;
import com.solbeno.goodnovel.log.GHUtils;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.model.RechargeInfo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.dialog.DialogCommonOne;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.ui.recharge.RechargeActivity;
import com.solbeno.goodnovel.utils.AppUtils;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.ErrorUtils;
import com.solbeno.goodnovel.utils.GsonUtils;
import com.solbeno.goodnovel.utils.JsonUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.NumUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.rxbus.RxBus;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RechargeViewModel extends BaseViewModel {
    /**
     * Holds the latest recharge list. The network callback writes it with postValue and the cache
     * path with setValue, so observers get whichever value arrives last.
     */
    private MutableLiveData<RechargeInfo> rechargeInfoMutableLiveData = new MutableLiveData<>();
    /**
     * Log tag taken from the recharge list through getLogExtStr. It stays null until a list loads;
     * once set, getGhParams adds it to every tracking map as "rechargeLayer".
     */
    private String logExt;
    private String bookId = "";
    private String priceCurrencyCode = "";
    /**
     * Starts true and only a failed amountConversion sets it false. Nothing in this class resets
     * it, so after one failure getGhParams reports showLocalCurrency false for the rest of this
     * ViewModel's life.
     */
    private boolean isConversionSuccess = true;

    public RechargeViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * @param bookId 书籍id
     */
    public void loadData(String bookId, String priceCurrencyCode) {
        // Stores both arguments before the request so the callback and later purchase logging use
        // them; the device country code is sent as the language argument. A list is accepted only
        // when it is non-null and its money list is non-empty; anything else, or a network error,
        // sets the no-data flag.
        this.bookId = bookId;
        this.priceCurrencyCode = priceCurrencyCode;
        String language = DeviceUtils.getCountryCode();
        RequestApiLib.getInstance().getRechargeList(priceCurrencyCode, language, new BaseObserver<RechargeInfo>() {
            @Override
            protected void onNetSuccess(RechargeInfo bean) {
                if (null != bean && !ListUtils.isEmpty(bean.getRechargeMoneyList())) {
                    setIsNoData(false);
                    logExt = bean.getLogExtStr();
                    // postValue hands the value to the main thread, so it works from whatever
                    // thread the observer callback runs on. The bean is then saved under
                    // "recharge" with a last argument of 300000, five minutes in milliseconds.
                    rechargeInfoMutableLiveData.postValue(bean);
                    //保存到缓存中
                    DBCache.getInstance().save("recharge", bean, 1000 * 60 * 5l);
                } else {
                    setIsNoData(true);
                }
            }

            @Override
            protected void onNetError(int code, String message) {
                setIsNoData(true);
                ErrorUtils.errorToast(code, message, "");
            }
        });
    }

    /**
     * Starts a purchase for one recharge option. When isFromOrder is true, context must be a
     * RechargeActivity, because onSuccess casts it and finishes it. Otherwise a successful
     * purchase reloads the list with the stored bookId and currency code and shows a success
     * toast.
     */
    public void recharge(final Context context,
                         RechargeMoneyInfo info,
                         boolean isFromOrder,
                         String type,
                         String location,
                         String localPrice,
                         String rateInfo) {
        // Runs before the parameter map is built, so any still-live MainPay instance is torn down
        // ahead of this startToRecharge call.
        checkGoogleAlive();

        // These keys form the request MainPay receives. RECHARGE_MONEY carries getDiscountPrice,
        // while recharge_price carries getCountryRealDiscountPrice.
        HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_MONEY_ID, info.getId());
        params.put(RechargeMsgResult.RECHARGE_MONEY, info.getDiscountPrice());
        params.put(RechargeMsgResult.RECHARGE_WAY, type);
        params.put(RechargeMsgResult.RECHARGE_ACTIVITY_ID, info.getActivityId());
        params.put("recharge_product_id", info.getProductId());
        params.put("recharge_price", info.getCountryRealDiscountPrice());
        params.put("recharge_rateinfo", rateInfo);

        String currencyBook = "";

        // Captured before the asynchronous callbacks, so success and failure both log the same
        // discount price.
        String money = info.getDiscountPrice();

        // The tracking map becomes a JSON string under RECHARGE_SOURCE. When its content_type is
        // "BOOK", content_name is kept as currencyBook for the click log; otherwise an empty
        // string is passed.
        HashMap<String, Object> ghParams = getGhParams(context, location, localPrice);
        if (null != ghParams) {
            String jsonExt = JsonUtils.getJSONObjectFromMap(getGhParams(context, location, localPrice));
            params.put(RechargeMsgResult.RECHARGE_SOURCE, jsonExt);
            String content_type = (String) ghParams.get("content_type");
            if (TextUtils.equals(content_type, "BOOK")) {
                currencyBook = (String) ghParams.get("content_name");
            }
        }

        logRechargeClick(type, info.getMoneyName(), info.getProductId(), currencyBook, location);

        RechargeStatusListener listener = new RechargeStatusListener() {
            @Override
            public void onStatusChange(int status, Map<String, String> content) {
            }

            @Override
            public void onSuccess(Map<String, String> content) {
                // Balances are written to SpData before CODE_RECHARGE_SUCCESS is posted, so they
                // are already stored when the bus event goes out.
                setCoinInfo(content);
                logRechargeEvent(context, content, 1, money, type, location);
                RxBus.getDefault().post(new BusEvent(Constants.CODE_RECHARGE_SUCCESS));
                if (isFromOrder) {
                    RechargeActivity activity = (RechargeActivity) context;
                    if (null != activity && !activity.isFinishing()) {
                        activity.finish();
                    }
                } else {
                    loadData(bookId, priceCurrencyCode);
                    ToastAlone.showSuccess(R.string.str_toast_success);
                }
            }

            @Override
            public void onFail(Map<String, String> content) {
                // logRechargeEvent receives 2 here to mark failure, against 1 on success.
                handleFail(context, content);
                logRechargeEvent(context, content, 2, money, type, location);
            }

            @Override
            public void onCheckOutSkuDetails(Map<String, String> response, List<SkuDetails> skuDetails) {

            }
        };
        MainPay.getInstance().startToRecharge(context, params, listener);
    }

    /**
     * Restores earlier purchases through the same MainPay entry, with recharge way "21" and a
     * tracking map built with an empty location and local price. handleFail also reaches it when a
     * purchase fails with err_code "42" and the user confirms the dialog. Events are logged with
     * payType "2" and an empty amount, and a failure with err_code "43" gets its own toast.
     */
    public void restore(final Context context) {
        checkGoogleAlive();

        HashMap<String, String> params = new HashMap<>();
        params.put(RechargeMsgResult.USER_ID, SpData.getUserId());
        params.put(RechargeMsgResult.RECHARGE_WAY, "21");
        if (null != getGhParams(context, "", "")) {
            String jsonExt = JsonUtils.getJSONObjectFromMap(getGhParams(context, "", ""));
            params.put(RechargeMsgResult.RECHARGE_SOURCE, jsonExt);
        }
        logRechargeClick("21", "", "", "", "");
        RechargeStatusListener listener = new RechargeStatusListener() {
            @Override
            public void onStatusChange(int status, Map<String, String> content) {
            }

            @Override
            public void onSuccess(Map<String, String> content) {
                ToastAlone.showSuccess(R.string.str_toast_success);
                setCoinInfo(content);
                logRechargeEvent(context, content, 1, "", "2", "");
                RxBus.getDefault().post(new BusEvent(Constants.CODE_RECHARGE_SUCCESS));
            }

            @Override
            public void onFail(Map<String, String> content) {
                String status = content.get("err_code");
                String errDes = content.get("errdes");
                if (TextUtils.equals(status, "43")) {
                    ToastAlone.showShort(R.string.str_no_restore);
                } else {
                    ToastAlone.showFailure(R.string.str_fail);
                }
                logRechargeEvent(context, content, 2, "", "2", "");
            }

            @Override
            public void onCheckOutSkuDetails(Map<String, String> response, List<SkuDetails> skuDetails) {

            }
        };
        MainPay.getInstance().startToRecharge(context, params, listener);
    }

    /**
     * Picks the failure feedback from err_code. "35" shows a one-button notice about the store
     * service, and "42" offers a restore dialog whose confirm calls restore. "20", "47" and "52"
     * each show their own toast. An empty code, or any other code, shows the generic
     * payment-failure toast.
     */
    private void handleFail(Context context, Map<String, String> content) {
        String status = content.get("err_code");
        String errDes = content.get("errdes");

        if (!TextUtils.isEmpty(status)) {
            if (TextUtils.equals("35", status)) {
                DialogCommonOne dialogCommonOne = new DialogCommonOne(context);
                dialogCommonOne.setOnSelectClickListener(new DialogCommonOne.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {

                    }
                });

                dialogCommonOne.show(context.getResources().getString(R.string.str_warm_tips)
                        , context.getResources().getString(R.string.str_check_google_service)
                        , context.getResources().getString(R.string.str_confirm)
                );
            } else if (TextUtils.equals(status, "42")) {
                DialogCommonTwo normalDialog = new DialogCommonTwo(context);
                normalDialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                    @Override
                    public void onConfirm() {
                        restore(context);
                    }
                });

                normalDialog.show(context.getResources().getString(R.string.str_warm_tips)
                        , context.getResources().getString(R.string.str_need_restore_check)
                        , context.getResources().getString(R.string.str_restore_pay)
                        , context.getResources().getString(R.string.str_cancel)
                );
            } else if (TextUtils.equals("20", status)) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_order_fail));
            } else if (TextUtils.equals("47", status)) {
                ToastAlone.showShort(context.getString(R.string.str_recharge_need_confirm));
            } else if (TextUtils.equals("52", status)) {
                ToastAlone.showShort(context.getString(R.string.str_aptoide_fail));
            } else {
                ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
            }
        } else {
            ToastAlone.showShort(context.getString(R.string.str_recharge_pay_fail));
        }
    }

    public MutableLiveData<RechargeInfo> getMoneyList() {
        return rechargeInfoMutableLiveData;
    }


    /**
     * Reports a purchase or restore outcome. The "czjg" GnLog event is always sent, using the
     * tracking map as its base plus the result, error code, order number and other fields, and the
     * keyboard status is then reset to 0. The SensorLog report follows only when recharge_control
     * equals "1".
     */
    private void logRechargeEvent(Context context, Map<String, String> map, int result, String rechargeMoney, String payType, String location) {
        HashMap<String, Object> param = new HashMap<>();
        String productId = map.get("recharge_product_id");
        String errCode = map.get("err_code");
        String errDes = map.get("errdes");
        String control = map.get("recharge_control");
        String orderNo = map.get("recharge_order_num");
        String amount = map.get("recharge_this_time_sum");
        String giftCoin = map.get("recharge_this_time_vouchers_sum");

        {
            // When tracking parameters come back, they replace the empty map and the fields below
            // are added to them.
            HashMap<String, Object> ghParams = getGhParams(context, location, "");
            if (null != ghParams) {
                param = ghParams;
            }

            param.put("result", result);
            param.put("czcode", errCode);
            param.put("orderid", orderNo);
            param.put("desc", errDes);
            param.put("control", control);
            param.put("productId", productId);
            param.put("keyboardStatus", AppUtils.getShowKeyboardStatus());
            param.put("prepage", GnLog.getInstance().getPrev());
            param.put("payType", payType);
            GnLog.getInstance().logEvent("czjg", param);
            AppUtils.setShowKeyboardStatus(0);
        }

        // Remaps only failures. With result 2, err_code "20" keeps 2, while "45" or "49" become 4.
        // Any other code, including null, becomes 3, and success stays 1. For example, a failure
        // with err_code "49" is reported as 4.
        if (TextUtils.equals(control, "1")) {
            // map the failure error code to the reported result
            if (result == 2) {
                String errCode1 = map.get("err_code");
                if (TextUtils.equals("20", errCode1)) {
                    result = 2;
                } else {
                    if (TextUtils.equals("45", errCode1) ||
                            TextUtils.equals("49", errCode1)) {
                        result = 4;
                    } else {
                        result = 3;
                    }
                }
            }

            // Both counts default to 0 and stay 0 when the string is null, empty or not an
            // integer. A bad value only prints a stack trace, so the report is still sent.
            int amountNum = 0, giftCoinNum = 0;
            try {
                if (null != amount && !TextUtils.isEmpty(amount)) {
                    amountNum = Integer.parseInt(amount);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                if (null != giftCoin && !TextUtils.isEmpty(giftCoin)) {
                    giftCoinNum = Integer.parseInt(giftCoin);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // The reported amount is parsed from the product id after every "gn_" is removed, so
            // "gn_4.99" gives 4.99. Ids without "gn_", or with a non-numeric remainder, give 0.0.
            // The same value fills both money arguments of czjg.
            double money = 0.0;
            try {
                if (null != productId && !TextUtils.isEmpty(productId) && productId.contains("gn_")) {
                    String replace = productId.replace("gn_", "");
                    money = Double.parseDouble(replace);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // payType "4", "7", "8" and "1" map to named channels. Every other value, including
            // the "2" that restore passes, is reported as "Google Pay".
            String payChannel;
            if (TextUtils.equals(payType, "4")) {
                payChannel = "Ebanx";
            } else if (TextUtils.equals(payType, "7")) {
                payChannel = "Aptoide";
            } else if (TextUtils.equals(payType, "8")) {
                payChannel = "Strip";
            } else if (TextUtils.equals(payType, "1")) {
                payChannel = "Paypal";
            } else {
                payChannel = "Google Pay";
            }

            SensorLog.getInstance().czjg(bookId,
                    result,
                    money,
                    orderNo,
                    errDes,
                    amountNum,
                    giftCoinNum,
                    money,
                    payChannel
            );
        }
    }

    /**
     * Logs the "czdj" click with the book id, option name, product id and location. For type "2"
     * with a "gn_" product id, it also sends an Adjust add-to-cart event with the parsed amount
     * and currencyId, which holds the book name when the content was a book. Any exception there
     * is swallowed, so the purchase still starts.
     */
    private void logRechargeClick(String type, String chargeName, String productId, String currencyId, String location) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bid", bookId);
        param.put("name", chargeName);
        param.put("spid", productId);
        param.put("from", location);
        GnLog.getInstance().logClick("cz", "czdj", type, param);

        try {
            if (TextUtils.equals(type, "2")) {
                if (productId != null && !TextUtils.isEmpty(productId) && productId.contains("gn_")) {
                    String replace = productId.replace("gn_", "");
                    double money = Double.parseDouble(replace);
                    AdjustLog.logAddToCartEvent(currencyId, bookId, money);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * 获取埋点信息
     */
    public HashMap<String, Object> getGhParams(Context context, String location, String isLocalCurrencyAvailability) {
        // Uses reader-source fields when a bookId is set and general info otherwise.
        // showLocalCurrency is true only if the third argument is non-empty and no conversion has
        // failed: "1" with conversion intact gives true, while "" gives false. The finished map is
        // also written to the debug log.
        HashMap<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(bookId)) {
            params = GHUtils.getReaderFromWithSource(context, params, bookId, location);
        } else {
            params = GHUtils.getGhInfo(params);
        }
        if (!TextUtils.isEmpty(isLocalCurrencyAvailability) && isConversionSuccess) {
            params.put("showLocalCurrency", true);
        } else {
            params.put("showLocalCurrency", false);
        }
        if (logExt != null) {
            params.put("rechargeLayer", logExt);
        }

        LogUtils.d(params.toString());
        return params;
    }

    /**
     * Writes remain_sum and all_voucher into SpData as coins and bonus. A missing or empty value
     * stores "0" rather than keeping the old balance.
     */
    private void setCoinInfo(Map<String, String> orderInfo) {
        String coins = orderInfo.get("remain_sum");
        String bonus = orderInfo.get("all_voucher");
        String amount = orderInfo.get("recharge_this_time_sum");
        String giftCoin = orderInfo.get("recharge_this_time_vouchers_sum");

        if (!StringUtil.isEmpty(coins)) {
            SpData.setUserCoins(coins);
        } else {
            SpData.setUserCoins("0");
        }
        if (!StringUtil.isEmpty(bonus)) {
            SpData.setUserBonus(bonus);
        } else {
            SpData.setUserBonus("0");
        }
    }

    /**
     * 检测google服务是否活着
     */
    private void checkGoogleAlive() {
        // 检测 google 服务 playstore 是否还活着
        if (MainPay.checkIsLive()) {
            // Called only when MainPay.checkIsLive() returns true; otherwise the method does
            // nothing.
            MainPay.getInstance().destory();
        }
    }

    /**
     * 折扣价本地展示货币转化
     */
    public List<RechargeMoneyInfo> amountConversion(List<RechargeMoneyInfo> rechargeMoneyInfos, List<SkuDetails> skuDetailsList) {
        // Replaces each option's origin price with the price of the SKU whose id equals its
        // product id; options with no matching SKU keep theirs. The symbol is the first SKU's
        // price text before its first digit, and the separator and format come from that SKU's
        // currency code. For IDR, 15000000000 micros gives 15000, then 15 after dividing by 1000,
        // and decimalFormat formats that between the symbol and "rb". CLP and COP use the whole
        // amount from micros, and other currencies keep the store's formatted price. An empty SKU
        // list or any error stops the loop, marks conversion failed and returns the list as
        // changed so far.
        try {
            SkuDetails skuDetails = skuDetailsList.get(0);
            String separator = NumUtils.getCurrencySeparator(skuDetails.getPriceCurrencyCode());
            DecimalFormat decimalFormat = NumUtils.getDecimalFormat(separator);
            int index = StringUtil.findFirstIndexNumberOfStr(skuDetails.getPrice());
            String symbol = skuDetails.getPrice().substring(0, index);//本地货币符号
            for (RechargeMoneyInfo moneyInfo : rechargeMoneyInfos) {
                for (SkuDetails details : skuDetailsList) {
                    if (TextUtils.equals(moneyInfo.getProductId(), details.getSku())) {
                        String money = details.getPrice();
                        if (TextUtils.equals("IDR", details.getPriceCurrencyCode())) {
                            float pencent = (float) details.getPriceAmountMicros() / 1000000.0f;
                            float fen = pencent / 1000.0f;
                            money = symbol + decimalFormat.format(fen) + "rb";
                        } else if (TextUtils.equals("CLP", details.getPriceCurrencyCode())
                                || TextUtils.equals("COP", details.getPriceCurrencyCode())) {
                            float pencent = (float) details.getPriceAmountMicros() / 1000000.0f;
                            money = symbol + decimalFormat.format(pencent);
                        }
                        if (!TextUtils.isEmpty(money)) {
                            moneyInfo.setOriginPrice(money);
                        }
                        break;
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            isConversionSuccess = false;
        }
        return rechargeMoneyInfos;
    }

    /**
     * Serves the list from the "recharge" cache when it can. A null entry, JSON that parses to
     * null or a cache error all fall back to loadData. The cache path publishes with setValue, so
     * this callback must run on the main thread.
     */
    public void getRechargeModel(final String bookId, final String priceCurrencyCode) {
        this.bookId = bookId;
        this.priceCurrencyCode = priceCurrencyCode;
        DBCache.getInstance().getCache("recharge", new CacheObserver() {
            @Override
            protected void success(Cache cache) {
                if (cache == null) {
                    loadData(bookId, priceCurrencyCode);
                    LogUtils.d("get rechargeInfo from db cache fail. load new data");
                } else {
                    LogUtils.d("get rechargeInfo from db cache success");
                    RechargeInfo rechargeInfo = GsonUtils.fromJson(cache.getData(), RechargeInfo.class);
                    if (rechargeInfo != null) {
                        setIsNoData(false);
                        logExt = rechargeInfo.getLogExtStr();
                        rechargeInfoMutableLiveData.setValue(rechargeInfo);
                        setPriceCurrencyCode(priceCurrencyCode);
                    } else {
                        LogUtils.d("get rechargeInfo from db cache fail. load new data");
                        loadData(bookId, priceCurrencyCode);
                    }
                }
            }

            @Override
            protected void error(int code, String msg) {
                loadData(bookId, priceCurrencyCode);
                LogUtils.d("get rechargeInfo from db cache fail. load new data");
            }
        });
    }

    /**
     * Sets the currency code that the list reload after a successful purchase will use.
     */
    public void setPriceCurrencyCode(String priceCurrencyCode) {
        this.priceCurrencyCode = priceCurrencyCode;
    }
}
