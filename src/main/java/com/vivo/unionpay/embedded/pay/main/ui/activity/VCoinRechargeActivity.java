package com.vivo.unionpay.embedded.pay.main.ui.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * V-coin top-up page, opened by the cashier for a result. Payment stand-in: no v-coin service is
 * reachable, so the page closes at once with RESULT_CANCELED (nothing recharged) and the cashier
 * keeps its current balance.
 */
public class VCoinRechargeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
