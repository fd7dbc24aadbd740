/*
 * A bottom-anchored dialog lists payment methods and reports which row the user taps. The
 * constructor inflates the shared bottom-list layout, sizes the window to full width and caps the
 * list near half the screen height. It also builds a show listener that decides whether the title
 * divider is visible. Callers chain the setters for title, methods and select listener, then call
 * setUp, which registers that listener and binds an adapter over the method list held at that
 * moment. show and dismiss do nothing while the owning Activity is finishing or destroyed.
 */
package com.vivo.unionpay.embedded.pay.main.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayMethodDetail;
import com.vivo.unionpay.embedded.pay.ui.adapter.ListItemAdapter;
import com.vivo.unionpay.sdk.util.DeviceInfo;

import java.util.List;

/**
 * Every row shows a forward arrow and hides its check box. A tap only calls the select listener,
 * and the dialog does not dismiss itself.
 */
public class CarrierListDialog extends Dialog {
    private CarrierSelectListener carrierSelectListener;
    private Context context;
    /**
     * Pixel cap for the list. setupWindow sets it, and the show listener compares it with the
     * total row height. It stays 0 if the dialog has no window.
     */
    private int listMaxHeight;
    private MaxHeightListView listView;
    private List<PayMethodDetail> payMethods;

    private final DialogInterface.OnShowListener showListener;
    private TextView titleView;
    private View titleLine;

    public interface CarrierSelectListener {
        void onCarrierSelected(int position, PayMethodDetail payMethodDetail);
    }

    public CarrierListDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    /**
     * Skips dismissing when the dialog is not showing, or when its context is an Activity that is
     * finishing or destroyed, so no window removal is tried for an activity already going away. A
     * non-Activity context falls through to the normal dismiss.
     */
    @Override
    public void dismiss() {
        Context context;
        if (!isShowing() || ((context = this.context) != null && (context instanceof Activity) && (((Activity) context).isFinishing() || ((Activity) this.context).isDestroyed()))) {
            return;
        }
        super.dismiss();
    }

    /**
     * Same Activity-state guard as dismiss, but without the isShowing check, so a show request on
     * a finishing or destroyed Activity is dropped silently.
     */
    @Override
    public void show() {
        Context context;
        if ((context = this.context) != null && (context instanceof Activity) && (((Activity) context).isFinishing() || ((Activity) this.context).isDestroyed())) {
            return;
        }
        super.show();
    }

