/*
 * One full-width row of the comic chapter catalog, which inflates the catalog item layout into
 * itself and keeps its binding for callers. Each constructor runs initView, which sets the size
 * and padding, inflates the layout, and after layout caps the chapter name width next to the
 * progress or lock label.
 */
package com.solbeno.goodnovel.ui.reader.comic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.FragmentCatalogItemBinding;

import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

public class ComicCatalogItemView extends RelativeLayout {

    public FragmentCatalogItemBinding binding;

    public ComicCatalogItemView(Context context) {
        super(context);
        initView();
    }

    public ComicCatalogItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ComicCatalogItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public final void initView() {
        // Match parent width and wrap content height; a parent that assigns its own params
        // replaces these.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        int itemPadding = DimensionPixelUtil.dip2px(getContext(), 16);
        // 16dp on the left, right and bottom, with none on top; at density 3 that is 48px on each
        // padded side.
        setPadding(itemPadding, 0, itemPadding, itemPadding);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attach set to true makes the layout a child of this row, so the binding's
        // views live inside it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_catalog_item, this, true);

        // Posted so it runs after layout, once progressOrLocked has been measured: the name may
        // use the screen width minus the label width minus 70dp (as the book catalog row).
        binding.progressOrLocked.post(() -> binding.catalogName
                .setMaxWidth(DeviceUtils.getWidthReturnInt()
                        - binding.progressOrLocked.getWidth()
                        - getResources().getDimensionPixelSize(R.dimen.gn_dp_70)));

    }
}
