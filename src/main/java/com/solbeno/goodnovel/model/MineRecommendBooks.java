/*
 * An empty Serializable class with no fields or methods; an instance holds nothing.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class MineRecommendBooks implements Serializable {



}
