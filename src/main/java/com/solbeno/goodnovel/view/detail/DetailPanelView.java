/*
 * Fills the main body of the book detail page: stats, rating, introduction, tags, chapter count,
 * update status, author card, gift-support row, first-chapter preview and comments, each through
 * its own bind or add method. Until bindCommonData runs, the panel shows only a placeholder
 * background sized from the screen width. bindCommonData hides that placeholder and reveals the
 * content layout, and resetUI switches back. Events from the embedded comment component go to a
 * single DetailCommentsListener, while chapter, rating and author taps each take a CommonListener.
 * Gift data and vote handling pass straight through to the FansGiftSupportView child.
 */
package com.solbeno.goodnovel.view.detail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.SingleLineTagAdapter;
import com.solbeno.goodnovel.databinding.LayoutDetailPanelBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookDetailInfo;
import com.solbeno.goodnovel.model.CommentItemBean;
import com.solbeno.goodnovel.model.CommentsInfo;
import com.solbeno.goodnovel.model.DetailFirstChapter;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.model.SectionInfo;
import com.solbeno.goodnovel.utils.DeviceUtils;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ImageLoaderUtils;
import com.solbeno.goodnovel.utils.LanguageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.itemdecoration.BookTagDecoration;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class DetailPanelView extends LinearLayout {
    private LayoutDetailPanelBinding mBinding;
    private String mIntroduction;
    private SingleLineTagAdapter mTagAdapter;
    private Context mContext;
    private DetailCommentsListener commentsListener;
    /**
     * Original score style, restored by bindCommonData for books with at least 20 comments. This
     * undoes the smaller "not enough" style an earlier bind may have applied.
     */
    private float mScoreTextSize;
    private ColorStateList mScoreTextColors;
    private Typeface mScoreTypeface;

    public DetailPanelView(Context context) {
        super(context);
        init(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DetailPanelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setOrientation(VERTICAL);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_detail_panel, this, true);
        // Captured right after inflation, before any bind changes the score view, so these are the
        // layout's own values.
        mScoreTextSize = mBinding.score.getTextSize();
        mScoreTextColors = mBinding.score.getTextColors();
        mScoreTypeface = mBinding.score.getTypeface();
        // Each callback reads commentsListener when the event fires. setCommentsListener may
        // therefore be called before or after this, and events are dropped while no listener is
        // set.
        mBinding.detailComment.setCommentsMoreListener(new BookCommentShareComponent.CommentsComponentListener() {
            @Override
            public void moreClick() {
                if (commentsListener != null) {
                    commentsListener.commentsMoreClick();
                }
            }

            @Override
            public void itemClickLike(int index) {
                if (commentsListener != null) {
                    commentsListener.itemClickLike(index);
                }
            }

            @Override
            public void itemClickComment(CommentItemBean commentItem) {
                if (commentsListener != null) {
                    commentsListener.itemClickComment(commentItem);
                }
            }

            @Override
            public void clickFake() {
                if (commentsListener != null) {
                    commentsListener.clickFakeEditLayout();
                }
            }
        });
        mTagAdapter = new SingleLineTagAdapter("sjxq");
        mBinding.tagRecyclerView.setLinearManager();
        mBinding.tagRecyclerView.addItemDecoration(new BookTagDecoration(DimensionPixelUtil.dip2px(mContext, 8), DimensionPixelUtil.dip2px(mContext, 16)));
        mBinding.tagRecyclerView.setAdapter(mTagAdapter);

        // The placeholder height keeps a 291:360 ratio to the screen width. For example, a 1080 px
        // wide screen gives 1080*291/360 = 873 px, with integer division dropping any fraction.
        int widthValue = DeviceUtils.getWidthReturnInt() * 291 / 360;
        LayoutParams layoutParams = (LayoutParams) mBinding.imgBg.getLayoutParams();
        layoutParams.height = widthValue;
    }

    public void addComment(CommentsInfo commentsInfo, boolean isAudioBook) {
        mBinding.detailComment.setTitleSize(18);
        mBinding.detailComment.bindData(commentsInfo, 0, isAudioBook);
    }

    public void addStore(SectionInfo sectionInfo, String readType, boolean isAudioBook) {
        if (sectionInfo == null) {
            mBinding.detailSmall.setVisibility(GONE);
        }
        mBinding.detailSmall.setTitleSize(18);
        mBinding.detailSmall.bindData(sectionInfo, "sjxq", "BookDetail", "0", 1, "sjxq", false, readType, false);
    }

    /**
     * detailInfo.book must be non-null, since its fields are read directly.
     */
    public void bindCommonData(BookDetailInfo detailInfo) {
        Book bookBean = detailInfo.book;
        mBinding.fansGiftSupport.bindData(detailInfo);
        mBinding.views.setText(bookBean.viewCountDisplay);
        // A book with fewer than 20 comments shows the "not enough" text at size 13 with an empty
        // rating bar. With 20 or more, the raw ratings string is shown in the cached original
        // style.
        if (bookBean.commentCount >= 20) {
            mBinding.score.setText(bookBean.ratings);
            mBinding.score.setTypeface(mScoreTypeface);
            mBinding.score.setTextSize(TypedValue.COMPLEX_UNIT_PX, mScoreTextSize);
            mBinding.score.setTextColor(mScoreTextColors);
            try {
                // The parsed rating is halved for the star bar and rounded half-up to one decimal,
                // so "9.0" becomes 4.5. If parsing fails, the score text still shows the raw
                // string and the bar keeps its previous rating.
                Double ratings = Double.parseDouble(bookBean.ratings);
                BigDecimal showRatings = new BigDecimal(ratings.doubleValue() / 2).setScale(1, RoundingMode.HALF_UP);
                mBinding.ratingBar.setRating(showRatings.floatValue());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            mBinding.score.setText(StringUtil.getStrWithResId(getContext(), com.solbeno.goodnovel.R.string.str_not_enough));
            mBinding.score.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            TextViewUtils.setTextSize(mBinding.score, 13);
            TextViewUtils.setTextColor(mBinding.score, getResources().getColor(com.solbeno.goodnovel.R.color.color_60_3a4a5a));
            mBinding.ratingBar.setRating(0f);
        }
        if (!StringUtil.isEmpty(bookBean.introduction)) {
            mBinding.introduction.setVisibility(VISIBLE);
            // The text is set in a Runnable posted after the view is made visible. The expand
            // state is reset to 0 before the text goes in, so a rebind does not carry over the
            // previous state.
            mBinding.introduction.post(new Runnable() {
                @Override
                public void run() {
                    mBinding.introduction.setExpandState(0);
                    mBinding.introduction.setText(bookBean.introduction, TextView.BufferType.NORMAL);
                }
            });
        } else {
            mBinding.introduction.setVisibility(GONE);
        }
        setTagList(bookBean.labelObjects, bookBean.bookId);
        // In Russian the label comes first with a colon, as "<chapters>: 12". Otherwise the count
        // comes first, and the label's added leading space plus the one in the format give "12
        // <chapters>".
        if ("ru".equals(LanguageUtils.getCurrentLanguage())) {
            mBinding.chaptersNum.setText(String.format("%s %d", getContext().getString(R.string.str_chapters) + ":", bookBean.chapterCount));
        } else {
            mBinding.chaptersNum.setText(String.format("%d %s", bookBean.chapterCount, " " + getContext().getString(R.string.str_chapters)));
        }

        String bookUpdateProgessTxt;
        // Only the exact values "Ongoing", "Completed" and "On-hold" map to their own strings. Any
        // other value, including null, falls back to str_updata_now.
        if (TextUtils.equals(bookBean.lastUpdateTimeDisplay, "Ongoing")) {
            bookUpdateProgessTxt = getContext().getString(R.string.str_en_proceso);
        } else if (TextUtils.equals(bookBean.lastUpdateTimeDisplay, "Completed")) {
            bookUpdateProgessTxt = getContext().getString(R.string.str_completo);
        } else if (TextUtils.equals(bookBean.lastUpdateTimeDisplay, "On-hold")) {
            bookUpdateProgessTxt = getContext().getString(R.string.str_hold);
        } else {
            bookUpdateProgessTxt = getContext().getString(R.string.str_updata_now);
        }
        mBinding.bookUpdateTime.setText(bookUpdateProgessTxt);
        // Swaps the placeholder for the real content; resetUI reverses this.
        mBinding.imgBg.setVisibility(GONE);
        mBinding.contentLayout.setVisibility(VISIBLE);
    }

    public void startDelay() {
        mBinding.detailComment.startDelay();
    }

    /**
     * Shows both author views and loads a circle-cropped avatar, using the default avatar as
     * placeholder and on load error. Only a count above 1 uses the plural stories string, so 0 and
     * 1 both use the singular.
     */
    public void bindAuthorInfo(String authorId, String avatar, int authorBooksCount, String authorName, boolean isChristmas) {
        mBinding.authorAbout.setVisibility(VISIBLE);
        mBinding.layoutAuthor.setVisibility(VISIBLE);
        TextViewUtils.setSTIXStyle(mBinding.authorAbout);
        mBinding.authorName.setText(authorName);
        RequestOptions options = new RequestOptions().transform(new CircleCrop())
                .placeholder(com.solbeno.goodnovel.R.drawable.mine_default_avatar)
                .error(com.solbeno.goodnovel.R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(mContext).displayImage(avatar, mBinding.authorImg, options);
        if (authorBooksCount > 1) {
            mBinding.authorStory.setText(String.format(getContext().getString(R.string.str_all_stories), authorBooksCount + ""));
        } else {
            mBinding.authorStory.setText(String.format(getContext().getString(R.string.str_all_story), authorBooksCount + ""));
        }

        // The Christmas overlay is set in both directions on each call, so a later bind with false
        // clears an earlier true.
        if (isChristmas) {
            mBinding.authorAvatarChristmas.setVisibility(VISIBLE);
        } else {
            mBinding.authorAvatarChristmas.setVisibility(GONE);
        }
    }

    private void setTagList(List<LabelsBean> labelsBeanList, String bid) {
        // A null or empty list hides the tag row instead of passing anything to the adapter.
        if (ListUtils.isEmpty(labelsBeanList)) {
            mBinding.tagRecyclerView.setVisibility(GONE);
            return;
        }
        mTagAdapter.addItems(labelsBeanList, bid);
        mBinding.tagRecyclerView.setVisibility(VISIBLE);
    }

    public void resetUI() {
        mBinding.imgBg.setVisibility(View.VISIBLE);
        mBinding.contentLayout.setVisibility(View.GONE);
    }

    /**
     * Null or empty content leaves the preview untouched, so it stays hidden if it was never
     * bound.
     */
    public void bindFirstChapter(DetailFirstChapter firstChapterDetail) {
        if (firstChapterDetail == null || TextUtils.isEmpty(firstChapterDetail.getContent())) {
            return;
        }
        mBinding.firstChapterView.bindFirstChapterData(firstChapterDetail);
    }

    public void setFansGiftData(String gemFansCountDisplay, List<String> gemFansAvatarList) {
        mBinding.fansGiftSupport.setFansGiftData(gemFansCountDisplay, gemFansAvatarList);
    }

    /**
     * Each of these setters replaces the target view's click listener. With a null listener the
     * tap is still tracked but triggers nothing.
     */
    public void setChaptersLayoutListener(CommonListener listener) {
        mBinding.chaptersLayout.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setRatingLayoutListener(CommonListener listener) {
        mBinding.RatingKey.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setAuthorLayoutListener(CommonListener listener) {
        mBinding.layoutAuthor.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public interface CommonListener {
        void onClick();
    }

    /**
     * The listener is attached to the child's vote button, whose handler calls it only after a
     * network check passes.
     */
    public void setGemVoteListener(CommonListener listener) {
        mBinding.fansGiftSupport.setGemVoteListener(listener);
    }

    public View getVoteView() {
        return mBinding.fansGiftSupport.getVoteView();
    }

    public void setCommentsListener(DetailCommentsListener commentsListener) {
        this.commentsListener = commentsListener;
    }

    /**
     * Receives the events relayed from BookCommentShareComponent; clickFakeEditLayout is called
     * for its clickFake.
     */
    public interface DetailCommentsListener {
        void commentsMoreClick();

        void itemClickLike(int index);

        void itemClickComment(CommentItemBean commentItem);

        void clickFakeEditLayout();
    }

}
