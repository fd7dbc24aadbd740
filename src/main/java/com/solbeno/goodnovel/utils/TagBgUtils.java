/*
 * Maps a list position to one of ten tag background drawables, or to one of ten shadow colour
 * resource IDs. Both lists are built lazily: either getter calls init when its own list is null,
 * and init fills both lists at once.
 */
package com.solbeno.goodnovel.utils;

import com.solbeno.goodnovel.R;

import java.util.ArrayList;
import java.util.List;

public class TagBgUtils {
    public static List<Integer> list;
    public static List<Integer> shadowList;

    /**
     * Both lists get ten entries. shadowList repeats its five colours, so position n and position
     * n+5 share a colour.
     */
    private static void init(){
        list = new ArrayList<>();
        list.add(R.drawable.shape_tag_bg1);
        list.add(R.drawable.shape_tag_bg2);
        list.add(R.drawable.shape_tag_bg3);
        list.add(R.drawable.shape_tag_bg4);
        list.add(R.drawable.shape_tag_bg5);
        list.add(R.drawable.shape_tag_bg6);
        list.add(R.drawable.shape_tag_bg7);
        list.add(R.drawable.shape_tag_bg8);
        list.add(R.drawable.shape_tag_bg9);
        list.add(R.drawable.shape_tag_bg10);

        shadowList = new ArrayList<>();
        shadowList.add(R.color.color_33ef7716);
        shadowList.add(R.color.color_33e72020);
        shadowList.add(R.color.color_33b81ff2);
        shadowList.add(R.color.color_333070f5);
        shadowList.add(R.color.color_3323f6b3);

        shadowList.add(R.color.color_33ef7716);
        shadowList.add(R.color.color_33e72020);
        shadowList.add(R.color.color_33b81ff2);
        shadowList.add(R.color.color_333070f5);
        shadowList.add(R.color.color_3323f6b3);
    }

    /**
     * position must be in 0–9; any other value makes list.get throw IndexOutOfBoundsException.
     */
    public static int getTag(int position){
        if (list == null) {
            init();
        }
        return list.get(position);
    }

    /**
     * Same 0–9 range applies. For example, pos 7 returns color_33b81ff2, the same colour as pos 2.
     */
    public  static int getShadowColor(int pos){
        if (shadowList == null) {
            init();
        }
        return shadowList.get(pos);
    }
}
