/*
 * Empty serializable type with no fields or methods; it holds no data.
 */
package com.solbeno.goodnovel.model.writing;

import java.io.Serializable;

public class WriterTagItemInfo implements Serializable {



}
