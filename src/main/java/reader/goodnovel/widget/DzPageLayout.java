/*
 * A FrameLayout for the horizontal panel that holds one full-size DzPageView. On pages whose i_2
 * is set, it also overlays the listener's chapter end-block view at a position taken from that
 * data. bindData forwards the page first, then moves the shared block view into this layout,
 * detaching it from any earlier parent. Because a view has one parent, at most one page layout
 * holds it at a time.
 */
package reader.goodnovel.widget;

import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import b.a.a.k;
import b.a.a.l;
import b.a.a.m;
import b.a.a.n;

import reader.goodnovel.widget.panel.ReaderHorizontalPanel;

public class DzPageLayout extends FrameLayout {
    private ReaderHorizontalPanel mPanel;
    private DzPageView pageView;
    private View attachedEndBlockView;

    public DzPageLayout(ReaderHorizontalPanel panel) {
        this(panel, null);
    }

    public DzPageLayout(ReaderHorizontalPanel panel, @Nullable AttributeSet attrs) {
        super(panel.getContext(), attrs);
        initView(panel);
    }

    private void initView(ReaderHorizontalPanel panel) {
        mPanel = panel;
        pageView = new DzPageView(panel);
        addView(pageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void bindData(k doc, n page) {
        pageView.bindData(doc, page);

        View blockView = mPanel.getPanelListener().getChapterHorizontalEndBlockView();
        // Without a block view from the listener nothing else happens, and a block view attached
        // earlier is not removed.
        if (blockView == null) return;
        m blockData = page.i_2;
        if (blockData == null) {
            if (attachedEndBlockView != null) {
                removeView(attachedEndBlockView);
                attachedEndBlockView = null;
            }
        } else {
            // A view can have only one parent, so the block view is pulled from another page
            // before it is added here.
            if (blockView.getParent() != null) {
                ((ViewGroup) (blockView.getParent())).removeView(blockView);
            }
            // The width comes from l.b().h() and the height from the data's e. topMargin is a +
            // b_3, so a = 1200 and b_3 = 40 place the view 1240 px down.
            int blockWidth = l.b().h();
            LayoutParams lp = (LayoutParams) blockView.getLayoutParams();
            if (lp == null) {
                lp = new LayoutParams(blockWidth, (int) blockData.e);
            } else {
                lp.width = blockWidth;
                lp.height = (int) blockData.e;
            }
            lp.topMargin = (int) (blockData.a + blockData.b_3);
            // onBlockViewBind is called with the view and the data's k only after the view is
            // attached.
            addView(blockView, lp);
            attachedEndBlockView = blockView;

            //触发章节尾部视图绑定事件监听
            mPanel.getPanelListener().onBlockViewBind(blockView, blockData.k);
        }
    }

}
