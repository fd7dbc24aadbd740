/*
 * Lets the user pick a recharge amount from a grid of price points fetched through
 * PricePointPresenter, then hands that amount back to the caller. Launch extras are read in
 * onPreCreate and the presenter is created in onPostCreate. The presenter is then asked to query
 * from initViews and from the retry button, and it answers through showPricePoints or
 * showPricePointError. Points are sorted by amount and shown in the grid; the highlighted point
 * sets both selectedAmount and the submit button label. Submitting returns the amount as a
 * RESULT_OK extra when logged in and opens a login dialog otherwise, while an empty list opens a
 * limit dialog whose buttons may post PricePointSelectEvent over EventBus before finishing.
 */
package com.vivo.unionpay.embedded.pay.main.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.common.EventReporter;
import com.vivo.unionpay.embedded.pay.net.error.ApiException2;
import com.vivo.unionpay.embedded.pay.ui.adapter.ListItemAdapter;
import com.vivo.unionpay.embedded.pay.ui.contract.PricePointView;
import com.vivo.unionpay.embedded.pay.ui.event.PricePointSelectEvent;
import com.vivo.unionpay.embedded.pay.presenter.PricePointPresenter;
import com.vivo.unionpay.embedded.pay.core.base.BaseActivity;
import com.vivo.unionpay.embedded.pay.core.customview.CommonTitleView;
import com.vivo.unionpay.embedded.pay.core.customview.LoadingView;
import com.vivo.unionpay.embedded.pay.core.customview.CenterCommonDialog2;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PricePointInfo;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PricePointInfoResponse;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.Logger;
import com.vivo.unionpay.sdk.util.StatusBarHelper;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements PricePointView so the presenter can deliver results through showPricePoints and
 * showPricePointError.
 */
public class PricePointSelectedActivity extends BaseActivity implements PricePointView {
    private static final String TAG = "PricePointSelectedActivity";

    private PricePointPresenter presenter;
    private CommonTitleView titleView;
    private GridView gridView;
    private TextView kindlyTipView;
    private TextView submitButton;
    private LoadingView loadingView;
    private ScrollView scrollView;
    private View bottomLineView;
    /**
     * Query inputs are read from the launch intent in onPreCreate and passed unchanged to
     * queryPricePoints; each stays null if its extra is absent.
     */
    private String payChannel;
    private String payMethod;
    private String orderAmount;
    /**
     * Decides which texts and buttons the logged-in branch of the limit dialog shows.
     */
    private boolean isVcoinRecharge;
    /**
     * Holds the amount string of the highlighted price point and is written only by updateItemView
     * when it draws a selected item. It is what the submit button returns and what the login
     * dialog event carries, and it stays null until some item has been highlighted.
     */
    private String selectedAmount;
    private ListItemAdapter priceAdapter;
    private SdkAccountManager accountManager = SdkAccountManager.getInstance();

