/*
 * Bundles a Book, a page of chapter records, a currentTime value and public result and switch
 * fields for chapter insert, change and check. ChaptersBean wraps the records list with size and
 * total counts. RecordsBean holds each chapter's text, neighbours and check state, and
 * CheckInfoBeanX holds the check and note verdicts for a record. The model and all three nested
 * classes are Serializable, so Java serialization of the model walks into the Book, the task info
 * and every record it reaches, and fails if any of those objects is not Serializable.
 */
package com.solbeno.goodnovel.model.writing;

import com.solbeno.goodnovel.db.entity.Book;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class WritingChapterModel implements Serializable {
    private static final long serialVersionUID = -1002669437718549599L;

    /**
     * currentTime, book and chapters have getters but no setters in this class, so no code here
     * changes them once they are filled.
     */
    private long currentTime;
    private Book book;
    private ChaptersBean chapters;
    private String idealWordCountMsg;
    /**
     * Starts at 1, not 0, so getInsertChapterResult returns 1 when no value was ever assigned.
     */
    public int insertChapterResult = 1;
    /**
     * These fields are public and have no accessors, so they are read and assigned directly; the
     * ints start at 0 and checkMsg at null.
     */
    public String checkMsg;
    public int changeChapterSwitch;
    public int insertChapterSwitch;
    public int checkStatus;
    public int checkId;
    public int checkVersion;

    private FollowUpTaskListInfo keyBookTask;

    public FollowUpTaskListInfo getKeyBookTask() {
        return keyBookTask;
    }

    public void setKeyBookTask(FollowUpTaskListInfo keyBookTask) {
        this.keyBookTask = keyBookTask;
    }

    public Book getBook() {
        return book;
    }


    public ChaptersBean getChapters() {
        return chapters;
    }

    public long getCurrentTime() {
        return currentTime;
    }


    public String getIdealWordCountMsg() {
        return idealWordCountMsg;
    }

    public int getInsertChapterResult() {
        return insertChapterResult;
    }

    public void setIdealWordCountMsg(String idealWordCountMsg) {
        this.idealWordCountMsg = idealWordCountMsg;
    }


    public void setInsertChapterResult(int insertChapterResult) {
        this.insertChapterResult = insertChapterResult;
    }

    public static class ChaptersBean implements Serializable {
        private static final long serialVersionUID = -3318810021849718595L;

        /**
         * records is handed out by reference and has no setter. size and total are plain ints that
         * nothing here compares with records.size(), so they can differ from the list length.
         */
        private List<RecordsBean> records;
        private int size;
        private int total;

        public List<RecordsBean> getRecords() {
            return records;
        }



        public int getSize() {
            return size;
        }

        public int getTotal() {
            return total;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * The only constructor takes style, tips and checkStatus, so the class has no no-argument
         * constructor. Every other field starts at its default of 0, false or null, except id.
         */
        public static class RecordsBean implements Serializable {
            private static final long serialVersionUID = 1580955247141056151L;
            /**
             * Initialised to an empty string so getId returns a non-null value for records built
             * through the constructor.
             */
            private String id= "";
            private String bookId;
            private String volumeId;
            private String chapterName;
            private String content;
            private String note;

            private String previewContent;
            private String prevChapterName;
            private String nextChapterName;
            private String chapterChangeName;

            private int prevChapterId;
            /**
             * An int set by the constructor or by setCheckStatus; it is separate from the String
             * checkStatus inside CheckInfoBeanX, and nothing keeps the two in agreement.
             */
            private int checkStatus;
            private int nextChapterId;
            private int price;
            private int status;
            private int type;

            /**
             * Kept as BigDecimal for exact decimals. Compare values with compareTo, because equals
             * also checks scale: 1.0 and 1.00 are equal by compareTo but not by equals.
             */
            private BigDecimal sourceIdx;
            private long ctime;
            private long publishTime;

            private long utime;
            private double wordNum;
            private CheckInfoBeanX checkInfo;
            private int index;
            private int sequence;
            private String filePath;
            /**
             * prev and next point to other RecordsBean objects and have no setters here. Java
             * serialization follows them, so serializing one record also writes every record
             * linked through the chain, and shared or circular links are written once and restored
             * as the same objects.
             */
            private RecordsBean prev;
            private RecordsBean next;

            private int allowCopy;

            private boolean newNoteChapter;
            private int style;
            private String tips;

            public RecordsBean(int style,String tips,int checkStatus) {
                this.style = style;
                this.tips = tips;
                this.checkStatus = checkStatus;
            }


            public int getAllowCopy() {
                return allowCopy;
            }

            public String getBookId() {
                return bookId;
            }

            public String getChapterChangeName() {
                return chapterChangeName;
            }

            public String getChapterName() {
                return chapterName;
            }

            public CheckInfoBeanX getCheckInfo() {
                return checkInfo;
            }

            public int getCheckStatus() {
                return checkStatus;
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

            public BigDecimal getSourceIdx() {
                return sourceIdx;
            }

            public int getStatus() {
                return status;
            }

            public int getStyle() {
                return style;
            }

            public String getTips() {
                return tips;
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

            public void setChapterChangeName(String chapterChangeName) {
                this.chapterChangeName = chapterChangeName;
            }

            public void setChapterName(String chapterName) {
                this.chapterName = chapterName;
            }

            public void setCheckStatus(int checkStatus) {
                this.checkStatus = checkStatus;
            }

            public void setSourceIdx(BigDecimal sourceIdx) {
                this.sourceIdx = sourceIdx;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public void setTips(String tips) {
                this.tips = tips;
            }

            public void setType(int type) {
                this.type = type;
            }

            /**
             * Exposes only getters, so no code in this class assigns its values; restore reads
             * false and the strings read null until filled, for example by deserialization.
             */
            public static class CheckInfoBeanX implements Serializable {
                private static final long serialVersionUID = 6250485992869779015L;
                private String checkStatus;
                private String rejectReason; // 未通过理由

                //以下是批注
                private String noteCheckStatus;
                private String noteRejectReason;
                private boolean restore;
                public String getCheckStatus() {
                    return checkStatus;
                }

                public String getNoteCheckStatus() {
                    return noteCheckStatus;
                }

                public String getNoteRejectReason() {
                    return noteRejectReason;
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
