package com.solbeno.goodnovel.viewmodels;

import java.io.Serializable;

/**
 * One writing activity a new book can join, as listed in the create-book options.
 */
public class WriterActivitiesModel implements Serializable {
}
