/*
 * Gives callers direct, typed references to the 36 child views of the view_reader_menu_setting
 * layout, so they need no repeated lookups. inflate adds that layout to a parent ViewGroup and
 * hands the parent to bind. bind looks up every child ID in a fixed alphabetical order and stops
 * at the first one it cannot find. Only when every lookup succeeds does bind call the private
 * constructor, so every public field of a built instance is non-null. getRoot returns whatever
 * view was given to bind.
 */
package com.solbeno.goodnovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.R;

import androidx.viewbinding.ViewBindings;

/**
 * Instances only hold references. Every field is final, so a binding stays tied to the exact views
 * found at bind time, even if the hierarchy is later rebuilt.
 */
public final class ViewReaderMenuSettingBinding {

    /**
     * Private and read through getRoot. When the binding comes from inflate, this is the parent
     * ViewGroup passed in, not a view created by the layout itself.
     */
    @NonNull
    private final View rootView;

    /**
     * Each public field name is its layout ID in camel case with the underscores dropped:
     * animStyle_scroll becomes animStyleScroll and lin_layoutStyle_all becomes linLayoutStyleAll.
     * Fields, constructor parameters and lookups in bind all follow the same alphabetical order of
     * these names.
     */
    @NonNull
    public final TextView animStyleScroll;

    @NonNull
    public final TextView animStyleSlide;

    /**
     * Declared as HorizontalScrollView, so the view with ID font_scrollView must be that class or
     * a subclass. Otherwise bind fails with a ClassCastException instead of the missing-view
     * NullPointerException.
     */
    @NonNull
    public final HorizontalScrollView fontScrollView;

    @NonNull
    public final ImageView imageViewBrightnessDown;

    @NonNull
    public final ImageView imageViewBrightnessUp;

    @NonNull
    public final ImageView imageViewLayoutStyle0;

    @NonNull
    public final ImageView imageViewLayoutStyle1;

    @NonNull
    public final ImageView imageViewLayoutStyle2;

    @NonNull
    public final ImageView imageViewTextSizeDown;

    @NonNull
    public final ImageView imageViewTextSizeUp;

    /**
     * imgBgBottom and imgBgTop are found by separate lookups of img_bg_bottom and img_bg_top. If
     * both are absent, only img_bg_bottom is named in the error, because it is tried first.
     */
    @NonNull
    public final ImageView imgBgBottom;

    @NonNull
    public final ImageView imgBgTop;

    /**
     * imgColorStyle0 to 2 pair with textViewColorStyle0 to 2 only by their index in the name.
     * Nothing in this class links them or checks that they sit side by side in the layout.
     */
    @NonNull
    public final ImageView imgColorStyle0;

    @NonNull
    public final ImageView imgColorStyle1;

    @NonNull
    public final ImageView imgColorStyle2;

    @NonNull
    public final LinearLayout layoutSetting;

    @NonNull
    public final LinearLayout layoutTextSize;

    @NonNull
    public final LinearLayout linLayoutStyleAll;

    /**
     * linWaitDownload1, tvWaitDownload1 and waitDownload1Icon are three independent lookups. bind
     * does not check that the text and icon lie inside the matching row, only that each ID exists
     * somewhere below the root; the same holds for the three download2 views.
     */
    @NonNull
    public final LinearLayout linWaitDownload1;

    @NonNull
    public final LinearLayout linWaitDownload2;

    @NonNull
    public final LinearLayout lineSlideAll;

    /**
     * relLayoutStyle0 to 2 are stored separately from imageViewLayoutStyle0 to 2 and from
     * linLayoutStyleAll. Any parent-child relation among them comes from the layout file, not from
     * this class.
     */
    @NonNull
    public final RelativeLayout relLayoutStyle0;

    @NonNull
    public final RelativeLayout relLayoutStyle1;

    @NonNull
    public final RelativeLayout relLayoutStyle2;

    /**
     * Only the reference is kept. Range, progress and listeners stay as the layout and callers set
     * them, because this class never reads or changes them.
     */
    @NonNull
    public final SeekBar seekBarBrightness;

