package com.solbeno.goodnovel.utils;

import java.util.Collection;

public class ListUtils {

    /** True for a null or empty collection. */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /** True for a position that points at no item (RecyclerView.NO_POSITION or any other negative). */
    public static boolean isInvalidIndex(int index) {
        return index < 0;
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }
}
