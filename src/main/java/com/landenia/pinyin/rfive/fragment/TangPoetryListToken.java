/*
 * Gson type token for ArrayList<TangPoetryModel>; subclassing keeps the generic argument at
 * runtime for Main2Fragment's JSON parse.
 */
package com.landenia.pinyin.rfive.fragment;

import com.google.gson.reflect.TypeToken;

import com.landenia.pinyin.rfive.entity.TangPoetryModel;

import java.util.ArrayList;

public final class TangPoetryListToken extends TypeToken<ArrayList<TangPoetryModel>> {
    TangPoetryListToken() {}
}
