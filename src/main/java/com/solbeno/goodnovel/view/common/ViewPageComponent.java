/*
 * A FrameLayout hosting a ViewPager whose pages are built by reflection from a view class passed
 * at bind time, each page fed one element of a ViewPagerBean's list. bindData stores the bean,
 * wraps every element with the view class in a ListItem, and installs or refreshes the adapter.
 * The page listener writes each selected position back into the bean, and a later bindData
 * restores it. Each page takes 0.76 of the pager width, so the next page shows at the edge.
 */
package com.solbeno.goodnovel.view.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.solbeno.goodnovel.R;
import com.solbeno.goodnovel.databinding.ComponentViewpagerBinding;
import com.solbeno.goodnovel.utils.DimensionPixelUtil;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class ViewPageComponent extends FrameLayout {
    private ComponentViewpagerBinding layoutBinding = null;
    private ViewPagerAdapter pagerAdapter;
    private ViewPagerBean viewPagerBean;
    private PageChangeListener pageChangeListener;


    public ViewPageComponent(@NonNull Context context) {
        super(context);
        init();
    }

    public ViewPageComponent(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ViewPageComponent(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: initView attaches the page listener to the pager inside the binding, so the
     * layout must be inflated first.
     */
    protected void init() {
        setContentView();
        initView();
        initData();
    }

    private void setContentView() {
        layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.component_viewpager, this, true);
    }

    private void initView() {
        pageChangeListener = new PageChangeListener();
        layoutBinding.channelViewPage.addOnPageChangeListener(pageChangeListener);
    }

    private void initData() {
    }

    /**
     * The margin is given in dp and converted to pixels. Two pages are kept on each side of the
     * current one, so nearby pages are not rebuilt while swiping.
     */
    public void setPageMargin(int margin) {
        layoutBinding.channelViewPage.setOffscreenPageLimit(2);
        layoutBinding.channelViewPage.setPageMargin(DimensionPixelUtil.dip2px(getContext(), margin));

    }

    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if (viewPagerBean != null) {
                viewPagerBean.setSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    /**
     * The bean must be non-null. The first call creates the adapter and selects page 0; later
     * calls swap in new items, notify, then jump to the position the bean last recorded, e.g. back
     * to page 3 if the user had reached it.
     */
    public void bindData(ViewPagerBean viewPagerBean, Class viewClass) {
        this.viewPagerBean = viewPagerBean;
        if (pagerAdapter == null) {
            pagerAdapter = new ViewPagerAdapter();
            pagerAdapter.setData(getListItems(viewPagerBean.getListData(), viewClass));
            layoutBinding.channelViewPage.setAdapter(pagerAdapter);
            layoutBinding.channelViewPage.setCurrentItem(0);
        } else {
            pagerAdapter.setData(getListItems(viewPagerBean.getListData(), viewClass));
            pagerAdapter.notifyDataSetChanged();
            int currentItem = viewPagerBean.getSelectedItemPosition();
            layoutBinding.channelViewPage.setCurrentItem(currentItem);
        }
    }

    /**
     * Every element gets the same view class. A null list gives an empty result, which makes the
     * adapter report zero pages.
     */
    private List<ListItem> getListItems(List<Object> listData, Class viewClass) {
        List<ListItem> listItems = new ArrayList<>();
        if (listData != null)
            for (Object object : listData) {
                ListItem listItem = new ListItem();
                listItem.setData(object);
                listItem.setViewClass(viewClass);
                listItems.add(listItem);
            }
        return listItems;
    }


    public class ViewPagerAdapter extends PagerAdapter {
        public List<ListItem> data;

        public ViewPagerAdapter() {
        }

        public void setData(List<ListItem> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // No pages until setData has supplied a list.
            return data != null ? data.size() : 0;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page view itself is the key object returned by instantiateItem, so matching is
            // by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // A new page view is built for each call and bound to its element only when the view
            // implements ItemView; the view class needs a public constructor taking just a
            // Context.
            ListItem listItem = data.get(position);
            View view = listItem.onCreateView(container);
            if (view instanceof ViewPageComponent.ItemView) {
                ((ItemView) view).bindToViewPager(listItem.data);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE marks every existing page as stale, so after
            // notifyDataSetChanged all pages are destroyed and rebuilt from the new list.
            return POSITION_NONE;
        }

        @Override
        public float getPageWidth(int position) {
            // Each page is 76% of the pager width; the remaining 24% shows part of the next page.
            return 0.76F;
        }
    }

    public class ListItem {
        private Object data;
        private Class<? extends ViewPageComponent.ItemView> viewClass;

        public ListItem setData(Object data) {
            this.data = data;
            return this;
        }

        public Class getViewClass() {
            return viewClass;
        }

        public ListItem setViewClass(Class viewClass) {
            this.viewClass = viewClass;
            return this;
        }

        public View onCreateView(ViewGroup parent) {
            return createViewByViewClass(parent, viewClass);
        }

        /**
         * getConstructor(Context.class) finds only a public constructor with exactly one Context
         * parameter; any reflection failure is printed and null is returned.
         */
        private View createViewByViewClass(ViewGroup parent, Class viewClass) {
            View view = null;
            try {
                Constructor<?> cons = viewClass.getConstructor(Context.class);
                view = (View) cons.newInstance(parent.getContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return view;
        }
    }

    public interface ItemView<M> {
        void bindToViewPager(M data);
    }

    /**
     * Shared state between the caller and the pager: the list to show and the last selected
     * position, which the page listener updates on each selection.
     */
    public static class ViewPagerBean {

        private int currentSelectedPosition;
        private List listData;

        public int getSelectedItemPosition() {
            return currentSelectedPosition;
        }

        public void setSelected(int selected) {
            this.currentSelectedPosition = selected;
        }

        public void setListData(List listData) {
            this.listData = listData;
        }

        public List getListData() {
            return listData;
        }

    }
}
