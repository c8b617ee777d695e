/*
 * Holds one configuration reply as a plain mutable bean: a numeric code and message, a
 * string-to-string map, int flags, ad slot id strings and one string per channel key. Every field
 * has a public getter and setter that read or write it directly, with no checks or conversion, so
 * the object can be filled field by field in any order. No state is shared between instances, and
 * toString is the only method that reads more than one field.
 */
package com.landenia.pinyin.rfive.entity;

import java.util.Map;

public class AdConfigModel {
    /**
     * These three codes are meant for comparison against code, but this class never reads them
     * itself. A fresh instance has code 0, which equals ERRORCODE, so an instance that was never
     * filled reads as the error value rather than as success (200).
     */
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
    private int code;
    private String msg;
    /**
     * Held by reference: setObj stores the caller's map and getObj returns that same map, so a
     * change made through either side shows on the other. The field is null until it is set.
     */
    private Map<String, String> obj;
    /**
     * The int fields closeAd, vacation, adMode, adDisable, isShowSplashAd and status start at 0
     * when never set, so a reader cannot tell an explicit 0 from a missing value.
     */
    private int closeAd;
    private int vacation;
    private int adMode;
    /**
     * The ad slot id strings stay null until their setter runs, so callers must check them before
     * passing them on.
     */
    private String adAppId;
    private String splashCodeId;
    private String splashCodeId_other;
    private String videoCodeId;
    private String dialogCodeId;
    private String bannerCodeId;
    private String feedCodeId;
    private String bannerCodeId_600x150;
    private int adDisable;
    private int isShowSplashAd;
    /**
     * Unlike the other String fields, umengId and recordNumber start as empty strings, so their
     * getters return "" rather than null on a fresh instance.
     */
    private String umengId = "";
    private String recordNumber = "";
    /**
     * There is one string per channel key, and each one stays null until it is set.
     */
    private String huawei;
    private String vivo;
    private String xiaomi;
    private String oppo;
    private String three;
    private String tencent;
    private String baidu;
    private String honor;
    private int status;

    public String getAdAppId() {
        return adAppId;
    }

    public int getAdDisable() {
        return adDisable;
    }

    public int getAdMode() {
        return adMode;
    }

    public String getBaidu() {
        return baidu;
    }

    public String getBannerCodeId() {
        return bannerCodeId;
    }

    public String getBannerCodeId_600x150() {
        return bannerCodeId_600x150;
    }

    public int getCloseAd() {
        return closeAd;
    }

    public int getCode() {
        return code;
    }

    public String getDialogCodeId() {
        return dialogCodeId;
    }

    public String getFeedCodeId() {
        return feedCodeId;
    }

    public String getHonor() {
        return honor;
    }

    public String getHuawei() {
        return huawei;
    }

    public int getIsShowSplashAd() {
        return isShowSplashAd;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Returns the stored map itself, not a copy, and returns null when setObj was never called.
     */
    public Map<String, String> getObj() {
        return obj;
    }

    public String getOppo() {
        return oppo;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public String getSplashCodeId() {
        return splashCodeId;
    }

    public String getSplashCodeId_other() {
        return splashCodeId_other;
    }

    public int getStatus() {
        return status;
    }

    public String getTencent() {
        return tencent;
    }

    public String getThree() {
        return three;
    }

    public String getUmengId() {
        return umengId;
    }

    public int getVacation() {
        return vacation;
    }

    public String getVideoCodeId() {
        return videoCodeId;
    }

    public String getVivo() {
        return vivo;
    }

    public String getXiaomi() {
        return xiaomi;
    }

    public void setAdAppId(String adAppId) {
        this.adAppId = adAppId;
    }

    public void setAdDisable(int adDisable) {
        this.adDisable = adDisable;
    }

    public void setAdMode(int adMode) {
        this.adMode = adMode;
    }

    public void setBaidu(String baidu) {
        this.baidu = baidu;
    }

    public void setBannerCodeId(String bannerCodeId) {
        this.bannerCodeId = bannerCodeId;
    }

    public void setBannerCodeId_600x150(String bannerCodeId_600x150) {
        this.bannerCodeId_600x150 = bannerCodeId_600x150;
    }

    public void setCloseAd(int closeAd) {
        this.closeAd = closeAd;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDialogCodeId(String dialogCodeId) {
        this.dialogCodeId = dialogCodeId;
    }

    public void setFeedCodeId(String feedCodeId) {
        this.feedCodeId = feedCodeId;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }

    public void setIsShowSplashAd(int isShowSplashAd) {
        this.isShowSplashAd = isShowSplashAd;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setObj(Map<String, String> obj) {
        this.obj = obj;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public void setSplashCodeId(String splashCodeId) {
        this.splashCodeId = splashCodeId;
    }

    public void setSplashCodeId_other(String splashCodeId_other) {
        this.splashCodeId_other = splashCodeId_other;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTencent(String tencent) {
        this.tencent = tencent;
    }

    public void setThree(String three) {
        this.three = three;
    }

    public void setUmengId(String umengId) {
        this.umengId = umengId;
    }

    public void setVacation(int vacation) {
        this.vacation = vacation;
    }

    public void setVideoCodeId(String videoCodeId) {
        this.videoCodeId = videoCodeId;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }

    /**
     * Builds a one-line dump in declaration order but leaves out umengId and recordNumber. The id
     * strings are wrapped in single quotes while the channel strings are printed bare, so an unset
     * adAppId shows as adAppId='null' and an unset huawei shows as huawei=null.
     */
    public String toString() {
        return "AdConfigModel{code=" + this.code + ", msg='" + this.msg + '\'' + ", obj=" + this.obj + ", closeAd=" + this.closeAd + ", vacation=" + this.vacation + ", adMode=" + this.adMode + ", adAppId='" + this.adAppId + '\'' + ", splashCodeId='" + this.splashCodeId + '\'' + ", splashCodeId_other='" + this.splashCodeId_other + '\'' + ", videoCodeId='" + this.videoCodeId + '\'' + ", dialogCodeId='" + this.dialogCodeId + '\'' + ", bannerCodeId='" + this.bannerCodeId + '\'' + ", feedCodeId='" + this.feedCodeId + '\'' + ", bannerCodeId_600x150='" + this.bannerCodeId_600x150 + '\'' + ", adDisable=" + this.adDisable + ", isShowSplashAd=" + this.isShowSplashAd + ", huawei=" + this.huawei + ", vivo=" + this.vivo + ", xiaomi=" + this.xiaomi + ", oppo=" + this.oppo + ", three=" + this.three + ", tencent=" + this.tencent + ", baidu=" + this.baidu + ", honor=" + this.honor + ", status=" + this.status + '}';
    }
}
