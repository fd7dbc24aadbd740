/*
 * Receives the network chapter list for the bottom-sheet episode view model and publishes the
 * outcome through its LiveData. A network error, a null response or an empty list posts false to
 * getLoadResult. A non-empty list is posted to getChapterList before true is posted as the result.
 * Each subscription is also added to the view model's disposables collection.
 */
package com.cynonor.player.adapter;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.model.ChapterListInfo;
import com.solbeno.goodnovel.net.BaseObserver;
import com.solbeno.goodnovel.utils.ListUtils;

import io.reactivex.disposables.Disposable;

public class ChapterListObserver extends BaseObserver<ChapterListInfo> {

    public final ShortIntroduceAdapter.BottomSheetEpisodeListFragment.BottomSheetEpisodeListViewModel viewModel;

    public ChapterListObserver(ShortIntroduceAdapter.BottomSheetEpisodeListFragment.BottomSheetEpisodeListViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNetError(int code, String msg) {
        viewModel.getLoadResult().postValue(false);
    }

    @Override
    public void onNetSuccess(ChapterListInfo data) {
        if (data == null || ListUtils.isEmpty(data.list)) {
            viewModel.getLoadResult().postValue(false);
            return;
        }
        viewModel.getChapterList().postValue(data.list);
        viewModel.getLoadResult().postValue(true);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        super.onSubscribe(d);
        viewModel.disposables.add(d);
    }
}
