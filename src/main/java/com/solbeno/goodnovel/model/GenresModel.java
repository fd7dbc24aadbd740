/*
 * Serializable category-page data in two parts: an AttributeBean holding the filter option lists
 * and a BookContentInfo with the book content. AttributeBean groups four independent
 * CategoryFilterBean lists, for types, populars, book status and chapter options, each read and
 * written as stored with no defaults.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 分类数据
 */
public class GenresModel implements Serializable {
    /**
     * Fixed serial version so serialized instances stay readable while the class shape stays
     * compatible; changing it makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = -1446168017696143677L;
    private AttributeBean attribute;

    private BookContentInfo content;

    public AttributeBean getAttribute() {
        return attribute;
    }

    public void setAttribute(AttributeBean attribute) {
        this.attribute = attribute;
    }

    public BookContentInfo getContent() {
        return content;
    }

    public void setContent(BookContentInfo content) {
        this.content = content;
    }

    /**
     * Static so it can be created without an enclosing GenresModel; it must stay Serializable
     * because GenresModel serializes its attribute field.
     */
    public static class AttributeBean implements Serializable {
        private List<CategoryFilterBean> types;
        private List<CategoryFilterBean> populars;
        private List<CategoryFilterBean> bookStatusOptions;
        private List<CategoryFilterBean> bookChapterOptions;

        public List<CategoryFilterBean> getTypes() {
            return types;
        }

        public void setTypes(List<CategoryFilterBean> types) {
            this.types = types;
        }

        public List<CategoryFilterBean> getPopulars() {
            return populars;
        }

        public void setPopulars(List<CategoryFilterBean> populars) {
            this.populars = populars;
        }

        public List<CategoryFilterBean> getBookStatusOptions() {
            return bookStatusOptions;
        }

        public void setBookStatusOptions(List<CategoryFilterBean> bookStatusOptions) {
            this.bookStatusOptions = bookStatusOptions;
        }

        public List<CategoryFilterBean> getBookChapterOptions() {
            return bookChapterOptions;
        }

        public void setBookChapterOptions(List<CategoryFilterBean> bookChapterOptions) {
            this.bookChapterOptions = bookChapterOptions;
        }
    }


}
