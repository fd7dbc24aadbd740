package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * Answer to deleting one of the writer's books; the screen only needs to know it succeeded.
 */
public class StoreWriteDeleteBook implements Serializable {
}
