package com.lib.http.model;

import java.io.Serializable;

/**
 * Envelope of every server answer: {status, msg, data, path, timestamp, ip, prov}.
 * status 0 means success; any other value is an error code with msg describing it.
 */
public class BaseEntity<T> implements Serializable {

    public static final int SUCCESS = 0;

    private int status;
    private String msg;
    private T data;
    private String path;
    private long timestamp;
    private String ip;
    private String prov;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public String getPath() {
        return path;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getIp() {
        return ip;
    }

    public String getProv() {
        return prov;
    }

    public boolean isSuccess() {
        return status == SUCCESS;
    }

    @Override
    public String toString() {
        return "BaseEntity{" + "status=" + status + ", msg='" + msg + '\'' + ", data=" + data
                + ", path='" + path + '\'' + ", timestamp=" + timestamp + ", ip='" + ip + '\''
                + ", prov='" + prov + '\'' + '}';
    }
}
