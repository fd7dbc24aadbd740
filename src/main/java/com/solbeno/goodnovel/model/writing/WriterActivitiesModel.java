/*
 * Empty serializable type; it declares no fields and no methods.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

public class WriterActivitiesModel implements Serializable {



}
