/*
 * Shows a list of image paths or addresses as zoomable pages in a ViewPager, building one
 * PhotoView per page on demand. setData supplies the list, and isLocalPhoto picks how each page
 * loads: local files are decoded straight into a bitmap, anything else goes through
 * ImageLoaderUtils. Each page view is its own key, so instantiateItem, destroyItem and
 * isViewFromObject all deal in the same PhotoView object.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.listener.GNClickListener;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.view.common.ViewPageComponent;
import com.solbeno.goodnovel.view.photoview.PhotoView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

public class PicPageAdapter extends PagerAdapter {

    private Context context;
    private List<String> imgList;
    private GNClickListener listener;
    /**
     * Fixed at construction; chooses between file decoding and the image loader for every page.
     */
    private boolean isLocalPhoto;

    public List<ViewPageComponent.ListItem> data;

    public PicPageAdapter(Context context, boolean isLocalPhoto) {
        this.context = context;
        this.isLocalPhoto = isLocalPhoto;
    }

    @Override
    public int getCount() {
        // With no list set yet, the pager gets zero pages instead of a null dereference.
        return imgList != null ? imgList.size() : 0;
    }

    /**
     * Keeps the caller's list itself, so later changes to that list change what new pages show.
     */
    public void setData(List<String> list) {
        this.imgList = list;
    }

    public void setClickListener(GNClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        PhotoView photoView = new PhotoView(context);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        if (isLocalPhoto) {
            Uri imageUri = FileUtils.getBitmapUriFormPath(context, imgList.get(position));
            // Decoding happens here on the calling thread, before the view is added.
            Bitmap img = FileUtils.getBitmapFromUri(context, imageUri);
            photoView.setImageBitmap(img);
        } else {
            // The same drawable covers both loading and failure, so a bad address shows the
            // default picture.
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.default_community).error(R.drawable.default_community);
            ImageLoaderUtils.with(context).displayImage(imgList.get(position), photoView, requestOptions);
        }
        container.addView(photoView, params);
        photoView.setOnClickListener(view -> {
            if (listener != null)
                listener.click(view, 0);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        return photoView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the PhotoView returned by instantiateItem, which makes this cast valid.
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Works by identity because instantiateItem returns the view itself as the page key.
        return view == object;
    }
}
