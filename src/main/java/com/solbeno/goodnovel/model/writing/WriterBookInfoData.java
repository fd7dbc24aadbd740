/*
 * Holds the book-editing form state as one lazily created shared instance, reached through
 * getInstance. setDetailsInfoData copies an existing book's fields and its chosen activities into
 * that instance. setBookInfoAllData fills the option lists and turns keys already stored, such as
 * grade and keyLanguage, into display values, so running it after setDetailsInfoData lets those
 * keys match. getActivitiesInfoControl merges the chosen activities with a server list, filtering
 * by contract status and mutex type. removeAllData frees the bitmaps, clears the state and drops
 * the shared instance, so the next getInstance starts fresh.
 */
package com.solbeno.goodnovel.model.writing;

import android.app.Activity;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.solbeno.goodnovel.utils.ListUtils;

public class WriterBookInfoData {

    /**
     * The shared instance is created on the first getInstance call and set back to null by
     * removeAllData.
     */
    private static WriterBookInfoData writerBookInfoData;

    private List<WriterActivitiesItemInfo> activities;
    /**
     * Activities already attached to the book, each marked selected by setDetailsInfoData;
     * getActivitiesInfoControl places them first in its result.
     */
    private List<WriterActivitiesItemInfo> activitySelectInfo = new ArrayList<>();
    /**
     * Holds the same item objects as activitySelectInfo, added in the same loop;
     * getActivitiesInfoControl appends them to a non-empty server list so they enter the id map.
     */
    private List<WriterActivitiesItemInfo> activitySelectUpInfo = new ArrayList<>();

    /**
     * Builds the activity list to show: the book's selected activities first, then server
     * activities whose id is not already selected. With a null dataInfo only the selected ones are
     * returned. Selections and contract status are read from the shared instance, not from this.
     */
    public List<WriterActivitiesItemInfo> getActivitiesInfoControl(WriterActivitiesInfo dataInfo) {
        List<WriterActivitiesItemInfo> resultList = new ArrayList<>();
        // resultList is a new list, so adding to it leaves the stored selection list unchanged,
        // though the item objects are shared.
        if (getInstance().getActivitySelectInfo().size() > 0) {
            resultList.addAll(getInstance().getActivitySelectInfo());
        }
        if (dataInfo != null) {
            //服务器返回数据
            List<WriterActivitiesItemInfo> invitationActivityVos = dataInfo.getInvitationActivityVos();
            // A null server list counts as empty, and the book's own activities are appended only
            // to a non-empty one.
            if (invitationActivityVos == null) invitationActivityVos = new ArrayList<>();
            if (!ListUtils.isEmpty(invitationActivityVos)) {
                invitationActivityVos.addAll(getInstance().getActivitySelectUpInfo());
            }
            int itemSize = resultList.size();
            // Becomes true when any selected activity has mutexType 1; unless the contract status
            // allows changes, other mutexType 1 activities are then left out below.
            boolean isCheckHashMutex = false;
            for (int i = 0; i < itemSize; i++) {
                WriterActivitiesItemInfo item = resultList.get(i);
                if (item != null) {
                    if (item.getMutexType() == 1) {
                        isCheckHashMutex = true;//互斥活动
                        break;
                    }
                }
            }

            // Keys are ids as strings, so a later item with the same id replaces an earlier one,
            // and appended selections replace server copies with equal ids.
            ArrayMap<String, WriterActivitiesItemInfo> activitiesMapInfo = new ArrayMap<>();
            List<WriterActivitiesItemInfo> result = new ArrayList<>();
            for (int i = 0; i < invitationActivityVos.size(); i++) {
                WriterActivitiesItemInfo item = invitationActivityVos.get(i);
                if (item != null) {
                    activitiesMapInfo.put(String.valueOf(item.getId()), item);
                }
            }
            //本地数据
            if (resultList.size() > 0) {
                // With a selection present, server entries whose id is already selected are
                // removed so no activity is listed twice.
                itemSize = resultList.size();
                for (int i = 0; i < itemSize; i++) {
                    WriterActivitiesItemInfo item = resultList.get(i);
                    if (item != null) {
                        if (activitiesMapInfo.size() > 0 && activitiesMapInfo.containsKey(String.valueOf(item.getId()))) {
                            activitiesMapInfo.remove(String.valueOf(item.getId()));
                        }
                    }
                }
                // ArrayMap iterates keys in its own hash-based order, so the appended activities
                // need not follow the server order.
                Set<String> keys = activitiesMapInfo.keySet();
                for (String key : keys) {
                    WriterActivitiesItemInfo mapItem = activitiesMapInfo.get(key);
                    // Example: selected A (id 1, mutexType 1), remaining B (id 2, mutexType 0) and
                    // C (id 3, mutexType 1). Status PENDING gives A then B and C, while a status
                    // that isCanSelectActivities rejects gives A then B.
                    if (getInstance().isCanSelectActivities()) {
                        //可修改
                        result.add(activitiesMapInfo.get(key));
                    } else {
                        if (mapItem != null) {
                            if (!isCheckHashMutex) {
                                result.add(activitiesMapInfo.get(key));
                            } else {
                                if (mapItem.getMutexType() == 1) {
                                    //互斥
                                } else {
                                    result.add(activitiesMapInfo.get(key));
                                }
                            }
                        }
                    }
                }
                resultList.addAll(result);
            } else {
                // Nothing is selected, so the whole server list is used without id filtering or
                // mutex checks, null entries included.
                resultList.addAll(invitationActivityVos);
            }


        }
        return resultList;
    }

