/*
 * Empty serializable type with no fields or methods; it carries no data.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

public class WriterActivitiesItemLabel implements Serializable {



}
