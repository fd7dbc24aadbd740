/*
 * Hosts two page panels in one frame and connects them to a DocManager and a RenderManager created
 * here. The shared panelListener turns panel callbacks into document loads, page turns and
 * progress updates on the DocManager, and into events for the outside ReaderListener. mAnimIndex
 * decides which panel is visible and which one getPanel returns, and init sets it from saved
 * settings. Colour, font and layout changes pass straight through to the DocManager.
 */
package reader.goodnovel.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import b.a.a.DocManager;
import b.a.a.ScreenHelper;
import b.a.a.RenderManager;
import com.solbeno.goodnovel.db.entity.Chapter;
import b.a.Logger;
import b.a.DefaultReaderListener;
import b.a.c.ConfigManager;

import com.dz.reader.R;

import reader.goodnovel.listener.ReaderListener;
import reader.goodnovel.model.BlockInfo;
import reader.goodnovel.model.CommentsInfo;
import reader.goodnovel.model.GnFile;
import reader.goodnovel.model.SettingManager;
import reader.goodnovel.widget.panel.PanelListener;
import reader.goodnovel.widget.panel.ReaderHorizontalPanel;
import reader.goodnovel.widget.panel.ReaderPanel;
import reader.goodnovel.widget.panel.ReaderVerticalPanel;

public class ReaderLayout extends FrameLayout implements DzReader {

    /**
     * Zero selects the vertical panel and any other value the horizontal one, both in getPanel and
     * in setAnimStyle.
     */
    private int mAnimIndex; // 记录当前阅读模式
    /**
     * Last non-zero size seen in onSizeChanged, kept so a repeat of the same size does not trigger
     * another resize.
     */
    private int mWidth;
    private int mHeight;

    private ReaderVerticalPanel verticalPanel;
    private ReaderHorizontalPanel horizontalPanel;
    private RenderManager renderManager;
    private DocManager docManager;
    private CommentsInfo commentsInfo;

    /**
     * Supplied by the host through its setter and handed to the panels on request; it stays null
     * until set.
     */
    private View chapterVerticalEndBlockView;

    private View chapterHorizontalEndBlockView;

    /*-------- 配置 --------*/
    private ReaderListener mListener;

    /**
     * One listener is shared by both panels, so each callback behaves the same whichever panel is
     * showing; tap paging acts on whichever panel getPanel currently returns.
     */
    private PanelListener panelListener=new PanelListener() {

        @Override
        public View getChapterHorizontalEndBlockView() {
            return chapterHorizontalEndBlockView;
        }

        @Override
        public View getChapterVerticalEndBlockView() {
            return chapterVerticalEndBlockView;
        }

        @Override
        public void loadAfter(Chapter chapter, boolean isFirst) {
            docManager.loadAfter(chapter,isFirst);
        }

        @Override
        public void loadBefore(Chapter chapter, boolean isLast) {
            docManager.loadBefore(chapter,isLast);
        }

        @Override
        public void onAfterNoMore() {
            Logger.log("没有下一章了");
            getReaderListener().onBookEnd(getDocument());
        }

        @Override
        public void onBeforeNoMore() {
            Logger.log("没有上一章了");
            getReaderListener().onBookStart(getDocument());
        }

        @Override
        public void onBlockViewBind(View view,BlockInfo data) {
            getReaderListener().onBlockViewBind(view,data);
        }

        @Override
        public void onCommentNumClick(Chapter chapter,String paragraphId) {
            getReaderListener().onCommentNumClick(chapter.getChapterId(),paragraphId);
        }

        @Override
        public void onParagraphCheck(Chapter chapter,String paragraphId, String content) {
            getReaderListener().onParagraphCheck(chapter.getChapterId(),paragraphId,content);
        }

        @Override
        public void onReaderProgressChange(int currentChapter, int chapterCount, int currentChapterPage, int totalChapterPage) {
            // Only the chapter index and chapter count reach the DocManager; the page numbers
            // within the chapter are not used here.
            docManager.updateProgress(currentChapter,chapterCount);
            getReaderListener().onReaderProgressChange(getDocument());
        }

        @Override
        public void onSingleTap(int width, int height, int x, int y) {
            // The width is split in thirds: with width 900 the bounds are 300 and 600, so x 100
            // goes back a page, x 700 goes forward, and any x from 300 to 600 inclusive opens the
            // menu.
            int eightWidth = width / 3;
            int thirdWidth = width * 2 / 3;
            if (x < eightWidth) {
                getPanel().showPrePage();
            } else if (x > thirdWidth) {
                getPanel().showNextPage();
            } else {
                getReaderListener().onMenuAreaClick();
            }
        }

        @Override
        public void onTurnAfter() {
            docManager.turnAfter();
        }

        @Override
        public void onTurnBefore() {
            docManager.turnBefore();
        }
    };