    /**
     * setActivityIds stores the caller's list itself, so the clear in removeAllData also empties
     * that list.
     */
    private List<String> activityIds = new ArrayList<>();
    /**
     * removeAllData recycles both cover bitmaps, so references obtained earlier must not be drawn
     * afterwards.
     */
    private Bitmap bookImg;
    private Bitmap originalBookImg;
    private int bookCoverId;
    private String bookCoverSourcePath;
    private String bookTitle;
    private String age;
    private String ageShow;
    /**
     * bookLanguage and bookValueLanguage receive the display value of the language whose key is
     * keyLanguage, and keyLanguage holds that key.
     */
    private String bookLanguage;
    private String bookValueLanguage;
    private String keyLanguage;
    private String cover;
    private String sex;
    private String sexShow;
    private String novelType;
    private String genreType;
    private String synopsis;
    /**
     * Rating key from the book detail; setBookInfoAllData looks it up in contentRating to set
     * ageShow.
     */
    private String grade;

    private List<WriterTagItemNew> tags;

    /**
     * Replaced only by a non-empty list from the book detail.
     */
    private List<Integer> tagsIds;
    private List<Integer> selectTagsIds;

    private List<String> tagKeyList;


    /**
     * Display-value lists for the pickers. The CreateItemValueModel setters replace their contents
     * in place, and only when given a non-empty list.
     */
    private List<String> languagesList = new ArrayList<>();
    private List<String> novelTypesList = new ArrayList<>();
    private List<String> protagonistGenderList = new ArrayList<>();
    private List<String> writeStatusList = new ArrayList<>();
    private List<String> genderTypeList = new ArrayList<>();
    private List<String> targetAudiencesList = new ArrayList<>();
    private List<String> contentRatingList = new ArrayList<>();
    /**
     * Raw rating options with keys, stored by reference, unlike the value-only list above; a null
     * argument replaces it with null.
     */
    private List<CreateItemValueModel> contentRatingListData = new ArrayList<>();
    private List<String> genreTypeList = new ArrayList<>();

    /**
     * Activity screens registered through setActivityPageList; removeAllData only drops the
     * references.
     */
    private List<Activity> activityPageList = new ArrayList<>();

    private List<Integer> genreIds;
    private int bookTypeOne;


    /**
     * The first entry of the book's genreIds.
     */
    private int genreId;

    private int mature;

    private String contractStatus;

