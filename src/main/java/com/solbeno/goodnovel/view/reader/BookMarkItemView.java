/*
 * Inflates a bookmark row layout into itself, shows one text entry, and forwards clicks on the
 * delete control and on the content area to two listener interfaces supplied by the caller. Each
 * click handler calls its listener only when it is non-null and then reports the click to the
 * Sensors Data auto-tracker, so a null listener is still tracked. Calling a setter again replaces
 * the earlier click listener on that child view.
 */
package com.solbeno.goodnovel.view.reader;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.FragmentBookMarkItemContentBinding;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class BookMarkItemView extends FrameLayout {

    private FragmentBookMarkItemContentBinding itemContentBinding;

    public BookMarkItemView(@NonNull Context context) {
        super(context);
        init();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookMarkItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout. Every
        // constructor runs this, and the setters below rely on itemContentBinding being non-null.
        itemContentBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fragment_book_mark_item_content, this, true);
    }

    public void setContent(String content) {
        TextViewUtils.setText(itemContentBinding.content, content);
    }

    public void setOnDeleteItemListener(final DeleteItemListener listener) {
        itemContentBinding.reDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnItemListener(final ClickItemListener listener) {
        itemContentBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != listener) {
                    listener.onClick(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }


    /**
     * This is a separate type from ClickItemListener even though the signature is the same, so the
     * compiler rejects passing one where the other is expected.
     */
    public interface DeleteItemListener {
        void onClick(View v);
    }


    public interface ClickItemListener {
        void onClick(View v);
    }
}
