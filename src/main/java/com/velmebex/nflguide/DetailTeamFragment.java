/*
 * Fills the team section of a detail screen: conference, division, a stadium link, the team's next
 * game with a button to the schedule, and buttons for the teams that DataFacade.getTeamsInDivision
 * returns. ButterKnife binds the views in onCreateView and the inflater is kept, so setDataItem
 * must come after the view is built. Stadium links open through ACTION_VIEW. Team buttons open the
 * detail activity that DataFacade names and pass the item through ActivityUtil.addData.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemType;
import com.velmebex.nflguide.beans.Game;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.DataFacade;
import com.velmebex.nflguide.utils.Utils;

import java.util.List;

public class DetailTeamFragment extends Fragment {

    @Bind(R.id.buttonLinkSchedule) Button buttonLinkSchedule;
    @Bind(R.id.nextGameHeader) TextView nextGameHeader;
    @Bind(R.id.nextGameContainer) ViewGroup nextGameContainer;
    @Bind(R.id.textViewGame) TextView textViewGame;
    @Bind(R.id.textViewGameDateTime) TextView textViewGameDateTime;
    @Bind(R.id.textViewConference) TextView textViewConference;
    @Bind(R.id.textViewDivision) TextView textViewDivision;
    @Bind(R.id.buttonLinkStadium) Button buttonLinkStadium;
    @Bind(R.id.teamsInDivisionContainer) ViewGroup teamsInDivisionContainer;

    private DataItem dataItem;
    private ViewGroup root;
    /**
     * Kept for inflating one button row per team in the division.
     */
    private LayoutInflater inflater;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = (ViewGroup) inflater.inflate(R.layout.detail_team_fragment, null);

        // This must follow the inflate, because binding looks up the @Bind ids inside root.
        ButterKnife.bind(this, root);

        this.inflater = inflater;
        super.onCreate(savedInstanceState);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * A null item and non-team items hide the whole fragment.
     */
    public void setDataItem(final DataItem dataItem) {

        this.dataItem = dataItem;
        if (dataItem != null && DataItemType.TEAM.equals(dataItem.getType())) {

            root.setVisibility(View.VISIBLE);

            textViewConference.setText(dataItem.getConference());
            textViewDivision.setText(dataItem.getDivision());

            // The stadium button shows only when both the name and the URL are non-empty.
            // TextUtils.isEmpty treats null the same as "".
            if (!TextUtils.isEmpty(dataItem.getStadium()) && !TextUtils.isEmpty(dataItem.getStadiumUrl())) {
                buttonLinkStadium.setVisibility(View.VISIBLE);
                buttonLinkStadium.setText(dataItem.getStadium());
                buttonLinkStadium.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // dataItem is the final parameter here, so a click uses the URL of the
                        // item given at that call.
                        showLink(dataItem.getStadiumUrl());
                    }
                });
            } else {
                buttonLinkStadium.setVisibility(View.GONE);
            }

            // The lookup uses the item's key. A null result means no next game and hides both the
            // header and the game container.
            Game nextGame = DataFacade.getNextGame(dataItem.getKey());
            if (nextGame != null) {
                textViewGame.setText(nextGame.getGameTeams());
                // DateUtils formats the game's local time in milliseconds with the date, year and
                // time flags, in the activity's locale.
                textViewGameDateTime.setText(DateUtils.formatDateTime(getActivity(), nextGame.getLocalTime().getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_TIME));
                // The schedule button gets its listener only when a next game exists.
                buttonLinkSchedule.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(ScheduleActivity.getIntent(getActivity()));
                    }
                });
            } else {
                nextGameHeader.setVisibility(View.GONE);
                nextGameContainer.setVisibility(View.GONE);
            }

            // A null list adds no rows.
            List<DataItem> teams = DataFacade.getTeamsInDivision(dataItem);
            if (teams != null) {
                for (final DataItem team : teams) {
                    // The row is inflated before the null check, so a null entry leaves its row
                    // unused and adds no button.
                    View seeMoreValue = inflater.inflate(R.layout.detail_see_more_value, null);
                    if (team != null) {
                        Button buttonLinkSeeMore = ButterKnife.findById(seeMoreValue, R.id.buttonLinkSeeMore);
                        Utils.setValue(buttonLinkSeeMore, team.getTitle());
                        buttonLinkSeeMore.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                showItem(team);
                            }
                        });
                        // Rows are appended after any the container already holds.
                        teamsInDivisionContainer.addView(seeMoreValue);
                    }
                }
            }

        } else {
            root.setVisibility(View.GONE);
        }

    }

    /**
     * Launches the detail screen the same way the see-more list does: DataFacade gives the
     * activity class and ActivityUtil.addData gives the extra.
     */
    void showItem(DataItem d) {

        Intent intent = new Intent(getActivity(), DataFacade.getDetailActivityClass());
        intent.putExtra(ActivityUtil.DATA, ActivityUtil.addData(d));

        startActivity(intent);

    }

    /**
     * The URL is parsed into the intent data, so the system picks a handler for it.
     */
    private void showLink(String url) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);

    }


}
