/*
 * Card showing the statistics for one category, chosen by the type code passed to bindData. The
 * card's StatisticsTitle child forwards tips taps to a NormalStatisticsViewListener and promote
 * taps to a PromoteDialog built here. bindData first switches the status view between its empty
 * and success states and then fills the label and value texts for that type. A type other than 1
 * to 4 shows success but changes no text.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWritingNormalBinding;
import com.solbeno.goodnovel.model.StatisticInfo;
import com.solbeno.goodnovel.ui.writer.dialog.PromoteDialog;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;

import java.util.List;

public class NormalStatisticsView extends LinearLayout {

    private ViewWritingNormalBinding mBinding;
    private NormalStatisticsViewListener mNormalStatisticsViewListener;
    /**
     * A new dialog replaces this reference on every promote tap.
     */
    private PromoteDialog tipsDialog;
    /**
     * mContext is assigned after initView. It is read only in showTipsDialog, which runs on a
     * later tap, so it is already set by then.
     */
    public NormalStatisticsView(Context context) {
        super(context);
        initView();
        initData();
        mContext = context;
    }

    public NormalStatisticsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initData();
        mContext = context;
    }

    public NormalStatisticsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initData();
        mContext = context;
    }

    private void initView() {
        this.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writing_normal, this, true);
        // Tips taps are passed on only when an outer listener is registered, while promote taps
        // always try to open the dialog.
        mBinding.title.setStatisticsTitleListener(new StatisticsTitle.StatisticsTitleListener() {
            @Override
            public void onTipsClick(View v, String text) {
                if (mNormalStatisticsViewListener != null) {
                    mNormalStatisticsViewListener.onTipsClick(v, text);
                }
            }

            @Override
            public void onPromoteClick(String content) {
                showTipsDialog(content);
            }
        });
    }

    private void showTipsDialog(String content){
        // With no context, the tap is ignored and no dialog is created.
        if (mContext == null)return;
        tipsDialog = new PromoteDialog(mContext);
        tipsDialog.setTextContentControl(content);
        tipsDialog.show();
    }

    public void bindData(StatisticInfo.ItemInfo info, int type) {
        // Null info shows the empty state and leaves the existing texts untouched.
        if (null == info) {
            mBinding.statusView.showEmpty();
            return;
        }
        mBinding.statusView.showSuccess();
        //1发布2阅读3互动4推广
        if (type == 1) {
            // Type 1 shows word count, average chapter words and released days, each formatted by
            // changeNumToKOrM, and passes no tips text to the title.
            mBinding.title.bindData(getResources().getString(R.string.str_writer_title1), 1, null);
            mBinding.tvTop1.setText(R.string.str_writer_release1);
            mBinding.tvTop2.setText(R.string.str_writer_release2);
            mBinding.tvTop3.setText(R.string.str_writer_release3);
            mBinding.tvBottom1.setText(R.string.str_writer_releaseb1);
            mBinding.tvBottom2.setText(R.string.str_writer_releaseb2);
            mBinding.tvBottom3.setText(R.string.str_writer_releaseb3);
            mBinding.tvDetail1.setText(StringUtil.changeNumToKOrM(info.getWordCount()));
            mBinding.tvDetail2.setText(StringUtil.changeNumToKOrM(info.getAverageChapterWords()));
            mBinding.tvDetail3.setText(StringUtil.changeNumToKOrM(info.getReleasedDays()));
        } else if (type == 2) {
            // Type 2 passes the reading tips to the title. Its third value is the raw
            // read-three-chapters rate with "%" appended, without changeNumToKOrM.
            mBinding.title.bindData(getResources().getString(R.string.str_writer_title2), 2, info.getReadingStatisticsTips());
            mBinding.tvTop1.setText(R.string.str_writer_reading1);
            mBinding.tvTop2.setText(R.string.str_writer_reading2);
            mBinding.tvTop3.setText(R.string.str_writer_reading3);
            mBinding.tvBottom1.setText(R.string.str_writer_readingb1);
            mBinding.tvBottom2.setText(R.string.str_writer_readingb2);
            mBinding.tvBottom3.setText(R.string.str_writer_readingb3);
            mBinding.tvDetail1.setText(StringUtil.changeNumToKOrM(info.getAddInShelfCount()));
            mBinding.tvDetail2.setText(StringUtil.changeNumToKOrM(info.getViewCount()));
            mBinding.tvDetail3.setText(info.getRead3ChapterRate() + "%");
        } else if (type == 3) {
            // Type 3 shows comment, praise and gem counts, and reuses the reading and release
            // bottom-label strings.
            mBinding.title.bindData(getResources().getString(R.string.str_writer_title3), 3, null);
            mBinding.tvTop1.setText(R.string.str_writer_interactive1);
            mBinding.tvTop2.setText(R.string.str_writer_interactive2);
            mBinding.tvTop3.setText(R.string.str_writer_interactive3);
            mBinding.tvBottom1.setText(R.string.str_writer_readingb1);
            mBinding.tvBottom2.setText(R.string.str_writer_readingb2);
            mBinding.tvBottom3.setText(R.string.str_writer_releaseb3);
            mBinding.tvDetail1.setText(StringUtil.changeNumToKOrM(info.getCommentCount()));
            mBinding.tvDetail2.setText(StringUtil.changeNumToKOrM(info.getNotePraiseNum()));
            mBinding.tvDetail3.setText(StringUtil.changeNumToKOrM(info.getGemCount()));
        } else if (type == 4) {//推广
            // Type 4 hides the second and third columns and shows the fourth. tvDetail1 gets the
            // first graph entry's key only when the graph list is non-empty.
            mBinding.title.bindData(getResources().getString(R.string.str_writer_title4), 4, info.getRecommendedBoardTips());
            mBinding.tvTop1.setText(R.string.str_writer_promotion1);
            mBinding.tvTop4.setText(R.string.str_writer_promotion4);
            mBinding.layoutId2.setVisibility(GONE);
            mBinding.layoutId3.setVisibility(GONE);
            mBinding.layoutId4.setVisibility(VISIBLE);
            if (!ListUtils.isEmpty(info.getGraphData())) {
                mBinding.tvDetail1.setText(info.getGraphData().get(0).getKey());
            }
            // The no-data text is used when there is no graph entry or when the first entry has no
            // mark infos.
            if (ListUtils.isEmpty(info.getGraphData()) || ListUtils.isEmpty(info.getGraphData().get(0).getMarkInfos())) {
                mBinding.tvDetail4.setText(R.string.str_writer_promotion_no_data);
            } else {
                StringBuilder sb = new StringBuilder();
                List<StatisticInfo.MarkInfo> markInfos = info.getGraphData().get(0).getMarkInfos();
                // Adds one line per mark info whose channel and column names are both non-empty,
                // with newlines between lines. Example: (Home, Banner), (Home, empty), (Rank, Top)
                // gives "Home - Banner\nRank - Top". If every entry is skipped, the field is set
                // to an empty string and not to the no-data text.
                for (int i = 0; i < markInfos.size(); i++) {
                    StatisticInfo.MarkInfo markInfo = markInfos.get(i);
                    if (!StringUtil.isEmpty(markInfo.getChanelName()) && !StringUtil.isEmpty(markInfo.getColumnName())) {
                        if (sb.length() > 0) {
                            sb.append("\n");
                        }
                        sb.append(markInfo.getChanelName()).append(" - ").append(markInfo.getColumnName());
                    }
                }
                mBinding.tvDetail4.setText(sb.toString());
            }
        }
    }

    public void setNormalStatisticsViewListener(NormalStatisticsViewListener listener) {
        mNormalStatisticsViewListener = listener;
    }

    /**
     * Receives the tapped view and its tips text from the title's tips icon.
     */
    public interface NormalStatisticsViewListener {
        void onTipsClick(View v, String tipsText);
    }

    private Context mContext;
    private void initData() {

    }
}
