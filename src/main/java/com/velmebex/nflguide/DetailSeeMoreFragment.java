/*
 * Lists related items named by a DataItem's see keys, each as a button that opens that item's
 * detail screen. Each key is looked up with DataFacade.getItemByKey, and a key with no match adds
 * no button. The screen opened is the activity class that DataFacade.getDetailActivityClass gives,
 * with the item packed by ActivityUtil.addData.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.velmebex.nflguide.utils.DataFacade;
import com.velmebex.nflguide.utils.Utils;

public class DetailSeeMoreFragment extends Fragment {

    private DataItem dataItem;
    private LinearLayout seeMoreArea;
    private ViewGroup root;
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = (ViewGroup) inflater.inflate(R.layout.detail_see_more_fragment, null);
        seeMoreArea = root.findViewById(R.id.seeMoreArea);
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

        // The root is shown whenever the see list is non-empty, even if none of its keys resolves
        // and the area stays empty.
        if (dataItem != null && dataItem.getSee() != null && dataItem.getSee().size() > 0) {

            for (String see : dataItem.getSee()) {

                // The row is inflated before the lookup, so an unmatched key's row is built and
                // then dropped.
                View seeMoreValue = inflater.inflate(R.layout.detail_see_more_value, null);

                // d is final so the click listener can capture it.
                final DataItem d = DataFacade.getItemByKey(see);

                if (d != null) {

                    Button buttonLinkSeeMore = ButterKnife.findById(seeMoreValue, R.id.buttonLinkSeeMore);

                    Utils.setValue(buttonLinkSeeMore, d.getTitle());

                    buttonLinkSeeMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showSeeMoreDetail(d);
                        }
                    });

                    // Only rows for keys that resolved are added, in list order.
                    seeMoreArea.addView(seeMoreValue);

                }
            }

            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }

    }

    /**
     * The target activity class comes from DataFacade rather than being fixed here.
     */
    void showSeeMoreDetail(DataItem d) {

        Intent intent = new Intent(getActivity(), DataFacade.getDetailActivityClass());
        intent.putExtra(ActivityUtil.DATA, ActivityUtil.addData(d));

        startActivity(intent);

    }

}
