/*
 * Wraps the SharedPreferences file "goodnovel.sp" in a singleton. Typed getters fall back to a
 * default value, and setters finish each change with apply, or with commit when isCommit is true.
 * getInstance stores the application context and, once, opens the file and creates a single static
 * editor. The other methods reopen the file from that context if their field is still null, so
 * before any context is known, reads return their defaults and writes are dropped. The batch
 * methods stage several changes on the shared editor and persist them with one final apply or
 * commit.
 */
package com.solbeno.goodnovel.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.AppConst;

import java.util.List;
import java.util.Map;

public class SpDataUtils {

    /**
     * Volatile for the double-checked open in getInstance; the getters also fill it lazily.
     */
    public static volatile SharedPreferences prefs;
    /**
     * The one editor used by all writes; pending edits on it are flushed by whichever method next
     * calls apply or commit.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Created up front; it carries no fields of its own, since all state is static.
     */
    public static SpDataUtils instance = new SpDataUtils();

    /**
     * Application context kept statically and used by every lazy reopen of the file.
     */
    public static Context appContext;

    /**
     * Takes its context from AppConst so most callers can skip passing one.
     */
    public static SpDataUtils getInstance() {
        return getInstance(AppConst.getApp());
    }

    public static SpDataUtils getInstance(Context context) {
        // Passing null leaves any earlier appContext in place.
        if (context != null) {
            appContext = context.getApplicationContext();
        }

        // The outer check avoids locking once the file is open; the inner check keeps a racing
        // thread from opening it a second time.
        if (prefs == null) {
            synchronized (SpDataUtils.class) {
                if (prefs == null) {
                    // If no context has ever been given, nothing is opened and the caller still
                    // gets the instance.
                    if (appContext != null) {
                        SharedPreferences sp = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
                        // Assigned before the volatile prefs write, so any thread that sees prefs
                        // also sees this editor.
                        editor = sp.edit();
                        prefs = sp;
                    }
                }
            }
        }

        return instance;
    }

    /**
     * Null, "" and whitespace-only strings return true; for example "\n " is true and "k" is false
     * on its first character.
     */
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

    /**
     * 删除
     *
     * @param key 名字
     */
    public void removeKey(@NonNull String key, boolean isCommit) {
        // Same lazy reopen as the other writers: an editor is built from appContext only when none
        // exists yet and a context is known.
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        // When no editor can be made, the removal is dropped.
        if (editor != null) {
            if (isCommit) {
                editor.remove(key).commit();
            } else {
                editor.remove(key).apply();
            }
        }
    }

    /**
     * Empties the whole file; isCommit chooses a synchronous commit over apply.
     */
    public void clearAll(boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        if (editor != null) {
            if (isCommit) {
                editor.clear().commit();
            } else {
                editor.clear().apply();
            }
        }
    }

    /**
     * Removes a list of keys with a single write; blank keys are ignored.
     */
    public void removeAll(List<String> keys, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        // Returns early when no context has been supplied, so the loop never runs against a null
        // editor.
        if (editor == null) {
            return;
        }
        // Stays false when every key is blank, so nothing is written in that case.
        boolean isCommitValid = false;
        for (String key : keys) {
            if (!TextUtils.isEmpty(key) && !isSpace(key)) {
                editor.remove(key);
                isCommitValid = true;
            }
        }
        if (isCommitValid) {
            if (isCommit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }

    /**
     * Gives false when the file cannot be opened for lack of a context.
     */
    public boolean contains(@NonNull String key) {
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
            }
        }
        return prefs != null && prefs.contains(key);
    }

    /**
     * Does not try to reopen the file, so it yields null until prefs has been set elsewhere in
     * this class.
     */
    public Map<String, ?> getAll() {
        return prefs == null ? null : prefs.getAll();
    }

