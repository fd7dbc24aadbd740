/*
 * Binds the title bar of a comic reader, exposing a LinearLayout named addBook and the back and
 * more image views. It follows the same pattern as the menu-setting binding: inflate adds the
 * layout into the parent and binds against the parent, and bind finds each child by id in order,
 * throwing a NullPointerException that names the first missing id.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

public final class ViewComicReaderNewTitleBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout addBook;

    @NonNull
    public final ImageView imageViewBack;

    @NonNull
    public final ImageView imageViewMore;

    private ViewComicReaderNewTitleBinding(@NonNull View rootView, @NonNull LinearLayout addBook,
                                           @NonNull ImageView imageViewBack, @NonNull ImageView imageViewMore) {
        this.rootView = rootView;
        this.addBook = addBook;
        this.imageViewBack = imageViewBack;
        this.imageViewMore = imageViewMore;
    }

    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewComicReaderNewTitleBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        // A null parent is rejected here because inflation must attach the views somewhere for
        // bind(parent) to find them.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.view_comic_reader_new_title, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewComicReaderNewTitleBinding bind(@NonNull View rootView) {
        int id;
        // For example, if imageView_back is absent, id equals R.id.imageView_back when the break
        // happens, so the exception names that resource rather than addBook's.
        missingId:
        {
            id = R.id.addBook;
            LinearLayout addBook = ViewBindings.findChildViewById(rootView, id);
            if (addBook == null) {
                break missingId;
            }

            id = R.id.imageView_back;
            ImageView imageViewBack = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBack == null) {
                break missingId;
            }

            id = R.id.imageView_more;
            ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
            if (imageViewMore == null) {
                break missingId;
            }

            return new ViewComicReaderNewTitleBinding(rootView, addBook,
                    imageViewBack, imageViewMore);
        }
        // getResourceName turns the int id into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
