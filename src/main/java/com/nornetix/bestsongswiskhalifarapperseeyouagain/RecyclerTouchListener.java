/*
 * Turns raw touches on a RecyclerView into click and long-click callbacks that carry the touched
 * row and its adapter position. Every event reaches onInterceptTouchEvent first, which feeds the
 * GestureDetector and never claims the event, so the list keeps scrolling. The detector's
 * single-tap-up and long-press handlers find the child under the touch point; touches outside
 * every row raise no callback.
 */
package com.nornetix.bestsongswiskhalifarapperseeyouagain;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;

    public interface ClickListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // getChildAdapterPosition can return RecyclerView.NO_POSITION, which is -1,
                    // for a row whose position is pending, and that value is passed on unchanged.
                    clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
                }
                // true marks the tap as handled by the detector only; the list still receives the
                // event.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        // false leaves the event to RecyclerView, so the detector only observes and scrolling and
        // flinging keep working.
        return false;
    }

    /**
     * Not called, because the intercept method never returns true.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
