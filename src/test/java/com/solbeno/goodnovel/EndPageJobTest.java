package com.solbeno.goodnovel;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import com.solbeno.goodnovel.ui.reader.ReaderActivity;
import com.solbeno.goodnovel.ui.reader.ReaderEndRecommendActivity;
import org.junit.Test;

/** Read to the end of a book's last chapter, the reader opens the book-end page, which recommends another book. */
public class EndPageJobTest extends JobTest {
    @Test
    public void bookEndRecommendsAnotherBook() throws Exception {
        host.steps("tap:store", "tap:The Quiet Floor", "tap:tvRead");
        // the reader's menu -> settings -> page by page; each step drawn, as the screen is (its panels animate)
        for (String step : new String[] {"touch:dzReader", "tap:menu_setting", "tap:animStyle_slide", "back"}) {
            host.steps(step);
            host.show(step);
        }
        assertTrue(host.current() instanceof ReaderActivity);
        // a finger taps the page's right side: the next page, through the book, and past its last page
        for (int i = 0; i < 30 && !(host.current() instanceof ReaderEndRecommendActivity); i++) {
            tapRightSide(host.current().getWindow().getDecorView());
            host.settle(600);
        }
        assertTrue(host.current() instanceof ReaderEndRecommendActivity);
        assertNotNull(host.find("The Lantern Keeper of Vell"));
        assertNull(host.find("The Quiet Floor"));
    }

    private static void tapRightSide(View root) {
        float x = root.getWidth() * 0.8f, y = root.getHeight() * 0.1f;
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
