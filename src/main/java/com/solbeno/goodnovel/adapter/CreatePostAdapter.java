/*
 * Backs a RecyclerView grid of photos picked for a new post, plus an optional trailing add tile at
 * index mList.size(). getItemCount decides whether that tile exists, and bindData shows either the
 * tile or the photo at that index, loading local files through a content URI and other paths as
 * book covers. The adapter works on the caller's own list, so addItems, the delete button and the
 * caller all change one shared list. Each change ends in notifyDataSetChanged, so every cell is
 * rebound with fresh positions, and clicks and deletions are reported through OnItemClickListener.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.FileUtils;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.view.RoundRadiusView;
import com.solbeno.goodnovel.view.photopicker.models.album.entity.Photo;
import com.solbeno.goodnovel.view.photopicker.utils.bitmap.BitmapUtils;

import java.util.List;

public class CreatePostAdapter extends RecyclerView.Adapter<CreatePostAdapter.CreatePostViewHolder> {
    /**
     * The list passed to the constructor, not a copy; getList hands the same object back, and
     * addItems and the delete button change it in place.
     */
    private List<Photo> mList;
    /**
     * A value of 1 selects the picture layout, where the add tile shows only while fewer than
     * three photos are held; any other value selects the book layout.
     */
    private int layoutType;
    /**
     * Set by the latest addItems call and applied to every item, not per photo; true sends binding
     * through the local-file bitmap path.
     */
    private boolean isLocalPhoto;


    private OnItemClickListener onItemClickListener;
    private Context context;

    public CreatePostAdapter(Context context,List<Photo> mList, int layoutType) {
        this.mList = mList;
        this.layoutType = layoutType;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public List<Photo> getList() {
        return mList;
    }

    @NonNull
    @Override
    public CreatePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_create_post, null);
        return new CreatePostViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CreatePostViewHolder holder, int position) {
        holder.bindData(position);
    }

    @Override
    public int getItemCount() {
        // An empty list gives one cell, the add tile. Layout 1 with fewer than three photos adds
        // the tile after them: for example, 2 photos give 3 cells with the tile at position 2.
        // From 3 photos on, and for any other layout type with photos, only the photos are
        // counted, so position never equals mList.size() and no tile is bound.
        if (ListUtils.isEmpty(mList)) {
            return 1;
        } else {
            if (layoutType == 1) {
                if (mList.size() < 3) {
                    return mList.size() + 1;
                }
                return mList.size();
            }
        }
        return mList.size();
    }

    // 添加数据
    public void addItems(List<Photo> list, boolean isRefresh, boolean isLocalPhoto) {
        // isRefresh clears the shared list first, so the caller's own reference is emptied too;
        // otherwise the new photos are appended.
        if (isRefresh) {
            mList.clear();
        }
        this.isLocalPhoto = isLocalPhoto;
        mList.addAll(list);
        notifyDataSetChanged();
    }

    public class CreatePostViewHolder extends RecyclerView.ViewHolder {
        private RoundRadiusView picture;
        private ImageView pictureTipIv;
        private TextView pictureTipTv;
        private ImageView pictureDelete;
        private ConstraintLayout consLayout;

        private CreatePostViewHolder(View itemView) {
            super(itemView);
            picture = itemView.findViewById(R.id.picture);
            pictureTipIv = itemView.findViewById(R.id.picture_tip_iv);
            pictureTipTv = itemView.findViewById(R.id.picture_tip_tv);
            pictureDelete = itemView.findViewById(R.id.picture_delete);
            consLayout = itemView.findViewById(R.id.consLayout);
        }

        public void bindData(int position) {
            picture.setLeftTopRadius(DimensionPixelUtil.dip2px(context,4));
            picture.setLeftBottomRadius(DimensionPixelUtil.dip2px(context,4));
            picture.setRightTopRadius(DimensionPixelUtil.dip2px(context,4));
            picture.setRightBottomRadius(DimensionPixelUtil.dip2px(context,4));
            // Either the list is empty or this is the extra cell counted by getItemCount, so the
            // add tile is shown instead of a photo and the delete icon is hidden.
            if (ListUtils.isEmpty(mList) || position == mList.size()) {
                pictureTipIv.setVisibility(View.VISIBLE);
                pictureTipTv.setVisibility(View.VISIBLE);
                pictureDelete.setVisibility(View.GONE);
                if (layoutType == 1) {
                    // The ConstraintSet is cloned from the current layout and applied back, so
                    // only the picture's aspect ratio changes. The tip icon's top margin is set
                    // directly on its LayoutParams: 35dp for this square tile and 54dp for the
                    // 0.306:0.41 book tile.
                    final ConstraintSet set = new ConstraintSet();
                    set.clone(consLayout);
                    set.setDimensionRatio(picture.getId(), "1:1");
                    set.applyTo(consLayout);
                    pictureTipTv.setText(context.getString(R.string.str_add_picture));
                    picture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_picture01));
                    ((ConstraintLayout.LayoutParams)pictureTipIv.getLayoutParams()).topMargin = DimensionPixelUtil.dip2px(context,35);
                } else {
                    final ConstraintSet set = new ConstraintSet();
                    set.clone(consLayout);
                    set.setDimensionRatio(picture.getId(), "0.306:0.41");
                    set.applyTo(consLayout);
                    pictureTipTv.setText(context.getString(R.string.add_books));
                    picture.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_books));
                    ((ConstraintLayout.LayoutParams)pictureTipIv.getLayoutParams()).topMargin = DimensionPixelUtil.dip2px(context,54);
                }
            } else {
                pictureTipIv.setVisibility(View.GONE);
                pictureTipTv.setVisibility(View.GONE);
                // Binding a photo marks it selected; the delete click clears the flag before
                // removing it.
                mList.get(position).selected = true;
                pictureDelete.setVisibility(View.VISIBLE);
                if (isLocalPhoto) {
                    // The file is decoded in full once, only to store its width and height on the
                    // Photo, and the bitmap is then recycled; if decoding returns null, the old
                    // sizes stay.
                    Bitmap bmp = FileUtils.getBitmapFromUri(context,FileUtils.getBitmapUriFormPath(context,mList.get(position).path));
                    if (bmp != null) {
                        mList.get(position).height = bmp.getHeight();
                        mList.get(position).width = bmp.getWidth();
                        BitmapUtils.recycle(bmp);
                    }
                    // Display uses a separate Glide request scaled to 150px and centre-cropped,
                    // delivered to a CustomTarget that sets the bitmap; onLoadCleared leaves the
                    // last bitmap in place.
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.default_community);
                    options.error(R.drawable.default_community);
                    options.override(150);
                    options.centerCrop();
                    ImageLoaderUtils.with(context).loadImageBitmap(FileUtils.getBitmapUriFormPath(context,mList.get(position).path).toString(),new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bmp, @Nullable Transition<? super Bitmap> transition) {
                            picture.setImageBitmap(bmp);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    },options);
                } else {
                    ImageLoaderUtils.with(context).displayBookCover(mList.get(position).path, picture);
                }
            }
            // Reports the whole shared list and the position captured at this bind, which for the
            // add tile equals mList.size().
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.itemLick(mList,position);
                }
            });
            // Removes the item at the bound position and rebinds the whole grid, which in layout 1
            // can bring the add tile back, then tells the listener.
            pictureDelete.setOnClickListener(v -> {
                mList.get(position).selected = false;
                mList.remove(mList.get(position));
                notifyDataSetChanged();
                if (onItemClickListener != null) {
                    onItemClickListener.itemDelete();
                }
            });
        }
    }

    /**
     * itemLick receives the shared list and the tapped index; itemDelete fires only after the
     * removal and refresh are done.
     */
    public interface OnItemClickListener{
        void itemLick(List<Photo> mList,int position);
        void itemDelete();
    }
}
