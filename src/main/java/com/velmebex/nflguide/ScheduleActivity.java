/*
 * Lists the games from DataFacade under week headers through ScheduleAdapter. It then scrolls to
 * the row that DataFacade.getWeekOffset gives for today's date, and other screens open it through
 * getIntent.
 */
package com.velmebex.nflguide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.velmebex.nflguide.utils.DataFacade;

import java.util.Calendar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * The season's games under sticky week headers, opened at the current week.
 */
public class ScheduleActivity extends Activity {

    /**
     * An explicit intent with no extras, because the screen reads everything from DataFacade.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, ScheduleActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule);

        final StickyListHeadersListView list = ButterKnife.findById(this, R.id.container);
        list.setAdapter(new ScheduleAdapter(this, R.layout.schedule_game_item, DataFacade.getGames()));
        // The selection is set after setAdapter, because the offset indexes rows of that adapter.
        list.setSelection(DataFacade.getWeekOffset(Calendar.getInstance()));
    }
}
