/*
 * Static helpers that look up a country name by code in a given list and check a channel name
 * against four fixed values.
 */
package com.vivo.unionpay.embedded.pay.track;

import android.text.TextUtils;

import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfo;

import java.util.List;

public class PayUtils {

    public static String getCountryName(String code, List<CountryInfo> countryList){
        // Returns an empty string for an empty code, a null or empty list, or no match. The first
        // entry with an equal code wins.
        if(TextUtils.isEmpty(code) || countryList == null || countryList.size() < 1){
            return "";
        }
        for (CountryInfo info : countryList){
            if(code.equals(info.getCountryCode())){
                return info.getCountryName();
            }
        }
        return "";
    }

    public static boolean isSupportedChannel(String channel){
        // Matching is exact and case-sensitive. A null channel throws NullPointerException,
        // because a switch on a String calls hashCode.
        switch (channel){
            case "unipin":
            case "dlocal":
            case "codapay":
            case "vcoin":
                return true;
            default:
                return false;
        }
    }
}
