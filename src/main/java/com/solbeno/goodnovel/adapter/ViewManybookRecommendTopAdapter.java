/*
 * Builds top-slider pages from item_slide_top2 with a cover, a rating label for high ratings and a
 * promotion badge. It is the same as the item_slide_top3 slider except that the inflated count
 * applies above three books. instantiateItem maps each inflated page index back into the list and
 * adds the new view to the container. That view is the page key, and destroyItem removes it again.
 */
package com.solbeno.goodnovel.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.PromotionInfo;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;

public class ViewManybookRecommendTopAdapter extends PagerAdapter {
    private List<Book> books;
    private Context context;

    public ViewManybookRecommendTopAdapter(Context context, List<Book> books) {
        this.context = context;
        this.books = books;
    }

    @Override
    public int getCount() {
        // a large count lets the pager scroll in a loop
        if (books.size() > 3) {
            return 2000 * books.size();
        } else {
            return books.size();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With 4 books page 10 becomes book 2, so the looping count still lands on a real entry.
        position %= books.size();
        // No parent is given at inflation; the view is attached by container.addView at the end.
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_slide_top2, null);
        ImageView imageView = view.findViewById(R.id.iv);
        LinearLayout layoutFree = view.findViewById(R.id.layout_free);
        final TextView tvReductionRatio =  view.findViewById(R.id.tv_disc);
        final TextView tvNUm =  view.findViewById(R.id.tv_num);

        if (ListUtils.isEmpty(books) || books.get(position) == null) {
            layoutFree.setVisibility(View.GONE);
            tvReductionRatio.setVisibility(View.GONE);
        } else {
            ImageLoaderUtils.with().displayImage(books.get(position).getCover(), imageView, R.drawable.default_cover);

            // The rating text appears only when it parses to 8.0 or more; "9.1" is shown, "6.0"
            // clears the label.
            if (!TextUtils.isEmpty(books.get(position).ratings) && Float.parseFloat(books.get(position).ratings) >= 8.0) {
                TextViewUtils.setText(tvNUm,books.get(position).ratings);
            } else {
                tvNUm.setText("");
            }

            PromotionInfo promotionInfo = books.get(position).getPromotionInfo();
            // Missing promotion info leaves both values 0, which the switch treats as no
            // promotion.
            int promotionType = 0;
            int reductionRatio = 0;
            if (promotionInfo != null) {
                promotionType = promotionInfo.getPromotionType();
                reductionRatio = promotionInfo.getReductionRatio();
            }

            // Type 1 with a positive ratio shows the discount text, such as "15% OFF", and type 1
            // with zero shows nothing. Type 2 shows the free layout, and every other type hides
            // both badges.
            switch (promotionType) {
                case 1: {
                    if (reductionRatio > 0) {
                        layoutFree.setVisibility(View.GONE);
                        tvReductionRatio.setText(reductionRatio + "% OFF");
                        tvReductionRatio.setVisibility(View.VISIBLE);
                    } else {
                        layoutFree.setVisibility(View.GONE);
                        tvReductionRatio.setVisibility(View.GONE);
                    }
                }
                break;
                case 2: {
                    layoutFree.setVisibility(View.VISIBLE);
                    tvReductionRatio.setVisibility(View.GONE);
                }
                break;
                default: {
                    layoutFree.setVisibility(View.GONE);
                    tvReductionRatio.setVisibility(View.GONE);
                }
                break;
            }
        }


        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public interface OnItemClick {
    }
}
