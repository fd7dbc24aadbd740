package com.vivo.unionpay.embedded.pay.core.base;

/**
 * A cashier screen driven by a BasePresenter.
 */
public interface BaseView {
}
