/*
 * Shows one entry of a rank history filter: a year and a localised month name taken from a
 * "year-month" string. The month text is tinted and a selection mark is shown when the entry's
 * position matches the selected position. The constructors inflate the layout through init(), so
 * the binding exists before bindData is called. initData is an empty hook that runs after
 * inflation.
 */
package com.solbeno.goodnovel.view.category;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewRankHistoryFilterBinding;
import com.solbeno.goodnovel.utils.CompatUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.TimeUtils;

public class RankHistoryFilterView extends FrameLayout {
    private ViewRankHistoryFilterBinding binding;

    public RankHistoryFilterView(@NonNull Context context) {
        super(context);
        init();
    }

    public RankHistoryFilterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RankHistoryFilterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    protected void init() {
        setContentView();
        initData();
    }

    private void setContentView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_rank_history_filter, this, true);
    }

    /**
     * The input must hold exactly one dash. For "2021-05", the year view gets "2021" and "05" goes
     * to a month helper chosen by the app language. Any other shape, such as "202105" or
     * "2021-05-01", returns before touching the views, so a reused view keeps the texts and
     * colours from its previous binding.
     */
    public void bindData(String rankDate, int position, int selectPosition) {
        String date;
        if (!rankDate.contains("-")){
            return;
        }
        String[] strDates = rankDate.split("-");
        if (strDates.length != 2){
            return;
        }
        binding.tvYear.setText(strDates[0]);
        // English, Filipino and any unlisted language share TimeUtils.getMonth. Russian, French
        // and Thai each have their own helper.
        switch (LanguageUtils.getCurrentLanguage()){
            case "en":
            default:
                date = TimeUtils.getMonth(strDates[1]);
                break;
            case "fil":
                date = TimeUtils.getMonth(strDates[1]);
                break;
            case "ru":
                date = TimeUtils.getRuMonth(strDates[1]);
                break;
            case "fr":
                date = TimeUtils.getFrMonth(strDates[1]);
                break;
            case "th":
                date = TimeUtils.getThMonth(strDates[1]);
                break;
        }
        binding.tvMonth.setText(date);

        if (position == selectPosition){
            binding.selectMark.setVisibility(VISIBLE);
            binding.tvMonth.setTextColor(CompatUtils.getColor(R.color.color_EE3799));
        }else {
            binding.tvMonth.setTextColor(CompatUtils.getColor(R.color.color_100_232C36));
            binding.selectMark.setVisibility(GONE);
        }
    }

    public void initData() {
    }
}
