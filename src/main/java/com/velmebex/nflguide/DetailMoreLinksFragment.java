/*
 * Lists a DataItem's extra links as buttons, each labelled with Utils.getWebSite of its URL.
 * Tapping a button hands the URL to the system as an ACTION_VIEW intent. setDataItem relies on the
 * inflater and linksArea saved in onCreateView, so it must run after the view is created.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemLink;
import com.velmebex.nflguide.utils.Utils;

public class DetailMoreLinksFragment extends Fragment {

    private DataItem dataItem;
    private LinearLayout linksArea;
    private ViewGroup root;
    /**
     * Saved in onCreateView so that one button row per link can be inflated later.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = (ViewGroup) inflater.inflate(R.layout.detail_more_links_fragment, null);
        linksArea = root.findViewById(R.id.linksArea);
        this.inflater = inflater;

        super.onCreate(savedInstanceState);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    public void setDataItem(DataItem dataItem) {
        this.dataItem = dataItem;
        // With no item, a null link list or an empty one, the fragment root is hidden.
        if (dataItem != null && dataItem.getMoreLinks() != null && dataItem.getMoreLinks().size() > 0) {

            for (final DataItemLink link : dataItem.getMoreLinks()) {
                View moreLinksValue = inflater.inflate(R.layout.detail_more_links_value, null);
                Button buttonLink = ButterKnife.findById(moreLinksValue, R.id.buttonLink);
                // The label is what Utils.getWebSite returns for the URL, not the full URL.
                Utils.setValue(buttonLink, Utils.getWebSite(link.getUrl()));
                buttonLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // link is final, so each button opens its own URL.
                        showLink(link);
                    }
                });
                // Rows keep the list's order and go after any rows linksArea already holds.
                linksArea.addView(moreLinksValue);
            }
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }

    }

    /**
     * Uri.parse turns the URL into the intent data, so the system picks an app for the link's
     * scheme.
     */
    private void showLink(DataItemLink link) {

        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(link.getUrl()));
        startActivity(i);

    }

}