    @NonNull
    public final TextView textViewColorStyle0;

    @NonNull
    public final TextView textViewColorStyle1;

    @NonNull
    public final TextView textViewColorStyle2;

    /**
     * The three font labels are found independently of fontScrollView. bind requires only that
     * they lie below the root, not inside the scroll view.
     */
    @NonNull
    public final TextView textViewFont0;

    @NonNull
    public final TextView textViewFont1;

    @NonNull
    public final TextView textViewFont2;

    @NonNull
    public final TextView textViewTextSize;

    @NonNull
    public final TextView tvWaitDownload1;

    @NonNull
    public final TextView tvWaitDownload2;

    /**
     * Last in the lookup order, so waitDownload2Icon is searched for only after all 35 other views
     * have been found.
     */
    @NonNull
    public final ImageView waitDownload1Icon;

    @NonNull
    public final ImageView waitDownload2Icon;

    /**
     * Private, so bind is the only way to get an instance, and it calls this only after all 36
     * lookups succeed. Many parameters share a type (ten ImageViews in a row at the start), so
     * swapping two arguments in bind's call would still compile and silently bind the wrong views.
     * The argument order there must match this parameter list exactly.
     */
    private ViewReaderMenuSettingBinding(@NonNull View rootView, @NonNull TextView animStyleScroll, @NonNull TextView animStyleSlide, @NonNull HorizontalScrollView fontScrollView, @NonNull ImageView imageViewBrightnessDown, @NonNull ImageView imageViewBrightnessUp, @NonNull ImageView imageViewLayoutStyle0, @NonNull ImageView imageViewLayoutStyle1, @NonNull ImageView imageViewLayoutStyle2, @NonNull ImageView imageViewTextSizeDown, @NonNull ImageView imageViewTextSizeUp, @NonNull ImageView imgBgBottom, @NonNull ImageView imgBgTop, @NonNull ImageView imgColorStyle0, @NonNull ImageView imgColorStyle1, @NonNull ImageView imgColorStyle2, @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutTextSize, @NonNull LinearLayout linLayoutStyleAll, @NonNull LinearLayout linWaitDownload1, @NonNull LinearLayout linWaitDownload2, @NonNull LinearLayout lineSlideAll, @NonNull RelativeLayout relLayoutStyle0, @NonNull RelativeLayout relLayoutStyle1, @NonNull RelativeLayout relLayoutStyle2, @NonNull SeekBar seekBarBrightness, @NonNull TextView textViewColorStyle0, @NonNull TextView textViewColorStyle1, @NonNull TextView textViewColorStyle2, @NonNull TextView textViewFont0, @NonNull TextView textViewFont1, @NonNull TextView textViewFont2, @NonNull TextView textViewTextSize, @NonNull TextView tvWaitDownload1, @NonNull TextView tvWaitDownload2, @NonNull ImageView waitDownload1Icon, @NonNull ImageView waitDownload2Icon) {
        this.rootView = rootView;
        this.animStyleScroll = animStyleScroll;
        this.animStyleSlide = animStyleSlide;
        this.fontScrollView = fontScrollView;
        this.imageViewBrightnessDown = imageViewBrightnessDown;
        this.imageViewBrightnessUp = imageViewBrightnessUp;
        this.imageViewLayoutStyle0 = imageViewLayoutStyle0;
        this.imageViewLayoutStyle1 = imageViewLayoutStyle1;
        this.imageViewLayoutStyle2 = imageViewLayoutStyle2;
        this.imageViewTextSizeDown = imageViewTextSizeDown;
        this.imageViewTextSizeUp = imageViewTextSizeUp;
        this.imgBgBottom = imgBgBottom;
        this.imgBgTop = imgBgTop;
        this.imgColorStyle0 = imgColorStyle0;
        this.imgColorStyle1 = imgColorStyle1;
        this.imgColorStyle2 = imgColorStyle2;
        this.layoutSetting = layoutSetting;
        this.layoutTextSize = layoutTextSize;
        this.linLayoutStyleAll = linLayoutStyleAll;
        this.linWaitDownload1 = linWaitDownload1;
        this.linWaitDownload2 = linWaitDownload2;
        this.lineSlideAll = lineSlideAll;
        this.relLayoutStyle0 = relLayoutStyle0;
        this.relLayoutStyle1 = relLayoutStyle1;
        this.relLayoutStyle2 = relLayoutStyle2;
        this.seekBarBrightness = seekBarBrightness;
        this.textViewColorStyle0 = textViewColorStyle0;
        this.textViewColorStyle1 = textViewColorStyle1;
        this.textViewColorStyle2 = textViewColorStyle2;
        this.textViewFont0 = textViewFont0;
        this.textViewFont1 = textViewFont1;
        this.textViewFont2 = textViewFont2;
        this.textViewTextSize = textViewTextSize;
        this.tvWaitDownload1 = tvWaitDownload1;
        this.tvWaitDownload2 = tvWaitDownload2;
        this.waitDownload1Icon = waitDownload1Icon;
        this.waitDownload2Icon = waitDownload2Icon;
    }

