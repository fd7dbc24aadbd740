/*
 * Writes a display price into the "discountPrice" field of arbitrary objects, taken from billing
 * ProductDetails and matched through each object's "productId" field by reflection. convertList
 * and convertSingleData choose a DecimalFormat from the first product's one-time-offer currency,
 * through NumUtils, and pass each object to convertValue. convertValue finds the product with the
 * same id and writes either its formatted price or, for IDR, a thousands form with an "rb" suffix.
 * Both entry points return the objects they received, changed in place.
 */
package com.solbeno.goodnovel.utils;

import android.text.TextUtils;

import com.android.billingclient.api.ProductDetails;

import java.lang.reflect.Field;
import java.text.DecimalFormat;
import java.util.List;

public class ConversionHelper {


    /**
     * The first product decides both the number format and the early exit: if it has no one-time
     * offer, no item is converted, even when later products have one. An empty or null list makes
     * get(0) throw inside the try; the exception is logged and items is returned unchanged.
     */
    public static <T> List<T> convertList(List<T> items, List<ProductDetails> productDetailsList) {
        try {
            ProductDetails firstProductDetails =productDetailsList.get(0);
            if(firstProductDetails.getOneTimePurchaseOfferDetails()==null){
                return items;
            }
            DecimalFormat decimalFormat ;
            decimalFormat = NumUtils.getDecimalFormat(NumUtils.getCurrencySeparator(firstProductDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));
            for (T item:items){
                convertValue(item,decimalFormat,productDetailsList,firstProductDetails);
            }
        }catch (Exception e){
            LogUtils.d(e.getMessage());
        }
        return items;
    }


    /**
     * Unlike convertList, nothing here is caught, so productDetailsList must hold at least one
     * product or get(0) throws to the caller.
     */
    public static <T> T convertSingleData(T t,List<ProductDetails> productDetailsList) {
        DecimalFormat decimalFormat;
        ProductDetails firstProductDetails =productDetailsList.get(0);
        if(firstProductDetails.getOneTimePurchaseOfferDetails()==null){
            return t;
        }
        decimalFormat = NumUtils.getDecimalFormat(NumUtils.getCurrencySeparator(firstProductDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode()));
        return convertValue(t, decimalFormat,productDetailsList,firstProductDetails);
    }

    /**
     * Only the first product with an equal id is used, because of the break; if no product
     * matches, t is left unchanged. TextUtils.equals treats two nulls as equal. A non-String
     * productId fails the cast, and like any other exception it is logged and t is returned as it
     * was.
     */
    public static <T> T convertValue(T t, DecimalFormat decimalFormat, List<ProductDetails> productDetailsList, ProductDetails firstProductDetails){
       try {
           String productId = (String) getReflectData(t, "productId");
           for (ProductDetails productDetails : productDetailsList) {
               if (TextUtils.equals(productId, productDetails.getProductId())) {
                   if(productDetails.getOneTimePurchaseOfferDetails()==null){
                       return t;
                   }
                   ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = productDetails.getOneTimePurchaseOfferDetails();
                   String strPrice = "";
                   // IDR example: 15,000,000,000 micros / 1,000,000 = 15000, then / 1000 = 15. The
                   // result is the prefix, then 15 formatted by decimalFormat, then "rb". The
                   // prefix is firstProductDetails's formatted price cut before the index from
                   // findFirstIndexNumberOfStr.
                   if (TextUtils.equals("IDR", oneTimePurchaseOfferDetails.getPriceCurrencyCode())) {
                       int index = StringUtil.findFirstIndexNumberOfStr(firstProductDetails.getOneTimePurchaseOfferDetails().getFormattedPrice());
                       StringBuffer stringBuffer = new StringBuffer();
                       stringBuffer.append(firstProductDetails.getOneTimePurchaseOfferDetails().getFormattedPrice().substring(0, index));
                       // The float division keeps fractions: 15,500,000,000 micros gives 15500,
                       // and then 15.5 is passed to decimalFormat.
                       float price = (float) oneTimePurchaseOfferDetails.getPriceAmountMicros() / 1000000;
                       stringBuffer.append(decimalFormat.format((price / 1000)));
                       stringBuffer.append("rb");
                       strPrice = stringBuffer.toString();
                   } else {
                       strPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                   }
                   // An empty formatted price keeps any discountPrice the object already had.
                   if (!TextUtils.isEmpty(strPrice)) {
                       setReflectData(t, "discountPrice", strPrice);
                   }
                   break;
               }
           }
       }catch (Exception e){
           LogUtils.d(e.getMessage());
       }
        return t;
    }

    /**
     * getDeclaredField looks only at fields declared on t's own runtime class, not at its
     * superclasses. On failure, including a field whose type is not String
     * (IllegalArgumentException), the stack trace is printed and the field is left as it was.
     */
    public static <T> void setReflectData(T t,String fieldName,String value){
        try {
            Field field = t.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            field.set(t,value);
        } catch (SecurityException | IllegalAccessException |
                 IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the field is absent or cannot be read, which convertValue then treats as a
     * null productId.
     */
    public static <T> Object getReflectData(T t,String fieldName){
        Object value =null;
        try {
            Field field = t.getClass().getDeclaredField(fieldName);
            field.setAccessible(true);
            value = field.get(t);
        } catch (SecurityException | IllegalAccessException |
                IllegalArgumentException | NoSuchFieldException e) {
            e.printStackTrace();
        }
        return value;
    }

}
