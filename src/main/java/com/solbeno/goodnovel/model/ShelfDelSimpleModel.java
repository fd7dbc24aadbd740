/*
 * Holds the shelf entries chosen for deletion, each with a book id and a numeric id, plus a count.
 * getBookIds and getIds flatten the entries into fresh lists, and getInfosSize counts them.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.solbeno.goodnovel.utils.ListUtils;

/**
 * @description 保存所有选中的书的bookId
 */
public class ShelfDelSimpleModel implements Serializable {
    private static final long serialVersionUID = 7867468901532413029L;

    public int cnt;
    public List<ShelfDelSimpleVo> infos;

    /**
     * Builds a new list on each call, so callers may change it freely; when ListUtils reports
     * infos empty, the result is an empty list, not null.
     */
    public List<String> getBookIds() {
        List<String> mData = new ArrayList<>();
        if ((ListUtils.isNotEmpty(infos))) {
            for (ShelfDelSimpleVo info : infos) {
                mData.add(info.bookId);
            }
        }
        return mData;
    }

    /**
     * Same walk as getBookIds; an entry whose id is null adds null to the result.
     */
    public List<Long> getIds() {
        List<Long> mData = new ArrayList<>();
        if ((ListUtils.isNotEmpty(infos))) {
            for (ShelfDelSimpleVo info : infos) {
                mData.add(info.id);
            }
        }
        return mData;
    }

    /**
     * Returns 0 whenever ListUtils.isEmpty reports true, so size() is only called past that check.
     */
    public int getInfosSize() {
        if ((ListUtils.isEmpty(infos))) {
            return 0;
        }
        return infos.size();
    }

    public static class ShelfDelSimpleVo implements Serializable {

        private static final long serialVersionUID = 2784525493084404661L;

        public String bookId;
        public Long id;
    }
}
