/*
 * Holds the data for a writer's book-info form in one shared, lazily created instance. This covers
 * cover bitmaps and file, title, language, audience and genre choices, tags, synopsis and selected
 * activities, plus the option lists offered for each choice. The option-list setters copy display
 * strings out of model lists and ignore null or empty input, so a failed or empty load keeps the
 * previous options. removeAllData resets much of the form between uses by recycling the bitmaps,
 * clearing lists in place and nulling the main text fields.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.app.Activity;
import android.graphics.Bitmap;

import com.solbeno.goodnovel.viewmodels.CreateItemValueModel;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesItemInfo;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesModel;
import com.solbeno.goodnovel.viewmodels.WriterBookGenreSubTypes;
import com.solbeno.goodnovel.viewmodels.WriterTagItemInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WriterBookInfoData {
    private Bitmap bookImg;
    private Bitmap originalBookImg;
    private String bookTitle;
    private String bookLanguage;
    private String bookValueLanguage;
    private String keyLanguage;
    private String sex;
    private String sexShow;
    private String age;
    private String ageShow;
    private String novelType;
    private String genreType;
    private List<WriterTagItemInfo> tags;
    private String synopsis;
    private List<WriterActivitiesItemInfo> activities;

    private List<String> languagesList;
    private List<String> novelTypesList;
    private List<String> protagonistGenderList;
    private List<String> writeStatusList;
    private List<String> genderTypeList;
    private List<String> targetAudiencesList;
    private List<String> contentRatingList;
    private List<CreateItemValueModel> contentRatingListData;
    private List<WriterActivitiesModel> activitiesList;
    /**
     * Single shared instance, created on the first getInstance call and never reset by this class;
     * the public constructor can still build separate instances that do not share it.
     */
    private static WriterBookInfoData writerBookInfoData;
    private int bookTypeOne;
    private List<Activity> activityPageList;
    private List<String> activityIds;
    private List<String> genreTypeList;
    private String cover;
    private File imgFile;
    private String fileNamle;
    private String bookCurrentLanguage;
    private int genreTypeId;
    private List<WriterActivitiesItemInfo> activitySelectInfo;
    private String grade;
    private String tagIds;
    private int mature;

    /**
     * Returns the same object on every call after the first, so all screens that use it read and
     * write one form state.
     */
    public static WriterBookInfoData getInstance() {
        if (writerBookInfoData == null) {
            writerBookInfoData = new WriterBookInfoData();
        }
        return writerBookInfoData;
    }

    /**
     * Most lists are created here so that removeAllData and the list setters can call clear()
     * without null checks. tags, activities and activitiesList stay null until set.
     * bookCurrentLanguage starts as an empty string while the other strings start null.
     */
    public WriterBookInfoData() {
        activitySelectInfo = new ArrayList<>();
        languagesList = new ArrayList<>();
        novelTypesList = new ArrayList<>();
        protagonistGenderList = new ArrayList<>();
        writeStatusList = new ArrayList<>();
        genderTypeList = new ArrayList<>();
        targetAudiencesList = new ArrayList<>();
        contentRatingList = new ArrayList<>();
        contentRatingListData = new ArrayList<>();
        genreTypeList = new ArrayList<>();
        activityPageList = new ArrayList<>();
        activityIds = new ArrayList<>();
        bookCurrentLanguage = "";
    }


    public String getBookCurrentLanguage() {
        return bookCurrentLanguage;
    }

    public void setBookCurrentLanguage(String bookCurrentLanguage) {
        this.bookCurrentLanguage = bookCurrentLanguage;
    }

    public String getBookValueLanguage() {
        return bookValueLanguage;
    }

    public void setBookValueLanguage(String bookValueLanguage) {
        this.bookValueLanguage = bookValueLanguage;
    }

    public String getSexShow() {
        return sexShow;
    }

    public void setSexShow(String sexShow) {
        this.sexShow = sexShow;
    }

    public String getAgeShow() {
        return ageShow;
    }

    public void setAgeShow(String ageShow) {
        this.ageShow = ageShow;
    }

    public List<WriterActivitiesItemInfo> getActivitySelectInfo() {
        return activitySelectInfo;
    }

    public void setActivitySelectInfo(List<WriterActivitiesItemInfo> activitySelectInfo) {
        this.activitySelectInfo = activitySelectInfo;
    }

    public String getKeyLanguage() {
        return keyLanguage;
    }

    public void setKeyLanguage(String keyLanguage) {
        this.keyLanguage = keyLanguage;
    }

    public int getMature() {
        return mature;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }

    /**
     * Lists are cleared in place, so any list a caller got from a getter, or passed to a setter,
     * is emptied too. bookValueLanguage, sexShow, ageShow, bookCurrentLanguage, imgFile,
     * fileNamle, grade, tagIds, mature, bookTypeOne, contentRatingListData, activitiesList and
     * activities keep their values.
     */
    public void removeAllData() {
        // activityIds, tags and activitySelectInfo can be null here because their setters accept
        // any list, including null, and tags is never created by the constructor.
        if (activityIds != null) {
            activityIds.clear();
        }
        if (bookImg != null) {
            // recycle releases the pixel memory, so a Bitmap obtained earlier from getBookImg must
            // not be drawn after this; the null assignment keeps the getter from handing out the
            // recycled one.
            bookImg.recycle();
        }
        bookImg = null;
        if (originalBookImg != null) {
            originalBookImg.recycle();
        }
        originalBookImg = null;
        // These lists are only ever created in the constructor and changed in place, never
        // replaced, so they cannot be null.
        languagesList.clear();
        novelTypesList.clear();
        protagonistGenderList.clear();
        writeStatusList.clear();
        genderTypeList.clear();
        targetAudiencesList.clear();
        contentRatingList.clear();
        genreTypeList.clear();
        activityPageList.clear();
        bookTitle = null;
        age = null;
        bookLanguage = null;
        keyLanguage = null;
        cover = null;
        sex = null;
        novelType = null;
        genreType = null;
        synopsis = null;
        genreTypeId = 0;
        if (tags != null) {
            tags.clear();
        }
        if (activitySelectInfo != null) {
            activitySelectInfo.clear();
        }
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getTagIds() {
        return tagIds;
    }

    public void setTagIds(String tagIds) {
        this.tagIds = tagIds;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public File getImgFile() {
        return imgFile;
    }

    public void setImgFile(File imgFile) {
        this.imgFile = imgFile;
    }

    public String getFileNamle() {
        return fileNamle;
    }

    public void setFileNamle(String fileNamle) {
        this.fileNamle = fileNamle;
    }

    public int getBookTypeOne() {
        return bookTypeOne;
    }

    public void setBookTypeOne(int bookTypeOne) {
        this.bookTypeOne = bookTypeOne;
    }

    public int getGenreTypeId() {
        return genreTypeId;
    }

    public void setGenreTypeId(int genreTypeId) {
        this.genreTypeId = genreTypeId;
    }

    public Bitmap getBookImg() {
        return bookImg;
    }

    public void setBookImg(Bitmap bookImg) {
        this.bookImg = bookImg;
    }

    public Bitmap getOriginalBookImg() {
        return originalBookImg;
    }

    public void setOriginalBookImg(Bitmap originalBookImg) {
        this.originalBookImg = originalBookImg;
    }

    public String getBookTitle() {
        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    /**
     * Never returns null: an unset language gives an empty string, and a set one is upper-cased in
     * the default locale, so "en" becomes "EN".
     */
    public String getBookLanguage() {
        if (bookLanguage == null) {
            return "";
        }
        return bookLanguage.toUpperCase();
    }

    public void setBookLanguage(String bookLanguage) {
        this.bookLanguage = bookLanguage;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getNovelType() {
        return novelType;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public String getGenreType() {
        return genreType;
    }

    public void setGenreType(String genreType) {
        this.genreType = genreType;
    }

    public List<WriterTagItemInfo> getTags() {
        return tags;
    }

    /**
     * Stored by reference, so removeAllData later clears the caller's own list.
     */
    public void setTags(List<WriterTagItemInfo> tags) {
        this.tags = tags;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public List<WriterActivitiesItemInfo> getActivities() {
        return activities;
    }

    public void setActivities(List<WriterActivitiesItemInfo> activities) {
        this.activities = activities;
    }

    /**
     * Replaces the contents of dataList with getValue of each non-null model, in order. For
     * example, models [A, null, B] give [A's value, B's value]. A null or empty input returns
     * before clearing, so the old options stay.
     */
    private void setListData(List<String> dataList, List<CreateItemValueModel> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        dataList.clear();
        for (CreateItemValueModel model : list) {
            if (model != null) {
                dataList.add(model.getValue());
            }
        }
    }

    public List<String> getGenreTypeList() {
        return genreTypeList;
    }

    /**
     * Works like setListData but takes each genre's name. A null model is skipped, but a null name
     * is added as is.
     */
    public void setGenreTypeList(List<WriterBookGenreSubTypes> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        genreTypeList.clear();
        for (WriterBookGenreSubTypes model : list) {
            if (model != null) {
                String typeName = model.getName();
                genreTypeList.add(typeName);
            }
        }
    }

    public List<String> getLanguagesList() {
        return languagesList;
    }

    public void setLanguagesList(List<CreateItemValueModel> list) {
        setListData(languagesList, list);
    }

    public List<String> getNovelTypesList() {
        return novelTypesList;
    }

    public void setNovelTypesList(List<CreateItemValueModel> list) {
        setListData(novelTypesList, list);
    }

    public List<String> getProtagonistGenderList() {
        return protagonistGenderList;
    }

    public void setProtagonistGenderList(List<CreateItemValueModel> list) {
        setListData(protagonistGenderList, list);
    }

    public List<String> getWriteStatusList() {
        return writeStatusList;
    }

    public void setWriteStatusList(List<CreateItemValueModel> list) {
        setListData(writeStatusList, list);
    }

    public List<String> getGenderTypeList() {
        return genderTypeList;
    }

    public void setGenderTypeList(List<CreateItemValueModel> list) {
        setListData(genderTypeList, list);
    }

    public List<String> getTargetAudiencesList() {
        return targetAudiencesList;
    }

    public void setTargetAudiencesList(List<CreateItemValueModel> list) {
        setListData(targetAudiencesList, list);
    }

    public List<String> getContentRatingList() {
        return contentRatingList;
    }

    public void setContentRatingList(List<CreateItemValueModel> list) {
        setListData(contentRatingList, list);
    }

    public List<WriterActivitiesModel> getActivitiesList() {
        return activitiesList;
    }

    /**
     * Kept by reference and not cleared by removeAllData.
     */
    public void setActivitiesList(List<WriterActivitiesModel> list) {
        this.activitiesList = list;
    }

    public List<CreateItemValueModel> getContentRatingListData() {
        return contentRatingListData;
    }

    /**
     * Replaces the list object itself rather than copying into it, unlike the other option
     * setters, and removeAllData leaves it as is.
     */
    public void setContentRatingListData(List<CreateItemValueModel> list) {
        contentRatingListData = list;
    }

    public List<Activity> getActivityPageList() {
        return activityPageList;
    }

    /**
     * Appends rather than replaces, ignores null, and keeps each Activity referenced until
     * removeAllData clears the list.
     */
    public void setActivityPageList(Activity page) {
        if (page != null) {
            activityPageList.add(page);
        }
    }
}
