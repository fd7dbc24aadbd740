/*
 * Shows a list of icon rows in a dialog window as wide as the display and as tall as the display
 * minus 18 dp, and reports the index of the tapped row to a caller's listener. A showDialog call
 * stores the listener, copies the models into ListAdapter and shows the window. The adapter binds
 * each IconModel into an IconItemView through ItemViewHolder and passes along the dialog's
 * promotionType. initView must run before initData and setListener, and initData must run before
 * any showDialog, because each step uses views or the adapter that the step before it created.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.model.IconModel;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.IconItemView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class ListDialog extends BaseDialog {

    private RecyclerView mRecyclerView;
    private TextView mTvCancel;
    private ListAdapter listAdapter;
    /**
     * Read when a row is tapped, not when it is bound, so a setOnItemClickListener call after the
     * dialog is shown changes where later taps go.
     */
    private OnItemClickListener onItemClickListener = null;
    /**
     * Passed to every row at bind time; stays 0 unless the four-argument showDialog has set it.
     */
    private int promotionType;
    private FrameLayout rootLayout;

    private View viewLine;
    private LinearLayout layout;

    public ListDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_list);
        setProperty();
    }

    @Override
    protected void setProperty() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        int titleHeight = DimensionPixelUtil.dip2px(getContext(), 18);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        // Example: if dip2px returns 54 for 18 dp on a display 1920 pixels tall, the window height
        // becomes 1866 pixels; the factor 1 leaves the value unchanged.
        layoutParams.height = 1 * (d.getHeight() - titleHeight);
        layoutParams.width = 1 * d.getWidth();
        dialogWindow.setAttributes(layoutParams);
    }

    @Override
    protected void initView() {
        rootLayout = findViewById(com.solbeno.goodnovel.R.id.rootLayout);
        layout = findViewById(com.solbeno.goodnovel.R.id.layout);
        mRecyclerView = findViewById(com.solbeno.goodnovel.R.id.recyclerView);
        mTvCancel = findViewById(com.solbeno.goodnovel.R.id.tvCancel);
        viewLine = findViewById(R.id.line);
        findViewById(R.id.outView).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void initData() {
        listAdapter = new ListAdapter(getContext());
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(listAdapter);
    }

    /**
     * Only the bottom padding is set, and left, top and right become 0; rootLayout must already
     * have been found by initView.
     */
    public void setPaddingBottom(int paddingBottom) {
        rootLayout.setPadding(0, 0, 0, paddingBottom);
    }

    @Override
    protected void setListener() {
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public void showDialog(List<IconModel> modelList, OnItemClickListener onItemClickListener) {
        // Does nothing at all, not even store the listener, when the list is null or empty, the
        // listener is null, or the dialog is already showing.
        if (!ListUtils.isEmpty(modelList) && onItemClickListener != null && !isShowing()) {
            this.onItemClickListener = onItemClickListener;
            listAdapter.setData(modelList);
            show();
        }
    }

    public void showDialog(List<IconModel> modelList, boolean isNight, int promotionType, OnItemClickListener onItemClickListener) {
        // The promotion type and the night colors are applied before the guard, so they change
        // even when this call does not show the dialog.
        this.promotionType = promotionType;
        if (isNight) {
            viewLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_20_000000));
            layout.setBackgroundResource(R.drawable.shape_dialog_bg_dark);

        } else {
            viewLine.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ffd0d3d8));
            layout.setBackgroundResource(R.drawable.shape_dialog_bg);
        }
        if (!ListUtils.isEmpty(modelList) && onItemClickListener != null && !isShowing()) {
            this.onItemClickListener = onItemClickListener;
            // The adapter's isNight flag picks each row's view type and styling, so it is passed
            // here together with the data that triggers the rebind.
            listAdapter.setData(modelList, isNight);
            show();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public class ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<IconModel> list = null;
        private Context mContext;

        private boolean isNight;

        public ListAdapter(Context context) {
            mContext = context;
            list = new ArrayList<>();
        }


        /**
         * An empty or null list keeps the current rows; otherwise the items are copied into the
         * adapter's own list, so later edits to the caller's list do not appear until the next
         * setData.
         */
        public void setData(List<IconModel> mList) {
            if (!ListUtils.isEmpty(mList)) {
                list.clear();
                list.addAll(mList);
                notifyDataSetChanged();
            }
        }

        public void setData(List<IconModel> mList, boolean isNight) {
            // The flag is stored even when the list is empty and the old rows are kept.
            this.isNight = isNight;
            if (!ListUtils.isEmpty(mList)) {
                list.clear();
                list.addAll(mList);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemViewType(int position) {
            // Night and day rows use separate view types, so a night-styled view is never reused as a day row.
            return isNight ? 1 : 0;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(new IconItemView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            IconModel model = list.get(position);
            ((ItemViewHolder) holder).setData(model, promotionType);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }

        @Override
        public int getItemCount() {
            // list is created in the constructor and is only ever cleared and refilled, so this
            // returns its size, which is 0 when it is empty.
            if (ListUtils.isEmpty(list)) {
                return 0;
            } else {
                return list.size();
            }
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {

            private IconItemView mIconItemView;

            public ItemViewHolder(View itemView) {
                super(itemView);
                // The cast holds because onCreateViewHolder only ever builds IconItemView rows.
                mIconItemView = (IconItemView) itemView;
            }

            public void setData(IconModel model, int type) {
                // A null model leaves the row view as it was last bound.
                if (model != null) {
                   // Night styling is only ever applied here, never removed; such views keep their own view type.
                   if(isNight) {
                       mIconItemView.setNight();
                   }
                    mIconItemView.setData(model.resId, model.msg, type);
                }
            }
        }
    }

    /**
     * position is the row's index in the list last passed to showDialog or setData.
     */
    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

}
