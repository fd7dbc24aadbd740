package reader.goodnovel.widget.slide;

import b.a.a.k;

/**
 * Callbacks used by SlideLayout and ReaderPagingAdapter. When a bind method returns false, the
 * page springs back and the matching NoMore callback is called.
 */
public interface SlideListener {
    /**
     * 绑定上一页数据
     * @param viewHolder 上一页ViewHolder
     */
    boolean bindDataBefore(SlideViewHolder viewHolder);

    /**
     * 绑定下一页数据
     * @param viewHolder 下一页ViewHolder
     */
    boolean bindDataAfter(SlideViewHolder viewHolder);

    /**
     * 单击手势监听
     * @param x x起始
     * @param y y起始
     */
    void onSingleTap(int w, int h, int x, int y);

    /**
     * 上一页生效
     */
    void onTurnBefore();

    /**
     * 下一页生效
     */
    void onTurnAfter();

    /**
     * 上一页预计加载
     */
    void preLoadBefore(k doc);

    /**
     * 下一页预加载
     */
    void preLoadAfter(k doc);

    /**
     * 上一页没有内容
     */
    void onBeforeNoMore();

    /**
     * 下一页没有内容
     */
    void onAfterNoMore();
}
