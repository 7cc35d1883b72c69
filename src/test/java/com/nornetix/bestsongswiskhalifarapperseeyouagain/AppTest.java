/*
 * Robolectric tests that drive the list screen and the player screen end to end. JUnit makes a new
 * instance for each test, so the field initialisers build a fresh main activity and find its
 * RecyclerView every time. Gestures are simulated as synthetic MotionEvents sent to the list, and
 * the started intent is read from the activity's shadow. The player test registers stream metadata
 * with ShadowMediaPlayer and captures the player's shadow as it is created, so it can check the
 * data source and state once the main looper is idled.
 */
package com.nornetix.bestsongswiskhalifarapperseeyouagain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final RecyclerView list = activity.findViewById(R.id.recycler_view);
    /**
     * Set only by the create listener in the player test; null in the other tests.
     */
    private ShadowMediaPlayer player;

    @Test
    public void mainActivityListsTheSongsInTheOrderAdded() {
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        assertEquals(31, list.getAdapter().getItemCount());
        // Child 0 is adapter position 0, since the list has not scrolled.
        View row = list.getChildAt(0);
        assertEquals("See You Again", text(row, R.id.name));
        assertEquals("Wis Khalifa", text(row, R.id.speaker));
        assertEquals("3:57", text(row, R.id.length));
    }

    @Test
    public void aTapOnARowOpensItsSongAndASwipeOpensNothing() {
        View first = list.getChildAt(0);
        // Pressing one pixel inside the first row and moving to two row heights below its bottom
        // is a drag, not a tap, so no activity may start.
        touch(first.getTop() + 1, first.getBottom() + first.getHeight() * 2);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Position 1 is the second row, so all the extras must belong to the second song.
        Intent intent = tap(1);
        assertEquals(PlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("a2", intent.getStringExtra("id"));
        assertEquals("Sucker for Pain", intent.getStringExtra("name"));
        assertEquals("Wis Khalifa", intent.getStringExtra("speaker"));
        assertEquals("https://stream.my-free-mp3.net/huWBZB:Vyt1rB", intent.getStringExtra("url"));
    }

    @Test
    public void playerShowsTheTappedSongPlaysItsStreamAndReleasesThePlayerWhenLeft() {
        DataSource url = DataSource.toDataSource("https://stream.my-free-mp3.net/UztFN:zBTJpB");
        // 237000 ms of duration, which is 3 min 57 s, and a preparation delay of 0 ms, so the
        // shadow can prepare this stream.
        ShadowMediaPlayer.addMediaInfo(url, new ShadowMediaPlayer.MediaInfo(237000, 0));
        // The activity keeps its player private, so its shadow is caught here at creation.
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        // Launching with the very intent the tap produced tests the real extras.
        ActivityController<PlayerActivity> controller = Robolectric.buildActivity(PlayerActivity.class, tap(0)).setup();
        // Idling runs the posted preparation, which calls onPrepared and start; before this the
        // state is not yet STARTED.
        shadowOf(Looper.getMainLooper()).idle();

        View screen = controller.get().getWindow().getDecorView();
        assertEquals("See You Again", text(screen, R.id.name));
        assertEquals("Wis Khalifa", text(screen, R.id.speaker));
        assertEquals(url, player.getDataSource());
        assertEquals(State.STARTED, player.getState());
        controller.destroy();
        // END is the state after release, which shows that onDestroy freed the player.
        assertEquals(State.END, player.getState());
    }

    private Intent tap(int position) {
        View row = list.getChildAt(position);
        // Pressing and releasing at the row's vertical centre with no movement counts as a single
        // tap.
        int centre = (row.getTop() + row.getBottom()) / 2;
        touch(centre, centre);
        return shadowOf(activity).getNextStartedActivity();
    }

    private void touch(int downY, int upY) {
        long time = SystemClock.uptimeMillis();
        float x = list.getWidth() / 2f;
        // The three events span 100 ms, well under the long-press timeout, so a still touch is a
        // tap rather than a long press.
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, downY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_MOVE, x, upY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time + 100, MotionEvent.ACTION_UP, x, upY, 0));
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
