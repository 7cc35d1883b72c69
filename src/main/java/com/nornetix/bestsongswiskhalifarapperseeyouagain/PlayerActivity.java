/*
 * Shows the name and speaker from the launching intent and streams the audio at its url extra.
 * Preparation is asynchronous and playback starts only in the prepared callback, so onCreate does
 * not wait on the network. The player made here lives until onDestroy releases it.
 */
package com.nornetix.bestsongswiskhalifarapperseeyouagain;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;

import java.io.IOException;

public class PlayerActivity extends AppCompatActivity {
    private MediaPlayer mMediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        Intent intent = getIntent();
        ((TextView) findViewById(R.id.name)).setText(intent.getStringExtra("name"));
        ((TextView) findViewById(R.id.speaker)).setText(intent.getStringExtra("speaker"));

        mMediaPlayer = new MediaPlayer();
        // Registered before prepareAsync so the callback is in place when preparation finishes.
        mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        try {
            mMediaPlayer.setDataSource(intent.getStringExtra("url"));
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A bad source is only logged: the texts still show and nothing plays.
            Log.e("PlayerActivity", "Cannot play the stream", e);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the player's native resources; after this the player must not be used again.
        mMediaPlayer.release();
        super.onDestroy();
    }
}
