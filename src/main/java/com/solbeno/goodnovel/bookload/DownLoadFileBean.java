/*
 * Holds one file download's response code, remote and downloaded sizes, and target file; -1 means
 * unset.
 */
package com.solbeno.goodnovel.bookload;

import java.io.File;

/**
 * 记录下载的值
 */
public class DownLoadFileBean {
    public DownLoadFileBean() {
        responseCode = -1;
        netFileSize = -1;
        downloadFileSize = -1;
    }

    public int responseCode;

    public long netFileSize;

    public long downloadFileSize;

    public File saveFile;

}
