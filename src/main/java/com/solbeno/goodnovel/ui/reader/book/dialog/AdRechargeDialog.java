/*
 * Shows a reader bottom sheet with up to two recharge options, fills them from a RechargeInfo, and
 * reports exposure, display and click events. bindRechargeInfo chooses payType and stores tracks.
 * It then binds the first and second option views, or falls back to the error state through
 * updateEmptyState. recharge stamps the chosen option with the dialog's bookId and startChapterId
 * before tracking the click. The static helpers and trackEvent all read the same instance fields,
 * so the ids, option views and error views must be set before either helper runs.
 */
package com.solbeno.goodnovel.ui.reader.book.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.gridlayout.widget.GridLayout;
import androidx.lifecycle.LiveData;

import bx.CurrencyFormatter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.solbeno.goodnovel.model.TracksBean;
import com.solbeno.goodnovel.model.RechargeInfo;
import com.solbeno.goodnovel.model.RechargeMoneyInfo;
import com.solbeno.goodnovel.ui.reader.book.ReaderActivity;
import com.solbeno.goodnovel.ui.reader.book.view.AdLookView;
import com.solbeno.goodnovel.ui.reader.book.view.AdRechargeView;

import java.util.HashMap;
import java.util.List;

import jo.ActionListener;

import kv.DensityUtils;
import kv.ExposureTracker;

import nb.AppLogger;

import uj.BaseBottomSheetDialog;

import ws.EventTracker2;

public class AdRechargeDialog extends BaseBottomSheetDialog {
    /**
     * Index of the first payment option in paymentList; the second option is read at index 1.
     */
    public static final int DEFAULT_VALUE = 0;

    public ActionListener presenter;

    public ReaderActivity readerActivity;

    public String bookId;
    public String startChapterId;
    /**
     * Once this holds "-1", the merge condition in bindRechargeInfo fails, so every later bind
     * also skips the merge and keeps "-1".
     */
    public String payType;
    /**
     * Set on the first bind that has options, so ExposureTracker.trackExposure runs once per
     * dialog instance however often data is rebound.
     */
    public boolean exposed;
    public TracksBean tracks;

    public BottomSheetBehavior bottomSheetBehavior;

    public AdLookView adLookView;

    public GridLayout gridLayout;

    public AdRechargeView firstOptionView;

    public AdRechargeView secondOptionView;
    public CurrencyFormatter viewModel;
    public TextView errorText;
    public TextView retryText;

    public TextView titleText;

    public TextView subtitleText;

    public TextView tipText;

    public AdRechargeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public static void bindRechargeInfo(AdRechargeDialog dialog, RechargeInfo info) {
        CurrencyFormatter viewModel = dialog.viewModel;
        // A null info, or an empty ptv or payment list, returns before any view or field changes.
        if (info == null || DensityUtils.isEmpty(info.getPtv()) || DensityUtils.isEmpty(info.getPaymentList())) {
            return;
        }
        List<RechargeMoneyInfo> paymentList = info.getPaymentList();
        LiveData moneyList;
        // Merging needs showType 1, a payType that is not yet "-1", and a non-empty money list in
        // the view model. In that case paymentList is merged with that list before binding, and
        // payType is copied from the view model.
        if (info.getShowType() == 1 && !TextUtils.equals("-1", dialog.payType) &&
                viewModel != null && (moneyList = viewModel.moneyList) != null
                && !DensityUtils.isEmpty((List) moneyList.getValue())) {
            DensityUtils.mergeList(paymentList, (List) moneyList.getValue());
            dialog.payType = viewModel.getPayType();
        } else {
            dialog.payType = "-1";
        }
        // tracks is only replaced when the response carries them, so a bind without tracks keeps
        // the earlier value that recharge later sends.
        if(info.getRechargeList()!=null&&info.getRechargeList().getTracks()!=null){
            dialog.tracks = info.getRechargeList().getTracks();
        }
        if (paymentList != null && paymentList.size() > 0) {
            if (!dialog.exposed) {
                dialog.exposed = true;
                ExposureTracker.trackExposure(1);
            }
            // Each shown option is also reported with action "1".
            dialog.firstOptionView.setBindData(paymentList.get(DEFAULT_VALUE));
            dialog.firstOptionView.setVisibility(View.VISIBLE);
            dialog.trackEvent("1", paymentList.get(DEFAULT_VALUE));
            if (paymentList.size() > 1) {
                dialog.secondOptionView.setBindData(paymentList.get(1));
                dialog.secondOptionView.setVisibility(View.VISIBLE);
                dialog.trackEvent("1", paymentList.get(1));
            } else {
                // With a single option the second view is made INVISIBLE rather than GONE, so it
                // keeps its space in the layout.
                dialog.secondOptionView.setVisibility(View.INVISIBLE);
            }
            return;
        }
        // Reached only when paymentList is null or empty: hides the grid and shows the error and
        // retry texts.
        dialog.updateEmptyState(false);
    }

    /**
     * Null data does nothing. Otherwise the option receives the dialog's bookId and
     * startChapterId, so both the click tracker and the action "2" event carry the reader
     * position.
     */
    public static void recharge(AdRechargeDialog dialog, RechargeMoneyInfo data) {
        if (data == null) {
            return;
        }
        data.setBookId(dialog.bookId);
        data.setStartChapterId(dialog.startChapterId);
        ExposureTracker.trackClick(dialog.readerActivity, data,false, "READER", "adcztc", null,dialog.tracks,1,1);
        dialog.trackEvent("2", data);
    }

    /**
     * Null data sends empty product, money and amount values, while book and chapter ids still
     * come from the fields. In this class action "1" marks an option being shown and "2" a click.
     */
    public final void trackEvent(String action, RechargeMoneyInfo data) {
        String productId = "";
        String moneyId = "";
        String amount = "";
        if (data != null) {
            productId = data.getProductId();
            moneyId = data.getId();
            amount = data.getRealMoney();
        }
        String bookId = this.bookId;
        String chapterId = this.startChapterId;
        HashMap params = AppLogger.buildMap("action", action, "book_id", bookId);
        params.put("chapter_id", chapterId);
        params.put("product_id", productId);
        params.put("money_id", moneyId);
        params.put("amount", amount);
        EventTracker2.onEvent("ggbcztcdwdj", params);
    }

    /**
     * true shows the options grid and hides error and retry. false does the reverse and also logs
     * the retry display with bookId.
     */
    public final void updateEmptyState(boolean hasProducts) {
        if (hasProducts) {
            gridLayout.setVisibility(View.VISIBLE);
            errorText.setVisibility(View.GONE);
            retryText.setVisibility(View.GONE);
        } else {
            gridLayout.setVisibility(View.GONE);
            errorText.setVisibility(View.VISIBLE);
            retryText.setVisibility(View.VISIBLE);
            EventTracker2.trackAction("ggcztcsxan", "1", bookId, "");
        }
    }
}
