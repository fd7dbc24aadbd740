/*
 * Opens a bottom sheet that lists genre filters in a four-column grid. bindData hands the list and
 * the selected index to the adapter. A tap on a different index than the stored selection reports
 * that index to the listener, and any tap that is not a fast double tap dismisses the sheet. The
 * close icon only dismisses.
 */
package com.solbeno.goodnovel.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.GenresDialogAdapter;
import com.solbeno.goodnovel.model.CategoryFilterBean;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class GenresFilterBottomDialog extends BottomSheetDialog {
    private Context mContext;
    private GenresDialogAdapter mAdapter;
    private RecyclerView mRecyclerView;
    /**
     * Index of the filter currently in use; tapping that same cell dismisses without calling the
     * listener.
     */
    private int selectPos;
    private onItemClickListener listener;

    public GenresFilterBottomDialog(@NonNull Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_genres_list, null);
        ImageView close = view.findViewById(R.id.close);
        TextViewUtils.setSTIXStyle(view.findViewById(R.id.title));
        mAdapter = new GenresDialogAdapter(mContext);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 4);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mAdapter);
        // The sheet's content height and its peek height are both the screen height minus 50dp
        // converted to pixels, so it opens at that full height.
        int peekHeight = DeviceUtils.getHeightReturnInt() - DimensionPixelUtil.dip2px(getContext(), 50);
        setContentView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, peekHeight));
        getBehavior().setPeekHeight(peekHeight);

        // Clearing the background of the Material sheet container lets the inflated layout's own
        // background show at the edges.
        View bottomSheet = getWindow().findViewById(R.id.design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.color.transparent);
        close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mAdapter.setClickListener(index -> {
            // A fast second tap returns before dismiss(), so it neither reports an index nor
            // closes the sheet.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            if (null != listener && index != selectPos) {
                listener.itemLick(index);
            }
            dismiss();
        });
    }

    /**
     * Stores the selection for the tap check and gives the same index to the adapter along with
     * the list and online flag.
     */
    public void bindData(List<CategoryFilterBean> dataList, boolean online, int selectPos) {
        this.selectPos = selectPos;
        mAdapter.addItems(dataList, online, selectPos);
    }

    /**
     * Changes only the index used by the tap check; the adapter is not told about it.
     */
    public void updateSelectPos(int selectPos) {
        this.selectPos = selectPos;
    }

    @Override
    public void show() {
        super.show();
    }

    public void setClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the index of the newly chosen filter.
     */
    public interface onItemClickListener {
        public void itemLick(int index);
    }
}
