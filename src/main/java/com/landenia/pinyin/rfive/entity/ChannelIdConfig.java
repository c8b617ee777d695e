/*
 * Turns the channel_id string resource into an Integer through a fixed static HashMap built with
 * Kotlin's hashMapOf. getValue reads the resource from App.getInstance() on every call and returns
 * the matching Integer, or null when the string is not one of the ten keys, so unboxing the result
 * unchecked can throw.
 */
package com.landenia.pinyin.rfive.entity;

import com.landenia.pinyin.rfive.App;
import com.landenia.pinyin.rfive.R;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.HashMap;

public final class ChannelIdConfig {

  public static final ChannelIdConfig INSTANCE = new ChannelIdConfig();

  private static final HashMap<String, Integer> values = MapsKt.hashMapOf(
      TuplesKt.to("huawei", 8),//华为
      TuplesKt.to("vivo", 9),//vivo
      TuplesKt.to("xiaomi", 11),//小米
      TuplesKt.to("oppo", 12),//oppo
      TuplesKt.to("tecent", 13),//应用宝
      TuplesKt.to("wandoujia", 14),//豌豆荚
      TuplesKt.to("three", 15),//360
      TuplesKt.to("baidu", 16),//百度
      TuplesKt.to("honor", 21),//荣耀
      TuplesKt.to("meizu", 17));//魅族

  private ChannelIdConfig() {
  }

  public static final Integer getValue() {
    return values.get(App.getInstance().getString(R.string.channel_id));
  }
}
