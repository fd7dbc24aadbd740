/*
 * Draws one ranking card: a coloured header with a title and a more button above a vertical list
 * of ranked entries filled by StoreNewRankChildAdapter. addItems derives colours from the item's
 * colour strings and lays an opaque-to-transparent gradient over the header. If the item has an
 * image, it loads that image beneath the gradient, then passes the channel context and rank list
 * to the adapter. The more button opens the genre page for the bound item's action. init must run
 * before addItems because it creates the binding and adapter that addItems writes into.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.storeAdapter.StoreNewRankChildAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewItemBookNewRankBinding;
import com.solbeno.goodnovel.model.RankItemsInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.PaletteHelper;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;

//排行
public class BookNewRankItemView extends RelativeLayout {

    /**
     * Created once in initData and reused by every addItems call.
     */
    private StoreNewRankChildAdapter mAdapter;


    private ViewItemBookNewRankBinding mBinding;
    /**
     * The item most recently bound by addItems; the image callback compares against it to drop
     * results for older items.
     */
    private StoreItemInfo itemInfo;

    private String layerId;
    private int slide;

    private String channelId;
    private String channelName;
    private String channelPos;

    public BookNewRankItemView(Context context) {
        super(context);
        init();
    }

    public BookNewRankItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookNewRankItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        initView();
        initData();
        initListener();
    }

    private void initView() {
        // Fixed 289dp width with wrap-content height.
        setLayoutParams(new MarginLayoutParams(
                DimensionPixelUtil.dip2px(getContext(), 289), ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()), R.layout.view_item_book_new_rank, this, true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row gets 16dp on the left and 16dp below, and only adapter position 0 also
                // gets 16dp on top. With three rows, that gives 16dp above the first row and 16dp
                // below each row.
                int itemPosition = parent.getChildAdapterPosition(view);
                if (itemPosition == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 16), DimensionPixelUtil.dip2px(getContext(), 16),
                            0, DimensionPixelUtil.dip2px(getContext(), 16));
                } else {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 16),
                            0, 0, DimensionPixelUtil.dip2px(getContext(), 16));
                }
            }
        });
    }

    private void initData() {
        mAdapter = new StoreNewRankChildAdapter(getContext());
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    private void initListener() {
        mBinding.rankMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemInfo == null) {
                    return;
                }
                // Passes 0 as the last argument, where BookGenresItemView passes 1. The context
                // must be a BaseActivity for the cast.
                JumpPageUtils.jumpGenres((BaseActivity) getContext(), itemInfo.getAction(), 0);

            }
        });
    }


    public void addItems(StoreItemInfo itemInfo, boolean isMain, int pos, String channelId, String channelName, String channelPos, String layerId, int slide) {
        this.itemInfo = itemInfo;
        this.slide = slide;
        // Kept as a string because the icon choice below tests the text, not the parsed colour.
        String openlessTitle = itemInfo.getTitleColor();
        int bgColor, tvColor;
        // If either colour string fails to parse, both fall back together to a grey #838B94
        // background and a white title. openlessTitle is reset so that the icon test sees
        // "#FFFFFF".
        try {
            bgColor = Color.parseColor(itemInfo.getBgColor());
            tvColor = Color.parseColor(openlessTitle);
        } catch (Exception e) {
            bgColor = Color.parseColor("#838B94");
            openlessTitle = "#FFFFFF";
            tvColor = Color.parseColor("#FFFFFF");
        }
        // Any title colour text containing "000" picks the black arrow, e.g. "#000000"; "#FFFFFF"
        // picks the white one.
        if (openlessTitle.contains("000")) {
            mBinding.ivRankMore.setImageResource(R.drawable.ic_back_black);
        } else {
            mBinding.ivRankMore.setImageResource(R.drawable.ic_back_white);
        }

        TextViewUtils.setTextWithSTIX(mBinding.tvRankTitle, itemInfo.getName());
        mBinding.tvRankTitle.setTextColor(tvColor);

        mBinding.recyclerView.setBackgroundColor(bgColor);
        mBinding.ivRankBg.setBackgroundColor(bgColor);
        //创建渐变背景
        int startColor = PaletteHelper.changeAlpha(bgColor, 255);
        // The gradient runs from startColor at the bottom to endColor at the top. Both come from
        // bgColor through changeAlpha with 255 and 0, so the header fades upward from the
        // background colour.
        int endColor = PaletteHelper.changeAlpha(bgColor, 0);
        GradientDrawable mGradientDrawable = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP,
                new int[]{startColor, endColor});
        mGradientDrawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        mBinding.ivRankBg.setBackground(mGradientDrawable);

        // With no image, the header keeps the plain gradient set above.
        if (!TextUtils.isEmpty(itemInfo.getImage())) {
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_cover)
                    .error(R.drawable.default_cover);
            ImageLoaderUtils.with(getContext()).loadImageBitmap(itemInfo.getImage(),
                    new CustomTarget<Bitmap>() {

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The load finishes later. If addItems has bound a different item in
                            // the meantime, this bitmap belongs to the older item and is dropped.
                            if (BookNewRankItemView.this.itemInfo != itemInfo) {
                                return;
                            }
                            Drawable drawable = new BitmapDrawable(getResources(), resource);
                            // The layer order puts the bitmap underneath with the gradient drawn
                            // over it.
                            Drawable[] drawables = {drawable, mGradientDrawable};
                            LayerDrawable layerDrawable = new LayerDrawable(drawables);
                            mBinding.ivRankBg.setBackground(layerDrawable);
                        }


                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    }, options);
        }
        // The card's action, name, pos, layerId and tracking fields go to the adapter together
        // with the channel fields, before the rank list is handed over.
        mAdapter.setParentDate(channelId, channelName, channelPos, itemInfo.getAction(), itemInfo.getName(), pos, layerId,
                itemInfo.getModuleId(), itemInfo.getRecommendSource(), itemInfo.getSessionId(), itemInfo.getExperimentId(),
                itemInfo.getExt());
        List<RankItemsInfo> couponList = itemInfo.getRankItems();
        // tvColor goes to the adapter as well, so it gets the same title colour, including the
        // white fallback.
        mAdapter.addItems(couponList, isMain, tvColor, slide);
    }

}