    public String getContractStatus() {
        return contractStatus;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public String getGenreType() {
        return genreType;
    }

    public void setGenreType(String genreType) {
        this.genreType = genreType;
    }

    /**
     * Returns true only for CLOSED, PENDING, IN_REVIEW and IN_NEGOTIATION, matched
     * case-sensitively; null or any other status returns false. When true,
     * getActivitiesInfoControl skips the mutex filter.
     */
    public boolean isCanSelectActivities() {
        if (contractStatus == null) return false;
        if (contractStatus.equals("CLOSED") ||
                contractStatus.equals("PENDING") ||
                contractStatus.equals("IN_REVIEW")
                || contractStatus.equals("IN_NEGOTIATION")) {
            return true;
        }
        return false;
    }

    public List<Activity> getActivityPageList() {
        return activityPageList;
    }

    /**
     * Appends rather than replaces; a null activity is ignored.
     */
    public void setActivityPageList(Activity activity) {
        if (activity != null)
            activityPageList.add(activity);
    }

    public List<Integer> getGenreIds() {
        return genreIds;
    }

    public void setGenreIds(List<Integer> genreIds) {
        this.genreIds = genreIds;
    }

    /**
     * Creates the shared instance on first use, and again after removeAllData has set it to null.
     */
    public static WriterBookInfoData getInstance() {
        if (writerBookInfoData == null)
            writerBookInfoData = new WriterBookInfoData();
        return writerBookInfoData;
    }

    /**
     * Replaces the list contents with each non-null item's value. A null or empty listData leaves
     * the old contents, so earlier options stay when none are sent.
     */
    private void setListData(List<String> list, List<CreateItemValueModel> listData) {
        if (listData != null && listData.size() > 0) {
            list.clear();
            for (CreateItemValueModel item : listData) {
                if (item != null)
                    list.add(item.getValue());
            }
        }
    }

    /**
     * 设置批量数据
     */
    public void setBookInfoAllData(WriterInfoTotalModel all) {
        // Writes through the shared instance, not through this, so getInstance must have run
        // first, and all must not be null.
        List<CreateItemValueModel> genderType = all.getGenderType();
        writerBookInfoData.setGenderTypeList(genderType);

        //语言
        List<CreateItemValueModel> languages = all.getLanguages();
        writerBookInfoData.setLanguagesList(languages);


        //故事类型
        List<CreateItemValueModel> novelTypes = all.getNovelTypes();
        if (novelTypes != null && novelTypes.size() > 0 && TextUtils.isEmpty(writerBookInfoData.getNovelType())) {
            //设置默认值
            for (int i = 0; i < novelTypes.size(); i++) {
                CreateItemValueModel object = novelTypes.get(i);
                if (object != null) {
                    if (!TextUtils.isEmpty(object.getKey())) {
                        // Defaults novelType to the display value of the ORIGINAL option, only
                        // when no type is set yet, for example one loaded by setDetailsInfoData.
                        if (object.getKey().equals("ORIGINAL")) {
                            writerBookInfoData.setNovelType(object.getValue());
                            // Stops at the first ORIGINAL entry.
                            break;
                        }
                    }
                }
            }
        }
        writerBookInfoData.setNovelTypesList(novelTypes);
        //主角性别
        List<CreateItemValueModel> protagonistGender = all.getProtagonistGender();
        writerBookInfoData.setProtagonistGenderList(protagonistGender);
        //目标读者
        List<CreateItemValueModel> targetAudiences = all.getTargetAudiences();
        writerBookInfoData.setTargetAudiencesList(targetAudiences);
        //写作状态
        List<CreateItemValueModel> writeStatus = all.getWriteStatus();
        writerBookInfoData.setWriteStatusList(writeStatus);
        //年龄
        List<CreateItemValueModel> contentRating = all.getContentRating();
        // Both the value list and the raw keyed list are kept; the raw list is stored even when it
        // is null.
        writerBookInfoData.setContentRatingList(contentRating);
        writerBookInfoData.setContentRatingListData(contentRating);


        // ageShow gets the value of the option whose key equals grade. Without a break, the last
        // match wins when keys repeat, and no match leaves ageShow unchanged.
        if (contentRating != null && contentRating.size() > 0) {
            for (CreateItemValueModel info : contentRating) {
                if (info != null) {
                    String key = info.getKey();
                    if (!TextUtils.isEmpty(key)) {
                        if (!TextUtils.isEmpty(writerBookInfoData.getGrade()))
                            if (writerBookInfoData.getGrade().equals(key)) {
                                writerBookInfoData.setAgeShow(info.getValue());
                            }
                    }
                }
            }
        }

        //默认语言
        String keyLanguage = writerBookInfoData.getKeyLanguage();
        // With no stored key nothing is resolved and no default applies. Example: a key of FRENCH
        // that is absent from languages becomes ENGLISH, and the ENGLISH entry's value then sets
        // both language fields.
        if (languages != null && keyLanguage != null) {
            for (CreateItemValueModel item : languages) {
                if (item == null) continue;
                if (TextUtils.isEmpty(item.getKey()) || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }
                if (keyLanguage.equals(item.getKey())) {
                    writerBookInfoData.setBookLanguage(item.getValue());
                    writerBookInfoData.setBookValueLanguage(item.getValue());
                    writerBookInfoData.setKeyLanguage(item.getKey());
                    // This return ends the whole method, so this block must stay last, or code
                    // added after it would be skipped on a match.
                    return;
                }
            }
            // No match, so the key falls back to ENGLISH; if that is absent too, keyLanguage stays
            // ENGLISH and the display fields keep their old values.
            writerBookInfoData.setKeyLanguage("ENGLISH");
            for (CreateItemValueModel item : languages) {
                if (item == null) {
                    continue;
                }
                if (TextUtils.isEmpty(item.getKey()) || TextUtils.isEmpty(item.getValue())) {
                    continue;
                }
                if (writerBookInfoData.getKeyLanguage().equals(item.getKey())) {
                    writerBookInfoData.setBookLanguage(item.getValue());
                    writerBookInfoData.setBookValueLanguage(item.getValue());
                    writerBookInfoData.setKeyLanguage(item.getKey());
                    return;
                }
            }
        }
    }


    /**
     * Copies an existing book into the shared instance; a null bookDetail changes nothing. Text
     * fields are overwritten even with null, while the id lists, activityIds and activities change
     * only when present.
     */
    public void setDetailsInfoData(WriterBookDetail bookDetail) {
        if (bookDetail == null) {
            return;
        }
        WriteBookDetailInfo book = bookDetail.getBook();
        List<String> stringList = bookDetail.getActivityIds();
        if (book != null) {
            String bookName = book.getBookName();
            writerBookInfoData.setBookTitle(bookName);


            String cover = book.getCover();
            writerBookInfoData.setCover(cover);

            String language = book.getLanguage();
            writerBookInfoData.setKeyLanguage(language);

            String protagonistGender = book.getProtagonistGender();
            writerBookInfoData.setSex(protagonistGender);

            String grade = book.getGrade();
            writerBookInfoData.setGrade(grade);

            // The same rating key goes into both grade and age.
            writerBookInfoData.setAge(grade);

            String novelType = book.getNovelType();
            writerBookInfoData.setNovelType(novelType);

            String introduction = book.getIntroduction();
            writerBookInfoData.setSynopsis(introduction);

            String contractStatus = book.getContractStatus();
            writerBookInfoData.setContractStatus(contractStatus);

            List<Integer> genreIds = book.getGenreIds();
            // genreId keeps the first id; a null or empty list leaves the previous genre values in
            // place.
            if (!(genreIds == null || genreIds.isEmpty())) {
                writerBookInfoData.setGenreId(genreIds.get(0));
                writerBookInfoData.setGenreIds(genreIds);
            }
            List<Integer> tagsIds = book.getNewTagsIds();
            if (!(tagsIds == null || tagsIds.isEmpty())) {
                writerBookInfoData.setTagsIds(tagsIds);
            }

            List<Integer> typeOneIds = book.getTypeOneIds();
            if (typeOneIds != null && typeOneIds.size() > 0) {
                // Only the first type-one id is kept.
                int bookTypeId = typeOneIds.get(0);
                writerBookInfoData.setBookTypeOne(bookTypeId);
            }

            writerBookInfoData.setBookCoverId(book.getBookCoverId());
            writerBookInfoData.setBookCoverSourcePath(book.getBookCoverSourcePath());

        }
        if (stringList != null) {
            writerBookInfoData.setActivityIds(stringList);
        }

        List<WriterActivitiesItemInfo> activityInfo = bookDetail.getActivityInfo();
        // Items are appended rather than replacing earlier ones, so a second call without
        // removeAllData lists them twice. Each item must be non-null because it is dereferenced,
        // and both lists receive the same objects.
        if (activityInfo != null && activityInfo.size() > 0) {
            WriterActivitiesItemInfo item;
            for (int i = 0; i < activityInfo.size(); i++) {
                item = activityInfo.get(i);
                item.setSelectItem(true);
                writerBookInfoData.getActivitySelectInfo().add(item);
                writerBookInfoData.getActivitySelectUpInfo().add(item);
            }
        }
    }


    public List<WriterActivitiesItemInfo> getActivities() {
        return activities;
    }

    public void setActivities(List<WriterActivitiesItemInfo> activities) {
        this.activities = activities;
    }

    public List<String> getActivityIds() {
        return activityIds;
    }

    public void setActivityIds(List<String> activityIds) {
        this.activityIds = activityIds;
    }

    public String getBookCoverSourcePath() {
        return bookCoverSourcePath;
    }

    public void setBookCoverSourcePath(String bookCoverSourcePath) {
        this.bookCoverSourcePath = bookCoverSourcePath;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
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

    public List<WriterActivitiesItemInfo> getActivitySelectUpInfo() {
        return activitySelectUpInfo;
    }


    public String getBookTitle() {

        return bookTitle;
    }

    public void setBookTitle(String bookTitle) {
        this.bookTitle = bookTitle;
    }

    public String getBookLanguage() {
        // Never returns null: empty when unset, otherwise upper-cased with the default locale,
        // while bookValueLanguage keeps the original case.
        if (bookLanguage == null) {
            return "";
        } else {
            return bookLanguage.toUpperCase();
        }
    }

    public void setBookLanguage(String bookLanguage) {
        this.bookLanguage = bookLanguage;
    }

    public String getBookValueLanguage() {
        return bookValueLanguage;
    }

    public void setBookValueLanguage(String bookValueLanguage) {
        this.bookValueLanguage = bookValueLanguage;
    }

    public String getKeyLanguage() {
        return keyLanguage;
    }

    public void setKeyLanguage(String keyLanguage) {
        this.keyLanguage = keyLanguage;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getSex() {

        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getSexShow() {
        return sexShow;
    }

    public void setSexShow(String sexShow) {
        this.sexShow = sexShow;
    }

    public String getNovelType() {
        return novelType;
    }

    public void setNovelType(String novelType) {
        this.novelType = novelType;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public List<WriterTagItemNew> getTags() {
        return tags;
    }

    public void setTags(List<WriterTagItemNew> tags) {
        this.tags = tags;
    }

    public List<String> getLanguagesList() {
        return languagesList;
    }

    public void setLanguagesList(List<CreateItemValueModel> languagesList) {
        setListData(this.languagesList, languagesList);
    }

    public List<String> getNovelTypesList() {
        return novelTypesList;
    }

    public void setNovelTypesList(List<CreateItemValueModel> novelTypesList) {
        setListData(this.novelTypesList, novelTypesList);
    }

    public List<String> getProtagonistGenderList() {
        return protagonistGenderList;
    }

    public void setProtagonistGenderList(List<CreateItemValueModel> protagonistGenderList) {
        setListData(this.protagonistGenderList, protagonistGenderList);
    }

    public List<String> getWriteStatusList() {
        return writeStatusList;
    }

    public void setWriteStatusList(List<CreateItemValueModel> writeStatusList) {
        setListData(this.writeStatusList, writeStatusList);
    }


    public List<String> getGenderTypeList() {
        return genderTypeList;
    }

    public void setGenderTypeList(List<CreateItemValueModel> genderTypeList) {
        setListData(this.genderTypeList, genderTypeList);
    }


    public List<String> getTargetAudiencesList() {
        return targetAudiencesList;
    }

    public void setTargetAudiencesList(List<CreateItemValueModel> targetAudiencesList) {
        setListData(this.targetAudiencesList, targetAudiencesList);
    }

    public List<String> getContentRatingList() {
        return contentRatingList;
    }

    public void setContentRatingList(List<CreateItemValueModel> contentRatingList) {
        setListData(this.contentRatingList, contentRatingList);
    }

    public List<String> getGenreTypeList() {
        return genreTypeList;
    }

    public void setGenreTypeList(List<WriterBookGenreInfoNew> genreType) {
        // Follows the same replace-only-when-non-empty rule as setListData but uses each genre's
        // desc, which is added even when null.
        if (genreType != null && genreType.size() > 0) {
            genreTypeList.clear();
            for (WriterBookGenreInfoNew item : genreType) {
                if (item != null) {
                    String desc = item.getDesc();
                    genreTypeList.add(desc);
                }
            }
        }
    }

    public void setGenreTypeListClear() {
        genreTypeList.clear();
    }

    public List<Integer> getSelectTagsIds() {
        return selectTagsIds;
    }

    public void setSelectTagsIds(List<Integer> selectTagsIds) {
        this.selectTagsIds = selectTagsIds;
    }

    public List<Integer> getTagsIds() {
        return tagsIds;
    }

    public void setTagsIds(List<Integer> tagsIds) {
        this.tagsIds = tagsIds;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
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

    public List<CreateItemValueModel> getContentRatingListData() {
        return contentRatingListData;
    }

    public void setContentRatingListData(List<CreateItemValueModel> contentRatingListData) {
        this.contentRatingListData = contentRatingListData;
    }

    public void setGenreId(int genreId) {
        this.genreId = genreId;
    }

    public int getGenreId() {
        return genreId;
    }

    public int getMature() {
        return mature;
    }

    public void setMature(int mature) {
        this.mature = mature;
    }


    public List<String> getTagKeyList() {
        return tagKeyList;
    }

    public void setTagKeyList(List<String> tagKeyList) {
        this.tagKeyList = tagKeyList;
    }

    public int getBookCoverId() {
        return bookCoverId;
    }

    public void setBookCoverId(int bookCoverId) {
        this.bookCoverId = bookCoverId;
    }

    public int getBookTypeOne() {
        return bookTypeOne;
    }

    public void setBookTypeOne(int bookTypeOne) {
        this.bookTypeOne = bookTypeOne;
    }

    /**
     * Recycles both bitmaps, empties lists in place, nulls the text fields, then drops the shared
     * instance. Lists stored by reference, such as activityIds and tags, are emptied for their
     * other holders too. Fields not reset here, such as genreIds, tagsIds, contractStatus and
     * contentRatingListData, start fresh only in the new object that getInstance builds next.
     */
    public void removeAllData() {
        if (activityIds != null) activityIds.clear();
        if (bookImg != null) bookImg.recycle();
        bookImg = null;
        if (originalBookImg != null) originalBookImg.recycle();
        languagesList.clear();
        novelTypesList.clear();
        protagonistGenderList.clear();
        writeStatusList.clear();
        genderTypeList.clear();
        targetAudiencesList.clear();
        contentRatingList.clear();
        genreTypeList.clear();
        activityPageList.clear();

        bookCoverId = 0;
        bookCoverSourcePath = null;
        bookTitle = null;
        age = null;
        ageShow = null;
        bookLanguage = null;
        bookValueLanguage = null;
        keyLanguage = null;
        cover = null;
        sex = null;
        sexShow = null;
        novelType = null;
        genreType = null;
        synopsis = null;
        grade = null;

        if (tags != null) tags.clear();
        if (activitySelectInfo != null) activitySelectInfo.clear();
        if (activitySelectUpInfo != null) activitySelectUpInfo.clear();
        // After this, getInstance returns a new object, while holders of the old one still see its
        // cleared state.
        if (writerBookInfoData != null) writerBookInfoData = null;
    }
}
