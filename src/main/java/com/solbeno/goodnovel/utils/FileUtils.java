package com.solbeno.goodnovel.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.solbeno.goodnovel.AppConst;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Files of the app, under its own storage folder (external files dir, or the internal one when there
 * is no external storage): book chapters, splash/logo images, the profile picture.
 */
public class FileUtils {

    /** The app's root folder, ending with "/". */
    public static String getAppRootFilePath() {
        Context context = AppConst.getApp();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + "/";
    }

    /** Folder of downloaded splash, logo and cover images, ending with "/". */
    public static String getLogoPath() {
        return getAppRootFilePath() + "logo/";
    }

    /** Where a picked profile picture (or cover) is copied before upload. */
    public static String getAppUserPfpPath() {
        return getAppRootFilePath() + "pfp/user_pfp.jpg";
    }

    public static boolean fileExists(String path) {
        return path != null && !path.isEmpty() && new File(path).exists();
    }

    /** Deletes one file; false when there was none or it could not be deleted. */
    public static boolean delete(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.exists() && file.delete();
    }

    /** Deletes a folder with everything in it. */
    public static void delFolder(String path) {
        if (path == null || path.isEmpty()) {
            return;
        }
        deleteRecursively(new File(path));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    public static boolean copyFileTo(File src, File dest) throws java.io.IOException {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
            return true;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws java.io.IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        out.flush();
    }

    /** Writes text (UTF-8) to a file, creating its folder; false on failure. */
    public static boolean writeToLocalContent(String content, String path) {
        if (content == null || path == null) {
            return false;
        }
        File file = new File(path);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            LogUtils.e("writeToLocalContent: " + e.getMessage());
            return false;
        }
    }

    /** The text (UTF-8) of a file, or null when it cannot be read. */
    public static String load(String path) {
        if (path == null) {
            return null;
        }
        File file = new File(path);
        if (!file.isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            LogUtils.e("load: " + e.getMessage());
            return null;
        }
    }

    /** A content uri for an image path from the media store, else a file uri. */
    public static Uri getBitmapUriFormPath(Context context, String path) {
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                long id = cursor.getLong(0);
                return Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, String.valueOf(id));
            }
        } catch (Exception e) {
            LogUtils.e("getBitmapUriFormPath: " + e.getMessage());
        }
        return Uri.fromFile(new File(path));
    }

    public static Bitmap getBitmapFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            LogUtils.e("getBitmapFromUri: " + e.getMessage());
            return null;
        }
    }

    /** Saves a bitmap as JPEG under the app's image folder with the given file name. */
    public static File getFileFromBitmap(Bitmap bitmap, String name) {
        File dir = new File(getAppRootFilePath() + "image/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (Exception e) {
            LogUtils.e("getFileFromBitmap: " + e.getMessage());
            return null;
        }
    }

    /**
     * Android 10+: copies a picked image into the app's profile-picture file (scoped storage gives no
     * path) and returns that file's path.
     */
    public static String uriToFileApiQ(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File dest = new File(getAppUserPfpPath());
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(dest)) {
            if (in == null) {
                return null;
            }
            copy(in, out);
            return dest.getAbsolutePath();
        } catch (Exception e) {
            LogUtils.e("uriToFileApiQ: " + e.getMessage());
            return null;
        }
    }
}
