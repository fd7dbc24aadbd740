/*
 * Shows one comic chapter image with a progress overlay and a retry layout. setData resets the
 * progress display and keeps the chapter. For a non-empty URL it also shows the progress layout,
 * fixes the image height and puts a ProgressListener for that URL into ImageCallbackCache. It then
 * starts a Glide load into imgComic with a ChapterImageListener that holds the chapter.
 * onDetachedFromWindow removes the entry for currentUrl from that shared cache when the view
 * leaves the window.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewComicContentViewBinding;
import com.solbeno.goodnovel.model.comic.ComicChapterModel;

import com.solbeno.goodnovel.GlideRequests;

import kv.DensityUtils;
import kv.ViewUtils;

import ow.ChapterImageListener;

import ru.ImageCallbackCache;

import rv.IndexedClickListener;

import com.solbeno.goodnovel.ui.reader.comic.glideprogress.ProgressListener;

public class ComicContentView extends RelativeLayout {
    public final static int DEFAULT_VALUE = 0;
    public final ViewComicContentViewBinding binding;
    public String currentUrl;
    public ComicChapterModel chapter;


    /**
     * Delegates to the two-argument constructor with null attributes, so both paths share the same
     * setup.
     */
    public ComicContentView(Context context) {
        this(context, null);
    }



    public ComicContentView(Context context, AttributeSet attrs) {
        super(context, attrs);

        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        setBackgroundColor(getResources().getColor(R.color.white));

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // binding is final and set only here; inflating with attach set to true puts the layout
        // inside this view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.view_comic_content_view, this, true);

        /**重试*/
        binding.llErrorLayout.setOnClickListener(new IndexedClickListener(this, 19));

        ViewUtils.setMediumFont(binding.tvTapToRetry);
        ViewUtils.setLightFont(binding.tvPrOgressCount);

    }

    public final void adjustImageHeight() {

        // The image height is set to 375dp in pixels, for example 750px at density 2, before the
        // image arrives; the width is left as laid out.
        int width = DensityUtils.dp(getContext(), 375);

        MarginLayoutParams layoutParams = (MarginLayoutParams) binding.imgComic.getLayoutParams();
        layoutParams.height = width;
        binding.imgComic.setLayoutParams(layoutParams);
    }


    public void setData(ComicChapterModel chapterModel) {

        if (null == chapterModel) {
            return;
        }
        // Progress is reset to 0 and "0%" on every call, even when the URL turns out to be empty.
        binding.circularProgressView.setProgress(0);
        binding.tvPrOgressCount.setText("0%");
        String url = chapterModel.getUrl();
        // chapter is replaced before the URL check, so an empty URL still updates it while
        // currentUrl keeps its earlier value.
        chapter = chapterModel;
        if (!TextUtils.isEmpty(url)) {
            currentUrl = url;

            binding.llProgressLayout.setVisibility(View.VISIBLE);
            binding.llErrorLayout.setVisibility(View.GONE);
            adjustImageHeight();

            ProgressListener progressListener = new ProgressListener(this);
            // The listener is keyed by URL in a static cache shared by all instances;
            // onDetachedFromWindow removes it by currentUrl.
            ImageCallbackCache.callbacks.put(url, progressListener);

            GlideRequests glideRequests = (GlideRequests) Glide.with(getContext());
            glideRequests.load(url)
                    .s(new ChapterImageListener(this, 1, chapterModel))
                    .into(binding.imgComic);
        }

    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes only the entry for the latest non-empty URL that setData stored.
        ImageCallbackCache.callbacks.remove(currentUrl);
    }



}
