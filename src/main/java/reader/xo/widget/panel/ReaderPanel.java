/*
 * Contract for a reading panel: the host binds one chapter's pages, adds or drops chapters at
 * either end, steps pages and wires in a ChapterManager2 and a PanelListener.
 */
package reader.xo.widget.panel;

import android.content.Context;

import reader.pager.control.ChapterManager2;
import reader.pager.control.ReadPage;

public interface ReaderPanel {

    void resetRefreshLayout();

    void bindCurrentDoc(ReadPage readPage);

    void appendDocToLast(ReadPage readPage);

    void appendDocToFirst(ReadPage readPage);

    void removeFirst(ReadPage readPage);

    void removeLast(ReadPage readPage);

    void showNextPage();

    void showPrePage();

    void notifyPosChanged();

    Context getViewContext();

    void notifyDataSetChanged();

    /**
     * XoReaderHorizontalPanel ignores chapterId and uses the page value as a list index.
     */
    void setCurrentPos(int chapterId, int pagePosInChapter);

    void setDocManager(ChapterManager2 docManager);

    void setPanelListener(PanelListener listener);

    PanelListener getPanelListener();
}
