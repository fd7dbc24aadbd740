/*
 * The end-of-book recommendation panel: a carousel of recommended books above a detail area
 * showing the centered book's name, author, first chapter name and first chapter preview. setData
 * loads the list and can preselect the book named in a web scheme. Each time the carousel's
 * current item changes, onCurrentItemChanged calls setDesInfo, which fills the detail area and
 * records bookId and bookName. onItemClick, which intoView calls on a horizontal swipe, acts on
 * those fields, so it targets whichever book was last shown. Several casts require the host
 * context to be a ReaderEndRecommendActivity.
 */
package com.solbeno.goodnovel.ui.reader.book.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import api.ApiClient;

import params.ParamsMapUtils;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ViewEndRecommendContentLayoutBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.BookEndRecommendModel;
import com.solbeno.goodnovel.model.CategorySecondListModel.ContentBean.RecordsBean;
import com.solbeno.goodnovel.model.WebSchemeBook;
import com.solbeno.goodnovel.net.ApiEventRegistry;
import com.solbeno.goodnovel.ui.reader.book.ReaderEndRecommendActivity;
import com.solbeno.goodnovel.view.discretescrollview.GSDiscreteScrollView;
import com.solbeno.goodnovel.view.discretescrollview.transform.Pivot;

import picker.OnItemChangedListener;

import transform.PickerTransformer;

import task.RecommendTask;

import decoration.SpacingItemDecoration;

import adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import request.ApiRequestCallback;

import util.BookNavigator;
import util.DensityUtils;
import util.HtmlTextHelper;
import util.ViewUtils;

import click.ClickHandler;

import refresh.ContentRefreshTask;

import bridge.IntoViewListenerImpl;

import listener.BookItemClickListener;
import listener.EndRecommendContentListener;

import app.AppHolder;

import tracker.EventTracker;

public class EndRecommendContent extends ConstraintLayout implements OnItemChangedListener, BookItemClickListener {

    /**
     * bookId first holds the scheme book used for preselection, then the book last shown by
     * setDesInfo; onItemClick reads it.
     */
    public String bookId;
    public String bookName;
    /**
     * itemCount mirrors recommendBooks.size() after setData and is the modulus for carousel
     * positions.
     */
    public int itemCount;
    public int currentIndex;
    public final BannerAdapter adapter;
    public EndRecommendContentListener listener;
    /**
     * recommendBooks is the source list for the detail area; the adapter holds its own list in
     * items.
     */
    public final ArrayList<RecordsBean> recommendBooks = new ArrayList<>();
    public final ViewEndRecommendContentLayoutBinding binding;

    public EndRecommendContent(Context context) {
        this(context, null);
    }

    public EndRecommendContent(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new MarginLayoutParams(MarginLayoutParams.MATCH_PARENT, MarginLayoutParams.MATCH_PARENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_end_recommend_content_layout, this, true);
        BannerAdapter bannerAdapter = new BannerAdapter(3);
        bannerAdapter.context = getContext();
        bannerAdapter.listener = this;
        bannerAdapter.items = new ArrayList<>();
        adapter = bannerAdapter;
        // Registering for item changes is what drives setDesInfo; without it the detail area would
        // never fill.
        binding.picker.onItemChangedListeners.add(this);
        binding.picker.setAdapter(adapter);
        binding.picker.setSlideOnFling(true);
        binding.picker.setOffscreenItems(0);
        GSDiscreteScrollView picker = binding.picker;
        PickerTransformer transformer = new PickerTransformer();
        transformer.pivotX = Pivot.X.CENTER.create();
        transformer.pivotY = Pivot.Y.CENTER.create();
        // The scale range starts at 0.8 with a difference of 0.19999999, so its top end comes to
        // just under 1.0.
        transformer.minScale = 0.8F;
        transformer.maxMinDiff = 0.19999999F;
        picker.setItemTransformer(transformer);
        RecyclerView pickerView = binding.picker;
        DensityUtils.dp(getContext(), 16);
        SpacingItemDecoration itemDecoration = new SpacingItemDecoration(0);
        DensityUtils.dp(AppHolder.context, 3);
        pickerView.addItemDecoration(itemDecoration);
        // setData later reads this handler's target back as an EndRecommendContent when
        // preselecting.
        adapter.clickHandler = new ClickHandler(this, 3);
        // EndRecommendIntoView casts this listener back to IntoViewListenerImpl and calls
        // onItemClick on its target.
        binding.intoView.setOnEndRecommendIntoViewListener(new IntoViewListenerImpl(this, 2));
    }

