/*
 * RecyclerView adapter for a single-choice list of pay methods from a PayMethodList. Rows whose
 * pay channel is "vcoin" show a balance bar in place of the standard method row. setDataSource
 * records the first pre-selected index, and onBindViewHolder fills each row and installs its click
 * handler. A row click moves the selection by clearing the old row's selected flag and radio
 * button through selectedHolder, then setting the new one. Some inner views report fixed codes
 * (-1, 1, 2, 3) to ItemListener.onItemSelected instead of row positions. vcoinChecked, set while
 * binding the vcoin row, decides whether that row may be selected.
 */
package com.vivo.unionpay.embedded.pay.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.account.sdk.SdkAccountManager;
import com.vivo.unionpay.embedded.pay.callback2.ItemListener;
import com.vivo.unionpay.embedded.pay.config.PayMethodList;
import com.vivo.unionpay.embedded.pay.core.customview.IconsLayout;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayMethod;
import com.vivo.unionpay.sdk.util.AmountUtils;
import com.vivo.unionpay.sdk.util.Logger;

import java.math.BigDecimal;
import java.util.Map;

public class PayMethodAdapter extends RecyclerView.Adapter<PayMethodAdapter.PayMethodViewHolder> {
    private PayMethodList dataSource;
    private Context context;
    private ItemListener listener;
    /**
     * Holder of the selected row, kept so a click can uncheck its radio button directly without
     * rebinding.
     */
    private PayMethodViewHolder selectedHolder = null;
    /**
     * -1 means nothing is selected yet.
     */
    private int selectedPosition = -1;
    /**
     * Result of the latest bindVCoin; when false, clicks on the vcoin row do not change the
     * selection.
     */
    private boolean vcoinChecked;

    public PayMethodAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return dataSource != null ? dataSource.size() : 0;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is ignored and the previous data is kept. Only the first pre-selected
     * index is recorded; if no method is selected, selectedPosition keeps its earlier value. No
     * notify call is made here.
     */
    public void setDataSource(PayMethodList payMethodList) {
        if (payMethodList == null || payMethodList.size() <= 0) {
            return;
        }
        dataSource = payMethodList;
        for (int i = 0; i < dataSource.size(); ++i) {
            if (dataSource.get(i).isSelected()) {
                selectedPosition = i;
                Logger.info("PayMethodAdapter", "setDataSource: default selected = "+i);
                break;
            }
        }

    }

