package com.solbeno.goodnovel;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;
import java.util.ArrayDeque;
import java.util.Queue;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

/**
 * The host's job scheduler: keeps the work that the app enqueues for its JobIntentServices, so the start
 * (StartApp) can run it as the system would, in the service named by the job.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class HostJobScheduler extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    static final Queue<Object[]> WORK = new ArrayDeque<>();

    @Override
    @Implementation(minSdk = 26)
    public int enqueue(JobInfo job, JobWorkItem work) {
        synchronized (WORK) {
            WORK.add(new Object[] {job.getService().getClassName(), work.getIntent()});
        }
        return super.enqueue(job, work);
    }

    static Object[] next() {
        synchronized (WORK) {
            return WORK.poll();
        }
    }
}
