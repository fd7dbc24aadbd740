package reader.xo.widget.guesture;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.WeakHashMap;

/**
 * PagerAdapter whose page objects are view holders, with a recycle cache holding one spare holder
 * per view type.
 */
public abstract class XoPageAdapter<VH extends XoPageViewHolder> extends PagerAdapter {

    @Override
    public int getCount() {
        return getItemCount();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // object is always the holder returned by instantiateItem.
        VH viewHolder = (VH) object;
        return viewHolder.itemView == view;
    }

    /**
     * Default single type, so all pages share one cache slot.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    public abstract int getItemCount();

    /**
     * instantiate the subview in the pager per position
     * new subview if subview cache is null
     * set the subview data
     *
     * @param container parent widget
     * @param position  position of data to populate
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int viewType = getItemViewType(position);
        VH holder = null;
        // The cached holder is removed so two pages never share it.
        if (cache.containsKey(viewType)) {
            holder = cache.get(viewType);
            cache.remove(viewType);
        }

        if (holder == null) {
            holder = onCreateViewHolder(container, viewType);
            holder.setViewType(viewType);

        }
        container.addView(holder.itemView, null);
        onBindViewHolder(holder, position);
        return holder;
    }

    /**
     * destroy the view in the ViewPager
     *
     * @param container the pagger
     * @param position  position
     * @param object    the view object
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        VH holder = (VH) object;
        container.removeView(holder.itemView);
        // Keys are boxed view types. Values in -128..127 come from Integer's cache and stay
        // reachable; other keys may be cleared by GC, and a new holder is then created.
        if (!cache.containsKey(holder.viewType)) {
            cache.put(holder.viewType, holder);
        } else {
            onRecycleViewHolder(holder);
        }
    }

    public abstract void onRecycleViewHolder(VH holder);

    private final WeakHashMap<Integer, VH> cache = new WeakHashMap<>();

    /**
     * Called in {@link #instantiateItem(ViewGroup, int)}
     */
    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * populate the view data with the content of given position
     */
    public abstract void onBindViewHolder(VH holder, int position);

    //禁用ViewPager标准优化

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes notifyDataSetChanged destroy and re-instantiate every page, so all
        // pages are rebound.
        return POSITION_NONE;
    }
}
