/*
 * Runs the start screen: looping background music, a banner ad loaded into the layout's ad view,
 * and a start button that plays a click sound and opens AlphabetActivity. Background playback
 * follows the lifecycle: onPause pauses it, onRestart swaps in a fresh looping player when the
 * user comes back, onResume starts it if it is silent, and onDestroy releases both players.
 */
package id.dornetor.rashaalphabet;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends AppCompatActivity{
    private MediaPlayer mediaPlayer_background;
    private MediaPlayer mediaPlayer_onStartButton;
    public ImageView start_button;
    private AdView mAdview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        AdView bannerView = new AdView(this);
        bannerView.setAdSize(AdSize.BANNER);
        bannerView.setAdUnitId("ca-app-pub-0000000000000000~0000000000");
        AdView adview = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);


        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);


        mediaPlayer_background = MediaPlayer.create(MainActivity.this, R.raw.background);
        mediaPlayer_background.start();
        //когда старт бэкграунд музыка постоянно передается
        mediaPlayer_background.setLooping(true);
        // Created once and reused for every click; calling start() on it again after the clip
        // finishes replays it from the beginning.
        mediaPlayer_onStartButton = MediaPlayer.create(MainActivity.this, R.raw.start_button);


        start_button = findViewById(R.id.imageView_StartButton);

        start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                open_AlphabetActivity();

                mediaPlayer_onStartButton.start();
                // stop() rather than pause() leaves this player unable to start again without
                // being prepared, which is why onRestart replaces it.
                mediaPlayer_background.stop();

            }
        });
    }




    public void onFirstScreenClick(View view) {
        mediaPlayer_onStartButton.start();
        open_AlphabetActivity();
    }


    public void open_AlphabetActivity() {
//переходит с одного экранда к другому
        Intent intent = new Intent(this, AlphabetActivity.class);
        startActivity(intent);

    }

    //после того как вернулись на главный экран.
    @Override
    public void onRestart() {
        super.onRestart();

        // Runs before onResume on return, so the fresh player is already playing when onResume
        // checks isPlaying and does not start it twice.
        mediaPlayer_background.release();
        mediaPlayer_background = MediaPlayer.create(MainActivity.this, R.raw.background);
        mediaPlayer_background.start();
        mediaPlayer_background.setLooping(true);
    }


    @Override// после того как закрыли программу
    public void onDestroy() {
        super.onDestroy();
        mediaPlayer_background.pause();
        mediaPlayer_background.release();
        mediaPlayer_onStartButton.release();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Guards against calling start() twice on the first resume, right after onCreate began
        // playback.
        if (!mediaPlayer_background.isPlaying())
            mediaPlayer_background.start();

    }

    @Override//после того как свернули программу
    public void onPause() {
        super.onPause();
        mediaPlayer_background.pause();
    }

}
