/*
 * Maps a channel name to a new channel instance. "dlocal", "codapay" and "unipin" are recognised,
 * and any other name returns null, which callers must check.
 */
package com.vivo.unionpay.embedded.pay.payment.channel;

import com.vivo.unionpay.embedded.pay.payment.channel.coda.CodaPaymentChannel;
import com.vivo.unionpay.embedded.pay.payment.channel.dlocal.DLocalPaymentChannel;
import com.vivo.unionpay.embedded.pay.payment.channel.unipin.UnipinPaymentChannel;

public class PaymentChannelFactory {

    public static PaymentChannel create(String channelName){
        PaymentChannel channel = null;
        // A null name throws NullPointerException, since a switch on a String dereferences it.
        switch (channelName) {
            case "dlocal":
                channel = new DLocalPaymentChannel();
                break;
            case "codapay":
                channel = new CodaPaymentChannel();
                break;
            case "unipin":
                channel = new UnipinPaymentChannel();
                break;
        }
        return channel;
    }
}
