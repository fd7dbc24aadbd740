/*
 * A SmartRefresh footer made of one centered TextView, sitting at the trailing edge of the content
 * in a horizontal refresh layout. It moves with the content while dragged and does nothing on
 * drag, state or colour callbacks, since every such method is empty. All the work happens in
 * construction: each constructor leads into the four-argument one, which builds the text view at
 * the requested height.
 */
package reader.xo.widget.panel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import reader.xo.util.ConvertUtils;

public class PanelFooter extends LinearLayout implements RefreshFooter {


    private TextView textView;

    /**
     * The inflation constructor passes height 0, so the text view fills the footer's height.
     */
    public PanelFooter(Context context, @Nullable AttributeSet attrs) {
        this(context,0,attrs);
    }

    public PanelFooter(Context context) {
        this(context, 0);
    }

    public PanelFooter(Context context, int height) {
        this(context,height, null);
    }

    /**
     * Every other constructor ends here; attrs go to LinearLayout before the child view is built.
     */
    public PanelFooter(Context context, int height, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView(context, height);
    }

    private void initView(Context context, int height) {
        this.textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        // ARGB black with alpha 0x70, so the text is partly transparent.
        textView.setTextColor(0x70000000);
        // 0 means match the parent's height, otherwise the height is in dp
        height = height == 0 ? ViewGroup.LayoutParams.MATCH_PARENT : ConvertUtils.dp2px(context, height);
        // A height of 32 passes through dp2px, giving 64 px at density 2.0.
        addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer slide in with the content rather than stay fixed behind it.
        return SpinnerStyle.Translate;
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // Returning 0 asks the layout to close the footer with no extra delay.
        return 0;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int extendHeight) {

    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returns true although no view changes, so the call is reported as handled.
        return true;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }
}
