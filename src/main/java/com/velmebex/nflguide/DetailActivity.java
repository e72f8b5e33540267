/*
 * Concrete detail screen: it registers its own class with the base and handles two action bar
 * items, Up to MainActivity and Share through shareInfo.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.support.v4.app.NavUtils;
import android.view.MenuItem;

public class DetailActivity extends AbstractDetailActivity {

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:

                final Intent upIntent = new Intent(this, MainActivity.class);
                // When this screen was opened outside the app's task, Up starts MainActivity in a
                // new task with CLEAR_TOP and finishes this one; otherwise it navigates up to
                // MainActivity in the current task.
                if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                    // This activity is NOT part of this app's task, so create a new task
                    // when navigating up.
                    final Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);

                    finish();
                } else {
                    NavUtils.navigateUpTo(this, upIntent);
                }
                return true;

            case R.id.menuShare:
                shareInfo();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected Class<DetailActivity> getDetailActivityClass() {
        return DetailActivity.class;
    }
}
