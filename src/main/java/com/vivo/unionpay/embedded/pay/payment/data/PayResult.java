/*
 * Outcome of a payment: a numeric code, a message derived from it, the order number and the
 * channel. setPayChannel returns the same object, so it can be chained onto construction.
 */
package com.vivo.unionpay.embedded.pay.payment.data;

public class PayResult {
    private int mCode;
    private String mMsg;
    private String mOrderNumber;
    private String mPayChannel;
    private boolean mIsHalfPage;


    public PayResult() {
    }


    public int getCode() {
        return mCode;
    }

    public String getMsg() {
        return mMsg;
    }
    public String getPayChannel() {
        return mPayChannel;
    }

    public PayResult(int code, String orderNumber) {
        this.mCode = code;
        this.mOrderNumber = orderNumber;
        // Codes 0 to 3 map to success, init error, cancel and pay error. Any other code leaves
        // mMsg null, as does the no-argument constructor, which also leaves the code at 0.
        switch(code) {
            case 0:
                mMsg = "Pay Success";
                break;
            case 1:
                mMsg = "Init Error";
                break;
            case 2:
                mMsg = "Pay Cancel";
                break;
            case 3:
                mMsg = "Pay Error";
                break;
        }
    }

    public void setHalfPage(boolean isHalfPage) {
        this.mIsHalfPage = isHalfPage;
    }

    public PayResult setPayChannel(String payChannel) {
        this.mPayChannel = payChannel;
        return this;
    }
}
