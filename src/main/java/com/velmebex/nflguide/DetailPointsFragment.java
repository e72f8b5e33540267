/*
 * Shows a DataItem's points value in one text view that ButterKnife binds in onCreateView.
 * setDataItem returns whether the section is shown, so a caller can tell whether the points are
 * visible.
 */
package com.velmebex.nflguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;

public class DetailPointsFragment extends Fragment {

    @Bind(R.id.textViewPointsValue)
    TextView textViewPointsValue;

    private DataItem dataItem;
    private ViewGroup root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        root = (ViewGroup)inflater.inflate(R.layout.detail_points_fragment, null);

        // This must follow the inflate, because binding looks up textViewPointsValue inside root
        // before setDataItem writes to it.
        ButterKnife.bind(this, root);

        super.onCreate(savedInstanceState);

        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Returns true only for a non-null item with points above zero. Zero or negative points hide
     * the root and return false.
     */
    public boolean setDataItem(DataItem dataItem) {

        boolean ret = false;
        this.dataItem = dataItem;

        if (dataItem != null && dataItem.getPoints() > 0) {

            // For example, 6 points show as the text "6".
            textViewPointsValue.setText(String.valueOf(dataItem.getPoints()));

            root.setVisibility(View.VISIBLE);

            ret = true;

        } else {
            root.setVisibility(View.GONE);
        }

        return ret;

    }

}
