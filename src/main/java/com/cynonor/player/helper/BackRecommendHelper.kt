/*
 * Keeps at most one recommend view, either a bottom or a center variant, in a single field and
 * routes show, dismiss and remove calls to it after a type check. Showing a new view removes the
 * previous one first, and showing null brings the stored one back.
 */
package com.cynonor.player.helper

import com.cynonor.player.widget.RecommendBookBottomView
import com.cynonor.player.widget.RecommendBookCenterView

object BackRecommendHelper {
    /**
     * Typed Any so it can hold either view class; a value of any other type is stored, but no call
     * reaches it.
     */
    private var recommendView: Any? = null

    /**
     * Only hides the stored view and keeps it, so a later showRecommend(null) can bring it back.
     */
    fun dismissRecommend() {
        if (recommendView is RecommendBookBottomView) {
            (recommendView as RecommendBookBottomView).dismiss()
        } else if (recommendView is RecommendBookCenterView) {
            (recommendView as RecommendBookCenterView).dismiss()
        }
    }

    /**
     * With null and a stored view, it only re-shows that view. Otherwise the old view is removed,
     * the new one is shown, and the new one is stored even when it is null.
     */
    fun showRecommend(view: Any?) {
        if (view == null && recommendView != null) {
            if (recommendView is RecommendBookBottomView) {
                (recommendView as RecommendBookBottomView).show()
            } else if (recommendView is RecommendBookCenterView) {
                (recommendView as RecommendBookCenterView).show()
            }
            return
        }
        removeRecommend()
        if (view is RecommendBookBottomView) {
            view.show()
        } else if (view is RecommendBookCenterView) {
            view.show()
        }
        recommendView = view
    }

    fun removeRecommend() {
        if (recommendView is RecommendBookBottomView) {
            (recommendView as RecommendBookBottomView).remove()
        } else if (recommendView is RecommendBookCenterView) {
            (recommendView as RecommendBookCenterView).remove()
        }
        recommendView = null
    }

}
