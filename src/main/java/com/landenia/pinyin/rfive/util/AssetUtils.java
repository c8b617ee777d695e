/*
 * Reads a whole asset into a String. It sizes a buffer from available(), reads once and decodes
 * the bytes as UTF-8. If opening or reading throws, the empty string is returned, so callers can't
 * tell a failure from an empty asset.
 */
package com.landenia.pinyin.rfive.util;

import android.content.Context;

import java.nio.charset.StandardCharsets;

import java.io.InputStream;

public class AssetUtils {

    public static String readAssetAsString(Context context, String fileName) {
        String text = "";
        try {
            InputStream is = context.getResources().getAssets().open(fileName);
            //获取文件的字节数
            int lenght = is.available();
            byte[]  buffer = new byte[lenght];
            //将文件中的数据到buffer中
            System.out.println(is.read(buffer));
            is.close();
            //将buffer中的字节数组转换成字符串
            text = new String(buffer, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return text;
    }

}
