/*
 * Shows one book's bookmarks grouped by chapter and lets the user open or delete them. initData
 * reads the book id from the arguments, attaches the grouped adapter to the recycler and asks the
 * view model for that book's bookmarks. The observer registered in initViewObservable either shows
 * the empty view or builds chapter groups and shows the list. The adapter's callbacks send deletes
 * to the view model and open the reader at a bookmark looked up in the database. initListener uses
 * mAdapter, which is created in initData, so initData must run before it.
 */
package com.solbeno.goodnovel.ui.reader.fragment;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.GroupedListAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.base.BaseFragment;
import com.solbeno.goodnovel.databinding.FragmentBookMarkBinding;
import com.solbeno.goodnovel.db.DBUtils;
import com.solbeno.goodnovel.db.entity.BookMark;
import com.solbeno.goodnovel.model.BookMarkInfo;
import com.solbeno.goodnovel.model.BookMarkItem;
import com.solbeno.goodnovel.utils.ALog;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.CheckDoubleClick;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.viewmodels.BookMarkViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BookMarkFragment extends BaseFragment<FragmentBookMarkBinding, BookMarkViewModel> {

    private String bookId;
    GroupedListAdapter mAdapter;
    /**
     * Created in initData but not filled by the code here; the bookmarks arrive through the view
     * model's live data instead.
     */
    ArrayList<BookMark> bookMarkList;
    /**
     * Chapter groups handed to the adapter, in the order each chapter is first seen in the
     * bookmark list.
     */
    ArrayList<BookMarkInfo> bookMarkInfos;

    @Override
    public BookMarkViewModel initViewModel() {
        return getFragmentViewModel(BookMarkViewModel.class);
    }

    @Override
    public int initContentView() {
        return R.layout.fragment_book_mark;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        bookMarkList = new ArrayList<>();
        bookId = getArguments().getString("bookId");
        bookMarkInfos = new ArrayList<>();
        mAdapter = new GroupedListAdapter(getActivity());
        // Default item params fill the recycler's width and wrap their height, so rows span the
        // list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity()){
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.markRecycle.setLayoutManager(linearLayoutManager);
        mBinding.markRecycle.setAdapter(mAdapter);
        // Starts the load; the result comes back through bookMarkLiveData, which
        // initViewObservable observes.
        mViewModel.getBookMark(bookId);

    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initViewObservable() {

        mViewModel.bookMarkLiveData.observe(this, new Observer<List<BookMark>>() {
            @Override
            public void onChanged(List<BookMark> bookMarks) {
                // Both an empty result and any list ListUtils treats as empty lead to the
                // placeholder instead of the recycler.
                if(ListUtils.isEmpty(bookMarks)){
                    showEmptyView();
                }else{
                    ALog.e(bookMarks.toString());
                    showBooksMarks(bookMarks);
                    showRecyclist();
                }

            }
        });
    }

    @Override
    public void initListener() {
        mAdapter.setOnItemListener(new GroupedListAdapter.OnMarkItemListener() {
            @Override
            public void showEmpty() {
                showEmptyView();
            }

            @Override
            public void onDelete(BookMarkInfo bookMarkInfo, BookMarkItem bookMark) {
                mViewModel.deleteMark(bookMarkInfo,bookMark);
            }

            @Override
            public void onClick(BookMarkInfo bookMarkInfo, long pos) {
                // Ignores a second tap that comes too soon, so the reader is not opened twice.
                if(CheckDoubleClick.isFastDoubleClick()){
                    return;
                }
                // Looks up the stored bookmark by book, chapter and start position, because the
                // reader needs the full BookMark entity rather than the display item.
                BookMark bookMark1=DBUtils.getBookMarkInstance().getBookMark(bookMarkInfo.getBookId(), bookMarkInfo.getChapterId(), pos);
                // If no stored bookmark matches, the tap does nothing.
                if(bookMark1!=null) {
                    JumpPageUtils.openReader((BaseActivity) getActivity(), bookMark1);
                }
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }

    private void showEmptyView(){
        mBinding.emptyView.setVisibility(View.VISIBLE);
        mBinding.markRecycle.setVisibility(View.GONE);
    }

    private void showRecyclist(){
        mBinding.emptyView.setVisibility(View.GONE);
        mBinding.markRecycle.setVisibility(View.VISIBLE);
    }

    private void showBooksMarks(List<BookMark> bookMarks){

        Set<String> chapterSet = new HashSet<>();  //set判断是否包含一个key
        ArrayList<BookMarkItem> books=new ArrayList<>();
        for (int i = 0; i < bookMarks.size(); i++) {
                BookMarkItem bookMarkItem=new BookMarkItem(String.valueOf(bookMarks.get(i).chapterId),bookMarks.get(i).showText,bookMarks.get(i).markTime,bookMarks.get(i).startPos);
                books.add(bookMarkItem);
            // Set.add returns true only for a chapter id not yet seen, so one group is made per
            // chapter; for example, marks in chapters 5, 7 and 5 give groups 5 and 7.
            if (chapterSet.add(String.valueOf(bookMarks.get(i).chapterId))) {
                BookMarkInfo bookMarkInfo=new BookMarkInfo();
                bookMarkInfo.setChapterName(bookMarks.get(i).getChapterName());
                bookMarkInfo.setChapterId(String.valueOf(bookMarks.get(i).getChapterId()));
                bookMarkInfo.setBookId(bookMarks.get(i).getBookId());
                bookMarkInfos.add(bookMarkInfo);
            }
        }

        // Puts each item into the group with the same chapter id; group ids are unique, so each
        // item lands in exactly one group, keeping input order. With 5, 7, 5, group 5 gets two
        // items and group 7 gets one.
        for (int i = 0; i < books.size(); i++) {
            for (int j = 0; j <bookMarkInfos.size(); j++) {
                if(books.get(i).getChapterId().equals(bookMarkInfos.get(j).getChapterId())){
                    bookMarkInfos.get(j).list.add(books.get(i));
                }
            }
        }

        mAdapter.addBooksMasks(bookMarkInfos, true);

    }
}
