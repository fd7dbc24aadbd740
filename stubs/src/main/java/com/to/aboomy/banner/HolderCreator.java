/* Stand-in for the unserved library aboomy banner (com.to.aboomy.banner): only the members this app calls. */
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

/** Builds the view of one banner page from its data item. */
public interface HolderCreator {
    View createView(Context context, int index, Object o);
}
