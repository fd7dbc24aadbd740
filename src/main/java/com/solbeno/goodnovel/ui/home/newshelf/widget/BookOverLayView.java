/*
 * Shows a dimmed full-screen overlay over the shelf that highlights one book, using a list-style
 * or grid-style item to match the shelf's current mode from SpData.isShelfList. A caller first
 * hands over the book with show(), which sets hasBook and pendingShow, and the overlay appears
 * only when showOverlay() runs with both flags set. Each show() allows one display, because
 * showOverlay() clears pendingShow and hide() clears both flags. Clicking the book opens the comic
 * or text reader, logs the click and notifies the listener. Clicking anywhere else closes the
 * overlay. stopShowShelf and stepToReaderView carry state that callers set or read between these
 * steps.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.lib.http.model.BaseEntity;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.databinding.ViewBookOverlayLayoutBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.log.SensorLog;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.net.RequestApiLib;
import com.solbeno.goodnovel.ui.home.MainActivity;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ScreenUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.HashMap;

/**
 * 书架上的书籍引导浮层view
 */
public class BookOverLayView extends ConstraintLayout {
    /**
     * Inflated into this view by initView and holds both the list and grid containers. Only one of
     * them is made visible at a time.
     */
    public ViewBookOverlayLayoutBinding binding;
    /**
     * Set by show(). Both book click handlers return without opening anything while it is null.
     */
    public Book book;
    //每个item的宽度
    public int itemWidth;
    //每个item 之间的 间距
    public int itemSpacing;
    //控件距离顶部的高度；
    public int topMargin = 0;

    /**
     * Set to true by show() and cleared by hide(). showOverlay() does nothing unless it is true.
     */
    public boolean hasBook = false;
    /**
     * Consumed by showOverlay(), which sets it to false before scheduling the display, so a
     * repeated call shows nothing until show() runs again.
     */
    public boolean pendingShow = false;
    /**
     * Turned to false when a book click opens the reader while a listener is set. reset() turns it
     * back to true. Callers read it through getStepToReaderView().
     */
    public boolean stepToReaderView = true;

    /**
     * Checked inside the scheduled runnable, not before scheduling, so setting it between
     * showOverlay() and the runnable still blocks the display.
     */
    public boolean stopShowShelf = false;

    /**
     * When null, a book click still opens the reader, but the overlay is not hidden and
     * stepToReaderView keeps its value.
     */
    public BookOverLayViewListener listener;


    public BookOverLayView(@NonNull Context context) {
        super(context);
        initView();
    }

    public BookOverLayView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public BookOverLayView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public boolean getStepToReaderView(){
        return stepToReaderView;
    }

    public final void initView() {
        // The context must be an Activity, or this cast throws. The default offset is the status
        // bar height plus 60dp, and setOperationData recomputes it later.
        topMargin = ScreenUtils.getStatusBarHeight((Activity) getContext()) + DimensionPixelUtil.dip2px(getContext(), 60);
        // Attaching to this view makes the layout's children direct children of this
        // ConstraintLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_book_overlay_layout, this, true);
        setBackgroundColor(getResources().getColor(R.color.color_80000000));
        bindClickListeners();

        // Must run before applyTopMargin, because in grid mode that method passes itemWidth and
        // itemSpacing to the grid item view.
        updateItemSize();
        applyTopMargin();

        TextViewUtils.setPopBoldStyle(binding.tvBookViewGridText);
        TextViewUtils.setPopBoldStyle(binding.tvBookViewListText);
    }


