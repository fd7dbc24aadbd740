/*
 * Serializable ad configuration whose boxed fields are public and written directly, with no
 * accessors or checks.
 */
package com.cynonor.player.model;

import com.solbeno.goodnovel.model.TracksBean;

import java.io.Serializable;

public class FreeChapterAdConf implements Serializable {

    private static final long serialVersionUID = -5553056350166228507L;

    public Long id;

    public String adUnitId;

    /**
     * Boxed Integer, so it may be null and must be checked before unboxing.
     */
    public Integer limitType;

    public Integer startChapterCount;

    public Integer intervalChapterCount;

    public Integer remainingAdCount;

    public TracksBean tracks;
}
