/*
 * Implements a dialog that shows a vertical RecyclerView of banner items with a cancel button.
 * bindViews looks up the views, hooks the outside area to close-style clicks and pads the root
 * above the system bottom bars. setupList needs recyclerView, so it depends on bindViews having
 * run first. adjustWindowSize stretches the window to the full display width and to the display
 * height minus 18dp. The two click sources use DialogClickListener with codes 0 for the outside
 * area and 1 for cancel.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseDialog;

import banner.BannerAdapter;

import handler.BannerItemClickHandler;

import utils.DensityUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;

import listener.DialogClickListener;

public class NewListDialog extends BaseDialog {
    public FrameLayout rootLayout;
    public TextView tvCancel;
    public BannerAdapter adapter;
    public RecyclerView recyclerView;
    public BannerItemClickHandler callback;
    public View divider;
    public static final int DEFAULT_FLAG = 0;
    public NewListDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public final void setupList() {
        // 初始化 RecyclerView 并设置适配器等代码
        adapter = new BannerAdapter(this,getContext());
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }


    @Override
    public final void adjustWindowSize() {
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Leaves an 18dp strip at the top. On a 2400px-high display at density 3 this gives 2400 -
        // 54 = 2346px.
        int top = DensityUtils.dpToPx(getContext(), 18);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        wl.height = display.getHeight() - top;
        wl.width = display.getWidth();
        window.setAttributes(wl);
    }

    @Override
    public final void bindViews() {
        rootLayout = findViewById(R.id.rootLayout);
        LinearLayout contentView = findViewById(R.id.layout);
        recyclerView = findViewById(R.id.recyclerView);
        tvCancel = findViewById(R.id.tvCancel);
        divider = findViewById(R.id.line);

        View outView = findViewById(R.id.outView);
        // Taps on the area outside the content go to the dialog listener with code 0.
        outView.setOnClickListener(new DialogClickListener(this, 0));

        Context context = contextRef.get();
        // Bottom padding applies only when the dialog was opened from a BaseActivity. Other
        // contexts get no padding.
        if(context instanceof BaseActivity) {
            BaseActivity activity = ((BaseActivity) context);
            int marginBottom = ScreenUtils.getBottomInset();
            //API 35 及以上额外加上导航栏高度
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM){
                int bottomHeight = ScreenUtils.getNavigationBarHeight(activity);
                marginBottom = marginBottom + bottomHeight;
                if(rootLayout != null) rootLayout.setPadding(0, 0, 0,marginBottom);

            } else if(activity.navigationBarType == 0 || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (rootLayout != null) rootLayout.setPadding(0,0, 0, marginBottom);
            }

        }
    }

    @Override
    public final void bindListeners() {
        tvCancel.setOnClickListener(new DialogClickListener(this, 1));
    }

}
