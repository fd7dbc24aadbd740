/*
 * Builds the account-service base URL when the class is first initialised, using the device
 * country code. Every endpoint URL is then derived from it by concatenation. The region is chosen
 * from UrlUtils host/brand/domain triples, and then DomainHelper is given that result plus a
 * brand-dependent key; its return value becomes the host. Because the URLs are static finals, a
 * later change of country code does not alter them. The public getUsrsysDomain can be called to
 * recompute a domain.
 */
package com.evmerel.account.base.constant;

import android.text.TextUtils;

import com.evmerel.account.base.utils.AccountSystemProperties;
import com.evmerel.account.base.utils.DomainHelper;
import com.evmerel.account.base.utils.UrlUtils;
import com.evmerel.account.base.utils.Utils;

/**
 * <p/>
 * Acoount系统请求Url
 */
public class RequestUrlConstants {

    private static final String HTTPS_TAG = "https://";
    private static final String DOMAIN_VERSION = "/v2";
    private static final String IQOO_ACCOUNT_DOMAIN_KEY = "IQOO_BBKAccount_main_key";
    private static final String ACCOUNT_DOMAIN_KEY = "BBKAccount_main_key";

    /**
     * 根据国家码选择用户中心域名；国家码为空时直接使用默认域名
     **/
    public static String getUsrsysDomain(String countryCode) {
        // Every branch below assigns this, so the empty start value is never returned.
        String usrsysDomain = "";
        // TextUtils.isEmpty is true for null and "". This path returns straight away, so the
        // DomainHelper step at the end is skipped. Also, switch on a null String would throw, and
        // this check prevents that.
        if (TextUtils.isEmpty(countryCode)) {
            UrlUtils.AisaUsysUrl aisaUrl = new UrlUtils.AisaUsysUrl();
            return aisaUrl.getHost() + "." + aisaUrl.getBrand() + "." + aisaUrl.getDomain();
        } else {
            String Region = countryCode;
            switch (Region) {
                case "IN":
                    UrlUtils.InUsysUrl inUrl = new UrlUtils.InUsysUrl();
                    usrsysDomain = inUrl.getHost() + "." + inUrl.getBrand() + "." + inUrl.getDomain();
                    break;
                // String switch matching is case-sensitive, so only "RU" matches here; other casings
                // fall through to the default branch.
                case "RU":
                    UrlUtils.RuUsysUrl ruUrl = new UrlUtils.RuUsysUrl();
                    usrsysDomain = ruUrl.getHost() + "." + ruUrl.getBrand() + "." + ruUrl.getDomain();
                    break;
                // Any other code, for example "US", gets the same triple as an empty country code.
                default:
                    UrlUtils.AisaUsysUrl defaultUrl = new UrlUtils.AisaUsysUrl();
                    usrsysDomain = defaultUrl.getHost() + "." + defaultUrl.getBrand() + "." + defaultUrl.getDomain();
                    break;
            }
        }
        // The region-built domain is replaced by DomainHelper's result, looked up under the iQOO
        // key or the default key depending on brand.
        if (Utils.isIqooBrand()) {
            usrsysDomain = DomainHelper.getInstance().getDomain(IQOO_ACCOUNT_DOMAIN_KEY, usrsysDomain, "com.evmerel.account");
        } else {
            usrsysDomain = DomainHelper.getInstance().getDomain(ACCOUNT_DOMAIN_KEY, usrsysDomain, "com.evmerel.account");
        }
        return usrsysDomain;
    }

    private static String getUsrsysDomain() {
        // This is called during static initialisation, so it reads the country code as it is at
        // class load.
        final String countryCode = AccountSystemProperties.getInstance().getCountryCode();
        return getUsrsysDomain(countryCode);
    }

    public static final String USRSYS_DOMAIN = HTTPS_TAG + getUsrsysDomain();               // 用户中心域名

    public static final String ACCOUNT_GETTOKEN_URL = USRSYS_DOMAIN + "/login/validateVivoToken";          // SDK 校验token接口

    public static final String ACCOUNT_GETTOKEN_URL_ORGINAL = (USRSYS_DOMAIN + "/login/user/validateSDKToken");          // SDK 校验token接口 原始接口中的地址
    public static final String ACCOUNT_GETTOKEN_URL_ORGINAL_INVALED = (USRSYS_DOMAIN + "/auth/user/validateToken");          // SDK 校验token接口 原始接口失效时

    /**
     * The /v2 segment goes between the domain and the path, giving USRSYS_DOMAIN +
     * "/v2/main/verifyPwd". Only the three /main endpoints carry it.
     */
    public static final String ACCOUNT_VARIFYASSWORD_URL = USRSYS_DOMAIN + DOMAIN_VERSION + "/main/verifyPwd";//验证用户密码

    public static final String ACCOUNT_GET_ACCOUNT_INFO_URL = USRSYS_DOMAIN + DOMAIN_VERSION + "/main/user/show";   //获取用户信息


    public static final String ACCOUNT_GET_AVATAR_URL = USRSYS_DOMAIN + DOMAIN_VERSION + "/main/getAvatar";

    public static final String ACCOUNT_GET_OPEN_TOKEN_URL = USRSYS_DOMAIN + "/login/user/getOpenToken";  // 获取openToken

    public static final String ACCOUNT_GET_FREQUENCY_CONFIG_URL = USRSYS_DOMAIN + "/usrprd/querySdkBasicValue";  // 获取请求频率配置

}