    /**
     * Order matters. initViews stores the context and finds the list, which setupWindow needs for
     * setMaxHeight. The show listener then computes its row height from that stored context when
     * it is created.
     */
    public CarrierListDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
        setupWindow(context);
        this.showListener = new DialogInterface.OnShowListener() {

            final int itemHeight;

            {
                // A row is taken as 68 dp tall, converted to pixels once per dialog.
                this.itemHeight = DeviceInfo.dpToPx(CarrierListDialog.this.context, 68.0f);
            }

            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The divider under the title is only shown when the list has to scroll
                if (this.itemHeight * CarrierListDialog.this.listView.getCount() <= CarrierListDialog.this.listMaxHeight) {
                    // Example: with a 204 px row and an 852 px cap, four rows need 816 px and fit,
                    // so the divider is hidden. Five rows need 1020 px, so it shows.
                    CarrierListDialog.this.titleLine.setVisibility(View.GONE);
                } else {
                    CarrierListDialog.this.titleLine.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    private void initViews(Context context) {
        this.context = context;
        setContentView(R.layout.bottom_list_dialog);
        setCanceledOnTouchOutside(true);
        this.titleView = findViewById(R.id.tv_title_name);
        this.titleLine = findViewById(R.id.bottom_dialog_title_line);
        this.listView = findViewById(R.id.max_height_list_view);
    }

    private void setupWindow(Context context) {
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = displayMetrics.widthPixels;
            window.setAttributes(attributes);
            // Full display width plus bottom gravity pins the dialog as a sheet along the bottom
            // edge.
            window.setGravity(Gravity.BOTTOM);
            // Half the screen height minus 76 dp and 40 dp reserved outside the list. Example: on
            // a 2400 px tall screen where those convert to 228 and 120 px, the cap is 1200 - 228 -
            // 120 = 852 px.
            this.listMaxHeight = (int) (displayMetrics.heightPixels * 0.5f) - DeviceInfo.dpToPx(context, 76.0f) - DeviceInfo.dpToPx(context, 40.0f);
            setMaxHeight(this.listMaxHeight);
            window.setWindowAnimations(R.style.vivo_common_bottom_dialog_anim_style);
        }
    }

    /**
     * The adapter receives the payMethods reference held at this call, so setPayMethods must run
     * before setUp.
     */
    private void bindAdapter() {
        ListItemAdapter<PayMethodDetail> listItemAdapter = new ListItemAdapter<PayMethodDetail>(this.payMethods, R.layout.vivo_pay_choose_carrier_item) {
            @Override
            public void bindItem(ListItemAdapter.ViewHolder viewHolder, PayMethodDetail payMethodDetail, int position, int rowId) {
                viewHolder.setImageUrl(R.id.img_carrier_icon, payMethodDetail.getIconUrl());
                ((ImageView) viewHolder.findView(R.id.img_payment_recommend)).setVisibility(payMethodDetail.getRecommend() == 1 ? View.VISIBLE : View.GONE);
                // A row uses the two-line layout only when the method is available and has a
                // non-empty extra tip. An unavailable method with a tip still gets the single
                // centred name.
                boolean isShowExTip = !TextUtils.isEmpty(payMethodDetail.getExTip()) && payMethodDetail.isAvailable();
                // Visibilities are set on every bind, so a recycled row never keeps the layout of
                // the method it showed before.
                CarrierListDialog.this.updateCarrierItem(viewHolder, isShowExTip);
                if (isShowExTip) {
                    viewHolder.setText2(R.id.tv_carrier_name, payMethodDetail.getPayMethod());
                    viewHolder.setText2(R.id.tv_carrier_quota_description, payMethodDetail.getExTip());
                    return;
                }
                // In the single-line case only the centred name is written; the two-line views are
                // left as they were and stay invisible.
                viewHolder.setText2(R.id.tv_center_carrier_name, payMethodDetail.getPayMethod());
            }
        };
        this.listView.setAdapter(listItemAdapter);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Position indexes payMethods directly, so adapter rows must match that list one
                // to one. The select listener is called without a null check, so it must be set
                // before the list can be tapped.
                CarrierListDialog.this.carrierSelectListener.onCarrierSelected(position, CarrierListDialog.this.payMethods.get(position));
                // Reports the row tap to the analytics helper after the listener has run.
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    public CarrierListDialog setTitleText(String title) {
        this.titleView.setText(title);
        return this;
    }

    /**
     * Only sets the cap on the list view. The show listener still compares against listMaxHeight,
     * so a different value passed here does not change the divider decision.
     */
    public CarrierListDialog setMaxHeight(int px) {
        this.listView.setMaxHeight(px);
        return this;
    }

    public CarrierListDialog setPayMethods(List<PayMethodDetail> payMethods) {
        this.payMethods = payMethods;
        return this;
    }

    public CarrierListDialog setOnCarrierSelectListener(CarrierSelectListener carrierListener) {
        this.carrierSelectListener = carrierListener;
        return this;
    }

    /**
     * Call after the setters and before show: it registers the divider listener and binds the
     * adapter.
     */
    public void setUp() {
        setOnShowListener(this.showListener);
        bindAdapter();
    }

    private void updateCarrierItem(ListItemAdapter.ViewHolder viewHolder, boolean isShowExTip) {
        if (viewHolder == null) {
            return;
        }
        // Two-line mode shows name and tip and hides the centred name; otherwise the reverse
        // holds.
        setCarrierNameVisibility(viewHolder, isShowExTip ? View.VISIBLE : View.INVISIBLE);
        viewHolder.findView(R.id.check_box_of_carrier).setVisibility(View.GONE);
        viewHolder.findView(R.id.img_jump_to_next_page).setVisibility(View.VISIBLE);
    }

    /**
     * INVISIBLE rather than GONE keeps the space of hidden views, so both row variants keep the
     * same height. The centred name always takes the opposite state of the other two.
     */
    private void setCarrierNameVisibility(ListItemAdapter.ViewHolder viewHolder, int visibility) {
        if (viewHolder == null) {
            return;
        }
        View carrierNameView = viewHolder.findView(R.id.tv_carrier_name);
        View quotaDescriptionView = viewHolder.findView(R.id.tv_carrier_quota_description);
        View centerCarrierNameView = viewHolder.findView(R.id.tv_center_carrier_name);
        carrierNameView.setVisibility(visibility);
        quotaDescriptionView.setVisibility(visibility);
        centerCarrierNameView.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
    }
}
