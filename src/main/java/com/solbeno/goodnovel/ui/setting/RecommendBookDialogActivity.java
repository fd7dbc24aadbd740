/*
 * Shows a recommended-book popup only when several conditions hold, and otherwise closes itself at
 * once. initData reads the book list from the static ReadingPosition.popBookInfo and checks it
 * together with the "from" extra and the ReadingPosition.isPopShown flag. If every check passes,
 * it posts a PopBookRunnable onto the root frame and records event 10082. onDestroy clears that
 * static field, so each launch needs it set again.
 */
package com.solbeno.goodnovel.ui.setting;

import a10.PopBookRunnable;

import android.content.Intent;
import android.text.TextUtils;

import bx.RecommendBookDialogViewModel;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityUpdateBinding;
import com.solbeno.goodnovel.model.PopBookInfosModel;

import fs.ReadingPosition;

import kv.DensityUtils;
import kv.EventMessage;

import mv.EventBus;

import com.solbeno.goodnovel.base.BaseViewModel;

import s7.TextFormatUtils;

public class RecommendBookDialogActivity extends BaseActivity<ActivityUpdateBinding, RecommendBookDialogViewModel>  {
    public static final int DEFAULT_INT = 0;


    @Override
    public final boolean isTitleBarHidden() {
        return true;
    }

    @Override
    public final boolean onBackIntercept() {
        return true;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_update;
    }

    @Override
    public final void initListener() {

    }

    @Override
    public final int getPageId() {
        return 88;
    }

    @Override
    public final BaseViewModel createViewModel() {
        return obtainViewModel(RecommendBookDialogViewModel.class);
    }

    @Override
    public final void observeViewModel() {

    }

    @Override
    public final void initData() {
        Intent intent = getIntent();
        String fromPage = intent.getStringExtra("from");
        PopBookInfosModel bookInfosModel = ReadingPosition.popBookInfo;
        // Each guard finishes and returns, so the runnable is posted and the event tracked only
        // when every check passes; a missing or empty "from" extra is enough to close the page.
        if (TextUtils.isEmpty(fromPage) || ReadingPosition.isPopShown) {
            finish();
            return;
        }
        if (bookInfosModel == null) {
            finish();
            return;
        }
        if (DensityUtils.isListEmpty(bookInfosModel.getPopBookInfoList())) {
            finish();
            return;
        }
        // The popup is also skipped while hasActivity reports a "ReaderActivity" entry.
        if (hasActivity("ReaderActivity")) {
            finish();
            return;
        }
        // View.post defers the popup until the frame is attached; the runnable gets this activity,
        // the code 4, the book data and the source page.
        binding.fraAll.post(new PopBookRunnable(this, 4, bookInfosModel, fromPage));
        TextFormatUtils.trackEvent(10082, EventBus.pageEvent);
    }

    @Override
    public final void handleEvent(EventMessage message) {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing the shared field after super.onDestroy means the next launch finishes at the
        // null check unless the info is set again.
        ReadingPosition.popBookInfo = null;
    }
}
