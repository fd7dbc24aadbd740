/*
 * Models a response about a book series and the books under contract. The top-level object holds
 * an optional series, a tip string for changing the series, a list of contract books and a list of
 * grouped tips. The nested series type reuses the contract-book type for its own book list, so
 * both lists share one item shape and the same selection default. Every accessor stores and
 * returns the reference it was given, so callers share the same list instances.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class SignedBookListInfo implements Serializable {
    /**
     * Keeping this value fixed keeps earlier serialized instances readable while the fields stay
     * the same; changing it makes Java serialization reject them.
     */
    private static final long serialVersionUID = 7588276231419038722L;
    private BookSeriesVoDTO bookSeriesVo;
    private String modifySeriesTip;
    /**
     * The getter returns this same list, so a caller that edits it changes this object too. It
     * stays null when nothing sets it.
     */
    private List<MyContractBookVosDTO> myContractBookVos;
    private List<SeriesBookTipsBean> seriesBookTips;

    public BookSeriesVoDTO getBookSeriesVo() {
        return bookSeriesVo;
    }

    public String getModifySeriesTip() {
        return modifySeriesTip;
    }

    public List<MyContractBookVosDTO> getMyContractBookVos() {
        return myContractBookVos;
    }

    public List<SeriesBookTipsBean> getSeriesBookTips() {
        return seriesBookTips;
    }

    public void setBookSeriesVo(BookSeriesVoDTO bookSeriesVo) {
        this.bookSeriesVo = bookSeriesVo;
    }

    public void setModifySeriesTip(String modifySeriesTip) {
        this.modifySeriesTip = modifySeriesTip;
    }

    public void setMyContractBookVos(List<MyContractBookVosDTO> myContractBookVos) {
        this.myContractBookVos = myContractBookVos;
    }

    public void setSeriesBookTips(List<SeriesBookTipsBean> seriesBookTips) {
        this.seriesBookTips = seriesBookTips;
    }

    /**
     * Series summary whose simpleBookVos uses MyContractBookVosDTO, so series entries carry the
     * same fields as the contract list, including the selectStatus default.
     */
    public static class BookSeriesVoDTO implements Serializable {
        private static final long serialVersionUID = 8183497244277968315L;
        private Integer id;
        private List<MyContractBookVosDTO> simpleBookVos;
        private String title;

        public Integer getId() {
            return id;
        }

        public List<MyContractBookVosDTO> getSimpleBookVos() {
            return simpleBookVos;
        }

        public String getTitle() {
            return title;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setSimpleBookVos(List<MyContractBookVosDTO> simpleBookVos) {
            this.simpleBookVos = simpleBookVos;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * "seriesBookTips": [
     * {
     * "headline": "string",
     * "titles": [
     * "string"
     * ]
     * }
     * ]
     */
    public static class SeriesBookTipsBean implements Serializable {

        /**
         * Has its own serial version, separate from the outer class, because each nested class is
         * serialized as a type of its own.
         */
        private static final long serialVersionUID = -8883013938781763091L;
        /**
         * Both fields are public as well as wrapped by accessors, so code can assign them without
         * going through the setters.
         */
        public String headline;
        public List<String> titles;

        public String getHeadline() {
            return headline;
        }

        public List<String> getTitles() {
            return titles;
        }

        public void setHeadline(String headline) {
            this.headline = headline;
        }

        public void setTitles(List<String> titles) {
            this.titles = titles;
        }
    }

    /**
     * One book entry, used both in the top-level contract list and inside a series.
     */
    public static class MyContractBookVosDTO implements Serializable {
        private static final long serialVersionUID = -6951486018528255766L;
        private String bookId;
        private String bookName;
        private String cover;
        private Integer firstRate;
        private String gemCountDisplay;
        private Boolean inLibrary;
        /**
         * Package-private rather than private, unlike its neighbours, so code in this package can
         * read or set it directly.
         */
        String language;
        private String lastUpdateTimeDisplay;
        private String praiseRatingsDisplay;
        private Integer ratings;
        private Boolean read; // 是否已读
        /**
         * -1 marks a value that was never set; the getter maps it to 1, so a fresh entry reads as
         * status 1.
         */
        int selectStatus = -1;
        private String viewCountDisplay;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public String getCover() {
            return cover;
        }

        public Integer getFirstRate() {
            return firstRate;
        }

        public String getGemCountDisplay() {
            return gemCountDisplay;
        }

        public Boolean getInLibrary() {
            return inLibrary;
        }

        public String getLanguage() {
            return language;
        }

        public String getLastUpdateTimeDisplay() {
            return lastUpdateTimeDisplay;
        }

        public String getPraiseRatingsDisplay() {
            return praiseRatingsDisplay;
        }

        public Integer getRatings() {
            return ratings;
        }

        public Boolean getRead() {
            return read;
        }

        public int getSelectStatus() {
            // Worked cases: a new entry holds -1 and returns 1. After setSelectStatus(0) it
            // returns 0. After setSelectStatus(-1) it returns 1 again, so -1 can never be read
            // back.
            if (selectStatus == -1) {
                return 1;
            }
            return selectStatus;
        }

        public String getViewCountDisplay() {
            return viewCountDisplay;
        }

        public void setBookId(String bookId) {
            this.bookId = bookId;
        }

        public void setBookName(String bookName) {
            this.bookName = bookName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setFirstRate(Integer firstRate) {
            this.firstRate = firstRate;
        }

        public void setGemCountDisplay(String gemCountDisplay) {
            this.gemCountDisplay = gemCountDisplay;
        }

        public void setInLibrary(Boolean inLibrary) {
            this.inLibrary = inLibrary;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public void setLastUpdateTimeDisplay(String lastUpdateTimeDisplay) {
            this.lastUpdateTimeDisplay = lastUpdateTimeDisplay;
        }

        public void setPraiseRatingsDisplay(String praiseRatingsDisplay) {
            this.praiseRatingsDisplay = praiseRatingsDisplay;
        }

        public void setRatings(Integer ratings) {
            this.ratings = ratings;
        }

        public void setRead(Boolean read) {
            this.read = read;
        }

        /**
         * Any int is stored unchanged; only -1 is translated, and only when read.
         */
        public void setSelectStatus(int selectStatus) {
            this.selectStatus = selectStatus;
        }

        public void setViewCountDisplay(String viewCountDisplay) {
            this.viewCountDisplay = viewCountDisplay;
        }
    }
}
