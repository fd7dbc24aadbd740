/*
 * Callbacks through which the reader panels hand chapter loading, taps, progress reports and
 * end-of-chapter views to their host.
 */
package reader.goodnovel.widget.panel;

import android.view.View;

import b.a.a.k;

import reader.goodnovel.model.BlockInfo;

public interface PanelListener {
    /**
     * 上一页请求加载另一章节
     */
    void loadBefore(k doc, boolean animate);

    /**
     * 下一页请求加载另一章节
     */
    void loadAfter(k doc, boolean animate);

    /**
     * 上一章节没有更多了
     */
    void onBeforeNoMore();

    /**
     * 下一章节没有更多了
     */
    void onAfterNoMore();

    /**
     * 单纯的点击
     */
    void onSingleTap(int width, int height, int x, int y);

    /**
     * 段落点击
     */
    void onParagraphCheck(k doc, String para, String content);

    /**
     * 点击书评数量
     */
    void onCommentNumClick(k doc, String para);

    /**
     * ReaderHorizontalPanel forwards only currentPanel's values here, and in bindCurrentDoc it
     * raises totalDuration to at least duration.
     */
    void onReaderProgressChange(int duration, int totalDuration, int index, int maxIndex);

    void onBlockViewBind(View view, BlockInfo blockInfo);

    /**
     * 上一章节
     */
    void onTurnBefore();

    /**
     * 下一章节
     */
    void onTurnAfter();

    /**
     * May return null, which leaves the vertical block row empty. A non-null view is moved into
     * whichever block row is being bound.
     */
    View getChapterVerticalEndBlockView();

    View getChapterHorizontalEndBlockView();
}
