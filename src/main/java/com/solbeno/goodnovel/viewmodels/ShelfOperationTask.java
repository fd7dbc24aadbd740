/*
 * Carries the arguments of one shelf operation request. When run, it reads filter book ids from
 * the book database and sends the request with a ShelfOperationObserver that reports back through
 * this task.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.net.RequestApiLib;

import java.util.List;

public class ShelfOperationTask implements Runnable {

    /**
     * The observer reaches the LiveData, setIsNoData and rxObManager through this field.
     */
    public final NewHomeShelfViewModel viewModel;
    public final int pageNo;
    public final int pageSize;
    public final String shelfType;
    public final String cacheKey;

    public ShelfOperationTask(NewHomeShelfViewModel viewModel, int pageNo, int pageSize, String shelfType, String cacheKey) {
        this.viewModel = viewModel;
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.shelfType = shelfType;
        this.cacheKey = cacheKey;
    }

    @Override
    public void run() {
        // The database query runs on whichever thread runs the task; requestShelfOperation hands
        // the task to GnSchedulers.child.
        List<String> filterBookIds = DBUtils.getBookInstance().findFilterBookIdLimit20();
        RequestApiLib.getInstance().getShelfOperation(pageNo, pageSize, filterBookIds, shelfType, new ShelfOperationObserver(ShelfOperationTask.this));
    }
}
