/*
 * Binds each DataItem of the list to a row that shows its title and its icon. getView reuses the
 * row the list hands back when there is one, and otherwise inflates the layout id given to the
 * constructor. It then fills that row from the item at the position. Rows are recycled, so every
 * call sets both the text and the image.
 */
package com.velmebex.nflguide;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Glossary rows: the item's icon and title. The given list backs the adapter, so clear and addAll
 * change it.
 */
class GlossaryAdapter extends ArrayAdapter<DataItem> {
    /**
     * The layout id is kept so getView can inflate rows itself; the same id also goes to
     * ArrayAdapter.
     */
    private final int layoutResourceId;

    public GlossaryAdapter(Context context, int layoutResourceId, List<DataItem> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView;
        // A recycled row already holds the views, so inflating happens only when none is given.
        // attachToRoot is false so that the list adds the row itself.
        if (row == null) {
            row = LayoutInflater.from(getContext()).inflate(layoutResourceId, parent, false);
        }

        final DataItem item = getItem(position);
        final TextView txtTitle = ButterKnife.findById(row, R.id.txtTitle);
        txtTitle.setText(item.getTitle());
        // An item without an icon shows the placeholder.
        final ImageView imgIcon = ButterKnife.findById(row, R.id.imgIcon);
        // The load is set on every call, recycled rows included, so the image follows the item now
        // at this position and not the one the row showed before.
        Picasso.with(getContext()).load(item.getIcon()).placeholder(R.drawable.ic_ball_white).into(imgIcon);

        return row;
    }
}
