/*
 * Shows a popup where the user picks a month within one of a list of years. bindData loads the
 * year strings and starts at the last one, the arrow buttons move selectPos through that list, and
 * each move parses the entry into selectYear. initData builds twelve month cells, and a tap on one
 * reports selectYear with a month from 1 to 12 to the listener, then closes the popup. selectMonth
 * highlights one cell. On dismiss the activity window's alpha is set back to 1 and the listener is
 * told.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.gridlayout.widget.GridLayout;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CalendarPickDialog extends BasePopupWindow {
    /**
     * Receives the picked year and month and the dismiss event; with none set, month taps do
     * nothing.
     */
    private onItemClickListener listener;

    private Activity mActivity;

    private ImageView imgPre;
    private ImageView imgNext;
    private TextView tvYear;
    private GridLayout monthLayout;
    /**
     * Index into years of the year shown in tvYear; bindData sets it to the last index.
     */
    private int selectPos;

    private String[] monthNumbers = {"01", "02", "03", "04", "05", "06", "07", "08", "09", "10", "11", "12"};

    /**
     * Month cells in January-to-December order, so index i holds month i + 1; selectMonth relies
     * on this order.
     */
    private List<TextView> monthViews = new ArrayList<>();
    private List<String> years;

    /**
     * Year sent to the listener; it changes only when an entry in years parses as an integer.
     */
    private int selectYear = 2022;

    public CalendarPickDialog(Activity activity) {
        super(activity);
        this.mActivity = activity;

        this.years = new ArrayList<>();

        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (mLayoutInflater != null) {
            View view = mLayoutInflater.inflate(R.layout.dialog_pick_calendar, null);
            setContentView(view);
        }


    }

    @Override
    protected void initView(View view) {
        monthLayout = view.findViewById(R.id.month_layout);

        imgPre = view.findViewById(R.id.imgPre);
        imgNext = view.findViewById(R.id.imgNext);
        tvYear = view.findViewById(R.id.tvYear);

        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));

    }

    @Override
    protected void initData(View view) {
        // The 40 dp row height is converted to pixels once and shared by all twelve cells.
        int height = DimensionPixelUtil.dip2px(mActivity, 40);
        for (int i = 0; i < monthNumbers.length; i++) {
            final int finalI = i;
            TextView textView = new TextView(mActivity);
            String month = monthNumbers[i];
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setGravity(Gravity.CENTER);
            textView.setMaxLines(1);
            textView.setText(TimeUtils.getMoreLanguageMonth(month));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // finalI is zero-based, so the third cell ("03", index 2) reports month 3.
                        listener.itemLick(selectYear, finalI + 1);
                        dismiss();
                    }
                }
            });

            GridLayout.LayoutParams rowParam = new GridLayout.LayoutParams();
            // Weight 1 in both specs makes the cells share the grid's width and height evenly.
            rowParam.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            rowParam.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1, 1f);
            rowParam.height = height;

            monthLayout.addView(textView, rowParam);

            monthViews.add(textView);
        }
    }

    @Override
    protected void setListener(View view) {
        // setBackgroundAlpha changes the whole activity window, so it is set back to fully opaque
        // whenever the popup closes, whatever the cause.
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
                if (listener != null) {
                    listener.dismiss();
                }
            }
        });

        imgPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // Already at the first year, so there is nothing earlier to go to.
                if (selectPos <= 0) {
                    return;
                }
                selectPos = selectPos - 1;


                if (selectPos + 1 >= years.size()) {
                    return;
                }

                try {
                    selectYear = Integer.parseInt(years.get(selectPos));
                    tvYear.setText(years.get(selectPos));
                } catch (Exception e) {

                }
            }
        });

        imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // Stops at the last year. For example, with 3 years and selectPos 2, 2 + 1 >= 3,
                // so nothing changes.
                if (selectPos + 1 >= years.size()) {
                    return;
                }
                selectPos = selectPos + 1;
                // If the entry does not parse, selectPos has still moved, but selectYear and the
                // label keep their old values.
                try {
                    selectYear = Integer.parseInt(years.get(selectPos));
                    tvYear.setText(years.get(selectPos));
                } catch (Exception e) {

                }

            }
        });
    }

    @Override
    public void showAsDropDown(View parent, int offX, int offY) {
        super.showAsDropDown(parent, offX, offY);

        // Resets the background and window alpha after showing, so the activity behind is not left
        // dimmed.
        setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        setBackgroundAlpha(1f);
    }


    public void bindData(List<String> lsts) {
        // A list that ListUtils reports as empty leaves the current years, position and label as
        // they were.
        if (ListUtils.isEmpty(lsts)) {
            return;
        }
        years.clear();
        years.addAll(lsts);

        // Starts at the last entry. For ["2020", "2021", "2022"], selectPos becomes 2 and "2022"
        // is shown.
        selectPos = years.size() - 1;
        tvYear.setText(years.get(selectPos));
        // keep the reported year in step with the one shown
        try {
            selectYear = Integer.parseInt(years.get(selectPos));
        } catch (Exception e) {

        }

    }

    public void selectMonth(int month) {
        // Months are 1-based. selectMonth(3) colours the "03" cell with the accent colour and all
        // others black, and a value outside 1 to 12 leaves every cell black.
        int pos = month - 1;
        for (int i = 0; i < monthViews.size(); i++) {
            if (pos == i) {
                monthViews.get(i).setTextColor(CompatUtils.getColor(R.color.color_100_EE3799));
            } else {
                monthViews.get(i).setTextColor(CompatUtils.getColor(R.color.color_100_000000));
            }
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the host activity's window, not of the popup.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    public interface onItemClickListener {
        void itemLick(int year, int month);

        void dismiss();
    }

}
