/*
 * No-op PanelListener, so a host can override only the callbacks it needs; XoReaderHorizontalPanel
 * falls back to it when no listener is set.
 */
package reader.xo.widget.panel;

import android.view.View;

import reader.pager.control.ReadPage;
import reader.xo.model.BlockInfo;

public class SimplePanelListener implements PanelListener {


    @Override
    public View getBlockView(BlockInfo blockInfo, int position) {
        // null means no custom block view is supplied for this block.
        return null;
    }

    @Override
    public void onBlockViewBind(View blockView, BlockInfo blockInfo) {

    }

    @Override
    public void onSingleTap(int width, int height, int x, int y) {

    }


    @Override
    public void onParagraphCheck(ReadPage readPage, String pCode, String contentId) {

    }

    @Override
    public void onCommentNumClick(ReadPage readPage, String pCode, String contentId) {

    }

    @Override
    public void onReaderProgressChange(int i, int cur, int max, int progress) {

    }
}
