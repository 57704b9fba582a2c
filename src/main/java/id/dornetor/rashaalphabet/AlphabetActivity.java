/*
 * Shows the slides supplied by SlideAdapter in a ViewPager, plays one raw audio clip per page, and
 * loads a banner ad into the layout's ad view. A single MediaPlayer is kept in currentSound:
 * onCreate starts the first clip, and each page selection stops and releases the current player
 * before creating and starting the next, so one clip plays at a time. Positions 0 to 32 have
 * clips, and selecting position 33 sends the pager back to 0. The button handlers move one page
 * either way or replay the current clip, and onDestroy frees the ad view and the player.
 */
package id.dornetor.rashaalphabet;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class AlphabetActivity extends AppCompatActivity {

    /**
     * The next/previous handlers read this pager's current item, and its selection events pick the
     * clip, so both paths go through this one pager.
     */
    private ViewPager viewPager;
    /**
     * Clips are chosen purely by page position, so the order of pages this adapter returns has to
     * match the clip order in the listener below.
     */
    private SlideAdapter myadapter;
    /**
     * The one player this activity holds at a time; each page selection releases it and assigns a
     * new one, and the replay handler and onDestroy act on whichever is current.
     */
    MediaPlayer currentSound;
    /**
     * Kept so onDestroy can destroy the banner that is loaded below.
     */
    private AdView mAdview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be inflated first, because every findViewById below would return null
        // without it.
        setContentView(R.layout.activity_alphabet);

        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
        // The ad request is loaded into the adView declared in the layout, and that same view is
        // saved in mAdview for onDestroy.
        AdView adview = findViewById(R.id.adView);
        mAdview = adview;
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);


        // Hides the status bar so the slides fill the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Instantiate a ViewPager and a PagerAdapter.
        LinearLayout mAdBannerContainer = findViewById(R.id.banner_container);


        viewPager = findViewById(R.id.viewpager);
        myadapter = new SlideAdapter(this);
        // Setting the adapter shows position 0 straight away, without an onPageSelected call for
        // it.
        viewPager.setAdapter(myadapter);

        // Page 0's clip has to be started by hand, because the listener registered next only
        // reacts to later page changes.
        currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_1_arbuz);
        currentSound.start();

//ниже код для переключения звуков на открывающихся экранах + автоматический возврат на первый экран
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Only the settled page matters for sound, so scroll progress and scroll state are
            // ignored.
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Runs with the index of the new page after a swipe, or after a setCurrentItem call
            // from the button handlers or the wrap-around below that changes the page.
            @Override
            public void onPageSelected(int position) {

                // Each branch for positions 0 to 32 runs the same four steps with a different
                // clip, whose resource name carries the position plus one; position 4, for
                // example, plays ru_5_delphin. stop() is only called on a playing clip, and
                // release() follows in every case so the old player's native resources are freed
                // before the field is overwritten; skipping it would leave one unreleased player
                // behind per page change.
                if (position == 0) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_1_arbuz);
                    // start() can follow create() directly because MediaPlayer.create returns a
                    // player that is already prepared.
                    currentSound.start();
                }
                // The checks are separate ifs rather than else-if, but every position tested is
                // different, so at most one branch runs for any page.
                if (position == 1) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_2_banan);
                    currentSound.start();
                }
                if (position == 2) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_3_verblud);
                    currentSound.start();
                }
                if (position == 3) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_4_grusha);
                    currentSound.start();
                }

                if (position == 4) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_5_delphin);
                    currentSound.start();
                }
                if (position == 5) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_6_edinorog);
                    currentSound.start();
                }
                if (position == 6) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_7_yozhik);
                    currentSound.start();
                }
                if (position == 7) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_8_zhiraf);
                    currentSound.start();
                }
                if (position == 8) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_9_zont);
                    currentSound.start();
                }
                if (position == 9) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_10_indyuk);
                    currentSound.start();
                }
                if (position == 10) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_11_yogurt);
                    currentSound.start();
                }
                if (position == 11) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_12_korova);
                    currentSound.start();
                }
                if (position == 12) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_13_luna);
                    currentSound.start();
                }
                if (position == 13) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_14_morozhenoe);
                    currentSound.start();
                }
                if (position == 14) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_15_nosorog);
                    currentSound.start();
                }
                if (position == 15) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_16_ochki);
                    currentSound.start();
                }
                if (position == 16) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_17_pingvin);
                    currentSound.start();
                }
                if (position == 17) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_18_riba);
                    currentSound.start();
                }
                if (position == 18) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_19_skripka);
                    currentSound.start();
                }
                if (position == 19) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_20_tort);
                    currentSound.start();
                }
                if (position == 20) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_21_ulitka);
                    currentSound.start();
                }
                if (position == 21) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_22_football);
                    currentSound.start();
                }
                if (position == 22) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_23_hokey);
                    currentSound.start();
                }
                if (position == 23) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_24_ciplenok);
                    currentSound.start();
                }
                if (position == 24) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_25_chasi);
                    currentSound.start();
                }
                if (position == 25) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_26_shar);
                    currentSound.start();
                }
                if (position == 26) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_27_schenok);
                    currentSound.start();
                }
                if (position == 27) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_28_tverdiznak);
                    currentSound.start();
                }
                if (position == 28) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_29_tikva);
                    currentSound.start();
                }
                if (position == 29) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_30_myagkiznak);
                    currentSound.start();
                }
                if (position == 30) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_31_ekskavator);
                    currentSound.start();
                }
                if (position == 31) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_32_yula);
                    currentSound.start();
                }
                if (position == 32) {
                    if (currentSound.isPlaying()) {
                        currentSound.stop();
                    }
                    currentSound.release();
                    currentSound = MediaPlayer.create(AlphabetActivity.this, R.raw.ru_33_yabloko);
                    currentSound.start();
                }

                // Position 33 has no clip: selecting it jumps straight to page 0, and that
                // selection runs the position 0 branch, which releases the clip from position 32
                // and starts the first clip again.
                if (position == 33) {
                    viewPager.setCurrentItem(0);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

        /**
         * Destroys the banner, then releases the player still held in currentSound before the
         * activity is torn down; release() is needed whether or not the clip is still playing.
         */
        @Override
        protected void onDestroy() {
            if (mAdview != null) {
                mAdview.destroy();
            }
            // This is the player from the last page selected, or page 0's clip if the page never
            // changed.
            currentSound.release();
            super.onDestroy();
        }




    /**
     * The result depends only on the pager's current item, not on i; on page 5 it returns 6.
     */
    private int getNextItem(int i) {
        return viewPager.getCurrentItem() + 1;
    }

    /**
     * Has the public void (View) form Android requires for a click handler named in a layout's
     * onClick attribute. Moving forward with smooth scrolling fires onPageSelected, which swaps in
     * the next clip.
     */
    public void nextPage(View view) {
        viewPager.setCurrentItem(getNextItem(1), true);


    }


    /**
     * Like getNextItem, it ignores i and returns the current item minus one, so page 0 yields -1.
     */
    private int getPreviousItem(int i) {
        return viewPager.getCurrentItem() - 1;
    }

    public void previous_Page(View view) {
        // ViewPager clamps -1 to 0, so on the first page this leaves the pager where it is and no
        // new clip is started.
        viewPager.setCurrentItem(getPreviousItem(-1), true);
    }

    /**
     * Calls start() on the current player: a finished clip restarts from the beginning, while a
     * clip that is still playing is unaffected.
     */
    public void setSoundButtonRepeat(View view) {
        currentSound.start();
    }


}
