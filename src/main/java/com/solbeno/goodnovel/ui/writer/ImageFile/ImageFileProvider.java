/*
 * FileProvider subclass whose authority name is the app package name with ".provider" appended,
 * e.g. a.b becomes a.b.provider.
 */
package com.solbeno.goodnovel.ui.writer.ImageFile;

import android.content.Context;

import androidx.core.content.FileProvider;

public class ImageFileProvider extends FileProvider {


    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".provider";
    }
}
