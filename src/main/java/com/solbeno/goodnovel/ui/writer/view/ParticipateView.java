/*
 * Builds a vertical list of ParticipateItemView rows, one per activity, and tracks which
 * activities the writer has chosen. setParticipateData creates the rows and restores choices from
 * the activity ids held in WriterBookInfoData. Each icon toggle goes to setSingleSelectItem, which
 * updates the selection, refreshes the other rows and writes the result back to
 * WriterBookInfoData. The host is then notified. Activities with mutex type 1 exclude one another,
 * so at most one stays chosen through clicks. Type 2 activities can be chosen together.
 */
package com.solbeno.goodnovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ViewWriterParticipateLayoutBinding;
import com.solbeno.goodnovel.viewmodels.WriterActivitiesItemInfo;

import java.util.ArrayList;
import java.util.List;

public class ParticipateView extends LinearLayout {

    private Context mContext;
    private ParticipateViewListener mParticipateViewListener;
    private ViewWriterParticipateLayoutBinding mBinding;
    /**
     * totalList and tempListInfo run in parallel. Index i holds the row and the info for element i
     * of the bound list, and that info may be null. The same index is the position a row reports
     * when clicked.
     */
    private List<ParticipateItemView> totalList = new ArrayList<>();
    /**
     * Index of the row clicked last. The click callback sets it before calling
     * setSingleSelectItem, so the refresh loop knows which row to keep checked.
     */
    private int currentSelectCount = 0;
    List<WriterActivitiesItemInfo> tempListInfo = new ArrayList<>();
    /**
     * The chosen activities, in the order they were chosen. This list is written to
     * WriterBookInfoData after every build and every change.
     */
    private List<WriterActivitiesItemInfo> currentSelectList = new ArrayList<>();

    public ParticipateView(Context context) {
        this(context, null);
        mContext = context;
    }

