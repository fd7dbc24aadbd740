/*
 * Plain holder of view references and selection state for a card. Its only constructor inflates
 * nothing and sets no field, so every field stays null, 0 or false until a caller assigns it.
 * Having no AttributeSet constructor, it cannot be inflated from XML.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.solbeno.goodnovel.view.TipFlowLayout;

public class ShortFTypeView extends ConstraintLayout {

    public FrameLayout container;
    public ImageView coverView;
    public TextView titleView;
    public TextView nameView;
    public LinearLayout tagContainer;
    public TipFlowLayout tipFlowLayout;
    public TextView subtitleView;
    public View topDivider;
    public View bottomDivider;
    public int index;
    public boolean selected;
    public Context context;



    public ShortFTypeView(Context context) {
        super(context);
    }
}
