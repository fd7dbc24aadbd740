package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import com.google.firebase.messaging.RemoteMessage;
import com.solbeno.goodnovel.push.FCMService;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.ui.home.MainActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Push: a message with a book action, handed to the app's messaging service as Firebase hands it, shows a
 * notification whose tap opens that book (one without an action shows none); with the app's screens closed, a deep
 * link of the manifest opens its page through the splash screen.
 */
public class PushJobTest extends JobTest {
    @Test
    public void bookMessageNotifiesAndItsTapOpensTheBook() throws Exception {
        FCMService fcm = Robolectric.buildService(FCMService.class).create().get();
        NotificationManager nm = (NotificationManager) fcm.getSystemService(Context.NOTIFICATION_SERVICE);
        fcm.onMessageReceived(message("{\"notiTitle\":\"Hello\",\"content\":\"No action\"}"));
        assertTrue(shadowOf(nm).getAllNotifications().isEmpty());
        fcm.onMessageReceived(message("{\"actionType\":\"BOOK\",\"action\":\"10002\",\"notiTitle\":\"New chapter\","
                + "\"content\":\"Salt and Starlight has a new chapter\",\"messageId\":\"m1\",\"parentId\":\"0\"}"));
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("New chapter", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Salt and Starlight has a new chapter", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
        shown.get(0).contentIntent.send();
        host.steps("wait:3000");
        assertTrue(host.current() instanceof BookDetailActivity);
        assertNotNull(host.find("Salt and Starlight"));

        closeApp();
        host.steps("open:goodnovel://openpage?actionType=BOOK&action=10003");
        assertTrue(host.current() instanceof BookDetailActivity);
        assertNotNull(host.find("The Quiet Floor"));
    }

    /** A data message as Firebase hands it to the service: the delivered extras, the app's data among them. */
    private static RemoteMessage message(String payload) {
        Bundle extras = new Bundle();
        extras.putString("from", "1000000000");
        extras.putString("google.message_id", "0:" + payload.hashCode());
        extras.putString("payload", payload);
        return new RemoteMessage(extras);
    }

    /**
     * The user leaves the app: each of its screens is finished and destroyed, as the system does; the main screen is
     * left finished and stopped, since its destruction with no screen started ends the process (AppContext), which
     * here is the test's own.
     */
    private void closeApp() {
        for (int i = host.started.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = host.started.get(i);
            if (c.get().isDestroyed()) continue;
            Lifecycle.State state = ((LifecycleOwner) c.get()).getLifecycle().getCurrentState();
            c.get().finish();
            if (state.isAtLeast(Lifecycle.State.RESUMED)) c.pause();
            if (state.isAtLeast(Lifecycle.State.STARTED)) c.stop();
            if (!(c.get() instanceof MainActivity)) c.destroy();
        }
    }
}
