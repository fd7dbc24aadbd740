/*
 * Shows a count as up to three digit images. Each digit is used as an index into a list of number
 * drawables, which is built on the first refresh. Views are filled left to right, and those not
 * needed are hidden.
 */
package com.solbeno.goodnovel.utils;

import android.view.View;
import android.widget.ImageView;

import com.solbeno.goodnovel.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName GEM卡片工具类
 */

public class GemUtils {

    /**
     * Index equals digit: position 0 holds ic_num_0 and position 9 holds ic_num_9. It stays null
     * until refreshImageUi first runs.
     */
    public static List<Integer> numList;

    private static void init() {
        numList = new ArrayList<>();
        numList.add(R.drawable.ic_num_0);
        numList.add(R.drawable.ic_num_1);
        numList.add(R.drawable.ic_num_2);
        numList.add(R.drawable.ic_num_3);
        numList.add(R.drawable.ic_num_4);
        numList.add(R.drawable.ic_num_5);
        numList.add(R.drawable.ic_num_6);
        numList.add(R.drawable.ic_num_7);
        numList.add(R.drawable.ic_num_8);
        numList.add(R.drawable.ic_num_9);
    }

    /**
     * View one takes the leading digit. For example, 307 shows 3, 0 and 7; 45 shows 4 and 5 with
     * view three hidden; 0 hides all three views.
     */
    public static void refreshImageUi(int gem, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree) {
        if (numList == null) {
            init();
        }
        if (gem == 0) {
            imageViewOne.setVisibility(View.GONE);
            imageViewTwo.setVisibility(View.GONE);
            imageViewThree.setVisibility(View.GONE);
        } else if (gem < 10) {
            imageViewOne.setImageResource(numList.get(gem));
            imageViewTwo.setVisibility(View.GONE);
            imageViewThree.setVisibility(View.GONE);
            // Only a GONE view is made visible again, so a view set to INVISIBLE elsewhere stays
            // invisible.
            if (imageViewOne.getVisibility() == View.GONE) {
                imageViewOne.setVisibility(View.VISIBLE);
            }
        } else if (gem < 100) {
            imageViewOne.setImageResource(numList.get(gem / 10));
            imageViewTwo.setImageResource(numList.get(gem % 10));
            imageViewThree.setVisibility(View.GONE);
            if (imageViewOne.getVisibility() == View.GONE) {
                imageViewOne.setVisibility(View.VISIBLE);
            }
            if (imageViewTwo.getVisibility() == View.GONE) {
                imageViewTwo.setVisibility(View.VISIBLE);
            }
        } else {
            imageViewOne.setImageResource(numList.get(gem / 100));
            // gem % 100 / 10 gives the middle digit; for 307, 307 % 100 = 7 and 7 / 10 = 0.
            imageViewTwo.setImageResource(numList.get(gem % 100 / 10));
            imageViewThree.setImageResource(numList.get(gem % 10));
            if (imageViewOne.getVisibility() == View.GONE) {
                imageViewOne.setVisibility(View.VISIBLE);
            }
            if (imageViewTwo.getVisibility() == View.GONE) {
                imageViewTwo.setVisibility(View.VISIBLE);
            }
            if (imageViewThree.getVisibility() == View.GONE) {
                imageViewThree.setVisibility(View.VISIBLE);
            }
        }
    }
}
