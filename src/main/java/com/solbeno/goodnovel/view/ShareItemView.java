/*
 * A vertical, horizontally centered cell that inflates view_share_item and passes its clicks to a
 * ShareItemClickListener built with this view and 11. The share item and the URL, image, title and
 * content fields are public and are not set in this class. getAc finds the hosting Activity behind
 * the view's context.
 */
package com.solbeno.goodnovel.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShareItemBinding;
import com.solbeno.goodnovel.model.ShareItemModel;

import shareclick.ShareItemClickListener;

public class ShareItemView extends LinearLayout {

    public final ViewShareItemBinding binding;
    public ShareItemModel shareItem;
    public String shareUrl;
    public String shareImage;
    public String shareTitle;
    public String shareContent;

    public ShareItemView(Context context) {
        this(context, null);
    }

    public ShareItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // Wraps content in both directions; a parent that adds the view with its own params
        // replaces these.
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_share_item, this, true);
        setOnClickListener(new ShareItemClickListener(this, 11));
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. It returns null when the chain
     * ends without one, e.g. for a view created from the application context.
     */
    public Activity getAc() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
