/*
 * Copies views from the inflated layout into the three annotated fields of an
 * AbstractDetailActivity and clears them again. bind looks each id up as a required view and casts
 * it to the field's type, and unbind nulls the same fields so the target no longer holds those
 * views.
 */
package com.velmebex.nflguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class AbstractDetailActivity$$ViewBinder<T extends AbstractDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the id is absent from the layout.
    view = finder.findRequiredView(source, R.id.textViewAbout, "field 'textViewAbout'");
    target.textViewAbout = finder.castView(view, R.id.textViewAbout, "field 'textViewAbout'");
    view = finder.findRequiredView(source, R.id.buttonLinkMore, "field 'buttonLinkMore'");
    target.buttonLinkMore = finder.castView(view, R.id.buttonLinkMore, "field 'buttonLinkMore'");
    view = finder.findRequiredView(source, R.id.aboutContainer2, "field 'aboutContainer2'");
    target.aboutContainer2 = finder.castView(view, R.id.aboutContainer2, "field 'aboutContainer2'");
  }

  @Override public void unbind(T target) {
    target.textViewAbout = null;
    target.buttonLinkMore = null;
    target.aboutContainer2 = null;
  }
}
