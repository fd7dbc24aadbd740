package com.solbeno.goodnovel.view.wheelview.adapter;

/**
 * Wheel adapter interface
 *
 */
public interface WheelAdapter<T> {

	/**
	 * Gets items count
	 * @return the count of wheel items
	 */
	int getItemsCount();
	
	/**
	 * Gets a wheel item by index.
	 *
	 * @param position the item position
	 * @return the wheel item
	 */
	T getItem(int position);
	
	/**
	 * Gets the index of the given item, or -1 if it can't be found.
	 */
	int indexOf(T o);
}
