/*
 * Shows a DataItem's penalties as rows of a value and an about text, plus the referee signal image
 * when the item has one. onCreateView stores the inflater and the penaltyArea container, and
 * setDataItem then fills the rows and sets visibility. The penalty list and the signal image are
 * checked separately, so the sign image is set even when the root has just been hidden.
 */
package com.velmebex.nflguide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemPenalty;
import com.velmebex.nflguide.utils.Utils;

public class DetailPenaltyFragment extends Fragment {

    private DataItem dataItem;
    private LinearLayout penaltyArea;
    private ViewGroup root;
    /**
     * Kept from onCreateView so that setDataItem can inflate one row per penalty.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = (ViewGroup)inflater.inflate(R.layout.detail_penalty_fragment, null);
        penaltyArea = root.findViewById(R.id.penaltyArea);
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

        // A null item, or a missing or empty penalty list, hides the root.
        if (dataItem != null && dataItem.getPenalties() != null && dataItem.getPenalties().size() > 0) {

            // The separator is hidden on the first row and shown on each later one.
            boolean showSeparator = false;
            for (DataItemPenalty penalty : dataItem.getPenalties()) {

                View penaltyValue = inflater.inflate(R.layout.detail_penalty_value_fragment, null);
                if (showSeparator) {
                    ButterKnife.findById(penaltyValue, R.id.imageViewSeparator).setVisibility(View.VISIBLE);
                } else {
                    ButterKnife.findById(penaltyValue, R.id.imageViewSeparator).setVisibility(View.GONE);
                }
                // The row is added before its text is set; the views are found inside the row
                // itself, so the order does not matter.
                penaltyArea.addView(penaltyValue);

                TextView textViewPenaltyValue = ButterKnife.findById(penaltyValue, R.id.textViewPenaltyValue);
                TextView textViewAbout = ButterKnife.findById(penaltyValue, R.id.textViewAbout);

                // String.valueOf turns the value into text whatever its type.
                textViewPenaltyValue.setText(String.valueOf(penalty.getValue()));

                Utils.setValueVisible(textViewAbout, penalty.getAbout());
                showSeparator = true;
            }

            root.setVisibility(View.VISIBLE);

        } else {
            root.setVisibility(View.GONE);
        }

        // imageViewSign is looked up in root, not in a penalty row, so the penalty loop has no
        // effect on it.
        ImageView imageViewSign = ButterKnife.findById(root, R.id.imageViewSign);
        // A null item, or a signal drawable id of zero or below, hides the sign. Any positive id
        // is set as the image resource.
        if (dataItem != null && dataItem.getSignalDrawable() > 0) {
            imageViewSign.setImageResource(dataItem.getSignalDrawable());
            imageViewSign.setVisibility(View.VISIBLE);
        } else {
            imageViewSign.setVisibility(View.GONE);
        }


    }

}
