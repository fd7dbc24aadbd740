/*
 * Serializable wrapper around one boolean result, held in a package-visible field with isData and
 * setData accessors; it reads false until set.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class HideUserCommentModel implements Serializable {

    private static final long serialVersionUID = 8504597813385463317L;

    boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
