/*
 * Gives typed references to the six children of the view_reader_new_title layout: four ImageViews,
 * a LinearLayout and a TextView. inflate attaches the layout to a parent and calls bind on that
 * parent. bind checks each ID in order and throws on the first one absent. A binding is built only
 * when every field can be filled, and getRoot returns the view bind searched.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewReaderNewTitleBinding {

    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewDownload;

    @NonNull
    public final ImageView imageViewMore;

    @NonNull
    public final ImageView imgLine;

    @NonNull
    public final LinearLayout layoutAll;

    @NonNull
    public final TextView tvBookName;

    /**
     * Private and called only from bind. The four ImageView parameters come first and share a
     * type, so their argument order in bind must match this list exactly.
     */
    private ViewReaderNewTitleBinding(@NonNull View rootView, @NonNull ImageView imageViewBack, @NonNull ImageView imageViewDownload, @NonNull ImageView imageViewMore, @NonNull ImageView imgLine, @NonNull LinearLayout layoutAll, @NonNull TextView tvBookName) {
        this.rootView = rootView;
        this.imageViewBack = imageViewBack;
        this.imageViewDownload = imageViewDownload;
        this.imageViewMore = imageViewMore;
        this.imgLine = imgLine;
        this.layoutAll = layoutAll;
        this.tvBookName = tvBookName;
    }

    /**
     * Looks up imageView_back, imageView_download, imageView_more, img_line, layout_all and
     * tv_book_name in that order. If, say, img_line is missing, the chain stops there, layout_all
     * and tv_book_name are never looked up, and the error names img_line.
     */
    @NonNull
    public static ViewReaderNewTitleBinding bind(@NonNull View view) {
        int id = R.id.imageView_back;
        // The locals use short names such as backView and textView, but each is passed to the
        // constructor in the position of the matching field. Keep that position when editing.
        ImageView backView = ViewBindings.findChildViewById(view, id);
        if (backView != null) {
            id = R.id.imageView_download;
            ImageView downloadView = ViewBindings.findChildViewById(view, id);
            if (downloadView != null) {
                id = R.id.imageView_more;
                ImageView moreView = ViewBindings.findChildViewById(view, id);
                if (moreView != null) {
                    id = R.id.img_line;
                    ImageView lineView = ViewBindings.findChildViewById(view, id);
                    if (lineView != null) {
                        id = R.id.layout_all;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            id = R.id.tv_book_name;
                            TextView textView = ViewBindings.findChildViewById(view, id);
                            if (textView != null) {
                                return new ViewReaderNewTitleBinding(view, backView, downloadView, moreView, lineView, linearLayout, textView);
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null. getResourceName turns it into a
        // package:id/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static ViewReaderNewTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // Adds the title layout's views to viewGroup itself, which is why bind is then given
        // viewGroup rather than a separate inflated root.
        layoutInflater.inflate(R.layout.view_reader_new_title, viewGroup);
        return bind(viewGroup);
    }

    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
