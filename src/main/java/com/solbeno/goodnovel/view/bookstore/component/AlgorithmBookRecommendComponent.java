/*
 * A single recommended-book card that styles its text, opens the bound book on tap and logs store
 * events for it. The caller sets storeItem along with the page, section, source, position, offset,
 * rankIndex and pageSessionId fields. reportClick turns these into logInfo and one GnLog call. The
 * click handler reports "2" first and only then passes the freshly built logInfo to JumpPageUtils,
 * so the jump always carries the data of the item just clicked. While storeItem is null, both
 * clicking and reporting do nothing.
 */
package com.solbeno.goodnovel.view.bookstore.component;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewAlgorithmItemRecommendBinding;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.model.StoreItemInfo;

import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.utils.LogUtils;

import org.json.JSONObject;

import com.solbeno.goodnovel.utils.JumpPageUtils;


import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.utils.TextViewUtils;

public class AlgorithmBookRecommendComponent extends RelativeLayout {

    public ViewAlgorithmItemRecommendBinding binding;
    public LogInfo logInfo;
    public String sourceCode;
    public String sourceName;
    public String pageCode;
    public String pageName;
    public String sectionCode;
    public int position;
    /**
     * position is logged as is and also as position minus offset; for example, position 5 with
     * offset 2 is sent as "5" and as "3".
     */
    public int offset;
    public StoreItemInfo storeItem;
    /**
     * Sent as text in the argument just before ext, and stays 0 unless the caller sets it.
     */
    public int rankIndex = 0;
    public String pageSessionId;

    public AlgorithmBookRecommendComponent(Context context) {
        super(context);
        initView();
    }

    public AlgorithmBookRecommendComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AlgorithmBookRecommendComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Clicks are taken on the relItem child rather than on this view itself.
     */
    public final void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_algorithm_item_recommend, this, true);
        TextViewUtils.setPopMediumStyle(binding.tvTitle);
        TextViewUtils.setPopMediumStyle(binding.bookName);
        TextViewUtils.setPopRegularStyle(binding.bookIntroduction);
        TextViewUtils.setDinMediumStyle(binding.viewsNum);
        TextViewUtils.setPopRegularStyle(binding.viewsUnit);
        TextViewUtils.setPopRegularStyle(binding.tvTagCategory);
        TextViewUtils.setPopRegularStyle(binding.tvTagNum);
        TextViewUtils.setPopRegularStyle(binding.tvRankTip);
        TextViewUtils.setDinMediumStyle(binding.bookScore);
        binding.relItem.setOnClickListener(v -> onItemClick());
    }

    /**
     * tp is forwarded as the second log argument. The click handler passes "2", and only "1"
     * triggers the rankTagType merge below.
     */
    public final void reportClick(String tp) {
        if (storeItem == null) {
            return;
        }
        logInfo = new LogInfo("sc",
                pageCode,
                pageName,
                sectionCode,
                sourceCode,
                sourceName,
                position + "",
                null,
                null,
                null,
                null);

        // ext starts as the item's own extra string and is what gets sent as the last log
        // argument.
        String ext = storeItem.getExt();
        // For tp "1", rankTagType is merged into ext. A null or empty ext becomes a new object
        // holding only that key. A non-empty ext is parsed and the key is added or overwritten, so
        // {"a":1} gains a rankTagType entry beside "a". If parsing fails, the exception is logged
        // and ext is sent unchanged.
        if (TextUtils.equals("1", tp)) {
            if (TextUtils.isEmpty(ext)) {
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("rankTagType", storeItem.getRankTagType());
                    ext = String.valueOf(jsonObject);
                } catch (Exception e) {
                    LogUtils.e("JSONException");
                }
            } else {
                try {
                    JSONObject jsonObject = new JSONObject(ext);
                    jsonObject.put("rankTagType", storeItem.getRankTagType());
                    ext = jsonObject.toString();
                } catch (Exception e) {
                    LogUtils.e("JSONException");
                }
            }
        }
        // The book id fills both the item-id slot and a later slot, the type is fixed to "BOOK",
        // and the date comes from TimeUtils at send time.
        GnLog.getInstance().logExposure("sc",
                tp,
                pageCode,
                pageName,
                sectionCode,
                sourceCode,
                sourceName,
                position + "",
                storeItem.getBookId(),
                storeItem.getBookName(),
                (position - offset) + "",
                "BOOK",
                "",
                TimeUtils.getFormatDate(),
                pageSessionId,
                storeItem.getBookId(),
                storeItem.getModuleId(),
                storeItem.getRecommendSource(),
                storeItem.getSessionId(),
                storeItem.getExperimentId(),
                rankIndex + "",
                ext);
    }



    /**
     * Reports the click ("2"), which builds logInfo, then opens the bound book with it.
     */
    private void onItemClick() {
        if (storeItem == null) {
            return;
        }
        reportClick("2");
        JumpPageUtils.storeCommonClick(getContext(), "BOOK", null, storeItem.getBookId(), null, null, null, logInfo);
    }
}
