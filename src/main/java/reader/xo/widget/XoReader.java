/*
 * Public control surface of the reader widget: document loading and seeking, listener and comment
 * data, and re-applying stored style settings after they change.
 */
package reader.xo.widget;

import reader.xo.listener.ReaderListener;
import reader.xo.model.CommentsInfo;
import reader.xo.model.XoFile;
import reader.xo.widget.panel.ReaderPanel;

public interface XoReader {

    ReaderPanel getPanel();

    XoFile getDocument();

    CommentsInfo getCommentsInfo();

    ReaderListener getReaderListener();

    void setCommentsInfo(CommentsInfo commentsInfo);

    void setReaderListener(ReaderListener listener);

    void loadDocument(XoFile document);

    void goToPercent(float percent);

    void resetLayoutStyle();

    void resetColorStyle();

    void resetFontType();

    void resetFontSize();

    void resetAnimStyle();

    void setBackgroundColor(int imgRes);
}
