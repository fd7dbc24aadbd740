/*
 * Lets a child panel report reading progress together with the view that produced it.
 */
package reader.goodnovel.widget.panel;

import android.view.View;

public interface ReaderProgressChangeListener {
    void onReaderProgressChange(View view, int duration, int totalDuration, int index, int maxIndex);
}
