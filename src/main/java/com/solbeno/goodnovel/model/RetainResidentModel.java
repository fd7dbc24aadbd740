/*
 * Holds the reading-page header retention data: a showType for the header style and a nested
 * RetainInfo carrying the display flag, retain type, payment options, tracking data and a
 * countdown. Callers read showType to choose a layout and RetainInfo for its content, and both can
 * be replaced through setters.
 */
package com.solbeno.goodnovel.model;


import java.io.Serializable;

/**
 * @description 阅读页顶部留存
 */
public class RetainResidentModel implements Serializable {
    private static final long serialVersionUID = -3324053968127603758L;

    /**
     * 阅读页头部样式
     */
    private int showType;

    /**
     * 阅读页头部订阅等留存数据
     */
    private RetainInfo retainInfo;

    public RetainInfo getRetainInfo() {
        return retainInfo;
    }

    public int getShowType() {
        return showType;
    }

    public void setRetainInfo(RetainInfo retainInfo) {
        this.retainInfo = retainInfo;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }


    /**
     * Nested and Serializable so it is stored together with its outer model; its fields are
     * package-private and each one has a getter and a setter.
     */
    public static class RetainInfo implements Serializable {

        private static final long serialVersionUID = 1173026049059861600L;

        /**
         * 是否展示头部视图
         */
        int show;
        /**
         * 头部视图展示类型
         */
        int retainType;
        /**
         * Two payment sources sit side by side, a RechargeMoneyInfo here and a SubPaymentListModel
         * on the next line, each read through its own getter.
         */
        RechargeMoneyInfo paymentVo;
        SubPaymentListModel subCoinsPaymentVo;
        TracksBean retainCoinsTracks;

        /**
         * 订阅按钮倒计时
         */
        int countDown;

        /**
         * Returns the stored countdown unchanged; nothing in this class counts it down.
         */
        public int getCountDown() {
            return countDown;
        }

        public RechargeMoneyInfo getPaymentVo() {
            return paymentVo;
        }

        public TracksBean getRetainCoinsTracks() {
            return retainCoinsTracks;
        }

        public int getRetainType() {
            return retainType;
        }

        public int getShow() {
            return show;
        }

        public SubPaymentListModel getSubCoinsPaymentVo() {
            return subCoinsPaymentVo;
        }

        public void setCountDown(int countDown) {
            this.countDown = countDown;
        }

        public void setPaymentVo(RechargeMoneyInfo paymentVo) {
            this.paymentVo = paymentVo;
        }

        public void setRetainCoinsTracks(TracksBean retainCoinsTracks) {
            this.retainCoinsTracks = retainCoinsTracks;
        }

        public void setRetainType(int retainType) {
            this.retainType = retainType;
        }

        public void setShow(int show) {
            this.show = show;
        }

        public void setSubCoinsPaymentVo(SubPaymentListModel subCoinsPaymentVo) {
            this.subCoinsPaymentVo = subCoinsPaymentVo;
        }
    }

}
