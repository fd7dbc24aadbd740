package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithm4x2ItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.SectionInfo;

import java.util.ArrayList;

import kv.DensityUtils;
import kv.ViewUtils;

import mu.ViewClickListener;

import s7.TextFormatUtils;

import ws.EventTracker;

/**
 * 组件--4x2样式
 */
public class Algorithm4X2ComponentItemView extends ConstraintLayout {


    public ViewAlgorithm4x2ItemBinding binding;
    /**
     * 位置
     */
    public int position;
    /**
     * 书籍id
     */
    public String bookId;
    /**
     * 书籍名字
     */
    public String bookName;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    /**
     * 实验组
     **/
    public String experimentId;
    public String ext;
    public String categoryCode;
    public String tabCode;
    public String pageCode;
    public String listCode;
    public String moduleCode;
    public int itemCount;
    public String extraInfo;
    public LogInfo logInfo;
    /**
     * Raw list. reportClick checks only its size against position, never its contents.
     */
    public ArrayList bookList;

    public int rank;
    /**
     * Every constructor except the flag one sets extraInfo to "" and itemCount to 0 and installs
     * the click listener with number 18.
     */
    public Algorithm4X2ComponentItemView(Context context) {
        super(context);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(new ViewClickListener(this, 18));
        initView();

    }

    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_4x2_item, this, true);
    }

    public Algorithm4X2ComponentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(new ViewClickListener(this, 18));
        initView();
    }

    public Algorithm4X2ComponentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        extraInfo = "";
        itemCount = 0;
        initView();
        setOnClickListener(new ViewClickListener(this, 18));
        initView();
    }

    // Leaves the layout uninflated and sets no click listener.
    public Algorithm4X2ComponentItemView(Context context, int flag) {
        super(context);
    }

    /**
     * The body is empty, so nothing from the SectionInfo reaches the fields. reportClick only logs
     * what callers assign directly.
     */
    public void setAllData(SectionInfo componentHomeBean) {
    }


    /**
     * Skips logging when bookList is empty or position is past its end, e.g. position 8 with 8
     * books. A negative position is not rejected.
     */
    public final void reportClick(String eventName) {
        if (DensityUtils.isEmpty(bookList) || position >= bookList.size()) {
            return;
        }
        logInfo = new LogInfo("sc", pageCode, listCode, moduleCode, categoryCode, tabCode,
                TextFormatUtils.formatInt(position, "", new StringBuilder()), null, null, null, null);

        // extraInfo fills the slot the other item views use for channelId. The action type is
        // fixed to "BOOK". ext is passed through as is, with no tag map built.
        EventTracker.getInstance().logStoreEvent(
                "sc",
                eventName,
                pageCode,
                listCode,
                moduleCode,
                categoryCode,
                tabCode,
                TextFormatUtils.formatInt(rank, "", new StringBuilder()),
                bookId,
                bookName,
                String.valueOf(position),
                "BOOK",
                "",
                ViewUtils.getClientId(),
                extraInfo,
                bookId,
                moduleId,
                recommendSource,
                sessionId,
                experimentId,
                TextFormatUtils.formatInt(itemCount, "", new StringBuilder()),
                ext
        );
    }
}
