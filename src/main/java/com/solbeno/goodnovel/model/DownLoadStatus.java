/*
 * Serializable download state holding a status code, a file name, a url and a country, all set
 * once by the constructor; only status has a getter.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class DownLoadStatus implements Serializable {
    private int status;
    private String name;
    private String url;
    private String country;

    /** status: 0 started, 1 done, 2 failed; name is the downloaded file's name. */
    public DownLoadStatus(int status, String name, String url, String country) {
        this.status = status;
        this.name = name;
        this.url = url;
        this.country = country;
    }

    public int getStatus() {
        return status;
    }
}
