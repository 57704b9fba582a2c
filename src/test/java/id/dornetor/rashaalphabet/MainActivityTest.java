/*
 * Robolectric tests of the main screen. They check the banner, the looping background music, how
 * both ways of starting open the letter screen with the start sound, and how the music follows the
 * activity lifecycle. The controller is kept so tests can pause, stop and restart the activity.
 * Private players are read by field name through reflection, so renaming those fields breaks these
 * tests.
 */
package id.dornetor.rashaalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    @Before
    public void openMainScreen() {
        // the host has no audio: it is told what the media is
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
    }

    private MediaPlayer player(String name) throws Exception {
        Field field = MainActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        // Reads the field at call time, so a player the activity replaced later is seen too.
        return (MediaPlayer) field.get(main);
    }

    private void assertStartedAlphabet() {
        // Checks the intent recorded as the next started activity, which holds only if a click
        // actually launched the letter screen.
        assertEquals(AlphabetActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void openShowsBannerAndLoopsMusic() throws Exception {
        assertTrue(main.findViewById(R.id.adView) instanceof AdView);
        // A positive height shows the start button was laid out, not just inflated.
        assertTrue(main.findViewById(R.id.imageView_StartButton).getHeight() > 0);
        MediaPlayer music = player("mediaPlayer_background");
        assertEquals(R.raw.background, shadowOf(music).getSourceResId());
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());
    }

    @Test
    public void startButtonOpensAlphabetPlaysStartSoundAndStopsMusic() throws Exception {
        main.findViewById(R.id.imageView_StartButton).performClick();

        assertStartedAlphabet();
        MediaPlayer startSound = player("mediaPlayer_onStartButton");
        assertEquals(R.raw.start_button, shadowOf(startSound).getSourceResId());
        assertTrue(startSound.isPlaying());
        // The background music must be stopped, not just paused, once the start button is used.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player("mediaPlayer_background")).getState());
    }

    @Test
    public void tapOnScreenPlaysStartSoundAndOpensAlphabet() throws Exception {
        ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0).performClick();

        assertTrue(player("mediaPlayer_onStartButton").isPlaying());
        assertStartedAlphabet();
    }

    @Test
    public void musicPausesWhenLeftAndPlaysAgainOnReturn() throws Exception {
        MediaPlayer music = player("mediaPlayer_background");
        controller.pause();
        assertFalse(music.isPlaying());
        controller.resume();
        assertTrue(music.isPlaying());

        // After a full stop, the music must not be playing.
        controller.pause().stop();
        assertFalse(music.isPlaying());

        controller.restart().start().resume();
        // Read again after restart, since the activity may have created a new background player.
        MediaPlayer again = player("mediaPlayer_background");
        assertEquals(R.raw.background, shadowOf(again).getSourceResId());
        assertTrue(again.isPlaying());
        assertTrue(again.isLooping());
    }
}
