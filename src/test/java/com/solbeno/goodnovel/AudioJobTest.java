package com.solbeno.goodnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.widget.ImageView;
import com.google.android.exoplayer2.Player;
import com.lib.player.PlayerListener;
import com.lib.player.PlayerManager;
import com.solbeno.goodnovel.ui.detail.BookDetailActivity;
import com.solbeno.goodnovel.ui.player.PlayerActivity;
import com.solbeno.goodnovel.ui.player.SamplePlayerActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * A book with audio offers listening on its detail page: the player screen asks the server for the book's voice
 * sample and hands it to the player service, which plays it (then the clip that ends the audition) and reports its
 * state to the screen. From the reader, its listen button opens the chapter's player screen.
 */
public class AudioJobTest extends JobTest {
    @Test
    public void bookIsListenedToFromItsDetailAndFromTheReader() throws Exception {
        host.steps("tap:store", "tap:The Quiet Floor");
        assertTrue(host.current() instanceof BookDetailActivity);
        host.steps("tap:tvListen");
        assertTrue(host.current() instanceof SamplePlayerActivity);
        assertNotNull(host.find("The Quiet Floor"));
        String voice = "http://127.0.0.1:" + host.server.getPort() + "/voice/10003/";
        // the sample played to its end, and on that report the screen went on to the audition's closing clip (the
        // player gets there by itself, later than the step settles)
        host.until(() -> item().equals(voice + "end.wav") && player().getPlaybackState() == Player.STATE_ENDED);
        assertEquals(voice + "end.wav", item());
        assertEquals(Player.STATE_ENDED, player().getPlaybackState());

        // playing it again from the screen: each time the player says it plays or stops, the screen shows it (this
        // listener comes after the screen's own, so it sees what the screen made of each report)
        List<String> seen = new ArrayList<>();
        PlayerManager.getInstance().registerPlayerListener(new PlayerListener() {
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                seen.add(isPlaying + " " + item().replace(voice, "") + " " + icon());
            }
        });
        host.steps("tap:clPlayerController");
        host.until(() -> seen.size() >= 4);
        int play = R.drawable.ic_player_white_play;
        int pause = R.drawable.ic_player_white_pause;
        // (when the sample stops, the screen has already handed the closing clip to the player)
        assertEquals(List.of("true sample.wav " + play, "false end.wav " + pause, "true end.wav " + play,
                "false end.wav " + pause), seen);

        // closing it pauses the player, which asks for no audio focus (the app has nothing to play; what another app
        // plays goes on)
        AudioManager audio = (AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE);
        Object focus = shadowOf(audio).getLastAudioFocusRequest();
        host.steps("tap:top_close");
        assertNull(player().getCurrentMediaItem());
        assertSame(focus, shadowOf(audio).getLastAudioFocusRequest());

        // the chapter being read, from the reader's listen button: the player screen shows the book and the chapter
        // (its audio address is signed with the app's private key, which the sources do not carry)
        host.steps("tap:tvRead", "touch:dzReader", "tap:menu_tts");
        assertTrue(host.current() instanceof PlayerActivity);
        assertNotNull(host.find("The Quiet Floor"));
        assertNotNull(host.find("Floor Nine"));
        // its Contents lists the book's chapters, the one playing marked by its animation (an asset the app loads)
        int errors = AppHost.errors.size();
        host.steps("tap:tvCatalogue");
        assertNotNull(host.find("The Ninth Desk"));
        assertEquals(errors, AppHost.errors.size());
    }

    private com.google.android.exoplayer2.SimpleExoPlayer player() {
        try {
            Object service = PlayerManager.getInstance().getPlayerBinder().getService();
            java.lang.reflect.Field f = service.getClass().getDeclaredField("mPlayer");
            f.setAccessible(true);
            return (com.google.android.exoplayer2.SimpleExoPlayer) f.get(service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private String item() {
        return player().getCurrentMediaItem() == null ? "" : String.valueOf(player().getCurrentMediaItem().playbackProperties.uri);
    }

    private int icon() {
        return shadowOf(((ImageView) host.find("iv_player_play")).getDrawable()).getCreatedFromResId();
    }
}
