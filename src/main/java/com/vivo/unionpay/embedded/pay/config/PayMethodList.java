/*
 * A list of payment methods that auto-selects its first entry on add and moves the single
 * selection by index. The getters scan the items' own selected flags, so the flags on the
 * PayMethod objects are the only selection state.
 */
package com.vivo.unionpay.embedded.pay.config;

import com.vivo.unionpay.embedded.pay.main.mvp.bean.PayMethod;

import java.util.ArrayList;

/**
 * 自动将第一个支付方式设为默认选中，并且提供{@link #getSelectedIndex()}, {@link #setSelectedIndex(int)} 方法，保证同时只有一个 PayMethod 是被选中的
 */
public class PayMethodList extends ArrayList<PayMethod> {

    @Override
    public boolean add(PayMethod object) {
        boolean res = super.add(object);
        // After a successful add, size is at least 1. If no item is selected yet (the new one
        // included), index 0 is selected, which on the first add is the new item. An item added
        // already selected keeps its flag.
        if (getSelectedMethod() == null && size()>0) {
            setSelectedIndex(0);
        }
        return res;
    }

    public PayMethod getSelectedMethod() {
        for (PayMethod method : this) {
            if (method.isSelected()) {
                return method;
            }
        }
        return null;
    }

    public void setSelectedIndex(int idx) {
        // An index at or past size leaves every flag unchanged. A negative index is not checked
        // and clears every flag, because no i equals it.
        if (idx >= size()) return;
        for (int i = 0; i < size(); i++) {
            if (i == idx) {
                get(i).setSelected(true);
            } else {
                get(i).setSelected(false);
            }
        }
    }

    public int getSelectedIndex() {
        for (int i = 0; i < size(); i++) {
            if (get(i).isSelected()) {
                return i;
            }
        }
        // -1 when no item is selected, for example on an empty list.
        return -1;
    }
}
