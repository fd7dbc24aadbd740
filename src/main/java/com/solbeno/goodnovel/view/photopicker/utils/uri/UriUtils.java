package com.solbeno.goodnovel.view.photopicker.utils.uri;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.solbeno.goodnovel.view.photopicker.setting.Setting;

import java.io.File;

/**
 * Converts between files and content URIs for picked and captured pictures.
 */
public class UriUtils {

    /**
     * A URI other apps may open for the file: a FileProvider URI (authority from Setting) on
     * Android 7 and later, a file URI before.
     */
    public static Uri getUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, Setting.fileProviderAuthority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The file path behind a file or media URI, or null when the provider does not tell it.
     */
    public static String getPathByUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
