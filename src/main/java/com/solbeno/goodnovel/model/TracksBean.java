/*
 * Serializable holder pairing one MatchBean with an untyped notMatchList; both fields only have
 * getters here. MatchBean stores configuration, resource, user-set and group ids with names, and
 * only confId, groupId and resourceId can be set through its methods.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class TracksBean implements Serializable{

    /**
     * Changing this value makes instances serialized under the old value fail to read back with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 9130985467955535645L;

    private MatchBean match;
    /**
     * Typed Object, so callers must check the runtime type before casting.
     */
    private Object notMatchList;

    public MatchBean getMatch() {
        return match;
    }

    public Object getNotMatchList() {
        return notMatchList;
    }

    public static class MatchBean implements Serializable {

        private static final long serialVersionUID = 1154578817703077538L;

        /**
         * The int ids start at -1 rather than 0, so presence checks should compare against -1.
         */
        private int confId = -1;
        private String resourceId;
        private String resourceName;
        private int userSetId = -1;
        private String userSetName;
        private int groupId = -1;
        private String groupName;

        public void setConfId(int confId) {
            this.confId = confId;
        }

        public int getConfId() {
            return confId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

        public int getUserSetId() {
            return userSetId;
        }

        public String getUserSetName() {
            return userSetName;
        }
    }
}
