/*
 * Callback for a series upload with three outcomes: sueccess, error, and a name rejection that
 * passes a message.
 */
package com.solbeno.goodnovel.model;

/**
 * @Description 上传合集的监听
 */
public interface UploadSeriesListener {
    void sueccess();
    void error();
    void seriesNameViolation(String msg);
}
