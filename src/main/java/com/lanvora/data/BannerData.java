/*
 * Builds banner items from two parallel static arrays, pairing each image URL with the title at
 * the same index.
 */
package com.lanvora.data;

import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;

import java.util.ArrayList;
import java.util.List;

public class BannerData {
    public static String[] urls = new String[]{
            "https://images.example/public/banner/side-cover.png",
            "https://images.example/public/banner/cover.png"
    };
    public static String[] titles = new String[]{"伪装者:胡歌演绎'痞子特工'", "无心法师:生死离别!月牙遭虐杀"};

    public static List<BannerItem> GetBannerList() {
        ArrayList<BannerItem> list = new ArrayList<>();
        // The loop follows urls.length, so titles must be at least as long or titles[i] throws;
        // here both hold two entries, giving two items in array order.
        for (int i = 0; i < urls.length; i++) {
            BannerItem item = new BannerItem();
            item.imgUrl = urls[i];
            item.title = titles[i];
            list.add(item);
        }

        return list;
    }


}
