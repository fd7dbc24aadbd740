/*
 * Holds the parameters of one payment order and turns them into the flat string map sent with a
 * pay request. An instance is filled in one of three ways: the ten-argument constructor, the
 * constructor that reads a string map, or the Builder, which sets fields directly on a private
 * instance. toMapParams starts from the role info's own map and layers every pay field over it, so
 * the role info must be set before it is called. Only the afterUnified field has a default ("1");
 * every other field is null until set.
 */
package com.vivo.unionpay.sdk.open;

import java.util.HashMap;
import java.util.Map;

public class VivoPayInfo {

	private static final String PAY_PARAMS_KEY_APPID = "appId";
	private static final String PAY_PARAMS_KEY_CP_ORDER = "partnerOrderId";
	private static final String PAY_PARAMS_KEY_PRODUCT_NAME = "productName";
	private static final String PAY_PARAMS_KEY_PRODUCT_PRICE = "productPrice";
	private static final String PAY_PARAMS_KEY_PRODUCT_ID = "productId";
	private static final String PAY_PARAMS_KEY_EXPIRE_TIME = "expireTime";
	private static final String PAY_PARAMS_KEY_NOTIFY_URL = "notifyUrl";
	private static final String PAY_PARAMS_KEY_EXT_INFO = "extInfo";
	private static final String PAY_PARAMS_KEY_PRODUCT_UID = "partnerOpenid";
	private static final String PAY_PARAMS_KEY_SIGN= "sign";
	private static final String PAY_PARAMS_KEY_SIGN_TYPE= "signType";
	private static final String PAY_PARAMS_KEY_VERSION= "version";
	private static final String PAY_PARAMS_KEY_METHOD= "method";
	private static final String PAY_PARAMS_KEY_TIMESTAMP= "timestamp";
	private static final String PAY_PARAMS_KEY_BIZ_CONTENT= "bizContent";
	private static final String PAY_PARAMS_KEY_AFTER_UNIFIED= "afterUnified";
	/**
	 * Source of the base parameter map in toMapParams; the ten-argument constructor stores
	 * whatever is passed here, including null.
	 */
	private VivoRoleInfo mVivoRoleInfo;
	private String mProductName;
	private String mProductId;
	private String mExpireTime;
	private String mProductPrice;
	private String mAppId;
	private String mPartnerOrderId;
	private String mNotifyUrl;
	private String mExtInfo;
	private String mUid;
	private String mSign;
	private String mSignType;
	private String mVersion;
	private String mMethod;
	private String mTimestamp;
	private String mBizContent;
	/**
	 * Defaults to "1" for the private and ten-argument constructors; the map constructor replaces
	 * it with the map's value, which is null when the key is absent.
	 */
	private String mAfterUnified = "1";


	public String getAfterUnified(){
		return mAfterUnified;
	}
	public String getPartnerOpenid(){
		return mUid;
	}

	/**
	 * Every pay key is put even when its value is null, and put overwrites any same-named key the
	 * role info map already held. The returned map is the one obtained from the role info, now
	 * holding both role and pay entries.
	 */
	public Map<String, String> toMapParams() {
		Map<String, String> params = mVivoRoleInfo.toMapParams();
		params.put(PAY_PARAMS_KEY_APPID, mAppId);
		params.put(PAY_PARAMS_KEY_CP_ORDER, mPartnerOrderId);
		params.put(PAY_PARAMS_KEY_PRODUCT_NAME, mProductName);
		params.put(PAY_PARAMS_KEY_PRODUCT_PRICE, mProductPrice);
		params.put(PAY_PARAMS_KEY_PRODUCT_ID, mProductId);
		params.put(PAY_PARAMS_KEY_EXPIRE_TIME, mExpireTime);
		params.put(PAY_PARAMS_KEY_NOTIFY_URL, mNotifyUrl);
		params.put(PAY_PARAMS_KEY_EXT_INFO, mExtInfo);
		params.put(PAY_PARAMS_KEY_PRODUCT_UID, mUid);
		params.put(PAY_PARAMS_KEY_SIGN, mSign);
		params.put(PAY_PARAMS_KEY_SIGN_TYPE, mSignType);
		params.put(PAY_PARAMS_KEY_VERSION, mVersion);
		params.put(PAY_PARAMS_KEY_METHOD, mMethod);
		params.put(PAY_PARAMS_KEY_TIMESTAMP, mTimestamp);
		params.put(PAY_PARAMS_KEY_BIZ_CONTENT, mBizContent);
		params.put(PAY_PARAMS_KEY_AFTER_UNIFIED, mAfterUnified);

		return params;
	}

	@Override
	public String toString() {
		// Reports only the length of the uid (0 when null) rather than its text, and leaves out
		// the sign, sign type, version, method, timestamp and bizContent fields.
		return "appId = " + mAppId + ", productId = " + mProductId
				+ ", expireTime = " + mExpireTime + ", productName = " + mProductName
				+ ", productPrice = " + mProductPrice + ", transNo = " + mPartnerOrderId
				+ ", mExtInfo = " + mExtInfo + ", mUid.length = " + (mUid == null ? 0 : mUid.length())
				+ ", mNotifyUrl = " + mNotifyUrl;
	}


