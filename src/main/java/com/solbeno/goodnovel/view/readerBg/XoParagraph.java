/*
 * Declares a public class that has no fields, constructors or methods.
 */
package com.solbeno.goodnovel.view.readerBg;

public class XoParagraph {
}
