/*
 * Wraps two SharedPreferences stores for the ad library. Static methods read and write a legacy
 * store whose name and app context come from AdManager.getConfig(); they open it on each call and
 * save with apply. Instance methods use the "admob.sp" store, which getInstance opens lazily and
 * caches in static volatile fields. If no context was ever available those fields stay null: reads
 * then return their defaults, and writes and removals do nothing. Per-ad-id revenue values are
 * stored as longs under the reward_, inter_ and open_ prefixes.
 */
package com.lib.admanager.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.lib.admanager.AdManager;

import java.util.Map;
import java.util.Set;

public class SpAdmobUtils {
    public static final String SP_PRIVONOR_USER_AGREEMENT = "sp.privonor.agree";
    private static final String SP_ADMOB = "admob.sp";
    /**
     * getInstance always returns this one instance, whether or not the prefs fields have been
     * filled yet.
     */
    private static SpAdmobUtils sharedPreferencesUtil = new SpAdmobUtils();

    /**
     * Assigned together with admobPrefs inside the lock, editor first; this one editor is shared
     * by every put, remove and clear.
     */
    private static volatile SharedPreferences.Editor admobEditor;

    private static volatile SharedPreferences admobPrefs;

    /**
     * Calls getInstance only for its side effect of opening the store; if the config still has no
     * context the field stays null, so callers must check it again.
     */
    private void ensureAdmobEditor() {
        if (admobEditor == null) {
            SpAdmobUtils.getInstance();
        }
    }

    private void ensureAdmobPrefs() {
        if (admobPrefs == null) {
            SpAdmobUtils.getInstance();
        }
    }


    public static String getAppOpenRev() {
        return legacySp().getString("sp.appopen.rev", "");
    }

    public static boolean getAreaPopShow() {
        return legacySp().getBoolean("sp.area_pop", false);
    }

    public static boolean getAreaPopShowUmp() {
        return legacySp().getBoolean("sp.area_pop_show", false);
    }

    public static boolean getBrPopShow() {
        return legacySp().getBoolean("sp.br_pop", false);
    }

    public static int getBrPopValue() {
        return legacySp().getInt("sp.br_pop_v", 0);
    }

    /**
     * Uses the application context so a caller's Activity is not kept. The check outside the lock
     * skips synchronization once the store is open, and the check inside stops two threads from
     * both opening and assigning it. A null context leaves the store unopened but still returns
     * the instance.
     */
    public static SpAdmobUtils getInstance(Context context) {
        Context appContext = null;
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        if (admobPrefs == null && appContext != null) {
            synchronized (SpAdmobUtils.class) {
                if (admobPrefs == null) {
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences(SP_ADMOB, Context.MODE_PRIVATE);
                    admobEditor = sharedPreferences.edit();
                    admobPrefs = sharedPreferences;
                }
            }
        }
        return sharedPreferencesUtil;
    }

    public static String getInterRev() {
        return legacySp().getString("sp.inter.rev", "");
    }

    public static String getRewardRev() {
        return legacySp().getString("sp.max.rev", "");
    }

    public static int getTCInterAdTimes() {
        return legacySp().getInt("sp.day.taskcenter.interad.times", 0);
    }

    /**
     * Makes a new editor on every call, so each legacy setter applies only its own change.
     */
    private static SharedPreferences.Editor legacyPut() {
        return legacySp().edit();
    }

    public static SpAdmobUtils getInstance() {
        return getInstance(AdManager.getConfig().getAppContext());
    }

    /**
     * Nothing is cached here: each call fetches the config and the store, and a null app context
     * from the config would throw NullPointerException.
     */
    private static SharedPreferences legacySp() {
        return AdManager.getConfig().getAppContext().
                getSharedPreferences(AdManager.getConfig().getLegacySpName(), Context.MODE_PRIVATE);
    }

    public static void setAppOpenRev(String rev) {
        legacyPut().putString("sp.appopen.rev", rev).apply();
    }

    public static void setAreaPopShow() {
        legacyPut().putBoolean("sp.area_pop", true).apply();
    }

    public static void setAreaPopShowUmp(boolean show) {
        legacyPut().putBoolean("sp.area_pop_show", show).apply();
    }

    public static void setBrPopShow() {
        legacyPut().putBoolean("sp.br_pop", true).apply();
    }

    /**
     * Skips the write when the stored value already equals i; the default read is 0, so setting 0
     * on an absent key writes nothing.
     */
    public static void setBrPopValue(int i) {
        if (getBrPopValue() != i) {
            legacyPut().putInt("sp.br_pop_v", i).apply();
        }
    }

    public static void setInterRev(String rev) {
        legacyPut().putString("sp.inter.rev", rev).apply();
    }

    public static void setRewardRev(String rev) {
        legacyPut().putString("sp.max.rev", rev).apply();
    }

    public static void setTCInterAdTimes(int i) {
        legacyPut().putInt("sp.day.taskcenter.interad.times", i).apply();
    }

    public void clear() {
        clear(false);
    }

