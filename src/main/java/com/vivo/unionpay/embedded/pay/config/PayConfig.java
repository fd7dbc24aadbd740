/*
 * Builds the absolute endpoint URLs of the payment backend from one base address plus a fixed path
 * per endpoint. The base host is picked from the device brand and country code, then handed to a
 * preference lookup under the key "unionpay_key", whose result becomes the base. Each URL in Urls
 * calls resolveBaseUrl once, when Urls is first loaded.
 */
package com.vivo.unionpay.embedded.pay.config;

import com.vivo.unionpay.embedded.pay.support.PreferenceStore;
import com.vivo.unionpay.sdk.util.DeviceInfo;

public class PayConfig {
    public static String DEFAULT_AMOUNT = "0.00";
    public static String DEFAULT_ZERO = "0";

    public static String getScheme() {
        return "https";
    }


    /**
     * Called once per URL field during Urls initialization, so the preference is read ten times. A
     * value changed later does not reach URLs that are already built.
     */
    private static String resolveBaseUrl(){
        String country = DeviceInfo.getCountryCode();
        String host;
        // The brand check comes first, so an IQOO device gets its own host even when the country
        // code is IN. Every other device falls through to the India host or the global host.
        if ("IQOO".equals(DeviceInfo.getBrand())) {
            host = Urls.IQOO_HOST;
            // Each branch does the same lookup under the same key; only the host passed as the
            // second argument differs.
            return  PreferenceStore.getInstance().getString("unionpay_key", host);
        } else if ("IN".equals(country)) {
            host = Urls.INDIA_HOST;
            return  PreferenceStore.getInstance().getString("unionpay_key", host);
        } else {
            host = Urls.GLOBAL_HOST;
            return  PreferenceStore.getInstance().getString("unionpay_key", host);
        }
    }
    /**
     * The three host fields must stay declared above the URL fields. A method call builds them, so
     * they are not compile-time constants and are set in textual order. Moved below,
     * resolveBaseUrl would read them as null.
     */
    public static final class Urls {
        private static final String GLOBAL_HOST = PayConfig.getScheme() + "://pay.global-store.example";
        private static final String INDIA_HOST = PayConfig.getScheme() + "://in-pay.global-store.example";
        private static final String IQOO_HOST = PayConfig.getScheme() + "://pay.brand-store.example";

        public static final String CREATE_ORDER_URL = resolveBaseUrl() + "/api/trade/create/v2";
        public static final String GATEWAY_URL = resolveBaseUrl() + "/app/gateway";
        public static final String PRICE_POINTS_URL = resolveBaseUrl() + "/api/trade/query/price_points";
        public static final String COMBOPAY_URL = resolveBaseUrl() + "/api/trade/combopay";
        public static final String NOTICES_URL = resolveBaseUrl() + "/api/common/query/notices";
        public static final String VCOIN_PRODUCTS_URL = resolveBaseUrl() + "/vcoin/query/products";
        public static final String VCOIN_RECHARGE_URL = resolveBaseUrl() + "/vcoin/recharge";
        public static final String COMBOPAY_RESULT_URL = resolveBaseUrl() + "/api/trade/combopay/result";
        public static final String COUNTRY_LIST_URL = resolveBaseUrl() + "/api/common/countryList";
        public static final String CONFIGS_URL = PayConfig.resolveBaseUrl() + "/api/common/query/configs";
    }
}
