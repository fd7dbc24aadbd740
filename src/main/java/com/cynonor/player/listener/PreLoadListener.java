/*
 * Single-method callback interface that passes one Chapter entity to its implementer.
 */
package com.cynonor.player.listener;

import com.solbeno.goodnovel.db.entity.Chapter;

public interface PreLoadListener {

    void onChapterPreload(Chapter chapter);
}
