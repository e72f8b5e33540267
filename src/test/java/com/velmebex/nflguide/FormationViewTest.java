package com.velmebex.nflguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.velmebex.nflguide.beans.DataItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormationViewTest {

    /** Lays the drawing out 408 px wide, so that one grid unit is 4 px, and draws it. */
    private static FormationView drawn(DetailActivity detail) {
        final FormationView view = detail.findViewById(R.id.formationView);
        view.measure(View.MeasureSpec.makeMeasureSpec(408, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 408, 300);
        view.draw(new Canvas(Bitmap.createBitmap(408, 300, Bitmap.Config.ARGB_8888)));
        return view;
    }

    /** Taps the position at grid x, y; gives the item whose detail opens, if any. */
    private static DataItem tap(DetailActivity detail, FormationView view, int x, int y) {
        final float px = x * 4f;
        final float py = y * 4f + 90.4f; // below the line: 5 units plus four radii of 4.4 units
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
        view.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, py, 0));
        final Intent intent = shadowOf(detail).getNextStartedActivity();
        return intent == null ? null : (DataItem) MainActivityTest.started(intent);
    }

    /** A player type's drawing has its own position selected; a tap on another opens that player. */
    @Test
    public void tapOnAPositionOpensThatPlayer() {
        final DetailActivity detail = DetailActivityTest.open("Quarterback");
        assertEquals(View.VISIBLE, DetailActivityTest.section(detail, R.id.detail_formation_fragment).getVisibility());
        final FormationView view = drawn(detail);
        assertNull(tap(detail, view, 50, 10));
        assertEquals("Running Back", tap(detail, view, 50, 30).getTitle());
    }

    @Test
    public void entriesWithOtherFieldCountsAreSkipped() {
        final DetailActivity detail = DetailActivityTest.open("I Formation");
        final FormationView view = detail.findViewById(R.id.formationView);
        view.initData("QB-QB-50-10;RB-RB-50-30-0;WR-WR-80--3;bad", null, null);
        drawn(detail);
        assertNull(tap(detail, view, 50, 30));
        assertNull(tap(detail, view, 80, -3));
        assertEquals("Quarterback", tap(detail, view, 50, 10).getTitle());
    }
}
