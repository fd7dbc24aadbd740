/*
 * Provides a pull-down header for a SmartRefreshLayout, built the same way as the footer: a
 * LinearLayout around one centered TextView that shows the previous-chapter string during a drag.
 * All constructors chain into the three-argument one, which creates the label. Only onMoving
 * touches the label; the other callbacks do nothing or return constants.
 */
package reader.goodnovel.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.reader.R;
import com.tormedex.reader.util.ConvertUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class PanelHeader extends LinearLayout implements RefreshHeader {
    /**
     * Assigned once in initView during construction, so later callbacks can use it without a null
     * check.
     */
    private TextView textView;

    public PanelHeader(Context context) {
        this(context, 0, null);
    }

    public PanelHeader(Context context, int height) {
        this(context, height, null);
    }

    public PanelHeader(Context context, @Nullable AttributeSet attrs) {
        this(context, 0, attrs);
    }

    public PanelHeader(Context context, int height, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, height);
    }

    private void initView(Context context, int height) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        // Alpha byte 0x70 is 112 of 255, making the label a translucent black.
        textView.setTextColor(0x70000000);

        // 0 means fill the header's height; any other value is passed through ConvertUtils.dp2px,
        // so 48 becomes 48 dp instead of 48 raw pixels.
        height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ConvertUtils.dp2px(context, height);
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }


    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With Translate the header moves together with the content while it is pulled.
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // The label changes only during an active drag and is never reset afterwards, so the last
        // text remains visible.
        if(isDragging) {
            textView.setText(R.string.reader_chapter_pre);
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Zero means no delay before the layout finishes the refresh.
        return 0;
    }


    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }


    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
