package com.solbeno.goodnovel.model;

import java.io.Serializable;

/**
 * Direct-recharge codes from an attribution link, posted with the "sticky_direct_recharge" tag.
 */
public class CodeModel implements Serializable {
    private String mCode;
    private String actCode;

    public void setmCode(String mCode) {
        this.mCode = mCode;
    }

    public void setActCode(String actCode) {
        this.actCode = actCode;
    }
}
