/*
 * Runnable queued by loadReadRecordsAsync; it reads shelf IDs through findShelfBookIdLimit20 and
 * requests page pageNumber with page size 20, reading pageNumber when it runs, not when it is
 * built.
 */
package com.solbeno.goodnovel.viewmodels.newshelf;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.net.RequestApiLib;

import java.util.List;

public class ReadRecordsTask implements Runnable {

    /**
     * Public so ReadRecordsObserver can read them.
     */
    public final boolean postBusEvent;
    public final NewViewedViewModel viewedViewModel;

    public ReadRecordsTask(NewViewedViewModel viewedViewModel, boolean postBusEvent) {
        this.viewedViewModel = viewedViewModel;
        this.postBusEvent = postBusEvent;
    }

    @Override
    public void run() {
        List<String> myShelfBookIds = DBUtils.getBookInstance().findShelfBookIdLimit20();
        RequestApiLib.getInstance().getReadRecords(viewedViewModel.pageNumber, 20, myShelfBookIds, new ReadRecordsObserver(this));
    }
}
