/*
 * Shows the screen that follows the reader, with a vertical list of recommended books under a
 * short "90%" like-rate line. initData runs in a fixed order. It themes the status view from the
 * reader settings, then reads the book and chapter extras from the intent, then builds the adapter
 * with that bookId, and only then runs a RecommendRequest on the shared executor. observeViewModel
 * attaches two ReaderEndObserver instances to the view model's LiveData. Back handling and the
 * stored reopen data depend on the "SCHEME_F" type together with the isBookEnd flag.
 * trackRecommendEvent makes sure extraJson carries a seriesType entry before each tracking call.
 */
package com.solbeno.goodnovel.ui.reader.book;

import aa.RecommendRequest;

import ae0.ReaderSettingManager;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import bx.CurrencyFormatter;
import com.solbeno.goodnovel.viewmodels.ReaderEndRecommendViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityReaderEndRecommendBinding;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.dialog.RateDialog;
import com.solbeno.goodnovel.ui.home.HomeTab;
import com.solbeno.goodnovel.view.StatusView;

import gs.RecommendAdapter;

import h.EventCallback;

import iu.ReaderEndClickListener;
import iu.ReaderEndObserver;

import java.util.HashMap;

import kv.BookNavigator;
import kv.DensityUtils;
import kv.EventMessage;
import kv.LocaleUtils;
import kv.ReportHelper;
import kv.TextStyleBuilder;
import kv.ViewUtils;

import com.solbeno.goodnovel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import ws.EventTracker;
import com.solbeno.goodnovel.utils.JumpPageUtils;

public class ReaderEndRecommendActivity extends BaseActivity<ActivityReaderEndRecommendBinding, ReaderEndRecommendViewModel> {

    public String bookId;
    public String chapterId;
    public String type;
    public String writeStatus;

    public boolean isBookEnd;
    public RecommendAdapter adapter;

    public String sourceTag;
    public String sourceModule;
    public String sourceChannel;
    public String extraJson;
    public String sourceFrom;
    public String seriesType = "";

    public RateDialog rateDialog;

    public int pendingCount;
    public String bookName;
    public String bookCover;
    public int chapterCount;

    public static final int DEFAULT_MODE = 0;

    @Override
    public final boolean isImmersive() {
        return true;
    }

    @Override
    public final int getThemeMode() {
        return 1;
    }

    @Override
    public final boolean onBackIntercept() {

        // Back handling changes only when type is "SCHEME_F". In read mode 1 on a tablet it opens
        // the SHORT home tab and returns true, which consumes the back press. Otherwise, when
        // isBookEnd is false, it finishes activities back to ReaderActivity. It still returns
        // false, so the default back behaviour also runs.
        if (TextUtils.equals(type, "SCHEME_F")) {
            if (ViewUtils.getReadMode() == 1 && DensityUtils.isTablet()) {
                BookNavigator.navigateTo(this, HomeTab.SHORT, "", -1);
                return true;
            }
            if (!isBookEnd) {
                BaseActivity.finishAllTo("ReaderActivity");
            }
        }

        return false;
    }


    @Override
    public final int getLayoutId() {
        return R.layout.activity_reader_end_recommend;
    }


    @Override
    public final void initListeners() {

        binding.titleCommonView.getLeftView().setOnClickListener(view -> finish());
        binding.tvRead.setOnClickListener(new ReaderEndClickListener(this, 1));
        binding.tvDiscover.setOnClickListener(view -> JumpPageUtils.launchMainTab(this, 1));
    }

    @Override
    public final int getVariableId() {
        return 61;
    }

    @Override
    public final boolean isTransparentStatus() {
        return true;
    }

    @Override
    public final BaseViewModel createViewModel() {
        // currencyFormatter is set here, before the view model exists. initData later checks it
        // for null before writing the reopen JSON into it.
        currencyFormatter = (CurrencyFormatter) createFormatter();
        return obtainViewModel(ReaderEndRecommendViewModel.class);
    }

    @Override
    public final void observeViewModel() {
        // The second constructor argument picks the observer's mode: 0 for operationTurning and 1
        // for binding.
        viewModel.operationTurning.observe(this, new ReaderEndObserver(this, 0));
        viewModel.binding.observe(this, new ReaderEndObserver(this, 1));
    }

    @Override
    public final void setContentPadding(int top, int bottom) {
        // Skipped while binding is still null. Only the vertical insets are applied, and the
        // horizontal padding is forced to 0.
        if (binding != null) {
            binding.layoutRoot.setPadding(0, top, 0, bottom);
        }
    }

    @Override
    public final void onEvent(EventMessage event) {
        // Reacts only to code 10037 when the event data equals this screen's tag name. The cast
        // assumes that data is a String.
        if (event.code == 10037 && TextUtils.equals((String) event.data, getTagName())) {
            ReportHelper.showReport(this, "zztj");
        }
    }

