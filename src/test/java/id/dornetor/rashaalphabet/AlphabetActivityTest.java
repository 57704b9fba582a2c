/*
 * Robolectric tests of the letter screen's pager and sounds. Before each test the media player is
 * told that every source lasts 1000 ms, and the activity is created and resumed. assertPlays
 * checks three things together: the pager page, the resource behind the activity's currentSound,
 * and that this sound is playing. Tests move either through setCurrentItem or by clicking the
 * three buttons found by their place in the view tree.
 */
package id.dornetor.rashaalphabet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AlphabetActivityTest {
    private AlphabetActivity alphabet;
    private ViewPager pager;

    @Before
    public void openAlphabet() {
        // the host has no audio: it is told what the media is
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        // setup() runs the activity through create, start and resume, so the first letter's sound
        // is already playing when a test begins.
        alphabet = Robolectric.buildActivity(AlphabetActivity.class).setup().get();
        pager = alphabet.findViewById(R.id.viewpager);
    }

    private void assertPlays(int page, int sound) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(sound, shadowOf(alphabet.currentSound).getSourceResId());
        assertTrue(alphabet.currentSound.isPlaying());
    }

    // the buttons under the pager: previous, repeat, next
    private void tap(int button) {
        // Relies on the layout order: the third child of the content root is the button row, and
        // its children 0, 1 and 2 are previous, repeat and next. Reordering the layout breaks
        // these taps.
        ViewGroup root = (ViewGroup) ((ViewGroup) alphabet.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) root.getChildAt(2)).getChildAt(button).performClick();
    }

    @Test
    public void openShowsLetterPagesBannerAndFirstSound() {
        // 34 is the 33 letters plus the page after the last letter.
        assertEquals(34, pager.getAdapter().getCount());
        assertTrue(pager.getHeight() > 0);
        assertTrue(alphabet.findViewById(R.id.adView) instanceof AdView);
        assertPlays(0, R.raw.ru_1_arbuz);
    }

    @Test
    public void swipeStopsSoundAndPlaysThatLetters() {
        MediaPlayer first = alphabet.currentSound;
        pager.setCurrentItem(5);

        assertFalse(first.isPlaying());
        // END means the earlier player was released, not merely paused or stopped.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertPlays(5, R.raw.ru_6_edinorog);
    }

    @Test
    public void pageAfterLastLetterReturnsToFirst() {
        pager.setCurrentItem(32);
        assertPlays(32, R.raw.ru_33_yabloko);
        pager.setCurrentItem(33);

        // Selecting page 33 lands back on page 0, playing the first letter's sound again.
        assertPlays(0, R.raw.ru_1_arbuz);
    }

    @Test
    public void nextAndPreviousMoveOnePage() {
        tap(2);
        assertPlays(1, R.raw.ru_2_banan);
        tap(0);
        assertPlays(0, R.raw.ru_1_arbuz);
        // Previous on page 0 must leave the pager on page 0.
        tap(0);
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void repeatPlaysCurrentLetterAgain() {
        // The media lasts 1000 ms, so idling 2 seconds lets the sound finish before repeat is
        // tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(alphabet.currentSound.isPlaying());

        tap(1);
        assertPlays(0, R.raw.ru_1_arbuz);
    }
}
