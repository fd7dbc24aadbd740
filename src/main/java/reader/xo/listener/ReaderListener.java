/*
 * Callback contract between the reader and its host. The host is told of errors, loading, opening,
 * start, end, progress, paragraph checks, comment-number clicks and menu-area clicks. It also
 * supplies values back: decryptFile strings, paragraph keys, converted text, next and previous
 * documents by cache directory and file name, and BlockInfo items for page, top, end and empty
 * slots along with the Views bound to them.
 */
package reader.xo.listener;

import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

public interface ReaderListener {

    void onError(int errorCode);

    void onBookLoading(XoFile prepareFile);

    void onBookOpen(XoFile xoFile, int openAction);

    void onBookStart(XoFile xoFile);

    void onBookEnd(XoFile xoFile);

    void onParagraphCheck(XoFile xoFile, String titleId, String paragraphId);

    String decryptFile(XoFile xoFile);

    String getParagraphKey(XoFile xoFile, String fileName);

    BlockInfo getPageBlockInfo(XoFile xoFile, RectF r, int available);

    ArrayList<BlockInfo> getTopBlockInfo(XoFile xoFile, RectF r);

    ArrayList<BlockInfo> getEndBlockInfo(XoFile xoFile, RectF r);

    BlockInfo getEmptyBlockInfo(XoFile xoFile);

    View getBlockView(BlockInfo blockInfo, int orientation);

    void onBlockViewBind(View blockView, BlockInfo blockInfo);

    void onCommentNumClick(XoFile xoFile, String key, String labelId);

    String onConvertText(String text);

    XoFile getNextDoc(String cacheDir, String fileName);

    XoFile getPreDoc(String cacheDir, String fileName);

    void onReaderProgressChange(XoFile xoFile);

    void onMenuAreaClick();
}
