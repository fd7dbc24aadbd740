/*
 * A white bottom bar for shelf management that stays hidden until entryManagerMode shows it; its
 * visibility is the manager-mode flag that isManagerMode reads. The owner passes the selection
 * count to setSelectNumb, which dims or brightens the delete button and stores the count that the
 * delete click checks. Tapping delete with a positive count opens a two-button confirmation
 * dialog, and only that dialog's confirm callback reaches the DeleteListener set through
 * setOnDeleteListener.
 */
package com.solbeno.goodnovel.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewShelfManagerBottomBinding;
import com.solbeno.goodnovel.ui.dialog.DialogCommonTwo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ShelfManagerBottomView extends RelativeLayout implements View.OnClickListener {

    private ViewShelfManagerBottomBinding mBinding;
    private int currentNumb;

    public ShelfManagerBottomView(Context context) {
        this(context,null);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ShelfManagerBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs){
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_shelf_manager_bottom,this,true);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        // The root listener only records the click for analytics, but registering it makes the bar
        // clickable, so taps on its background are consumed instead of reaching views behind it.
        setOnClickListener(this);
        setPadding(0, DimensionPixelUtil.dip2px(getContext(),5),0,DimensionPixelUtil.dip2px(getContext(),5));
        exitManagerMode();

        mBinding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
        // mutate() gives this drawable its own state, so the alpha change does not spread to other
        // users of the same resource; 77 of 255 is about 30% opacity, matching the starting count
        // of 0.
        mBinding.reDelete.getBackground().mutate().setAlpha(77);
    }

    public void setSelectNumb(int numb){
        currentNumb = numb;
        // Any count above 0 gives full alpha 255, while 0 or a negative count dims the button back
        // to 77.
        if (numb>0) {
            mBinding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
            mBinding.reDelete.getBackground().mutate().setAlpha(255);
        } else {
            mBinding.reDelete.setBackground(getResources().getDrawable(R.drawable.shape_red_btn));
            mBinding.reDelete.getBackground().mutate().setAlpha(77);
        }
    }

    public void entryManagerMode(){
        setVisibility(VISIBLE);
    }

    public void exitManagerMode(){
        setVisibility(GONE);
    }

    public boolean isManagerMode(){
        return getVisibility() == VISIBLE;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnDeleteListener(DeleteListener listener) {
        // Each call replaces the delete button's handler, so only the last listener is kept; a
        // click while currentNumb is 0 or less only records analytics.
        mBinding.reDelete.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (currentNumb>0) {
                    DialogCommonTwo dialog = new DialogCommonTwo(getContext());
                    dialog.setOnSelectClickListener(new DialogCommonTwo.OnSelectClickListener() {
                        @Override
                        public void onConfirm() {
                            if (listener != null) {
                                listener.onClick(v);
                            }
                        }
                    });
                    String enCount = "";
                    String ruCount = "";
                    // Exactly one format argument gets the count: with 3 selected in Russian, the
                    // title gets "3" and the message an empty string; in any other language the
                    // title gets the empty string and the message "3".
                    if("ru".equals(LanguageUtils.getCurrentLanguage())){
                        ruCount +=""+ currentNumb;
                    }else {
                        enCount+=""+ currentNumb;
                    }
                    try {
                        dialog.show(String.format(ShelfManagerBottomView.this.getContext().getString(R.string.str_delete_books),
                                        ruCount),
                                String.format(ShelfManagerBottomView.this.getContext().getString(R.string.str_confirm_delete_books),
                                        enCount),
                                ShelfManagerBottomView.this.getResources().getString(R.string.str_delete),
                                ShelfManagerBottomView.this.getResources().getString(R.string.str_cancel));
                    } catch (Exception e) {
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface DeleteListener {
        void onClick(View view);
    }

}
