/*
 * Declares the callbacks a comic reader uses to track when an XoFile opens and closes, to find
 * text blocks inside a rectangle, to fetch or create a file by book and chapter id, to seek to a
 * position, and to refresh or release a file.
 */
package com.solbeno.goodnovel.ui.reader.comic.listener;

import android.graphics.RectF;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

/**
 * <pre>
 *     desc   : 阅读器绘制 图片回调
 * </pre>
 */
public interface ComicReaderListener {
    void onFileOpened(XoFile file);

    void onFileClosed(XoFile file);

    void release();

    /**
     * 文件在指定矩形范围生成的文字块
     */
    ArrayList<BlockInfo> collectBlocksInRect(XoFile file, RectF rect);

    /**
     * 查找文件在指定矩形范围生成的文字块
     */
    ArrayList<BlockInfo> findBlocksInRect(XoFile file, RectF rect);

    /**
     * 获取文件对象
     */
    XoFile getFile(String bookId, String chapterId);

    /**
     * 跳转至指定阅读位置
     */
    void seekTo(XoFile file, int position);

    void refreshFile(XoFile file);

    XoFile createFile(String bookId, String chapterId);
}