    public boolean getBoolean(@NonNull String key) {
        // Absent keys read as false.
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
            }
        }
        if (prefs != null) {
            return prefs.getBoolean(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Lets callers batch their own edits on the shared editor; returns null if there is no
     * context.
     */
    public SharedPreferences.Editor getEditor() {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        return editor;
    }

    public float getFloat(@NonNull String key, float defaultValue) {
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
            }
        }
        if (prefs != null) {
            return prefs.getFloat(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public int getInt(@NonNull String key) {
        // Absent keys read as -1.
        return getInt(key, -1);
    }

    public int getInt(@NonNull String key, int defaultValue) {
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
            }
        }
        if (prefs != null) {
            return prefs.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public long getLong(@NonNull String key) {
        // Absent keys read as -1L.
        return getLong(key, -1L);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
            }
        }
        if (prefs != null) {
            return prefs.getLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public String getString(@NonNull String key) {
        // Absent keys read as "" instead of null.
        return getString(key, "");
    }

    /**
     * When the key is absent, the supplied default is returned as is, including null.
     */
    public String getString(@NonNull String key, String defaultValue) {
        if (prefs == null) {
            if (appContext != null) {
                prefs = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE);
            }
        }
        if (prefs != null) {
            return prefs.getString(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public void putBoolean(@NonNull String key, boolean value) {
        // Two-argument setters use apply; the overload with isCommit true uses commit.
        putBoolean(key, value, false);
    }

    public void putBoolean(@NonNull String key, boolean value, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        if (editor != null) {
            if (isCommit) {
                editor.putBoolean(key, value).commit();
            } else {
                editor.putBoolean(key, value).apply();
            }
        }
    }

    public void putFloat(@NonNull String key, float value) {
        putFloat(key, value, false);
    }

    public void putFloat(@NonNull String key, float value, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        if (editor != null) {
            if (isCommit) {
                editor.putFloat(key, value).commit();
            } else {
                editor.putFloat(key, value).apply();
            }
        }
    }

    public void putInt(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    public void putInt(@NonNull String key, int value, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        if (editor != null) {
            if (isCommit) {
                editor.putInt(key, value).commit();
            } else {
                editor.putInt(key, value).apply();
            }
        }
    }

    public void putLong(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    public void putLong(@NonNull String key, long value, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        if (editor != null) {
            if (isCommit) {
                editor.putLong(key, value).commit();
            } else {
                editor.putLong(key, value).apply();
            }
        }
    }

    public void putString(@NonNull String key, String value) {
        putString(key, value, false);
    }

    public void putString(@NonNull String key, String value, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        if (editor != null) {
            if (isCommit) {
                editor.putString(key, value).commit();
            } else {
                editor.putString(key, value).apply();
            }
        }
    }

    /**
     * Stores each map entry by its runtime type in one edit: String, Integer, Boolean, Long or
     * Float. For example {"n":3, "t":"x"} stages putInt("n", 3) and putString("t", "x"), then
     * writes once.
     */
    public void putAll(Map<String, Object> datas, boolean isCommit) {
        if (editor == null) {
            if (appContext != null) {
                editor = appContext.getSharedPreferences("goodnovel.sp", Context.MODE_PRIVATE).edit();
            }
        }
        // Stops before the loop when no editor exists, so the whole map is dropped without a
        // context.
        if (editor == null) {
            return;
        }
        boolean isCommitValid = false;
        for (Map.Entry<String, Object> entry : datas.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (TextUtils.isEmpty(key) || isSpace(key)) {
                continue;
            }
            // A null value removes the key via remove, whose own apply on the shared editor also
            // writes what earlier entries staged.
            if (value == null) {
                remove(key);
                continue;
            }
            if (value instanceof String) {
                editor.putString(key, (String) value);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            }
            // Set for every non-blank key with a non-null value, whatever its type.
            isCommitValid = true;
        }
        if (isCommitValid) {
            if (isCommit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }

    /**
     * Removes one key with apply.
     */
    public void remove(@NonNull String key) {
        removeKey(key, false);
    }

}
