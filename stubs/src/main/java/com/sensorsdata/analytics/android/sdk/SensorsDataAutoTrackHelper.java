/* Stand-in for the SensorsData 5.x class com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper, which the served
   6.x SDK moved: only the members this app calls, each handed to the served 6.x helper. */
package com.sensorsdata.analytics.android.sdk;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;

/**
 * The auto-track hooks woven into the app's click handlers and fragments, in the 5.x package.
 * Each one hands the call to the 6.x SDK (autotrack.aop.SensorsDataAutoTrackHelper for views and
 * tabs, autotrack.aop.FragmentTrackHelper for fragments).
 */
public class SensorsDataAutoTrackHelper {
    public static void trackViewOnClick(View view) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public static void trackListView(AdapterView<?> adapterView, View view, int position) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
    }

    public static void trackTabHost(String tabName) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackTabHost(tabName);
    }

    public static void trackTabLayoutSelected(Object object, Object tab) {
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackTabLayoutSelected(object, tab);
    }

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle savedInstanceState) {
        FragmentTrackHelper.onFragmentViewCreated(fragment, rootView, savedInstanceState);
    }

    public static void trackFragmentResume(Object fragment) {
        FragmentTrackHelper.trackFragmentResume(fragment);
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(fragment, isVisibleToUser);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        FragmentTrackHelper.trackOnHiddenChanged(fragment, hidden);
    }
}
