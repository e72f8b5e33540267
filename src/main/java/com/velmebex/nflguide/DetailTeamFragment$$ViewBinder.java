/*
 * Binds DetailTeamFragment's nine view fields for ButterKnife and clears them again. bind runs one
 * find-then-cast pair per field against the source view. unbind nulls the same fields, so the
 * fragment drops its references to the view tree.
 */
package com.velmebex.nflguide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DetailTeamFragment$$ViewBinder<T extends com.velmebex.nflguide.DetailTeamFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing, and the string names the field so the error
   * says which one failed. castView then turns the found View into the field's declared type, such
   * as Button or ViewGroup.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each cast result goes straight into its field.
    View view;
    view = finder.findRequiredView(source, R.id.buttonLinkSchedule, "field 'buttonLinkSchedule'");
    target.buttonLinkSchedule = finder.castView(view, R.id.buttonLinkSchedule, "field 'buttonLinkSchedule'");
    view = finder.findRequiredView(source, R.id.nextGameHeader, "field 'nextGameHeader'");
    target.nextGameHeader = finder.castView(view, R.id.nextGameHeader, "field 'nextGameHeader'");
    // Container fields are typed ViewGroup, so the cast fails if the layout puts a non-group view
    // under that id.
    view = finder.findRequiredView(source, R.id.nextGameContainer, "field 'nextGameContainer'");
    target.nextGameContainer = finder.castView(view, R.id.nextGameContainer, "field 'nextGameContainer'");
    view = finder.findRequiredView(source, R.id.textViewGame, "field 'textViewGame'");
    target.textViewGame = finder.castView(view, R.id.textViewGame, "field 'textViewGame'");
    view = finder.findRequiredView(source, R.id.textViewGameDateTime, "field 'textViewGameDateTime'");
    target.textViewGameDateTime = finder.castView(view, R.id.textViewGameDateTime, "field 'textViewGameDateTime'");
    view = finder.findRequiredView(source, R.id.textViewConference, "field 'textViewConference'");
    target.textViewConference = finder.castView(view, R.id.textViewConference, "field 'textViewConference'");
    view = finder.findRequiredView(source, R.id.textViewDivision, "field 'textViewDivision'");
    target.textViewDivision = finder.castView(view, R.id.textViewDivision, "field 'textViewDivision'");
    view = finder.findRequiredView(source, R.id.buttonLinkStadium, "field 'buttonLinkStadium'");
    target.buttonLinkStadium = finder.castView(view, R.id.buttonLinkStadium, "field 'buttonLinkStadium'");
    // The fragment later adds one button row per division team into this container.
    view = finder.findRequiredView(source, R.id.teamsInDivisionContainer, "field 'teamsInDivisionContainer'");
    target.teamsInDivisionContainer = finder.castView(view, R.id.teamsInDivisionContainer, "field 'teamsInDivisionContainer'");
  }

  /**
   * Sets each field that bind filled back to null, in the same order.
   */
  @Override public void unbind(T target) {
    target.buttonLinkSchedule = null;
    target.nextGameHeader = null;
    target.nextGameContainer = null;
    target.textViewGame = null;
    target.textViewGameDateTime = null;
    target.textViewConference = null;
    target.textViewDivision = null;
    target.buttonLinkStadium = null;
    target.teamsInDivisionContainer = null;
  }
}
