/*
 * Converts the ad value reported in a load response into micros, and finds or removes the largest
 * value in a collection of micros; the interstitial buffer uses these helpers for its per-unit
 * value queues.
 */
package com.lib.ads.mob;

import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.ResponseInfo;

import java.util.Collection;

public final class AdMobLoadValueUtils {

    /**
     * 获取此 ads 在 load 成功回调中返回的 ad_value 值，
     * 转化为 10的-6次方，即：micros
     */
    public static long getAdValueMicros(@Nullable ResponseInfo responseInfo) {
        if (responseInfo == null || responseInfo.getResponseExtras() == null) {
            return 0L;
        }

        try {
            BaseBundle responseExtras = responseInfo.getResponseExtras();
            // A missing or non-positive double falls back to the string extra.
            double adValue = responseExtras.getDouble("ad_value", 0.0D);
            if (adValue <= 0D) {
                adValue = parseAdValue(responseExtras.getString("ad_value_string"));
            }
            if (adValue <= 0D) {
                return 0L;
            }
            // For example, 0.0025 becomes Math.round(2500.0), which is 2500 micros.
            return Math.round(adValue * 1000000D);
        } catch (Exception ignored) {
            return 0L;
        }
    }

    private static double parseAdValue(@Nullable String adValue) {
        if (TextUtils.isEmpty(adValue)) {
            return 0D;
        }

        try {
            return Double.parseDouble(adValue);
        } catch (NumberFormatException ignored) {
            return 0D;
        }
    }

    /**
     * Null and non-positive entries are ignored, so a collection holding only such entries gives
     * 0.
     */
    public static long getMaxLoadedAdValueMicros(@Nullable Collection<Long> collection) {
        long maxValue = 0L;
        if (collection == null || collection.isEmpty()) {
            return 0L;
        }

        for (Long v : collection) {
            if (v != null && v > maxValue) {
                maxValue = v;
            }
        }
        return maxValue;
    }


    /**
     * 从集合中移除一个最大的 valueMicros，移除成功返回 true。
     */
    public static boolean consumeMaxLoadedAdValueMicros(@Nullable Collection<Long> collection) {
        long maxValue = getMaxLoadedAdValueMicros(collection);
        // Short-circuits, so a zero maximum removes nothing; remove takes out one equal boxed
        // Long, so 500, 900, 900 becomes 500, 900.
        return maxValue > 0 && collection != null && collection.remove(maxValue);
    }
}
