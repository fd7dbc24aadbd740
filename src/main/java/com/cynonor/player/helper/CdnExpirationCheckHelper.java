package com.cynonor.player.helper;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.utils.LogUtils;

import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * CDN链接过期检查工具类
 *
 * 使用方式：
 * boolean isExpired = CdnExpirationCheckHelper.isCdnExpired(cdnUrl);
 *
 * 工作流程：
 * 1. 使用正则表达式提取expiredTime或exp参数
 * 2. 将时间戳转换为Date对象
 * 3. 与当前时间进行比较
 * 4. 如果当前时间 > 过期时间，返回true
 */
public class CdnExpirationCheckHelper {

    // 正则表达式：匹配 expiredTime=xxxxxx（一位或更多数字）
    public static final Pattern expiredTimePattern = Pattern.compile("expiredTime=(\\d+)");

    // 正则表达式：匹配 exp=xxxxxx（一位或更多数字）
    public static final Pattern expPattern = Pattern.compile("exp=(\\d+)");

    /**
     * 检查CDN链接是否已过期
     *
     * 工作流程：
     * 1. 检查CDN是否为空 → 如果为空，返回true
     * 2. 检查时间戳是否正确获取 → 如果无法获取，返回false
     *    服务器时间戳（毫秒）应大于1000000000（10亿），小于或等于这个值说明时间戳获取有误。
     * 3. 检查CDN是否包含关键字 → 如果什么都没有，返回false
     * 4. 提取exp时间戳 → 转换为Date对象
     * 5. 获取当前时间的Date对象
     * 6. 比较：当前时间 > 过期时间 → 返回true，否则返回false
     *
     * @param cdn CDN URL链接
     * @return true表示已过期，false表示未过期
     */
    public static boolean isCdnExpired(@Nullable String cdn) {

        // 步骤1: 检查CDN是否为空
        if (TextUtils.isEmpty(cdn)) {
            // An empty URL counts as expired. Every other case that cannot be decided below counts
            // as not expired.
            return true;
        }

        // 步骤2: 检查时间戳是否正确获取
        // 服务器时间戳应该是毫秒级时间戳，大于10亿（1000000000）
        // 如果小于或等于这个值，说明时间戳获取有问题，返回false
        if (AppConst.serverTime <= 1_000_000_000L) {
            if (LogUtils.isDebuggable())
                LogUtils.med("CDN EXPIRED:: 服务器时间戳不正确，认为未失效！！");
            return false;
        }

        // 步骤3: 检查CDN是否包含关键字expiredTime或exp
        if (!cdn.contains("expiredTime=") && !cdn.contains("exp=")) {
            // The check is on "exp=" anywhere in the URL, so any parameter name ending in "exp"
            // also passes.
            if (LogUtils.isDebuggable())
                LogUtils.med("CDN EXPIRED:: 不包含关键字expxx，认为未失效！！");
            return false;
        }

        try {
            // 步骤4: 提取exp参数值（可能为expiredTime=或exp=）
            String expStr = extractExpWithRegex(cdn);

            if (expStr == null) {
                if (LogUtils.isDebuggable())
                    LogUtils.med("CDN EXPIRED:: check data fail，isCdnExpired = false！！cdn = " + cdn);
                return false;
            }

            // The value is read as seconds. A digit string beyond the long range throws
            // NumberFormatException and ends as not expired.
            long expTimestamp = Long.parseLong(expStr);

            // 步骤5: 将时间戳转换为Date对象
            Date expDate = new Date(expTimestamp * 1000); // 转换为毫秒
            // Expiry is judged against AppConst.serverTime, never the device clock. Example: exp
            // 1,700,000,000 s is 1,700,000,000,000 ms, so a server time of 1,700,000,000,001 ms
            // counts as expired.
            Date currentDate = new Date(AppConst.serverTime);      // 当前时间戳

            if (LogUtils.isDebuggable())
                LogUtils.med("CDN EXPIRED:: expDate： " + expDate + ", currentDate: " + currentDate + ",   isCdnExpired = " + (AppConst.serverTime > (expTimestamp * 1000)));

            // 步骤6: 比较当前时间戳与过期时间戳
            // 如果当前时间大于过期时间，说明CDN已过期，返回true
            // 如果当前时间小于或等于过期时间，说明CDN仍然有效，返回false
            return AppConst.serverTime > (expTimestamp * 1000);

        } catch (NumberFormatException e) {
            if (LogUtils.isDebuggable())
                LogUtils.med("CDN EXPIRED:: NumberFormatException: " + cdn);
            return false;
        } catch (Exception e) {
            if (LogUtils.isDebuggable())
                LogUtils.med("CDN EXPIRED:: Exception: " + e.getMessage());
            return false;
        }
    }

