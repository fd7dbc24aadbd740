/*
 * Models a paged listing in two parts: attribute, with two option lists of id, image and name, and
 * content, with paging counts and the book records. Fields are private and read through getters;
 * only RecordsBean's viewType and rankNum have setters. Every nested class implements Serializable
 * so the whole tree can go through Java serialization, provided the lists and any PromotionInfo
 * held are serializable too. RecordsBean is also the book type in AuthorModel's books list.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class CategorySecondListModel implements Serializable {

    /**
     * Nothing in this class assigns attribute or content, so both read null on a freshly
     * constructed instance; check them before dereferencing.
     */
    private AttributeBean attribute;
    private ContentBean content;

    public AttributeBean getAttribute() {
        return attribute;
    }

    public ContentBean getContent() {
        return content;
    }

    public static class AttributeBean implements Serializable{

        private List<BookWordsOptionsBean> bookWordsOptions;
        private List<PopularsBean> populars;


        /**
         * Both getters return the stored lists themselves, so a caller that edits a returned list
         * edits this bean.
         */
        public List<BookWordsOptionsBean> getBookWordsOptions() {
            return bookWordsOptions;
        }

        public List<PopularsBean> getPopulars() {
            return populars;
        }

        /**
         * Has the same three fields as PopularsBean, but the two types are unrelated, so one
         * cannot be passed where the other is expected.
         */
        public static class BookWordsOptionsBean implements Serializable{

            private String id;
            private String image;
            private String name;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }

        /**
         * Mirrors BookWordsOptionsBean field for field, as a separate type.
         */
        public static class PopularsBean implements Serializable{

            private String id;
            private String image;
            private String name;

            public String getId() {
                return id;
            }

            public String getImage() {
                return image;
            }

            public String getName() {
                return name;
            }
        }
    }

    /**
     * Holds one page of records with its paging counts. Its fields match BookStoreModel's current,
     * size, total and pages, but no shared type links the two classes.
     */
    public static class ContentBean implements Serializable{

        /**
         * The four paging ints are kept exactly as stored. Nothing checks that current is within
         * pages or that records holds at most size entries.
         */
        private int current;
        private int pages;
        private int size;
        private int total;

        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        /**
         * Returns the stored list itself, which is null on a fresh instance.
         */
        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One book entry. Its ids mix types: bookId is a String while authorId, lastChapterId and
         * libraryId are ints, so comparing them needs a conversion.
         */
        public static class RecordsBean implements Serializable{

            private String action;
            private String actionType;

            private String bookId;
            private String bookName;
            private String bookSource;
            /**
             * chapterCount, commentCount and followCount are plain ints. Each reads 0 both when
             * the count is zero and when it was never set, so those two cases cannot be told
             * apart.
             */
            private int chapterCount;
            private int commentCount;
            private String contractStatus;
            private String cover;
            /**
             * ctime and lastChapterTime are kept as strings, not as parsed timestamps.
             */
            private String ctime;
            private String displayVal;
            private String ext;
            private int firstRate;
            private int followCount;
            private int free;

            private String grade;
            private String image;
            /**
             * inLibrary and read default to false when they are never set.
             */
            private boolean inLibrary;
            private String introduction;
            private String language;
            private String languageDisplay;
            private int lastChapterId;
            private String lastChapterName;
            private String lastChapterTime;
            private int libraryId;

            private int authorId;
            private String pseudonym;
            private String publisher;
            /**
             * ratings and grade are text, so comparing them as numbers needs parsing first.
             */
            private String ratings;

            private String lastUpdateTimeDisplay;
            private String recommend;
            private boolean read;
            private String shareUrl;
            private String style;

            /**
             * This word count is an int, unlike the long totalWords in AuthorModel, so a count
             * past Integer.MAX_VALUE does not fit here.
             */
            private int totalWords;
            private int tts;
            private String unit;
            private String writeStatus;
            /**
             * viewCount and gemCount each have a preformatted display string stored alongside
             * them. Nothing keeps a number and its text in step.
             */
            private int viewCount;
            private String viewCountDisplay;

            private int gemCount;
            private String gemCountDisplay;

            /**
             * labelObjects and labels are separate lists, and neither is derived from the other.
             */
            private List<LabelObjectsBean> labelObjects;
            private List<String> labels;
            private List<String> voices;
            /**
             * When this field is non-null, Java serialization of the record needs PromotionInfo to
             * be Serializable; otherwise writing fails with NotSerializableException.
             */
            private PromotionInfo promotionInfo;

            /**
             * Returns promotionInfo as stored, which is null on a fresh record.
             */
            public PromotionInfo getPromotionInfo() {
                return promotionInfo;
            }

            public String getAction() {
                return action;
            }

            public String getActionType() {
                return actionType;
            }

            public String getBookId() {
                return bookId;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookSource() {
                return bookSource;
            }

            public int getChapterCount() {
                return chapterCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public String getContractStatus() {
                return contractStatus;
            }

            public String getCover() {
                return cover;
            }

            public String getCtime() {
                return ctime;
            }

            public String getDisplayVal() {
                return displayVal;
            }

            public String getExt() {
                return ext;
            }

            public int getFirstRate() {
                return firstRate;
            }

            public int getFollowCount() {
                return followCount;
            }

            public int getFree() {
                return free;
            }

            public int getGemCount() {
                return gemCount;
            }

            public String getGemCountDisplay() {
                return gemCountDisplay;
            }

            public String getGrade() {
                return grade;
            }

            public String getImage() {
                return image;
            }

            public boolean isInLibrary() {
                return inLibrary;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getLanguage() {
                return language;
            }

            public String getLanguageDisplay() {
                return languageDisplay;
            }

            public int getLastChapterId() {
                return lastChapterId;
            }

            public String getLastChapterName() {
                return lastChapterName;
            }

            public String getLastChapterTime() {
                return lastChapterTime;
            }

            public int getLibraryId() {
                return libraryId;
            }

            public int getAuthorId() {
                return authorId;
            }

            public String getPseudonym() {
                return pseudonym;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getRatings() {
                return ratings;
            }

            public String getLastUpdateTimeDisplay() {
                return lastUpdateTimeDisplay;
            }

            public String getRecommend() {
                return recommend;
            }

            public boolean isRead() {
                return read;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getStyle() {
                return style;
            }

            public int getTotalWords() {
                return totalWords;
            }

            public int getTts() {
                return tts;
            }

            public String getUnit() {
                return unit;
            }

            public String getWriteStatus() {
                return writeStatus;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getViewCountDisplay() {
                return viewCountDisplay;
            }

            public List<LabelObjectsBean> getLabelObjects() {
                return labelObjects;
            }

            public List<String> getLabels() {
                return labels;
            }

            public List<String> getVoices() {
                return voices;
            }

            /**
             * A tag with an int id, a name, its group and a hot flag.
             */
            public static class LabelObjectsBean implements Serializable{

                private boolean hot;
                private int id;
                private String labelGroup;
                private String name;

                public boolean isHot() {
                    return hot;
                }

                public int getId() {
                    return id;
                }

                public String getLabelGroup() {
                    return labelGroup;
                }

                public String getName() {
                    return name;
                }
            }

            // Tracking fields sent back with the exposure logs.
            private String moduleId;
            private String recommendSource;
            private String sessionId;
            private String experimentId;

            /**
             * Each of the four tracking getters returns null when its field was never set.
             */
            public String getModuleId() {
                return moduleId;
            }

            public String getRecommendSource() {
                return recommendSource;
            }

            public String getSessionId() {
                return sessionId;
            }

            public String getExperimentId() {
                return experimentId;
            }

            // Set by the rank lists: the row's view type and its rank number (0 until numbered).
            private int viewType;
            private int rankNum;

            /**
             * The setters accept any int without checks. They are the only way this class changes
             * a record after it has been filled.
             */
            public int getViewType() {
                return viewType;
            }

            public void setViewType(int viewType) {
                this.viewType = viewType;
            }

            public int getRankNum() {
                return rankNum;
            }

            public void setRankNum(int rankNum) {
                this.rankNum = rankNum;
            }

            // Topic rows (banner image items) carry their own id and name; contest rows an award name.
            private String id;
            private String name;
            /**
             * Like id and name, awardName is null on a row where it was never set.
             */
            private String awardName;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAwardName() {
                return awardName;
            }

            // Rank rows: places moved since the last ranking (+ up, - down) and an editor's tip.
            private int rankWaveCount;
            private String recommendTip;

            public int getRankWaveCount() {
                return rankWaveCount;
            }

            public String getRecommendTip() {
                return recommendTip;
            }
        }
    }
}
