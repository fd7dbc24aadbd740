/*
 * Abstract dialog base that passes null to BaseDialog; subclasses must implement dismiss.
 */
package com.cynonor.player.ui.dialog;

import com.solbeno.goodnovel.base.BaseDialog;

public abstract class PBRecommendBottomDialog extends BaseDialog {
    protected PBRecommendBottomDialog() {
        super(null);
    }

    @Override
    public abstract void dismiss();
}
