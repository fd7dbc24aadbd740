/*
 * Carries a single public passed flag, false until something sets it.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class RcptVFModel implements Serializable {
    private static final long serialVersionUID = -4924955578264035943L;
    // 通过为true
    public boolean passed;
}
