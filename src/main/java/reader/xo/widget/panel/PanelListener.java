/*
 * Callbacks a reader panel sends to its host: building and binding custom block-annotation views,
 * and reporting screen taps, paragraph and comment-count taps, and reading progress.
 */
package reader.xo.widget.panel;

import android.view.View;

import reader.pager.control.ReadPage;
import reader.xo.model.BlockInfo;

public interface PanelListener {

    /**
     * 通过自定义view，用作块注释
     * */
    View getBlockView(BlockInfo blockInfo, int position);
    /**
     * 通过响应函数，用于修改自定义块注释
     * */
    void onBlockViewBind(View blockView, BlockInfo blockInfo);
    /**
     * 点击屏幕响应
     * */
    void onSingleTap(int width, int height, int x, int y);
    /**
     * 点击段落响应
     * */
    void onParagraphCheck(ReadPage readPage, String pCode, String contentId);
    /**
     * 点击批注
     * */
    void onCommentNumClick(ReadPage readPage, String pCode, String contentId);

    /**
     * The horizontal panel never calls this.
     */
    void onReaderProgressChange(int i, int cur, int max, int progress);
}
