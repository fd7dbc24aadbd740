package com.solbeno.goodnovel.view.discretescrollview.transform;

import android.view.View;

/**
 * Transforms scrolled items, for example by applying scaling.
 */
public interface DiscreteScrollItemTransformer {

    /**
     * Called to transform an item according to its position.
     *
     * @param item the view of the item
     * @param position the position of the view relative to the current one
     */
    void transformItem(View item, float position);
}
