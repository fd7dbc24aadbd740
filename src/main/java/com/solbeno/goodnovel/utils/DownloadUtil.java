/*
 * Streams an HTTP response body into a file under the app's root folder with a blocking OkHttp
 * call, reporting start, whole-percent progress, success or failure to a listener. The shared
 * instance keeps one OkHttpClient for every download. Because execute blocks on the network, this
 * must not be called on the main thread.
 */
package com.solbeno.goodnovel.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a file into a folder of the app's storage. Runs on the caller's thread; the listener is
 * called with the file's name as its path key.
 */
public class DownloadUtil {
    private static volatile DownloadUtil instance;
    private final OkHttpClient client = new OkHttpClient();

    public static DownloadUtil get() {
        if (instance == null) {
            synchronized (DownloadUtil.class) {
                if (instance == null) {
                    instance = new DownloadUtil();
                }
            }
        }
        return instance;
    }

    public void download(String url, String name, String dirName, String country, DownloadListener listener) {
        // getAppRootFilePath ends with "/", so dirName is a folder name appended straight after
        // it.
        File dir = new File(FileUtils.getAppRootFilePath() + dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        // Start is reported before the request is sent, so a failure can follow without any
        // progress call.
        listener.onDownloadStart(name, url, country);
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            ResponseBody body = response.body();
            // A non-success status reports failure before the output file is opened, so no file is
            // created; the response is closed by the try-with-resources.
            if (!response.isSuccessful() || body == null) {
                listener.onDownloadFailed(name, url, country);
                return;
            }
            // contentLength is -1 when the server sends no length; then no progress is reported,
            // only start and the final result.
            long total = body.contentLength();
            long done = 0;
            int lastProgress = -1;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        // Multiplies before dividing to keep a whole percent: 4096 of 16384 bytes
                        // gives 25. lastProgress limits the listener to one call per change in
                        // percent.
                        int progress = (int) (done * 100 / total);
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            listener.onDownloading(progress);
                        }
                    }
                }
            }
            listener.onDownloadSuccess(name, url, country);
        } catch (Exception e) {
            // Removes whatever was written so no truncated file stays under the expected name; a
            // failing request also lands here.
            file.delete();
            listener.onDownloadFailed(name, url, country);
        }
    }

    /**
     * The path argument of each callback is the file name passed to download, not a full path.
     */
    public interface DownloadListener {
        void onDownloadStart(String path, String url, String country);

        void onDownloading(int progress);

        void onDownloadSuccess(String path, String url, String country);

        void onDownloadFailed(String path, String url, String country);
    }
}
