/*
 * Only constants, no behaviour: the parameter names used in account requests, the fixed version
 * values sent under the version keys, and a reconnect count.
 */
package com.evmerel.account.base.constant;

/**
 * <p/>
 * 请求参数关键字
 */
public class RequestParamConstants {
    //接口重连机制
    public static final int HTTP_RECONNECT_TIME = 1;

    /**
     * The version is sent under two keys, this text key and the integer key below, and each key
     * has its own value constant.
     */
    public static final String PARAM_KEY_VERSION_CODE_KEY = "verCode";                   // 版本号标识

    public static final String PARAM_KEY_VERSION_CODE_KEY_INT = "verCodeInt";            // 版本号标识(int)

    /**
     * Keep this and the integer value below in step when the version changes.
     */
    public static final String PARAM_VAL_VERSION_CODE_VAL = "2.0.3.2_oversea";           // 版本号取值

    public static final String PARAM_VAL_VERSION_CODE_VAL_INT = String.valueOf(2032);    // 版本号取值(int)

    public static final String PARAM_KEY_PASSWORD_MD5_E = "e";                           //用来传输MD5加密之后的密码

    public static final String PARAM_KEY_ACCOUNT_ACCESS_TOKEN = "access_token";               //用来传输ACCOUNT accessToken

    /**
     * <p/>
     * 请求时需要加入的一些公共参数
     */
    public static final String PARAM_KEY_REQUEST_SOURCE = "cs";                          // 区分是哪种类型的请求
    /**
     * The common parameters continue down to the externalapp key. Each Java name maps to a short
     * wire name that may differ from it.
     */
    public static final String PARAM_KEY_PACKAGE_NAME = "bizPackage";                     // 传递包名
    public static final String PARAM_KEY_PACKAGE_VERSION = "bizVersion";                  // 传递包版本号
    public static final String PARAM_KEY_APK_VERSION_NAME = "apkVerCode";                 // AccountSdk 版本NAME
    public static final String PARAM_KEY_APK_VERCODE_INT = "apkVerCodeInt";               // AccountSdk 版本CODE
    public static final String PARAM_KEY_LOCALE = "locale";                               // 语言类型
    public static final String PARAM_KEY_COUNTRY_CODE = "countryCode";                    // 国家码
    public static final String PARAM_KEY_MODEL_NUMBER = "model";                          // Model 号
    public static final String PARAM_KEY_SDK_VERCODE = "sdkVerCode";                      //SDK版本号 例如 2.2
    public static final String PARAM_KEY_SDK_VERCODE_INT = "sdkVerCodeInt";               //SDK整形版本号 例如 3
    /**
     * Code refers to this as PARAM_KEY_MIEI, but the key sent on the wire is "imei".
     */
    public static final String PARAM_KEY_MIEI = "imei";                                   //IMEI号
    public static final String PARAM_KEY_APP_ID = "appId";                                //appId
    public static final String PARAM_KEY_SECRET_UUID = "secretUUID";                      //加密UUID
    public static final String PARAM_KEY_VAID = "vaid";                                   //VAID号
    public static final String PARAM_KEY_AAID = "aaid";                                   //AAID号
    public static final String PARAM_KEY_OAID = "oaid";                                   //OAID号
    public static final String PARAM_KEY_EXTERNALAPP = "externalapp";                     //是否是外部app

    public static final String PARAM_KEY_FROM = "from";                                   // 调用方

    /**
     * Two separate token keys with different wire names, "vivotoken" and "token". They are not
     * interchangeable in a parameter map.
     */
    public static final String PARAM_KEY_ACCOUNT_VIVO_TOKEN = "vivotoken";                //Token请求参数key
    public static final String PARAM_KEY_TOKEN = "token";                                 //Token请求参数key
    public static final String PARAM_KEY_VACCSIGN = "s";                         //签名请求参数key

    public static final String PARAM_KEY_PASSWORD = "pwd";                         //验证密码的请求参数key
    public static final String PARAM_KEY_IS_AUTH_TOKEN = "isAuthToken";            // 是否校验token的有效性
    public static final String PARAM_KEY_OPEN_ID = "openid";
    public static final String PARAM_KEY_UUID = "uuid";
    /**
     * This key and the four below it describe request throttling: the interval between calls, the
     * maximum calls, the maximum calls after recovery, the refusal interval and the refusal flag.
     */
    public static final String PARAM_KEY_REQUEST_INTERVAL = "reqInterval";             // 两次接口请求之间的时间间隔
    public static final String PARAM_KEY_REQUEST_COUNT = "maxReqTimes";                // 最大请求次数
    public static final String PARAM_KEY_RESET_COUNT = "maxRecoveryReqTimes";          // 恢复后最大请求次数
    public static final String PARAM_KEY_REFUSE_INTERVAL = "refuseServiceInterval";    // 拒绝服务间隔时间
    public static final String PARAM_KEY_IS_REFUSED = "isRefuse";                       // 当前是否被拒绝服务
}
