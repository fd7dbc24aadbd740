/*
 * Shows a vertical, divider-separated list of tag groups taken from the view model's tag-group
 * LiveData. initData creates the adapter, sets up the list and starts the request. The observers
 * in initViewObservable then either hand the groups to that adapter or hide the list and switch
 * the status view to an empty or network-error state, so the adapter must exist before any result
 * arrives.
 */
package com.solbeno.goodnovel.ui.tag;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.TagGatherAdapter;
import com.solbeno.goodnovel.base.BaseActivity;
import com.solbeno.goodnovel.databinding.ActivityTagGatherBinding;
import com.solbeno.goodnovel.model.TagGatherBean;
import com.solbeno.goodnovel.utils.BusEvent;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TextViewUtils;
import com.solbeno.goodnovel.viewmodels.TagGatherViewModel;

import java.util.Objects;

/**
 * desc:
 * 标签聚合页面
 */
public class TagGatherActivity extends BaseActivity<ActivityTagGatherBinding, TagGatherViewModel> {
    /**
     * Created in initData; the tag-group observer adds items to it, so it is null until initData
     * has run.
     */
    private TagGatherAdapter mAdapter;

    @Override
    public int initContentView() {
        return R.layout.activity_tag_gather;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        mViewModel.tagGroupLiveData.observe(this, new Observer<TagGatherBean>() {
            @Override
            public void onChanged(TagGatherBean tagGatherBean) {
                // A null bean and an empty group list are handled the same way: the list is hidden
                // rather than cleared, so any earlier items stay in the adapter but are not
                // visible.
                if (tagGatherBean==null||ListUtils.isEmpty(tagGatherBean.getGroups())){
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.statusView.showEmpty();
                }else {
                    // Visibility is not restored on this path, so a list hidden by an earlier
                    // empty or network result stays hidden.
                    mAdapter.addItems(tagGatherBean.getGroups());
                }
            }
        });

        mViewModel.getIsNetworkAvailable().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Only a false value changes the screen; true leaves the current state untouched.
                if (!aBoolean){
                    mBinding.recyclerView.setVisibility(View.GONE);
                    mBinding.statusView.showNetError();
                }
            }
        });
    }

    @Override
    public TagGatherViewModel initViewModel() {
        return getActivityViewModel(TagGatherViewModel.class);
    }

    @Override
    public void initData() {
        TextViewUtils.setTextWithSTIX(mBinding.title,getString(R.string.str_tags));  // fix title with STIX font

        mAdapter = new TagGatherAdapter(this);
        LinearLayoutManager layoutManager= new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        mBinding.recyclerView.setLayoutManager(layoutManager);
        mBinding.recyclerView.setAdapter(mAdapter);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,RecyclerView.VERTICAL);
        // requireNonNull makes a missing divider drawable fail here with a NullPointerException
        // rather than when the divider is drawn.
        dividerItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(this,R.drawable.shape_tag_item_decoration)));
        mBinding.recyclerView.addItemDecoration(dividerItemDecoration);

        mViewModel.getTagGroup();
        // Success is shown right after the request is issued, without waiting for its result; the
        // observers switch to the empty or error state if the answer calls for it.
        mBinding.statusView.showSuccess();
    }

    @Override
    public void initListener() {
        mBinding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void dealWithAction(BusEvent event) {

    }
}
