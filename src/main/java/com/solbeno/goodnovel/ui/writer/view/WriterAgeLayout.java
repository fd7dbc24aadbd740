/*
 * A content-rating picker: options appear in a four-column grid through WriterInfoAdapter, and the
 * choice is written to the shared WriterBookInfoData instance. setAgeData loads the option labels
 * from WriterBookInfoData. A tap maps the clicked position onto getContentRatingListData to find
 * the key, stores the key and label, shows a hint text matching the key, then notifies
 * WriterAgeLayoutListener. setSelectKey restores an earlier choice in the hint and the adapter
 * without writing any data.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewWriterAgeLayoutBinding;
import com.solbeno.goodnovel.ui.writer.adapter.WriterInfoAdapter;
import com.solbeno.goodnovel.viewmodels.BookWriterInfoModel;
import com.solbeno.goodnovel.viewmodels.CreateItemValueModel;

import java.util.List;

public class WriterAgeLayout extends LinearLayout {

    /**
     * Assigned in the three-argument constructor before init, which casts it when creating the
     * adapter.
     */
    private Context mContext;
    private ViewWriterAgeLayoutBinding mBinding;
    private WriterInfoAdapter writerInfoAdapter;
    private WriterAgeLayoutListener mWriterAgeLayoutListener;

    public WriterAgeLayout(Context context) {
        this(context, null);
        mContext = context;
    }

    public WriterAgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WriterAgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);

        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_age_layout, this, true);

        // The context is cast to BaseActivity, so this view only works inside a BaseActivity; any
        // other context throws ClassCastException.
        writerInfoAdapter = new WriterInfoAdapter((BaseActivity)mContext, 35);
        // Four columns, filled vertically.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        mBinding.recycleViewAge.setLayoutManager(layoutManager);
        mBinding.recycleViewAge.setAdapter(writerInfoAdapter);

        writerInfoAdapter.setOnWriterInfoItemListener(new WriterInfoAdapter.WriterInfoItemListener() {
            @Override
            public void onItemClick(String item, int position) {
                // The adapter's positions are matched by index against this list; with a null list
                // or a position at or past its size (for example position 4 of a four-entry list),
                // the tap is ignored, with nothing stored, no hint and no callback.
                List<CreateItemValueModel> contentRatingList = WriterBookInfoData.getInstance().getContentRatingListData();
                if (contentRatingList != null && position < contentRatingList.size()){
                    String key = contentRatingList.get(position).getKey();
                    // The stored age is the rating key, while ageShow keeps the visible label
                    // text.
                    WriterBookInfoData.getInstance().setAge(contentRatingList.get(position).getKey());
                    WriterBookInfoData.getInstance().setAgeShow(item);
                    setSelectBtnTips(key);
                    if (mWriterAgeLayoutListener != null){
                        mWriterAgeLayoutListener.onItemClick(item, position);
                    }
                }
            }
        });

        mBinding.imgBookAge.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mWriterAgeLayoutListener != null){
                    mWriterAgeLayoutListener.onTitleTips();
                }
            }
        });
    }

    /**
     * The hint is made visible first; each of the four known keys picks its own text, and any
     * other non-empty key hides it with INVISIBLE so it keeps its space. A null or empty key
     * leaves the hint visible with whatever text it had; for example "PLUS12" shows the tween
     * text.
     */
    private void setSelectBtnTips(String key){
        mBinding.tvAgeTips.setVisibility(VISIBLE);
        if (!TextUtils.isEmpty(key)){
            if (key.equals("PLUS4")){
                mBinding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_four_tips));
            }else if (key.equals("PLUS12")){
                mBinding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_tween_tips));
            }else if (key.equals("PLUS16")){
                mBinding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_ten_six_tips));
            }else if (key.equals("PLUS18")){
                mBinding.tvAgeTips.setText(getResources().getString(R.string.str_writer_book_input_age_ten_eight_tips));
            }else {
                mBinding.tvAgeTips.setVisibility(INVISIBLE);
            }
        }
    }

    /**
     * Updates the hint and the adapter's highlight only, without writing to WriterBookInfoData or
     * calling the listener.
     */
    public void setSelectKey(String key){
        setSelectBtnTips(key);
        writerInfoAdapter.setSelectKey(key);
    }

    /**
     * The adapter receives only the label strings, while keys are looked up from
     * getContentRatingListData at tap time, so the two lists must share the same order.
     */
    public void setAgeData(){
        List<String> info = WriterBookInfoData.getInstance().getContentRatingList();
        BookWriterInfoModel bookWriterInfoModel = new BookWriterInfoModel();
        bookWriterInfoModel.setInfo(info);
        writerInfoAdapter.setData(bookWriterInfoModel);
    }

    public void setOnWriterAgeLayoutListener(WriterAgeLayoutListener mWriterAgeLayoutListener) {
        this.mWriterAgeLayoutListener = mWriterAgeLayoutListener;
    }

    public interface WriterAgeLayoutListener{
        void onItemClick(String label, int position);
        void onTitleTips();
    }
}
