/*
 * Header for a book details list screen: a background whose color PaletteHelper takes from the
 * current book's cover, under a ViewPager of covers scaled by a ScaleTransformer. bandData
 * installs the list, adapter and transformer and colors the background for the starting page.
 * onPageChange applies a scroll position supplied by the caller, scrolling the pager and rerunning
 * the transformer on each page, and does nothing until bandData has created the transformer. Item
 * clicks are cast to BookDetailListActivity, so the context must be that activity, and
 * setDispatchTouchEvent forwards touches to the pager.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.gyf.immersionbar.ImmersionBar;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.SlidePagerAdapter;
import com.solbeno.goodnovel.databinding.ViewBookDetailsTopBinding;
import com.solbeno.goodnovel.model.StoreItemInfo;
import com.solbeno.goodnovel.ui.detail.BookDetailListActivity;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.PaletteHelper;
import com.solbeno.goodnovel.utils.ScreenUtils;

import java.util.List;
import com.solbeno.goodnovel.view.discretescrollview.transform.ScaleTransformer;

public class BookDetailsTopView extends RelativeLayout {
    private Context mContext;

    //顶部的阴影和背景
    private ViewBookDetailsTopBinding mBinding;

    private SlidePagerAdapter slideAdapter;

    private List<StoreItemInfo> mList;

    private ScaleTransformer slideTransformer;

    /**
     * Start page given to bandData; onPageChange uses it only on its first call to offset the
     * scroll.
     */
    private int pos;

    /**
     * Offset for starting on page pos, computed once on the first onPageChange after bandData and
     * added to every later offset.
     */
    private float tempScrollX;

    /**
     * Set by bandData and cleared by the first onPageChange that computes tempScrollX.
     */
    private boolean isFirst;

    private int statusBarHeight;

    public BookDetailsTopView(Context context) {
        super(context);
        init(context);
    }

    public BookDetailsTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context){
        mContext=context;
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_book_details_top, this, true);
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity) getContext());
        setBackgroundColor(context.getResources().getColor(R.color.color_100_ffffff));
        RelativeLayout.LayoutParams relativeParams = (LayoutParams) mBinding.imgBg.getLayoutParams();
        relativeParams.width = ScreenUtils.getScreenWidth((Activity) mContext);
        // Background spans the screen width and is 205dp + 48dp - 9dp = 244dp plus the status bar
        // tall, so it extends under the status bar.
        relativeParams.height = DimensionPixelUtil.dip2px(getContext(), 205) + DimensionPixelUtil.dip2px(getContext(), 48) - DimensionPixelUtil.dip2px(getContext(), 9) +statusBarHeight;
        mBinding.imgBg.setLayoutParams(relativeParams);
        RelativeLayout.LayoutParams LayoutParams = (LayoutParams) mBinding.vpSlide.getLayoutParams();
        // Pager starts 48dp plus the status bar height from the top, the same height
        // BookDetailsToolBarView gives its toolbar.
        LayoutParams.setMargins(0, DimensionPixelUtil.dip2px(getContext(), 48) + statusBarHeight, 0, 0);
        mBinding.vpSlide.setLayoutParams(LayoutParams);
    }

    /**
     * scrollX and positionOffset are not used here; calling again replaces the adapter and
     * transformer and resets the first-scroll offset.
     */
    public void bandData(List<StoreItemInfo> mList, int pos, float scrollX, float positionOffset){
        this.mList = mList;
        this.pos = pos;
        isFirst = true;
        tempScrollX = 0;
        int size = mList.size();
        // With the limit at the list size every page stays attached as a child, so the loop in
        // onPageChange reaches each one.
        mBinding.vpSlide.setOffscreenPageLimit(size);
        slideTransformer = new ScaleTransformer();
        mBinding.vpSlide.setPageTransformer(false, slideTransformer);
        slideAdapter = new SlidePagerAdapter(mContext, mList);
        mBinding.vpSlide.setAdapter(slideAdapter);

        slideAdapter.OnItemClick(new SlidePagerAdapter.OnItemClick() {
            @Override
            public void onClick(int position) {
                ((BookDetailListActivity) mContext).setonItem(position);
            }
        });
        setTopBg(pos);
    }

    public void onPageChange(int pos , float scrollX, float positionOffset){
        // this.pos is the start page from bandData and the parameter pos is the current page; with
        // start page 3 and scrollX 1.0, tempScrollX becomes 3.0, and a start page of 0 leaves it
        // at 0.
        if(isFirst && this.pos != 0){
            tempScrollX = this.pos * scrollX;
            isFirst = false;
        }
        if(slideTransformer != null){
            // v is scrollX as a fraction of the current page's width; with scrollX 540 on a page
            // 1080 wide, v is 0.5, and positionOffset 1.5 with tempScrollX 0 gives scrollXX 3.
            float v = scrollX / mBinding.vpSlide.getChildAt(pos).getWidth();
            int scrollXX = (int) ((positionOffset + tempScrollX) / v);
            int childCount = mBinding.vpSlide.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View vi = mBinding.vpSlide.getChildAt(i);
                final ViewPager.LayoutParams lp = (ViewPager.LayoutParams) vi.getLayoutParams();
                // Decor views are not pages, so they get no transform.
                if(lp.isDecor)continue;
                int childWidthSize = vi.getMeasuredWidth();
                childWidthSize -= vi.getPaddingLeft() + vi.getPaddingRight();
                // The page's left edge relative to scrollXX, in widths without padding, follows
                // how ViewPager works out the position it hands to a PageTransformer.
                float posss = (float)(vi.getLeft() - scrollXX)/childWidthSize;
                slideTransformer.transformPage(vi,posss);
                // Runs once per page inside the loop, always with the same value.
                mBinding.vpSlide.scrollTo(scrollXX,0);
            }
        }
    }

    /**
     * An empty list, an out-of-range position or a null item leaves cover null, and it is still
     * passed to the loader.
     */
    public void setTopBg(int position) {
        String cover = null;
        if(!ListUtils.isEmpty(mList) && position<mList.size() && mList.get(position)!= null){
            cover = mList.get(position).getCover();
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.default_cover)
                .error(R.drawable.default_cover);
        // The default cover serves as both placeholder and error image for this load.
        ImageLoaderUtils.with(mContext).loadImageBitmap(cover, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // On success the background color is derived from the loaded cover bitmap.
                PaletteHelper.setPaletteColor(resource, mBinding.imgBg);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {

            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                // On failure the background falls back to a fixed color instead.
                mBinding.imgBg.setBackgroundColor(mContext.getResources().getColor(R.color.color_100_C37563));
            }
        }, options);
    }

    /**
     * Passes a touch event from the host straight to the pager; nothing happens if the binding has
     * no pager view.
     */
    public void setDispatchTouchEvent(MotionEvent ev){
        if (mBinding.vpSlide == null){
            return;
        }
        mBinding.vpSlide.dispatchTouchEvent(ev);
    }
}
