/*
 * Process-wide singleton giving access to device identifiers. The constructor picks one source by
 * the overseas flag: either the GAID through IdentifierGaidImpl, or OAID/AAID/VAID through
 * IdentifierGenerator, each with a one-second timeout. The other field stays null. init starts the
 * chosen source and reads EMMC. Getters for the source not chosen then return "", false or null.
 * The IMEI is read lazily on the first getImei.
 */
package com.evmerel.account.base.identifier;

import sdk.base.utils.EmmcProvider;
import sdk.base.utils.ImeiProvider;

import android.content.Context;
import android.text.TextUtils;

import com.evmerel.account.base.utils.AccountBaseLib;
import com.evmerel.account.base.utils.AccountSystemProperties;

public class IdentifierManagerHelper {

    private static final String TAG = "IdentifierManagerHelper";
    private IdentifierGenerator mIdentifierGenerator;
    private String mIMEI;
    private String mEMMC;
    /**
     * 标记是否已初始化完成
     */
    private boolean initSuccess = false;

    private IdentifierManagerHelper() {
        if (AccountSystemProperties.getInstance().isOverseas()) {
            // The timeout of 1 means each getGaid waits at most one second for a running fetch.
            mGaidInterface = new IdentifierGaidImpl(1);
        } else {
            mIdentifierGenerator = new IdentifierGenerator(1);
        }
    }

    /**
     * volatile is required by the double-checked locking below, so that no thread sees a partly
     * built instance.
     */
    private static volatile IdentifierManagerHelper INSTANCE;

    public static IdentifierManagerHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (IdentifierManagerHelper.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building an instance.
                if (INSTANCE == null) {
                    INSTANCE = new IdentifierManagerHelper();
                }
            }
        }
        return INSTANCE;
    }

    private IdentifierGaidInterface mGaidInterface;

    public synchronized void init(Context context) {
        // Runs once per process; later calls do nothing. Overseas mode is read again here: the
        // non-overseas path initialises the generator, the overseas one starts the GAID read.
        if (!initSuccess) {
            // If the overseas flag differs from its value at construction, the field for this
            // branch is null and nothing is initialised.
            if (!AccountSystemProperties.getInstance().isOverseas()) {
                if (mIdentifierGenerator != null) {
                    mIdentifierGenerator.init(context);
                }
            } else if (mGaidInterface != null) {
                mGaidInterface.init(context);
            }
            // EMMC is read on whichever branch ran, and only on the first init. getEMMC returns
            // null before init.
            mEMMC = EmmcProvider.getEmmc();
            initSuccess = true;
        }
    }

    public String getAAID() {

        String aaid = "";
        if (mIdentifierGenerator != null) {

            aaid = mIdentifierGenerator.getAAID();
            // A null from the delegate, such as ExIdentifierImpl after a timed-out wait, is
            // returned as "".
            if (aaid == null) {
                aaid = "";
            }

        }

        return aaid;
    }

    public String getOAID() {

        String oaid = "";
        if (mIdentifierGenerator != null) {

            oaid = mIdentifierGenerator.getOAID();
            if (oaid == null) {
                oaid = "";
            }

        }

        return oaid;
    }

    public String getEMMC() {

        return mEMMC;
    }

    public String getVAID() {

        String vaid = "";
        if (mIdentifierGenerator != null) {

            vaid = mIdentifierGenerator.getVAID();
            if (vaid == null) {
                vaid = "";
            }

        }

        return vaid;
    }

    public GaidInfo getGAIDInfo() {
        // This is null when not in overseas mode. Otherwise getGaid may block up to one second.
        GaidInfo gaidInfo = null;
        if (mGaidInterface != null) {
            gaidInfo = mGaidInterface.getGaid();
        }
        return gaidInfo;
    }

    public boolean isSupported() {

        boolean isSupport = false;

        if (mIdentifierGenerator != null) {
            // Always false in overseas mode. Otherwise it may block on the SDK callback.
            isSupport = mIdentifierGenerator.isSupported();
        }

        return isSupport;
    }

    public String getImei() {
        // An empty or null result is not kept as final, so each call asks ImeiProvider again until
        // it returns a value.
        if (TextUtils.isEmpty(mIMEI)) {
            mIMEI = ImeiProvider.getImei(AccountBaseLib.getContext());
        }
        return mIMEI;
    }

}
