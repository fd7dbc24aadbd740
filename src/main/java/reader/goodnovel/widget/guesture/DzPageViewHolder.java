/*
 * Pairs a page view with its view type, which DzPageAdapter uses as the reuse cache key.
 */
package reader.goodnovel.widget.guesture;

import android.view.View;

/**
 * Description:翻页viewholder
 */
public class DzPageViewHolder {

    public View itemView;
    public int viewType;

    public DzPageViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