    public ParticipateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ParticipateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_writer_participate_layout, this, true);
        mBinding.imgBookTips.setVisibility(GONE);

    }

    /**
     * Removes only the rows and the parallel lists. The chosen list and the stored ids are kept.
     */
    public void clearActivityData(){
        totalList.clear();
        tempListInfo.clear();
        mBinding.llActivities.removeAllViews();
    }
    /**
     * The given context is stored and passed to every new row. Rows cast it to BaseActivity when
     * their title is tapped, so it should be an activity.
     */
    public void setParticipateData(List<WriterActivitiesItemInfo> list, Context context) {
        mContext = context;
        totalList.clear();
        tempListInfo.clear();
        mBinding.llActivities.removeAllViews();

        // When stored ids exist, the chosen list is rebuilt from them below. When there are none,
        // the existing chosen list is kept and published again at the end.
        List<String> tempIds = WriterBookInfoData.getInstance().getActivityIds();
        if (tempIds != null && tempIds.size() > 0) {
            currentSelectList.clear();
        }

        for (int i = 0; i < list.size(); i++) {
            WriterActivitiesItemInfo mInfo = list.get(i);
            final ParticipateItemView mView = new ParticipateItemView(mContext);
            if (mInfo != null) {
                // Locked rows get no click listener and are never added to the chosen list, so
                // toggling cannot change them.
                if (mInfo.isSelectItem()) {
                    mView.setSelectItemLayout(mInfo.getMutexType());
                } else {
                    mView.setOnParticipateItemViewListener(new ParticipateItemView.ParticipateItemViewListener() {
                        @Override
                        public void onSelectItem(boolean select, int position) {
                            currentSelectCount = position;
                            setSingleSelectItem(select, position);
                        }

                        @Override
                        public void onSelectItemInfo() {

                        }
                    });

                    // Ids are matched as decimal strings. For example, id 12 is looked for as
                    // "12".
                    if (tempIds != null && tempIds.size() > 0) {
                        int activityId = mInfo.getId();
                        String newId = "" + activityId;
                        int mutexType = mInfo.getMutexType();
                        if (tempIds.contains(newId)) {
                            mView.setSelectItem(true);
                            mView.showTips(true, mutexType);
                            currentSelectList.add(mInfo);
                        }
                    }
                }

            }
            // A null info still gets a row, so the indices stay aligned with the list. setViewData
            // ignores the null.
            mView.setViewData(mInfo, i);
            totalList.add(mView);
            tempListInfo.add(mInfo);
            mBinding.llActivities.addView(mView);
            mBinding.llActivities.requestLayout();
            mBinding.llActivities.invalidate();
        }
        // Published once, after all rows have been processed.
        WriterBookInfoData.getInstance().setActivities(currentSelectList);
    }

    private void setSingleSelectItem(boolean select, int position) {
        // The position is an index into tempListInfo, so it is only valid for rows from the
        // current build.
        WriterActivitiesItemInfo mInfo = tempListInfo.get(position);
        if (mInfo != null) {
            int mutexType = mInfo.getMutexType();
            //互斥
            if (mutexType == 1) {
                //不选中,删除一个选中的item
                if (!select) {
                    // Unchecking removes only the first entry with a matching id.
                    for (int i = 0; i < currentSelectList.size(); i++) {
                        WriterActivitiesItemInfo mSelectInfo = currentSelectList.get(i);
                        if (mInfo.getId() == mSelectInfo.getId()) {
                            currentSelectList.remove(i);
                            break;
                        }
                    }
                } else {
                    //选中一个，先将已经选中的互斥活动删掉，再添加到最新选中的item活动
                    for (int i = currentSelectList.size() - 1; i >= 0; i--) {
                        // The loop runs backwards, so removing entry i does not shift entries that
                        // have not been checked yet. Every type-1 entry is removed. For example,
                        // [A(1), B(2)] becomes [B] before the clicked item is added.
                        if (currentSelectList.get(i).getMutexType() == 1) {
                            currentSelectList.remove(i);
                        }
                    }
                    currentSelectList.add(mInfo);

                    // The clicked row is shown checked with its tip. Every other type-1 row is
                    // unchecked with its tip hidden. Type-2 rows and null entries are not touched.
                    for (int m = 0; m < totalList.size(); m++) {
                        WriterActivitiesItemInfo targetInfo = tempListInfo.get(m);
                        ParticipateItemView targetView = totalList.get(m);
                        if (currentSelectCount == m) {
                            targetView.setSelectItem(true);
                            targetView.showTips(true, mutexType);
                        } else {
                            if (targetInfo != null && targetInfo.getMutexType() == 1) {
                                targetView.setSelectItem(false);
                                targetView.showTips(false, mutexType);
                            }
                        }
                    }

                }
            }
            //可叠加
            if (mutexType == 2) {
                // Type 2 can be chosen together with others. Checking appends the item and
                // unchecking removes the first entry with a matching id, with no change to other
                // rows. Other mutex values change nothing, but the list is still published below.
                if (!select) {
                    for (int i = 0; i < currentSelectList.size(); i++) {
                        WriterActivitiesItemInfo mSelectInfo = currentSelectList.get(i);
                        if (mInfo.getId() == mSelectInfo.getId()) {
                            currentSelectList.remove(i);
                            break;
                        }
                    }
                } else {
                    currentSelectList.add(mInfo);
                }

            }
        }
        mBinding.llActivities.requestLayout();
        mBinding.llActivities.invalidate();

        // Keeps the shared store in step with this view after every toggle.
        WriterBookInfoData.getInstance().setActivities(currentSelectList);
        if (currentSelectList.size() > 0) {
            // Clears the stored id list and refills it from the chosen list, skipping null
            // entries. For example, a selection with ids 3 and 7 gives ["3", "7"].
            WriterBookInfoData.getInstance().getActivityIds().clear();
            for (WriterActivitiesItemInfo info : currentSelectList) {
                if (info != null) {
                    int activityId = info.getId();
                    String newId = "" + activityId;
                    WriterBookInfoData.getInstance().getActivityIds().add(newId);
                }
            }
        } else {
            WriterBookInfoData.getInstance().getActivityIds().clear();
        }

        // The listener receives the live chosen list itself, not a copy, so later toggles also
        // show through any reference it keeps.
        if (mParticipateViewListener != null) {
            mParticipateViewListener.activityChanged(currentSelectList);
        }
    }

    public void setOnParticipateViewListener(ParticipateViewListener mParticipateViewListener) {
        this.mParticipateViewListener = mParticipateViewListener;
    }

    public interface ParticipateViewListener {
        void activityChanged(List<WriterActivitiesItemInfo> currentSelectList);
    }

}
