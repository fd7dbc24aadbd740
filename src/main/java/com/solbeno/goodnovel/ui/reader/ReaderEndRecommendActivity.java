/*
 * Shows the page reached after the last chapter of a book, with one of two layouts chosen by the
 * type the server returns. launch puts the book id, chapter id, type and write status into the
 * Intent; initData reads them, shows a loading state and asks the view model for recommendations.
 * The result reaches dealSuccess, which stores the bonus count and series flag, adopts the
 * returned type and calls setPageUI. Type A fills a vertical list of recommended books; any other
 * type shows a single next book with its cover, labels, first-chapter text and rating. The read
 * button claims any bonus, then opens the next book in the reader.
 */
package com.solbeno.goodnovel.ui.reader;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.StoreSecondaryAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.config.Constants;
import com.solbeno.goodnovel.databinding.ActivityReaderEndRecommendBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.BookEndRecommendModel;
import com.solbeno.goodnovel.model.WebSchemeBook;
import com.solbeno.goodnovel.net.GnSchedulers;
import com.solbeno.goodnovel.ui.dialog.RateDialog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.DecryptUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.RateUsUtil;
import com.solbeno.goodnovel.utils.SpannableStringUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;
import com.solbeno.goodnovel.view.toast.ToastAlone;
import com.solbeno.goodnovel.viewmodels.ReaderEndRecommendViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;

public class ReaderEndRecommendActivity extends BaseActivity<ActivityReaderEndRecommendBinding, ReaderEndRecommendViewModel> {

    private StoreSecondaryAdapter mAdapter;
    private String bookId;
    private String cid;
    private String type;
    /**
     * Taken from the result's WebSchemeBook and left at 0 when there is none; 0 hides the bonus
     * text and skips the claim on read.
     */
    private int bonusCount;
    private RateDialog rateDialog;
    private String writeStatus;
    /**
     * Set only in layout B, from result.getBook(); passed to the reader jump and to the exposure
     * logs.
     */
    private String nextBid;
    /**
     * Starts as an empty string rather than null, so logExpo sends a blank value until dealSuccess
     * replaces it with the series flag as text.
     */
    private String seriesType = "";

    /**
     * The extra keys must match those read in initData.
     */
    public static void launch(String bookId,String cid,String type,String writeStatus, Activity activity) {
        Intent intent = new Intent(activity, ReaderEndRecommendActivity.class);
        intent.putExtra("bookId",bookId);
        intent.putExtra("cid",cid);
        intent.putExtra("type",type);
        intent.putExtra("writeStatus",writeStatus);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_reader_end_recommend;
    }

    @Override
    public int initVariableId() {
        return 16;
    }

    @Override
    public void initViewObservable() {
        // The result fills the page content, while the no-data flag separately switches the status
        // view between its empty and success states.
        mViewModel.resultLiveData.observe(this, result ->{dealSuccess(result);});
        mViewModel.getIsNoData().observe(this,isNodata ->{
            if (isNodata) {
                showEmpty();
            } else{
                showSuccessView();
            }
        });
    }

    @Override
    public ReaderEndRecommendViewModel initViewModel() {
        return getActivityViewModel(ReaderEndRecommendViewModel.class);
    }

