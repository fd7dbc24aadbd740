/*
 * Bundles the book form's option lists, each a list of CreateItemValueModel key-value entries,
 * plus a list of WriterActivitiesModel. WriterBookInfoData.setBookInfoAllData reads every list
 * except activities. It copies their values into its picker lists, uses the novelTypes key
 * ORIGINAL as a default, and matches contentRating keys against the stored grade and languages
 * keys against the stored language key. Getters and setters store and return the lists as given,
 * and any list may be null.
 */
package com.solbeno.goodnovel.model.writing;

import java.util.List;

public class WriterInfoTotalModel {
    private List<WriterActivitiesModel> activities;
    /**
     * WriterBookInfoData keeps this list both as display values and as the raw keyed list.
     */
    private List<CreateItemValueModel> contentRating;
    private List<CreateItemValueModel> genderType;
    private List<CreateItemValueModel> languages;
    private List<CreateItemValueModel> novelTypes;
    private List<CreateItemValueModel> protagonistGender;
    private List<CreateItemValueModel> targetAudiences;
    private List<CreateItemValueModel> writeStatus;

    public List<WriterActivitiesModel> getActivities() {
        return activities;
    }

    public void setActivities(List<WriterActivitiesModel> activities) {
        this.activities = activities;
    }

    public List<CreateItemValueModel> getContentRating() {
        return contentRating;
    }

    public void setContentRating(List<CreateItemValueModel> contentRating) {
        this.contentRating = contentRating;
    }

    public List<CreateItemValueModel> getGenderType() {
        return genderType;
    }

    public void setGenderType(List<CreateItemValueModel> genderType) {
        this.genderType = genderType;
    }

    public List<CreateItemValueModel> getLanguages() {
        return languages;
    }

    public void setLanguages(List<CreateItemValueModel> languages) {
        this.languages = languages;
    }

    public List<CreateItemValueModel> getNovelTypes() {
        return novelTypes;
    }

    public void setNovelTypes(List<CreateItemValueModel> novelTypes) {
        this.novelTypes = novelTypes;
    }

    public List<CreateItemValueModel> getProtagonistGender() {
        return protagonistGender;
    }

    public void setProtagonistGender(List<CreateItemValueModel> protagonistGender) {
        this.protagonistGender = protagonistGender;
    }

    public List<CreateItemValueModel> getTargetAudiences() {
        return targetAudiences;
    }

    public void setTargetAudiences(List<CreateItemValueModel> targetAudiences) {
        this.targetAudiences = targetAudiences;
    }

    public List<CreateItemValueModel> getWriteStatus() {
        return writeStatus;
    }

    public void setWriteStatus(List<CreateItemValueModel> writeStatus) {
        this.writeStatus = writeStatus;
    }

}
