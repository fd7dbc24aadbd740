/*
 * Event object carrying a select type fixed at construction and an optional amount set afterwards.
 * toString prints both values.
 */
package com.vivo.unionpay.embedded.pay.ui.event;

import androidx.annotation.NonNull;

public class PricePointSelectEvent {
    /**
     * Stays null until setAmount is called, and toString then prints "null".
     */
    private String amount;
    private int selectType;

    public PricePointSelectEvent(int selectType) {
        this.selectType = selectType;
    }


    public int getSelectType() {
        return selectType;
    }

    @NonNull
    @Override
    public String toString() {
        return "PricePointSelectEvent{" +
                "mSelectType=" + selectType + "mAmount"+amount+
                '}';
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
