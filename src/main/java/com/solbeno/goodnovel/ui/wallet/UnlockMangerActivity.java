/*
 * Lists the books held in the view model's allBooks as a single list without paging, so
 * pull-to-refresh and load-more are turned off. initData shows the loading state and asks the view
 * model for the books. The getIsNoData observer then switches between the empty state and the
 * list. The empty state's button opens main tab 1 and closes this screen.
 */
package com.solbeno.goodnovel.ui.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.UnlockMangerAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityUnlockMangerBinding;
import com.solbeno.goodnovel.db.entity.Book;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.JumpPageUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.UnlockMangerViewModel;

import java.util.List;

public class UnlockMangerActivity extends BaseActivity<ActivityUnlockMangerBinding, UnlockMangerViewModel> {

    private UnlockMangerAdapter adapter;

    public static void lunch(Context activity) {
        Intent intent = new Intent();
        intent.setClass(activity, UnlockMangerActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        // Each emission passes true, so the adapter receives every delivered list as a refresh and
        // not as a further page.
        mViewModel.allBooks.observe(this, new Observer<List<Book>>() {
            @Override
            public void onChanged(List<Book> books) {
                adapter.addItems(books, true);
            }
        });

        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNoData) {
                if (isNoData) {
                    showEmpty();
                } else {
                    shoeContent();
                }
            }
        });
    }

    @Override
    public int initContentView() {
        return R.layout.activity_unlock_manger;
    }

    @Override
    public int initVariableId() {
        return 30;
    }

    @Override
    public UnlockMangerViewModel initViewModel() {
        return getActivityViewModel(UnlockMangerViewModel.class);
    }

    @Override
    public void initData() {
        mBinding.recyclerView.setLinearLayout();
        adapter = new UnlockMangerAdapter(this);
        mBinding.recyclerView.setAdapter(adapter);
        // Refresh and load-more are both turned off because getBooks delivers the whole list in
        // one go.
        mBinding.recyclerView.setPullRefreshEnable(false);
        mBinding.recyclerView.setHasMore(false);
        TextViewUtils.setSTIXStyle(mBinding.title);
        // The list stays hidden until the getIsNoData observer calls shoeContent.
        showLoading();
        mViewModel.getBooks();
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockMangerActivity.this.finish();
            }
        });
        // Tapping the empty state's button opens main tab index 1, then finish removes this screen
        // from the back stack.
        mBinding.statusView.setClickSetListener(new StatusView.SetClickListener() {
            @Override
            public void onSetEvent(View v) {
                // Index 1 is passed to launchMainTab as given.
                JumpPageUtils.launchMainTab(UnlockMangerActivity.this, 1);
                finish();
            }
        });
    }


    @Override
    protected void dealWithAction(BusEvent busEvent) {

    }


    private void showEmpty() {
        mBinding.recyclerView.setVisibility(View.GONE);
        // The second text comes from the go-store string resource and goes with the button handled
        // in initListener.
        mBinding.statusView.showEmpty(getString(R.string.str_empty), getResources().getString(R.string.string_go_store));
    }

    /**
     * Hides the list while the status view shows loading.
     */
    private void showLoading() {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.statusView.showLoading();
    }

    /**
     * Shows the list and switches the status view to its success state.
     */
    private void shoeContent() {
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        mBinding.statusView.showSuccess();
    }

}
