/*
 * Background WorkManager task that, when a network is available, sets flags 105, 104 and 106 to
 * true on the shared NRLogManager instance; debug logging happens only when DensityUtils.DEBUG is
 * on.
 */
package com.solbeno.goodnovel.log.grouplog;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import common.DensityUtils;

import logging.LogUtils;

import nrlog.NRLogManager;

import x9.m_2;
import x9.o;

public class NRUploadWorker extends Worker {
    public NRUploadWorker(@NonNull Context appContext, @NonNull WorkerParameters workerParams) {
        super(appContext, workerParams);
    }

    @NonNull
    @Override
    public o doWork() {
        try {
            // Without a network the worker returns the same o.a() value as a completed run, so the
            // result alone does not separate the two cases.
            if (!DensityUtils.isNetworkAvailable(getApplicationContext())) {
                if (DensityUtils.DEBUG) {
                    DensityUtils.log("[NRGroupLog] isNetworkAvailable false");
                }
                return o.a();
            }
            if (DensityUtils.DEBUG) {
                DensityUtils.log("[NRGroupLog] 执行上报逻辑开始");
            }
            NRLogManager nrLogManager = NRLogManager.getInstance();
            nrLogManager.setFlag(105, true);
            nrLogManager.setFlag(104, true);
            nrLogManager.setFlag(106, true);
            if (DensityUtils.DEBUG) {
                DensityUtils.log("[NRGroupLog] 执行上报逻辑完毕");
            }
            return o.a();
        } catch (Exception e) {
            if (DensityUtils.DEBUG) {
                LogUtils.error(e, new StringBuilder("[NRGroupLog] doWork error: "));
            }
            return new m_2();
        }
    }

}