	/**
	 * Reached only through the Builder, which must then supply a role info itself.
	 */
	private VivoPayInfo() {
	}

	/**
	 * Leaves productId, expireTime, version, method, timestamp and bizContent null, and
	 * afterUnified at "1".
	 */
	public VivoPayInfo(String productName, String price, String appId, String partnerOrderId, String uid,
                       String notifyUrl, String extInfo, String sign, String signType, VivoRoleInfo vivoRoleInfo) {
		super();
		mProductName = productName;
		mProductPrice = price;
		mAppId = appId;
		mPartnerOrderId = partnerOrderId;
		mExtInfo = extInfo;
		mUid = uid;
		mNotifyUrl = notifyUrl;
		mSign = sign;
		mSignType = signType;
		mVivoRoleInfo = vivoRoleInfo;
	}

	/**
	 * Reads each field by its wire key; productName and productPrice are not read from the map, so
	 * they stay null here. A null map leaves every field at its default but still stores the role
	 * info.
	 */
	public VivoPayInfo(HashMap<String, String> params, VivoRoleInfo vivoRoleInfo) {
		if(params != null) {
			mProductId = params.get(PAY_PARAMS_KEY_PRODUCT_ID);
			mExpireTime = params.get(PAY_PARAMS_KEY_EXPIRE_TIME);
			mAppId = params.get(PAY_PARAMS_KEY_APPID);
			mPartnerOrderId = params.get(PAY_PARAMS_KEY_CP_ORDER);
			mExtInfo = params.get(PAY_PARAMS_KEY_EXT_INFO);
			mUid = params.get(PAY_PARAMS_KEY_PRODUCT_UID);
			mNotifyUrl = params.get(PAY_PARAMS_KEY_NOTIFY_URL);
			mSign = params.get(PAY_PARAMS_KEY_SIGN);
			mSignType = params.get(PAY_PARAMS_KEY_SIGN_TYPE);
			mVersion = params.get(PAY_PARAMS_KEY_VERSION);
			mMethod = params.get(PAY_PARAMS_KEY_METHOD);
			mTimestamp = params.get(PAY_PARAMS_KEY_TIMESTAMP);
			mBizContent = params.get(PAY_PARAMS_KEY_BIZ_CONTENT);
			mAfterUnified = params.get(PAY_PARAMS_KEY_AFTER_UNIFIED);
		}
		mVivoRoleInfo = vivoRoleInfo;
	}

	/**
	 * Setters write straight into one shared instance, so build returns that same object and any
	 * setter called after build changes it too.
	 */
	public static class Builder {

		private VivoPayInfo mPayInfo;

		public Builder() {
			mPayInfo = new VivoPayInfo();
			// Gives toMapParams a non-null base even if setVivoRoleInfo is never called; passing
			// null to setVivoRoleInfo removes that guarantee.
			mPayInfo.mVivoRoleInfo = new VivoRoleInfo();
		}

		public VivoPayInfo build() {
			return mPayInfo;
		}

		public Builder setAfterUnified(String isUnified){
			mPayInfo.mAfterUnified = isUnified;
			return this;
		}
		public Builder setAppId(String appId) {
			mPayInfo.mAppId = appId;
			return this;
		}

		public Builder setBizContent(String bizContent) {
			mPayInfo.mBizContent = bizContent;
			return this;
		}

		public Builder setExpireTime(String expireTime) {
			mPayInfo.mExpireTime = expireTime;
			return this;
		}

		public Builder setExtInfo(String extInfo) {
			mPayInfo.mExtInfo = extInfo;
			return this;
		}

		public Builder setMethod(String method) {
			mPayInfo.mMethod = method;
			return this;
		}

		public Builder setNotifyUrl(String notifyUrl) {
			mPayInfo.mNotifyUrl = notifyUrl;
			return this;
		}

		public Builder setProductId(String productId) {
			mPayInfo.mProductId = productId;
			return this;
		}

		public Builder setProductName(String productName) {
			mPayInfo.mProductName = productName;
			return this;
		}

		public Builder setProductPrice(String price) {
			mPayInfo.mProductPrice = price;
			return this;
		}

		public Builder setSign(String sign) {
			mPayInfo.mSign = sign;
			return this;
		}

		public Builder setSignType(String signType) {
			mPayInfo.mSignType = signType;
			return this;
		}

		public Builder setTimestamp(String timestamp) {
			mPayInfo.mTimestamp = timestamp;
			return this;
		}

		/**
		 * Stores the value as the partner order id, sent under the key "partnerOrderId".
		 */
		public Builder setTransNo(String productCode) {
			mPayInfo.mPartnerOrderId = productCode;
			return this;
		}


		/**
		 * Stored as the partner openid, sent under the key "partnerOpenid".
		 */
		public Builder setUid(String uid) {
			mPayInfo.mUid = uid;
			return this;
		}

		public Builder setVersion(String version) {
			mPayInfo.mVersion = version;
			return this;
		}

		public Builder setVivoRoleInfo(VivoRoleInfo vivoRoleInfo) {
			mPayInfo.mVivoRoleInfo = vivoRoleInfo;
			return this;
		}
	}

}
