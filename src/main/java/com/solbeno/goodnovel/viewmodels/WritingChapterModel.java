/*
 * Serializable container for a book, its chapter records and a long currentTime, nested three
 * levels deep. WritingChapterModel holds ChaptersBean, which holds a list of RecordsBean, and each
 * record may hold a CheckInfoBeanX and link to neighbouring records. The only setter in these
 * classes is RecordsBean.setType, so no other value can be changed through their public methods.
 * Each class declares its own serialVersionUID, and changing one makes previously serialized
 * instances of that class fail to deserialize.
 */
package com.solbeno.goodnovel.viewmodels;

import com.solbeno.goodnovel.db.entity.Book;

import java.io.Serializable;
import java.util.List;

public class WritingChapterModel implements Serializable {
    /**
     * Serializing this object writes book and chapters with it, so both field types must be
     * serializable or writing fails with NotSerializableException.
     */
    private static final long serialVersionUID = -1002669437718549599L;

    private Book book;
    private ChaptersBean chapters;
    /**
     * currentTime is a primitive long, so an instance built without it reads 0.
     */
    private long currentTime;

    public Book getBook() {
        return book;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public ChaptersBean getChapters() {
        return chapters;
    }

    public static class ChaptersBean implements Serializable {
        private static final long serialVersionUID = -3318810021849718595L;


        /**
         * records is null, not empty, until filled, so iterate it only after a null check.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            private static final long serialVersionUID = 1580955247141056151L;

            private int allowCopy;
            /**
             * id is the only field given an initial value, so getId does not return null for a
             * freshly built record, whereas the other String getters do.
             */
            private String id = "";
            private String chapterName;

            private String content;
            private String filePath;
            private String note;
            private int sequence;
            private int status;
            private int type;
            private long utime;
            private long ctime;
            /**
             * wordNum is a double while the other counts are ints, so it may carry a fractional
             * part.
             */
            private double wordNum;
            private int price;
            private String bookId;
            private String prevChapterName;
            private String nextChapterName;
            private int prevChapterId;
            private int nextChapterId;
            private int index;
            private String volumeId;

            private String previewContent;
            private long publishTime;
            private CheckInfoBeanX checkInfo;
            /**
             * next and prev point to neighbouring RecordsBean objects. Serializing one record
             * follows these links and writes every record they reach, and Java serialization keeps
             * shared or cyclic references as single objects.
             */
            private RecordsBean next;
            private RecordsBean prev;
            private boolean newNoteChapter;

            public int getAllowCopy() {
                return allowCopy;
            }

            public String getBookId() {
                return bookId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public CheckInfoBeanX getCheckInfo() {
                return checkInfo;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public boolean isNewNoteChapter() {
                return newNoteChapter;
            }

            public RecordsBean getNext() {
                return next;
            }

            public int getNextChapterId() {
                return nextChapterId;
            }

            /**
             * Overwrites type in place. Records are shared by reference through next and prev, so
             * the change is visible from every record that links to this one.
             */
            public void setType(int type) {
                this.type = type;
            }

            public String getNextChapterName() {
                return nextChapterName;
            }

            public String getNote() {
                return note;
            }

            public RecordsBean getPrev() {
                return prev;
            }

            public int getPrevChapterId() {
                return prevChapterId;
            }

            public String getPrevChapterName() {
                return prevChapterName;
            }

            public String getPreviewContent() {
                return previewContent;
            }

            public int getPrice() {
                return price;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getSequence() {
                return sequence;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public long getUtime() {
                return utime;
            }

            public String getVolumeId() {
                return volumeId;
            }

            public double getWordNum() {
                return wordNum;
            }


            /**
             * Nested check result for a chapter. It has the same three fields as WriterCheckInfo,
             * but exposes the boolean through getRestore instead of isRestore.
             */
            public static class CheckInfoBeanX implements Serializable {
                private static final long serialVersionUID = 6250485992869779015L;

                private String checkStatus;
                private String rejectReason;
                private boolean restore;

                public String getCheckStatus() {
                    return checkStatus;
                }

                public String getRejectReason() {
                    return rejectReason;
                }

                public boolean getRestore() {
                    return restore;
                }
            }

        }
    }
}
