/*
 * Builds two fixed, in-memory lists of row models for a multi-type list adapter. Each static
 * factory makes a new ArrayList on every call and fills it with hard-coded rows in display order,
 * so a caller can change the list it gets without affecting later calls. getItemType gives the
 * same value for every instance, so all rows share one view type. Rows leave unused fields as
 * empty strings rather than null.
 */
package com.landenia.pinyin.rfive.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Entity for one home-list row; implements the adapter's MultiItemEntity, and Serializable so
 * instances can be passed whole. Every field is a plain public String with no null checks.
 */
public class HomeModel implements MultiItemEntity, Serializable{
    /**
     * Holds an image address, or an empty string in rows without a picture.
     */
    public String img;
    public String title1;
    /**
     * Holds a bare file name such as wen1.txt with no directory part, or an empty string.
     */
    public String filePath;
    /**
     * Both factories pass an empty string here for every row they build.
     */
    public String url;
    public String title2;
    
    /**
     * All five parameters are Strings taken by position, so the compiler will not catch two
     * swapped arguments; the order matches the field order above.
     */
    public HomeModel(String img,String title1,String filePath, String url,String title2) {
        this.img = img;
        this.title1 = title1;
        this.filePath = filePath;
        this.url = url;
        this.title2 = title2;
    }

    /**
     * Always 0, so the adapter cannot tell one row's layout from another's by type.
     */
    @Override
    public int getItemType() {
        return 0;
    }
    
