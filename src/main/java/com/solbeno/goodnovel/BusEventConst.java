/*
 * Holds integer codes for bus events; JUMP_STORE equals 10001.
 */
package com.solbeno.goodnovel;

public class BusEventConst {
    public static final int JUMP_STORE = 10001;
}
