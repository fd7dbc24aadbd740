/*
 * Implements every ReaderListener callback as a no-op so a subclass can override only the ones it
 * needs: void callbacks do nothing, onConvertText passes the text through, and every other method
 * returns null.
 */
package reader.pager;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import reader.xo.listener.ReaderListener;
import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

public class EmptyReaderListener implements ReaderListener {
    /**
     * Returns the input string itself, so text is shown without conversion.
     */
    @Override
    public String onConvertText(String text) {
        return text;
    }

    @Override
    public void onMenuAreaClick() {

    }

    @Override
    public void onBookStart(XoFile currentFile) {

    }

    @Override
    public void onBookLoading(XoFile file) {

    }

    /**
     * Both chapter lookups return null for any token and chapter id, so this listener supplies no
     * neighboring chapter.
     */
    @Override
    public XoFile getNextDoc(String accessToken, String chapterId) {
        return null;
    }

    @Override
    public XoFile getPreDoc(String accessToken, String chapterId) {
        return null;
    }

    @Override
    public BlockInfo getEmptyBlockInfo(XoFile file) {
        return null;
    }

    /**
     * Returns null rather than an empty list.
     */
    @Override
    public ArrayList<BlockInfo> getTopBlockInfo(XoFile file, RectF boxRect) {
        return null;
    }

    @Override
    public ArrayList<BlockInfo> getEndBlockInfo(XoFile file, RectF boxRect) {
        return null;
    }

    @Override
    public BlockInfo getPageBlockInfo(XoFile file, RectF boxRect, int pageIndex) {
        return null;
    }

    /**
     * Error codes are ignored.
     */
    @Override
    public void onError(int code) {

    }

    @Override
    public void onParagraphCheck(XoFile xoFile, String paragraphKey, String localText) {

    }

    @Override
    public void onCommentNumClick(XoFile xoFile, String paragraphKey, String commentNum) {

    }

    @Override
    public void onReaderProgressChange(XoFile file) {

    }

    /**
     * Returns no view for any block type.
     */
    @Override
    public View getBlockView(BlockInfo info, int viewType) {
        return null;
    }

    @Override
    public void onBlockViewBind(View view, BlockInfo info) {

    }

    @Override
    public void onBookOpen(XoFile doc, int charCount) {

    }

    @Override
    public void onBookEnd(XoFile currentFile) {

    }

    @Override
    public String getParagraphKey(XoFile xoFile, String text) {
        return null;
    }

    /**
     * Returns null instead of file contents for every file.
     */
    @Override
    public String decryptFile(XoFile file) {
        return null;
    }
}
