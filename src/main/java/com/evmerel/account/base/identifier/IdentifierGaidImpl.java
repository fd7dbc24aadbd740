/*
 * Fetches the Google advertising id on a background thread through GAIDUtils and caches it for two
 * hours. init starts the first fetch. getGaid waits up to mSyncTimeout seconds for the current
 * task and, when the cache is older than two hours, starts a new fetch if the last one has
 * finished. sLastGaidTime is static and shared by all instances. mFutureTask is null until init,
 * so init must come first.
 */
package com.evmerel.account.base.identifier;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public class IdentifierGaidImpl implements IdentifierGaidInterface {

    private static final String TAG = "IdentifierGaidImpl";
    private Context mContext;
    private FutureTask<GaidInfo> mFutureTask;
    private GaidInfo mGaidInfo;
    private static final long VALIDATE_TIME_TWO_HOUR = 2 * 60 * 60 * 1000L;
    private static long sLastGaidTime = 0;
    private int mSyncTimeout;

    public IdentifierGaidImpl(int syncTimeout) {
        mSyncTimeout = syncTimeout;
    }

    @Override
    public GaidInfo getGaid() {
        // sLastGaidTime starts at 0, so the first call always enters. Math.abs also makes a clock
        // moved back count as age: a clock set back three hours gives 3h > 2h and a refetch.
        if (Math.abs(System.currentTimeMillis() - sLastGaidTime) > VALIDATE_TIME_TWO_HOUR) {
            // 超过两个小时就重新获取
            if (mFutureTask.isDone()) {
                mFutureTask = new FutureTask<>(new GAIDCallable());

                Thread thread = new Thread(mFutureTask);
                thread.setName("accountsdk-get-gaid");
                thread.start();
            }

            try {
                // On timeout the exception is logged and mGaidInfo keeps its earlier value.
                // sLastGaidTime is then not set here, so the next call tries again.
                mGaidInfo = mFutureTask.get(mSyncTimeout, TimeUnit.SECONDS);
                sLastGaidTime = System.currentTimeMillis();
            } catch (Exception e) {
                Logger.error(TAG, "", e);
            }
        }
        return mGaidInfo;
    }

    @Override
    public void init(Context context) {
        mContext = context;

        mFutureTask = new FutureTask<>(new GAIDCallable());

        Thread thread = new Thread(mFutureTask);
        thread.setName("accountsdk-get-gaid");
        thread.start();
    }

    class GAIDCallable implements Callable<GaidInfo> {
        @Override
        public GaidInfo call() throws Exception {
            try {
                // This writes mGaidInfo from the worker thread, so a later getGaid can see the
                // result even after its own wait timed out.
                mGaidInfo = GAIDUtils.getGoogleAdId(mContext);
            } catch (Throwable e) {
                Logger.error(TAG, "", e);
            }
            // The time is stamped even when the read failed. In that case the previous (possibly
            // null) value is served for the next two hours.
            sLastGaidTime = System.currentTimeMillis();
            return mGaidInfo;
        }
    }
}
