/*
 * Popup that tells the user the bookshelf's maximum size. The constructor inflates the hint layout
 * as the content. bindView reads the stored limit from SpData and falls back to 500 when that
 * value is not positive. It then formats the number into the hint string.
 */
package com.solbeno.goodnovel.ui.home.newshelf.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BasePopupWindow;
import com.solbeno.goodnovel.config.Global;
import com.solbeno.goodnovel.utils.SpData;

public class ShelfHintPopupWindow extends BasePopupWindow{
    public ShelfHintPopupWindow(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (inflater != null) {
            View view = inflater.inflate(R.layout.popup_window_shelf_hint, null);
            setContentView(view);
        }
    }

    @Override
    public void onViewCreated(View popupView) {

    }

    @Override
    public void bindView(View popupView) {
        setBackgroundDrawable(ContextCompat.getDrawable(Global.getApplication(), android.R.color.transparent));
        TextView tvContent = popupView.findViewById(R.id.tvContent);
        int count = SpData.getShelfMaxCount();
        // A stored 0 or -1 shows 500; a stored 300 shows 300.
        if (count <= 0) {
            count = 500;
        }
        // count + "" turns the number into a String, so the resource's placeholder must accept a
        // String argument.
        tvContent.setText(String.format(tvContent.getContext().getString(R.string.str_shelf_book_max_count_hint), count + ""));
    }

    @Override
    public void onViewDismissed(View popupView) {

    }
}
