/*
 * Serializable type with no fields or methods, holding no data.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class CheckChapterInfo implements Serializable {



}
