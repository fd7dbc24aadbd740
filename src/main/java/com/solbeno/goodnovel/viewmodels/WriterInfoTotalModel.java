/*
 * Groups eight lists: one of WriterActivitiesModel entries and seven of CreateItemValueModel
 * entries, each held under a field name such as languages, novelTypes or contentRating. Each list
 * is stored and returned by reference with no copying or filtering, and each is null until its
 * setter runs. The seven share one element type, so the compiler will not catch a list passed to
 * the wrong setter, such as languages given to setNovelTypes.
 */
package com.solbeno.goodnovel.viewmodels;

import java.util.List;

public class WriterInfoTotalModel {

    private List<WriterActivitiesModel> activities;
    /**
     * genderType and protagonistGender are separate lists of the same type, so filling one does
     * not fill the other.
     */
    private List<CreateItemValueModel> genderType;
    private List<CreateItemValueModel> languages;
    private List<CreateItemValueModel> novelTypes;
    private List<CreateItemValueModel> protagonistGender;
    private List<CreateItemValueModel> targetAudiences;
    private List<CreateItemValueModel> writeStatus;
    private List<CreateItemValueModel> contentRating;

    public List<CreateItemValueModel> getContentRating() {
        return contentRating;
    }

    public void setContentRating(List<CreateItemValueModel> contentRating) {
        this.contentRating = contentRating;
    }

    public List<WriterActivitiesModel> getActivities() {
        return activities;
    }

    public void setActivities(List<WriterActivitiesModel> activities) {
        this.activities = activities;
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
