/*
 * Declares one method that returns the text a picker shows for an item.
 */
package com.solbeno.goodnovel.view.wheelview.interfaces;

public interface IPickerViewData {
    String  getPickerViewText();
}
