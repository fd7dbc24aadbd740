/*
 * Shows the end-of-book recommendation page. initData hands the "recommendBookData" and
 * "writeStatus" arguments to the top and content views and picks a completed or updating title. It
 * then themes the page from ReaderSettingManager: one palette for dark mode, and otherwise one per
 * reader style 0, 1 or 2. initListener computes an 86dp scroll threshold and wires the back
 * button, the continue button, the child-view callbacks and a scroll listener that receives this
 * fragment.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import ae0.ReaderSettingManager;

import android.os.BaseBundle;
import android.text.TextUtils;

import com.solbeno.goodnovel.viewmodels.ReaderEndRecommendViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentEndChapterRecommendBinding;
import com.solbeno.goodnovel.model.BookEndRecommendModel;

import kv.DensityUtils;
import kv.EventMessage;
import kv.ViewUtils;

import lh.ComicViewCallback;

import li.ClickHandler;

import lu.ReaderEndClickListener;
import lu.ScrollChangeListener;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ReaderEndRecommendFragment  extends BaseFragment<FragmentEndChapterRecommendBinding, ReaderEndRecommendViewModel> {
    /**
     * 86dp in pixels, set in initListener. It stays 0 before that runs.
     */
    public int scrollThreshold = 0;
    /**
     * Starts true and is set true again on each resume.
     */
    public boolean isResumed = true;
    public String writeStatus;
    @Override
    public final int getLayoutId() {
        return R.layout.fragment_end_chapter_recommend;
    }

    @Override
    public final int getPageType() {
        return 24;
    }

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final void initData() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // A missing key yields null, which is passed to setData as is.
            BookEndRecommendModel bookEndRecommendModel = (BookEndRecommendModel) arguments.get("recommendBookData");
            writeStatus = arguments.getString("writeStatus");
            binding.mEndRecommendTopView.setData(writeStatus);
            binding.mEndRecommendContent.setData(bookEndRecommendModel);
            // Only the exact string "Completed" picks the completed title. A null, empty or other
            // status shows the updating title.
            if  (!TextUtils.isEmpty(writeStatus) && writeStatus.equals("Completed")) {
                binding.tvTitle.setText(getString(R.string.str_the_completed));
            }else{
                binding.tvTitle.setText(getString(R.string.str_the_updating));
            }
        }

        // Read before the dark-mode check but used only in the light branch.
        int readerStyle = ReaderSettingManager.getInstance().getStyle();
        // Stays white in light mode when the style is not 0, 1 or 2. In that case llTopLayout
        // keeps its layout color.
        int bgColor = R.color.white;
        if (ReaderSettingManager.getInstance().isDarkMode()) {
            bgColor = R.color.color_100_000000;
            binding.imgBack.setImageResource(R.drawable.icon_end_recommend_white_back);
            binding.scrollLayout.setBackgroundColor(getResources().getColor(bgColor));
            binding.llBottom.setBackgroundColor(getResources().getColor(bgColor));
            binding.llTopLayout.setBackgroundColor(getResources().getColor(R.color.color_100_0A0A0A));
            binding.tvTitle.setTextColor(getResources().getColor(R.color.white));
            binding.mEndRecommendContent.setContentBottomBg(bgColor);
            // Dark mode passes style 3 to both child views, next to the light styles 0–2.
            binding.mEndRecommendTopView.setViewStyle(3);
            binding.mEndRecommendContent.setViewStyle(3);

        }else{
            binding.imgBack.setImageResource(R.drawable.icon_end_recommend_back);
            if (readerStyle == 0) {
                bgColor = R.color.xo_color_bg0;
                binding.llTopLayout.setBackgroundColor(getResources().getColor(R.color.color_100_F5F7FA));
            } else if (readerStyle == 1) {
                bgColor = R.color.xo_color_bg1;
                binding.llTopLayout.setBackgroundColor(getResources().getColor(R.color.color_100_F7E5C6));
            } else if (readerStyle == 2) {
                bgColor = R.color.xo_color_bg2;
                binding.llTopLayout.setBackgroundColor(getResources().getColor(R.color.color_100_D8E6CF));
            }
            binding.tvTitle.setTextColor(getResources().getColor(R.color.color_100_111111));
            binding.scrollLayout.setBackgroundColor(getResources().getColor(bgColor));
            binding.llBottom.setBackgroundColor(getResources().getColor(bgColor));
            binding.mEndRecommendContent.setContentBottomBg(bgColor);
            binding.mEndRecommendTopView.setViewStyle(readerStyle);
            binding.mEndRecommendContent.setViewStyle(readerStyle);
        }
        // The medium font is applied in both modes.
        ViewUtils.setMediumFont(binding.tvTitle);
        ViewUtils.setMediumFont(binding.tvContinueReading);
    }

    @Override
    public final void initListener() {
        // Set before the scroll listener is attached below.
        scrollThreshold = DensityUtils.dp2px(getActivity(), 86);

        // The same listener class serves two clicks: 0 for the back image and 1 for continue
        // reading.
        binding.imgBack.setOnClickListener(new ReaderEndClickListener(this, 0));

        binding.mEndRecommendTopView.setOnEndRecommendTopViewListener(new ComicViewCallback(this, 1));

        binding.mEndRecommendContent.setOnEndRecommendContentListener(new ClickHandler(this, 1));

        binding.tvContinueReading.setOnClickListener(new ReaderEndClickListener(this, 1));

        binding.scrollLayout.setOnScrollChangeListener(new ScrollChangeListener(this));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(ReaderEndRecommendViewModel.class);
    }

    @Override
    public final void observeData() {

    }

    @Override
    public final void reportExposure() {

    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
    }
}
