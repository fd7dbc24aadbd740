/*
 * Maps wheel rows to the consecutive integers minValue through maxValue inclusive. When timerType
 * is 1, each value is shown as a month label from TimeUtils instead of the number. indexOf turns a
 * chosen value back into a row.
 */
package com.solbeno.goodnovel.view.wheelview.adapter;

import com.solbeno.goodnovel.utils.TimeUtils;

/**
 * Wheel adapter over a range of integers
 */
public class NumericWheelAdapter implements WheelAdapter {

	private int minValue;
	private int maxValue;
	/** 1 shows the values as localized month names */
	private int timerType;

	public NumericWheelAdapter(int minValue,int maxValue) {
		this.minValue = minValue;
		this.maxValue = maxValue;
	}


	public NumericWheelAdapter(int minValue,int maxValue,int timerType) {
		this.minValue = minValue;
		this.maxValue = maxValue;
		this.timerType = timerType;
	}

	@Override
	public Object getItem(int index) {
		if (index >= 0 && index < getItemsCount()) {
			// Row 0 maps to minValue; with 1 to 12, row 4 gives 5. Rows outside the range fall
			// back to 0, or to the label built from "00".
			int value = minValue + index;
			if(timerType == 1){
				return getLanguageMonth(value);
			}else {
				return value;
			}
		}
		if(timerType == 1){
			return getLanguageMonth(0);
		}else {
			return 0;
		}
	}

	@Override
	public int getItemsCount() {
		return maxValue - minValue + 1;
	}

	@Override
	public int indexOf(Object o) {
		try {
			return (int) o - minValue;
		} catch (Exception e) {
			return -1;
		}
	}

	public String getLanguageMonth(int value){
		// Zero-pads single digits before the lookup, so 3 becomes "03".
		String name = value < 10 ? "0"+value : ""+ value;
		return TimeUtils.getMoreLanguageMonth(name);
	}
}
