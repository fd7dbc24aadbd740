package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * Answer to creating or updating a book; the screen only needs to know it succeeded.
 */
public class WriterCreateModel implements Serializable {
}
