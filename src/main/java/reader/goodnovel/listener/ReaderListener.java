/*
 * Callbacks a reader reports to and queries for data. It reports book lifecycle events (open with
 * an index, parse, start, progress, end), page turns with page number and count, and error codes.
 * It pulls neighbouring chapters as GnFile, ad layout for a page index, converted display text,
 * paragraph keys and chapter-end block info. It also hands over views to bind for blocks.
 */
package reader.goodnovel.listener;

import android.view.View;

import reader.goodnovel.model.AdInfo;
import reader.goodnovel.model.BlockInfo;
import reader.goodnovel.model.GnFile;

public interface ReaderListener
{
    // 打开书籍
    void onBookOpen(GnFile nowFile, int index);

    // 书籍解析中
    void onBookParse(GnFile nowFile);

    // 阅读已开始
    void onBookStart(GnFile nowFile);

    // 上一章
    GnFile getPreDoc();

    // 获取下一章
    GnFile getNextDoc();

    // 进度改变
    void onReaderProgressChange(GnFile nowFile);

    // 翻到上一页
    void onTurnPrePage(int pageNo, int pageCount);

    // 翻到下一页
    void onTurnNextPage(int pageNo, int pageCount);

    // 阅读已结束
    void onBookEnd(GnFile nowFile);

    // 出错
    void onError(int error);

    // 页面排版
    AdInfo onLayoutPage(int currentIndex);

    // 文字转换
    String onConvertText(String text);

    // 段落检查
    void onParagraphCheck(GnFile file, String id, String value);

    // 段评数点击
    void onCommentNumClick(GnFile fileInfo, String numText);

    // 块视图绑定
    void onBlockViewBind(View blockView, BlockInfo blockInfo);

    // 获取段落键
    String getParagraphKey(GnFile fileInfo, String numText);

    // 获取章末块信息
    BlockInfo getChapterEndBlockInfo(GnFile fileInfo);

    /**
     * Receives no position or file, so the receiver gets no context about where the tap landed.
     */
    void onMenuAreaClick();
}