    @Override
    public void initData() {
        showLoading();
        bookId = getIntent().getStringExtra("bookId");
        type = getIntent().getStringExtra("type");
        cid = getIntent().getStringExtra("cid");
        writeStatus = getIntent().getStringExtra("writeStatus");

        mAdapter = new StoreSecondaryAdapter(this,"BOOK3X1","ReaderEnd",bookId,null);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(manager);
        mBinding.recyclerView.setAdapter(mAdapter);
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip
        // relaying out the list container.
        mBinding.recyclerView.setHasFixedSize(true);
        mViewModel.getRecommendInfo(bookId,type);
        mBinding.statusView.showLoading();

        // Builds one line in two colours: the "90% " prefix in one colour, followed by the like
        // description in a second colour.
        SpannableStringBuilder tipA = SpannableStringUtils.getBuilder("90% ")
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_EE3799))
                .append(getString(R.string.str_like_desc))
                .setForegroundColor(ContextCompat.getColor(this, R.color.color_ff333333))
                .create();
        mBinding.tvLikeDesc.setText(tipA);

        logPv();
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(view ->{
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.tvRead.setOnClickListener(view ->{
            //阅读-给奖励
            if (bonusCount > 0) {
                mViewModel.getBonus(bookId);
                HashMap<String, Object> bonus = new HashMap<>();
                bonus.put("bid", bookId);
                bonus.put("bonus", bonusCount);
                bonus.put("type", type);
                bonus.put("module", "zztj");
                bonus.put("currentChapterId", cid);
                GnLog.getInstance().logEvent("endChapterBonusAdd", bonus);

                ToastAlone.showShort(0, String.format(getString(R.string.str_reader_give_bounds), bonusCount));
            }

            // Exposure value "2" marks this click; setPageUI logs "1" when layout B is shown.
            logExpo("2");
            JumpPageUtils.openReaderAndChangeGHInfo(ReaderEndRecommendActivity.this, nextBid);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        mBinding.tvDiscover.setOnClickListener(view -> {
            JumpPageUtils.launchMainTab(this, 1);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected boolean isCustomPv() {
        return true;
    }

    @Override
    protected void dealWithAction(BusEvent busEvent) {
        // Shows the rating dialog only when the rate-us event carries this screen's tag name, so
        // screens with another tag ignore the same event.
        if (busEvent.action == Constants.CODE_DIALOG_RATE_US) {
            if (TextUtils.equals((String) busEvent.getObject(), getTagName())) {
                RateUsUtil.showRatingDialog(this, "zztj");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyDialog();
    }

    private void showLoading() {
        mBinding.statusView.showLoading();
    }

    private void showEmpty() {
        mBinding.statusView.showEmpty();
    }

    private void showSuccessView() {
        mBinding.statusView.showSuccess();
    }

    /**
     * Type "A" selects the list layout; any other value, including null, selects the single-book
     * layout B.
     */
    private void setPageUI(BookEndRecommendModel result) {
        if (TextUtils.equals(result.getType(), "A")) {
            mBinding.contentLayoutB.setVisibility(View.GONE);
            mBinding.layoutContentA.setVisibility(View.VISIBLE);
            mBinding.layoutRoot.setBackgroundResource(R.color.white);

            mAdapter.addItems(result.getRecommendBooks(), true, "BOOK3X1");

            // A "Completed" write status selects the finished text and end icon; any other status,
            // including null, selects the other text and icon pair.
            if (TextUtils.equals(writeStatus, "Completed")) {
                mBinding.tvBookTip.setText(R.string.str_book_finish);
                mBinding.imgStatus.setBackgroundResource(R.drawable.ic_book_end);
            } else {
                mBinding.tvBookTip.setText(R.string.str_book_next);
                mBinding.imgStatus.setBackgroundResource(R.drawable.ic_book_coming);
            }
        } else {
            mBinding.layoutRoot.setBackgroundResource(R.color.white);
            mBinding.contentLayoutB.setVisibility(View.VISIBLE);
            mBinding.layoutRoot.setBackgroundResource(R.color.color_100_F4F6F8);
            // When the result has no book, every view below keeps its inflated state and nextBid
            // stays unset.
            if(result.getBook() != null) {
                nextBid = result.getBook().bookId;
                Book book = result.getBook();
                if (TextUtils.equals(writeStatus, "Completed")) {
                    mBinding.tvBookTip.setText(R.string.str_read_end);
                    mBinding.tvDesc.setText(R.string.str_read_end);
                } else {
                    mBinding.tvBookTip.setText(R.string.str_read_contunie);
                    mBinding.tvDesc.setText(R.string.str_read_contunie);
                }
                // The bonus line is only ever made visible here for a positive count and is never
                // hidden in this method.
                if (bonusCount > 0) {
                    mBinding.tvBonus.setText(String.format(getString(R.string.str_given_bonus), bonusCount));
                    mBinding.tvBonus.setVisibility(View.VISIBLE);
                }
                mBinding.tvName.setText(book.bookName);
                ImageLoaderUtils.with(this).displayBookCover(book.getCover(), mBinding.bookImage);

                List<String> labels = book.getLabels();
                if (ListUtils.isEmpty(labels)) {
                    mBinding.tipFlowLayout.setVisibility(View.GONE);
                } else {
                    // Clearing first keeps tags from piling up if setPageUI runs again.
                    mBinding.tipFlowLayout.removeAllViews();
                    for (int i = 0; i < labels.size(); i++) {
                        // At most three labels are shown: the loop stops at index 3. For example,
                        // five labels add tags for indexes 0, 1 and 2 only.
                        if (i > 2) {
                            break;
                        }
                        int padding = DimensionPixelUtil.dip2px(this, 8);
                        int height = DimensionPixelUtil.dip2px(this, 16);
                        TextViewShape tag = new TextViewShape(this, padding, 1);
                        tag.setShapeBackground(DimensionPixelUtil.dip2px(this, 10), getResources().getColor(R.color.color_100_ECEEF0));
                        tag.setText(labels.get(i));
                        TextViewUtils.setTextColor(tag, getResources().getColor(R.color.color_100_3a4a5a));
                        TextViewUtils.setTextSize(tag, 10);
                        tag.setMaxLines(1);
                        tag.setHeight(height);
                        mBinding.tipFlowLayout.addView(tag);
                    }
                    mBinding.tipFlowLayout.setVisibility(View.VISIBLE);
                }

                if (result.getFirstChapter() != null
                        && !TextUtils.isEmpty(result.getFirstChapter().content)) {
                    String contentBookS = null;
                    // Content in NR format goes through DecryptUtils.getContentBody. If that
                    // throws, the string "jysb" is stored as a failure marker and the text view is
                    // left unchanged.
                    if (TextUtils.equals("NR", result.getFirstChapter().formatType)) {
                        try {
                            contentBookS = DecryptUtils.getContentBody(result.getFirstChapter().content);
                        } catch (Exception e) {
                            contentBookS = "jysb";
                            e.printStackTrace();
                        }
                        if (!TextUtils.equals("jysb", contentBookS)) {
                            // (?m) makes ^ and $ match at each line. A line holding only
                            // whitespace, together with its line separator, is replaced by one
                            // newline. For example, "a\n  \nb" becomes "a\n\nb".
                            String showText = contentBookS.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                            mBinding.tvContent.setText(showText);
                        }
                    } else {
                        String showText = result.getFirstChapter().content.replaceAll("(?m)^\\s*$" + System.lineSeparator(), "\n");
                        mBinding.tvContent.setText(showText);
                    }
                }

                // The rating is shown as text and halved for the star bar, rounded half-up to one
                // decimal; for example, "8.5" gives 4.25, shown as 4.3. A non-numeric or null
                // rating throws inside the try and leaves the bar as it was.
                mBinding.rateNum.setText(book.ratings);
                try {
                    Double number = Double.parseDouble(book.ratings);
                    BigDecimal decimal = new BigDecimal(number / 2.0);
                    BigDecimal result1 = decimal.setScale(1, RoundingMode.HALF_UP);
                    float input = result1.floatValue();
                    mBinding.titleRatingBar.setRating(input);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mBinding.tvViews.setText(book.viewCountDisplay);
            }
            // The status bar takes layout B's background colour; layout A leaves it unchanged.
            changeStatusBar(R.color.color_100_F4F6F8);
            logExpo("1");
        }
    }

    /**
     * Its View parameter matches the signature of a click handler; the view itself is not used.
     */
    public void rateBook(View view) {
        showCommentLayout();
    }

    public void showCommentLayout() {
        // The dialog is built once and reused. A call while it is showing does nothing; otherwise
        // the dialog receives the book id and is shown.
        if (rateDialog == null) {
            rateDialog = new RateDialog(this, "zztj");
        }
        if (rateDialog.isShowing()) {
            return;
        }
        rateDialog.setData(bookId);
        rateDialog.show();
    }

    private void destroyDialog() {
        // The dismissal is posted to the main thread through GnSchedulers.main. The dialog is
        // dismissed only if it is still showing, and the field is cleared in either case.
        GnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                if (rateDialog != null && rateDialog.isShowing()) {
                    rateDialog.dismiss();
                }
                rateDialog = null;
            }
        });
    }

    public void toStore(View view) {
        JumpPageUtils.launchMainTab(this, 1);
    }

    private void logPv() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("bid", bookId);
        GnLog.getInstance().logPv(this, map);
    }

    private void logExpo(String abtest) {
        // Sends the exposure with the given abtest value, nextBid in two positions, the current
        // book id, the formatted current date and seriesType; the other slots are fixed strings.
        GnLog.getInstance().logExposure("zztj", abtest, "zztj", "EndRecommend", "0", "zztjsj", "EndRecommendBook", "0", nextBid, "", "0", "READER", bookId, TimeUtils.getFormatDate(), "", nextBid, seriesType, "B", "", "", "", "");
    }

    /**
     * A null model shows the empty state and stops. bonusCount must be set before setPageUI, which
     * displays it. The model's type replaces the Intent's type, so later bonus logs report the
     * server's type.
     */
    private void dealSuccess(BookEndRecommendModel model) {
        if (model == null) {
            showEmpty();
            return;
        }

        WebSchemeBook book = model.getWebSchemeBook();
        if (book != null) {
            bonusCount = book.getBonusCount();
            // String concatenation turns the series flag into text for logExpo.
            seriesType = "" + book.getIsSeriesBook();
        }
        type = model.getType();
        setPageUI(model);
        // The title follows the Intent's write status, not the returned layout type.
        if (TextUtils.equals(writeStatus, "Completed")) {
            mBinding.title.setText(R.string.str_end_the_book);
        } else {
            mBinding.title.setText(R.string.str_going_the_book);
        }
    }
}
