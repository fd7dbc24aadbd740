/*
 * Applies store-localized prices from a LocalizationInfo list, matched by productId, to payment
 * models, and builds price strings from them. convertList and convertSingleData proceed only when
 * the first entry has a non-null formatted price. They then call convertValue, which finds the
 * product's entry and writes a localized discount price into the model: through setters for three
 * known model classes, and through reflection for any other class. IDR prices are rebuilt from
 * micro-units as thousands with an "rb" suffix. The lookup helpers return the matching entry, its
 * micros or a price string, and getDiscountRate turns two prices into a percentage off.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

import com.lib.recharge.bean.LocalizationInfo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.model.SubPaymentListModel;
import com.solbeno.goodnovel.model.TimesLoadOrderInfoModel;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ConversionUtils {

    public static <T> T convertValue(T originValue, List<LocalizationInfo> localizationInfoList) {
        try {
            // Known model classes give the id through a getter, and any other class through a
            // declared field read by reflection. The result is null when that field is missing,
            // and a null id only equals an entry whose productId is also null.
            String productId = (String) getReflectData(originValue, "productId");
            for (LocalizationInfo lInfo : localizationInfoList) {
                if (TextUtils.equals(productId, lInfo.getProductId())) {
                    String discountPrice = lInfo.getFormattedPrice();
                    // A matching entry with no formatted price leaves the model untouched.
                    if (discountPrice == null) {
                        return originValue;
                    }
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("ConversionUtils -> proId : " + productId
                                + ", PriceCurrencyCode : " + lInfo.getPriceCurrencyCode()
                                + ", FormattedPrice : " + lInfo.getFormattedPrice()
                                + ", PriceAmountMicros : " + lInfo.getPriceAmountMicros()
                                + ", FormattedPriceReal : " + lInfo.getFormattedPriceReal()
                                + ", PriceAmountMicrosReal : " + lInfo.getPriceAmountMicrosReal()
                        );
                    }
                    if (TextUtils.equals("IDR", lInfo.getPriceCurrencyCode()) && lInfo.getPriceAmountMicros() != 0) {
                        // Dividing by 1,000,000 gives currency units, and dividing by 1000 gives
                        // thousands. Example: 15,000,000,000 micros gives 15, which is formatted
                        // as Indonesian currency and then suffixed with "rb".
                        float newPrice = lInfo.getPriceAmountMicros() / 1000000f / 1000f;
                        discountPrice = dealIDNumFormat(newPrice) +"rb";
                    }
                    //更改数据
                    if (!TextUtils.isEmpty(discountPrice)) {
                        // The "discountPrice" name only matters for model classes that fall
                        // through to reflection.
                        setLocalizedData(originValue, "discountPrice", discountPrice);
                    }

                    //SubPaymentListModel原价tag
                    if (originValue instanceof SubPaymentListModel) {
                        String realPrice = lInfo.getFormattedPriceReal();
                        if (!TextUtils.isEmpty(realPrice)) {//需要本地化
                            if (TextUtils.equals("IDR", lInfo.getPriceCurrencyCode()) && lInfo.getPriceAmountMicrosReal() != 0) {
                                float newPrice = lInfo.getPriceAmountMicrosReal() / 1000000f / 1000f;
                                realPrice = dealIDNumFormat(newPrice) +"rb";
                            }
                            if (!TextUtils.isEmpty(realPrice)) {
                                SubPaymentListModel model = (SubPaymentListModel) originValue;
                                if (model.getLocalizationInfo() != null) {
                                    model.getLocalizationInfo().setFormattedPriceReal(realPrice);
                                }
                            }
                        }

                    }
                    // The first matching entry wins, and any later entry with the same productId
                    // is ignored.
                    return originValue;
                }
            }
        } catch (Throwable e) {
            // Any failure returns the model as it is, which may already be partly updated.
            e.printStackTrace();
        }

        return originValue;
    }

    public static <T> T convertSingleData(T t, List<LocalizationInfo> localizationInfoList) {
        try {
            //非后台本地化的数据，则不处理
            if (localizationInfoList.get(0).getFormattedPrice() == null) {
                return t;
            }
            return convertValue(t, localizationInfoList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return t;
    }

    public static <T> List<T> convertList(List<T> list, List<LocalizationInfo> localizationInfoList) {
        try {
            //非后台本地化的数据，则不处理
            if (localizationInfoList.get(0).getFormattedPrice() == null) {
                return list;
            }
            // Elements are updated in place, and the same list instance is returned.
            for (T data : list) {
                convertValue(data, localizationInfoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public static <T> void setLocalizedData(T data, String fileName, String price) {
        try {
            if (data != null && !TextUtils.isEmpty(price)) {
                // Known models get the price through a setter and have their localization flag
                // set. Any other class needs a field with the given name that accepts a String.
                if (data instanceof SubPaymentListModel) {
                    ((SubPaymentListModel) data).setMoneyLocalized(price);
                    ((SubPaymentListModel) data).setLocalization(true);
                } else if (data instanceof RechargeMoneyInfo) {
                    ((RechargeMoneyInfo) data).setDiscountPriceLocalized(price);
                    ((RechargeMoneyInfo) data).setLocalization(true);
                } else if (data instanceof TimesLoadOrderInfoModel) {
                    ((TimesLoadOrderInfoModel) data).setDiscountPriceLocalized(price);
                    ((TimesLoadOrderInfoModel) data).setLocalization(true);
                } else {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("ConversionUtils -> Model-Class : " + data.getClass());
                    }
                    Field field = data.getClass().getDeclaredField(fileName);
                    field.setAccessible(true);
                    field.set(data, price);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    //获取本地化文本的模型数据
    public static <T> Object getReflectData(T data, String fileName) {
        // fileName is used only in the reflection fallback for unknown classes.
        if (data instanceof RechargeMoneyInfo) {
            return ((RechargeMoneyInfo) data).getProductId();
        } else if (data instanceof SubPaymentListModel) {
            return ((SubPaymentListModel) data).getProductId();
        } else if (data instanceof TimesLoadOrderInfoModel) {
            return ((TimesLoadOrderInfoModel) data).getProductId();
        } else {
            try {
                Field field = data.getClass().getDeclaredField(fileName);
                field.setAccessible(true);
                return field.get(data);
            } catch (Throwable e) {
            }

        }
        return null;
    }

    public static DecimalFormat getDecimalFormat(char[] separator) {
        // separator holds the grouping character first and the decimal character second. Example:
        // 1234.5 with {'.', ','} formats as "1.234,5", and the pattern allows up to two fraction
        // digits.
        if (separator != null && separator.length == 2) {
            Locale locale = Locale.getDefault();
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(locale);
            symbols.setGroupingSeparator(separator[0]);
            symbols.setDecimalSeparator(separator[1]);
            return new DecimalFormat("###,###.##", symbols);
        }

        return new DecimalFormat("###,###.##");
    }

    public static char[] getCurrencySeparator(String currencyCode) {
        if (!TextUtils.isEmpty(currencyCode)) {
            // Only CLP and COP get '.' grouping with ',' decimal. Every other code returns null,
            // so getDecimalFormat falls back to the default pattern.
            switch (currencyCode) {
                case "CLP":
                case "COP":
                    return new char[]{'.', ','};
            }
        }
        return null;
    }

    public static int findFirstIndexNumberOfStr(String text) {
        Pattern pattern = Pattern.compile("[0-9]");
        Matcher matcher = pattern.matcher(text);
        if (matcher.find()) {
            // Returns the index of the first ASCII digit, e.g. 3 for "US$4.99", or -1 when the
            // text has no digit.
            return matcher.start();
        }
        return -1;
    }

    public static String dealIDNumFormat(double price) {
        // "in" is the older language code Java uses for Indonesian.
        NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("in", "ID"));
        String IDPrice = numberFormat.format(price);
        if (!TextUtils.isEmpty(IDPrice) && IDPrice.contains("Rp")) {
            // Puts a space between the "Rp" symbol and the amount.
            IDPrice = IDPrice.replace("Rp", "Rp ");
        }
        return IDPrice;
    }


    /**
     * 根据商品id获取本地化数据
     */
    public static LocalizationInfo getLocalizationInfoByProductId(String proId, List<LocalizationInfo> list) {
        if (TextUtils.isEmpty(proId)) {
            return null;
        }
        try {
            //没有本地配置数据
            if (ListUtils.isEmpty(list)) {
                // A null or empty list, or one whose first entry has no formatted price, counts as
                // not localized.
                return null;
            }
            //非后台本地化的数据，则不处理
            if (list.get(0).getFormattedPrice() == null) {
                return null;
            }
            for (LocalizationInfo lInfo : list) {
                if (TextUtils.equals(proId, lInfo.getProductId())) {
                    return lInfo;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据商品id获取价格（微单位）
     */
    public static long getPriceAmountMicrosByProductId(String proId, List<LocalizationInfo> list) {
        // 0 is returned whenever no localized entry matches.
        long micros = 0L;
        if (TextUtils.isEmpty(proId)) {
            return micros;
        }
        try {
            //没有本地配置数据
            if (ListUtils.isEmpty(list)) {
                return micros;
            }
            //非后台本地化的数据，则不处理
            if (list.get(0).getFormattedPrice() == null) {
                return micros;
            }
            for (LocalizationInfo lInfo : list) {
                if (TextUtils.equals(proId, lInfo.getProductId())) {
                    return lInfo.getPriceAmountMicros();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return micros;
    }


    public static String convertByProductId(String proId, List<LocalizationInfo> list) {
        String price = "";
        if (TextUtils.isEmpty(proId)) {
            return price;
        }
        try {
            //没有本地配置数据
            if (ListUtils.isEmpty(list)) {
                return price;
            }
            //非后台本地化的数据，则不处理
            if (list.get(0).getFormattedPrice() == null) {
                return price;
            }
            for (LocalizationInfo lInfo : list) {
                if (TextUtils.equals(proId, lInfo.getProductId())) {
                    String discountPrice = lInfo.getFormattedPrice();
                    if (discountPrice == null) {
                        return price;
                    }
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("ConversionUtils -> PriceCurrencyCode : " + lInfo.getPriceCurrencyCode()
                                + ", FormattedPrice : " + lInfo.getFormattedPrice()
                                + ", PriceAmountMicros : " + lInfo.getPriceAmountMicros()
                                + ", FormattedPriceReal : " + lInfo.getFormattedPriceReal()
                                + ", PriceAmountMicrosReal : " + lInfo.getPriceAmountMicrosReal()
                        );
                    }
                    if (TextUtils.equals("IDR", lInfo.getPriceCurrencyCode()) && lInfo.getPriceAmountMicros() != 0) {
                        float newPrice = lInfo.getPriceAmountMicros() / 1000000f / 1000f;
                        discountPrice = dealIDNumFormat(newPrice) +"rb";
                    }else {
                        // Outside the IDR case, the store's formatted price is used as is.
                        discountPrice = lInfo.getFormattedPrice();
                    }
                    if (!TextUtils.isEmpty(discountPrice)) {
                        return discountPrice;
                    }
                    // A matching entry with an empty formatted price yields an empty string, the
                    // same as no match.
                    return price;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return price;
    }

    /**
     * 比较和获取两个价格的折扣数值
     */
    public static int getDiscountRate(long self, long price) {
        int progress = 0;
        try {
            if (LogUtils.isDebuggable()) {
                LogUtils.d("ConversionUtils -> originalPrice : " + self + ", currentPrice : " + price);
            }
            // A zero price or equal prices return 0 and skip the division, so self is never zero
            // when it is used as the divisor.
            if (self == 0 || price == 0 || self == price) {
                return progress;
            }
            // price as a percent of self, rounded. Example: self 1000 and price 700 give 70, so
            // the rate is 30. A price above self gives a negative rate, e.g. 1200 gives -20.
            float width = price * 1.0f / self * 100.0f;
            progress = 100 - Math.round(width);
            if (LogUtils.isDebuggable()) {
                LogUtils.e("ConversionUtils -> percent : " + width + ", result : " + progress);
            }

        } catch (Throwable e) {

        }
        return progress;
    }

}
