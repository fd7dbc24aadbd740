/*
 * A page container that layers listener-supplied views for block lines over the drawn text of one
 * page. XoPageView is added once at construction and fills the frame. Each bindData rebinds it,
 * clears every other child, then adds one view per block line, placed by the block's top within
 * the page. The ReaderPanel listener both supplies those views and is told after each is attached,
 * so it can fill them with the block's data.
 */
package reader.xo.widget;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import reader.pager.control.LayoutLine;
import reader.pager.control.LayoutManager;
import reader.pager.control.Page;
import reader.pager.control.ReadPage;
import reader.xo.model.BlockInfo;
import reader.xo.widget.panel.ReaderPanel;

public class XoPageLayout extends XoFrameLayout {

    private XoPageView pageView;

    public XoPageLayout(@NonNull ReaderPanel panel) {
        this(panel, null);
    }

    public XoPageLayout(@NonNull ReaderPanel panel, @Nullable AttributeSet attrs) {
        super(panel, attrs);
        initView(panel);
    }

    private void initView(ReaderPanel panel) {
        pageView = new XoPageView(panel);
        addView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void bindData(ReadPage document, Page page) {
        pageView.bindData(document, page);
        // Children are collected first and removed afterwards, because removing inside the index
        // loop would shift the indexes and skip views.
        List<View> removeLineViews = new ArrayList<>();
        final int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View child = getChildAt(index);
            if (child != pageView) {
                removeLineViews.add(child);
            }
        }
        for (View yxLine : removeLineViews) {
            removeView(yxLine);
        }
        for (LayoutLine line : page.lines) {
            if (!line.isBlockLine()) {
                continue;
            }
            BlockInfo blockInfo = (BlockInfo) line;
            View blockView = mPanel.getPanelListener().getBlockView(blockInfo, 1);
            if (blockView == null) continue;
            // A reused view may still sit in another layout; addView throws if the child already
            // has a parent, so it is detached first.
            if (blockView.getParent() != null) {
                ((ViewGroup) blockView.getParent()).removeView(blockView);
            }
            int lineWidth = LayoutManager.getInstance().getViewWidth();
            // Existing params must be FrameLayout params for this cast; width is the layout width
            // from LayoutManager and height the block's content height, truncated to int.
            LayoutParams layoutParams = (LayoutParams) blockView.getLayoutParams();
            if (layoutParams == null) {
                layoutParams = new LayoutParams(lineWidth,
                        (int) blockInfo.getContentHeight());
            } else {
                layoutParams.width = lineWidth;
                layoutParams.height = (int) blockInfo.getContentHeight();
            }
            layoutParams.topMargin = (int) (blockInfo.getEffectTopInPage());
            addView(blockView, layoutParams);
            mPanel.getPanelListener().onBlockViewBind(blockView, blockInfo);
        }
        requestLayout();
    }
}
