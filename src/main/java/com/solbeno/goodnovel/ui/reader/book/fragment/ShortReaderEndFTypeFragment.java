/*
 * Shows the short end-of-chapter page with a recommendation list. initData first themes the panel
 * background, back icon and "discover" text from dark mode or the reader style, and sets the
 * status bar to match. With arguments present it wires both clicks and mirrors the back icon for
 * right-to-left layouts. When recommendation data exists, it fills a ReaderEndFTypeAdapter with
 * the books and a JSON extra. The same extra string goes to the item callback and to the adapter.
 * All listeners are set in initData, and initListener stays empty.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import ae0.ReaderSettingManager;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import bh.RecommendItemCallback;

import com.solbeno.goodnovel.viewmodels.ShortEndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentShortEndChapterFTypeBinding;
import com.solbeno.goodnovel.model.BookEndRecommendModel;

import gs.ReaderEndFTypeAdapter;

import java.util.ArrayList;

import kv.DensityUtils;
import kv.EventMessage;
import kv.ViewUtils;

import lu.FTypeClickListener;

import com.solbeno.goodnovel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortReaderEndFTypeFragment extends BaseFragment<FragmentShortEndChapterFTypeBinding, ShortEndChapterRecommendViewModel> {


    /**
     * Created only when recommendBookData is present; otherwise it stays null.
     */
    public ReaderEndFTypeAdapter recommendAdapter;

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_short_end_chapter_f_type;
    }

    @Override
    public final int getPageType() {
        // Same page type, 74, as ShortReaderEndRecommendFragment.
        return 74;
    }

    @Override
    public final void initData() {
        boolean isDarkMode = ReaderSettingManager.getInstance().isDarkMode();
        int readerStyle = ReaderSettingManager.getInstance().getStyle();
        // Dark status-bar icons go with the light themes, and light icons with dark mode.
        boolean isLightStatusBar = !isDarkMode;
        if (isDarkMode) {
            binding.clEndFType.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_black);
            binding.ivShortBack.setImageResource(R.drawable.ic_reflow_back_white);
            binding.tvDiscover.setTextColor(getResources().getColor(R.color.color_100_CCCCCC));
        }else{
            binding.ivShortBack.setImageResource(R.drawable.ic_reflow_back_black);
            // Style 1 uses the yellow panel and style 2 the green one. Any other value, including
            // 0, falls to white.
            switch (readerStyle) {
                case 1:
                    binding.clEndFType.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_yellow);
                    binding.tvDiscover.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    break;
                case 2:
                    binding.clEndFType.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_green);
                    binding.tvDiscover.setTextColor(getResources().getColor(R.color.color_100_102802));
                    break;
                default:
                    binding.clEndFType.setBackgroundResource(R.drawable.shape_menu_panel_setting_bg_white);
                    binding.tvDiscover.setTextColor(getResources().getColor(R.color.color_100_202020));
            }
        }
        // Applied even when there are no arguments.
        setLightStatusBar(isLightStatusBar);

        BaseBundle arguments = getArguments();
        if (arguments != null) {
            BookEndRecommendModel recommendBookData = (BookEndRecommendModel) arguments.get("recommendBookData");
            // Defaults to "" when the key is absent, and that value is passed to the adapter and
            // callback.
            String bookId = arguments.getString("bookId","");
            ViewUtils.setBoldFont(binding.tvDiscover);
            binding.ivShortBack.setOnClickListener(new FTypeClickListener(this, 0));
            // FTypeClickListener is shared: 0 for the back icon and 1 for the discover text.
            binding.tvDiscover.setOnClickListener(new FTypeClickListener(this, 1));
            if (DensityUtils.isRtl()){
                binding.ivShortBack.setRotation(180);

            }
            if (recommendBookData != null) {
                binding.shortRecommendRv.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter takes the reader style and dark flag so its rows can follow the page
                // theme.
                recommendAdapter = new ReaderEndFTypeAdapter(style,readerStyle,bookId,isDarkMode);
                JSONObject jsonObject = new JSONObject();
                try {
                    // A short member gives {"rec_isShortMember":1}; otherwise the value is 0.
                    jsonObject.put("rec_isShortMember",recommendBookData.getShortMember()?1:0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String extra = jsonObject.toString();
                recommendAdapter.itemCallback = new RecommendItemCallback(this,10,bookId,extra);
                recommendAdapter.extraParams = extra;
                // A missing recommend object or list falls back to an empty list, so the adapter's
                // books are never null here.
                if (recommendBookData.getShortRecommendVo() != null && recommendBookData.getShortRecommendVo().getRecommendBooks() != null) {
                    recommendAdapter.books = recommendBookData.getShortRecommendVo().getRecommendBooks();
                }else{
                    ArrayList books = new ArrayList<>();
                    recommendAdapter.books = books;
                }
                // Attached only after books, callback and extra are assigned.
                binding.shortRecommendRv.setAdapter(recommendAdapter);
            }
        }
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final BaseViewModel createViewModel() {
        return getViewModel(ShortEndChapterRecommendViewModel.class);
    }

    @Override
    public final void observeData() {

    }

    @Override
    public final void reportExposure() {

    }

}
