/*
 * Holds the decoded reply of a configuration request: a numeric code, a message and a list of
 * Config entries, each describing one ad placement with its platform and app ids, size, weights,
 * priority and switches. Both classes are plain mutable holders with no logic, so whatever fills
 * them decides what the fields mean. Unset fields keep Java defaults: zero for numbers, false for
 * booleans and null for strings and lists. Readers should therefore check data and every list or
 * string field for null before use.
 */
package com.ly.adpoymer.model;

import java.util.List;

public class ConfigResponseModel {

    /**
     * Status code of the reply; with no value set it stays 0, so callers cannot tell a zero code
     * from a missing one.
     */
    private int code;
    private String msg;
    /**
     * Entries in reply order, or null when no list was set; the getter hands back this same list
     * object, so changes a caller makes to it are seen by every other holder of this model.
     */
    private List<Config> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<Config> getData() {
        return data;
    }

    public void setData(List<Config> data) {
        this.data = data;
    }

    /**
     * One placement entry; nested static so it can be built on its own without an outer
     * ConfigResponseModel instance.
     */
    public static class Config {

        private int id;
        private String uid;
        private String platformId;
        private String appId;
        private String adSpaceId;
        private int drawType;
        /**
         * These four fields start with a capital letter, unlike the rest, so anything binding by
         * field name sees VideoRewardAmount while the JavaBeans property taken from the getter and
         * setter is videoRewardAmount; renaming either side can break that binding.
         */
        private int VideoRewardAmount;
        private String VideoRewardName;
        private String VideoUserId;
        private int VideoType;
        private int height;
        private int width;
        /**
         * Stored as a double, unlike the other numeric settings, which are int; it stays 0.0 when
         * unset.
         */
        private double circleRate;
        /**
         * Weight and priority are plain ints with no range check here; any limits must be enforced
         * by the code that reads them.
         */
        private int deliveryWeight;
        private int priority;
        /**
         * Kept by reference exactly as given, may be null, and may hold duplicates or empty
         * strings since nothing here filters it.
         */
        private List<String> extendKeyList;
        private int status;
        private String adxPlatformId;
        private String spaceId;
        private boolean tcr;
        private int tct;
        private int templateDrawType;
        private boolean templateDrawSwitch;
        private String packageName;
        private int sc;
        private int rc;
        private int rt;
        private boolean packageVerification;
        private int craType;

        public int getCraType() {
            return craType;
        }

        public void setCraType(int craType) {
            this.craType = craType;
        }

        public boolean isPackageVerification() {
            return packageVerification;
        }

        public void setPackageVerification(boolean packageVerification) {
            this.packageVerification = packageVerification;
        }

        public int getRt() {
            return rt;
        }

        public void setRt(int rt) {
            this.rt = rt;
        }

        public int getRc() {
            return rc;
        }

        public void setRc(int rc) {
            this.rc = rc;
        }

        public int getSc() {
            return sc;
        }

        public void setSc(int sc) {
            this.sc = sc;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public boolean isTcr() {
            return tcr;
        }

        public void setTcr(boolean tcr) {
            this.tcr = tcr;
        }

        public int getTct() {
            return tct;
        }

        public void setTct(int tct) {
            this.tct = tct;
        }

        public int getTemplateDrawType() {
            return templateDrawType;
        }

        public void setTemplateDrawType(int templateDrawType) {
            this.templateDrawType = templateDrawType;
        }

        public boolean isTemplateDrawSwitch() {
            return templateDrawSwitch;
        }

        public void setTemplateDrawSwitch(boolean templateDrawSwitch) {
            this.templateDrawSwitch = templateDrawSwitch;
        }

        public String getAdxPlatformId() {
            return adxPlatformId;
        }

        public void setAdxPlatformId(String adxPlatformId) {
            this.adxPlatformId = adxPlatformId;
        }

        public String getSpaceId() {
            return spaceId;
        }

        public void setSpaceId(String spaceId) {
            this.spaceId = spaceId;
        }

        public int getDrawType() {
            return drawType;
        }

        public void setDrawType(int drawType) {
            this.drawType = drawType;
        }

        public int getVideoRewardAmount() {
            return VideoRewardAmount;
        }

        /**
         * The parameter differs from the field only in its first letter's case, so the assignment
         * needs no this prefix; the same holds for the other three capitalized fields.
         */
        public void setVideoRewardAmount(int videoRewardAmount) {
            VideoRewardAmount = videoRewardAmount;
        }

        public int getWidth() {
            return width;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public String getVideoRewardName() {
            return VideoRewardName;
        }

        public void setVideoRewardName(String videoRewardName) {
            VideoRewardName = videoRewardName;
        }

        public String getVideoUserId() {
            return VideoUserId;
        }

        public void setVideoUserId(String videoUserId) {
            VideoUserId = videoUserId;
        }

        public int getVideoType() {
            return VideoType;
        }

        public void setVideoType(int videoType) {
            VideoType = videoType;
        }

        public double getCircleRate() {
            return circleRate;
        }

        public void setCircleRate(double circleRate) {
            this.circleRate = circleRate;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPlatformId() {
            return platformId;
        }

        public void setPlatformId(String platformId) {
            this.platformId = platformId;
        }

        public int getDeliveryWeight() {
            return deliveryWeight;
        }

        public void setDeliveryWeight(int deliveryWeight) {
            this.deliveryWeight = deliveryWeight;
        }

        public int getPriority() {
            return priority;
        }

        public void setPriority(int priority) {
            this.priority = priority;
        }

        public String getAppId() {
            return appId;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public String getAdSpaceId() {
            return adSpaceId;
        }

        public void setAdSpaceId(String adSpaceId) {
            this.adSpaceId = adSpaceId;
        }

        public List<String> getExtendKeyList() {
            return extendKeyList;
        }

        /**
         * Stores the caller's list itself, so later changes the caller makes to that list show up
         * in this entry.
         */
        public void setExtendKeyList(List<String> extendKeyList) {
            this.extendKeyList = extendKeyList;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
