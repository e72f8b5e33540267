/*
 * Lists the DataItems that match the current search filter and opens DetailActivity for a tapped
 * row. The fragment registers with the Otto bus in onCreate and unregisters in onDestroy, so
 * filter events reach it for its whole life, and each event refills the adapter. A click resolves
 * its row through DataFacade with the stored filter, so that filter must match what the adapter
 * shows.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.events.FilterChangedEvent;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.BusProvider;
import com.velmebex.nflguide.utils.DataFacade;
import com.velmebex.nflguide.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.List;

public class GlossaryFragment extends ListFragment  {
	
	private List<DataItem> items;
	/**
	 * The last filter received; null gives the unfiltered list.
	 */
	private String filter;

	GlossaryAdapter adapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_list , null);
		super.onCreate(savedInstanceState);
		return v;

	}

	@Override
	public void onViewCreated(View v, Bundle savedInstanceState){
		super.onViewCreated(v, savedInstanceState);

		// The load uses the current filter field (null at first), so a view made again shows the
		// same rows that clicks are looked up by.
		items = DataFacade.getFilteredList(filter,getActivity());
		adapter = new GlossaryAdapter(getActivity(), R.layout.listview_item_row, items);
		getListView().setAdapter(adapter);
		adapter.notifyDataSetChanged();

		ListView lv = getListView();

		AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> l, View v, int position, long id) {

				// The item is fetched again by position and filter rather than read from the
				// adapter.
				DataItem item = DataFacade.getItemByPosition(position, filter, getActivity());
				if(item != null){
					Intent i = new Intent(getActivity(), DetailActivity.class);
					i.putExtra(ActivityUtil.DATA, ActivityUtil.addData(item));
					startActivity(i);
				}
			}
		};

		lv.setOnItemClickListener(itemClickListener);

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BusProvider.getInstance().register(this);
	}

	@Override
	public void onDestroy(){
		super.onDestroy();
		BusProvider.getInstance().unregister(this);
	}
	@Subscribe
	public void onFilterChanged(FilterChangedEvent e){
		Log.d(Utils.LOG_TAG, "filter changed event: "+e.filter);
		reload(e.filter);
	}
	/**
	 * Refills the adapter created in onViewCreated instead of replacing it, so it relies on that
	 * adapter already existing.
	 */
	private void reload(final String filter) {
		this.filter = filter;
		items = DataFacade.getFilteredList(filter,getActivity());
		Log.d(Utils.LOG_TAG, "found: "+items.size());
		adapter.clear();
		adapter.addAll(items);
		adapter.notifyDataSetChanged();
	}

}
