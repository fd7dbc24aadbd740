/*
 * Pairs a page view with the view type the adapter uses to cache holders.
 */
package reader.xo.widget.guesture;

import android.view.View;

public class XoPageViewHolder {
    public View itemView;
    public int viewType;

    public XoPageViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
