/*
 * A dimmed overlay that holds a vertical list of single-choice filter rows built from a string
 * array resource. show toggles it: when hidden, the overlay becomes visible and AnimatorUtils
 * opens the list panel; otherwise the overlay hides. Tapping a different row recolors the old and
 * new rows, stores the new index in preSelectPos and passes that index to the GNClickListener. Any
 * tap on a row, or on the dim background, hides the menu.
 */
package com.solbeno.goodnovel.view.contest;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewContestMenuBinding;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.utils.AnimatorUtils;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ContestFilterMenu extends LinearLayout {
    private GNClickListener gnClickListener;
    /**
     * Index of the highlighted row, starting at the first. The click handler recolors the child at
     * this index, so it must match the order in which rows were added to parentLayout.
     */
    private int preSelectPos = 0;

    private ViewContestMenuBinding binding;

    public ContestFilterMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ContestFilterMenu(Context context) {
        this(context, null);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected void init() {
        setContentView();
        initView();
        initListener();
    }

    public void setGnClickListener(GNClickListener gnClickListener) {
        this.gnClickListener = gnClickListener;
    }

    private void initListener() {
        // A tap on the backdrop outside the rows closes the menu and keeps the selection.
        setOnClickListener(v -> {
            dissmiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setContentView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_contest_menu, this, true);
    }

    private void initView() {
        // The overlay's own background is the dim layer behind the list panel.
        setBackgroundColor(getResources().getColor(R.color.color_40_000000));
        setOrientation(LinearLayout.VERTICAL);
        bindData();
    }

    public void show() {
        if (getVisibility() == GONE) {
            this.setVisibility(VISIBLE);
            binding.parentLayout.setVisibility(View.GONE);
            AnimatorUtils.openMenu(binding.parentLayout, 0f, 0f, -1, 0);
        } else {
            dissmiss();
        }

    }

    public void dissmiss() {
        this.setVisibility(GONE);
    }

    public void bindData() {
        String[] filterText = getResources().getStringArray(R.array.contest_filter_string_arrays);
        bindFilterData(binding.parentLayout,filterText);
    }

    private void bindFilterData(ViewGroup viewGroup, String[] filterText) {
        // Rows are rebuilt from scratch each time. preSelectPos is kept, so after a rebuild the
        // highlight stays on the same index.
        viewGroup.removeAllViews();
        for (int i = 0; i <  filterText.length; i++) {
            // Copy of the loop index that the click lambda captures, because a lambda can only use
            // an effectively final local.
            int position = i;
            String text = filterText[i];
            TextView tempView = new TextView(getContext());
            LayoutParams layoutParams = new LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    getResources().getDimensionPixelOffset(R.dimen.gn_dp_48)
            );
            tempView.setLayoutParams(layoutParams);
            tempView.setGravity(Gravity.CENTER);
            tempView.setMaxLines(1);
            tempView.setTextSize(15);
            tempView.setEllipsize(TextUtils.TruncateAt.END);
            tempView.setText(text);
            // Only the row at preSelectPos starts in the selected color; every other row starts in
            // the plain color.
            if (i == preSelectPos) {
                setSelectTagStatus(tempView, true);
            } else {
                setSelectTagStatus(tempView, false);
            }
            tempView.setOnClickListener(v -> {
                // Tapping the row that is already selected only closes the menu and does not
                // notify the listener. setGnClickListener must have been called before any other
                // row is tapped.
                if (preSelectPos != position) {
                    setSelectTagStatus(tempView, true);
                    if (preSelectPos >= 0) {
                        TextView preTextView = (TextView) viewGroup.getChildAt(preSelectPos);
                        setSelectTagStatus(preTextView, false);
                    }
                    preSelectPos = position;
                    gnClickListener.click(v,position);
                }
                dissmiss();
            });
            viewGroup.addView(tempView);
        }
    }

    public void setSelectTagStatus(TextView textView, boolean selected) {
        // Selection is shown only by the text color; no other state of the row changes.
        if (selected) {
            textView.setTextColor(CompatUtils.getColor(getContext(), R.color.color_EE3799));
        } else {
            textView.setTextColor(CompatUtils.getColor(getContext(), R.color.color_ff3a4a5a));
        }
    }
}
