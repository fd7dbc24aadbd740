/*
 * Renders one short drama of a "new arrival" row (cover and name) and reports its exposure and
 * click to GnLog under a fixed page tag. Each constructor inflates the layout a single time and
 * installs the click listener. bindData stores the item, maps its parameters onto the tracking
 * fields, mostly under other names, and calls reportEvent("1"). A click passes the stored item to
 * StoreItemViews.openDrama with reportEvent as the callback, so reportEvent sends the values of
 * the last bind.
 */
package com.solbeno.goodnovel.view.bookstore;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewNewArrivalDramaItemBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.utils.TimeUtils;


import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;

import java.util.List;

import com.solbeno.goodnovel.log.GnLog;

/**
 * Short new arrival drama item display
 *
 */
public class ShortNewArrivalDramaComponentItemView extends ConstraintLayout {

    public static final int DEFAULT_VALUE = 0;

    public ViewNewArrivalDramaItemBinding binding;
    public StoreItemInfo storeItemInfo;
    public int position;
    /**
     * bindData leaves this untouched, so reportEvent sends "0" unless the public field is
     * assigned.
     */
    public int rowIndex;

    public String sourceTag;
    public String activityName;
    public String sectionName;
    public String sectionId;
    public String pageId;
    public String pageName;
    public String moduleName;
    public String bookId;
    public String moduleId;
    public String recommendSource;
    public String sessionId;
    public String experimentId;
    public String ext;

    public final void reportEvent(String action) {
        // Text forms of position and rowIndex are used here; a position of 4 becomes "4".
        LogInfo logInfo = new LogInfo("ssc", sectionId, sectionName, moduleName,
                activityName, pageName, sourceTag, pageId,
                bookId, String.valueOf(position), String.valueOf(rowIndex));

        // "READER" is the fixed content type. The book id kept in pageId appears twice, and the
        // drama name kept in bookId follows it.
        GnLog.getInstance().logExposure("ssc", action, this.sectionId, this.sectionName,
                this.moduleName, this.activityName, this.pageName, this.sourceTag,
                this.pageId, this.bookId, String.valueOf(position),
                "READER", "",
                TimeUtils.getFormatDate(), "", this.pageId, this.moduleId,
                this.recommendSource, this.sessionId,
                this.experimentId, "", this.ext);
    }


    public final void initBinding() {
        // The null check makes the later initBinding call in each constructor keep the existing
        // layout instead of inflating another into this view.
        if (binding == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_new_arrival_drama_item, this, true);
        }
    }
    /**
     * Each constructor inflates, installs the click listener, and then calls initBinding again,
     * which keeps the existing binding and inflates only once.
     */
    public ShortNewArrivalDramaComponentItemView(Context context) {
        super(context);
        initBinding();

        setOnClickListener(v -> onItemClick());
        initBinding();
    }

    public ShortNewArrivalDramaComponentItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding();
        setOnClickListener(v -> onItemClick());
        initBinding();
    }

    public ShortNewArrivalDramaComponentItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initBinding();
        setOnClickListener(v -> onItemClick());
        initBinding();
    }

    /**
     * Opens the drama in the short-drama player, then reports the click ("2").
     */
    private void onItemClick() {
        // Before bindData, storeItemInfo is null and is handed to openDrama that way.
        StoreItemViews.openDrama(getContext(), storeItemInfo, this::reportEvent);
    }

    /**
     * Shows the drama (cover, name) and keeps the values reportEvent sends in its slots: the book
     * id goes in the content id slot (pageId) and the name in the content name slot (bookId).
     * Reports the exposure ("1").
     */
    public void bindData(StoreItemInfo item, int bookType, String bookName, String bookId, String cover, String pseudonym,
                         int position, List<String> labels, String moduleId, String recommendSource, String sessionId,
                         String experimentId, String channelId, String tabId, String sourceTag, String columnId,
                         String sectionName, String sectionPosition, String ext, String extraInfo) {
        this.storeItemInfo = item;
        this.position = position;
        // The parameters are kept under other field names: channelId as sectionId, tabId as
        // sectionName, sourceTag as moduleName, columnId as activityName, sectionName as pageName
        // and sectionPosition as sourceTag.
        this.sectionId = channelId;
        this.sectionName = tabId;
        this.moduleName = sourceTag;
        this.activityName = columnId;
        this.pageName = sectionName;
        this.sourceTag = sectionPosition;
        this.pageId = bookId;
        this.bookId = bookName;
        this.moduleId = moduleId;
        this.recommendSource = recommendSource;
        this.sessionId = sessionId;
        this.experimentId = experimentId;
        this.ext = ext;
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, binding.ivBookCover);
        TextViewUtils.setText(binding.tvBookName, bookName);
        reportEvent("1");
    }
}
