/* Stand-in for the unserved library GroupedRecyclerViewAdapter (com.donkingliang.groupedadapter): only the members this app calls. */
package com.donkingliang.groupedadapter;

/**
 * The library's data-binding mapper, listed by the app's mapper among its dependencies. The
 * library has no binding layouts of its own, so it maps nothing beyond the base adapters' BR ids.
 */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
