/*
 * Holds one entry of a follow feed as plain data: an original post and a forwarded post, each with
 * its author, counters, viewer flags and content, plus a few per-entry view-state flags. The outer
 * object holds both post objects. The original post carries a list of attachments whose extra
 * object holds book details, while the forwarded post carries the chain of earlier forwards.
 * Almost every value can only be read; setters exist just for the flags and counters that change
 * in place, the two unfold flags and the original post itself. Every nested class implements
 * Serializable so the whole graph can go through Java serialization together.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class FollowRecordsBean implements Serializable {
    /**
     * Null until assigned, and the getter returns it as is, so callers must check it before
     * reading the post's fields; setOriginNewsResponse replaces it wholesale.
     */
    private FollowRecordsBean.OriginNewsResponseBean originNewsResponse;
    /**
     * Read-only int whose values are not checked here; it reads 0 when never assigned, the Java
     * default for an int field.
     */
    private int source;
    /**
     * Same shape as the original post but with a forward history list in place of the profile
     * list; it may be null just like the original post.
     */
    private FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse;
    private int id;
    /**
     * View-state flag written by setMsgUnfold near the end of the class; a fresh entry reports
     * false until setMsgUnfold(true) is called.
     */
    private boolean msgUnfold;
    /**
     * Second view-state flag, written only through setSBUnfold; it is independent of msgUnfold, so
     * toggling one leaves the other unchanged.
     */
    private boolean sBUnfold;
    /**
     * Outer-level flag with a getter but no setter, separate from the likeFlag inside each post;
     * calling OriginNewsResponseBean.setLikeFlag does not change this value.
     */
    private boolean likeFlag;

    public FollowRecordsBean.OriginNewsResponseBean getOriginNewsResponse() {
        return originNewsResponse;
    }

    public int getSource() {
        return source;
    }

    public FollowRecordsBean.ForwardNewsResponseBean getForwardNewsResponse() {
        return forwardNewsResponse;
    }

    public int getId() {
        return id;
    }

    public boolean isMsgUnfold() {
        return msgUnfold;
    }

    public boolean isSBUnfold() {
        return sBUnfold;
    }

    /**
     * Writes the field directly and triggers nothing else, so any view showing the entry has to be
     * refreshed by the caller.
     */
    public void setSBUnfold(boolean sBUnfold) {
        this.sBUnfold = sBUnfold;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    /**
     * The fields with setters (following, like and reminder flags and counts) are the ones changed
     * in place. A caller updating a like must set likeFlag and likeCount together, e.g. from
     * false/10 to true/11, since neither setter adjusts the other.
     */
    public static class OriginNewsResponseBean implements Serializable {
        private String userId;
        private boolean followingFlag;
        private boolean likeFlag;
        private int likeCount;
        private boolean reminderFlag;
        private int reminderCount;
        private int id;
        private int contentType;
        private int forwardCount;
        private String username;
        private String avatar;
        private int viewCount;
        /**
         * Timestamp as a long that reads 0 when absent; its unit is not fixed by this class.
         */
        private long ctime;
        private String content;
        /**
         * Null when absent; the getter returns this same list instance, so changes made through it
         * affect this object.
         */
        private List<FollowRecordsBean.OriginNewsResponseBean.ProfileListBean> profileList;

        public String getUserId() {
            return userId;
        }

        public boolean isFollowingFlag() {
            return followingFlag;
        }

        public void setFollowingFlag(boolean followingFlag) {
            this.followingFlag = followingFlag;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public int getLikeCount() {
            return likeCount;
        }

        /**
         * Stores the count as given; nothing keeps it non-negative or in step with likeFlag.
         */
        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isReminderFlag() {
            return reminderFlag;
        }

        public void setReminderFlag(boolean reminderFlag) {
            this.reminderFlag = reminderFlag;
        }

        public int getReminderCount() {
            return reminderCount;
        }

        public void setReminderCount(int reminderCount) {
            this.reminderCount = reminderCount;
        }

        public int getId() {
            return id;
        }

        public int getContentType() {
            return contentType;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getViewCount() {
            return viewCount;
        }

        public long getCtime() {
            return ctime;
        }

        public String getContent() {
            return content;
        }

        public List<FollowRecordsBean.OriginNewsResponseBean.ProfileListBean> getProfileList() {
            return profileList;
        }

        /**
         * One attachment of the original post; imgScale reads 0.0 when absent, and extendObj may
         * be null, so check it before reading book details.
         */
        public static class ProfileListBean implements Serializable {
            private String multifunctionField;
            private double imgScale;
            private ExtendObjBean extendObj;

            public String getMultifunctionField() {
                return multifunctionField;
            }

            public double getImgScale() {
                return imgScale;
            }

            public ExtendObjBean getExtendObj() {
                return extendObj;
            }

            /**
             * Book details attached to a profile entry, all read-only; ratings defaults to 0.0
             * when absent, so a 0.0 rating cannot be told apart from a missing one.
             */
            public static class ExtendObjBean implements Serializable {
                private String bookCover;
                private String bookName;
                private String bookId;
                private String pseudonym;
                private String introduction;
                private String authorId;
                private String writeStatus;
                private int newType;
                private String chapterName;
                private double ratings;

                public String getBookCover() {
                    return bookCover;
                }

                public String getBookName() {
                    return bookName;
                }

                public String getBookId() {
                    return bookId;
                }

                public String getPseudonym() {
                    return pseudonym;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public String getAuthorId() {
                    return authorId;
                }

                public String getWriteStatus() {
                    return writeStatus;
                }

                public int getNewType() {
                    return newType;
                }

                public String getChapterName() {
                    return chapterName;
                }

                public double getRatings() {
                    return ratings;
                }
            }
        }
    }

    /**
     * Mirrors OriginNewsResponseBean field for field, except that it keeps forwardHistoryList
     * instead of a profile list. The two classes share no supertype, so code handling both must
     * call each one's getters separately.
     */
    public static class ForwardNewsResponseBean implements Serializable {
        private String userId;
        private boolean followingFlag;
        private boolean likeFlag;
        private int likeCount;
        private boolean reminderFlag;
        private int reminderCount;
        private int id;
        private int contentType;
        private int forwardCount;
        private String username;
        private String avatar;
        private long ctime;
        private int viewCount;
        private String content;
        /**
         * Earlier forwards of this post, each a username, text and numeric user id; null when
         * absent.
         */
        private List<ForwardHistoryListBean> forwardHistoryList;

        public String getUserId() {
            return userId;
        }

        public boolean isFollowingFlag() {
            return followingFlag;
        }

        public void setFollowingFlag(boolean followingFlag) {
            this.followingFlag = followingFlag;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public int getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(int likeCount) {
            this.likeCount = likeCount;
        }

        public boolean isReminderFlag() {
            return reminderFlag;
        }

        public void setReminderFlag(boolean reminderFlag) {
            this.reminderFlag = reminderFlag;
        }

        public int getReminderCount() {
            return reminderCount;
        }

        public void setReminderCount(int reminderCount) {
            this.reminderCount = reminderCount;
        }

        public int getId() {
            return id;
        }

        public int getContentType() {
            return contentType;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public String getUsername() {
            return username;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getCtime() {
            return ctime;
        }

        public int getViewCount() {
            return viewCount;
        }

        public String getContent() {
            return content;
        }

        public List<ForwardHistoryListBean> getForwardHistoryList() {
            return forwardHistoryList;
        }

        /**
         * userId is an int here while both post classes keep userId as a String, so comparing a
         * history entry with a post author needs a conversion.
         */
        public static class ForwardHistoryListBean implements Serializable {
            private String username;
            private String content;
            private int userId;

            public String getUsername() {
                return username;
            }

            public String getContent() {
                return content;
            }

            public int getUserId() {
                return userId;
            }
        }
    }

    /**
     * Like setSBUnfold, writes straight to the field with no other effect.
     */
    public void setMsgUnfold(boolean msgUnfold) {
        this.msgUnfold = msgUnfold;
    }

    /**
     * Replaces the whole original post object; passing null clears it, after which
     * getOriginNewsResponse returns null.
     */
    public void setOriginNewsResponse(FollowRecordsBean.OriginNewsResponseBean originNewsResponse) {
        this.originNewsResponse = originNewsResponse;
    }
}
