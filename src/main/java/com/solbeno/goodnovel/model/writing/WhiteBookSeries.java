/*
 * Describes a writer's series listing: book and series counts plus a list of series entries. Each
 * WebBookSeriesVosDTO holds cover strings, an id, a book count, a status, a title and a display
 * style, and its getter narrows that style to 1 or 2.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WhiteBookSeries {

    private int bookCount;

    private int seriesCount;

    private List<WebBookSeriesVosDTO> webBookSeriesVos;

    public int getBookCount() {
        return bookCount;
    }

    public int getSeriesCount() {
        return seriesCount;
    }

    public List<WebBookSeriesVosDTO> getWebBookSeriesVos() {
        return webBookSeriesVos;
    }

    public void setBookCount(int bookCount) {
        this.bookCount = bookCount;
    }

    public void setSeriesCount(int seriesCount) {
        this.seriesCount = seriesCount;
    }

    public void setWebBookSeriesVos(List<WebBookSeriesVosDTO> webBookSeriesVos) {
        this.webBookSeriesVos = webBookSeriesVos;
    }

    public static class WebBookSeriesVosDTO {
        private List<String> bookCovers;
        private int          id;
        /**
         * Stored as an int but read and written as Integer: the getter boxes it, and the setter
         * unboxes, so passing null throws NullPointerException.
         */
        private int seriesBookCount;
        private int          status;
        private String       title; // 系列书名
        private int          showStyle;

        /**
         * This is the only constructor, so every instance starts with an explicit style; the other
         * fields keep their defaults until set.
         */
        public WebBookSeriesVosDTO(int showStyle) {
            this.showStyle = showStyle;
        }

        public List<String> getBookCovers() {
            return bookCovers;
        }

        public int getId() {
            return id;
        }

        public Integer getSeriesBookCount() {
            return seriesBookCount;
        }

        /**
         * Any stored value other than 1 reads as 2, so 0 gives 2, 3 gives 2 and 1 gives 1;
         * setShowStyle keeps the raw number, and only this getter normalizes it.
         */
        public int getShowStyle() {
            if (showStyle == 1) {
                return showStyle;
            } else {
                return 2;
            }
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public void setBookCovers(List<String> bookCovers) {
            this.bookCovers = bookCovers;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSeriesBookCount(Integer seriesBookCount) {
            this.seriesBookCount = seriesBookCount;
        }

        public void setShowStyle(int showStyle) {
            this.showStyle = showStyle;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
