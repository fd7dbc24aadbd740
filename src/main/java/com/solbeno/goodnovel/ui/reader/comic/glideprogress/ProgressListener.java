/*
 * Receives download progress for one URL as a whole percentage.
 */
package com.solbeno.goodnovel.ui.reader.comic.glideprogress;

public interface ProgressListener {
    /**
     *
     * @param percentage 进度百分比
     */
    void onProgress(int percentage);
}
