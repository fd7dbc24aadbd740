package com.solbeno.goodnovel.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.solbeno.goodnovel.AppConst;
import com.solbeno.goodnovel.model.ClipInfo;

public class ClipboardUtils {
    /** Prefix of an attribution payload left on the clipboard by the web landing page (see AsciUtils). */
    private static final String PREFIX = "ugv_";

    public static void copyText(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Reads an attribution payload from the clipboard: "ugv_" + AsciUtils-encoded JSON of a ClipInfo.
     * Null when the clipboard holds none.
     */
    public static ClipInfo checkClipBoard() {
        Context context = AppConst.getApp();
        if (context == null) {
            return null;
        }
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null || !cm.hasPrimaryClip()) {
            return null;
        }
        ClipData clip = cm.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0 || clip.getItemAt(0).getText() == null) {
            return null;
        }
        String text = clip.getItemAt(0).getText().toString().trim();
        if (!text.startsWith(PREFIX)) {
            return null;
        }
        String json = AsciUtils.decode(text.substring(PREFIX.length()));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GsonUtils.fromJson(json, ClipInfo.class);
    }
}
