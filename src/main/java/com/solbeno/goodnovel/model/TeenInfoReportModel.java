/*
 * Carries four integer values, a type code and a popup flag, read and written only through plain
 * accessors with no derived logic. Unset ints read 0 and the flag reads false.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class TeenInfoReportModel implements Serializable {
    /**
     * Four fields share one declaration, but each still has its own getter and setter.
     */
    private int ctl,dal,dau,teenSwitch;
    private int type;
    /**
     * Stays false until setShowPopup(true) is called.
     */
    private boolean  showPopup;

    public int getCtl() {
        return ctl;
    }

    public int getDal() {
        return dal;
    }

    public int getDau() {
        return dau;
    }

    public int getTeenSwitch() {
        return teenSwitch;
    }

    public int getType() {
        return type;
    }

    public boolean isShowPopup() {
        return showPopup;
    }

    public void setCtl(int ctl) {
        this.ctl = ctl;
    }

    public void setDal(int dal) {
        this.dal = dal;
    }

    public void setDau(int dau) {
        this.dau = dau;
    }

    public void setShowPopup(boolean showPopup) {
        this.showPopup = showPopup;
    }

    public void setTeenSwitch(int teenSwitch) {
        this.teenSwitch = teenSwitch;
    }

    public void setType(int type) {
        this.type = type;
    }
}
