/*
 * Holds a reply in public fields code, msg and a nested Obj with privContent. The references start
 * as null, and code starts at 0, which equals ERRORCODE.
 */
package com.landenia.pinyin.rfive.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int ERRORCODE = 0;
    public static final int USEREXISTCODE = 1;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
