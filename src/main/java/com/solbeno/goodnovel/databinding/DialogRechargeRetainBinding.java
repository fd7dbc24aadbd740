/*
 * Gives typed access to the 25 views of R.layout.dialog_recharge_retain and provides the static
 * factories that create such a binding. The inflate overloads pass the layout id to
 * ViewDataBinding.inflateInternal, with or without a parent. The bind overloads wrap a view that
 * has already been inflated. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated overloads that take one. A subclass supplies every view
 * to the protected constructor, which stores them in final fields.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solbeno.goodnovel.R;

/**
 * Typed holder for the views of R.layout.dialog_recharge_retain. Each public field is set once in the constructor.
 */
public abstract class DialogRechargeRetainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView close;

    @NonNull
    public final android.widget.ImageView imgFlash;

    /**
     * This field is a TextView even though its lin prefix matches the LinearLayout fields
     * linCoinsBonus and linPrice.
     */
    @NonNull
    public final android.widget.TextView linCoinsBig;

    @NonNull
    public final android.widget.LinearLayout linCoinsBonus;

    /**
     * This field is also a TextView despite its lin prefix.
     */
    @NonNull
    public final android.widget.TextView linFirstPayPrice;

    @NonNull
    public final android.widget.LinearLayout linPrice;

    @NonNull
    public final android.widget.TextView tvBonus;

    @NonNull
    public final android.widget.TextView tvBonusNum;

    @NonNull
    public final android.widget.TextView tvCoinsNum;

    @NonNull
    public final android.widget.TextView tvCoinsNumBig;

    @NonNull
    public final android.widget.TextView tvConnect;

    @NonNull
    public final android.widget.TextView tvExtra;

    @NonNull
    public final android.widget.TextView tvExtraBig;

    @NonNull
    public final android.widget.TextView tvExtraBonusBig;

    @NonNull
    public final android.widget.TextView tvFirstPayDesc;

    @NonNull
    public final android.widget.TextView tvFirstPayNowPrice;

    @NonNull
    public final android.widget.TextView tvFirstPayNowPriceDw;

    @NonNull
    public final android.widget.TextView tvFirstPayOldPrice;

    @NonNull
    public final android.widget.TextView tvFirstPayYhPrice;

    @NonNull
    public final android.widget.TextView tvGrab;

    @NonNull
    public final android.widget.TextView tvJiahao;

    @NonNull
    public final android.widget.TextView tvNowPrice;

    @NonNull
    public final android.widget.TextView tvNowPriceDw;

    /**
     * This is the only field whose type is a custom view of the app, so callers get
     * CountDownTimeView's own API rather than a plain TextView.
     */
    @NonNull
    public final com.solbeno.goodnovel.view.CountDownTimeView tvTime;

    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The view parameters come in the same order as the fields, and the subclass passes them from
     * slots 1 to 25 in that order. _localFieldCount tells the base class how many observable
     * fields to track.
     */
    protected DialogRechargeRetainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView close,
            android.widget.ImageView imgFlash,
            android.widget.TextView linCoinsBig,
            android.widget.LinearLayout linCoinsBonus,
            android.widget.TextView linFirstPayPrice,
            android.widget.LinearLayout linPrice,
            android.widget.TextView tvBonus,
            android.widget.TextView tvBonusNum,
            android.widget.TextView tvCoinsNum,
            android.widget.TextView tvCoinsNumBig,
            android.widget.TextView tvConnect,
            android.widget.TextView tvExtra,
            android.widget.TextView tvExtraBig,
            android.widget.TextView tvExtraBonusBig,
            android.widget.TextView tvFirstPayDesc,
            android.widget.TextView tvFirstPayNowPrice,
            android.widget.TextView tvFirstPayNowPriceDw,
            android.widget.TextView tvFirstPayOldPrice,
            android.widget.TextView tvFirstPayYhPrice,
            android.widget.TextView tvGrab,
            android.widget.TextView tvJiahao,
            android.widget.TextView tvNowPrice,
            android.widget.TextView tvNowPriceDw,
            com.solbeno.goodnovel.view.CountDownTimeView tvTime,
            android.widget.TextView tvTitle) {
        // The base constructor runs first, and each final field is then assigned exactly once from
        // its matching parameter.
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.imgFlash = imgFlash;
        this.linCoinsBig = linCoinsBig;
        this.linCoinsBonus = linCoinsBonus;
        this.linFirstPayPrice = linFirstPayPrice;
        this.linPrice = linPrice;
        this.tvBonus = tvBonus;
        this.tvBonusNum = tvBonusNum;
        this.tvCoinsNum = tvCoinsNum;
        this.tvCoinsNumBig = tvCoinsNumBig;
        this.tvConnect = tvConnect;
        this.tvExtra = tvExtra;
        this.tvExtraBig = tvExtraBig;
        this.tvExtraBonusBig = tvExtraBonusBig;
        this.tvFirstPayDesc = tvFirstPayDesc;
        this.tvFirstPayNowPrice = tvFirstPayNowPrice;
        this.tvFirstPayNowPriceDw = tvFirstPayNowPriceDw;
        this.tvFirstPayOldPrice = tvFirstPayOldPrice;
        this.tvFirstPayYhPrice = tvFirstPayYhPrice;
        this.tvGrab = tvGrab;
        this.tvJiahao = tvJiahao;
        this.tvNowPrice = tvNowPrice;
        this.tvNowPriceDw = tvNowPriceDw;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogRechargeRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated layout is added to root; when it is false, root
        // is used only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument fixes the return type, so callers need no cast.
        return ViewDataBinding.<DialogRechargeRetainBinding>inflateInternal(inflater, R.layout.dialog_recharge_retain, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRechargeRetainBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view has no layout parameters from a container
        // until it is attached elsewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogRechargeRetainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false are passed together, because attaching needs a parent.
        return ViewDataBinding.<DialogRechargeRetainBinding>inflateInternal(inflater, R.layout.dialog_recharge_retain, null, false, component);
    }

    public static DialogRechargeRetainBinding bind(@NonNull View view) {
        // Use this for a view that is already inflated, such as a dialog's content view, to get
        // its typed fields without inflating again.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogRechargeRetainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a hierarchy inflated from dialog_recharge_retain.
        return (DialogRechargeRetainBinding)bind(component, view, R.layout.dialog_recharge_retain);
    }
}
