/*
 * Reads an entire asset into a String in the given charset, closing the stream in any case.
 */
package com.solbeno.goodnovel.utils;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    public static String readAssets(AssetManager am, String name, String code) throws IOException {
        InputStream is = null;
        try {
            is = am.open(name);
            // The buffer is sized from available() and filled by a single read call.
            int len = is.available();
            byte[] buffer = new byte[len];
            is.read(buffer);
            String result = new String(buffer, code);
            return result;
        } finally {
            if (is != null) {
                try {
                    // An error while closing is ignored, so it cannot replace the result or an
                    // exception from the read.
                    is.close();
                } catch (IOException e) {

                }
            }
        }
    }

}
