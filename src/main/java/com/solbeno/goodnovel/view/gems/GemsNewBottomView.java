/*
 * A RelativeLayout that, in each of its three constructors, inflates item_gems_new_view into
 * itself through data binding and keeps the generated binding, so callers reach the child views
 * only through that field.
 */
package com.solbeno.goodnovel.view.gems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemGemsNewViewBinding;

public class GemsNewBottomView extends RelativeLayout {
    /**
     * Set exactly once per constructor; attachToRoot is true, so the inflated views become
     * children of this layout and must not be added to another parent.
     */
    public final ItemGemsNewViewBinding binding;

    public GemsNewBottomView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems_new_view, this, true);

    }

    public GemsNewBottomView(Context context,
                             AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems_new_view, this, true);
    }

    public GemsNewBottomView(Context context,
                             AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems_new_view, this, true);

    }
}
