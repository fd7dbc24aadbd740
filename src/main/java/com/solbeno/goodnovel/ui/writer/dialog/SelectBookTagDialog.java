/*
 * Shows a bottom-sheet picker in which the user picks book tags from several named groups.
 * setDataList stores the groups and builds a row of group tabs. A tab tap recolours the tabs and
 * fills the flow layout with that group's tags. Taps on tags edit one shared selection list, which
 * setSelectData seeds and which is capped at seven entries across all groups. Done closes the
 * sheet and hands that list to the registered listener.
 */
package com.solbeno.goodnovel.ui.writer.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.ui.writer.view.SelectTagItemView;
import com.solbeno.goodnovel.view.FlowLayout;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.WriterTagItemInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SelectBookTagDialog extends BottomSheetDialog {

    private Context mContext;
    private BottomSheetBehavior bottomSheetBehavior;
    private TextView titleView;
    private FlowLayout mFlowLayout;
    private LinearLayout llTapLayout;
    /**
     * Working selection that every group's tag views read and edit; the Done handler passes this
     * same list object to the listener, not a copy.
     */
    private List<WriterTagItemInfo> currentInfoList = new ArrayList<>();
    /**
     * Holds only the title TextView of each tab row, at the same index as its name in tapList, so
     * setTextTapView can recolour by index.
     */
    private List<View> tapViewList = new ArrayList<>();

    /**
     * Tag lists keyed by group name; tapList holds the same keys in the order the tabs are shown.
     */
    private Map<String, List<WriterTagItemInfo>> dataList;
    private List<String> tapList;
    private SelectBookTagDialogItemListener mSelectBookTagDialogItemListener;

    public SelectBookTagDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        mContext = context;
        dataList = new ArrayMap<>();
        tapList = new ArrayList<>();
        initView();
    }

    /**
     * A null map changes nothing; an empty map clears the stored tag lists but keeps the existing
     * tab names and views.
     */
    public void setDataList(Map<String, List<WriterTagItemInfo>> list) {
        if (list == null) {
            return;
        }
        dataList.clear();
        if (list.size() > 0) {
            tapList.clear();
            // Tab order follows the iteration order of the caller's map.
            for (String key : list.keySet()) {
                tapList.add(key);
                dataList.put(key, list.get(key));
            }
            // Rebuilds the tabs only when at least one group arrived, which also opens the first
            // group.
            setTapData();
        }

    }

    /**
     * Copies the entries into the dialog's own list, so later taps edit that list and not the
     * caller's.
     */
    public void setSelectData(List<WriterTagItemInfo> list) {
        if (list == null) {
            return;
        }
        currentInfoList.clear();
        currentInfoList.addAll(list);
    }

    private void initView() {
        setCanceledOnTouchOutside(true);
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_book_tag_layout, null);
        setContentView(rootView);
        initListener(rootView);
        // The inflated view's parent is the sheet container that setContentView creates, so this
        // must run after setContentView.
        bottomSheetBehavior = BottomSheetBehavior.from((View) rootView.getParent());
        bottomSheetBehavior.setPeekHeight(getWindowHeight());
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // Resets the state before dismissing, so the next show opens at peek height
                    // rather than hidden.
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }


    @SuppressLint({"SetTextI18n", "InflateParams"})
    private void initListener(View view) {
        mFlowLayout = view.findViewById(R.id.mFlowLayout);
        llTapLayout = view.findViewById(R.id.llTapLayout);
        titleView = view.findViewById(R.id.tvTitle);
        TextView tvDone = view.findViewById(R.id.tvDone);
        // Closes the sheet first, then reports the current selection; nothing is reported when no
        // listener is set.
        tvDone.setOnClickListener(v -> {
            dismiss();
            if (mSelectBookTagDialogItemListener != null) {
                mSelectBookTagDialogItemListener.onItemClick(currentInfoList);
            }
        });
    }

    public void setTitle(String title) {
        if(titleView == null){
            return;
        }
        // A null or empty title leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @SuppressLint("SetTextI18n")
    public void setTapData() {
        tapViewList.clear();
        llTapLayout.removeAllViews();
        for (int i = 0; i < tapList.size(); i++) {
            String tapInfo = tapList.get(i);
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.dialog_item_tag_view, null);
            TextView tvItemTitle = itemView.findViewById(R.id.tvItemTitle);
            if (!TextUtils.isEmpty(tapInfo)) {
                tvItemTitle.setText(tapInfo);
                // The click handler reads this index back to know which tab was tapped.
                itemView.setTag(i);
            }
            itemView.setOnClickListener(view -> {
                int index = (int) view.getTag();
                setTextTapView(index);
            });
            tapViewList.add(tvItemTitle);
            llTapLayout.addView(itemView);
        }
        // Highlights and loads the first group right after the tabs are rebuilt.
        setTextTapView(0);
    }

    /**
     * Gives the tapped tab one colour and all others another, then shows the tags of that group.
     */
    private void setTextTapView(int index) {
        for (int i = 0; i < tapViewList.size(); i++) {
            TextView view = (TextView) tapViewList.get(i);
            if (index == i) {
                view.setTextColor(mContext.getResources().getColor(R.color.color_100_EE3799));
            } else {
                view.setTextColor(mContext.getResources().getColor(R.color.color_100_121A37));
            }
        }
        // Guards an index beyond the group list; with no groups no content is loaded.
        if (index < tapList.size()) {
            setContentData(tapList.get(index));
        }
    }

    @SuppressLint("SetTextI18n")
    public void setContentData(String key) {
        // An unknown group name leaves the current tags on screen.
        List<WriterTagItemInfo> list = dataList.get(key);
        if (list == null) {
            return;
        }
        mFlowLayout.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            WriterTagItemInfo info = list.get(i);
            SelectTagItemView itemView = new SelectTagItemView(mContext);
            itemView.setData(info, i);
            // When nothing is selected yet, no selection state is set on the new view.
            if (currentInfoList.size() > 0) {
                int intData = info.getId();
                // Match is by id: each non-matching entry sets false until a match sets true and
                // stops, so the view ends selected only if some selected id equals this tag's id.
                for (WriterTagItemInfo dataInfo : currentInfoList) {
                    if (dataInfo.getId() == intData) {
                        itemView.setSelectItem(true);
                        break;
                    } else {
                        itemView.setSelectItem(false);
                    }
                }
            }
            itemView.setOnSelectTagItemViewListener(new SelectTagItemView.SelectTagItemViewListener() {
                @Override
                public void onItemClick(WriterTagItemInfo info, int index) {
                    if (info == null) {
                        return;
                    }
                    // With no dialog listener registered, tag taps change nothing.
                    if (mSelectBookTagDialogItemListener == null) {
                        return;
                    }
                    if (itemView.isCurrentSelect) {
                        //移除
                        itemView.setSelectItem(false);
                        int id = info.getId();
                        // Removes only the first selected entry with the same id.
                        for (int i = 0; i < currentInfoList.size(); i++) {
                            if (id == currentInfoList.get(i).getId()) {
                                currentInfoList.remove(i);
                                break;
                            }
                        }
                    } else {
                        // The limit counts tags from every group; with seven already chosen, an
                        // eighth tap shows the toast and leaves that tag unselected.
                        if (currentInfoList.size() >= 7) {
                            ToastAlone.showShort(mContext.getResources().getString(R.string.str_writer_tags_seven));
                            return;
                        }
                        itemView.setSelectItem(true);
                        currentInfoList.add(info);
                    }
                }
            });
            mFlowLayout.addView(itemView);
        }

    }

    /**
     * Peek height is three quarters of the screen height in pixels, with integer division: 2000
     * gives 2000 - 500 = 1500, and 1999 gives 1999 - 499 = 1500.
     */
    private int getWindowHeight() {
        // 全屏高
        Resources resources = mContext.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        int winHeight = dm.heightPixels;
        return winHeight - winHeight / 4;
    }


    public void setOnSelectBookTagDialogItemListener(SelectBookTagDialogItemListener listener) {
        this.mSelectBookTagDialogItemListener = listener;
    }

    public interface SelectBookTagDialogItemListener {
        void onItemClick(List<WriterTagItemInfo> infoList);
    }
}
