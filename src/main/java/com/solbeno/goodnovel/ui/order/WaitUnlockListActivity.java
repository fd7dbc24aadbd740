/*
 * Shows a list of items waiting to be unlocked, a recommendation section and an optional tip
 * panel. Each time the screen resumes it shows a loading dialog and asks the view model for the
 * wait list. Two observers then react to the results: one reacts to the no-data flag and the other
 * to the loaded model. Both observers set the visibility of the same status view and recycler. The
 * model observer fills the adapter that initData creates.
 */
package com.solbeno.goodnovel.ui.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.WaitListAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityWaitUnlockBinding;
import com.solbeno.goodnovel.model.WaitModel;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.StringUtil;
import com.solbeno.goodnovel.view.common.TitleCommonView;
import com.solbeno.goodnovel.viewmodels.WaitUnlockListViewModel;

public class WaitUnlockListActivity extends BaseActivity<ActivityWaitUnlockBinding, WaitUnlockListViewModel> {
    /**
     * Holds the tip text from the most recent model; it is overwritten on every model update and
     * may be empty.
     */
    private String tips;
    private WaitListAdapter adapter;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WaitUnlockListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initViewObservable() {
        // This is the only place the loading dialog from onResume is dismissed, so the dialog
        // stays up until the view model publishes a no-data value. True hides the list and
        // recommendation and shows the status view; false shows both and hides the status view.
        mViewModel.getIsNoData().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                dismissLoadingDialog();
                if (aBoolean){
                    mBinding.statusView.setVisibility(View.VISIBLE);
                    mBinding.waitRecommend.setVisibility(View.GONE);
                    mBinding.unlockRecycler.setVisibility(View.GONE);
                }else {
                    mBinding.statusView.setVisibility(View.GONE);
                    mBinding.waitRecommend.setVisibility(View.VISIBLE);
                    mBinding.unlockRecycler.setVisibility(View.VISIBLE);
                }
            }
        });
        // This observer also sets the visibility of the recycler and status view, so whichever
        // observer fires last decides what is shown.
        mViewModel.model.observe(this, new Observer<WaitModel>() {
            @Override
            public void onChanged(WaitModel model) {
                // A null or empty list leaves the adapter untouched and shows the status view
                // instead of the recycler.
                if (!ListUtils.isEmpty(model.getList())){
                    adapter.addItems(model.getList(),true);
                    mBinding.unlockRecycler.setVisibility(View.VISIBLE);
                    mBinding.statusView.setVisibility(View.GONE);
                }else {
                    mBinding.unlockRecycler.setVisibility(View.GONE);
                    mBinding.statusView.setVisibility(View.VISIBLE);
                }
                // The recommendation section is bound and shown only when popular items exist;
                // otherwise it is hidden, even if the no-data observer showed it.
                if (!ListUtils.isEmpty(model.getPopular())){
                    mBinding.waitRecommend.bindData(model.getPopular());
                    mBinding.waitRecommend.setVisibility(View.VISIBLE);
                }else {
                    mBinding.waitRecommend.setVisibility(View.GONE);
                }
                tips = model.getTips();
                // When tips is empty, nothing is changed here, so tvTip keeps whatever text it had
                // before.
                if (!TextUtils.isEmpty(tips)){
                    mBinding.title.setRightIcon(R.drawable.ic_qusetion);
                    mBinding.tvTip.setText(tips);
                }
            }
        });
    }

    @Override
    public WaitUnlockListViewModel initViewModel() {
        return getActivityViewModel(WaitUnlockListViewModel.class);
    }

    @Override
    public int getStatusColor() {
        return R.color.color_100_F4F6F8;
    }

    @Override
    public int initContentView() {
        return R.layout.activity_wait_unlock;
    }

    @Override
    public int initVariableId() {
        // data binding variable id of the view model
        return 14;
    }

    @Override
    public void initData() {
        mBinding.title.setRightIcon(R.drawable.ic_qusetion);
        mBinding.title.setLeftIcon(R.drawable.ic_back);
        mBinding.title.setOnLeftClickListener(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The right title icon toggles the tip panel: a visible panel becomes gone, and any other
        // state becomes visible.
        mBinding.title.setOnRightClickListener(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                if (mBinding.layoutTip.getVisibility() == View.VISIBLE){
                    mBinding.layoutTip.setVisibility(View.GONE);
                }else {
                    mBinding.layoutTip.setVisibility(View.VISIBLE);
                }
            }
        });
        mBinding.title.setCenterText(StringUtil.getStrWithResId(this, R.string.str_wait_list_title));
        // The adapter must exist before the model observer runs, because that observer calls
        // addItems on it.
        adapter = new WaitListAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.unlockRecycler.setLayoutManager(manager);
        mBinding.unlockRecycler.setAdapter(adapter);
    }

    @Override
    protected void dealWithAction(BusEvent model) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to this screen reloads the list
        // and shows the loading dialog again.
        showLoadingDialog();
        mViewModel.getWaitList();
    }
}
