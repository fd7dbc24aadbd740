/*
 * Declares one call asking an implementer to reload its data.
 */
package com.solbeno.goodnovel.view.reader;

public interface Menuable {

    void refreshData();
}