    // 记录梯度状态为ON的Item索引
    private int selectedIndex = 0;
    // 判断是否由用户点击选定梯度，若由用户点击选定，按照用户选定的梯度高亮，否则高亮默认的梯度
    private boolean userSelected = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Depends on the presenter having been created in onPostCreate.
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports a page exposure on every resume, not only on first creation.
        EventReporter.report(this, new HashMap<String, String>(), pageName, "052|001|02|036", 1);
    }

    /**
     * True only when the scroll view's first child is taller than the scroll view itself; before
     * layout both heights are 0, so it returns false.
     */
    private boolean isContentScrollable() {
        View contentView = scrollView.getChildAt(0);
        if (contentView != null) {
            int contentHeight = contentView.getHeight();
            return scrollView.getHeight() < contentHeight;
        }
        return false;
    }

    private void updateButtonMargin() {
        // Posted rather than run directly, so the heights are read on a later UI-thread turn,
        // after the grid has had a chance to lay out its new adapter.
        gridView.post(new Runnable() {
            @Override
            public void run() {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
                // When the content scrolls, the divider above the button is shown and the bottom
                // margin is 16dp; otherwise the divider is hidden but keeps its space (INVISIBLE)
                // and the margin is 36dp.
                if (isContentScrollable()) {
                    bottomLineView.setVisibility(View.VISIBLE);
                    params.bottomMargin = DeviceInfo.dp2px(PricePointSelectedActivity.this, 16.0f);
                } else {
                    bottomLineView.setVisibility(View.INVISIBLE);
                    params.bottomMargin = DeviceInfo.dp2px(PricePointSelectedActivity.this, 36.0f);
                }
                submitButton.setLayoutParams(params);
            }
        });
    }

    private void closeActivity() {
        PricePointSelectedActivity.this.finish();
    }

    private void setupRetryListener() {
        loadingView.setRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Puts the loading view back and reruns the price point query through initViews;
                // another failure lands in showPricePointError again.
                showLoading(titleView, loadingView);
                initViews();
            }
        });
    }
    /**
     * Shown when submit is tapped while logged out, and marked non-cancelable. Confirming posts a
     * type-3 event carrying selectedAmount, then closes the page; cancelling only closes the
     * dialog and keeps the page open.
     */
    private void showLoginDialog() {
        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        dialog.setTitle(getString(R.string.vivo_pay_account_login_tip))
                .setContentText(getString(R.string.vivo_pay_account_login_message, ("IQOO".equals(DeviceInfo.getDeviceBrand()) ? getString(R.string.iqoo_pay_iqoo) : getString(R.string.vivo_pay_vivo))))
                .setPositiveButton(R.string.vivo_pay_account_login, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        PricePointSelectEvent pricePointSelectEvent = new PricePointSelectEvent(3);
                        pricePointSelectEvent.setAmount(selectedAmount);
                        EventBus.getDefault().post(pricePointSelectEvent);
                        trackButtonClick(getString(R.string.vivo_pay_account_login), "金额选择页-登录");
                        closeActivity();
                    }
                })
                .setNegativeButton(R.string.vivo_permission_deny_cancel, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.cancel();
                        trackButtonClick(getString(R.string.vivo_permission_deny_cancel), "金额选择页-登录");
                    }
                }).setCancelable(false);
        dialog.show();
        trackPageExposure("金额选择页-登录");
    }

    /**
     * Opened when the query returns an empty price point list, in three variants: logged in with
     * isVcoinRecharge, logged in without it, and logged out. Every button cancels the dialog and
     * closes the page; some first post a PricePointSelectEvent, type 2 when logged in and type 1
     * when logged out. Only the logged-out variant reports exposure and button clicks.
     */
    private void showPriceLimitDialog() {
        CenterCommonDialog2 dialog = new CenterCommonDialog2(this);
        dialog.setTitle(getString(R.string.vivo_pay_dialog_payment_tip_title)).setCancelable(true);
        if (accountManager.isLogin()) {
            if (isVcoinRecharge) {
                dialog.setContentText(getString(R.string.vivo_pay_vcoin_recharge_amount_over_price_limit_tip))
                        .setTopButton(R.string.vivo_pay_change_vcoin_recharge_amount_tip, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                                EventBus.getDefault().post(new PricePointSelectEvent(2));
                                closeActivity();
                            }
                        }).setBottomButton(R.string.vivo_pay_change_payment_method, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                                closeActivity();
                            }
                        });
            } else {
                dialog.setContentText(getString(R.string.vivo_pay_account_unlogin_and_amount_over_price_limit_tip))
                        .setSubContentText(getString(R.string.vivo_pay_amount_over_price_limit_vcoin_usage_tip))
                        .setTopButton(R.string.vivo_pay_change_payment_method, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                                closeActivity();
                            }
                        }).setBottomButton(R.string.vivo_pay_recharge_vcoin, new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.cancel();
                                EventBus.getDefault().post(new PricePointSelectEvent(2));
                                closeActivity();
                            }
                        });
            }
        } else {
            dialog.setContentText(getString(R.string.vivo_pay_account_login_and_amount_over_price_limit_tip))
                    .setTopButton(R.string.vivo_pay_change_payment_method, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            trackButtonClick(getString(R.string.vivo_pay_change_payment_method), "金额选择页-超额登录");
                            closeActivity();
                        }
                    }).setBottomButton(R.string.vivo_pay_account_login_and_recharge_vcoin, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.cancel();
                            EventBus.getDefault().post(new PricePointSelectEvent(1));
                            trackButtonClick(getString(R.string.vivo_pay_account_login_and_recharge_vcoin), "金额选择页-超额登录");
                            closeActivity();
                        }
                    });
            trackPageExposure("金额选择页-超额登录");
        }
        // Unlike the login dialog this one is cancelable, and any cancel also finishes the page.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dialog.cancel();
                closeActivity();
            }
        });
        dialog.show();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_point_selected;
    }

    @Override
    protected void initViews() {
        // Needs the presenter from onPostCreate; the results come back through showPricePoints or
        // showPricePointError.
        presenter.queryPricePoints(payChannel, payMethod, orderAmount, pageName);
    }

    @Override
    protected void initData() {
        // Only binds views and listeners; no price data is loaded here.
        titleView = findViewById(R.id.header_title_view);
        gridView = findViewById(R.id.grid_view);
        kindlyTipView = findViewById(R.id.tv_kindly_tip);
        submitButton = findViewById(R.id.btn_submission_of_payments);
        loadingView = findViewById(R.id.loading_view);
        scrollView = findViewById(R.id.scroll_view);
        bottomLineView = findViewById(R.id.bottom_line_view);
        titleView.setLeftIcon(R.drawable.vivo_pay_checkout_back);
        titleView.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PricePointSelectedActivity.this.finish();
            }
        });
        // When logged out, opens the login dialog and stays on the page. When logged in, returns
        // selectedAmount under "payOrderAmount" with RESULT_OK and finishes. The click is reported
        // with the amount in both cases, after the branch.
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!accountManager.isLogin()) {
                    showLoginDialog();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("payOrderAmount", selectedAmount);
                    setResult(Activity.RESULT_OK, intent);
                    closeActivity();
                }
                HashMap<String, String> params = new HashMap<>();
                params.put("amount", selectedAmount);
                EventReporter.report(PricePointSelectedActivity.this, params, pageName, "052|002|01|036", 2);
            }
        });
        setupRetryListener();
    }

    @Override
    protected void onPostCreate() {
        StatusBarHelper.adjustViewTopMargin(findViewById(R.id.header_title_view));
        // The presenter is created here, so initViews and onDestroy rely on this method having run
        // before them.
        presenter = new PricePointPresenter(this);
        showLoading(titleView, loadingView);
    }

    /**
     * The adapter callback both draws items and computes the default selection. selectedIndex
     * moves past disabled (status 0) items, and until the user taps, the item at selectedIndex is
     * the one highlighted.
     */
    private void setupGrid(List<PricePointInfo> priceList) {
        priceAdapter = new ListItemAdapter<PricePointInfo>(priceList, R.layout.price_point_list_item) {
            @Override
            public void bindItem(ViewHolder holder, PricePointInfo value, int position, int extraValue) {
                holder.setText2(R.id.tv_currency_unit, value.getCurrencyCode());
                holder.setText2(R.id.tv_price_point, value.getFormatAmount());
                int status = value.getStatus();
                // 状态为0的梯度不可选，置灰显示
                if (status == 0) {
                    holder.getItemView().setAlpha(0.29f);
                    // A disabled item moves the default to the next item if that one is enabled.
                    // For statuses [0, 0, 1, 1], binding position 0 changes nothing because
                    // position 1 is also 0, and binding position 1 sets selectedIndex to 2, so
                    // position 2 is highlighted. For [1, 1, 1] it stays 0.
                    int currentIndex = position + 1;
                    if (currentIndex < priceList.size() && priceList.get(currentIndex).getStatus() == 1) {
                        selectedIndex = currentIndex;
                    }
                } else {
                    // After a tap, the tapped position (held as the adapter's extra value) is
                    // drawn selected and every other enabled item is redrawn unselected; before
                    // any tap, only the default item is touched.
                    if (userSelected) {
                        updateItemView(holder, position == extraValue, value.getAmount(), value.getCurrency());
                    } else {
                        if (selectedIndex == position) {
                            updateItemView(holder, true, value.getAmount(), value.getCurrency());
                        }
                    }
                }
            }
        };
        gridView.setAdapter(priceAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Taps are ignored on disabled items and on positions below selectedIndex. An
                // accepted tap stores its position, switches to user selection and redraws, so
                // bindItem updates the highlight, the button text and selectedAmount.
                if (i >= selectedIndex && priceList.get(i).getStatus() != 0) {
                    priceAdapter.setExtraValue(i);
                    userSelected = true;
                    priceAdapter.notifyDataSetChanged();
                }
            }
        });
        // Rechecks the button margin now that the grid content has changed.
        updateButtonMargin();
    }

    @Override
    public void showPricePointError(ApiException2 ex) {
        // ex may be null; the failure view is shown either way, and its retry click reruns the
        // query.
        if (ex != null) {
            Logger.e(TAG, "get price point infos failed, code =" + ex.getCode() + ",msg =" + ex.getMsg());
        }
        showLoadingFailed(titleView, loadingView);
    }

    @Override
    protected void onPreCreate() {
        // If reading an extra throws, fields already read keep their values, the rest keep their
        // defaults, and only the message is logged. The inherited pageName set here identifies the
        // page in every report and in the query.
        try {
            payChannel = getIntent().getStringExtra("payChannel");
            payMethod = getIntent().getStringExtra("payMethod");
            orderAmount = getIntent().getStringExtra("orderAmount");
            pageName = getIntent().getStringExtra("clientPkgName");
            isVcoinRecharge = getIntent().getBooleanExtra("isVcoinRecharge", false);
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
    }

    @Override
    public void showPricePoints(PricePointInfoResponse pricePointInfoResponse) {
        // A missing response or nested list counts as a load error with code "-3" and shows the
        // failure view rather than a dialog.
        if (pricePointInfoResponse == null || pricePointInfoResponse.getPricePoints() == null
                || pricePointInfoResponse.getPricePoints().getPricePointInfos() == null) {
            showPricePointError(new ApiException2("-3"));
            return;
        }
        List<PricePointInfo> pricePoints = pricePointInfoResponse.getPricePoints().getPricePointInfos();
        // A list that is present but empty means no price point is offered, so the limit dialog
        // opens instead of the grid.
        if (pricePoints == null || pricePoints.size() == 0) {
            showPriceLimitDialog();
            return;
        }
        // 按金额升序排列
        Collections.sort(pricePoints, new Comparator<PricePointInfo>() {
            @Override
            public int compare(PricePointInfo o1, PricePointInfo o2) {
                BigDecimal bigDecimalO1 = new BigDecimal(o1.getAmount());
                BigDecimal bigDecimalO2 = new BigDecimal(o2.getAmount());
                // The sign of o1 minus o2 gives the order. For "6" against "10.00" the difference
                // is -4.00, so 6 sorts first; because amounts are parsed as BigDecimal, "10" and
                // "10.00" compare equal.
                return bigDecimalO1.subtract(bigDecimalO2).compareTo(BigDecimal.ZERO);
            }
        });
        // Runs after sorting, because the tip reads the first entry, which is now the cheapest.
        showTitle(titleView, loadingView);
        showKindlyTip(pricePoints);
        setupGrid(pricePoints);
    }

    private void showKindlyTip(List<PricePointInfo> priceList) {
        // Currency code and user name each fall back to an empty string when there is no first
        // entry or the user is logged out.
        String currencyCode = "";
        if (priceList != null && priceList.size() > 0 && priceList.get(0) != null) {
            currencyCode = priceList.get(0).getCurrencyCode();
        }
        String account = "";
        if (accountManager.isLogin()) {
            account = accountManager.getUserName();
        }
        kindlyTipView.setText(getString(R.string.vivo_pay_price_point_kindly_tip, account, currencyCode));
    }

    /**
     * Applies or clears highlight colors on one grid item. Only the selected branch updates the
     * submit label (currency, then amount) and selectedAmount, so the item last bound as selected
     * decides the returned amount.
     */
    private void updateItemView(ListItemAdapter.ViewHolder holder, boolean selected, String amount, String currency) {
        Resources resources = getResources();
        if (null == holder) {
            return;
        }
        if (selected) {
            holder.getItemView().setBackground(getDrawable(R.drawable.common_gridview_item_selected_bg));
            TextView tv_currency_uint = ((TextView) holder.findView(R.id.tv_currency_unit));
            tv_currency_uint.setTextColor(resources.getColor(R.color.vivo_sms_deducation_white_color));
            TextView tv_price_point = ((TextView) holder.findView(R.id.tv_price_point));
            tv_price_point.setTextColor(resources.getColor(R.color.vivo_sms_deducation_white_color));
            submitButton.setText(getString(R.string.vivo_pay_price_point_pay_btn, currency, amount));
            selectedAmount = amount;
        } else {
            holder.getItemView().setBackground(getDrawable(R.drawable.common_gridview_item_bg));
            TextView tv_currency_uint = ((TextView) holder.findView(R.id.tv_currency_unit));
            tv_currency_uint.setTextColor(resources.getColor(R.color.iqoo_pay_checkout_payment_instruction_color));
            TextView tv_price_point = ((TextView) holder.findView(R.id.tv_price_point));
            tv_price_point.setTextColor(resources.getColor(R.color.iqoo_pay_checkout_payment_instruction_color));
        }
    }

    /**
     * Reports exposure of a dialog, identified by the given page label, under the shared pageName.
     */
    private void trackPageExposure(String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("page_name", page);
        EventReporter.report(this, params, pageName, "054|001|02|036", 1);
    }

    /**
     * Reports a dialog button click with its button label and the dialog's page label.
     */
    private void trackButtonClick(String button, String page) {
        HashMap<String, String> params = new HashMap<>();
        params.put("button_name", button);
        params.put("page_name", page);
        EventReporter.report(this, params, pageName, "054|002|01|036", 2);
    }
}
