/*
 * Declares an empty class with no fields or methods.
 */
package com.solbeno.goodnovel.ui.writer.view;

public class CornerLinealayout {

}
