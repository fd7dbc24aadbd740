/*
 * Do-nothing PanelListener: every callback ignores its arguments, and both end-block view getters
 * return null. ReaderVerticalPanel.getPanelListener installs one when no listener was set, so
 * panels can call the listener without null checks. A subclass can override only the callbacks it
 * needs.
 */
package reader.goodnovel.widget.panel;

import android.view.View;

import b.a.a.k;

import reader.goodnovel.model.BlockInfo;

/**
 * 阅读器面板回调接口的空实现
 */

public class SimplePanelListener implements PanelListener {


    @Override
    public void onSingleTap(int width, int height, int x, int y) {

    }

    @Override
    public void onTurnBefore() {

    }

    @Override
    public void onTurnAfter() {

    }

    @Override
    public void loadBefore(final k current, boolean needUpdate) {

    }

    @Override
    public void onBeforeNoMore() {

    }

    @Override
    public void loadAfter(final k current, boolean needUpdate) {

    }

    @Override
    public void onAfterNoMore() {

    }

    @Override
    public void onReaderProgressChange(int start, int end, int chapterIndex, int chapterNum) {

    }

    /**
     * Both getters return null here, so code reading them must allow for no view.
     */
    @Override
    public View getChapterHorizontalEndBlockView() {
        return null;
    }

    @Override
    public View getChapterVerticalEndBlockView() {
        return null;
    }

    @Override
    public void onCommentNumClick(k doc, String paragraphId) {

    }

    @Override
    public void onParagraphCheck(k doc, String paragraphId, String state) {

    }

    @Override
    public void onBlockViewBind(View rootView, BlockInfo blockInfo) {

    }
}
