package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;

import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.view.StoreAlgorithmTopView;

/**
 * The "more" link of a store section, shared by the section components.
 */
final class SectionMoreLinks {

    private SectionMoreLinks() {
    }

    /**
     * Opens the section's own target when the section has one; nothing otherwise.
     */
    static void openMore(Context context, SectionInfo sectionInfo, LogInfo logInfo) {
        if (sectionInfo == null || !sectionInfo.isMore()) {
            return;
        }
        JumpPageUtils.storeCommonClick(context, sectionInfo.getActionType(), sectionInfo.getAction(), sectionInfo.getAction(),
                sectionInfo.getChannelId() + "", sectionInfo.getColumnId() + "", null, logInfo);
    }

    /**
     * A title bar listener whose "more" runs onMore (as the store's other sections do). These
     * layouts have no batch switch, so "switch" does nothing.
     */
    static StoreAlgorithmTopView.StoreAlgorithmTopListener titleListener(Runnable onMore) {
        return new StoreAlgorithmTopView.StoreAlgorithmTopListener() {
            @Override
            public void onMoreClick() {
                onMore.run();
            }

            @Override
            public void onSwitchClick() {
            }
        };
    }
}
