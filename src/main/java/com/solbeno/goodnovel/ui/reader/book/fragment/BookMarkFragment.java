/*
 * Lists the bookmarks of one book in a vertical list inside the reader, tinting the empty-state
 * icon and text to match night mode or the reading theme. initData reads nowBookId from the
 * arguments, wires a BookMarkAdapter field by field, and starts a BookMarkRequest for that book.
 * The request runs on a background scheduler and delivers its result on the main thread.
 * observeLiveData hands the view model's markLiveData to an observer bound to this fragment, and
 * item actions go through the listener set in initListener.
 */
package com.solbeno.goodnovel.ui.reader.book.fragment;

import ae0.ReaderSettingManager;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import av.ViewModelObserver;

import bx.BookMarkRequest;
import com.solbeno.goodnovel.viewmodels.BookMarkViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentBookMarkBinding;
import com.solbeno.goodnovel.net.ApiEventRegistry;

import com.solbeno.goodnovel.adapter.BookMarkAdapter;

import java.util.ArrayList;

import jo.ActionListener;

import kv.EventMessage;

import lu.CustomLinearLayoutManager;

import com.solbeno.goodnovel.base.BaseViewModel;

import nw.MarkAdapterObserver;

import t90.SchedulerProvider;

public class BookMarkFragment extends BaseFragment<FragmentBookMarkBinding, BookMarkViewModel> {

    public BookMarkAdapter adapter;
    public ArrayList markList;
    public String bookId;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_book_mark;
    }

    @Override
    public final int getTitleBarType() {
        return 0;
    }

    @Override
    public final void initData() {
        // Night mode overrides the theme. Themes 1 and 2 get the yellow and green icons, and any
        // other theme value gets the white icon.
        if (ReaderSettingManager.getInstance().isNightMode()) {//判断夜间
            binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_black);
            binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_80_ffffff));
        } else {
            switch (ReaderSettingManager.getInstance().getThemeType()) {
                default:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_white);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    break;
                case 1:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_yellow);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_2E1E02));
                    break;
                case 2:
                    binding.emptyIcon.setBackgroundResource(R.drawable.icon_book_mark_empty_green);
                    binding.tvEmpty.setTextColor(getResources().getColor(R.color.color_100_8C8C8C));
                    break;
            }
        }
        ArrayList markItemArrayList = new ArrayList();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // With no arguments bookId stays null and is still passed to the request below.
            bookId = bundle.getString("nowBookId");
        }
        markList = new ArrayList();
        FragmentActivity activity = getActivity();
        adapter = new BookMarkAdapter();
        // The adapter has no constructor arguments here, so items, context, activity and markList
        // are set as fields before it is attached.
        adapter.items = new ArrayList();
        adapter.context = activity;
        // Registered before the adapter is attached, so it observes every later data change,
        // including the first load.
        adapter.registerAdapterDataObserver(new MarkAdapterObserver(adapter, 3));
        adapter.activity = activity;
        adapter.markList = new ArrayList();
        getActivity();
        LinearLayoutManager linearLayoutManager = new CustomLinearLayoutManager();
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.markRecycle.setLayoutManager(linearLayoutManager);
        binding.markRecycle.setAdapter(adapter);
        // Query the marks of the current book and pass the result to the view model
        BookMarkViewModel markViewModel = (BookMarkViewModel) viewModel;
        io.reactivex.Single.create(new BookMarkRequest(bookId, 0, false))
                .subscribeOn(ApiEventRegistry.scheduler)
                .observeOn(SchedulerProvider.mainThread())
                .subscribe(new ActionListener(markViewModel, 3));
    }


    @Override
    public final void initListener() {
        // Depends on the adapter created in initData; if this ran first, adapter would be null and
        // the assignment would throw.
        adapter.listener = new ActionListener(this, 28);
    }


    @Override
    public final BaseViewModel createPresenter() {
        return getViewModel(BookMarkViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final void onVisible() {

    }

    /**
     * Observed with this fragment as lifecycle owner, so mark updates are delivered only while the
     * fragment is active.
     */
    @Override
    public final void observeLiveData() {
        ((BookMarkViewModel) viewModel).markLiveData.observe(this, new ViewModelObserver(this, 13));
    }
}
