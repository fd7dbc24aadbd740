/*
 * Serializable payload of dialog activities and notice counters: a list of Info entries plus an
 * id, a christmasUrl, the last notification id, a new notice count, a sign award and a flag for
 * books waiting to unlock. Among the outer fields, only lastNotificationsId has a setter. Each
 * Info describes one activity with an action and action type, position, layer, times, images, book
 * data, a TracksBean track and recommendation ids. In Info, the action, action type, image path
 * and cover path have setters, and the rest are read-only.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class DialogActivityModel implements Serializable {
    private List<DialogActivityModel.Info> activities;
    private String id;
    private String christmasUrl;
    /**
     * Has a setter, so a caller can replace this id while the other counters stay as sent.
     */
    private int lastNotificationsId;
    private int newNoticeNewsCount;
    private int signAward;
    private boolean hasWaitUnlockBook;

    public List<DialogActivityModel.Info> getActivities() {
        return activities;
    }

    public String getId() {
        return id;
    }

    public String getChristmasUrl() {
        return christmasUrl;
    }

    public int getLastNotificationsId() {
        return lastNotificationsId;
    }

    public void setLastNotificationsId(int lastNotificationsId) {
        this.lastNotificationsId = lastNotificationsId;
    }

    public int getNewNoticeNewsCount() {
        return newNoticeNewsCount;
    }

    public int getSignAward() {
        return signAward;
    }

    public boolean isHasWaitUnlockBook() {
        return hasWaitUnlockBook;
    }

    public static class Info implements Serializable {
        private String action;
        private String id;
        private String actionType;
        private String position;
        private String name;
        private String layerId;
        private String linkedActivityId;
        private String logExtStr;
        private String img;
        /**
         * startTime and endTime are longs; their unit, and any check on whether a moment falls
         * between them, lie with the caller.
         */
        private long startTime;
        private long endTime;
        private int skipTime;
        private String bookCover;
        /**
         * imgPath and coverPath are settable, unlike img and bookCover, so a caller can store
         * paths alongside the links that were sent.
         */
        private String imgPath;
        private String coverPath;
        private int imgStyle;
        private int bookType;
        /**
         * Tracking data for this entry; it stays null when absent, so callers must check it before
         * use.
         */
        private TracksBean track;
        /**
         * moduleId, sessionId, experimentId and recommendSource are plain strings carried with the
         * entry and not interpreted here.
         */
        private String moduleId;
        private String sessionId;
        private String experimentId;
        private String recommendSource;
        private String ext;
        private String introduction;
        private String fontColor;
        private int bonus;
        private String description;

        public String getAction() {
            return action;
        }

        /**
         * Writable, as is actionType, so the target of an entry can be changed after it arrives.
         */
        public void setAction(String action) {
            this.action = action;
        }

        public String getId() {
            return id;
        }

        public String getActionType() {
            return actionType;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

        public String getPosition() {
            return position;
        }

        public String getName() {
            return name;
        }

        public String getLayerId() {
            return layerId;
        }

        public String getLinkedActivityId() {
            return linkedActivityId;
        }

        public String getLogExtStr() {
            return logExtStr;
        }

        public String getImg() {
            return img;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getSkipTime() {
            return skipTime;
        }

        public String getBookCover() {
            return bookCover;
        }

        public String getImgPath() {
            return imgPath;
        }

        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public int getImgStyle() {
            return imgStyle;
        }

        public int getBookType() {
            return bookType;
        }

        public TracksBean getTrack() {
            return track;
        }

        public String getModuleId() {
            return moduleId;
        }

        public String getSessionId() {
            return sessionId;
        }

        public String getExperimentId() {
            return experimentId;
        }

        public String getRecommendSource() {
            return recommendSource;
        }

        public String getExt() {
            return ext;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getFontColor() {
            return fontColor;
        }

        public int getBonus() {
            return bonus;
        }

        public String getDescription() {
            return description;
        }
    }
}
