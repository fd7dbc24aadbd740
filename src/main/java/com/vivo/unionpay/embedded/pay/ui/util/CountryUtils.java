package com.vivo.unionpay.embedded.pay.ui.util;

import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfo;
import com.vivo.unionpay.embedded.pay.track.PayUtils;

import java.util.List;

public class CountryUtils {

    /** Name of the country with this code in the list; "" when absent. */
    public static String getCountryName(String code, List<CountryInfo> countries) {
        return PayUtils.getCountryName(code, countries);
    }
}
