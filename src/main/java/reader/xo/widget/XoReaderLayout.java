/*
 * The reader's root view: it owns a ChapterManager2 and two reading panels, vertical and
 * horizontal, and shows one of them depending on the stored animation style. Construction loads
 * typefaces, inflates both panels, creates the manager, applies layout, color, font and animation
 * settings from ReaderConfig, and finally wires both panels to the shared panelListener and
 * manager. The manager is activated in onSizeChanged once the view has a non-zero size, right
 * after that size is passed to LayoutManager. Panel events flow through panelListener to the app's
 * ReaderListener, and the reset methods push updated settings back into the manager.
 */
package reader.xo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import reader.pager.EmptyReaderListener;
import reader.pager.R;
import reader.pager.control.ChapterManager2;
import reader.pager.control.LayoutManager;
import reader.pager.control.ReadPage;
import reader.pager.control.TextMetrics;
import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;
import reader.xo.render.PageRenderer;
import reader.pager.control.ReaderTheme;
import reader.xo.widget.panel.PanelListener;
import reader.xo.widget.panel.ReaderPanel;
import reader.xo.widget.panel.XoReaderHorizontalPanel;
import reader.xo.widget.panel.XoReaderVerticalPanel;

public class XoReaderLayout extends FrameLayout implements XoReader {
    private ChapterManager2 docManager;
    private ReaderConfig readerConfig;
    private int mWidth, mHeight;
    private int mAnimIndex;
    private XoReaderHorizontalPanel horizontalPanel;
    private XoReaderVerticalPanel verticalPanel;
    private CommentsInfo commentsInfo;
    private ReaderListener mListener;

    public XoReaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public XoReaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        PageRenderer.getInstance().loadTypefaces(context);
        LayoutInflater.from(context).inflate(R.layout.view_reader_layout, this, true);

        horizontalPanel = findViewById(R.id.horizontalPanel);
        verticalPanel = findViewById(R.id.verticalPanel);

        // The manager receives this layout as its host; it must exist before the reset calls
        // below, which all write into it.
        docManager = new ChapterManager2(context, this);
        readerConfig = ReaderConfig.getInstance();

        //设置排版风格
        resetLayoutStyle();
        //设置配色风格
        resetColorStyle();
        //设置字体
        resetFontType();
        //设置动画风格
        resetAnimStyle();

        // panelListener is a field initializer, so it is already set when the constructor body
        // calls init.
        horizontalPanel.setPanelListener(panelListener);
        horizontalPanel.setDocManager(docManager);

