/*
 * Builds ViewPager pages from view holders and keeps at most one spare holder per view type for
 * reuse. instantiateItem takes the spare for the page's type, or creates a new holder, then binds
 * it. destroyItem stores the removed holder as the spare, or passes it to onRecycleViewHolder when
 * a spare of that type is already held.
 */
package reader.goodnovel.widget.guesture;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.WeakHashMap;

/**
 * Description:翻页适配器
 */
public abstract class DzPageAdapter<VH extends DzPageViewHolder> extends PagerAdapter {

    /**
     * 将使用过的viewholder放在缓存中
     */
    private final WeakHashMap<Integer, VH> cache = new WeakHashMap<>();

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        DzPageViewHolder holder = (DzPageViewHolder) object;
        container.removeView(holder.itemView);
        if (!cache.containsKey(holder.viewType)) {
            cache.put(holder.viewType, (VH) holder);
        } else {
            onRecycleViewHolder((VH) holder);
        }
    }

    @Override
    public int getCount() {
        return getItemCount();
    }

    public abstract int getItemCount();

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Returning POSITION_NONE makes ViewPager treat every page as gone on
        // notifyDataSetChanged, so all pages are destroyed and rebuilt through the cache.
        return POSITION_NONE;
    }

    public int getItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        int type = getItemViewType(position);
        VH holder = null;
        if (cache.containsKey(type)) {
            holder = cache.get(type);
            // Taking the spare out of the cache before use keeps the same holder from being handed
            // to two pages at once.
            cache.remove(type);
        }
        if (holder == null) {
            holder = onCreateViewHolder(container, type);
            // Only new holders get their type stamped; a reused holder already carries the type it
            // was created with.
            holder.setViewType(type);
        }
        container.addView(holder.itemView, null);
        onBindViewHolder(holder, position);
        return holder;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((DzPageViewHolder) object).itemView == view;
    }

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onRecycleViewHolder(VH holder);
}