    /**
     * 推荐书籍相关的事件上报
     */
    public final void trackRecommendEvent(String action, String entryDirect, String sessionId, String info) {
        try {
            // The check is a substring test, so any occurrence of "seriesType" in extraJson skips
            // the merge.
            if (TextUtils.isEmpty(extraJson) || !extraJson.contains("seriesType")) {
                //判断extJson是否有seriesType
                if (!TextUtils.isEmpty(extraJson)) {
                    // A non-empty extraJson gets seriesType added. With the default empty
                    // seriesType, {"a":1} becomes {"a":1,"seriesType":""}. Because extraJson is
                    // now non-empty, the next branch does not run.
                    JSONObject jsonObject = new JSONObject(extraJson);
                    jsonObject.put("seriesType", seriesType);
                    extraJson = jsonObject.toString();
                }
                // An empty or null extraJson becomes {"seriesType":""} while seriesType keeps its
                // default.
                if (TextUtils.isEmpty(extraJson)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("seriesType", seriesType);
                    extraJson = jsonObject.toString();
                }
            }
        } catch (JSONException e) {
            // If extraJson is malformed, it stays unchanged and the event below is still sent.
            e.printStackTrace();
        }

        // entryDirect is passed in two positions, and extraJson is the last argument.
        EventTracker.getInstance().trackEvent("zztj", action, "zztj", "EndRecommend", "0", "zztjsj", info, "0",
                entryDirect, sessionId, "0", "READER", bookId, ViewUtils.getDeviceIdentifier(), "", entryDirect,
                sourceModule, sourceFrom, sourceChannel, sourceTag, "", extraJson);
    }

    @Override
    public final void initData() {
        StatusView statusView = binding.statusView;
        int bgIndex = ReaderSettingManager.getInstance().getBgIndex();
        int bgColor = getResources().getColor(R.color.white);
        // Night mode takes priority over the background index. Indices 0 to 2 get their own
        // colours, and any other index keeps white.
        if (ReaderSettingManager.getInstance().isNightMode()) {
            bgColor = getResources().getColor(R.color.color_100_000000);
        } else if (bgIndex == 0) {
            bgColor = getResources().getColor(R.color.xo_color_bg0);
        } else if (bgIndex == 1) {
            bgColor = getResources().getColor(R.color.xo_color_bg1);
        } else if (bgIndex == 2) {
            bgColor = getResources().getColor(R.color.xo_color_bg2);
        }
        statusView.setDefaultBgColor(bgColor);
        binding.statusView.showContent();

        bookId = getIntent().getStringExtra("bookId");
        type = getIntent().getStringExtra("type");
        chapterId = getIntent().getStringExtra("cid");
        writeStatus = getIntent().getStringExtra("writeStatus");
        // When the extra is absent this defaults to true, so the screen is treated as the book
        // end.
        isBookEnd = getIntent().getBooleanExtra("isBookEndOrReaderBack", true);


        // The adapter takes bookId, so the intent extras above must be read first.
        adapter = new RecommendAdapter(this, "BOOK3X1", "ReaderEnd", bookId,null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setHasFixedSize(true);
        // The request is built from the view model and the intent values, then runs on the shared
        // executor rather than on this thread.
        RecommendRequest request = new RecommendRequest(viewModel, bookId, type, false, 1);
        ApiEventRegistry.executor.execute(request);

        binding.statusView.showContent();

        // For Japanese, "90%" is formatted into str_like_desc2, and its last occurrence is
        // coloured. The span runs from lastIndexOf to lastIndexOf + 3, which covers the three
        // characters "9", "0" and "%".
        if (LocaleUtils.getLanguage().equals("ja")) {
            String like = String.format(getResources().getString(R.string.str_like_desc2), "90%");
            SpannableString spannableString = new SpannableString(like);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_EE3799)), like.lastIndexOf("90%"), like.lastIndexOf("90%") + 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvLikeDesc.setText(spannableString);
        } else {
            // For other languages, the coloured "90% " segment is applied first. The text is then
            // swapped to str_like_desc and applied again in dark grey, so order and spacing come
            // from these two apply calls.
            TextStyleBuilder styleBuilder = ViewUtils.createStyledText("90% ");
            styleBuilder.foregroundColor = ContextCompat.getColor(this, R.color.color_EE3799);
            String likeDesc = getString(R.string.str_like_desc);
            styleBuilder.apply();
            styleBuilder.text = likeDesc;
            styleBuilder.foregroundColor = ContextCompat.getColor(this, R.color.color_ff333333);
            styleBuilder.apply();
            SpannableStringBuilder styledText = styleBuilder.builder;
            binding.tvLikeDesc.setText(styledText);
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        EventTracker.getInstance().report(getTagName(), map, null);

        ViewUtils.applyTipStyle(binding.tvBookTip);

        // Only a book-end visit with type "SCHEME_F" and an existing formatter stores bookId, cid,
        // type and writeStatus as JSON. Any exception is swallowed, which leaves the field as it
        // was.
        if (isBookEnd && TextUtils.equals(type, "SCHEME_F") && currencyFormatter != null) {
            try {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("bookId", bookId);
                jsonObject.put("cid", chapterId);
                jsonObject.put("type", type);
                jsonObject.put("writeStatus", writeStatus);
                currencyFormatter.tagRemainWidth = jsonObject.toString();
            } catch (Exception e) {

            }
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The EventCallback in mode 22 is posted after the base teardown.
        ApiEventRegistry.post(new EventCallback(this, 22));
    }

    public void rateBook(View view) {
        // The dialog is created once and reused. A tap while it is showing does nothing, and
        // bookId is refreshed before each show.
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "zztj");
        }

        if (rateDialog.isShowing()) return;

        rateDialog.bookId = bookId;
        rateDialog.show();
    }

    public void toStore(View view) {
        // Opens the STORE home tab with an empty argument and -1.
        BookNavigator.navigateTo(this, HomeTab.STORE, "", -1);
    }

}
