/*
 * Serializable marker type with no fields or methods of its own.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class SearchResultInfo implements Serializable {



}
