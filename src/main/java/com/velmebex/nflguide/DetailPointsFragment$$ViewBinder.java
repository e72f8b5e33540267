/*
 * Binds and clears DetailPointsFragment's single view field for ButterKnife. bind finds
 * textViewPointsValue in the source and casts it, and unbind sets the field back to null.
 */
package com.velmebex.nflguide;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DetailPointsFragment$$ViewBinder<T extends com.velmebex.nflguide.DetailPointsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing, and the string names the field in the error.
    view = finder.findRequiredView(source, R.id.textViewPointsValue, "field 'textViewPointsValue'");
    target.textViewPointsValue = finder.castView(view, R.id.textViewPointsValue, "field 'textViewPointsValue'");
  }

  @Override public void unbind(T target) {
    target.textViewPointsValue = null;
  }
}
