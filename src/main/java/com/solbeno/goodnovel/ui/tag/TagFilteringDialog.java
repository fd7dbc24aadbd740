/*
 * Bottom-anchored filter dialog. initViews looks up the list and four buttons, initRecyclerView
 * attaches a vertical TagFilterAdapter, and initListeners gives every button a FilterClickListener
 * told apart by an integer code. setupWindow pins the window to the bottom at full screen width
 * and full height. On Android 15 and later it also attaches an insets listener to the bottom bar.
 * dismiss drops the context and callback references held in the fields.
 */
package com.solbeno.goodnovel.ui.tag;

import a2.FilterCallback;

import android.content.Context;
import android.graphics.Insets;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseDialog;

import cv.FilterClickListener;
import cv.InsetsListener;

import gs.TagFilterAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import ts.WebViewManager;

import com.solbeno.goodnovel.utils.ScreenUtils;

/**
 * Tags filtering dialog
 * 标签筛选弹窗
 */
public class TagFilteringDialog extends BaseDialog {

    public static final int DEFAULT_CODE = 0;
    public RecyclerView recyclerView;
    public ImageView closeImage;
    public TextView clearText;
    public TextView confirmText;
    public ImageView closeButton;
    public TagFilterAdapter adapter;
    public FilterCallback callback;
    public Context context;
    public LinkedHashMap selectedFilters;
    public long lastClickTime = 0L;

    public TagFilteringDialog(Context context , int themeResId) {
        super(context, themeResId);
    }

    @Override
    public final void initViews() {
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        closeImage = (ImageView) findViewById(R.id.imgClose);
        clearText = (TextView) findViewById(R.id.tvClear);
        confirmText = (TextView) findViewById(R.id.tvConfirm);
        closeButton = (ImageView) findViewById(R.id.close);
    }

    @Override
    public final void initRecyclerView() {
        // The adapter starts with an empty, non-null list, and its listener is a WebViewManager
        // built with this dialog and code 5.
        adapter = new TagFilterAdapter();
        adapter.dataList = new ArrayList<>();
        adapter.listener = new WebViewManager(this, 5);

        // A vertical LinearLayoutManager is set before the adapter, so rows lay out top to bottom
        // as soon as data arrives.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initListeners() {
        // Codes 0 to 3 map the close image, clear text, confirm text and close button to one
        // listener class; the code is the only thing that tells them apart.
        closeImage.setOnClickListener(new FilterClickListener(this ,DEFAULT_CODE));
        clearText.setOnClickListener(new FilterClickListener(this ,1));
        confirmText.setOnClickListener(new FilterClickListener(this ,2));
        closeButton.setOnClickListener(new FilterClickListener(this ,3));
    }

    @Override
    public final void setupWindow() {
        Window window = getWindow();
        if (window != null) {
            // 1. 设置底部对齐
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attrs = window.getAttributes();
            // Width comes from ScreenUtils for this window and height is MATCH_PARENT, so the
            // window spans the screen while the gravity set above keeps it bottom-aligned.
            attrs.width = ScreenUtils.getScreenWidth(window);
            attrs.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attrs);
        }

        // 2. Handle bottom navigation bar for Android 15+ (SDK 35+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // Runs only on API 35 and later and only if the layout has linBottom;
            // requestApplyInsets asks for a fresh insets pass so the newly set InsetsListener is
            // called without waiting for the next system change.
            View linBottom = findViewById(R.id.linBottom);
            if (linBottom != null) {
                linBottom.setOnApplyWindowInsetsListener(new InsetsListener());
                linBottom.requestApplyInsets();
            }
        }
    }

    /**
     * Calculates and applies bottom padding based on window insets for edge-to-edge display.
     * 根据窗口插入量计算并应用底部内边距，以适配全屏沉浸式显示。
     */
    @RequiresApi(api = Build.VERSION_CODES.R)
    public static WindowInsets applyBottomInsets(View v, WindowInsets insets) {
        // Get system bars (navigation/gesture bar) insets
        // 获取系统栏（如底部导航/手势条）的内边距
        Insets systemBars = insets.getInsets(WindowInsets.Type.systemBars());

        // Apply padding to bottom area, pushing content up from the gesture bar
        // 给底部区域添加内边距，将内容顶起避免被导航栏遮挡
        v.setPadding(0, 0, 0, systemBars.bottom);

        // Return CONSUMED to prevent insets from being passed further down the view tree
        // 返回 CONSUMED 表示该 Insets 已被消费处理，不再向下传递
        return WindowInsets.CONSUMED;
    }


    @Override
    public final void dismiss() {
        // super.dismiss runs first, then context and callback are set to null, so anything reading
        // callback after dismiss sees null.
        super.dismiss();
        context = null;
        callback = null;
    }
}