    /**
     * Returns 16 rows: five carry an image and a wen1.txt to wen5.txt file name, three have a
     * title and body text only, and eight have body text only.
     */
    public static List<HomeModel> getDatas(){
    	List<HomeModel> datas = new ArrayList<>();
    	// No image or file here; only title1 and the body text in title2 are set.
    	datas.add(new HomeModel("","声声慢·寻寻觅觅",
    			"","","寻寻觅觅，冷冷清清，凄凄惨惨戚戚。乍暖还寒时候，最难将息。三杯两盏淡酒，怎敌他、晚来风急！雁过也，正伤心，却是旧时相识。满地黄花堆积，憔悴损，如今有谁堪摘？守着窗儿，独自怎生得黑！梧桐更兼细雨，到黄昏、点点滴滴。这次第，怎一个愁字了得！"));
    	// One of the five rows that set img, title1, filePath and title2 together.
    	datas.add(new HomeModel("https://img.kuaidu.com.cn/up/bb/e5/7a/bbe57a2b040f9207e9a15c9db04d98fd.jpg","念得,那抹杏花春雨",
    			"wen1.txt","","站在三月的路口，等待一场春雨如期而至。清晨醒来，不知何时窗外淅淅沥沥，早已下起了细雨。一夜的雨将儿时的梦润泽的湿漉漉的，那是思念的羽翼，轻盈而朦胧，惹得这心儿都好似泛着亮晶晶的嫩绿，还是这时光的寂静处深情的告白，那遥远的天边，弥漫成漫天缠绵的烟雨，正轻轻挥洒着这江南的水墨丹青。"));
    	datas.add(new HomeModel("","念奴娇·赤壁怀古",
    			"","","大江东去，浪淘尽，千古风流人物。故垒西边，人道是：三国周郎赤壁。乱石崩云，惊涛裂岸，卷起千堆雪。江山如画，一时多少豪杰。遥想公瑾当年，小乔初嫁了，雄姿英发。羽扇纶巾，谈笑间、强虏灰飞烟灭。故国神游，多情应笑我，早生华发。人间如梦，一尊还酹江月。"));
    	datas.add(new HomeModel("https://img.kuaidu.com.cn/up/67/42/2c/67422c9c04b0497054899d5ea01febe7.jpg","简单淡然,与心境有关",
    			"wen2.txt","","人生的画卷铺开，简单便是生命的本色，自然更能贴近生活。世间路有千万条，每个人都有不同的活法，你有清风，我有俗世，我在凡尘中看烟火，你在尘世外养静心，或浓或淡，冷暖薄凉，能够活出自我便是灿烂，孤独是灵魂的盛放，喧嚣也是生命的累积。"));
    	datas.add(new HomeModel("https://img.kuaidu.com.cn/up/09/d9/39/09d939b0fbe0d48d7da84acdcb37b96e.jpg","星斗满天的夏夜",
    			"wen3.txt","","灿灿地晃眼，太阳红彤彤的，已经变得有些慈祥，好像为长时间的激烈与火热做些弥补。在沉落的当口，毫不吝惜地随手撒下一大片一大片余光，把原本单调的天空恣意涂抹，绘成五彩斑斓的抽象的图画。这时，你会为这样的美丽蜃景涌动起许多神奇的想象。"));
    	datas.add(new HomeModel("https://img.kuaidu.com.cn/up/67/53/f2/6753f2a95e0b7ade348d6201b5a2a71d.jpg","情窦初开,喜欢依旧",
    			"wen4.txt","","人类的悲痛并不相通，所以很多人并不能体会到我当时的心情。当时我的内心就像被一片片乌云深深地笼罩着，一片黑暗且望不到路。她的出现就像大雨滂沱的夜晚突然升起的初阳，那么温暖，那么珍贵，那么让人充满希望。"));	
    	datas.add(new HomeModel("https://img.kuaidu.com.cn/up/ca/83/16/ca8316c30c6e7b99ed2beb034448ed0c.png","与孤独和解",
    			"wen5.txt","","纪录片《人生果实》中记录了日本一对夫妇修一和英子的生活。作为建筑师的修一，年轻时因为自己的建筑理念不被当时的经济环境所接纳，所以毅然离开，购买土地，和妻子英子按照自己喜欢的方式，种植树木、建造房屋，过自己的生活。"));
    	datas.add(new HomeModel("","水调歌头·明月几时有",
    			"","","明月几时有？把酒问青天。不知天上宫阙，今夕是何年。我欲乘风归去，又恐琼楼玉宇，高处不胜寒。起舞弄清影，何似在人间。转朱阁，低绮户，照无眠。不应有恨，何事长向别时圆？人有悲欢离合，月有阴晴圆缺，此事古难全。但愿人长久，千里共婵娟。"));
    	// This row and the seven after it set only title2, so a view that shows title1 or img will
    	// show empty strings.
    	datas.add(new HomeModel("","","","","在当今纷繁浮躁的社会背景下，有的人把耐心挤得没有位置了，心浮气躁，急功近利。人一旦心浮气躁，办事就会失去耐心，做事就不踏实，就容易冲动而做错事、做傻事。其实，你浮躁管什么用呢，该来的迟早会来，该走的你想留也留不住。在生活中，你得到了是你的幸运，没有得到是你的命运。一切都随缘吧，顺其自然，这样才活得惬意、轻松、潇洒。"));
    	datas.add(new HomeModel("","","","","如果身处顺境，千万不要张扬，要和满山的杜鹃花一起绽放。如果身处逆境，千万不要放弃，要像开败的白玉兰一样，在下一个春天再向世界招手。如果身处绝境，千万不要沮丧，要像万丈天坑底部的一棵狗尾巴草，虽然死无出路，但也要昂起毛茸茸的头颅，向着太阳灿烂地微笑"));
    	datas.add(new HomeModel("","","","","生活的脚步不管是沉重，还是轻盈，成长，有时比成功更重要。人生，就是一种糊涂，一份模糊。一切不快乐，都和自己的图谋有着密切的联系，之所以不快乐，是因为渴望拥有的东西太多太多了，或者，太过于执着了，以致于不知不觉中，我们已经执迷于某个事物上了。"));
    	datas.add(new HomeModel("","","","","安如意曾坦言：“物质世界日复日繁盛，不劳我添砖加瓦，若一味沉迷，便会沦为拾荒者，劳苦倦累而有所得。”快马加鞭虽是春风得意，但难免乱花渐欲迷人眼，何不慢下脚步，与心灵同行，赏浅草，看落花，聆听内心深处的召唤。"));
    	datas.add(new HomeModel("","","","","人生的舞台变幻莫测，世事无常，每个生命都像一粒种子，被掩埋在地狱般的土壤中，有的种子害怕失去脚下的土地，拼命扎根，到头来还是守在原来的天地，有的种子在龟裂的土层中寻找狭隘的缝隙，抓住阳光，终有一天窥见天堂的模样。"));
    	datas.add(new HomeModel("","","","","你走不通了，走不下去了，才知道折返。在你行进的过程中，你已经看到了沿途的风景。或繁华，或苍凉，都已经是过往了。风景随季节的改变而改变，你的生命也随时光的延伸而拉长，你再也不是原来的你了。日渐成熟，是你一路风尘仆仆之后，生活所赋予你的无形的素质底蕴。"));
    	datas.add(new HomeModel("","","","","我们平时总是会被生活中的琐事烦到精疲力尽，如果生命真的只剩下一天，你还会这么的在乎那些外在的事情吗？理解就像是一座桥，两头是路，没有桥，路就断了；宽容像一把伞，伞下是温情，没有伞，世界也会变的冰冷。其实生活中很多我们不满意的事情，都只是因为我们的一句话。阳光一直都在，有的时候只是我们一直站在阴影处。"));
    	datas.add(new HomeModel("","","","","时间让人的身体成熟，但也带来思想的空虚。身体像一件单薄的容器，经不起敲击，很容易破碎。思想如钢铁、石块、泥沙，每增加一些知识，就像在容器里投入一些贴补壁面的材料，慢慢地，躯体和思想相称，才能变得坚不可摧。"));
    	return datas;
    }
    