        verticalPanel.setPanelListener(panelListener);
        verticalPanel.setDocManager(docManager);
    }

    /**
     * Translates panel events into ReaderListener calls and handles tap navigation itself; every
     * method fetches the listener through getReaderListener, so an unset listener falls back to an
     * EmptyReaderListener.
     */
    private PanelListener panelListener = new PanelListener() {

        @Override
        public View getBlockView(BlockInfo blockInfo, int readMode) {
            return getReaderListener().getBlockView(blockInfo, readMode);
        }

        @Override
        public void onBlockViewBind(View blockView, BlockInfo blockInfo) {
            getReaderListener().onBlockViewBind(blockView, blockInfo);
        }

        @Override
        public void onCommentNumClick(ReadPage document, String clzjId, String blockText) {
            // The listener gets document.snapshot() rather than the live ReadPage.
            getReaderListener().onCommentNumClick(document.snapshot(), clzjId, blockText);
        }

        @Override
        public void onParagraphCheck(ReadPage document, String blockId, String blockText) {
            getReaderListener().onParagraphCheck(document.snapshot(), blockId, blockText);
        }

        @Override
        public void onReaderProgressChange(int chapterId, int pageIndex, int pageCounts, int chapterNumber) {
            // The position is stored in the manager before the listener is notified, and the
            // listener then receives the manager's current file.
            docManager.setPosition(chapterId, pageIndex);
            getReaderListener().onReaderProgressChange(getDocument());
        }

        @Override
        public void onSingleTap(int width, int height, int x, int y) {
            // The width splits into thirds: with width 1080, xMin is 360 and xMax is 720, so x 100
            // pages back, x 800 pages forward, and x 360 through 720 opens the menu, both bounds
            // inclusive.
            int xMin = width / 3;
            int xMax = width * 2 / 3;
            if (x < xMin) {
                getPanel().showPrePage();
            } else if (x > xMax) {
                getPanel().showNextPage();
            } else {
                getReaderListener().onMenuAreaClick();
            }
        }
    };

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes and unchanged sizes are ignored, so the manager is reactivated only when the
        // dimensions really change, right after LayoutManager learns them.
        if (w != 0 && h != 0) {
            if (mWidth != w || mHeight != h) {
                mWidth = w;
                mHeight = h;
                LayoutManager.getInstance().setViewSize(getContext(), w, h);
                //激活文档管理
                docManager.activate();
                verticalPanel.resetPagePadding();
            }
        }
    }

    @Override
    public ReaderPanel getPanel() {
        // Animation index 0 selects the vertical panel; any other value selects the horizontal
        // one, matching the visibility set in resetAnimStyle.
        return mAnimIndex == 0 ? verticalPanel : horizontalPanel;
    }

    @Override
    public XoFile getDocument() {
        return docManager.getCurrentFile();
    }

    @Override
    public CommentsInfo getCommentsInfo() {
        return commentsInfo;
    }

    @Override
    public ReaderListener getReaderListener() {
        // Never returns null: without a listener a fresh EmptyReaderListener is created on each
        // call.
        return mListener != null ? mListener : new EmptyReaderListener();
    }

    @Override
    public void setCommentsInfo(CommentsInfo commentsInfo) {
        this.commentsInfo = commentsInfo;
        // Redisplays the current position after the new comment data is stored.
        docManager.showCurrent(false);
    }

    @Override
    public void setReaderListener(ReaderListener listener) {
        this.mListener = listener;
    }

    @Override
    public void loadDocument(XoFile document) {
        docManager.setFile(document, true);
    }

    @Override
    public void goToPercent(float percent) {
        docManager.seekToPercent(percent);
    }

    @Override
    public void resetLayoutStyle() {
        int fontSize = readerConfig.getFontSize();
        int layoutStyleIndex = readerConfig.getLayoutStyleIndex();
        // Font size and layout style feed a single TextMetrics, which is why resetFontSize simply
        // reruns this method.
        TextMetrics ts = TextMetrics.create(getContext(), fontSize, layoutStyleIndex);
        docManager.setStyle(ts);
    }

    @Override
    public void resetColorStyle() {
        int colorStyleIndex = readerConfig.getColorStyleIndex();
        // Night mode overrides the stored color style with index 3.
        if (readerConfig.getReaderNightMode())
            colorStyleIndex = 3;
        ReaderTheme theme = ReaderTheme.create(getContext(), colorStyleIndex);
        docManager.setTheme(theme);
    }

    @Override
    public void resetFontType() {
        int fontTypeIndex = readerConfig.getFontTypeIndex();
        docManager.onSettingsChanged(fontTypeIndex);
    }

    @Override
    public void resetFontSize() {
        resetLayoutStyle();
    }

    @Override
    public void resetAnimStyle() {
        // The hidden panel is made INVISIBLE rather than GONE, so it keeps its laid-out size; the
        // manager then redisplays the current position.
        mAnimIndex = readerConfig.getAnimStyleIndex();
        if (mAnimIndex == 0) {
            verticalPanel.setVisibility(VISIBLE);
            horizontalPanel.setVisibility(INVISIBLE);
        } else {
            verticalPanel.setVisibility(INVISIBLE);
            horizontalPanel.setVisibility(VISIBLE);
        }
        docManager.showCurrent(false);
    }
}
