/*
 * Holds no state or logic of its own and only passes the Application on to BaseViewModel.
 */
package com.solbeno.goodnovel.ui.reader.comic.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.solbeno.goodnovel.base.BaseViewModel;

public class ComicReaderCatalogViewModel extends BaseViewModel {

    public ComicReaderCatalogViewModel(@NonNull Application application) {
        super(application);
    }
}
