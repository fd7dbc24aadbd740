/*
 * Shows a row of recommended authors in a horizontal RecyclerView that cannot be scrolled, filled
 * through bindData. Follow taps from RecommendedAdapter pass a filter in initListener and then go
 * out through FollowListener. Once the follow request is handled, the caller reports back through
 * setUpdataRecommendFollow. That method flips the entry's following flag and, with more than three
 * entries, removes a newly followed one after a delay so the rest of the list shifts into the row.
 */
package com.solbeno.goodnovel.view.community;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.adapter.RecommendedAdapter;
import com.solbeno.goodnovel.databinding.ViewComponentRecommendedBinding;
import com.solbeno.goodnovel.model.FollowModel;
import com.solbeno.goodnovel.ui.community.FollowListener;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;
import com.solbeno.goodnovel.utils.ListUtils;

import java.util.List;

/**
 * 推荐的作者
 */
public class RecommendedComponent extends LinearLayout {
    /**
     * Created in setContentView, and every later init step reads it, so setContentView has to run
     * first.
     */
    private ViewComponentRecommendedBinding mBinding;
    private RecommendedAdapter adapter;
    /**
     * Optional receiver of follow taps; while it is null, taps are dropped.
     */
    private FollowListener followListener;
    private int newsRange;

    public RecommendedComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public RecommendedComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecommendedComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: initView and initData use the binding from setContentView, and initListener
     * attaches to the adapter that initData creates.
     */
    protected void init() {
        setContentView();
        setOrientation(VERTICAL);
        initView();
        initData();
        initListener();
    }

    public void setFollowListener(FollowListener followListener) {
        this.followListener = followListener;
    }

    public void setNewsRange(int newsRange) {
        this.newsRange = newsRange;
    }

    private void initListener() {
        adapter.setOnFollowListener(new RecommendedAdapter.OnFollowListener() {
            @Override
            public void onFollow(String userId, int follow, int pos) {
                // With three entries or fewer, both follow (1) and unfollow (0) are forwarded;
                // with four or more, only follows are.
                if (adapter.getRecommendList().size() > 3) {
                    //follow = 0 表示取消关注，列表多于3个时不处理
                    if (follow == 0) {
                        return;
                    }
                }
                if (followListener != null) {
                    // The fixed 150 goes out as the fourth argument, after the user id, the
                    // requested follow value and the tapped position.
                    followListener.onFollow(userId, follow, pos,150);
                }
            }
        });
    }

    private void setContentView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recommended, this, true);
        // Pads the row ends: position 0 gets 12dp left and 3dp right, position 2 gets 3dp left and
        // 12dp right, and position 1 gets none. That totals 12 + 3 + 3 + 12 = 30dp, the same
        // margin RecommendedView subtracts from the screen width before splitting it into three
        // card widths.
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Starts from zero so any child not matched below, such as position 1, has no
                // offsets.
                outRect.set(0, 0, 0, 0);
                if (parent.getChildLayoutPosition(view) == 0) {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 12), 0, DimensionPixelUtil.dip2px(getContext(), 3), 0);
                } else if (parent.getChildAdapterPosition(view) == 2) {
                    outRect.set(DimensionPixelUtil.dip2px(getContext(), 3), 0, DimensionPixelUtil.dip2px(getContext(),  12), 0);
                }
            }
        });
    }

    public void initView() {
        // With scrolling disabled, only the cards that fit the row's width are visible; further
        // entries appear only as followed ones are removed.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mBinding.recyclerView.setLayoutManager(linearLayoutManager);
    }

    public void initData() {
        adapter = new RecommendedAdapter(getContext());
        mBinding.recyclerView.setAdapter(adapter);
    }

    public void bindData(List<FollowModel.RecommendUserBean.RecommendListBean> list) {
        // A null or empty list leaves the current items in place.
        if (ListUtils.isEmpty(list)) {
            return;
        }
        adapter.addItems(list, true);
    }

    /**
     * This toggles the follow flag at pos, which must be a valid index. With more than three
     * entries, a newly followed entry is removed 300ms later, so the toggled state shows first.
     * The callback runs after that removal, or at once with three entries or fewer.
     */
    public void setUpdataRecommendFollow(int pos,OnRecommendFollowListener onRecommendFollowListener) {
        if (adapter.getRecommendList().size() > 3) {
            // Kept by reference so the delayed task can find the entry again even if positions
            // shift during the 300ms.
            final FollowModel.RecommendUserBean.RecommendListBean item = adapter.getRecommendList().get(pos);
            boolean follow = adapter.getRecommendList().get(pos).getFollowingFlag();
            adapter.getRecommendList().get(pos).setFollowingFlag(!follow);
            adapter.notifyItemChanged(pos);
            //移除该item
            if (!follow) {
                mBinding.recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Looked up again because the list can change before the task runs; if the
                        // entry is gone, nothing is removed but the callback still fires.
                        int index = adapter.getRecommendList().indexOf(item);
                        if (index >= 0) {
                            adapter.getRecommendList().remove(index);
                            adapter.notifyItemRemoved(index);
                            // Rebinds the three positions from index onward so cards that moved
                            // left pick up their new positions.
                            adapter.notifyItemRangeChanged(index,3);
                        }
                        onRecommendFollowListener.onRecommendFollowListener();
                    }
                },300);
            }

        } else {
            adapter.getRecommendList().get(pos).setFollowingFlag(!adapter.getRecommendList().get(pos).getFollowingFlag());
            adapter.notifyItemChanged(pos);
            onRecommendFollowListener.onRecommendFollowListener();
        }

    }

    /**
     * Must be non-null whenever setUpdataRecommendFollow reaches a path that invokes it.
     */
    public interface OnRecommendFollowListener{
        public void onRecommendFollowListener();
    }
}
