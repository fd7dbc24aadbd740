/*
 * Shows one author's profile header and book list, loaded through AuthorViewModel. launch puts the
 * author id into the intent; initData reads it back, builds the adapter and requests data at once.
 * netRequest either shows the empty view when offline or shows loading and asks the view model for
 * the author. The authorModel observer binds the header, the book tip and the books, and the
 * isNoData observer switches between the empty and success states.
 */
package com.solbeno.goodnovel.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.AuthorBookAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityAuthorBinding;
import com.solbeno.goodnovel.model.AuthorInfo;
import com.solbeno.goodnovel.model.AuthorModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.NetworkUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.view.StatusView;
import com.solbeno.goodnovel.viewmodels.AuthorViewModel;

public class AuthorPageActivity extends BaseActivity<ActivityAuthorBinding, AuthorViewModel> {

    private AuthorBookAdapter adapter;
    private String authorId = "";

    /**
     * The "authorId" extra key must match the key initData reads.
     */
    public static void launch(Activity activity, String authorId) {
        Intent intent = new Intent(activity, AuthorPageActivity.class);
        intent.putExtra("authorId", authorId);
        activity.startActivity(intent);
    }

    @Override
    public int initContentView() {
        return R.layout.activity_author;
    }

    @Override
    public int initVariableId() {
        return 22;
    }

    @Override
    public AuthorViewModel initViewModel() {
        return getActivityViewModel(AuthorViewModel.class);
    }

    @Override
    public boolean getFitWindows() {
        return false;
    }

    @Override
    public int getStatusColor() {
        return R.color.transparent;
    }

    @Override
    public void initViewObservable() {
        mViewModel.authorModel.observe(this, new Observer<AuthorModel>() {
            @Override
            public void onChanged(AuthorModel authorModel) {
                // Both the model and its author info are used without null checks, so a null for
                // either throws here.
                AuthorInfo authorInfo = authorModel.getAuthorInfo();
                mBinding.authorInfoLayout.bindData(authorInfo, authorModel.getTotalWords());
                // The pseudonym wins when present; for example, an empty pseudonym with nickname
                // "Ann" shows "Ann".
                String pseudonym = TextUtils.isEmpty(authorInfo.getPseudonym()) ? authorInfo.getNickname() : authorInfo.getPseudonym();
                int bookCount = authorInfo.getBookCount();
                String tips = getString(R.string.str_story_of);
                // The str_story_of resource is used as a format string, and the chosen name fills
                // its placeholder.
                TextViewUtils.setTextWithSTIX(mBinding.tvBookTip, String.format(tips, pseudonym));
                if (authorModel.getBooks() != null && !authorModel.getBooks().isEmpty()) {
                    // The second argument is true on every model, since this screen has no
                    // load-more path.
                    adapter.addData(authorModel.getBooks(), true);
                }
            }
        });
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    setEmpty();
                } else {
                    showSuccess();
                }
            }
        });
    }

    @Override
    public void initData() {
        if (getIntent() != null) {
            // getStringExtra returns null when the extra is missing.
            authorId = getIntent().getStringExtra("authorId");
        }
        adapter = new AuthorBookAdapter(this, authorId);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
        mBinding.recyclerView.setAdapter(adapter);
        // Data is requested as soon as the views are set up, with no user action needed.
        netRequest();
    }

    @Override
    public void initListener() {
        mBinding.statusView.setNetErrorClickListener(new StatusView.NetErrorClickListener() {
            @Override
            public void onNetErrorEvent(View view) {
                // A retry runs the same connectivity check, so it lands on the empty view again
                // while still offline.
                netRequest();
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent action) {

    }

    private void setEmpty() {
        // Used both for an empty result and for a missing connection; the content is hidden and
        // only the status view is visible.
        mBinding.coordinatorLayout.setVisibility(View.GONE);
        mBinding.statusView.setVisibility(View.VISIBLE);
        mBinding.statusView.showEmpty(getString(R.string.str_net_error), getResources().getString(R.string.str_retry));
    }

    private void showSuccess() {
        mBinding.coordinatorLayout.setVisibility(View.VISIBLE);
        mBinding.statusView.showSuccess();
    }

    private void shewLoading() {
        mBinding.coordinatorLayout.setVisibility(View.GONE);
        mBinding.statusView.showLoading();
        mBinding.statusView.setVisibility(View.VISIBLE);
    }

    private void netRequest() {
        // When offline, the screen goes straight to the empty view and skips the loading state.
        if (!NetworkUtils.getInstance().checkNet()) {
            setEmpty();
            return;
        }
        // Loading hides the content until the isNoData observer calls setEmpty or showSuccess.
        shewLoading();
        mViewModel.getAuthorInfo(authorId);
    }
}
