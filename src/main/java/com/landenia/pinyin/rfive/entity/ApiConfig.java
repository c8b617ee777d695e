package com.landenia.pinyin.rfive.entity;

public class ApiConfig {
  /**
   * Plain-HTTP base; the endpoint paths below are relative and get appended to it. Runs and tests
   * point it at a local server with the system property "api.baseUrl".
   */
  public static final String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");//基础域名
  public static final String getPolicyInfo = "api/getPolicyInfo";//查询隐私协议
  public static final String queryAdIdByPackage = "api/queryAdIdByPackage";//查询广告ID
}
