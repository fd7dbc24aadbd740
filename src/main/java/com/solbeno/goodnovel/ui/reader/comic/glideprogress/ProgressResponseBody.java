/*
 * Reports the read progress of a response body as whole percentages. The body takes its listener
 * from ProgressInterceptor's map for the URL when constructed. Its source is wrapped once, lazily,
 * in a ProgressSource that counts bytes on every read and calls the listener whenever the
 * percentage changes.
 */
package com.solbeno.goodnovel.ui.reader.comic.glideprogress;

import android.util.Log;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 用于获取下载进度的okhttp的ResponseBody的子类
 */
public class ProgressResponseBody extends ResponseBody {

    public ResponseBody responseBody;

    public BufferedSource bufferedSource;

    public ProgressListener listener;


    public ProgressResponseBody(String url, ResponseBody responseBody) {
        this.responseBody = responseBody;
        this.listener = ProgressInterceptor.listeners.get(url);
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(new ProgressSource(responseBody.source()));
        }
        return bufferedSource;
    }

    public class ProgressSource extends ForwardingSource {

        public long totalBytes = 0;

        public int lastPercent; //上一次的百分比

        public ProgressSource(Source source) {
            super(source);
        }

        @Override
        public long read(Buffer sink, long byteCount) throws IOException {

            long bytesRead = super.read(sink, byteCount);

            long contentLength = responseBody.contentLength();

            // At end of stream the total is set to the content length, so a known length finishes
            // at 100.
            if (bytesRead == -1) {
                totalBytes = contentLength;
            } else {
                totalBytes += bytesRead;
            }


            int percent;
            // With a known length the percent is truncated: 500 of 2000 bytes gives 25. With an
            // unknown length of -1, it keeps its previous value until end of stream, then jumps to
            // 100.
            if (contentLength > 0) {
                percent = (int) (totalBytes * 100.0f / contentLength);
            } else {
                percent = bytesRead == -1 ? 100 : lastPercent;
            }
            Log.d("ProgressResponseBody", "download progress is " + percent);

            if (null != listener && percent != lastPercent){
                listener.onProgress(percent);
            }

            // Once the total equals the length the listener is dropped, so no further calls
            // follow. With an unknown length this happens at end of stream, when both values are
            // -1.
            if (null != listener && totalBytes == contentLength){
                listener = null;
            }

            lastPercent = percent;

            return bytesRead;
        }
    }

}