    public ReaderLayout(@NonNull Context context) {
        this(context, null);
    }

    public ReaderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // Configuration is set up before inflating, and both panels and both managers must exist
        // before setAnimStyle below.
        ConfigManager.getInstance().init(context);
        LayoutInflater.from(context).inflate(R.layout.view_reader_layout, this, true);
        horizontalPanel = findViewById(R.id.horizontalPanel);
        verticalPanel = findViewById(R.id.verticalPanel);
        docManager = new DocManager(context, this);
        renderManager = new RenderManager(context, this);
        horizontalPanel.setPanelListener(panelListener);
        verticalPanel.setPanelListener(panelListener);
        // Runs last because it changes the visibility of both panels and calls docManager.refresh.
        setAnimStyle(SettingManager.getInstance(context).getAnimStyleIndex());
    }



    @Override
    public CommentsInfo getCommentsInfo() {
        return commentsInfo;
    }

    @Override
    public DocManager getDocManager() {
        return docManager;
    }

    @Override
    public GnFile getDocument() {
        return docManager.getDocument();
    }

    @Override
    public ReaderPanel getPanel() {
        if (mAnimIndex == 0) {
            return verticalPanel;
        }
        return horizontalPanel;
    }

    @Override
    public ReaderListener getReaderListener() {
        // With no listener set, a new DefaultReaderListener is built on each call, so callbacks
        // never meet null but nothing is kept between calls.
        return mListener == null ? new DefaultReaderListener() : mListener;
    }

    @Override
    public RenderManager getRenderManager() {
        return renderManager;
    }

    @Override
    public void goToPercent(float pos) {
        docManager.goToPercent(pos);
    }

    @Override
    public void loadDocument(GnFile document) {
        docManager.loadDocument(document);
    }


    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Zero sizes and a size equal to the last one are skipped; otherwise the screen size is
        // stored first, then the document is resized, and only the vertical panel gets its page
        // padding reset.
        if (w != 0 && h != 0 && (mWidth != w || mHeight != h)) {
            mWidth = w;
            mHeight = h;
            ScreenHelper.getInstance().setSize(getContext(),w, h);
            docManager.resize();
            verticalPanel.resetPagePadding();
        }
    }

    @Override
    public void setAnimStyle(int index) {
        this.mAnimIndex = index;
        // The hidden panel is made INVISIBLE rather than GONE, so it keeps its laid-out size; the
        // document is refreshed after the switch.
        if (index == 0) {
            verticalPanel.setVisibility(View.VISIBLE);
            horizontalPanel.setVisibility(View.INVISIBLE);
        } else {
            verticalPanel.setVisibility(View.INVISIBLE);
            horizontalPanel.setVisibility(View.VISIBLE);
        }
        docManager.refresh(false);
    }

    @Override
    public void setChapterHorizontalEndBlockView(View chapterHorizontalEndBlockView) {
        this.chapterHorizontalEndBlockView = chapterHorizontalEndBlockView;
    }

    @Override
    public void setChapterVerticalEndBlockView(View chapterVerticalEndBlockView) {
        this.chapterVerticalEndBlockView = chapterVerticalEndBlockView;
    }

    @Override
    public void setColorStyle(int colorIndex) {
        boolean nightMode = SettingManager.getInstance(getContext()).getReaderNightMode();
        // Night mode overrides whatever index the caller passes and forces index 3.
        if (nightMode) {
            colorIndex = 3;
        }
        docManager.setColorStyle(colorIndex);
    }



    @Override
    public void setCommentsInfo(CommentsInfo commentsInfo) {
        this.commentsInfo = commentsInfo;
        // The refresh runs after the new data is stored, so getCommentsInfo already returns it
        // during that refresh.
        docManager.refresh(false);
    }

    @Override
    public void setFontSize() {
        docManager.updateFontSize();
    }


    @Override
    public void setFontType() {
        docManager.updateFontType();
    }

    @Override
    public void setLayoutStyle(int layoutIndex) {
        docManager.setLayoutStyle(layoutIndex);
    }

    @Override
    public void setReaderListener(ReaderListener listener) {
        this.mListener = listener;
    }
}