    /**
     * Resolves each required child of view in turn and returns a binding whose root is view
     * itself. On the first ID with no matching descendant it stops and throws, so it never returns
     * null or a partly filled binding.
     */
    @NonNull
    public static ViewReaderMenuSettingBinding bind(@NonNull View view) {
        // id is reused for every lookup and updated just before each one. When control falls out
        // of the nested ifs, it still holds the ID that failed, which the final throw reports.
        int id = R.id.animStyle_scroll;
        // findChildViewById is generic, so the cast to TextView happens here at the assignment. A
        // view with this ID but a different class raises ClassCastException at this point rather
        // than returning null.
        TextView animStyleScroll = ViewBindings.findChildViewById(view, id);
        if (animStyleScroll != null) {
            id = R.id.animStyle_slide;
            TextView animStyleSlide = ViewBindings.findChildViewById(view, id);
            if (animStyleSlide != null) {
                id = R.id.font_scrollView;
                // findChildViewById searches the children of view and their descendants, not view
                // itself. With duplicate IDs, the match inside the earliest child subtree wins.
                HorizontalScrollView fontScrollView = ViewBindings.findChildViewById(view, id);
                if (fontScrollView != null) {
                    id = R.id.imageView_brightnessDown;
                    ImageView imageViewBrightnessDown = ViewBindings.findChildViewById(view, id);
                    if (imageViewBrightnessDown != null) {
                        id = R.id.imageView_brightnessUp;
                        ImageView imageViewBrightnessUp = ViewBindings.findChildViewById(view, id);
                        if (imageViewBrightnessUp != null) {
                            id = R.id.imageView_layoutStyle0;
                            ImageView imageViewLayoutStyle0 = ViewBindings.findChildViewById(view, id);
                            if (imageViewLayoutStyle0 != null) {
                                id = R.id.imageView_layoutStyle1;
                                ImageView imageViewLayoutStyle1 = ViewBindings.findChildViewById(view, id);
                                if (imageViewLayoutStyle1 != null) {
                                    id = R.id.imageView_layoutStyle2;
                                    ImageView imageViewLayoutStyle2 = ViewBindings.findChildViewById(view, id);
                                    if (imageViewLayoutStyle2 != null) {
                                        id = R.id.imageView_textSizeDown;
                                        ImageView imageViewTextSizeDown = ViewBindings.findChildViewById(view, id);
                                        if (imageViewTextSizeDown != null) {
                                            id = R.id.imageView_textSizeUp;
                                            ImageView imageViewTextSizeUp = ViewBindings.findChildViewById(view, id);
                                            if (imageViewTextSizeUp != null) {
                                                // Example: if img_bg_bottom is missing, this lookup
                                                // returns null and the if is skipped. Every outer
                                                // block then closes with id still set to
                                                // R.id.img_bg_bottom, so later views such as
                                                // img_bg_top are never looked up.
                                                id = R.id.img_bg_bottom;
                                                ImageView imgBgBottom = ViewBindings.findChildViewById(view, id);
                                                if (imgBgBottom != null) {
                                                    id = R.id.img_bg_top;
                                                    ImageView imgBgTop = ViewBindings.findChildViewById(view, id);
                                                    if (imgBgTop != null) {
                                                        id = R.id.img_colorStyle0;
                                                        ImageView imgColorStyle0 = ViewBindings.findChildViewById(view, id);
                                                        if (imgColorStyle0 != null) {
                                                            id = R.id.img_colorStyle1;
                                                            ImageView imgColorStyle1 = ViewBindings.findChildViewById(view, id);
                                                            if (imgColorStyle1 != null) {
                                                                id = R.id.img_colorStyle2;
                                                                ImageView imgColorStyle2 = ViewBindings.findChildViewById(view, id);
                                                                if (imgColorStyle2 != null) {
                                                                    // From here the lookups switch to LinearLayout-typed
                                                                    // views. Each still goes through the same null
                                                                    // check, so a missing layout_setting stops the chain
                                                                    // just like a missing ImageView.
                                                                    id = R.id.layout_setting;
                                                                    LinearLayout layoutSetting = ViewBindings.findChildViewById(view, id);
                                                                    if (layoutSetting != null) {
                                                                        id = R.id.layout_textSize;
                                                                        LinearLayout layoutTextSize = ViewBindings.findChildViewById(view, id);
                                                                        if (layoutTextSize != null) {
                                                                            id = R.id.lin_layoutStyle_all;
                                                                            LinearLayout linLayoutStyleAll = ViewBindings.findChildViewById(view, id);
                                                                            if (linLayoutStyleAll != null) {
                                                                                id = R.id.lin_wait_download1;
                                                                                LinearLayout linWaitDownload1 = ViewBindings.findChildViewById(view, id);
                                                                                if (linWaitDownload1 != null) {
                                                                                    id = R.id.lin_wait_download2;
                                                                                    LinearLayout linWaitDownload2 = ViewBindings.findChildViewById(view, id);
                                                                                    if (linWaitDownload2 != null) {
                                                                                        id = R.id.line_slide_all;
                                                                                        LinearLayout lineSlideAll = ViewBindings.findChildViewById(view, id);
                                                                                        if (lineSlideAll != null) {
                                                                                            id = R.id.rel_layoutStyle0;
                                                                                            RelativeLayout relLayoutStyle0 = ViewBindings.findChildViewById(view, id);
                                                                                            if (relLayoutStyle0 != null) {
                                                                                                id = R.id.rel_layoutStyle1;
                                                                                                RelativeLayout relLayoutStyle1 = ViewBindings.findChildViewById(view, id);
                                                                                                if (relLayoutStyle1 != null) {
                                                                                                    id = R.id.rel_layoutStyle2;
                                                                                                    RelativeLayout relLayoutStyle2 = ViewBindings.findChildViewById(view, id);
                                                                                                    if (relLayoutStyle2 != null) {
                                                                                                        // A SeekBar found under a different ID would not
                                                                                                        // satisfy this lookup; only the view carrying
                                                                                                        // seekBar_brightness is accepted, and it must be a
                                                                                                        // SeekBar.
                                                                                                        id = R.id.seekBar_brightness;
                                                                                                        SeekBar seekBarBrightness = ViewBindings.findChildViewById(view, id);
                                                                                                        if (seekBarBrightness != null) {
                                                                                                            id = R.id.textView_colorStyle0;
                                                                                                            TextView textViewColorStyle0 = ViewBindings.findChildViewById(view, id);
                                                                                                            if (textViewColorStyle0 != null) {
                                                                                                                id = R.id.textView_colorStyle1;
                                                                                                                TextView textViewColorStyle1 = ViewBindings.findChildViewById(view, id);
                                                                                                                if (textViewColorStyle1 != null) {
                                                                                                                    id = R.id.textView_colorStyle2;
                                                                                                                    TextView textViewColorStyle2 = ViewBindings.findChildViewById(view, id);
                                                                                                                    if (textViewColorStyle2 != null) {
                                                                                                                        // The font labels are checked after the colour
                                                                                                                        // labels only because of the alphabetical order.
                                                                                                                        // That order decides which ID is reported when
                                                                                                                        // several are missing at once, not whether bind
                                                                                                                        // succeeds.
                                                                                                                        id = R.id.textView_font0;
                                                                                                                        TextView textViewFont0 = ViewBindings.findChildViewById(view, id);
                                                                                                                        if (textViewFont0 != null) {
                                                                                                                            id = R.id.textView_font1;
                                                                                                                            TextView textViewFont1 = ViewBindings.findChildViewById(view, id);
                                                                                                                            if (textViewFont1 != null) {
                                                                                                                                id = R.id.textView_font2;
                                                                                                                                TextView textViewFont2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                if (textViewFont2 != null) {
                                                                                                                                    id = R.id.textView_textSize;
                                                                                                                                    TextView textViewTextSize = ViewBindings.findChildViewById(view, id);
                                                                                                                                    if (textViewTextSize != null) {
                                                                                                                                        // The two download label lookups come after
                                                                                                                                        // textView_textSize because tv_ sorts after
                                                                                                                                        // textView_ in the ordering used throughout this
                                                                                                                                        // class.
                                                                                                                                        id = R.id.tv_wait_download1;
                                                                                                                                        TextView tvWaitDownload1 = ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvWaitDownload1 != null) {
                                                                                                                                            id = R.id.tv_wait_download2;
                                                                                                                                            TextView tvWaitDownload2 = ViewBindings.findChildViewById(view, id);
                                                                                                                                            if (tvWaitDownload2 != null) {
                                                                                                                                                id = R.id.wait_download1_icon;
                                                                                                                                                ImageView waitDownload1Icon = ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (waitDownload1Icon != null) {
                                                                                                                                                    // The innermost lookup. Reaching it means the other
                                                                                                                                                    // 35 views were all found and cast successfully.
                                                                                                                                                    id = R.id.wait_download2_icon;
                                                                                                                                                    ImageView waitDownload2Icon = ViewBindings.findChildViewById(view, id);
                                                                                                                                                    if (waitDownload2Icon != null) {
                                                                                                                                                        // Reached only when every lookup above returned
                                                                                                                                                        // non-null. The root passed to the constructor is
                                                                                                                                                        // the same view that was searched.
                                                                                                                                                        return new ViewReaderMenuSettingBinding(view, animStyleScroll, animStyleSlide, fontScrollView, imageViewBrightnessDown, imageViewBrightnessUp, imageViewLayoutStyle0, imageViewLayoutStyle1, imageViewLayoutStyle2, imageViewTextSizeDown, imageViewTextSizeUp, imgBgBottom, imgBgTop, imgColorStyle0, imgColorStyle1, imgColorStyle2, layoutSetting, layoutTextSize, linLayoutStyleAll, linWaitDownload1, linWaitDownload2, lineSlideAll, relLayoutStyle0, relLayoutStyle1, relLayoutStyle2, seekBarBrightness, textViewColorStyle0, textViewColorStyle1, textViewColorStyle2, textViewFont0, textViewFont1, textViewFont2, textViewTextSize, tvWaitDownload1, tvWaitDownload2, waitDownload1Icon, waitDownload2Icon);
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into a readable name of the form
        // package:id/entry. For example, a missing img_bg_bottom ends in id/img_bg_bottom, which
        // makes the failure traceable to one layout entry.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates the setting layout directly into viewGroup and binds against viewGroup. The new
     * views therefore become children of the caller's parent, and the binding's root is that
     * parent.
     */
    @NonNull
    public static ViewReaderMenuSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // @NonNull is not enforced at runtime, so this explicit check is what turns a null parent
        // into an exception with the message "parent". It fires before anything is inflated.
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to viewGroup.
        // This is why bind can find them as its children on the next line.
        layoutInflater.inflate(R.layout.view_reader_menu_setting, viewGroup);
        // Binding against viewGroup rather than the inflate result means the lookups search the
        // whole parent. A view with the same ID already present there before this call could be
        // matched instead of the new one.
        return bind(viewGroup);
    }

    /**
     * Returns the exact view bind was called with. After inflate, that is the caller's parent, not
     * a view belonging only to this layout.
     */
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
