/*
 * Gets OAID, AAID and VAID from MdidSdkHelper, which delivers them through a callback, and lets
 * callers wait for it on a one-shot latch. init starts the SDK. The callback stores the ids and
 * the support flag, then releases the latch. Until then, each getter waits up to mSyncTimeout
 * seconds and returns whatever is stored, which is null if the wait ran out. The latch releases
 * only once, so later waits return at once.
 */
package com.evmerel.account.base.identifier;

import com.vivo.unionpay.sdk.util.Logger;

import android.content.Context;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.supplier.IdSupplier;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class ExIdentifierImpl implements Identifier {

    private static final String TAG = "ExIdentifier";
    private boolean mIsSupport;
    private boolean mIsInitialized;
    private String mOAID;
    private String mAAID;
    private String mVAID;
    private CountDownLatch mCountDownLatch = new CountDownLatch(1);
    private int mSyncTimeout;

    public ExIdentifierImpl(int syncTimeout) {
        mSyncTimeout = syncTimeout;
    }

    private void checkIsReady() {
        Logger.debug(TAG, "checkIsReady");
        try {
            // The timeout result is ignored. With the timeout of 1 passed down from
            // IdentifierManagerHelper, a getter waits at most one second and may then return null.
            mCountDownLatch.await(mSyncTimeout, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getAAID() {
        if (!mIsInitialized) {
            checkIsReady();
        }
        return mAAID;
    }

    @Override
    public String getOAID() {
        if (!mIsInitialized) {
            checkIsReady();
        }
        return mOAID;
    }

    @Override
    public String getVAID() {
        if (!mIsInitialized) {
            checkIsReady();
        }
        return mVAID;
    }

    @Override
    public void init(Context context) {
        int ret = -1;
        try {
            Logger.debug(TAG, "init mas sdk");
            ret = MdidSdkHelper.InitSdk(context, true, new IdentifierCallbackImpl());
        } catch (Throwable t) {
            Logger.debug(TAG, t.toString());
        }
        Logger.debug(TAG, "init mas code: " + ret);
        // On 0 or 1008614 the latch stays closed for the callback. Any other code releases waiting
        // callers at once with the ids null and support false. That includes -1, the value kept
        // when InitSdk threw.
        if (ret != 0 && ret != 1008614) {
            // 立即释放
            mIsInitialized = true;
            mCountDownLatch.countDown();
        }
    }

    @Override
    public boolean isSupported() {
        if (!mIsInitialized) {
            checkIsReady();
        }
        return mIsSupport;
    }

    class IdentifierCallbackImpl implements IIdentifierListener {

        @Override
        public void OnSupport(boolean isSupport, IdSupplier supplier) {
            mIsSupport = isSupport;
            // A null supplier leaves the ids null, but the support flag is still set and the latch
            // still released.
            if (supplier != null) {
                mOAID = supplier.getOAID();
                mAAID = supplier.getAAID();
                mVAID = supplier.getVAID();
            }

            mCountDownLatch.countDown();
            mIsInitialized = true;
        }
    }
}
