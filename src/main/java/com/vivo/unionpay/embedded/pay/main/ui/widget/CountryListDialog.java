/*
 * A bottom-anchored dialog lists countries, ticks the one currently saved as selected, and reports
 * the tapped country to a listener. Construction inflates the shared bottom-list layout, sizes the
 * window to full width with the list capped near half the screen, and prepares show and dismiss
 * listeners. Callers chain the setters for title, countries, select listener and an optional
 * DialogCallback, then call setUp to register both listeners and bind the adapter. The callback
 * hears onShown after the title divider is settled and onDismissed on each dismissal. show and
 * dismiss do nothing while the owning Activity is finishing or destroyed.
 */
package com.vivo.unionpay.embedded.pay.main.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.embedded.pay.main.mvp.bean.CountryInfo;
import com.vivo.unionpay.embedded.pay.ui.adapter.ListItemAdapter;
import com.vivo.unionpay.embedded.pay.ui.util.CountryUtils;
import com.vivo.unionpay.sdk.util.DeviceInfo;
import com.vivo.unionpay.sdk.util.PreferenceStore;

import java.util.List;

public class CountryListDialog extends Dialog {

    private final DialogInterface.OnShowListener showListener;

    private final DialogInterface.OnDismissListener dismissListener;
    /**
     * Optional: both listeners check it for null, so leaving it unset is allowed.
     */
    private DialogCallback dialogCallback;
    private CountrySelectListener countryListener;
    private Context context;
    private List<CountryInfo> countries;
    private int maxListHeight;
    private MaxHeightListView countryListView;
    private View titleLine;
    private TextView titleView;

    public interface DialogCallback {
        void onDismissed();

        void onShown();
    }

    public interface CountrySelectListener {
        void onCountrySelected(CountryInfo countryInfo);
    }

    public CountryListDialog(Context context) {
        this(context, R.style.DialogStyle);
    }

    /**
     * Skips dismissing when not showing, or when the context is an Activity that is finishing or
     * destroyed. Other contexts dismiss normally.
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
     * Same Activity-state guard as dismiss, without the isShowing check, so a show on a finishing
     * or destroyed Activity is dropped silently.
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
     * initViews must run first: it stores the context used for the row height below and finds the
     * list that setupWindow caps.
     */
    public CountryListDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
        setupWindow(context);
        this.showListener = new DialogInterface.OnShowListener() {

            final int itemHeight;

            {
                // Country rows are taken as 56 dp tall, compared with 68 dp in the carrier dialog
                // that shares this layout and cap.
                this.itemHeight = DeviceInfo.dpToPx(CountryListDialog.this.context, 56.0f);
            }

            @Override
            public void onShow(DialogInterface dialogInterface) {
                // The divider under the title is only shown when the list has to scroll
                if (this.itemHeight * CountryListDialog.this.countryListView.getCount() <= CountryListDialog.this.maxListHeight) {
                    // Example: with a 168 px row and an 852 px cap, five rows (840 px) fit and the
                    // divider is hidden. A sixth row (1008 px) makes it show.
                    CountryListDialog.this.titleLine.setVisibility(View.GONE);
                } else {
                    CountryListDialog.this.titleLine.setVisibility(View.VISIBLE);
                }
                // onShown runs only after the divider visibility has been settled.
                if (CountryListDialog.this.dialogCallback != null) {
                    CountryListDialog.this.dialogCallback.onShown();
                }
            }
        };
        // Every dismissal reaches onDismissed, including a tap outside the sheet, because the
        // listener is on the dialog itself rather than on a button.
        this.dismissListener = new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (CountryListDialog.this.dialogCallback != null) {
                    CountryListDialog.this.dialogCallback.onDismissed();
                }
            }
        };
    }

    private void setupWindow(Context context) {
        Window window = getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = displayMetrics.widthPixels;
            window.setAttributes(attributes);
            window.setGravity(Gravity.BOTTOM);
            // Same cap as the carrier dialog: half the screen height minus 76 dp and 40 dp.
            // Example: 1200 - 228 - 120 = 852 px on a 2400 px screen.
            this.maxListHeight = (int) (displayMetrics.heightPixels * 0.5f) - DeviceInfo.dpToPx(context, 76.0f) - DeviceInfo.dpToPx(context, 40.0f);
            setMaxHeight(this.maxListHeight);
            window.setWindowAnimations(R.style.vivo_common_bottom_dialog_anim_style);
        }
    }

    private void initViews(Context context) {
        this.context = context;
        setContentView(R.layout.bottom_list_dialog);
        setCanceledOnTouchOutside(true);
        this.titleView = findViewById(R.id.tv_title_name);
        this.titleLine = findViewById(R.id.bottom_dialog_title_line);
        this.countryListView = findViewById(R.id.max_height_list_view);
    }

    /**
     * The adapter receives the countries reference held at setUp, so setCountries must come first.
     */
    private void bindAdapter() {
        ListItemAdapter<CountryInfo> listItemAdapter = new ListItemAdapter<CountryInfo>(this.countries, R.layout.vivo_country_switch_item) {
            @Override
            public void bindItem(ListItemAdapter.ViewHolder viewHolder, CountryInfo countryInfo, int position, int rowId) {
                // On every bind, reads the code saved under countrySelected, falling back to the
                // device default code, and maps it to a name from the same list. A selection saved
                // elsewhere therefore shows once rows are rebound.
                String countryName = CountryUtils.getCountryName(PreferenceStore.getInstance(CountryListDialog.this.getContext()).getString("countrySelected", DeviceInfo.getDefaultCountryCode()), CountryListDialog.this.countries);
                ((CheckBox) viewHolder.findView(R.id.check_box_of_country)).setChecked(countryName.equals(countryInfo.getCountryName()));
                viewHolder.setText2(R.id.tv_country_name, countryInfo.getCountryName());
            }
        };
        this.countryListView.setAdapter(listItemAdapter);
        this.countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Passes the country at the tapped position. The listener has no null check, so it
                // must be set before the list is shown. The dialog neither saves the choice nor
                // dismisses itself.
                CountryListDialog.this.countryListener.onCountrySelected(CountryListDialog.this.countries.get(position));
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            }
        });
    }

    public CountryListDialog setTitleText(String title) {
        this.titleView.setText(title);
        return this;
    }

    public CountryListDialog setMaxHeight(int px) {
        this.countryListView.setMaxHeight(px);
        return this;
    }

    public CountryListDialog setCountries(List<CountryInfo> countries) {
        this.countries = countries;
        return this;
    }

    public CountryListDialog setOnCountrySelectListener(CountrySelectListener countryListener) {
        this.countryListener = countryListener;
        return this;
    }

    public CountryListDialog setDialogCallback(DialogCallback dialogCallback) {
        this.dialogCallback = dialogCallback;
        return this;
    }

    /**
     * Call after the setters and before show. A Dialog keeps one show listener and one dismiss
     * listener, so setting either later replaces the ones registered here.
     */
    public void setUp() {
        setOnShowListener(this.showListener);
        setOnDismissListener(this.dismissListener);
        bindAdapter();
    }
}
