/*
 * A vertical LinearLayout that holds a synopsis text field and a word-count label. A TextWatcher
 * on the field recalculates the count with ChapterSupport.getWordSize on each change, writes the
 * text to the WriterBookInfoData singleton and then notifies the optional listener.
 * setTextSynopsis feeds text into the same path, because setting an EditText's text fires its
 * watchers.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterSynopsisLayoutBinding;
import com.solbeno.goodnovel.utils.ChapterSupport;

/**
 * 书籍简介
 */
public class SynopsisView extends LinearLayout {

    private ViewWriterSynopsisLayoutBinding mBinding;

    /**
     * Set only by the one-argument constructor, after chaining, so it stays null for views built
     * from XML.
     */
    private Context mContext;
    /**
     * Optional; when null, edits still update the count and WriterBookInfoData.
     */
    private SynopsisViewListener mSynopsisViewListener;


    public SynopsisView(Context context) {
        this(context, null);
        mContext = context;
    }

    public SynopsisView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The only constructor that calls init.
     */
    public SynopsisView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(VERTICAL);
        setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LayoutInflater inflater = LayoutInflater.from(getContext());
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_writer_synopsis_layout, this, true);
        // The tip icon is hidden from the start.
        mBinding.imgBookTips.setVisibility(GONE);
        initView();
        // Starts the label at "0" plus the words suffix before any text arrives; the watcher keeps
        // it up to date after that.
        mBinding.descCountText.setText("0 " + getResources().getString(R.string.str_writer_store_book_count_words));
    }

    /**
     * Empty or null input is ignored, so this method never clears text that is already in the
     * field.
     */
    public void setTextSynopsis(String bookInfo) {
        if (!TextUtils.isEmpty(bookInfo)) {
            mBinding.editTextSynopsis.setText(bookInfo);
        }
    }


    private void initView() {
        mBinding.editTextSynopsis.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A null Editable is treated as "", which takes the zero-count branch.
                String content = s != null ? s.toString() : "";
                if (!TextUtils.isEmpty(content)) {
                    long wordNum = ChapterSupport.getWordSize(content);
                    mBinding.descCountText.setText(wordNum + " " + getResources().getString(R.string.str_writer_store_book_count_words));
                } else {
                    mBinding.descCountText.setText("0 " + getResources().getString(R.string.str_writer_store_book_count_words));
                }
                // The singleton is updated on every change, including a change to "", before the
                // listener is called.
                WriterBookInfoData.getInstance().setSynopsis(content);
                if (mSynopsisViewListener != null) {
                    mSynopsisViewListener.afterTextChanged(content);
                }
            }
        });
    }


    /**
     * Replaces any earlier listener; null stops the callbacks.
     */
    public void setOnSynopsisViewListener(SynopsisViewListener mSynopsisViewListener) {
        this.mSynopsisViewListener = mSynopsisViewListener;
    }

    public interface SynopsisViewListener {

        void afterTextChanged(String s);
    }


}
