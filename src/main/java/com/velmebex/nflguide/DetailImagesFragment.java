/*
 * Builds a vertical list of images for one DataItem. onCreateView inflates the container and keeps
 * the inflater. setDataItem then adds one row per image link and loads each picture with Picasso.
 * Tapping an image opens ImageActivity with that link passed as an Intent extra. setDataItem reads
 * fields that onCreateView sets, so it can only run once the view exists.
 */
package com.velmebex.nflguide;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.velmebex.nflguide.beans.DataItem;
import com.velmebex.nflguide.beans.DataItemLink;
import com.velmebex.nflguide.utils.ActivityUtil;
import com.squareup.picasso.Picasso;

public class DetailImagesFragment extends Fragment {

    /**
     * Holds the last item given to setDataItem; nothing else in this class reads it.
     */
    private DataItem dataItem;
    private LinearLayout imagesArea;
    private ViewGroup root;
    /**
     * Kept from onCreateView so that setDataItem can inflate rows later.
     */
    private LayoutInflater inflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        root = (ViewGroup) inflater.inflate(R.layout.detail_images_fragment, null);
        imagesArea = root.findViewById(R.id.imagesArea);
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
        // A null item, a null image list or an empty list hides the whole fragment root, so no
        // empty frame is left.
        if (dataItem != null && dataItem.getImages() != null && dataItem.getImages().size() > 0) {

            // The first row hides its separator and each later row shows it, so three images give
            // gone, visible, visible.
            boolean showSeparator = false;
            // One Picasso instance, taken from the activity, serves every row.
            Picasso picasso = Picasso.with(getActivity());
            for (final DataItemLink imageLink : dataItem.getImages()) {
                View imageValue = inflater.inflate(R.layout.detail_image_value, null);
                if (showSeparator) {
                    ButterKnife.findById(imageValue, R.id.imageViewSeparator).setVisibility(View.VISIBLE);
                } else {
                    ButterKnife.findById(imageValue, R.id.imageViewSeparator).setVisibility(View.GONE);
                }
                ImageView imageViewImg = ButterKnife.findById(imageValue, R.id.imageViewImg);
                // Each row is appended after whatever imagesArea already holds.
                imagesArea.addView(imageValue);
                // Only links that ask for a background get the light holo colour behind the image.
                if (imageLink.isDisplayBackground()) {
                    imageViewImg.setBackgroundColor(getResources().getColor(R.color.background_holo_light));
                }

                // The placeholder shows while the image loads, and the penalty icon takes its
                // place if the load fails.
                picasso.load(imageLink.getUrl())
                        .placeholder(R.drawable.image_placeholder)
                        .error(R.drawable.ic_penalty)
                        .into(imageViewImg);

                // imageLink is final, so each listener keeps the link of its own row.
                imageViewImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showImageDetail(imageLink);
                    }
                });
                showSeparator = true;
            }
            root.setVisibility(View.VISIBLE);
        } else {
            root.setVisibility(View.GONE);
        }

    }


    /**
     * The link is wrapped by ActivityUtil.addData and put under the ActivityUtil.DATA key before
     * ImageActivity is started.
     */
    void showImageDetail(DataItemLink imageLink) {

        Intent intent = new Intent(getActivity(), ImageActivity.class);
        intent.putExtra(ActivityUtil.DATA, ActivityUtil.addData(imageLink));

        startActivity(intent);

    }

}
