/*
 * Records one chapter move: the chapter id, the source and target chapter names, and their decimal
 * positions. The constructor takes all of them and plain accessors expose them. Unlike several
 * neighbouring models, it is not Serializable.
 */
package com.solbeno.goodnovel.model.writing;

import java.math.BigDecimal;

public class AdjustChapterModel {
    private String sourceChapterName;

    private long chapterId;

    /**
     * BigDecimal.equals also compares scale, so 2.0 and 2.00 are unequal; compareTo treats them as
     * the same position.
     */
    private BigDecimal sourceIdx;

    private String targetChapterName;

    private BigDecimal targetIdx;

    /**
     * The arguments run id, both names, then both indexes, which is not the field order; swapping
     * the two names or the two indexes still compiles because their types match.
     */
    public AdjustChapterModel(long chapterId, String sourceChapterName, String targetChapterName, BigDecimal sourceIdx, BigDecimal targetIdx) {
        this.chapterId = chapterId;
        this.sourceChapterName = sourceChapterName;
        this.targetChapterName = targetChapterName;
        this.sourceIdx = sourceIdx;
        this.targetIdx = targetIdx;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getSourceChapterName() {
        return sourceChapterName;
    }

    public BigDecimal getSourceIdx() {
        return sourceIdx;
    }

    public String getTargetChapterName() {
        return targetChapterName;
    }

    public BigDecimal getTargetIdx() {
        return targetIdx;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setSourceChapterName(String sourceChapterName) {
        this.sourceChapterName = sourceChapterName;
    }

    public void setSourceIdx(BigDecimal sourceIdx) {
        this.sourceIdx = sourceIdx;
    }

    public void setTargetChapterName(String targetChapterName) {
        this.targetChapterName = targetChapterName;
    }

    public void setTargetIdx(BigDecimal targetIdx) {
        this.targetIdx = targetIdx;
    }
}
