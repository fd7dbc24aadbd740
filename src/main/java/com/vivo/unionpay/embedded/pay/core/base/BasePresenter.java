/*
 * Holds the view a presenter drives. The view is set in the constructor and cleared by detachView.
 * Once it is null, isViewAttached returns false and checkViewAttached throws a RuntimeException.
 */
package com.vivo.unionpay.embedded.pay.core.base;

public class BasePresenter<T extends BaseView> {
    protected T view;

    public BasePresenter(T view) {
        this.view = view;
    }

    /**
     * 如果没有attach View则抛出异常
     */
    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new RuntimeException("mView is null, please call BasePresenter.attachView(BaseView) before");
        }
    }

    public boolean isViewAttached() {
        return view != null;
    }

    public void detachView() {
        view = null;
    }

}
