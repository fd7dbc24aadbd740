/*
 * Collects the placement values for a tracking event: module, channel, column and content ids,
 * names and positions, plus source, recommendation, session, experiment and layer ids. The
 * eleven-argument constructor fills the placement fields in one step; the rest, and any later
 * change, go through individual setters. Every field stays mutable, so one instance passed along
 * and changed by several callers keeps only the last write.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class LogInfo implements Serializable {
    private String column_id;
    /**
     * Positions are kept as Strings, not numbers, so position 3 is stored as "3" and is never
     * range-checked.
     */
    private String column_pos;
    private String column_name;
    private String channel_id;
    private String module;
    private String channel_name;
    private String channel_pos;
    private String content_source;
    /**
     * Not set by either constructor; it stays null until setToolbarTitle is called.
     */
    private String toolbarTitle;
    private boolean keyBookRecommend;
    /**
     * Reads 0 until setIntentTypeKey is called.
     */
    private int intentTypeKey;
    private String moduleId;
    private String recId;
    private String sessionId;
    private String experimentId;
    /**
     * Free-form String that this class neither parses nor validates.
     */
    private String ext;
    private String content_id;
    private String content_name;
    private String content_pos;
    private String layerId;


    /**
     * Leaves every String null, keyBookRecommend false and intentTypeKey 0.
     */
    public LogInfo() {
    }

    /**
     * The argument order differs from the field order: module first, then the channel, column and
     * content triples, with content_source last. A call that passes values in field order puts
     * them in the wrong fields, e.g. the second argument lands in channel_id, not column_id.
     */
    public LogInfo(String module, String channel_id, String channel_name, String channel_pos, String column_id,
                   String column_name, String column_pos, String content_id, String content_name,
                   String content_pos, String content_source) {
        this.module = module;
        this.channel_id = channel_id;
        this.channel_name = channel_name;
        this.channel_pos = channel_pos;
        this.column_id = column_id;
        this.column_name = column_name;
        this.column_pos = column_pos;
        this.content_id = content_id;
        this.content_name = content_name;
        this.content_pos = content_pos;
        this.content_source = content_source;
    }

    public String getColumn_id() {
        return column_id;
    }

    public void setColumn_id(String column_id) {
        this.column_id = column_id;
    }

    public String getColumn_pos() {
        return column_pos;
    }

    public void setColumn_pos(String column_pos) {
        this.column_pos = column_pos;
    }

    public String getColumn_name() {
        return column_name;
    }

    public void setColumn_name(String column_name) {
        this.column_name = column_name;
    }

    public String getChannel_id() {
        return channel_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getChannel_pos() {
        return channel_pos;
    }

    public void setChannel_pos(String channel_pos) {
        this.channel_pos = channel_pos;
    }

    public String getContent_source() {
        return content_source;
    }

    public void setContent_source(String content_source) {
        this.content_source = content_source;
    }

    public String getToolbarTitle() {
        return toolbarTitle;
    }

    public void setToolbarTitle(String toolbarTitle) {
        this.toolbarTitle = toolbarTitle;
    }

    public void setKeyBookRecommend(boolean keyBookRecommend) {
        this.keyBookRecommend = keyBookRecommend;
    }

    public int getIntentTypeKey() {
        return intentTypeKey;
    }

    public void setIntentTypeKey(int intentTypeKey) {
        this.intentTypeKey = intentTypeKey;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getRecId() {
        return recId;
    }

    public void setRecId(String recId) {
        this.recId = recId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getExperimentId() {
        return experimentId;
    }

    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setContent_id(String content_id) {
        this.content_id = content_id;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }

    public void setContent_pos(String content_pos) {
        this.content_pos = content_pos;
    }

    public String getLayerId() {
        return layerId;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }
}
