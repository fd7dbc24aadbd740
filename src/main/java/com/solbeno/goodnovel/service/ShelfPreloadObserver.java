/*
 * Receives the shelf operation preloaded by BootManager.fetchShortUserShelf. When preloading is
 * enabled, it stores the result in AppConst, marked as short when the requested shelf type was
 * "2".
 */
package com.solbeno.goodnovel.service;

import android.text.TextUtils;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.model.newshelf.NewShelfOperation;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.LogUtils;

public class ShelfPreloadObserver extends BaseObserver<NewShelfOperation> {

    public final String selectType;

    public ShelfPreloadObserver(BootManager bootManager, String shelfType) {
        super();
        this.selectType = shelfType;
    }

    @Override
    public void onNetSuccess(NewShelfOperation t) {
        // A null result, or preloadShelfOperation being false, keeps any earlier preload in place.
        if (t != null && AppConst.preloadShelfOperation) {
            if (TextUtils.equals(selectType, "2")) {
                t.setShort(true);
            }
            if (LogUtils.isDebuggable()) {
                LogUtils.e("运营位预加载测试 onNetSuccess");
            }
            AppConst.setPreLoadShelfOperation(t);
        }
    }
}
