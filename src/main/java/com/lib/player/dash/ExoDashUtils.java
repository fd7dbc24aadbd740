/*
 * Loads and parses a DASH manifest in one blocking call. A fresh ExoDashManifestParser is used for
 * each load, so the default-KID callback fires at most once per load; read and parse errors reach
 * the caller as IOException.
 */
package com.lib.player.dash;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;

public class ExoDashUtils {
    public static DashManifest loadManifest(DataSource dataSource, Uri uri, ExoDashManifestParser.GetDefaultKIDCallBack callBack) throws IOException {
        ExoDashManifestParser parser = new ExoDashManifestParser();
        parser.setGetDefaultKIDCallBack(callBack);
        return ParsingLoadable.load(dataSource, parser, uri, C.DATA_TYPE_MANIFEST);
    }
}
