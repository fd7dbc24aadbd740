/*
 * Receives DownloadUtil callbacks for a font download and turns the final outcome into app state.
 * Success posts a DownLoadStatus with status 1 and failure one with status 2, on the same RxBus
 * event id that DownloadFontManager uses for status 0. Each then stores that status in SpData with
 * the reported path.
 */
package com.solbeno.goodnovel.service;

import com.solbeno.goodnovel.model.DownLoadStatus;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DownloadUtil;
import com.solbeno.goodnovel.utils.LogUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.rxbus.RxBus;

public class FontDownloadListener implements DownloadUtil.DownloadListener {
    public FontDownloadListener(DownloadFontManager downloadFontManager) {
    }

    @Override
    public void onDownloadSuccess(String path, String url, String country) {
        DownLoadStatus downLoadStatus = new DownLoadStatus(1, path, url, country);
        RxBus.getDefault().post(new BusEvent(10110, downLoadStatus));
        if (LogUtils.isDebuggable())
            LogUtils.logLongMsg("onDownloadSuccess", "onDownloadSuccess");
        SpData.setDownloadaStatus(path, 1);
    }

    @Override
    public void onDownloadStart(String path, String url, String country) {
    }

    /**
     * Progress is only logged and no event is posted, so subscribers see just the start status and
     * the final status.
     */
    @Override
    public void onDownloading(int progress) {
        if (LogUtils.isDebuggable())
            LogUtils.logLongMsg("onDownloading", "" + progress);
    }

    @Override
    public void onDownloadFailed(String path, String url, String country) {
        DownLoadStatus downLoadStatus = new DownLoadStatus(2, path, url, country);
        RxBus.getDefault().post(new BusEvent(10110, downLoadStatus));
        if (LogUtils.isDebuggable())
            LogUtils.logLongMsg("onDownloadFailed", "onDownloadFailed");
        SpData.setDownloadaStatus(path, 2);
    }
}