    @NonNull
    @Override
    public PayMethodAdapter.PayMethodViewHolder onCreateViewHolder( @NonNull ViewGroup parent,
                                                                    int viewType) {
        View itemView =LayoutInflater.from(parent.getContext()).inflate(R.layout.vivo_checkout_pay_method_item,parent,false);
        return new PayMethodViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(@NonNull final PayMethodAdapter.PayMethodViewHolder holder,
                                 final int position) {
        PayMethod method=dataSource.get(position);
        // Tracking the holder whenever the selected row is bound keeps later clicks unchecking the
        // view actually on screen.
        if(method.isSelected()) {
            this.selectedHolder = holder;
        }
        // The title tip shows only above the first row.
        holder.titleTip.setVisibility(position==0? View.VISIBLE : View.GONE);
        if("vcoin".equals(method.getPayChannel())) {
            holder.vcoinInfoBar.setVisibility(View.VISIBLE);
            holder.methodItem.setVisibility(View.GONE);
            holder.vcoinCheckbox.setChecked(method.isSelected());
            holder.vcoinRecommend.setVisibility(method.getRecommend() == 1 ? View.VISIBLE : View.GONE);
            // Stores whether the vcoin row is selectable, for the click handler set up below.
            vcoinChecked = bindVCoin(holder, method);
        } else{
            holder.vcoinInfoBar.setVisibility(View.GONE);
            holder.methodItem.setVisibility(View.VISIBLE);
            holder.name.setText(method.getMethodName());
            holder.checkbox.setChecked(method.isSelected());
            holder.icons.setIconUrls(method.getSubIconUrls());
            holder.recommendIcon.setVisibility(method.getRecommend() == 1 ? View.VISIBLE : View.GONE);
            Glide.with(context).load(method.getIconUrl()).into(holder.icon);
            // The security statements area reports code -1 to onItemSelected.
            setClickListener(holder.securityStatements, -1);
        }
        // The click handler captures this bind's position and holder.
        holder.bindClick(listener,position,holder);
        // Only the last row shows the security statements; with 4 methods, only position 3 does.
        holder.securityStatements.setVisibility(getItemCount()-1==position?View.VISIBLE:View.GONE);
    }

    /**
     * Returns whether vcoin may be selected: false when the method or its currency code is null,
     * the user is logged out, extInfo lacks "vcoinBalance", or the balance does not cover the
     * after-tax amount. The text and alpha set here tell the user which case applies.
     */
    private boolean bindVCoin(PayMethodViewHolder holder, PayMethod method) {
        if (method == null || method.getCurrencyCode() == null) {
            return false;
        }
        String vCoinRateExchangeDes = context.getString(R.string.vivo_pay_checkout_vcoin_ration_description, method.getCurrencyCode());
        holder.vcoinRate.setText(vCoinRateExchangeDes);
        // The question icon reports code 1.
        setClickListener(holder.questionIcon, 1);

        boolean isLogin = SdkAccountManager.getInstance().isLogin();
        // When logged out, a login link replaces the recharge link, the balance label becomes
        // plain black text, and the checkbox is dimmed to 0.3. The login link then reports code 2.
        if(!isLogin) { // check user need login or not
            holder.vcoinRecharge.setVisibility(View.GONE);
            holder.accountLogin.setVisibility(View.VISIBLE);
            holder.vcoinBalance.setText(context.getString(R.string.vivo_pay_vcoin));
            holder.vcoinBalance.setTextColor(Color.BLACK);
            holder.vcoinCheckbox.setAlpha(0.3F);
            setClickListener(holder.accountLogin, 2);
            return false;
        }
        Map<String, String> map = method.getExtInfo();
        // With no balance, the method returns false before touching the recharge and login views,
        // so they keep whatever state they already had.
        if(map == null || map.get("vcoinBalance") == null) {
            return false;
        }
        holder.vcoinRecharge.setVisibility(View.VISIBLE);
        holder.accountLogin.setVisibility(View.GONE);
        String vCoinBalance = method.getExtInfo().get("vcoinBalance");
        String balanceDescription = context.getString(R.string.vivo_pay_vcoin_balance, vCoinBalance);
        // API 24 and above takes the flagged fromHtml overload; older versions use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            holder.vcoinBalance.setText(Html.fromHtml(balanceDescription, Html.FROM_HTML_MODE_COMPACT));
        } else {
            holder.vcoinBalance.setText(Html.fromHtml(balanceDescription));
        }
        // The recharge link reports code 3.
        setClickListener(holder.vcoinRecharge, 3);
        // For example, if subtracting the amount from the balance gives -2.50, the checkbox is
        // dimmed to 0.3 and false is returned; a result of 0 counts as enough.
        boolean balanceEnough = isBalanceEnough(method.getAfterTaxAmount(), vCoinBalance);
        holder.vcoinCheckbox.setAlpha(balanceEnough ? 1.0F :
                0.3F);
        return balanceEnough;
    }

    /**
     * The int sent to onItemSelected is an action code, not a row index. listener is read at click
     * time, so a later setListener still takes effect. A null view is skipped.
     */
    private void setClickListener(View view, final int position) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented

            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemSelected(position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }

    /**
     * Enough means AmountUtils.subtract(vCoinBalance, currentAmount) is zero or more. Any
     * exception, such as an unparsable amount, is logged and treated as not enough.
     */
    private boolean isBalanceEnough(String currentAmount, String vCoinBalance) {
        try {
            BigDecimal balance = AmountUtils.subtract(vCoinBalance, currentAmount);
            return balance.compareTo(BigDecimal.ZERO) >= 0;
        } catch (Exception e) {
           Logger.error("PayMethodAdapter",e.getMessage());
            return false;
        }

    }

