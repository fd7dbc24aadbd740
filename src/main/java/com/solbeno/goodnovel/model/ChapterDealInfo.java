/*
 * Serializable type with no fields or methods, so it carries no data.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class ChapterDealInfo implements Serializable {



}
