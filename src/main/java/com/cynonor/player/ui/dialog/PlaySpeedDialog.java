/*
 * Bottom-anchored dialog that shows the six speeds in a vertical RecyclerView, fastest first. The
 * binding is inflated in the constructor. initView creates the adapter and list, initData hands
 * the adapter the current speed and the list, and setListener wires the row clicks. Picking a row
 * tells the listener and records a tracking event carrying both the new speed and the speed the
 * dialog opened with.
 */
package com.cynonor.player.ui.dialog;

import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.config.PlaySpeedType;
import android.app.Activity;
import android.graphics.Rect;

import com.cynonor.player.adapter.SpeedAdapter;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;
import com.solbeno.goodnovel.databinding.DialogPlaySpeedLayoutBinding;

import java.util.ArrayList;

import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ScreenUtils;

import com.solbeno.goodnovel.log.NRTrackLog;

public class PlaySpeedDialog extends BaseDialog {

    /** Told the speed the user picked. */
    public interface PlaySpeedListener {
        void onSpeedChange(PlaySpeedType speedType);
    }

    /**
     * Rows of a vertical list: start and end insets on every row, and a gap below every row but
     * the last.
     */
    static RecyclerView.ItemDecoration spacing(final int start, final int end, final int between) {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, android.view.View view, RecyclerView parent, RecyclerView.State state) {
                outRect.left = start;
                outRect.right = end;
                int position = parent.getChildAdapterPosition(view);
                RecyclerView.Adapter adapter = parent.getAdapter();
                // With no adapter, or with the last row, the bottom gap is 0, so the list never
                // ends in empty space.
                outRect.bottom = (adapter != null && position < adapter.getItemCount() - 1) ? between : 0;
            }
        };
    }

    public final String bookId;

    public final long chapterId;

    /**
     * The speed passed in when the dialog opened; it does not change when a row is picked.
     */
    public final float currentSpeed;

    /**
     * Raw list that the constructor fills with the six speeds from 2.0x down to 0.5x.
     */
    public final ArrayList speedTypes;

    public static final int DEFAULT_FLAG = 0;

    public final DialogPlaySpeedLayoutBinding binding;

    public SpeedAdapter speedAdapter;

    public PlaySpeedListener listener;

    public PlaySpeedDialog(Activity context, final float speed, String bookId, long chapterId) {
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
        // Inflated here rather than in onCreate, so the binding is usable as soon as the
        // constructor returns.
        binding = DialogPlaySpeedLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // speedAdapter is created in initView, so initView must have run first. A speed of 0 is
        // treated as 1.0, so an unset speed starts at 1.0x.
        speedAdapter.setSpeed((currentSpeed == 0) ? 1.0F : currentSpeed);
        speedAdapter.setSpeedTypes(speedTypes);
    }

    @Override
    public void initView() {
        // Flag 0 picks this adapter's mode for the bottom sheet; the right-side dialog passes 1.
        speedAdapter = new SpeedAdapter(getContext(), DEFAULT_FLAG);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Rows get 12dp side insets and an 8dp gap between them, converted to pixels for the
        // current screen.
        binding.recyclerView.addItemDecoration(spacing(DimensionPixelUtil.dip2px(getContext(), 12),
                DimensionPixelUtil.dip2px(getContext(), 12),
                DimensionPixelUtil.dip2px(getContext(), 8)));
        binding.recyclerView.setAdapter(speedAdapter);
    }

    @Override
    public void setListener() {
        binding.imgClose.setOnClickListener(v -> dismiss());
        // The click listener can only attach once initView has created the adapter.
        if (null != speedAdapter) {
            speedAdapter.setClickListener(speedType -> {
                // The listener is optional. The tracking call below still runs when it is absent,
                // and a null speedType still reaches the listener.
                if (listener != null) {
                    listener.onSpeedChange(speedType);
                }
                if (speedType != null) {
                    NRTrackLog.playerSpeedTc("2", 1, bookId, chapterId, "play speed", speedType.getSpeed(), currentSpeed);
                }
            });
        }
    }

    @Override
    public void setProperty() {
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