    public final void bindClickListeners() {
        // 全屏点击关闭
        this.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClose();
                }
                hide();
                HashMap<String, Object> param = new HashMap<>();
                GnLog.getInstance().logClick("sjmc", "sjmcgb", null, param);
                SensorLog.getInstance().shelfOverLayerClick("sjmcgb", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.llBookViewGrid.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // With no book there is nothing to open. Only the analytics tracking runs.
                if (null == book) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // bookType 2 goes to the comic reader. Every other type goes to the text reader
                // with the "sjmc" source.
                if (book.bookType == 2) {
                    JumpPageUtils.openReaderComicAndKeepGHInfo((BaseActivity) getContext(), book.bookId);
                } else {
                    JumpPageUtils.openReaderAndKeepGHInfo((BaseActivity) getContext(), book.bookId, "sjmc");
                }
                HashMap<String, Object> param = new HashMap<>();
                param.put("bookId", book.getBookId());
                GnLog.getInstance().logClick("sjmc", "sjmcdjsj", null, param);
                SensorLog.getInstance().shelfOverLayerClick("sjmcdjsj", book.getBookId());
                // Only with a listener set does the click mark stepToReaderView false, notify
                // onReadBook and close the overlay.
                if (null != listener) {
                    setStepToReaderView(false);
                    listener.onReadBook();
                    hide();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The list item behaves exactly like the grid item above.
        binding.llBookViewList.setOnClickListener(new OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                if (null == book) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (book.bookType == 2) {
                    JumpPageUtils.openReaderComicAndKeepGHInfo((BaseActivity) getContext(), book.bookId);
                } else {
                    JumpPageUtils.openReaderAndKeepGHInfo((BaseActivity) getContext(), book.bookId, "sjmc");
                }
                HashMap<String, Object> param = new HashMap<>();
                param.put("bookId", book.getBookId());
                GnLog.getInstance().logClick("sjmc", "sjmcdjsj", null, param);
                SensorLog.getInstance().shelfOverLayerClick("sjmcdjsj", book.getBookId());
                if (null != listener) {
                    setStepToReaderView(false);
                    listener.onReadBook();
                    hide();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Sends the same exposure event to both loggers with empty parameters.
     */
    public final void logOverlayEvent(String event) {
        HashMap<String, Object> param = new HashMap<>();
        GnLog.getInstance().logExposure(event, param);
        SensorLog.getInstance().shelfOverLayer(event);
    }

    /**
     * Clears only stopShowShelf and stepToReaderView. A pending book set by show() is kept.
     */
    public void reset() {
        stopShowShelf = false;
        setStepToReaderView(true);
    }

    /**
     * If the shelf is not visible, the book stays pending and the caller must invoke showOverlay()
     * later. The "sjmcmz" exposure is logged only when pendingShow is true.
     */
    public void show(Book book, boolean pendingShow, boolean isShelfVisible) {
        this.book = book;
        this.pendingShow = pendingShow;
        hasBook = true;
        if (pendingShow) {
            logOverlayEvent("sjmcmz");
        }
        if (isShelfVisible) {
            showOverlay();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only the stored sizes change here. They reach the grid item view the next time
        // applyTopMargin runs.
        updateItemSize();
    }


    public final void applyTopMargin() {
        // The shelf mode is read at call time, so only the container for the current mode receives
        // the new margin.
        if (SpData.isShelfList()) {
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) binding.llBookViewList.getLayoutParams();
            params.topMargin = topMargin;
            binding.llBookViewList.setLayoutParams(params);
        } else {
            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) binding.llBookViewGrid.getLayoutParams();
            params.topMargin = topMargin;
            binding.llBookViewGrid.setLayoutParams(params);

            binding.mNewBookGridItemView.setItemSize(this.itemWidth, this.itemSpacing);
        }
    }

    /**
     * 横竖横切换时更新item的尺寸；
     */
    public void updateItemSize() {
        // Example with assumed device values: for width 1080, itemSpacing 21 and 3dp = 9px, the
        // result is 360 - 63 - 9 = 288px.
        int width = DeviceUtils.getWidthReturnInt();
        this.itemSpacing = DimensionPixelUtil.getDisValue(7);
        this.itemWidth = width / 3;
        this.itemWidth = this.itemWidth
                - itemSpacing * 3
                - DimensionPixelUtil.dip2px(Global.getApplication(), 3);

    }


    public void showOverlay() {
        if (null == book) {
            return;
        }
        // Both flags are required, so a call after hide() or a second call after one display
        // returns here.
        if (!hasBook || !pendingShow) {
            return;
        }
        pendingShow = false;
        // The display work runs through GnSchedulers.main. Because stopShowShelf is checked
        // inside, the display can still be cancelled after this point.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (stopShowShelf) {
                    return;
                }

                // Hides all six views first, so that only the set for the current mode ends up
                // visible.
                binding.llBookViewList.setVisibility(GONE);
                binding.imgBookViewListArrow.setVisibility(GONE);
                binding.tvBookViewListText.setVisibility(GONE);
                binding.llBookViewGrid.setVisibility(GONE);
                binding.imgBookViewGridArrow.setVisibility(GONE);
                binding.tvBookViewGridText.setVisibility(GONE);

                if (SpData.isShelfList()) {
                    binding.mNewBookListItemView.bindData(book, 1);
                    binding.llBookViewList.setVisibility(VISIBLE);
                    binding.imgBookViewListArrow.setVisibility(VISIBLE);
                    binding.tvBookViewListText.setVisibility(VISIBLE);
                } else {
                    binding.mNewBookGridItemView.bindData(book, 1);
                    binding.llBookViewGrid.setVisibility(VISIBLE);
                    binding.imgBookViewGridArrow.setVisibility(VISIBLE);
                    binding.tvBookViewGridText.setVisibility(VISIBLE);
                }

                // 通知外部展示成功
                if (null != listener) {
                    // The overlay becomes visible only when a listener exists, the view is GONE,
                    // and the context, which must be a MainActivity, allows it. The exposure log
                    // and the server report happen only on that transition.
                    listener.onShow();
                    if (getVisibility() == GONE) {
                        if (((MainActivity) getContext()).canShowShelfOverlay()) {
                            setVisibility(View.VISIBLE);
                            logOverlayEvent("sjmclq");
                            requestOverlayData();
                        }
                    }
                }

            }
        });
    }

    /**
     * Adds extra dp to the base offset by level: 1 adds 77, 2 adds 78, 3 adds 83 and 4 adds 104.
     * Any other level keeps the base. Example at density 3 with a 72px status bar and level 3: 72
     * + 180 + 249 = 501px.
     */
    public void setOperationData(int operationLevel) {
        topMargin = ScreenUtils.getStatusBarHeight((Activity) getContext()) + DimensionPixelUtil.dip2px(getContext(), 60);
        if (operationLevel == 3) {
            topMargin += DimensionPixelUtil.dip2px(getContext(), 83);
        } else if (operationLevel == 1) {
            topMargin += DimensionPixelUtil.dip2px(getContext(), 77);
        } else if (operationLevel == 2) {
            topMargin += DimensionPixelUtil.dip2px(getContext(), 78);
        } else if (operationLevel == 4) {
            topMargin += DimensionPixelUtil.dip2px(getContext(), 104);
        }
        applyTopMargin();
    }

    /**
     * Hides the overlay whichever value is passed. Passing false only re-allows later displays.
     */
    public void setStopShowShelfBooKShow(boolean b) {
        stopShowShelf = b;
        hide();
    }

    /**
     * Clearing both flags means showOverlay() returns early until show() is called again. The GONE
     * visibility is what the scheduled runnable checks before it shows the overlay.
     */
    public void hide() {
        hasBook = false;
        pendingShow = false;
        setVisibility(View.GONE);
    }


    public final void requestOverlayData() {
        // Reports the display to the server. Neither callback changes any view state.
        RequestApiLib.getInstance().reportShelfOverlay(new BaseObserver<BaseEntity>() {
            @Override
            public void onNetError(int code, String message) {

            }

            @Override
            public void onNetSuccess(BaseEntity baseEntity) {

            }
        });
    }

    public void setBookOverLayViewListener(BookOverLayViewListener listener) {
        this.listener = listener;
    }

    public void setStepToReaderView(boolean step) {
        stepToReaderView = step;
    }

    /**
     * onShow fires after the item is bound and before the visibility check. onReadBook fires after
     * the reader is opened. onClose fires before hide() on a background tap.
     */
    public interface BookOverLayViewListener {
        void onReadBook();

        void onClose();

        void onShow();
    }
}
