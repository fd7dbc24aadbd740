/*
 * Serializable category page data made of three lists: first-level entries, second-level entries
 * and banners. Second-level entries carry an int type, where 1 means category and any other value
 * means tag, while first-level entries keep type as a string. Banners pair a classify name and an
 * image with an action type and an action string. All fields are read-only through getters.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;
import java.util.List;

public class CategoryModel implements Serializable {
    private List<CategoryModel.OneLevelListBean> oneLevelList;
    private List<CategoryModel.TwoLevelListBean> twoLevelList;
    private List<CategoryModel.BannerListBean> bannerList;

    public List<CategoryModel.OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public List<CategoryModel.TwoLevelListBean> getTwoLevelList() {
        return twoLevelList;
    }

    public List<CategoryModel.BannerListBean> getBannerList() {
        return bannerList;
    }

    public static class TwoLevelListBean implements Serializable {
        private String name;
        private String id;
        /**
         * Image links for the entry; the field stays null when none are set.
         */
        private List<String> imgs;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        /** The row kind: 1 is a category, any other value a tag. */
        private int type;

        public int getType() {
            return type;
        }
    }

    public static class BannerListBean implements Serializable {
        private String classifyName;
        /**
         * The action type and action travel as strings, and interpreting them is left to the
         * caller.
         */
        private String actionType;
        private String action;
        private String img;

        public String getClassifyName() {
            return classifyName;
        }

        public String getActionType() {
            return actionType;
        }

        public String getAction() {
            return action;
        }

        public String getImg() {
            return img;
        }
    }

    public static class OneLevelListBean implements Serializable {
        private String name;
        private String id;
        /**
         * A string here, unlike the int type of TwoLevelListBean, so the two cannot be compared
         * directly.
         */
        private String type;
        private List<String> imgs;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
