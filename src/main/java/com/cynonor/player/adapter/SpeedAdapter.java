/*
 * Lists playback speed options in a RecyclerView, using either a vertical or a horizontal item
 * view fixed by layoutType at construction. setSpeedTypes replaces the options and refreshes the
 * list. setSpeed stores the current speed, which each bind hands to the item view together with
 * its option. A click travels from the item view through its holder's wrapper to
 * SpeedItemClickListener.onSpeedSelected. The listener is captured when a holder is created, so
 * setClickListener must be called before rows are created; existing holders keep the listener they
 * were given.
 */
package com.cynonor.player.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.player.config.PlaySpeedType;
import com.cynonor.player.listener.SpeedItemClickListener;
import com.cynonor.player.widget.SpeedItemHorizontalView;
import com.cynonor.player.widget.SpeedItemView;

import java.util.ArrayList;
import java.util.List;

public class SpeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final List<PlaySpeedType> speedTypes;
    public SpeedItemClickListener clickListener;

    /**
     * Read only at bind time; setSpeed does not notify the adapter, so visible rows keep the old
     * value until they are rebound.
     */
    public float speed;

    /**
     * Compared with the literal 1, which equals TYPE_HORIZONTAL; any other value gives the
     * vertical layout.
     */
    public final int layoutType;

    /**
     * Values for the layoutType passed to the constructor.
     */
    public static int TYPE_VERTICAL = 0;
    public static int TYPE_HORIZONTAL = 1;
    public static String ITEM_TYPE = "item";
    public static String CLOSE_TYPE = "close";

    public SpeedAdapter(Context context, int viewType) {
        this.context = context;
        this.layoutType = viewType;
        this.speedTypes = new ArrayList<>();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setSpeedTypes(List<PlaySpeedType> types) {
        // Replaces the contents of the final list in place; types must be non-null for addAll.
        speedTypes.clear();
        speedTypes.addAll(types);
        notifyDataSetChanged();
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public void setClickListener(SpeedItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return speedTypes.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The casts rely on onCreateViewHolder applying the same layoutType test, so each holder
        // kind is always paired with its layout.
        if (layoutType == 1) {
            ((SpeedHorizontalViewHolder) holder).bind(speedTypes.get(position), speed);
        } else {
            ((SpeedViewHolder) holder).bind(speedTypes.get(position), speed);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is not used, and clickListener is read here at creation, not at
        // bind.
        return (( layoutType == 1 )
                ?  new SpeedHorizontalViewHolder(new SpeedItemHorizontalView(context), clickListener)
                : new SpeedViewHolder(new SpeedItemView(context), clickListener));
    }

    public static class SpeedViewHolder extends RecyclerView.ViewHolder {
        public SpeedItemView speedItemView;

        public SpeedViewHolder(@NonNull View itemView, SpeedItemClickListener clickListener) {
            super(itemView);
            speedItemView = (SpeedItemView) itemView;
            setListener(clickListener);
        }


        /**
         * The wrapper checks clickListener on every click, so with a null listener clicks do
         * nothing.
         */
        private void setListener(SpeedItemClickListener clickListener) {
            if (speedItemView != null) {
                speedItemView.setSpeedItemClickListener(type -> {
                   if (clickListener != null) {
                       clickListener.onSpeedSelected(type);
                   }
                });
            }
        }

        /**
         * currentSpeed receives the adapter's float speed widened to double.
         */
        public void bind(PlaySpeedType speedType, double currentSpeed) {
            if(speedItemView != null) {
                speedItemView.bindData(speedType, currentSpeed);
            }
        }
    }

    public static class SpeedHorizontalViewHolder extends RecyclerView.ViewHolder {
        public SpeedItemHorizontalView speedItemView;

        public SpeedHorizontalViewHolder(@NonNull View itemView, SpeedItemClickListener clickListener) {
            super(itemView);
            speedItemView = (SpeedItemHorizontalView) itemView;
            setListener(clickListener);
        }

        public void bind(PlaySpeedType speedType, double currentSpeed) {
            if(speedItemView != null) {
                speedItemView.bindData(speedType, currentSpeed);
            }
        }

        /**
         * Same wrapping as the vertical holder: a null listener turns clicks into no-ops.
         */
        public final void setListener(SpeedItemClickListener clickListener) {
            if (speedItemView != null) {
                speedItemView.setSpeedItemClickListener(type -> {
                    if (clickListener != null) {
                        clickListener.onSpeedSelected(type);
                    }
                });
            }
        }

    }


}
