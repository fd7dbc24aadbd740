/*
 * Shows one gem history record as a row. Each constructor inflates the item layout into this
 * RelativeLayout, and bindData then fills the title, the formatted record time and the gem count
 * display from a record bean. bindData relies on init having run first, and both constructors
 * ensure that.
 */
package com.solbeno.goodnovel.view.gems;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemGemsViewBinding;
import com.solbeno.goodnovel.model.GemsHistoryModel;
import com.solbeno.goodnovel.utils.TimeUtils;

public class GemsBottomView extends RelativeLayout {


    private ItemGemsViewBinding itemGemsViewBinding;


    public GemsBottomView(Context context) {
        super(context);
        init(context);
    }

    public GemsBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }



    private void init(Context context) {
        itemGemsViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_gems_view, this, true);
    }

    /**
     * Expects a non-null record. Each call overwrites all three text fields, so one view can be
     * rebound to different records.
     */
    public void bindData( GemsHistoryModel.RecordBean data){
        itemGemsViewBinding.gemsTitle.setText(data.getTitle());
        itemGemsViewBinding.gemsSubtitle.setText(TimeUtils.getFormatTime(data.getRecordTime()));
        itemGemsViewBinding.gemsStatus.setText(data.getGemCountDisplay());
    }

}
