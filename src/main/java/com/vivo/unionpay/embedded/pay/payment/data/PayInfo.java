/*
 * Base set of merchant pay parameters: signature and sign type, app and package, partner order
 * number, product details, expiry, notify URL, player role and service area, plus request values
 * such as method, version and timestamp. Values come in through Gson on the annotated fields or
 * through fillFromMap from a flat string map, and leave through toMap, whose keys mirror those
 * fillFromMap reads. isValid gives a pass/fail on the core fields, while getFirstMissingField
 * names the first required key that is empty.
 */
package com.vivo.unionpay.embedded.pay.payment.data;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

public class PayInfo {

    /**
     * Keys of the flat map form. Every constant is used by both toMap and fillFromMap, so renaming
     * one changes the map format in both directions.
     */
    private static final String KEY_CP_ORDER = "partnerOrderId";
    /**
     * The map form calls the package "clientPkg", while the JSON annotation on mPackageName uses
     * "pkgName", so the two inputs name the same value differently.
     */
    private static final String KEY_PACKAGE = "clientPkg";
    private static final String KEY_VERSION = "version";
    private static final String KEY_SIGN_TYPE = "signType";
    private static final String KEY_SIGN = "sign";
    private static final String KEY_APP_ID = "appId";
    private static final String KEY_PRODUCT_NAME = "productName";
    private static final String KEY_PRODUCT_PRICE = "productPrice";
    private static final String KEY_PRODUCT_ID = "productId";
    private static final String KEY_EXPIRE_TIME = "expireTime";
    private static final String KEY_EXT_INFO = "extInfo";
    private static final String KEY_NOTIFY_URL = "notifyUrl";
    private static final String KEY_PAY_METHOD = "payMethod";
    private static final String KEY_PARTNER_OPEN_ID = "partnerOpenid";
    private static final String KEY_ROLE_GRADE = "roleGrade";
    private static final String KEY_ROLE_NAME = "roleName";
    private static final String KEY_ROLE_ID = "roleId";
    private static final String KEY_SERVICE_AREA_ID = "serviceAreaId";
    private static final String KEY_SERVICE_AREA_NAME = "serviceAreaName";
    private static final String KEY_BIZ_CONTENT = "bizContent";
    private static final String KEY_METHOD = "method";
    private static final String KEY_TIMESTAMP = "timestamp";
    private static final String KEY_AFTER_UNIFIED = "afterUnified";


    /**
     * This class only stores the sign and sign type; no code here computes or verifies a
     * signature.
     */
    @SerializedName("sign")
    private String mSign;

    @SerializedName("partnerOrderId")
    private String mCpOrderNum;

    @SerializedName("appId")
    private String mAppId;

    @SerializedName("pkgName")
    private String mPackageName;

    @SerializedName("productPrice")
    private String mProductPrice;

    @SerializedName("productName")
    private String mProductName;

    @SerializedName("signType")
    private String mSignType;

    private String mProductId;
    private String mExpireTime;
    private String mExtInfo;
    @SerializedName("notifyUrl")
    private String mNotifyUrl;
    private String mPayMethod;
    private String mPartnerOpenId;
    private String mRoleGrade;
    private String mRoleName;
    private String mRoleId;
    private String mServiceAreaId;
    private String mServiceAreaName;
    private String mBizContent;
    private String mVersion;
    private String mMethod;
    private String mTimestamp;
    private String mAfterUnified;

    public void setAfterUnified(String afterUnified) {
        this.mAfterUnified = afterUnified;
    }

    public void setAppId(String appId) {
        this.mAppId = appId;
    }

    public String getAppId() {
        return mAppId;
    }

    public void setBizContent(String bizContent) {
        this.mBizContent = bizContent;
    }

    public void setCpOrderNum(String cpOrderNum) {
        this.mCpOrderNum = cpOrderNum;
    }

    public void setExpireTime(String expireTime) {
        this.mExpireTime = expireTime;
    }

    public void setExtInfo(String extInfo) {
        this.mExtInfo = extInfo;
    }

    public String getExpireTime() {
        return mExpireTime;
    }