    /**
     * 使用正则表达式从CDN URL中提取exp参数
     *
     * 工作流程：
     * 1. 检查CDN是否为空
     * 2. 使用正则表达式 expiredTime=(\d+) 匹配 expiredTime=xxxxxx
     *    - expiredTime= 是固定前缀
     *    - (\d+) 是一个捕获组，表示一个或多个数字
     *    - \d 表示数字0-9
     *    - + 表示一个或多个
     * 3. 如果找到匹配，返回捕获组的内容（即数字部分）
     * 4. 如果没有找到匹配，再尝试 exp=(\d+)，仍未找到则返回null
     *
     * 示例：
     * 输入: "http://example.com/video.mp4?Expires=test&Signature=test&expiredTime=1768309702"
     * 输出: "1768309702"
     *
     * @param cdn CDN URL链接
     * @return 提取到的expiredTime或exp时间戳，如果未找到则返回null
     */
    public static String extractExpWithRegex(String cdn) {
        // 步骤1: 检查CDN是否为空
        if (TextUtils.isEmpty(cdn)) return null;

        // 步骤2: 尝试匹配expiredTime=
        // expiredTimePattern = "expiredTime=(\\d+)"
        // 这个正则表达式在CDN中查找 "expiredTime=" 后面跟着的数字
        Matcher expiredTimeMatcher = expiredTimePattern.matcher(cdn);
        // expiredTime= wins over exp= when both appear, and only the first occurrence of each is
        // read.
        if(expiredTimeMatcher.find()) {
            // 找到匹配，返回第一个捕获组的内容（即数字部分）
            // group(1) 返回第一个括号中的内容
            return expiredTimeMatcher.group(1);
        }

        // 步骤3: 如果expiredTime=未找到，尝试匹配exp=
        // expPattern = "exp=(\\d+)"
        // 这个正则表达式在CDN中查找 "exp=" 后面跟着的数字
        Matcher expMatcher = expPattern.matcher(cdn);
        if(expMatcher.find()) {
            // 找到匹配，返回第一个捕获组的内容（即数字部分）
            return expMatcher.group(1);
        }

        // 步骤4: 如果都未找到，返回null
        return null;
    }

    /**
     * 获取CDN链接的剩余有效时间（毫秒）
     *
     * @param cdn CDN URL链接
     * @return 剩余时间（毫秒），如果未找到则返回0
     */
    public static long getCdnRemainingTime(@Nullable String cdn) {
        // No expiry parameter, a bad server time and an unparsable number all return 0, the same
        // as "expires now".
        String expStr = extractExpWithRegex(cdn);
        if (expStr == null) return 0;

        try {
            // 检查时间戳是否正确获取
            // 服务器时间戳（毫秒）需大于1000000
            if (AppConst.serverTime <= 1_000_000L) {
                // Server times of 1,000,000 ms or less give 0 here, while isCdnExpired uses the
                // higher bar of 1,000,000,000.
                return 0;
            }

            long expTimestamp = Long.parseLong(expStr);
            // Negative once expired. Example: exp 100 s with server time 90,000 ms leaves 10,000
            // ms.
            return (expTimestamp * 1000) - AppConst.serverTime;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 检查CDN链接是否在指定时间内过期
     *
     * @param cdn CDN URL链接
     * @param thresholdMinutes 时间阈值（分钟）
     * @return true表示在指定时间内会过期，false表示不会过期
     */
    public static boolean isCdnExpiringSoon(@Nullable String cdn, int thresholdMinutes) {
        long remainingTime = getCdnRemainingTime(cdn);
        // Because getCdnRemainingTime returns 0 when no expiry can be read, such URLs count as
        // expiring soon here, whereas isCdnExpired returns false for them.
        if (remainingTime <= 0) return true; // 已过期

        // The long factor makes the last multiply 64-bit. 30 minutes gives 1,800,000 ms.
        long thresholdMs = thresholdMinutes * 60 * 1000L;
        return remainingTime <= thresholdMs;
    }
}
