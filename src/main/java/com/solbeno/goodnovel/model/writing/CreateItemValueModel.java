package com.solbeno.goodnovel.model.writing;

/**
 * One choice of a create-book option list: viewmodels.CreateItemValueModel under the name the
 * writer views of this package use.
 */
public class CreateItemValueModel extends com.solbeno.goodnovel.viewmodels.CreateItemValueModel {
}
