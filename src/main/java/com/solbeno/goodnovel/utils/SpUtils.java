/*
 * Wraps one private SharedPreferences file as a process-wide singleton whose state lives entirely
 * in static fields. getInstance resolves the application context, then, under a class lock, opens
 * the file once and keeps both the preferences object and a single Editor, which later calls
 * reuse. Every put, remove and clear goes through that shared Editor and ends in a synchronous
 * commit or an asynchronous apply, while every read goes straight to the preferences object.
 * getInstance must have succeeded with a usable context before any instance method runs, because
 * those methods use prefs and editor without null checks.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.AppConst;

public class SpUtils {
    private static Context mContext;
    /**
     * Volatile so that a thread seeing a non-null prefs in the unlocked check also sees the editor
     * written before it.
     */
    private volatile static SharedPreferences prefs;
    /**
     * Created eagerly; getInstance always returns this same object, whatever context it is given.
     */
    private static SpUtils sharedPreferencesUtil = new SpUtils();
    private static SharedPreferences.Editor editor;
    private static final String sharedPreferencesInfo="goodnovel.sp";
    protected static SpUtils getInstance() {
        return SpUtils.getInstance(AppConst.getApp());
    }

    /**
     * A null context keeps the application context stored by an earlier call; if none was ever
     * stored, prefs stays null and the instance is still returned.
     */
    protected static SpUtils getInstance(Context context) {
        if (context != null) {
            mContext = context.getApplicationContext();
        }
        if (prefs == null) {
            synchronized (SpUtils.class) {
                // Checked again inside the lock so that two threads racing past the first check
                // open the file only once.
                if (prefs == null && mContext != null) {
                    // editor is set before prefs is published
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences(sharedPreferencesInfo, Context.MODE_PRIVATE);
                    editor = sharedPreferences.edit();
                    prefs = sharedPreferences;
                }
            }
        }
        return sharedPreferencesUtil;
    }
    /**
     * The writers and removers without a commit flag use apply, which updates memory at once and
     * writes to disk in the background.
     */
    public void putString(@NonNull String key, String value) {
        this.putString(key, value, false);
    }

    public void putString(@NonNull String key, String value, boolean commit) {
        if (commit) {
            editor.putString(key, value).commit();
        } else {
            editor.putString(key, value).apply();
        }
    }

    /**
     * A missing key yields the empty string; the int and long readers fall back to -1, the boolean
     * reader to false and getFloat to 0.0f.
     */
    public String getString(@NonNull String key) {
        return this.getString(key, "");
    }

    public String getString(@NonNull String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public void putInt(@NonNull String key, int value) {
        this.putInt(key, value, false);
    }

    public void putInt(@NonNull String key, int value, boolean commit) {
        if (commit) {
            editor.putInt(key, value).commit();
        } else {
            editor.putInt(key, value).apply();
        }
    }

    public int getInt(@NonNull String key) {
        return this.getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void putLong(@NonNull String key, long value) {
        this.putLong(key, value, false);
    }

    public void putLong(@NonNull String key, long value, boolean commit) {
        if (commit) {
            editor.putLong(key, value).commit();
        } else {
            editor.putLong(key, value).apply();
        }
    }

    public long getLong(@NonNull String key) {
        return this.getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defValue) {
        return prefs.getLong(key, defValue);
    }

    public void putBoolean(@NonNull String key, boolean value) {
        this.putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull String key, boolean value, boolean commit) {
        if (commit) {
            editor.putBoolean(key, value).commit();
        } else {
            editor.putBoolean(key, value).apply();
        }
    }

    public boolean getBoolean(@NonNull String key) {
        return this.getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /**
     * Unlike the other writers, always commits synchronously on the calling thread.
     */
    public void putFloat(@NonNull String key, float value) {
        editor.putFloat(key, value).commit();
    }

    public float getFloat(@NonNull String key) {
        return prefs.getFloat(key, 0.0f);
    }

    public boolean contains(@NonNull String key) {
        return prefs.contains(key);
    }

    public void remove(@NonNull String key) {
        this.remove(key, false);
    }

    public void remove(@NonNull String key, boolean commit) {
        if (commit) {
            editor.remove(key).commit();
        } else {
            editor.remove(key).apply();
        }
    }

    /**
     * Removes every key in the goodnovel.sp file, not only keys written through this class.
     */
    public void clear() {
        this.clear(false);
    }

    public void clear(boolean commit) {
        if (commit) {
            editor.clear().commit();
        } else {
            editor.clear().apply();
        }
    }

    private static boolean isSpace(String s) {
        if (s == null) {
            return true;
        }

        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
