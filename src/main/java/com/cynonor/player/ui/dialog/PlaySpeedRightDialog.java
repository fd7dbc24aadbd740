/*
 * Full-screen, immersive dialog that lists the same six speeds fastest first, with adapter flag 1
 * and insets taken from dimension resources. It reuses PlaySpeedDialog's listener type and row
 * spacing. Picking a row tells the listener and logs a speed event, but it does not dismiss the
 * dialog. The dialog closes only through the outer view or the close icon. Each of these dismisses
 * it and logs a "close" event through closeAndReport.
 */
package com.cynonor.player.ui.dialog;

import android.view.View;
import android.view.ViewGroup;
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
import com.solbeno.goodnovel.databinding.DialogPlaySpeedRightLayoutBinding;

import java.util.ArrayList;

import com.solbeno.goodnovel.log.NRTrackLog;

public class PlaySpeedRightDialog extends BaseDialog {

    public final String bookId;

    public final long chapterId;

    public final float currentSpeed;

    /**
     * Raw list that the constructor fills with the six speeds from 2.0x down to 0.5x.
     */
    public final ArrayList speedTypes;

    public static final int DEFAULT_FLAG = 0;

    public final DialogPlaySpeedRightLayoutBinding binding;

    public SpeedAdapter speedAdapter;

    public PlaySpeedDialog.PlaySpeedListener listener;

    public PlaySpeedRightDialog(Activity context, final float speed, String bookId, long chapterId) {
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
        // Inflated in the constructor, so the binding exists before any lifecycle callback runs.
        binding = DialogPlaySpeedRightLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    public void initData() {
        // Relies on initView having created speedAdapter; a speed of 0 shows as 1.0x.
        speedAdapter.setSpeed((currentSpeed == 0) ? 1.0F : currentSpeed);
        speedAdapter.setSpeedTypes(speedTypes);
    }

    @Override
    public void initView() {
        speedAdapter = new SpeedAdapter(getContext(), 1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        // Rows get 16dp side insets and an 8dp gap, read from resources rather than converted in
        // code.
        binding.recyclerView.addItemDecoration(PlaySpeedDialog.spacing(getContext().getResources().getDimensionPixelSize(R.dimen.dp_16),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_16),
                getContext().getResources().getDimensionPixelSize(R.dimen.dp_8)));
        binding.recyclerView.setAdapter(speedAdapter);
    }

    @Override
    public void setListener() {
        // Both the outer view and the close icon route through closeAndReport, so every close is
        // logged.
        binding.viewClick.setOnClickListener(v -> closeAndReport());
        binding.imgClose.setOnClickListener(v -> closeAndReport());
        if (null != speedAdapter) {
            // The dialog stays open after a pick; the caller decides whether to dismiss it.
            speedAdapter.setClickListener(speedType -> {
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
            dialogWindow.setLayout( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialogWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            View decorView = dialogWindow.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            dialogWindow.setBackgroundDrawableResource(R.color.transparent);
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Dismisses first and then logs. The picked speed is reported as 0 because the user chose
     * nothing, and the opening speed is sent alongside it.
     */
    public void closeAndReport() {
        dismiss();
        float speedCurrent = currentSpeed;
        NRTrackLog.playerSpeedTc("2", 1, bookId, chapterId, "close", 0, speedCurrent);
    }

}
