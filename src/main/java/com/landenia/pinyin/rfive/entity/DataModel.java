/*
 * Describes an entry with img, title, content, type, yanYuan, miaoshu and score strings plus an
 * int id, and extends LitePalSupport so instances can be used with LitePal's persistence calls.
 * Two static builders, getData and getDian, create new instances on every call. They set only img,
 * title and content by writing the private fields directly, then return the instances in a fresh
 * list. Neither builder saves anything to the database. The other strings stay null and id stays 0
 * until a setter changes them.
 */
package com.landenia.pinyin.rfive.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * The class is also Serializable, which works because every field is a String or an int.
 */
public class DataModel extends LitePalSupport implements Serializable {

    private String img;
    private String title;
    private String content;
    private String type;
    private String yanYuan;
    private String miaoshu;
    private String score;
    /**
     * This is a plain int with default 0. In this class, setId and getId are the only code that
     * touches it.
     */
    private int id;

    /**
     * Builds four entries and adds them in the order model, model1, model2, model3. Position comes
     * from the add order, so index 2 holds model2.
     */
    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();

        // Each entry is filled before it is added. Because the list holds references, filling an
        // entry after adding it would give the same result.
        DataModel model = new DataModel();
        model.img = "https://pic.13709394.net/upload/vod/2021-05/16200494550.jpg";
        model.title = "逆天奇案";
        model.content = "https://939394.xyz/vod/21767.html";

        DataModel model1 = new DataModel();
        model1.img = "https://pic.13709394.net/upload/vod/2021-10/16345696470.jpg";
        model1.title = "星空下的仁医";
        model1.content = "https://939394.xyz/vod/22001.html";

        DataModel model2 = new DataModel();
        model2.img = "https://pic.13709394.net/upload/vod/2021-10/16345696471.jpg";
        model2.title = "换命真相";
        model2.content = "https://939394.xyz/vod/22002.html";

        DataModel model3 = new DataModel();
        model3.img = "https://pic.13709394.net/upload/vod/2012-07/201207071341655921.jpg";
        model3.title = "护花危情";
        model3.content = "https://939394.xyz/vod/13164.html";

        // Reordering these add calls changes list positions, so any caller that picks an entry by
        // index would pick a different one.
        list.add(model);
        list.add(model1);
        list.add(model2);
        list.add(model3);

        return list;
    }

    /**
     * Follows the same pattern as getData with nine entries, added from model through model8. The
     * list therefore has size 9, and index 8 holds model8.
     */
    public static List<DataModel> getDian() {
        List<DataModel> list = new ArrayList<>();

        DataModel model = new DataModel();
        model.img = "https://pic.13709394.net/upload/vod/2012-06/13387368814.jpg";
        model.title = " 驹哥传/濠江风云";
        model.content = "https://939394.xyz/vod/8854.html";

        DataModel model1 = new DataModel();
        model1.img = "https://pic.13709394.net/upload/vod/2012-06/133873135718.jpg";
        model1.title = "黑金";
        model1.content = "https://939394.xyz/vod/3919.html";

        DataModel model2 = new DataModel();
        model2.img = "https://pic.13709394.net/upload/vod/2019-12/15756531410.jpg";
        model2.title = "催眠·裁决";
        model2.content = "https://939394.xyz/vod/20804.html";

        DataModel model3 = new DataModel();
        model3.img = "https://pic.13709394.net/upload/vod/2019-04/15543887460.jpg";
        model3.title = "反贪风暴4";
        model3.content = "https://939394.xyz/vod/20447.html";

        DataModel model4 = new DataModel();
        model4.img = "https://pic.13709394.net/upload/vod/2012-06/133873720019.jpg";
        model4.title = "惊天大贼王";
        model4.content = "https://939394.xyz/vod/9344.html";

        DataModel model5 = new DataModel();
        model5.img = "https://pic.13709394.net/upload/vod/2012-06/13387371705.jpg";
        model5.title = "侠盗高飞";
        model5.content = "https://939394.xyz/vod/9311.html";

        DataModel model6 = new DataModel();
        model6.img = "https://pic.13709394.net/upload/vod/2017-08/15029842750.jpg";
        model6.title = "拆弹专家";
        model6.content = "https://939394.xyz/vod/20111.html";

        DataModel model7 = new DataModel();
        model7.img = "https://pic.13709394.net/upload/vod/2012-06/133873136814.jpg";
        model7.title = "赌城大亨之新哥传奇";
        model7.content = "https://939394.xyz/vod/3934.html";

        DataModel model8 = new DataModel();
        model8.img = "https://pic.13709394.net/upload/vod/2013-01/13573212800.jpg";
        model8.title = "十二生肖";
        model8.content = "https://939394.xyz/vod/14260.html";


        // The adds run in numeric order, so list index n holds the object named modeln, with index
        // 0 holding model.
        list.add(model);
        list.add(model1);
        list.add(model2);
        list.add(model3);
        list.add(model4);
        list.add(model5);
        list.add(model6);
        list.add(model7);
        list.add(model8);
        return list;
    }

    /**
     * The getters and setters read and write the fields directly with no checks. The setters
     * accept null and overwrite any value a builder set.
     */
    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getScore() {
        return score;
    }

    public String getMiaoshu() {
        return miaoshu;
    }

    public String getType() {
        return type;
    }

    public String getYanYuan() {
        return yanYuan;
    }

    public int getId() {
        return id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setMiaoshu(String miaoshu) {
        this.miaoshu = miaoshu;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYanYuan(String yanYuan) {
        this.yanYuan = yanYuan;
    }

    public void setId(int id) {
        this.id = id;
    }
}
