/*
 * Turns a list of Game objects into schedule rows for a sticky-header list, grouped under "Week N"
 * headers. getView creates or reuses a row, caches its child views in a GameHolder kept as the
 * row's tag, then fills in team icons through Picasso, names, cities and a local date/time with
 * the TV listing. getHeaderView and getHeaderId both read the same backing list by position, so a
 * new header starts wherever adjacent games differ in week. addAll and clear change that list in
 * place.
 */
package com.velmebex.nflguide;

import android.app.Activity;
import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.Game;
import com.squareup.picasso.Picasso;

import java.util.Collection;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

class ScheduleAdapter extends ArrayAdapter<Game> implements StickyListHeadersAdapter {
    /**
     * Same list handed to the superclass constructor; every lookup by position in this adapter
     * reads it.
     */
    private List<Game> data;
    private LayoutInflater inflater;
    private final int layoutResourceId;
    private final Context context;

    public ScheduleAdapter(Context context, int layoutResourceId, List<Game> data) {
        super(context, layoutResourceId, data);
        this.inflater = LayoutInflater.from(context);
        this.layoutResourceId = layoutResourceId;
        this.context = context;
        this.data = data;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        GameHolder holder;
        if (row == null) {
            // Casts the constructor's context to Activity, so the adapter must be built with an
            // Activity context or this throws ClassCastException.
            LayoutInflater inflater = ((Activity) this.context).getLayoutInflater();
            row = inflater.inflate(this.layoutResourceId, parent, false);
            holder = new GameHolder();
            holder.awayIcon = ButterKnife.findById(row, R.id.awayIcon);
            holder.homeIcon = ButterKnife.findById(row, R.id.homeIcon);
            holder.awayTeam = ButterKnife.findById(row, R.id.awayTeam);
            holder.homeTeam = ButterKnife.findById(row, R.id.homeTeam);
            holder.awayCity = ButterKnife.findById(row, R.id.awayCity);
            holder.homeCity = ButterKnife.findById(row, R.id.homeCity);
            holder.info = ButterKnife.findById(row, R.id.info);

            // Storing the holder lets recycled rows skip the findById lookups in the else branch
            // below.
            row.setTag(holder);
        } else {
            holder = (GameHolder) row.getTag();
        }

        Game item = this.data.get(position);

        // The placeholder shows until Picasso finishes loading, so a recycled row never keeps the
        // previous game's icon.
        Picasso.with(getContext()).load(item.getAwayIcon()).placeholder(R.drawable.image_placeholder).into(holder.awayIcon);
        Picasso.with(getContext()).load(item.getHomeIcon()).placeholder(R.drawable.image_placeholder).into(holder.homeIcon);
        holder.awayTeam.setText(item.getAwayTeam());
        holder.homeTeam.setText(item.getHomeTeam());
        holder.awayCity.setText(item.getAwayCity());
        holder.homeCity.setText(item.getHomeCity());
        String date = DateUtils.formatDateTime(context, item.getLocalTime().getTimeInMillis(), DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_YEAR|DateUtils.FORMAT_SHOW_DATE);
        // The result reads as the formatted date and time followed by the TV value in parentheses,
        // e.g. "date (TV)".
        holder.info.setText(String.format("%s (%s)", date, item.getTv()));

        return row;
    }

    @Override
    public void addAll(Collection<? extends Game> collection) {
        // A null list makes this a no-op instead of throwing.
        if (this.data != null) {
            this.data.addAll(collection);
        }
    }

    @Override
    public void clear() {
        if (this.data != null) {
            this.data.clear();
        }
    }

    @Override
	public View getHeaderView(int position, View convertView, ViewGroup parent) {
        View view;
        HeaderViewHolder holder;

        if (convertView == null) {
            holder = new HeaderViewHolder();
            view = this.inflater.inflate(R.layout.header, parent, false);
            holder.text = view.findViewById(R.id.textHeader);
            view.setTag(holder);
        }
        else {
            view = convertView;
            holder = (HeaderViewHolder) view.getTag();
        }

        String sectionString = "Week " + this.data.get(position).getWeek();
        holder.text.setText(sectionString);

        return view;
    }

    @Override
	public long getHeaderId(int position) {
        // Games sharing a week share one header id; the list must be ordered by week, or the same
        // week header appears more than once.
        return this.data.get(position).getWeek();
    }

    static class GameHolder {
        ImageView awayIcon;
        ImageView homeIcon;
        TextView awayTeam;
        TextView homeTeam;
        TextView awayCity;
        TextView homeCity;
        TextView info;
    }

    class HeaderViewHolder {
        TextView text;
    }
}