    /**
     * Wipes every key in the admob store, including the privonor agreement flag. It does not call
     * ensureAdmobEditor, so it does nothing until some earlier call has opened the store.
     */
    public void clear(boolean commit) {
        if (admobEditor != null) {
            if (commit) {
                admobEditor.clear().commit();
            } else {
                admobEditor.clear().apply();
            }
        }
    }

    /**
     * Returns false without trying to open the store if it has not been opened yet.
     */
    public boolean contains(@NonNull String key) {
        return admobPrefs != null && admobPrefs.contains(key);
    }

    /**
     * Removes only keys with the prefix reward_, inter_ or open_, which the putAdmob*Value methods
     * write. Other keys, such as the privonor agreement flag, survive. All removals go out in one
     * apply.
     */
    public void clearAdmobValue() {
        ensureAdmobPrefs();
        if (admobPrefs != null && admobEditor != null) {
            Map<String, ?> admobAll = admobPrefs.getAll();
            if (admobAll != null) {
                Set<String> keys = admobAll.keySet();
                // During the loop removals are only queued on the editor; they take effect
                // together at the apply below.
                for (String key : keys) {
                    if (key.startsWith("reward_") || key.startsWith("inter_") || key.startsWith("open_")) {
                        admobEditor.remove(key);
                    }
                }
                admobEditor.apply();
            }
        }
    }

    /**
     * Returns 1000000 when no value is stored under inter_ plus adId; a null adId gives the key
     * "inter_null" through string concatenation.
     */
    public long getAdmobInterValue(String adId) {
        return getLong("inter_" + adId, 1000000L);
    }

    public long getAdmobOpenValue(String adId) {
        return getLong("open_" + adId, 1000000L);
    }

    public long getAdmobRewardValue(String adId) {
        return getLong("reward_" + adId, 1000000L);
    }

    /**
     * Returns null, not an empty map, when the store was never opened, and unlike the getters it
     * does not try to open it.
     */
    public Map<String, ?> getAll() {
        if (admobPrefs != null) {
            return admobPrefs.getAll();
        }
        return null;
    }

    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        ensureAdmobPrefs();
        if (admobPrefs != null) {
            return admobPrefs.getBoolean(key, defaultValue);
        }

        return defaultValue;
    }

    public boolean getHasShowPrivonorUserAgreement() {
        return getBoolean(SP_PRIVONOR_USER_AGREEMENT, false);
    }

    /**
     * The one-argument int and long getters default to -1, while the one-argument getBoolean
     * defaults to false.
     */
    public int getInt(@NonNull String key) {
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        ensureAdmobPrefs();
        if (admobPrefs != null) {
            return admobPrefs.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public long getLong(@NonNull String key) {
        return getLong(key, -1);
    }

    /**
     * If the key holds a value of another type, SharedPreferences.getLong throws
     * ClassCastException.
     */
    public long getLong(@NonNull String key, long defaultValue) {
        ensureAdmobPrefs();
        if (admobPrefs != null) {
            return admobPrefs.getLong(key, defaultValue);
        }

        return defaultValue;
    }

    public void putAdmobInterValue(String adId, long revenue) {
        putLong("inter_" + adId, revenue);
    }

    public void putAdmobOpenValue(String adId, long revenue) {
        putLong("open_" + adId, revenue);
    }

    public void putAdmobRewardValue(String adId, long revenue) {
        putLong("reward_" + adId, revenue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    /**
     * commit writes synchronously and returns a success flag, which is ignored here; apply queues
     * the disk write in the background. Both update the in-memory values at once.
     */
    public void putBoolean(@NonNull String key, boolean value, boolean commit) {
        ensureAdmobEditor();
        if (admobEditor != null) {
            if (commit) {
                admobEditor.putBoolean(key, value).commit();
            } else {
                admobEditor.putBoolean(key, value).apply();
            }
        }
    }

    public void putInt(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    public void putInt(@NonNull String key, int value, boolean commit) {
        ensureAdmobEditor();
        if (admobEditor != null) {
            if (commit) {
                admobEditor.putInt(key, value).commit();
            } else {
                admobEditor.putInt(key, value).apply();
            }
        }
    }

    public void putLong(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    public void putLong(@NonNull String key, long value, boolean commit) {
        ensureAdmobEditor();
        if (admobEditor != null) {
            if (commit) {
                admobEditor.putLong(key, value).commit();
            } else {
                admobEditor.putLong(key, value).apply();
            }
        }
    }

    public void remove(@NonNull String key) {
        remove(key, false);
    }

    /**
     * Like clear, it skips ensureAdmobEditor, so it does nothing before the store has been opened.
     */
    public void remove(@NonNull String key, boolean commit) {
        if (admobEditor != null) {
            if (commit) {
                admobEditor.remove(key).commit();
            } else {
                admobEditor.remove(key).apply();
            }
        }
    }

    /**
     * Only ever sets the flag to true; within this class only clear or remove can reset it,
     * because clearAdmobValue keeps it.
     */
    public void setHasShowPrivonorUserAgreement() {
        putBoolean(SP_PRIVONOR_USER_AGREEMENT, true);
    }
}