    /**
     * color is a color resource id, not a color value; the gradient fades from transparent at the
     * top to that color at the bottom.
     */
    public void setContentBottomBg(int color) {
        int[] colors = {getResources().getColor(R.color.transparent), getResources().getColor(color)};
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
        binding.contentBottomView.setBackground(gradientDrawable);
    }

    public void setOnEndRecommendContentListener(EndRecommendContentListener listener) {
        this.listener = listener;
    }

    /**
     * Images and the border are reset to the first set before the branch, so leaving theme 3
     * restores them. Themes 0, 1 and 2 share dark text, and theme 3 uses translucent white text
     * with the second image set. Any other value changes only the images.
     */
    public void setViewStyle(int theme) {
        binding.imgTop.setImageResource(R.drawable.icon_end_recommend_top_1);
        binding.imgBottom.setImageResource(R.drawable.icon_end_recommend_bottom_1);
        binding.imgMid.setImageResource(R.drawable.icon_end_recommend_line_1);
        binding.llBookInfo.setBackground(getResources().getDrawable(R.drawable.icon_end_recommend_border_line));
        if (theme == 0) {
            binding.tvContentTitle.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_666666));
            binding.tvChapterName.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvChapterContent.setTextColor(getResources().getColor(R.color.color_100_333333));
        } else if (theme == 1) {
            binding.tvContentTitle.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_666666));
            binding.tvChapterName.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvChapterContent.setTextColor(getResources().getColor(R.color.color_100_333333));
        } else if (theme == 2) {
            binding.tvContentTitle.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_100_666666));
            binding.tvChapterName.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.tvChapterContent.setTextColor(getResources().getColor(R.color.color_100_333333));
        } else if (theme == 3) {
            binding.tvContentTitle.setTextColor(getResources().getColor(R.color.color_90_FFFFFF));
            binding.tvBookName.setTextColor(getResources().getColor(R.color.color_64_FFFFFF));
            binding.tvAuthorName.setTextColor(getResources().getColor(R.color.color_50_FFFFFF));
            binding.tvChapterName.setTextColor(getResources().getColor(R.color.color_50_FFFFFF));
            binding.tvChapterContent.setTextColor(getResources().getColor(R.color.color_50_FFFFFF));
            binding.imgTop.setImageResource(R.drawable.icon_end_recommend_top_2);
            binding.imgBottom.setImageResource(R.drawable.icon_end_recommend_bottom_2);
            binding.imgMid.setImageResource(R.drawable.icon_end_recommend_line_2);
            binding.llBookInfo.setBackground(getResources().getDrawable(R.drawable.icon_end_recommend_border_two_line));
        }
    }


    /**
     * A null model or null previous book returns before anything is set, including the title.
     * Books are appended to recommendBooks, so repeated calls add to the earlier list rather than
     * replace it.
     */
    public void setData(BookEndRecommendModel bookModel) {
        if (bookModel == null)
            return;
        Book book = bookModel.getPrevBook();
        if (book == null)
            return;
        List<RecordsBean> books = bookModel.getRecommendBooks();
        WebSchemeBook schemeBook = bookModel.getWebSchemeBook();
        if (schemeBook != null) {
            bookId = schemeBook.getBookId();
        }
        if (!DensityUtils.isListEmpty(books)) {
            recommendBooks.addAll(books);
            itemCount = recommendBooks.size();
            String currentBookId = bookId;
            // The adapter's items are replaced by the whole of recommendBooks before
            // notifyDataSetChanged.
            ArrayList items = (ArrayList) adapter.items;
            items.clear();
            items.addAll(recommendBooks);
            adapter.notifyDataSetChanged();
            // scroll the picker to the book named by the scheme
            if (!TextUtils.isEmpty(currentBookId)) {
                // Only the first match is used: scheme id B over [A, B, C] sets currentIndex 1 and
                // scrolls there. With no scheme id or no match, the carousel stays where it was.
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i) != null) {
                        String itemBookId = ((RecordsBean) items.get(i)).getBookId();
                        if (!TextUtils.isEmpty(itemBookId) && itemBookId.equals(currentBookId)) {
                            ClickHandler clickHandler = (ClickHandler) adapter.clickHandler;
                            if (clickHandler != null) {
                                EndRecommendContent content = (EndRecommendContent) clickHandler.target;
                                content.currentIndex = i;
                                content.binding.picker.scrollToPosition(i);
                            }
                            break;
                        }
                    }
                }
            }
        }
        // The title names the book just finished, taken from the model's previous book, not from
        // any recommendation.
        String title = String.format(getResources().getString(R.string.str_end_recommend_content_title), book.bookName);
        ViewUtils.setTextSafe(binding.tvContentTitle, title);
    }

    /**
     * A zero itemCount returns early, which also avoids a modulo by zero. Positions wrap by
     * itemCount, so with 3 books position 7 maps to 1, and the size check guards a list shorter
     * than itemCount.
     */
    private void setDesInfo(int pos) {
        if (itemCount == 0) return;
        int position = pos % itemCount;
        if (position >= recommendBooks.size()) return;

        currentIndex = position;
        RecordsBean info = recommendBooks.get(position);
        if (info == null) return;

        // onItemClick and the tracking below both use these two fields, so they must be set first.
        bookId = info.getBookId();
        bookName = info.getBookName();
        ViewUtils.setTextSafe(binding.tvBookName, info.getBookName());
        ViewUtils.setTextSafe(binding.tvAuthorName, info.getPseudonym());
        ViewUtils.setTextSafe(binding.tvChapterName, info.getFirstChapterName());
        // If the HTML helper throws, the raw preview string is shown as plain text instead.
        try {
            HtmlTextHelper.setHtmlText(getContext(), binding.tvChapterContent, info.getFirstPreviewContent(), getResources().getDimensionPixelOffset(R.dimen.dp_15), getResources().getDimensionPixelOffset(R.dimen.dp_8));
        } catch (Exception e) {
            ViewUtils.setTextSafe(binding.tvChapterContent, info.getFirstPreviewContent());
        }
        // Posting runs the refresh task on a later pass of the UI message queue, after this text
        // change has been applied.
        binding.tvChapterContent.post(new ContentRefreshTask(this, 2));

        ((ReaderEndRecommendActivity) getContext()).trackRecommendEvent("1", bookId, bookName, "SCHEME_D");
        HashMap trackMap = ParamsMapUtils.buildParams("bookId", info.getBookId());
        EventTracker.getInstance().track("zztjqs", trackMap);
    }

    /**
     * Each change of current item lands here and refreshes the detail area for that position.
     */
    @Override
    public final void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int position) {
        setDesInfo(position);
    }

    /**
     * index is only recorded as the type in tracking, and intoView passes 1. Both tracking calls
     * run even when bookId is empty; the method then stops.
     */
    public final void onItemClick(int index) {

        HashMap map = new HashMap();
        map.put("bookId", bookId);
        map.put("type", index);
        EventTracker.getInstance().trackEvent("zztj", "zztjqyd", "", map);

        ((ReaderEndRecommendActivity) getContext()).trackRecommendEvent("2", bookId, bookName, "SCHEME_D");
        if (TextUtils.isEmpty(bookId))
            return;
        // A book missing from the local database, or whose isAddBook is not 1, gets a
        // read-recommend request and a RecommendTask instead. Only a stored book with isAddBook 1
        // opens its detail page directly.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            ApiClient.getInstance().requestReadRecommend(bookId, new ApiRequestCallback(6));
            ApiEventRegistry.execute(new RecommendTask(14, this, bookId));
            return;
        }
        if (book.isAddBook != 1) {
            ApiClient.getInstance().requestReadRecommend(bookId, new ApiRequestCallback(6));
            ApiEventRegistry.execute(new RecommendTask(14, this, bookId));
            return;
        }
        BookNavigator.openBookDetail((BaseActivity) getContext(), bookId, "zztj");
    }
}
