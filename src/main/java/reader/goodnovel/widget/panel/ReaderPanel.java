package reader.goodnovel.widget.panel;

import b.a.a.k;

/**
 * A null doc in bindAfterDoc or bindBeforeDoc means there is no chapter that way, so no-more is
 * reported instead of a turn.
 */
public interface ReaderPanel {
    /**
     * 向后翻页
     * doc 为 null 时翻不到下一页
     */
    void bindAfterDoc(k doc, boolean animate);

    /**
     * 向前翻页
     * doc 为 null 时翻不到前一页
     */
    void bindBeforeDoc(k doc, boolean animate);

    /**
     * 绑定当前章节
     */
    void bindCurrentDoc(k doc);

    /**
     * 下一页
     */
    void showNextPage();

    /**
     * 上一页
     */
    void showPrePage();
}
