/*
 * Shows notification records inflated from item_notify, each with one message line and one date
 * line. Type 1 records format their like, reminder and forward counts into one string resource,
 * and every other type formats a time taken from the termination time into another. Records arrive
 * through addItems and are removed with clear. getList returns the live backing list, so edits
 * made through it are followed by no notify call unless the caller makes one.
 */
package com.solbeno.goodnovel.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.model.NotifyMessageModel;
import com.solbeno.goodnovel.utils.ListUtils;
import com.solbeno.goodnovel.utils.TimeUtils;
import com.solbeno.goodnovel.view.SuperButton;

import java.util.ArrayList;
import java.util.List;

public class NotifyMessageAdapter extends RecyclerView.Adapter<NotifyMessageAdapter.NotifyMessageHolder> {

    private List<NotifyMessageModel.NotificationsBean.RecordsBean> mList;
    private Context context;

    public NotifyMessageAdapter(Context context) {
        mList = new ArrayList<>();
        this.context = context;
    }

    public List<NotifyMessageModel.NotificationsBean.RecordsBean> getList() {
        return mList;
    }

    public class NotifyMessageHolder extends RecyclerView.ViewHolder {

        private SuperButton notifyContent;
        private TextView notifyTime;

        NotifyMessageHolder(View convertView) {
            super(convertView);
            notifyContent = convertView.findViewById(R.id.notify_content);
            notifyTime = convertView.findViewById(R.id.notify_time);
        }

        public void bindData(NotifyMessageModel.NotificationsBean.RecordsBean data, int position) {
            // Only type 1 uses the three counts; any other type value takes the termination-time
            // message.
            if (data.getType() == 1) {
                notifyContent.setText(String.format(context.getString(R.string.str_notify_add), data.getLikeCount(), data.getReminderCount(), data.getForwardCount()));
            } else {
                notifyContent.setText(String.format(context.getString(R.string.str_notify_delete), TimeUtils.getNofityTime(data.getTerminationTime())));
            }
            // The date line always comes from the termination time, whatever the type.
            notifyTime.setText(TimeUtils.getNotifyDate(data.getTerminationTime()));
        }
    }

    @Override
    public NotifyMessageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so layout parameters on the XML root are not applied
        // against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notify, null);
        NotifyMessageHolder viewHolder = new NotifyMessageHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(NotifyMessageHolder holder, int position) {
        // Skips binding when the list is empty.
        if (ListUtils.isEmpty(mList)) return;
        holder.bindData(mList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Clears on refresh, appends only non-empty input, then redraws every row.
     */
    public void addItems(List<NotifyMessageModel.NotificationsBean.RecordsBean> list, boolean isRefresh) {

        if (isRefresh) {
            mList.clear();
        }
        if (!ListUtils.isEmpty(list)) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Drops every record and redraws, giving the same result as addItems with an empty list and
     * isRefresh true.
     */
    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }
}
