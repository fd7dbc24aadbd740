/*
 * Wraps one ShareConfigModel for share rewards, read and replaced through a getter and setter with
 * no checks.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ShareRewardModel implements Serializable {
    private static final long serialVersionUID = -8140213237061356989L;

    private ShareConfigModel shareConfVo;

    public ShareConfigModel getShareConfVo() {
        return shareConfVo;
    }

    public void setShareConfVo(ShareConfigModel shareConfVo) {
        this.shareConfVo = shareConfVo;
    }
}
