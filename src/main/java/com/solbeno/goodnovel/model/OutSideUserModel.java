/*
 * Serializable popup state: a status code plus a title, a message and highlight strings for a
 * switch popup.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class OutSideUserModel implements Serializable {

    private static final long serialVersionUID = -4168616079041919802L;

    /**
     * 2-弹起
     */
    public int status;
    public String switchPopTitle;
    public String switchPopMsg;
    public List<String> switchPopMsgHighLight;

    /**
     * True only when status equals 2; any other value, including the default 0, means no popup.
     */
    public boolean showPopup() {
        return status == 2;
    }
}
