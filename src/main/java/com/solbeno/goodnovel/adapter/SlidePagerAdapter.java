/*
 * Supplies ViewPager pages for a carousel of store items and builds a fresh page view for each
 * position. instantiateItem inflates the page, sizes the cover and the strip beneath it, and loads
 * the cover with rounded corners. It fills the promotion badge and label from the item's promotion
 * type, adds the view to the container and returns it as the page key. destroyItem removes that
 * same view, and a tap on the cover is passed to the registered OnItemClick with the page
 * position.
 */
package com.solbeno.goodnovel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

public class SlidePagerAdapter extends PagerAdapter {

    public List<StoreItemInfo> items;
    /**
     * The click handler in instantiateItem calls this without a null check, so it has to be set
     * before pages can be tapped.
     */
    public com.solbeno.goodnovel.adapter.SlidePagerAdapter.OnItemClick clickListener;
    public Context context;

    public SlidePagerAdapter(Context context, List<StoreItemInfo> items) {
        this.context = context;
        this.items = items;
    }

    public void setClickListener(com.solbeno.goodnovel.adapter.SlidePagerAdapter.OnItemClick clickListener) {
        this.clickListener = clickListener;
    }


    public interface OnItemClick {
        void onItemClick(int position);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // instantiateItem returns the page view itself as the key object, so a page matches its
        // key by identity.
        return view == o;
    }

    @SuppressLint("SetTextI18n")
    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View convertView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_slide_top, null);

        ImageView iv = convertView.findViewById(R.id.iv);
        FrameLayout.LayoutParams ivLp = (FrameLayout.LayoutParams) iv.getLayoutParams();
        // The cover is given a fixed size of 150 by 205 dp, converted to pixels for this context,
        // whatever size the layout declares.
        ivLp.width = DimensionPixelUtil.dip2px(context, 150);
        ivLp.height = DimensionPixelUtil.dip2px(context, 205);
        iv.setLayoutParams(ivLp);

        ImageView imageview2 = convertView.findViewById(R.id.imageview2);
        FrameLayout.LayoutParams imageview2Lp = (FrameLayout.LayoutParams) imageview2.getLayoutParams();
        imageview2Lp.width = DimensionPixelUtil.dip2px(context, 150);
        // The strip below the cover matches the cover width of 150 dp and is 9 dp tall.
        imageview2Lp.height = DimensionPixelUtil.dip2px(context, 9);
        imageview2.setLayoutParams(imageview2Lp);

        RelativeLayout llLimited = convertView.findViewById(R.id.limited_root);
        ImageView limitedIv = convertView.findViewById(R.id.limited_iv);
        TextView limitedTv = convertView.findViewById(R.id.limited_tv);
        TextView tvBookLabels = convertView.findViewById(R.id.tv_bq_state);

        // With no items or a null entry, only the label is cleared and the badge keeps the
        // visibility set by the layout.
        if (!ListUtils.isEmpty(items) && items.get(position) != null) {

            if (items.get(position).getCover() != null) {
                int cornerSize = DimensionPixelUtil.dip2px(context, 4);
                ImageLoaderUtils.with().displayImageWithCorners(items.get(position).getCover(), iv, cornerSize, R.drawable.default_cover);
            }

            if (items.get(position).getPromotionInfo() != null) {
                // Type 1 shows the tip icon with the reduction percent (a ratio of 30 reads "30%
                // OFF") and label "1"; type 2 shows the clock icon with no text and label "2"; any
                // other type hides the badge.
                if (items.get(position).getPromotionInfo().getPromotionType() == 1) {
                    limitedIv.setImageResource(R.drawable.ic_limite_tip_list);
                    limitedTv.setText(items.get(position).getPromotionInfo().getReductionRatio() + "% OFF");

                    tvBookLabels.setText("1");
                } else if (items.get(position).getPromotionInfo().getPromotionType() == 2) {
                    limitedIv.setImageResource(R.drawable.ic_limite_clock_list);
                    limitedTv.setText("");

                    tvBookLabels.setText("2");
                } else {
                    llLimited.setVisibility(View.GONE);
                    tvBookLabels.setText("");
                }
            } else {
                llLimited.setVisibility(View.GONE);
                tvBookLabels.setText("");
            }

        } else {
            tvBookLabels.setText("");
        }

        // The view is added to the container before it is returned, as PagerAdapter expects of
        // instantiateItem.
        container.addView(convertView);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                clickListener.onItemClick(position);
                // The tap is reported to the Sensors analytics helper after the listener has run.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        return convertView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the view that instantiateItem added, since that view is the key object.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }
}
