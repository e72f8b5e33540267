package com.velmebex.nflguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.utils.Utils;

import java.util.Collections;

/**
 * Draws the formation of a DataItem, with the item's own position selected. setDataItem needs the
 * root from onCreateView.
 */
public class DetailFormationFragment extends Fragment {

    private ViewGroup root;
    private FormationView formationView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = (ViewGroup) inflater.inflate(R.layout.detail_formation_fragment, null);
        formationView = ButterKnife.findById(root, R.id.formationView);
        return root;
    }

    /**
     * A null item, or one without a formation, hides the fragment.
     */
    public void setDataItem(DataItem dataItem) {
        if (dataItem != null && Utils.isNotEmpty(dataItem.getFormation())) {
            formationView.initData(dataItem.getFormation(), Collections.singletonList(dataItem.getKey()), null);
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }
    }
}
