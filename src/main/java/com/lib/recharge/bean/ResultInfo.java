package com.lib.recharge.bean;

/**
 * Result of a payment step: an error type (0 = success, otherwise a RechargeStatusType code), its
 * description, and the data (NotifyInfo of a payment, the sku list of a query).
 */
public class ResultInfo<T> {

    private int errorType;
    private String errorDesc;
    private T data;

    public ResultInfo<T> error(int errorType, String errorDesc) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
        return this;
    }

    public ResultInfo<T> error(int errorType, String errorDesc, T data) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
        this.data = data;
        return this;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "ResultInfo{" + "errorType=" + errorType + ", errorDesc='" + errorDesc + '\'' + ", data=" + data + '}';
    }
}
