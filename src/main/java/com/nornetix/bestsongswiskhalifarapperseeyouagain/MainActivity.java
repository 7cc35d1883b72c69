/*
 * Builds the app's main screen: it loads a banner ad, shows a vertical scrolling list of audio
 * entries, and fills that list from a fixed in-code catalogue. The list is handed to AudioAdapter
 * while still empty and is filled afterwards by prepareAudioData, which ends by telling the
 * adapter to refresh. A tap on a row looks up the entry at that position in audioList and starts
 * PlayerActivity with the entry's id, name, speaker and url as intent extras, so list order must
 * match row order.
 */
package com.nornetix.bestsongswiskhalifarapperseeyouagain;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    private AdView mAdView;
    private RecyclerView recyclerView;
    private AudioAdapter mAdapter;
    /**
     * Backs both the adapter and the click handler. The handler indexes it by row position, so
     * entries must not be reordered or removed without the adapter being notified.
     */
    private List<Audio> audioList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The layout must contain a view with this id; otherwise findViewById returns null and
        // loadAd throws.
        mAdView = findViewById(R.id.adView2);
        // The request is built with no extra options, so the banner loads with the ad library's
        // defaults.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        setTitle(R.string.app_name);
        recyclerView = findViewById(R.id.recycler_view);
        // The adapter is created before any data exists; rows appear only after prepareAudioData
        // runs and notifies it.
        mAdapter = new AudioAdapter(audioList);

        // Tells the RecyclerView that adding or removing items does not change its own size, so it
        // can skip measuring itself again on those changes.
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The tap position is used directly as an index into audioList. A position outside 0 to
        // size minus 1 would throw IndexOutOfBoundsException.
        recyclerView.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Audio audio = audioList.get(position);
                Intent playerIntent = new Intent(MainActivity.this, PlayerActivity.class);
                // These four extra keys must match the keys the player screen reads; renaming one
                // here needs the same change there. The duration field is not sent.
                playerIntent.putExtra("id", audio.getId());
                playerIntent.putExtra("name", audio.getName());
                playerIntent.putExtra("speaker", audio.getSpeaker());
                playerIntent.putExtra("url", audio.getUrl());
                
                startActivity(playerIntent);
            }

            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Runs after setAdapter, so the notify call at the end of the method is what makes the
        // rows show.
        prepareAudioData();
    }

    /**
     * Arguments to Audio are in the order id, name, speaker, an m:ss duration string, and url,
     * matching the getters used in the click handler. The ids are labels and are not positions.
     * There is no a28, so from the 28th entry on, the suffix is two more than the index: position
     * 27 holds a29, and the last of the 31 entries, at position 30, holds a32.
     */
    private void prepareAudioData() {
        // The first entry added sits at position 0, so tapping the top row sends id "a1" with this
        // entry's url.
        Audio audio = new Audio("a1", "See You Again", "Wis Khalifa", "3:57", "https://stream.my-free-mp3.net/UztFN:zBTJpB");
        audioList.add(audio);

        audio = new Audio("a2", "Sucker for Pain","Wis Khalifa", "4:58", "https://stream.my-free-mp3.net/huWBZB:Vyt1rB");
        audioList.add(audio);

        audio = new Audio("a3", "Black and Yellow","Wis Khalifa", "3:38", "https://stream.my-free-mp3.net/jNEsa:avuKY");
        audioList.add(audio);

        audio = new Audio("a4", "Young, Wild and Free","Wis Khalifa", "3:27", "https://stream.my-free-mp3.net/FbjJe:etMSr");
        audioList.add(audio);

        audio = new Audio("a5", "We Dem Boyz","Wis Khalifa", "3:01", "https://stream.my-free-mp3.net/QvWBZB:XMV3rB" );
        audioList.add(audio);

        audio = new Audio("a6", "Gang Up","Wis Khalifa", "3:51", "https://stream.my-free-mp3.net/zuWBZB:uEK3rB" );
        audioList.add(audio);

        audio = new Audio("a7", "Roll Up", "Wis Khalifa","3:47", "https://stream.my-free-mp3.net/EvWBZB:pHD2rB" );
        audioList.add(audio);

        audio = new Audio("a8", "Work Hard, Play Hard", "Wis Khalifa","3:40", "https://stream.my-free-mp3.net/2YDFF:Vrbxe");
        audioList.add(audio);

        audio = new Audio("a9", "Something New","Wis Khalifa", "3:20", "https://stream.my-free-mp3.net/duWBZB:dx32rB" );
        audioList.add(audio);

        audio = new Audio("a10", "Pull Up", "Wis Khalifa","3:29", "https://stream.my-free-mp3.net/cc1zV:TfX1rB");
        audioList.add(audio);

        audio = new Audio("a11", "No Sleep","Wis Khalifa", "3:11", "https://stream.my-free-mp3.net/AvWBZB:HZX1rB");
        audioList.add(audio);

        audio = new Audio("a12", "Shell Shocked", "Wis Khalifa","3:49", "https://stream.my-free-mp3.net/kt33EB:3YbbcB" );
        audioList.add(audio);

        audio = new Audio("a13", "Promises","Wis Khalifa", "3:24", "https://stream.my-free-mp3.net/gmnzF:rk1YSB" );
        audioList.add(audio);

        audio = new Audio("a14", "We Own It", "Wis Khalifa","2:51", "https://stream.my-free-mp3.net/mGUxn:JD1Ft");
        audioList.add(audio);

        audio = new Audio("a15", "Medicated","Wis Khalifa", "5:31", "https://stream.my-free-mp3.net/juWBZB:Mnr2rB");
        audioList.add(audio);

        audio = new Audio("a16", "KK", "Wis Khalifa","4:09", "https://stream.my-free-mp3.net/PvWBZB:AvX1rB" );
        audioList.add(audio);

        audio = new Audio("a17", "King Of Everything", "Wis Khalifa","3:42", "https://stream.my-free-mp3.net/CSYgD:UGNXeB" );
        audioList.add(audio);

        audio = new Audio("a18", "Bake Sale", "Wis Khalifa","3:58", "https://stream.my-free-mp3.net/guWBZB:qp32rB");
        audioList.add(audio);

        audio = new Audio("a19", "On My Level","Wis Khalifa", "4:32", "https://stream.my-free-mp3.net/muWBZB:FZX1rB");
        audioList.add(audio);

        audio = new Audio("a20", "Go Hard or Go Home", "Wis Khalifa","4:10", "https://stream.my-free-mp3.net/cGxNH:cnGnfB");
        audioList.add(audio);

        audio = new Audio("a21", "So High", "Wis Khalifa","4:09", "https://stream.my-free-mp3.net/ZuWBZB:RNx1rB" );
        audioList.add(audio);

        audio = new Audio("a22", "Remember You","Wis Khalifa", "4:49", "https://stream.my-free-mp3.net/vuWBZB:JuX1rB");
        audioList.add(audio);

        audio = new Audio("a23", "You and Your Friends","Wis Khalifa", "3:06", "https://stream.my-free-mp3.net/BvWBZB:XMV2rB");
        audioList.add(audio);

        audio = new Audio("a24", "Taylor Gang", "Wis Khalifa","5:34", "https://stream.my-free-mp3.net/HvWBZB:VZX1rB");
        audioList.add(audio);

        audio = new Audio("a25", "Stayin Out All Night","Wis Khalifa", "3:57", "https://stream.my-free-mp3.net/VpcnH:1nx1NB");
        audioList.add(audio);

        audio = new Audio("a26", "Paperbond","Wis Khalifa", "3:28", "https://stream.my-free-mp3.net/tKNDE:Ck2em");
        audioList.add(audio);

        audio = new Audio("a27", "Bluffin","Wis Khalifa", "5:32", "https://stream.my-free-mp3.net/suWBZB:xuX1rB");
        audioList.add(audio);

        audio = new Audio("a29", "Ass Drop", "Wis Khalifa","2:46", "https://stream.my-free-mp3.net/1uWBZB:WCx1rB");
        audioList.add(audio);

        audio = new Audio("a30", "Say Yeah","Wis Khalifa", "4:01", "https://stream.my-free-mp3.net/NvWBZB:Gsr2rB" );
        audioList.add(audio);

        audio = new Audio("a31", "Mezmorized","Wis Khalifa", "4:29", "https://stream.my-free-mp3.net/-HHGXD:YjQnR" );
        audioList.add(audio);

        audio = new Audio("a32", "Burn Slow","Wis Khalifa", "3:42", "https://stream.my-free-mp3.net/NvWBZB:bVC2rB");
        audioList.add(audio);

        // Needed because the entries were added after the adapter was attached. Without this call
        // the list would stay empty on screen until some other change made it redraw.
        mAdapter.notifyDataSetChanged();
    }
}
