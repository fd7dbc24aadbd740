/*
 * Provides a pull-up footer for a SmartRefreshLayout: a LinearLayout holding one centered TextView
 * that shows the next-chapter string while the user drags. Every constructor leads into the
 * three-argument one, which builds the text view once. onMoving is the only callback that changes
 * the label; the remaining callbacks are empty or return fixed values.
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
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class PanelFooter extends LinearLayout implements RefreshFooter {
    private TextView textView;

    public PanelFooter(Context context) {
        this(context, 0, null);
    }

    public PanelFooter(Context context, int height) {
        this(context, height, null);
    }

    public PanelFooter(Context context, @Nullable AttributeSet attrs) {
        this(context, 0, attrs);
    }

    /**
     * A height of 0, which the shorter constructors pass, makes the label fill the footer. Any
     * other value goes through ConvertUtils.dp2px first, so 40 is read as 40 dp rather than 40
     * pixels.
     */
    public PanelFooter(Context context, int height, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, height);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Reports true without storing the flag or changing the label.
        return true;
    }

    private void initView(Context context, int height) {
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        // ARGB color with alpha 0x70, which is 112 of 255, giving black at roughly 44 percent
        // opacity.
        textView.setTextColor(0x70000000);

        height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ConvertUtils.dp2px(context, height);
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }


    @NonNull
    @Override
    public View getView() {
        // The footer is its own view, so the refresh layout places this LinearLayout directly.
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide in together with the content.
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
        // The text is set only while the finger is down and is never cleared, so it stays on
        // screen after release.
        if(isDragging) {
            textView.setText(R.string.reader_chapter_next);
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
        // Returning zero asks the layout to finish without an extra delay.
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
