package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.lib.ads.views.MobBanner;
import com.solbeno.goodnovel.ui.order.WhiteUnlockChapterActivity;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * The unlock page offers a locked chapter for a rewarded ad, as the server's order info configures; the app asks
 * its ad layer for the ad, the ad SDK answers no fill, and the app says so and keeps the chapter locked.
 */
public class AdsJobTest extends JobTest {
    @Test
    public void rewardedAdWithNoFillKeepsTheChapterLocked() throws Exception {
        host.steps("tap:store", "tap:" + BOOK, "tap:chaptersLayout", "tap:A Bargain in Smoke");
        assertTrue(host.current() instanceof WhiteUnlockChapterActivity);
        View watchAd = host.find("unlock_ads_layout");
        assertEquals(View.VISIBLE, watchAd.getVisibility());
        host.steps("tap:unlock_ads_layout");
        assertTrue(host.current() instanceof WhiteUnlockChapterActivity);
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_tv);
        assertEquals(host.current().getString(R.string.str_unlocked_faild2), toast.getText().toString());
        assertTrue(watchAd.isEnabled());
        assertNull(storedText("10001", 10001004L));
        // the reader's bottom banner asks the ad SDK for the placement the server's reader config names
        // back on the detail page its catalog still shows over it: closed first
        host.steps("back", "back", "tap:read");
        assertTrue(host.current() instanceof ReaderActivity);
        MobBanner banner = (MobBanner) host.find("bannerAd");
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("ca-app-pub-0000000000000000/1000000002", ((AdView) banner.getChildAt(0)).getAdUnitId());
    }
}