    /**
     * Returns six rows, each with an image, a title in title1 and a file name running from tu9.txt
     * to tu14.txt.
     */
    public static List<HomeModel> getDatas2(){
    	List<HomeModel> datas = new ArrayList<>();
    	// The only row in this list with non-empty title2; its text starts with a space.
    	datas.add(new HomeModel("https://pic3.zhimg.com/80/v2-8bd34159acbea398703ae94ae9f71c63_720w.jpg?source=1940ef5c","喝牛奶会使皮肤变白吗？",
    			"tu9.txt",""," 三月，春风习习，花语呢喃，微翠漫溢，尘香满幽，不觉又是一年赏花季。春到浓时可醉人，情至浓时可醉心。那杏花开已是千般娇，又怎抵这春雨万缕情。"));
    	
    	// title2 is empty here and in every row after it in this list.
    	datas.add(new HomeModel("https://www.cpinfo.com.cn/uploadimg/ico/2020/0914/1600073238891961.jpg","再制奶酪和奶酪有区别么？在超市该如何挑选最有营养的奶酪？",
    			"tu10.txt","",""));
    	
    	datas.add(new HomeModel("https://pic2.zhimg.com/80/v2-3a6ff3bb90ba0bd55e41bbbd9075eaba_720w.jpg?source=1940ef5c","在保证营养的前提下，如何极尽简化饮食？",
    			"tu11.txt","",""));
    	datas.add(new HomeModel("https://pic2.zhimg.com/v2-d170fb7adf025d6be4587d995892d0ea_1440w.jpg?source=172ae18b","每天应该吃什么最健康？",
    			"tu12.txt","",""));
    	datas.add(new HomeModel("https://pic3.zhimg.com/v2-703c9ba4867612166a6771061cc56e87_1440w.jpg?source=172ae18b","教授亲身试验：食物相克，乱吃柿子到底有多危险？！",
    			"tu13.txt","",""));
    	datas.add(new HomeModel("https://pic3.zhimg.com/80/v2-bbce9a543c469fe2b6d9c65f75027ed9_720w.jpg?source=1940ef5c","经常看到说空腹不能吃 XX，科学饮食的话空腹到底不能吃什么？",
    			"tu14.txt","",""));
    	return datas;
    }

}