    public String getExtInfo() {
        return mExtInfo;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public String getNotifyUrl() {
        return mNotifyUrl;
    }
    public String getPackageName() {
        return mPackageName;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public void setProductName(String productName) {
        this.mProductName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.mProductPrice = productPrice;
    }

    public void setRoleGrade(String roleGrade) {
        this.mRoleGrade = roleGrade;
    }

    public void setRoleId(String roleId) {
        this.mRoleId = roleId;
    }

    public void setRoleName(String roleName) {
        this.mRoleName = roleName;
    }

    public void setServiceAreaId(String serviceAreaId) {
        this.mServiceAreaId = serviceAreaId;
    }

    public void setServiceAreaName(String serviceAreaName) {
        this.mServiceAreaName = serviceAreaName;
    }
    public String getServiceAreaId() {
        return mServiceAreaId;
    }

    public String getServiceAreaName() {
        return mServiceAreaName;
    }

    public String getSign() {
        return mSign;
    }

    public String getSignType() {
        return mSignType;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public String getVersion() {
        return mVersion;
    }

    public HashMap<String, String> toMap() {
        // Builds a new HashMap on each call, so a caller such as OrderInfo.toMap can add keys
        // without touching this object. Every field is written even when unset, as a null value,
        // so the map always holds all 23 keys and a consumer sees null for unset values.
        HashMap<String, String> params = new HashMap<String, String>();
        params.put(KEY_PACKAGE, getPackageName());
        params.put(KEY_APP_ID, getAppId());
        params.put(KEY_SIGN_TYPE, getSignType());
        params.put(KEY_SIGN, getSign());
        params.put(KEY_PRODUCT_NAME, getProductName());
        params.put(KEY_PRODUCT_PRICE, getProductPrice());
        params.put(KEY_PRODUCT_ID, getProductId());
        params.put(KEY_EXPIRE_TIME, getExpireTime());
        params.put(KEY_EXT_INFO, getExtInfo());
        params.put(KEY_NOTIFY_URL, getNotifyUrl());
        params.put(KEY_CP_ORDER, getCpOrderNum());
        params.put(KEY_PARTNER_OPEN_ID, getPartnerOpenId());
        params.put(KEY_PAY_METHOD, getPayMethod());
        params.put(KEY_ROLE_GRADE,getRoleGrade());
        params.put(KEY_ROLE_NAME, getRoleName());
        params.put(KEY_ROLE_ID, getRoleId());
        params.put(KEY_SERVICE_AREA_ID, getServiceAreaId());
        params.put(KEY_SERVICE_AREA_NAME, getServiceAreaName());
        params.put(KEY_BIZ_CONTENT, getBizContent());
        params.put(KEY_VERSION, getVersion());
        params.put(KEY_METHOD, getMethod());
        params.put(KEY_TIMESTAMP, getTimestamp());
        params.put(KEY_AFTER_UNIFIED, getAfterUnified());
        return params;
    }

    public boolean isValid() {
        // True only when package name, app id, sign, sign type and partner order number are all
        // non-empty; TextUtils.isEmpty treats null and "" alike. Product name, price, id and
        // expiry are not checked here. An object with those empty still passes, while
        // getFirstMissingField reports "productName" for it.
        return ! (TextUtils.isEmpty(mPackageName)
                || TextUtils.isEmpty(mAppId)
                || TextUtils.isEmpty(mSign)
                || TextUtils.isEmpty(mSignType)
                || TextUtils.isEmpty(mCpOrderNum));
    }

    public String getAfterUnified() {
        return mAfterUnified;
    }

    public String getBizContent() {
        return mBizContent;
    }

    public String getCpOrderNum() {
        return mCpOrderNum;
    }

    /**
     * Checks nine fields in a fixed order and returns the map key of the first one that is null or
     * empty, or an empty string when all are present. The order decides which name is reported:
     * with both sign and productId empty it returns "sign", since sign is tested first. All five
     * fields isValid checks are in this list, so a false from isValid guarantees a non-empty
     * result here. The reverse does not hold.
     */
    public String getFirstMissingField() {
        if (TextUtils.isEmpty(mPackageName)) {
            return KEY_PACKAGE;
        }
        if (TextUtils.isEmpty(mAppId)) {
            return KEY_APP_ID;
        }
        if (TextUtils.isEmpty(mSign)) {
            return KEY_SIGN;
        }
        if (TextUtils.isEmpty(mSignType)) {
            return KEY_SIGN_TYPE;
        }
        if (TextUtils.isEmpty(mProductName)) {
            return KEY_PRODUCT_NAME;
        }
        if (TextUtils.isEmpty(mProductPrice)) {
            return KEY_PRODUCT_PRICE;
        }
        if (TextUtils.isEmpty(mProductId)) {
            return KEY_PRODUCT_ID;
        }
        if (TextUtils.isEmpty(mExpireTime)) {
            return KEY_EXPIRE_TIME;
        }
        if (TextUtils.isEmpty(mCpOrderNum)) {
            return KEY_CP_ORDER;
        }
        // Never returns null; the case where nothing is missing is signalled by the empty string.
        return "";
    }

    public void setMethod(String method) {
        this.mMethod = method;
    }

    public void setNotifyUrl(String notifyUrl) {
        this.mNotifyUrl = notifyUrl;
    }
    public String getMethod() {
        return mMethod;
    }

    public void setPartnerOpenId(String partnerOpenId) {
        this.mPartnerOpenId = partnerOpenId;
    }

    public void setPayMethod(String payMethod) {
        this.mPayMethod = payMethod;
    }

    public String getPartnerOpenId() {
        return mPartnerOpenId;
    }

    public String getPayMethod() {
        return mPayMethod;
    }
    public String getProductId() {
        return mProductId;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductPrice() {
        return mProductPrice;
    }

    public String getRoleGrade() {
        return mRoleGrade;
    }

    public String getRoleId() {
        return mRoleId;
    }

    public String getRoleName() {
        return mRoleName;
    }

    public void setSign(String sign) {
        this.mSign = sign;
    }

    public void setSignType(String signType) {
        this.mSignType = signType;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    /**
     * Overwrites every field from the map in one pass; a null map leaves the object untouched. An
     * absent key sets its field to null, and a present empty value is stored as "". No check
     * happens here, so isValid and getFirstMissingField must test the result. For example, a map
     * holding only "appId" and "sign" gives an object whose getFirstMissingField returns
     * "clientPkg".
     */
    public void fillFromMap(Map<String, String> params) {
        if (params != null) {
            setPackageName(params.get(KEY_PACKAGE));
            setAppId(params.get(KEY_APP_ID));
            setSignType(params.get(KEY_SIGN_TYPE));
            setSign(params.get(KEY_SIGN));
            setProductName(params.get(KEY_PRODUCT_NAME));
            setProductPrice(params.get(KEY_PRODUCT_PRICE));
            setProductId(params.get(KEY_PRODUCT_ID));
            setExpireTime(params.get(KEY_EXPIRE_TIME));
            setExtInfo(params.get(KEY_EXT_INFO));
            setNotifyUrl(params.get(KEY_NOTIFY_URL));
            setCpOrderNum(params.get(KEY_CP_ORDER));
            setPartnerOpenId(params.get(KEY_PARTNER_OPEN_ID));
            setPayMethod(params.get(KEY_PAY_METHOD));
            setRoleGrade(params.get(KEY_ROLE_GRADE));
            setRoleName(params.get(KEY_ROLE_NAME));
            setRoleId(params.get(KEY_ROLE_ID));
            setServiceAreaId(params.get(KEY_SERVICE_AREA_ID));
            setServiceAreaName(params.get(KEY_SERVICE_AREA_NAME));
            setBizContent(params.get(KEY_BIZ_CONTENT));
            setVersion(params.get(KEY_VERSION));
            setMethod(params.get(KEY_METHOD));
            setTimestamp(params.get(KEY_TIMESTAMP));
            setAfterUnified(params.get(KEY_AFTER_UNIFIED));

        }
    }

}
