/*
 * Supplies images for a nine-cell auto layout from a list of image paths. onCreateView builds a
 * rounded image view whose corners depend on the photo count and viewType. onBindView loads each
 * image with Glide options sized by that count, and onItemClick opens the picture detail page with
 * all photos, the tapped index and the record set by setPhotosMsz.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.model.FollowRecordsBean;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.RoundRadiusView;
import com.solbeno.goodnovel.view.nineLayout.AutoNineAdapter;

import java.util.List;

public class FollowPhotoAdapter extends AutoNineAdapter {

    private List<String> photos;
    private Context context;
    /**
     * 100dp in pixels, used as the Glide override size when there is more than one photo.
     */
    private int maxWidth;
    private int singleWidth;
    /**
     * Passed to the picture detail page; it stays null until setPhotosMsz is called.
     */
    private FollowRecordsBean recordsBean;

    public FollowPhotoAdapter(Context context, List<String> photos) {
        this.photos = photos;
        this.context = context;
        this.maxWidth = DimensionPixelUtil.dip2px(context, 100);
        this.singleWidth = DimensionPixelUtil.dip2px(context, 200);
    }

    public void setSingleWidth(int singleWidth) {
        this.singleWidth = singleWidth;
    }

    @Override
    protected int getItemCount() {
        return photos.size();
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        RoundRadiusView view = new RoundRadiusView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int radius = context.getResources().getDimensionPixelSize(R.dimen.gn_dp_4);
        // Only the outer corners get the 4dp radius. One photo rounds all four corners. Two photos
        // round the left side for viewType 0 and the right side for any other type. Three or more
        // round the left for viewType 0, the right for viewType 2, and none for other types.
        if (photos.size() == 1) {
            view.setLeftTopRadius(radius);
            view.setLeftBottomRadius(radius);
            view.setRightTopRadius(radius);
            view.setRightBottomRadius(radius);
        } else if (photos.size() == 2) {
            if (viewType == 0) {
                view.setLeftTopRadius(radius);
                view.setLeftBottomRadius(radius);
            } else {
                view.setRightTopRadius(radius);
                view.setRightBottomRadius(radius);
            }
        } else {
            if (viewType == 0) {
                view.setLeftTopRadius(radius);
                view.setLeftBottomRadius(radius);
            }
            if (viewType == 2) {
                view.setRightTopRadius(radius);
                view.setRightBottomRadius(radius);
            }
        }
        return view;
    }

    @Override
    protected void onBindView(ViewGroup parent, final View itemView, int position) {

        // Views that are not ImageView are left unbound.
        if (itemView instanceof ImageView) {
            RequestOptions options = new RequestOptions()
                    .transform(new CenterCrop())
                    .placeholder(R.drawable.default_community)
                    .error(R.drawable.default_community);
            // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha; dontAnimate skips
            // the fade-in when views are reused.
            options.format(DecodeFormat.PREFER_RGB_565);
            options.dontAnimate();
            // Multiple photos load at maxWidth pixels, while a single photo loads at its original
            // size.
            if (photos.size() > 1) {
                options.override(maxWidth).centerCrop();
            } else {
                options.override(Target.SIZE_ORIGINAL).centerCrop();
            }
            ImageLoaderUtils.with(context)
                    .displayImage(photos.get(position), (ImageView) itemView, options);
        }
    }

    public void setPhotosMsz(FollowRecordsBean recordsBean) {
        this.recordsBean = recordsBean;
    }

    @Override
    protected void onItemClick(int position, View itemView) {
        if (!ListUtils.isEmpty(photos)) {
            // context must be a BaseActivity or this cast throws; an empty list opens nothing.
            JumpPageUtils.lunchPictureDetail((BaseActivity) context, photos, position, recordsBean);
        }
    }


}