    /**
     * Looks up the views of both row variants once. Every row contains both, and onBindViewHolder
     * toggles which one is visible.
     */
    public class PayMethodViewHolder extends RecyclerView.ViewHolder{

        TextView name, titleTip;
        ImageView icon;
        RadioButton checkbox;
        LinearLayout securityStatements;
        RelativeLayout methodItem;
        RelativeLayout vcoinInfoBar;
        TextView vcoinRate;
        ImageView questionIcon;
        TextView vcoinBalance;
        RadioButton vcoinCheckbox;
        TextView accountLogin;
        TextView vcoinRecharge;
        IconsLayout icons;
        ImageView recommendIcon;
        ImageView vcoinRecommend;

        public PayMethodViewHolder(@NonNull View itemView) {
            super(itemView);
            titleTip = itemView.findViewById(R.id.tv_method_title_tip);
            icon =itemView.findViewById(R.id.img_payment_method_icon);
            name = itemView.findViewById(R.id.tv_payment_method_name);
            checkbox = itemView.findViewById(R.id.pay_method_selected_checkbox);
            securityStatements = itemView.findViewById(R.id.layout_security_statements);
            TextView paymentSecurityStatements = itemView.findViewById(R.id.tv_payment_of_security_statements);

            methodItem = itemView.findViewById(R.id.method_item);
            vcoinInfoBar = itemView.findViewById(R.id.v_coin_info_bar_layout);
            vcoinBalance = itemView.findViewById(R.id.tv_v_coin_balance);
            vcoinRate = itemView.findViewById(R.id.tv_rate_of_v_coin_exchange);
            questionIcon = itemView.findViewById(R.id.img_question_icon);
            accountLogin = itemView.findViewById(R.id.tv_account_login);
            vcoinRecharge = itemView.findViewById(R.id.tv_v_coin_recharge);
            vcoinCheckbox = itemView.findViewById(R.id.v_coin_selected_checkbox);

            icons =itemView.findViewById(R.id.pay_method_icons_layout);
            recommendIcon =itemView.findViewById(R.id.img_payment_recommend);
            vcoinRecommend =itemView.findViewById(R.id.img_payment_vcoin_recommend);
        }

        /**
         * onItemClick fires on every click, even a blocked one. After that, the selection changes
         * only if the row is not a blocked vcoin row and is not already selected.
         */
        public void bindClick(final ItemListener listener, final int position, final PayMethodViewHolder payMethodViewHolder) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(itemView, position);
                    }
                    // A vcoin row whose last bind returned false still records the click for
                    // analytics, but its selection state stays as it was.
                    if(!vcoinChecked && isVCoinAt(position)) {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (selectedPosition != position) {
                        // Clears the old selection in both the data and the radio button, choosing
                        // the vcoin or standard radio button by the old row's channel.
                        if (selectedPosition >= 0) {
                            dataSource.get(selectedPosition).setSelected(false);
                            if (selectedHolder != null) {
                                if (isVCoinAt(selectedPosition)) {
                                    selectedHolder.vcoinCheckbox.setChecked(false);
                                } else {
                                    selectedHolder.checkbox.setChecked(false);
                                }
                            }
                        }
                        // The new position, holder and data flag are updated together so that the
                        // next click can undo them.
                        selectedPosition = position;
                        selectedHolder = payMethodViewHolder;
                        dataSource.get(selectedPosition).setSelected(true);
                        if (isVCoinAt(position)) {
                            payMethodViewHolder.vcoinCheckbox.setChecked(true);
                        } else {
                            payMethodViewHolder.checkbox.setChecked(true);
                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);

                }
            });
        }
    }

    /**
     * Putting the "vcoin" literal first means a null pay channel gives false instead of throwing.
     */
    private boolean isVCoinAt(int position) {
        return "vcoin".equals(dataSource.get(position).getPayChannel());
    }
}
