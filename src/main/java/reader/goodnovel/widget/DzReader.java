/*
 * Declares the reader's control surface. It covers loading and exposing a GnFile, exposing the
 * document and render managers and the panel, and registering a ReaderListener. It also takes
 * chapter-end block views for vertical and horizontal modes and applies animation, layout, color,
 * font and background settings. Finally, it jumps to a percentage and sets or returns chapter
 * comment info.
 */
package reader.goodnovel.widget;

import android.view.View;

import b.a.a.h;
import b.a.a.s;

import reader.goodnovel.listener.ReaderListener;
import reader.goodnovel.model.CommentsInfo;
import reader.goodnovel.model.GnFile;
import reader.goodnovel.widget.panel.ReaderPanel;

/**
 * DzReader
 * 小说阅读器接口
 */
public interface DzReader {

    /**
     * 加载显示小说
     *
     * @param document 文档资源
     */
    void loadDocument(GnFile document);

    /**
     * 当前所阅读的文档对象
     */
    GnFile getDocument();

    /**
     * 获取当前文档管理器
     */
    h getDocManager();

    /**
     * 获取当前使用的渲染器
     */
    s getRenderManager();

    /**
     * 返回当前阅读的文档类型的Panel控制view
     */
    ReaderPanel getPanel();

    /**
     * 设置阅读器事件监听对象
     */
    void setReaderListener(ReaderListener listener);

    /**
     * Getter paired with setReaderListener; the interface leaves it to implementations what this
     * returns before a listener is set.
     */
    ReaderListener getReaderListener();

    /**
     * 设置垂直滚动样式阅读时到达底部的ui添加
     */
    void setChapterVerticalEndBlockView(View blockView);

    /**
     * 设置水平分页滚动样式阅读是到达底部的ui添加
     */
    void setChapterHorizontalEndBlockView(View blockView);

    /**
     * 设置阅读器的页面动画效果
     */
    void setAnimStyle(int animMode);

    /**
     * 设置阅读器的内边距、行间距等排版样式
     */
    void setLayoutStyle(int layoutMode);

    /**
     * 设置阅读器背景色样式
     */
    void setColorStyle(int colorMode);

    /**
     * 设置字体大小
     */
    void setFontSize();

    /**
     * 设置字体样式
     */
    void setFontType();

    /**
     * 设置背景色
     */
    void setBackgroundColor(int bgColor);

    /**
     * 阅读器跳转到指定的进度
     * @param progress 百分比进度
     */
    void goToPercent(float progress);

    /**
     * 设置章评数据
     */
    void setCommentsInfo(CommentsInfo info);

    /**
     * 返回当前阅读器的章评信息
     * @return 章评信息
     */
    CommentsInfo getCommentsInfo();
}
