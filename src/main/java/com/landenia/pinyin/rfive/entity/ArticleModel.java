/*
 * Supplies hard-coded lists of article entries, each made of an image string, two title strings
 * and a relative file path. Every static getData method builds a new ArrayList of new objects on
 * each call, so callers may change a returned list without affecting later calls. Entries
 * implement MultiItemEntity with a constant item type, and Serializable, so they can go to a
 * multi-type adapter or through standard Java serialization. No state is shared between calls.
 */
package com.landenia.pinyin.rfive.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Instances are plain holders with public mutable fields. Serialization works because all four
 * fields are Strings.
 */
public class ArticleModel implements MultiItemEntity, Serializable {

    public String img, title, title2, filePath;

    /**
     * Stores the four arguments exactly as given, with no null or empty checks. The factories
     * below pass empty strings rather than null for the values they leave blank.
     */
    public ArticleModel(String img, String title, String title2, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.filePath = filePath;
    }

    /**
     * Returns three fully filled entries with the image and title set and title2 empty. Their
     * paths run a1/t1.txt, a1/t2.txt, a1/t3.txt in list order.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> mList = new ArrayList<>();
        mList.add(new ArticleModel("https://img.gushi365.com/img/huli-shanyang.jpg", "掉在井里的狐狸和公山羊", "", "a1/t1.txt"));
        mList.add(new ArticleModel("https://img2.gushi365.com/img2/g2019/lang-xiaoyang.jpg", "狼和小羊", "", "a1/t2.txt"));
        mList.add(new ArticleModel("https://img2.gushi365.com/img2/g2017/zxzgxrk.jpg", "只想长高的向日葵", "", "a1/t3.txt"));
        return mList;
    }

    /**
     * Returns thirty identical placeholder entries, each with empty text fields and each pointing
     * at a1/t.txt. The blank lines split them into six groups of five for reading only and do not
     * change the list.
     */
    public static List<ArticleModel> getData1() {
        List<ArticleModel> mList = new ArrayList<>();
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        return mList;
    }

    /**
     * Returns twelve placeholder entries, grouped as ten then two, each with empty text and the
     * path a1/t.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> mList = new ArrayList<>();
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        return mList;
    }

    /**
     * Holds the same content as getData2, twelve empty entries on a1/t.txt, but returns a separate
     * list of separate objects.
     */
    public static List<ArticleModel> getData3() {
        List<ArticleModel> mList = new ArrayList<>();
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t.txt"));
        return mList;
    }

    /**
     * Returns eight entries with empty text whose paths run from a1/t1.txt to a1/t8.txt. List
     * index i therefore maps to file t(i+1).txt; for example, index 3 gives a1/t4.txt.
     */
    public static List<ArticleModel> getData4() {
        List<ArticleModel> mList = new ArrayList<>();
        mList.add(new ArticleModel("", "", "", "a1/t1.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t2.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t3.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t4.txt"));

        mList.add(new ArticleModel("", "", "", "a1/t5.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t6.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t7.txt"));
        mList.add(new ArticleModel("", "", "", "a1/t8.txt"));

        return mList;
    }

    /**
     * Returns 0 no matter what the fields hold, so an adapter that switches on item type treats
     * every ArticleModel as the same kind of item.
     */
    @Override
    public int getItemType() {
        return 0;
    }
}
