/*
 * Queues built-in book setup as background work under job id 102. Each handled intent, whatever
 * its extras, calls InitBookManager.innerBookData once.
 */
package com.solbeno.goodnovel.service;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;

import com.solbeno.goodnovel.inner.InitBookManager;

public class InitBookService extends JobIntentService {

    public static final  int JOB_ID = 102;
    /**
     * Callers queue work here, and JobIntentService later runs onHandleWork off the main thread.
     */
    public static  void enqueueWork(Context context, Intent work) {
        enqueueWork(context, InitBookService.class, JOB_ID, work);
    }

    @Override
    protected void onHandleWork(@NonNull Intent intent) {

        //内置
        InitBookManager.innerBookData();

    }
}
