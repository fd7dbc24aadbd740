/*
 * Popup that shows one caller-supplied text. The constructor stores the text, then inflates the
 * layout and sets it as the content. bindView clears the background to transparent and writes the
 * stored text into tvContent.
 */
package com.solbeno.goodnovel.ui.home.mine.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.config.Global;

public class MembershipPopupWindow extends BasePopupWindow {
    public String content;

    public MembershipPopupWindow(Context context, String content) {
        super(context);
        this.content = content;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, no content view is set.
        if (inflater != null) {
            View view = inflater.inflate(R.layout.popup_window_membership, null);
            setContentView(view);
        }
    }


    @Override
    public void onViewCreated(View popupView) {

    }


    @Override
    public void bindView(View popupView) {
        // A transparent background means only the inflated layout's own drawing is visible.
        setBackgroundDrawable(ContextCompat.getDrawable(Global.getApplication(), android.R.color.transparent));

        TextView tvContent = popupView.findViewById(R.id.tvContent);
        // content may be null; it is passed to setText as it is.
        tvContent.setText(content);
    }

    @Override
    public void onViewDismissed(View popupView) {

    }

}
