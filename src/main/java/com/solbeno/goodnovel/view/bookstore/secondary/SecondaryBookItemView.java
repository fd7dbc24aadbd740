/*
 * Fixed-height book row reused by several screens, whose layout and logging both switch on the
 * moduleType string. Callers set the optional fields first (writeStatus, totalWord, authorType,
 * setLogData), then call setCommonData. That call stores the book's identity, reshapes the visible
 * views for the module type, loads the cover and logs an exposure event "1". A tap on the row
 * opens the book, saves a search-history entry for Search rows, and logs event "2". The click
 * handler and LogExposure read only stored fields, so they reflect the most recent setCommonData
 * call.
 */
package com.solbeno.goodnovel.view.bookstore.secondary;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ItemStoreSecondaryBookBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Search;
import com.solbeno.goodnovel.log.GnLog;
import com.solbeno.goodnovel.model.LogInfo;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.SpData;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.TextViewShape;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class SecondaryBookItemView extends RelativeLayout {

    private ItemStoreSecondaryBookBinding mBinding;

    private String moduleType;
    private String columnId;
    private int pos;

    private String bookId;
    private String bookName;
    private String cover;
    private String pseudonym;
    private String eyeNum;

    private String layerId="";
    private String contentSource;
    private LogInfo logInfo;

    private String writeStatus;
    private long totalWord;
    /**
     * "1" selects the author-page variant of the UserPage log; any other value selects the
     * user-page variant. The value must not be null for UserPage rows, because LogExposure calls
     * equals on it.
     */
    private String authorType="0";
    private int pageSource;
    private int promotionType;

    /**
     * These empty defaults are what LogExposure sends when setLogData was never called.
     */
    private String modelId="";
    private String recId="";
    private String logId="";
    private String expId="";
    private String ext="";

    public SecondaryBookItemView(Context context) {
        super(context);
        initView();
        initListener();
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListener();
    }

    public SecondaryBookItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
        initListener();
    }

    private void initListener() {
        setOnClickListener(v->{
             // Rows that were never bound with a book id ignore taps.
             if(TextUtils.isEmpty(bookId)){
                 return;
             }
            JumpPageUtils.storeCommonClick(getContext(),"BOOK",null,bookId,null,null,null);
            // Only Search rows add the tapped book to search history, stamped with the current
            // time in milliseconds.
            if("Search".equals(moduleType)){
                Search search = new Search();
                search.auther = pseudonym;
                search.bookName = bookName;
                search.cover = cover;
                search.bookId = bookId;
                search.time = System.currentTimeMillis();
                DBUtils.getSearchInstance().insertSearchHistory(search);

            }
            LogExposure("2");
        });
    }

    private void initView() {
        // Fixes the row height at 103 dp, with a 12 dp top margin and a 4 dp bottom margin.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionPixelUtil.dip2px(getContext(), 103));
        lp.topMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        lp.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 4);
        setLayoutParams(lp);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_store_secondary_book, this, true);
    }

    /**
     * Must be set before setCommonData for UserPage rows. setCommonData replaces this raw status
     * with its localized label, so a second bind without resetting it falls to the update-now
     * label.
     */
    public void setWriteStatus(String writeStatus) {
        this.writeStatus = writeStatus;
    }

    /**
     * Read only by the UserPage branch of setCommonData, so it must be set before that call.
     */
    public void setTotalWord(long totalWord) {
        this.totalWord = totalWord;
    }
    public void setAuthorType(String authorType){
        this.authorType=authorType;
    }
    /**
     *记录日志需要的参数
     */
    public void setLogData(String modelId,String recId,String logId,String expId,String ext){
        this.modelId=modelId;
        this.recId=recId;
        this.logId=logId;
        this.expId=expId;
        this.ext=ext;
    }

    /**
     * Binds every display field and ends by logging one exposure, so each call logs once.
     * signStatus and authorId matter only for Author rows, and tagList only for Author and
     * RankHistory rows. discount is always formatted into a percent label on the cover.
     */
    public void setCommonData( String bookName, String bookId, String cover, String pseudonym, String describe, String eyeNum, String score,
                               int pos, String moduleType, String columnId, String highlight, List<String> tagList,String layerId,
                               String contentSource,LogInfo logInfo,String signStatus, String authorId,int promotionType,int discount){
        this.moduleType = moduleType;
        this.columnId = columnId;
        this.pos = pos;
        this.bookId = bookId;
        this.bookName = bookName;
        this.cover = cover;
        this.pseudonym = pseudonym;
        this.eyeNum = eyeNum;
        this.contentSource=contentSource;
        this.layerId=layerId;
        this.logInfo=logInfo;
        this.promotionType=promotionType;
        TextViewUtils.setTextWhitHighlight(mBinding.bookName, bookName, highlight);
        TextViewUtils.setText(mBinding.author, pseudonym);
        // A null or empty view count hides the count view; Search rows hide it later in any case.
        if (!TextUtils.isEmpty(eyeNum)) {
            TextViewUtils.setText(mBinding.eyeNum, eyeNum);
            mBinding.eyeNum.setVisibility(VISIBLE);
        } else {
            mBinding.eyeNum.setVisibility(GONE);
        }
        // CATEGORY rows put the author in the content line and the score in the ratings view, and
        // allow the title up to three lines.
        if("CATEGORY".equals(moduleType)){
            TextViewUtils.setText(mBinding.content, pseudonym);
            mBinding.author.setVisibility(GONE);
            mBinding.ratings.setVisibility(VISIBLE);
            mBinding.ratings.setText(score);
            mBinding.bookName.setMaxLines(3);
            mBinding.content.setMaxLines(1);
        }else if("UserPage".equals(moduleType)){
            mBinding.authorLayout.setVisibility(GONE);
            TextViewUtils.setText(mBinding.content, describe);
            // Maps the three known status words to localized labels. Any other value, including
            // null, shows the update-now label.
            if(TextUtils.equals(writeStatus,"Ongoing")){
                writeStatus = getContext().getString(R.string.str_en_proceso);
            }else if(TextUtils.equals(writeStatus,"Completed")){
                writeStatus = getContext().getString(R.string.str_completo);
            }else if(TextUtils.equals(writeStatus,"On-hold")){
                writeStatus = getContext().getString(R.string.str_hold);
            } else {
                writeStatus = getContext().getString(R.string.str_updata_now);
            }
            // Joins the status label and the formatted word count with a bullet.
            mBinding.bookMoreInfo.setText(writeStatus+"\u2022"+StringUtil.changeNumToKOrM(totalWord)+" "+getContext().getString(R.string.str_words));
            mBinding.bookMoreInfo.setVisibility(VISIBLE);
            mBinding.ratingbarParent.setVisibility(VISIBLE);
            mBinding.content.setMaxLines(2);
            float result ;
            try{
                // The score is halved for the rating bar and rounded half up to one decimal: "9"
                // gives 4.5 and "7" gives 3.5. A null or non-numeric score throws, so the bar
                // shows zero stars while the raw text is still shown.
                BigDecimal bigDecimal = new BigDecimal(Double.parseDouble(score)/2);
                result= bigDecimal.setScale(1, RoundingMode.HALF_UP).floatValue();
                mBinding.bookRatingbar.setRating(result);
                mBinding.score.setText(score);
            }catch (Exception e){
                e.printStackTrace();
                mBinding.bookRatingbar.setRating(0);
                mBinding.score.setText(score);
            }
        } else if ("RankHistory".equals(moduleType)) {
            mBinding.bookName.setMaxLines(2);
            mBinding.content.setText(pseudonym);
            mBinding.author.setVisibility(GONE);
            mBinding.ratings.setVisibility(VISIBLE);
            // Joins the first tag and the score: tags ["Romance"] with score "9.1" give "Romance ·
            // 9.1". With no tags, only the score is shown.
            String tags ="";
            if(!ListUtils.isEmpty(tagList)){
                tags+=tagList.get(0)+" \u00B7 ";
            }
            tags+=score;
            mBinding.ratings.setText(tags);
            // Clears the ratings icon and swaps the view-count icon for a gem drawable.
            mBinding.ratings.setCompoundDrawables(null, null, null, null);
            mBinding.eyeNum.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_gems), null, null, null);
        } else {
            // Every other module type shows the description, keeps the author line and hides the
            // ratings.
            TextViewUtils.setText(mBinding.content, describe);
            mBinding.author.setVisibility(VISIBLE);
            mBinding.ratings.setVisibility(GONE);
        }

        // This second chain runs after the first one, so Author rows have already had the default
        // content setup above before their author layout is hidden.
        if("Author".equals(moduleType)){
            mBinding.tipFlowLayout.removeAllViews();
            mBinding.authorLayout.setVisibility(GONE);
            mBinding.tipFlowLayout.setVisibility(VISIBLE);
            int margin = DimensionPixelUtil.dip2px(getContext(), 8);
            if (!ListUtils.isEmpty(tagList)) {
                for (int i = 0; i < tagList.size(); i++) {
                    // At most the first two tags are shown.
                    if (i > 1) {
                        break;
                    }
                    TextViewShape textView = new TextViewShape(getContext(), margin);
                    textView.setText(tagList.get(i));
                    textView.setMaxLines(1);
                    TextViewUtils.setTextColor(textView, getResources().getColor(R.color.color_ff3a4a5a));
                    TextViewUtils.setTextSize(textView, 10);
                    mBinding.tipFlowLayout.addView(textView);
                }
            }
            // The sign tag appears only when authorId equals the id from SpData and signStatus is
            // non-empty and neither SIGNED nor ARCHIVED.
            if (TextUtils.equals(authorId, SpData.getUserId()) && !TextUtils.isEmpty(signStatus)
                    && !TextUtils.equals(signStatus,"SIGNED") && !TextUtils.equals(signStatus,"ARCHIVED") ) {
                mBinding.signTag.setVisibility(VISIBLE);
            } else {
                mBinding.signTag.setVisibility(GONE);
            }
        }else if("Search".equals(moduleType)){
            // Search rows hide the view count even when one was set above.
            mBinding.eyeNum.setVisibility(GONE);
        }
        // The discount is formatted whatever the promotionType is, e.g. 20 becomes "20% OFF".
        mBinding.image.setLeftMark(promotionType,discount+"% OFF");
        ImageLoaderUtils.with(getContext()).displayBookCover(cover, mBinding.image);
        LogExposure("1");
    }

    /**
     * Chooses fixed page and column codes for each module type and sends the stored book fields.
     * Event "1" comes from setCommonData and event "2" from a row tap.
     */
    private void LogExposure(String eventType){
        if("Search".equals(moduleType)){
            // Column "ssyyw" is labelled SearchOperating; any other column, including null, is
            // labelled SearchResult.
            String columnName=TextUtils.equals(columnId,"ssyyw")?"SearchOperating":"SearchResult";
            GnLog.getInstance().logExposure("ssym",eventType,"ssjg","SearchResult","0",columnId,
                    columnName,String.valueOf(pos),bookId,bookName, String.valueOf(pos),"BOOK", contentSource, TimeUtils.getFormatDate(),layerId,bookId,modelId,recId,logId,expId,promotionType+"",ext);
        }else if("ReaderEnd".equals(moduleType)){
            GnLog.getInstance().logExposure("zztj",eventType,"zztj","EndRecommend","0","zztjsj", "EndRecommendBook",
                    String.valueOf(pos), bookId, bookName, String.valueOf(pos), "BOOK", contentSource, TimeUtils.getFormatDate(),layerId,bookId,"","A","","",promotionType+"","");
        }else if("Author".equals(moduleType)){
            GnLog.getInstance().logExposure("zzym",eventType,"zzym","AuthorPage","0","zzsj", "AuthorBook",
                    "0", bookId, bookName, String.valueOf(pos), "BOOK", "zzgry", TimeUtils.getFormatDate(),layerId,bookId,"","","","",promotionType+"","");
        }else if("UserPage".equals(moduleType)){
            String sourcePageId;
            String sourcePageName;
            // This local variable shadows the field, so UserPage logs send zzgry or dzgry instead
            // of the bound content source.
            String contentSource;
            if(authorType.equals("1")){
                sourcePageId="AuthorPage";
                sourcePageName="AuthorPage";
                contentSource="zzgry";
            }else {
                sourcePageId="UserPage";
                sourcePageName="UserPage";
                contentSource="dzgry";
            }
            GnLog.getInstance().logExposure("homepage",eventType,"stories", sourcePageId,"0","stories",
                    sourcePageName,"0",bookId,bookName, String.valueOf(pos),"BOOK", contentSource, TimeUtils.getFormatDate(),layerId,bookId,"","","","",promotionType+"","");
        }else if("TagSearch".equals(moduleType)){
            GnLog.getInstance().logExposure("bqss",eventType,"bqss", "TagSearchPage", "0", columnId, "TagSearchBook",
                    "0", bookId, bookName, String.valueOf(pos), "BOOK", contentSource, TimeUtils.getFormatDate(),layerId,bookId,modelId,recId,logId,expId,promotionType+"",ext);
        }else if("CATEGORY".equals(moduleType)&&(null!=logInfo)){
            GnLog.getInstance().logExposure("fl",eventType,"fltab", "GenresListPage", "1", logInfo.getColumn_id(), logInfo.getColumn_name(),
                    logInfo.getColumn_pos(), bookId, bookName, String.valueOf(pos), "BOOK", contentSource, TimeUtils.getFormatDate(),layerId,bookId,"","","","",promotionType+"","");
        }
        else if("RankHistory".equals(moduleType)&&(null!=logInfo)){
            GnLog.getInstance().logExposure("phlsym",eventType,"phlsym","RankHistory","0", logInfo.getColumn_id(),
                    logInfo.getColumn_name(), logInfo.getColumn_pos(),bookId,bookName, String.valueOf(pos),"BOOK", contentSource, TimeUtils.getFormatDate(),layerId,bookId,modelId,recId,logId,expId,promotionType+"",ext);
        }
        else {
            // Generic rows take the module, channel and column codes from logInfo and send an
            // empty content source instead of the stored one.
            if(null!=logInfo){
                GnLog.getInstance().logExposure(logInfo.getModule(),eventType,logInfo.getChannel_id(),logInfo.getChannel_name(),
                        logInfo.getChannel_pos(),logInfo.getColumn_id(),logInfo.getColumn_name(),logInfo.getColumn_pos(),bookId,bookName,String.valueOf(pos),"BOOK",
                        "", TimeUtils.getFormatDate(),layerId,bookId,modelId,recId,logId,expId,promotionType+"",ext);
            }else {
                GnLog.getInstance().logExposure("scej",eventType,"scej","SecondPage","0","ejsj", "SecondBook",
                        String.valueOf(pos), bookId, bookName, String.valueOf(pos), "BOOK", "", TimeUtils.getFormatDate(),layerId,bookId,modelId,recId,logId,expId,promotionType+"",ext);
            }
        }
    }

    public void setPageSource(int pageSource) {
        this.pageSource = pageSource;
    }
}
