/*
 * Shows one recommended book inside the reader: a 109 dp top image, the name, the description and
 * up to two tag chips. It reports an impression when the page becomes visible. setBook must supply
 * the Book before initData runs; without it initData only sizes the image. Tags come from the
 * first genre, highlighted, plus the first differing tag, or from the first tag alone when there
 * is no genre. setTags turns them into TextViewShape chips in trendingFlow, and clicks and touches
 * on the top image go to listeners built with this fragment.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import al.ManyBookTouchListener;

import bx.ManyBookRecommendInfo2ViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.Manybookrecommendinfo2layoutBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.model.LabelsBean;
import com.solbeno.goodnovel.view.TextViewShape;

import ik.DialogClickListener;

import java.util.ArrayList;

import kv.DensityUtils;
import kv.EventMessage;
import kv.ViewUtils;

import lu.TagAdapter;

import nb.AppLogger;

import com.solbeno.goodnovel.base.BaseViewModel;

import s7.TextFormatUtils;

import ws.EventTracker;

public class ManyBookRecommendInfo2Fragment extends BaseFragment<Manybookrecommendinfo2layoutBinding, ManyBookRecommendInfo2ViewModel> {
    public Book book;
    /**
     * Reset to false in onCreate; onResume and observeLiveData set it to true.
     */
    public Boolean isResumed = false;
    public int labelIndex;
    public int labelCount;
    public TagAdapter tagAdapter;

    @Override
    public final int getLayoutId() {
        return R.layout.manybookrecommendinfo2layout;
    }

    @Override
    public final int getTitleBarType() {
        return 39;
    }

    @Override
    public final void initData() {
        // If the host activity is not a TagAdapter, the cast fails silently and tagAdapter keeps
        // its previous value, null on a fresh fragment.
        try {
            tagAdapter = (TagAdapter) activity;
        } catch (ClassCastException e) {
        }
        // Runs before the null-book check, so the image gets its 109 dp height even when no book
        // is set.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.imgTop.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        lp.height = DensityUtils.dp2px(getContext(), 109);
        binding.imgTop.setLayoutParams(lp);
        if (book == null) {
            return;
        }
        String tagName = "";
        // tagName is the first genre name, or empty when there are no genres.
        if (!DensityUtils.isEmpty(book.getGenreNames())) {
            tagName = (String) book.getGenreNames().get(0);
        }
        if (TextUtils.isEmpty(tagName)) {
            // Without a genre, only the first tag is shown, not highlighted; with no tags either,
            // the flow is hidden.
            if (!DensityUtils.isEmpty(book.getTagsNames())) {
                binding.trendingFlow.setVisibility(View.VISIBLE);
                ArrayList<LabelsBean> labels = new ArrayList<>();
                labels.add(new LabelsBean(0, (String) book.getTagsNames().get(0), (String) book.getTagsNames().get(0), false));
                setTags(labels);
            } else {
                binding.trendingFlow.setVisibility(View.GONE);
            }
        } else {
            ArrayList<LabelsBean> labels = new ArrayList<>();
            labels.add(new LabelsBean(0, tagName, tagName, true));
            if (!DensityUtils.isEmpty(book.getTagsNames())) {
                // Adds at most one extra tag: the first one not equal to the genre, with first
                // argument i + 1. Example: genre "Romance" with tags ["Romance", "CEO", "Drama"]
                // gives Romance, highlighted, and CEO with 2.
                for (int i = 0; i < book.getTagsNames().size(); i++) {
                    if (!((String) book.getTagsNames().get(i)).equals(tagName)) {
                        labels.add(new LabelsBean(i + 1, (String) book.getTagsNames().get(i), (String) book.getTagsNames().get(i), false));
                        break;
                    }
                }
            }
            setTags(labels);
            binding.trendingFlow.setVisibility(View.VISIBLE);
        }
        // Name and description are filled only for a non-null book, whichever tag branch ran.
        ViewUtils.setTextSafely(binding.tvBookName, book.bookName);
        ViewUtils.setTextSafely(binding.tvBookDesc, book.introduction);
        binding.imgTop.setOnClickListener(new DialogClickListener(this, 26));
        binding.imgTop.setOnTouchListener(new ManyBookTouchListener(this, 6));
    }


    @Override
    public final void initListener() {

    }


    @Override
    public final BaseViewModel createPresenter() {
        return getViewModel(ManyBookRecommendInfo2ViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isResumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isResumed) {
            isResumed = true;
        }
    }

    @Override
    public final void observeLiveData() {
        isResumed = true;
    }


    @Override
    public final void onVisible() {
        // The impression is sent only for a book with a non-empty bookId. promotionType falls back
        // to 0 when promotionInfo is null and is passed through AppLogger.formatPromotion.
        // reflowRecommendIndex goes through TextFormatUtils.formatIndex with "" and a new
        // StringBuilder.
        if (book != null && !TextUtils.isEmpty(book.bookId)) {
            int promotionType = 0;
            if(book.promotionInfo!=null){
                promotionType = book.promotionInfo.getPromotionType();
            }
            EventTracker.getInstance().track("hldbstc", "1", "hldbstc", "hldbstc", "0", "hldbstc", "hldbstc", "0",
                    book.bookId, book.bookName, TextFormatUtils.formatIndex(book.reflowRecommendIndex, "", new StringBuilder()) ,"READER", book.bookId, ViewUtils.getSessionId(),
                    null, book.bookId, book.moduleId, book.recommendSource, book.sessionId,book.experimentId, AppLogger.formatPromotion(promotionType,""), book.ext);
        }
    }


    /**
     * Empty input returns early and leaves the existing chips. Otherwise all children are removed
     * first, so each call replaces the chips. Each chip is 20 dp tall, with 10 dp side padding, 2
     * dp vertical padding and a 16 dp corner radius on the plain background.
     */
    public final void setTags(ArrayList<LabelsBean> tags) {
        if (DensityUtils.isEmpty(tags)) return;
        binding.trendingFlow.removeAllViews();

        int leftAndRPadding = DensityUtils.dp2px(getActivity(), 10);
        int topAndBPadding = DensityUtils.dp2px(getActivity(), 2);
        int radius = DensityUtils.dp2px(getActivity(), 16);
        int heightSize = DensityUtils.dp2px(getActivity(), 20);
        int unHotColor = ContextCompat.getColor(getActivity(), R.color.color_222222);
        GradientDrawable unHotDrawable = ViewUtils.createRoundDrawable(radius, ContextCompat.getColor(getActivity(), R.color.color_100_F5F6F7));
        int hotColor = ContextCompat.getColor(getActivity(), R.color.color_100_FA3220);
        // This single LayoutParams, with 6 dp left and bottom margins, and the single
        // unHotDrawable are shared by every chip added below.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, heightSize);
        lp.leftMargin = DensityUtils.dp2px(getActivity(), 6);
        lp.bottomMargin = DensityUtils.dp2px(getActivity(), 6);
        for (int i = 0; i < tags.size(); i++) {
            LabelsBean data = tags.get(i);
            TextViewShape view = new TextViewShape(getActivity(), leftAndRPadding, topAndBPadding);
            view.setText(data.getName());
            view.setTagLabelType(false);
            // Hot tags use color_100_FA3220 with the shape_manybookrecommend_tab_bg drawable; the
            // others use color_222222 on the rounded color_100_F5F6F7 drawable.
            if (data.isHot()) {
                view.setTextColor(hotColor);
                view.setBackground(getResources().getDrawable(R.drawable.shape_manybookrecommend_tab_bg));
            } else {
                view.setTextColor(unHotColor);
                view.setBackground(unHotDrawable);
            }
            view.setLayoutParams(lp);
            binding.trendingFlow.addView(view);
        }
    }

    /**
     * Must be called before initData, which reads book to fill the views, and before onVisible,
     * which reads it to send the impression.
     */
    public void setBook(Book book) {
        this.book = book;
    }
}
