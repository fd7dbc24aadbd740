/*
 * A RecyclerView with nothing added: the three constructors forward to RecyclerView's, so it still
 * needs a layout manager and an adapter set from code like any RecyclerView.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The app's RecyclerView for lists placed in layouts.
 */
public class GnRecyclerView extends RecyclerView {

    public GnRecyclerView(@NonNull Context context) {
        super(context);
    }

    public GnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GnRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
