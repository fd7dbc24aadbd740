package com.cynonor.player.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.config.PlaySpeedType;
import com.cynonor.player.ui.home.VideoPlayerActivity;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogPlaySpeedLayoutBinding;

import decoration.SpacingItemDecoration;

import java.util.ArrayList;

import density.DensityUtils;

import adapter.PlaySpeedAdapter;

import com.solbeno.goodnovel.utils.ScreenUtils;

import listener.PlaySpeedListener;

import tracker.EventTracker2;

/**
 * Bottom speed picker; choosing a speed notifies listener and reports a speed event.
 */
public class PlaySpeedDialog extends BaseDialog {

    public final String bookId;

    public final long chapterId;

    public final float currentSpeed;

    public final ArrayList speedTypes;

    public static final int DEFAULT_FLAG = 0;

    public final DialogPlaySpeedLayoutBinding binding;

    public PlaySpeedAdapter speedAdapter;

    public PlaySpeedListener listener;

    /**
     * The list runs from 2.0x down to 0.5x, and this order becomes the row order.
     */
    public PlaySpeedDialog(VideoPlayerActivity context, final float speed, String bookId, long chapterId) {
        super(context);
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.currentSpeed = speed;
        speedTypes = new ArrayList();
        speedTypes.add(PlaySpeedType.SPEED_2_0_X);
        speedTypes.add(PlaySpeedType.SPEED_1_5_X);
        speedTypes.add(PlaySpeedType.SPEED_1_2_5_X);
        speedTypes.add(PlaySpeedType.SPEED_1_0_X);
        speedTypes.add(PlaySpeedType.SPEED_0_75_X);
        speedTypes.add(PlaySpeedType.SPEED_0_5_X);
        binding = DialogPlaySpeedLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Needs speedAdapter, which initView creates, so initView must run first.
     */
    @Override
    public void initData() {
        // A speed of 0 selects the 1.0x row; any other value is used as given, even if no row
        // matches it.
        speedAdapter.selectedSpeed = (currentSpeed == 0) ? 1.0F : currentSpeed;
        // Refills the adapter's own list in place, then redraws every row.
        ArrayList speedList = speedAdapter.speedList;
        speedList.clear();
        speedList.addAll(speedTypes);
        speedAdapter.notifyDataSetChanged();
    }

    @Override
    public void initView() {
        // This dialog passes DEFAULT_FLAG, 0; PlaySpeedRightDialog passes 1 to the same adapter.
        speedAdapter = new PlaySpeedAdapter(getContext(), DEFAULT_FLAG);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Item spacing of 12, 12 and 8 dp, converted to pixels for this screen density.
        binding.recyclerView.addItemDecoration(new SpacingItemDecoration(DensityUtils.dip2px(getContext(), 12),
                DensityUtils.dip2px(getContext(), 12),
                DensityUtils.dip2px(getContext(), 8)));
        binding.recyclerView.setAdapter(speedAdapter);
    }

    @Override
    public void setListener() {
        binding.imgClose.setOnClickListener(v -> dismiss());
        if (null != speedAdapter) {
            speedAdapter.onItemClickListener = new PlaySpeedListener() {
                @Override
                public void onSpeedChange(PlaySpeedType speedType) {
                    // listener is called even for a null speed; only the report is skipped.
                    if (listener != null) {
                        listener.onSpeedChange(speedType);
                    }
                    if (speedType != null) {
                        // Reports the chosen speed beside the speed the dialog opened with, not
                        // any speed picked since.
                        EventTracker2.reportSpeedEvent("2", 1, bookId, chapterId, "play speed", speedType.getSpeed(), currentSpeed);
                    }
                }

                @Override
                public void onMainClick(boolean isBack) {
                    dismiss();
                    // A back close reports 0 as the current speed; any other close reports the
                    // opening speed.
                    float speedCurrent = isBack ? 0 : currentSpeed;
                    EventTracker2.reportSpeedEvent("2", 1, bookId, chapterId, "close", 0, speedCurrent);
                }
            };
        }
    }

    @Override
    public void initWindow() {
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = ScreenUtils.getWindowWidth(dialogWindow);
            dialogWindow.setAttributes(layoutParams);
        }
    }
}
