/*
 * Static string helpers used across the app: query-string editing and parsing, trimming of ASCII
 * and ideographic spaces and line breaks, number shortening for display (K, M and 万), keyword
 * highlighting with color spans, emoji and HTML checks, and a comment-input gate that shows toasts
 * and may open the login page. Most helpers catch their own exceptions, log them through ALog, and
 * return the input, an empty string or null instead of throwing. URL reading runs getUrlValue into
 * getParameters into truncateUrlPage, lowercasing the whole URL along the way.
 */
package com.solbeno.goodnovel.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.webkit.URLUtil;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.view.toast.ToastAlone;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.text.DecimalFormat;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtil {
    /**
     * Chunk size in bytes for stringFromInputStream, 4 KB per read.
     */
    private static final int CACHE_SIZE = 4 * 1024;

    /**
     * Whitespace-only text and the literal four-letter word "null" also count as empty.
     */
    public static boolean isEmpty(String str) {
        return str == null || str.trim().length() == 0 || str.equals("null");
    }

    @SuppressWarnings({"StringConcatenationInLoop", "NestedAssignment"})
    public static String putUrlValue(String url, String name, String value) {
        // Any empty argument leaves the URL unchanged. The name is matched case-insensitively, but
        // the name and value are inserted exactly as given, without encoding.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            String lowUrl = url.toLowerCase();
            String lowName = name.toLowerCase();
            int index = lowUrl.indexOf("?" + lowName + "=");
            if (-1 == index) {
                index = lowUrl.indexOf("&" + lowName + "=");
            }

            if (-1 == index) {
                // Appends with '&' when a query already exists, otherwise starts one with '?':
                // "a.com/p" with id=5 gives "a.com/p?id=5".
                url += ((-1 != lowUrl.indexOf('?')) ? '&' : '?') + name + "=" + value;
            } else {
                // Skips the '?' or '&', the name and the '=' so index lands on the first value
                // character; "a.com/p?id=1&x=2" with x=5 replaces only "2", giving
                // "a.com/p?id=1&x=5".
                index += 2 + lowName.length();
                int endIndex = lowUrl.indexOf("&", index);
                if (-1 == endIndex) {
                    endIndex = lowUrl.length();
                }

                url = url.substring(0, index) + value + url.substring(endIndex);
            }
        }

        return url;
    }

    /**
     * Turns each CR and each LF into a space, so "a\r\nb" becomes "a  b" with two spaces; null
     * gives "".
     */
    public static String replaceLine(String str){
        String nor = "";
        if (str != null) {
            Pattern CRLF = Pattern.compile("[\r\n]");//RE匹配换行
            Matcher m = CRLF.matcher(str);
            nor = m.replaceAll(" ");
        }
        return nor;
    }
    /**
     * Only http and https URLs are read, and the URL is percent-decoded first. Because parsing
     * lowercases it, name must be lowercase to match and the returned value comes back lowercased;
     * an absent name gives null.
     */
    public static String getUrlValue(String url, String name) {
        if (URLUtil.isNetworkUrl(url)) {
            url = URLDecoder.decode(url);
            Map<String, String> urlParam = getParameters(url);
            if (!urlParam.isEmpty() && urlParam.containsKey(name)) {
                return urlParam.get(name);
            }
        }
        return null;
    }

    private static Map<String, String> getParameters(String url) {
        Map<String, String> mapParam = new HashMap<>(16);
        String param = truncateUrlPage(url);
        if (null == param) {
            return mapParam;
        }
        try {
            // "a=1&b&c=2=3" maps a to 1, b to "" and c to 2, since only the first two parts of
            // each pair are used; empty pairs are skipped.
            String[] params = param.split("[&]");
            for (String pair : params) {
                String[] parts = pair.split("[=]");
                if (parts.length > 1) {
                    mapParam.put(parts[0], parts[1]);
                } else if (!parts[0].equals("")) {
                    mapParam.put(parts[0], "");
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return mapParam;
    }

    /**
     * Returns the text after the last '?', trimmed and lowercased; null for empty input and for a
     * URL with no '?'.
     */
    private static String truncateUrlPage(String strURL) {
        if (!TextUtils.isEmpty(strURL)) {
            strURL = strURL.trim().toLowerCase();
            String[] arrSplit = strURL.split("[?]");
            String strUrlParam = null;
            if (strURL.length() > 1 && arrSplit.length > 1) {
                for (int i = 1; i < arrSplit.length; i++) {
                    strUrlParam = arrSplit[i];
                }

                return strUrlParam;
            } else {
                return strUrlParam;
            }
        } else {
            return null;
        }
    }

    /**
     * 去掉开头和结尾的空格
     *
     * @param text text
     * @return string
     */
    public static String delSpaceAndLn(String text) {
        String result;
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        result = text;
        try {
            // 12288 is the ideographic space U+3000 and 32 the ASCII space; runs of either are cut
            // only at the two ends, while every CR and LF anywhere is removed. Text made only of
            // spaces is stripped to "", and the charAt that then throws is caught, so "" is
            // returned.
            char firstChar = text.charAt(0);
            if (firstChar == 12288 || firstChar == 32) {
                result = result.replaceAll("^[　 ]*", "");
            }
            char endChar = result.charAt(result.length() - 1);
            if (endChar == 12288 || endChar == 32) {
                result = result.replaceAll("[　 ]*$", "");
            }
            if (result.contains("\n")) {
                result = result.replace("\n", "");
            }
            if (result.contains("\r")) {
                result = result.replace("\r", "");
            }

        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return result;
    }

    private static void appendArrayObjectToStringBuilder(StringBuilder strBuilder, String flag,
                                                        Object array) {
        // this cannot be generified.
        int size = Array.getLength(array);
        for (int i = 0; i < size; i++) {
            appendObjectToStringBuilder(strBuilder, flag, Array.get(array, i));
        }
    }

    private static void appendCollectionObjectToStringBuilder(StringBuilder strBuilder, String flag,
                                                              Collection<?> collection) {
        for (Object value : collection) {
            appendObjectToStringBuilder(strBuilder, flag, value);
        }
    }

    /**
     * Flattens arrays and collections recursively, skips null elements, and appends flag after
     * each value that is not blank and does not already end with it: ["a", "b,"] with "," gives
     * "a,b,".
     */
    private static void appendObjectToStringBuilder(StringBuilder strBuilder, String flag,
                                                    Object obj) {
        if (null == obj) {
            return;
        }
        if (obj.getClass().isArray()) {
            appendArrayObjectToStringBuilder(strBuilder, flag, obj);
        } else if (obj instanceof Collection<?>) {
            appendCollectionObjectToStringBuilder(strBuilder, flag, (Collection<?>) obj);
        } else {
            String temp = obj.toString();
            strBuilder.append(temp);
            if (!StringUtil.isContainEmpty(temp) && !temp.endsWith(flag)) {
                strBuilder.append(flag);
            }
        }
    }

    /**
     * Unlike the varargs overload, this one trims, so "  " counts as empty.
     */
    public static boolean isContainEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }

    public static String stringFromInputStream(InputStream is) {
        try {
            byte[] buffer = new byte[CACHE_SIZE];
            int len;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads up to 4 KB per call until read reports no more bytes, then decodes everything
            // as UTF-8; on failure returns null, and the stream is closed in every case.
            while ((len = is.read(buffer, 0, CACHE_SIZE)) > 0) {
                out.write(buffer, 0, len);
            }

            return out.toString("UTF-8");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        } finally {
            try {
                is.close();
            } catch (Exception e) {
                ALog.printStackTrace(e);
            }
        }

        return null;
    }

    /**
     * True if any argument is null or of length zero; whitespace alone does not count as empty
     * here.
     */
    public static boolean isContainEmpty(CharSequence... cs) {
        for (CharSequence c : cs) {
            if (TextUtils.isEmpty(c)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isAllEmpty(CharSequence... cs) {
        // No arguments, or a null array, counts as all empty.
        if (cs == null || cs.length == 0) {
            return true;
        }
        for (CharSequence c : cs) {
            if (!TextUtils.isEmpty(c)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 是否为表情字符
     */
    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            // Flags any char outside 0x20–0xD7FF and 0xE000–0xFFFD. Surrogate halves fall outside,
            // so characters beyond the basic plane, most emoji among them, return true, as do
            // control characters other than tab, LF and CR.
            if ((codePoint < 0x20 || codePoint > 0xD7FF) && (codePoint < 0xE000 || codePoint > 0xFFFD)) {
                if (codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD) {
                    continue;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    //1. 正则表达式字符串，或一个正则表达式对象
    private static final String REGEX_HTML = "[\\S\\s]*<((?i)html)>[\\S\\s]*</((?i)html)>[\\S\\s]*";

    //2. 此字符串检查使用正则表达式，
    public static boolean isHtml(String input) {
        // The pattern is wrapped in [\S\s]* because Pattern.matches must match the whole input;
        // the html tags are matched case-insensitively and may sit anywhere in the text.
        return Pattern.matches(REGEX_HTML, input);
    }

    public static String getUrlLastParamsString(String mUrl) {
        // Returns everything after the first '?', or "" when there is none: "p?a=1?b=2" gives
        // "a=1?b=2".
        int index = mUrl.indexOf("?"); //第一个?出现的位置
        if (index != -1)
            return mUrl.substring(index + 1, mUrl.length());
        else return "";
    }

    public static String getPhoneNumberEncrypt(String phone) {
        // Inputs of six chars or fewer give ""; otherwise indices 3 to 6 become '*', so
        // "1234567890" gives "123****890".
        if (TextUtils.isEmpty(phone) || phone.length() <= 6) {
            return "";
        }

        StringBuilder encryptBuilder = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (i >= 3 && i <= 6) {
                encryptBuilder.append('*');
            } else {
                encryptBuilder.append(c);
            }
        }

        return encryptBuilder.toString();
    }

    /**
     * 去掉数字字符串末尾的0
     */
    public static String subStrNoUseZero(String in) {
        // Drops trailing fractional zeros, "12.50" giving "12.5"; toPlainString keeps "100" from
        // printing as "1E+2". Unparsable or empty input is returned as is.
        try {
            if (!TextUtils.isEmpty(in)) {
                BigDecimal bigDecimal = new BigDecimal(in);
                BigDecimal noZeros = bigDecimal.stripTrailingZeros();
                String s = noZeros.toPlainString();
                return s;
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        return in;
    }

    public static String getNumFromStr(String numStr) {
        try {
            // Deletes every non-digit, so "ab1c23" gives "123".
            Pattern pattern = Pattern.compile("[^0-9]");
            Matcher matcher = pattern.matcher(numStr);
            return matcher.replaceAll("").trim();
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }

        return numStr;
    }

    /**
     * 大于10万显示，小于10万直接显示数字
     * 单位：万
     */
    public static String getCoinNumShowMsg(String coinNum) {
        try {
            double num = Double.parseDouble(coinNum);
            // Up to 100000 the input string is returned unchanged; above it the value is shown in
            // units of ten thousand with at most two decimals. "123456" gives 12.3456, formatted
            // "12.35", then "12.35万"; "250000" gives "25.00" and then "25万". Unparsable input is
            // returned as is.
            if (num <= 100000) {
                return coinNum;
            } else {
                double n = num / 10000;
                if (n >= 1 && num % 10000 > 0d) {//小于1显示全部
                    DecimalFormat df = new DecimalFormat(".00");
                    String s = df.format(n);
                    return subStrNoUseZero(s) + "万";
                } else if (n >= 1) {
                    DecimalFormat df = new DecimalFormat(".00");
                    String s = df.format(n);
                    return subStrNoUseZero(s) + "万";
                } else {
                    return subStrNoUseZero("" + num);
                }
            }
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return coinNum;
    }

    /**
     * Character.isDigit also accepts non-ASCII digits; null or empty input gives false.
     */
    public static boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) return false;

        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断评论是否为空，长度是否在10到300之间
     **/
    public static boolean isCommentVerified(String phone, BaseActivity activity) {
        //无网络提示
        if (!NetworkUtils.getInstance().checkNet()) {
            // Without a network only this toast is shown; the checks below still run.
            ToastAlone.showShort(R.string.str_net_error);
        }
        //连续点击
        if ((CheckDoubleClick.isFastDoubleClick())) {
            return false;
        }
        //是否登录
        if (!SpData.getLoginStatus()) {
            // A logged-out user is sent to the login page, and the check fails without a toast.
            JumpPageUtils.lunchLogin(activity);
            return false;
        }

        // The text must be non-empty and from 10 to 300 chars inclusive, and each failure shows
        // its own toast.
        if (phone.length() == 0 || TextUtils.isEmpty(phone)) {
            ToastAlone.showShort("You haven't filled in the comments yet");
            return false;
        } else if (phone.length() < 10 || phone.length() > 300) {
            ToastAlone.showShort(R.string.str_paragraph_edit_limit);
            return false;
        }
        return true;
    }

    /**
     * 根据关键字,高亮颜色
     */
    public static SpannableString getHighlightTxt(String content, String key, @ColorRes int id) {
        // Matches case-insensitively by searching a lowercased copy and coloring the same index
        // ranges in the original text. Pattern.quote makes regex characters in key literal, so
        // "c++" is matched as typed, and each match gets its own span.
        long timeS = System.currentTimeMillis();
        String lowerContent = content.toLowerCase();
        String lowerKey = key.toLowerCase();
        int highColor = Global.getApplication().getResources().getColor(id);
        SpannableString spannableString = new SpannableString(content);

        Pattern p = Pattern.compile(Pattern.quote(lowerKey));
        Matcher m = p.matcher(lowerContent);
        while (m.find()) {
            spannableString.setSpan(new ForegroundColorSpan(highColor), m.start(), m.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        long timeDef = System.currentTimeMillis() - timeS;
        LogUtils.d("getHighlightTxt:: timeDef: " + timeDef);
        return spannableString;
    }


    /** Highlights every key of the list in content, as the one-key version does. */
    public static SpannableString getHighlightTxt(String content, java.util.List<String> keys, @ColorRes int id) {
        // A null list gives the text without spans; null or empty keys are skipped, and
        // overlapping matches of different keys each receive a span.
        int highColor = Global.getApplication().getResources().getColor(id);
        SpannableString spannableString = new SpannableString(content);
        if (keys == null) {
            return spannableString;
        }
        String lowerContent = content.toLowerCase();
        for (String key : keys) {
            if (TextUtils.isEmpty(key)) {
                continue;
            }
            Matcher m = Pattern.compile(Pattern.quote(key.toLowerCase())).matcher(lowerContent);
            while (m.find()) {
                spannableString.setSpan(new ForegroundColorSpan(highColor), m.start(), m.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }

    /**
     * getHighlightTxt
     */
    public static SpannableString getHighlightTxt(String content, String key) {
        // Uses the app's default highlight color resource.
        return getHighlightTxt(content, key, R.color.color_ffee3799);
    }

    /**
     * 用于清理#text text#或 #text text# 之类的东西
     */
    public static String trimSmart(String str) {
        // Strips runs of ASCII and ideographic spaces from both ends only; inner spaces and line
        // breaks stay, and null gives "".
        String noSpaceStr = delSpace(str);
        return noSpaceStr == null ? "" : noSpaceStr;
    }

    private static String delSpace(String targetStr) {
        if (targetStr == null) return null;
        String noSpaceStr = null;
        try {//去掉开头结尾的空格
            noSpaceStr = targetStr.replaceAll("^[　 ]*", "")
                    .replaceAll("[　 ]*$", "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return noSpaceStr;
    }

    /**
     * 去掉开头结尾的空格,换行等内容
     */
    public static String trimSmart_(String str) {
        // Works like trimSmart, but also deletes every CR and LF anywhere in the text.
        String noSpaceStr = delSpace_(str);
        return noSpaceStr == null ? "" : noSpaceStr;
    }

    private static String delSpace_(String noSpaceStr2) {
        if (noSpaceStr2 == null) return null;
        String noSpaceStr = null;
        try {//去掉开头结尾的空格,换行等内容
            noSpaceStr = noSpaceStr2.replaceAll("^[　 ]*", "")
                    .replaceAll("[　 ]*$", "").replaceAll("\n", "")
                    .replaceAll("\r", "");
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return noSpaceStr;
    }


    /**
     * 传入一个数字返回 带K或M的字符串
     */
    public static String changeNumToKOrM(double number) {
        String result;
        // Below 1000 the number is rounded to a whole number. Up to 999950 it is divided by 1000
        // and rounded half-up to one decimal, so 1234 gives "1.2K". From 999950 on it uses
        // millions, so 999950 gives "1.0M" rather than "1000.0K", and 2500000 gives "2.5M".
        if (number < 1000) {
            result = new DecimalFormat("0").format(number) + "";
        } else if (number < 999950) {
            result = new BigDecimal(number / 1000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "K";
        } else {
            result = new BigDecimal(number / 1000000.0).setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue() + "M";
        }
        return result;
    }

    /**
     * 传入一个数字返回 带K的字符串
     **/
    public static String changeToK(long number) {
        String result;
        // Below 1000 the plain number is returned; otherwise the value is shown in thousands with
        // one decimal, so 1234 gives "1.2K" and 15000 gives "15.0K".
        if (number < 1000) {
            result = number + "";
        } else {
            DecimalFormat format = new DecimalFormat("0.0");
            result = format.format(number / 1000.0) + "K";
        }
        return result;
    }



    /**
     * 为空时设置默认值
     ***/
    public static String getDefaultWhitNull(String text, String defaultStr) {
        // Only null or "" take the default; whitespace-only text is returned as is.
        if (TextUtils.isEmpty(text)) {
            return defaultStr;
        }
        return text;
    }

    /**
     * 根据资源文件返回字符串
     */
    public static String getStrWithResId(@StringRes int resId) {
        return Global.getApplication().getResources().getString(resId);
    }

    public static String getStrWithResId(Context context, @StringRes int resId) {
        // Returns "" for a null context or an activity that is finishing.
        if (context == null || context instanceof Activity && ((Activity) context).isFinishing()) {
            return "";
        }
        return context.getString(resId);
    }

    /**
     * 根据字符串，在消除垂直和水平方向的Padding时，
     * 字体占用的高度
     */
    public static int getTxtHeight(String txt, int margin) {
        // Measures the text at 13dp in the default typeface and estimates the line count as its
        // pixel width divided by the screen width less margin dp on each side, plus one. It
        // multiplies that count by the one-line height, so 2000px of text in a 984px-wide area
        // gives 2000/984+1 = 3 lines. Empty text gives 0.
        if (TextUtils.isEmpty(txt)) {
            return 0;
        }

        Paint paint = new Paint();
        paint.setTextSize(DimensionPixelUtil.dip2px(Global.getApplication(), 13));
        paint.setTypeface(Typeface.DEFAULT);
        Rect rect = new Rect();
        paint.getTextBounds(txt, 0, txt.length(), rect);
        int wRect = rect.width();
        int hRect = rect.height();
        int wScreen = DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(Global.getApplication(), margin) * 2;
        int h = hRect * (wRect / wScreen + 1);
        return h;
    }

    /**
     * 替换所有包含多余换行符
     *
     * @return String
     */
    public static String replaceBreaks(String string) {
        // Collapses two or more line breaks in a row, including whitespace-only lines between
        // them, into one "\r\n"; a single break stays. Null or empty input returns null.
        if (!TextUtils.isEmpty(string)) {
            Pattern p = Pattern.compile("(\r?\n(\\s*\r?\n)+)");
            Matcher m = p.matcher(string);
            String after = m.replaceAll("\r\n");
            return after;
        } else {
            return null;
        }
    }


    /**
     * 查找字符串中第一个数字的下标
     */
    public static int findFirstIndexNumberOfStr(String checkString) {
        // Index of the first ASCII digit, or -1 if there is none; "ab3c" gives 2.
        Pattern p = Pattern.compile("[0-9]");
        Matcher m = p.matcher(checkString);

        return m.find() ? m.start() : -1;
    }

    /**
     * 查找字符串中第一个英文字符的下标
     */
    public static int findFirstIndexLetterOfStr(String checkString) {
        // Index of the first ASCII letter, or -1 if there is none; "12x" gives 2.
        Pattern p = Pattern.compile("[A-Za-z]");
        Matcher m = p.matcher(checkString);

        return m.find() ? m.start() : -1;
    }

}
