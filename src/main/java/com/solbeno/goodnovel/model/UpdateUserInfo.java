/*
 * Declares a Serializable type with no fields, so an instance carries no data.
 */
package com.solbeno.goodnovel.model;

import java.io.Serializable;

public class UpdateUserInfo implements Serializable {



}
