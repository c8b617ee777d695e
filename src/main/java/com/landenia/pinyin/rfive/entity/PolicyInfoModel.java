/*
 * Holds a reply made of an int code, a msg string and a nested PolicyInfoObjModel. msg starts as
 * "" and obj as a new empty object, so a fresh instance reads without null checks. toString leaves
 * the obj part to PolicyInfoObjModel.toString.
 */
package com.landenia.pinyin.rfive.entity;

public final class PolicyInfoModel {

    private int code;
    private String msg = "";
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return this.code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final PolicyInfoObjModel getObj() {
        return this.obj;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }

    public String toString() {
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ')';
    }
}
