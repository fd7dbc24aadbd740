/*
 * Shows the short end-of-book page listing recommended dramas. With arguments present it sets the
 * title, wires the back click and mirrors the back icon for right-to-left layouts. When
 * recommendation data exists, it builds a MayLikeDramaAdapter with 12dp item spacing. The adapter
 * receives the books, the top and bottom tips, the button text and a JSON extra of the
 * short-member flag. Without recommendation data the list gets no adapter.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import android.os.BaseBundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.viewmodels.ShortEndChapterRecommendViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentShortEndChapterRecommendBinding;
import com.solbeno.goodnovel.model.BookEndRecommendModel;

import ft.SpaceItemDecoration;

import i80.RecommendCallback;

import java.util.ArrayList;

import ju.MayLikeDramaAdapter;

import kv.DensityUtils;
import kv.EventMessage;
import kv.ViewUtils;

import lu.ViewClickHandler;

import com.solbeno.goodnovel.base.BaseViewModel;

import org.json.JSONException;
import org.json.JSONObject;

public class ShortReaderEndRecommendFragment  extends BaseFragment<FragmentShortEndChapterRecommendBinding, ShortEndChapterRecommendViewModel> {


    /**
     * Created only when recommendBookData is present; otherwise it stays null.
     */
    public MayLikeDramaAdapter recommendAdapter;

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_short_end_chapter_recommend;
    }

    @Override
    public final int getPageType() {
        return 74;
    }

    @Override
    public final void initData() {
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            BookEndRecommendModel recommendBookData = (BookEndRecommendModel) arguments.get("recommendBookData");
            String bookId = arguments.getString("bookId","");
            ViewUtils.setTitleText(binding.tvShortTitle,getString(R.string.str_end_the_book));
            binding.ivShortBack.setOnClickListener(new ViewClickHandler(this, 0));
            if (DensityUtils.isRtl()){
                binding.ivShortBack.setRotation(180);

            }
            if (recommendBookData != null) {
                // The dp_12 dimension in pixels, passed with 8 to SpaceItemDecoration.
                int size = getResources().getDimensionPixelOffset(R.dimen.dp_12);
                binding.shortRecommendRv.setLayoutManager(new LinearLayoutManager(getContext()));
                binding.shortRecommendRv.addItemDecoration(new SpaceItemDecoration(size,8));
                recommendAdapter = new MayLikeDramaAdapter(style,bookId);
                JSONObject jsonObject = new JSONObject();
                try {
                    // A short member gives {"rec_isShortMember":1}; otherwise the value is 0.
                    jsonObject.put("rec_isShortMember",recommendBookData.getShortMember()?1:0);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String extra = jsonObject.toString();
                // The callback receives the book id, the extra, false and 21. The same extra is
                // also stored on the adapter below.
                recommendAdapter.callback = new RecommendCallback(this,bookId,extra,false,21);
                // A null list falls back to an empty list, so the adapter's books are never null
                // here.
                if (recommendBookData.getRecommendBooks() != null) {
                    recommendAdapter.books = recommendBookData.getRecommendBooks();
                }else{
                    ArrayList books = new ArrayList<>();
                    recommendAdapter.books = books;
                }
                String topTip;
                String bottomTip;
                String buttonText;
                // The tips and button text are passed on unchanged, so null values reach the
                // adapter.
                topTip = recommendBookData.getTopTip();
                bottomTip = recommendBookData.getBottomTip();
                buttonText = recommendBookData.getButtonText();
                recommendAdapter.topTip = topTip;
                recommendAdapter.bottomTip = bottomTip;
                recommendAdapter.buttonText = buttonText;
                recommendAdapter.extraParams = extra;
                // Attached last, so the first bind sees every field set above.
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
