/*
 * Row of payment-method icons loaded from URLs with Glide: up to three icons, or two icons and a
 * "more" marker for longer lists. The four image views are inflated into this layout at
 * construction. setIconUrls stores the list and redraws at once. Every redraw resets visibilities
 * before choosing which slots to fill. A null or empty list hides the whole row.
 */
package com.vivo.unionpay.embedded.pay.core.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.vivo.unionpay.embedded.pay.R;
import com.vivo.unionpay.sdk.util.Logger;

import java.util.List;

public class IconsLayout extends RelativeLayout {

    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private ImageView fourthIcon;
    /**
     * Kept for the inflater and for every Glide request.
     */
    private final Context context;
    private List<String> iconUrls;

    public IconsLayout(Context context) {
        super(context);
        this.context = context;
        initViews(this);
    }

    public IconsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews(this);
    }

    public IconsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews(this);
    }

    private void initViews(ViewGroup parent) {
        // Inflating with this view as parent attaches the layout's children to it, so lookups on
        // the returned view reach them.
        View view = LayoutInflater.from(context).inflate(R.layout.icons_layout, parent);
        this.firstIcon = view.findViewById(R.id.img1);
        this.secondIcon = view.findViewById(R.id.img2);
        this.thirdIcon = view.findViewById(R.id.img3);
        this.fourthIcon = view.findViewById(R.id.img4);
        // Hidden from the start; only the four-or-more case shows it.
        this.fourthIcon.setVisibility(GONE);
    }

    public void setIconUrls(final List<String> urls) {
        this.iconUrls = urls;
        bindIcons();
    }

    private void bindIcons() {
        if (iconUrls != null && iconUrls.size() > 0) {
            Logger.debug("SubIconLayout", "setIconUrls: size = " + iconUrls.size());

            // The default method icon shows while an image loads, when a load fails, and when a
            // URL is null.
            RequestOptions options = new RequestOptions()
                    .placeholder(R.drawable.default_method_icon)
                    .error(R.drawable.default_method_icon)
                    .fallback(R.drawable.default_method_icon);

            // Visibilities are reset before the switch, so a row reused with a shorter list does
            // not keep icons from an earlier call.
            setVisibility(VISIBLE);
            firstIcon.setVisibility(VISIBLE);
            secondIcon.setVisibility(VISIBLE);
            thirdIcon.setVisibility(VISIBLE);
            fourthIcon.setVisibility(GONE);

            switch (iconUrls.size()) {
                // A single URL fills only the first slot.
                case 1:
                    secondIcon.setVisibility(GONE);
                    thirdIcon.setVisibility(GONE);
                    Glide.with(context)
                            .load(iconUrls.get(0))
                            .apply(options)
                            .into(firstIcon);
                    break;
                // Two URLs fill the first two slots.
                case 2:
                    thirdIcon.setVisibility(GONE);
                    Glide.with(context)
                            .load(iconUrls.get(0))
                            .apply(options)
                            .into(firstIcon);
                    Glide.with(context)
                            .load(iconUrls.get(1))
                            .apply(options)
                            .into(secondIcon);
                    break;
                // Three URLs fill all three slots, with the more marker hidden.
                case 3:
                    fourthIcon.setVisibility(GONE);
                    Glide.with(context)
                            .load(iconUrls.get(0))
                            .apply(options)
                            .into(firstIcon);
                    Glide.with(context)
                            .load(iconUrls.get(1))
                            .apply(options)
                            .into(secondIcon);
                    Glide.with(context)
                            .load(iconUrls.get(2))
                            .apply(options)
                            .into(thirdIcon);
                    break;
                // Four or more URLs: only the first two load, the third slot is hidden and the
                // fourth shows the more marker. Five URLs, for example, display icon 1, icon 2,
                // more.
                default:
                    thirdIcon.setVisibility(GONE);
                    fourthIcon.setVisibility(VISIBLE);
                    Glide.with(context)
                            .load(iconUrls.get(0))
                            .apply(options)
                            .into(firstIcon);
                    Glide.with(context)
                            .load(iconUrls.get(1))
                            .apply(options)
                            .into(secondIcon);
                    // A bundled drawable loaded without the shared options, so no placeholder or
                    // error image applies.
                    Glide.with(context)
                            .load(R.drawable.vivo_pay_method_icon_more)
                            .into(fourthIcon);
                    break;
            }
        } else {
            // The row is removed from layout, not just made invisible.
            setVisibility(GONE);
        }
    }

}
