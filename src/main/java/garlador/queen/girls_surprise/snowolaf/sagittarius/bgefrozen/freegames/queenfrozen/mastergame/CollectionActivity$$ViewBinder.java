/*
 * Connects a CollectionActivity to its views. bind looks up the banner by id into mAdView and
 * attaches click listeners that route the more, play, left and right buttons to startMoreApps,
 * startGame, pager_left and pager_right. Each id goes through findRequiredView, so a layout
 * missing any of them fails during bind rather than later. The listeners are debouncing ones, so a
 * rapid double tap does not run a handler twice.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.view.View;

public class CollectionActivity$$ViewBinder<T extends garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.CollectionActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.more_small, "method 'startMoreApps'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startMoreApps();
        }
      });
    view = finder.findRequiredView(source, R.id.play_small, "method 'startGame'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.startGame();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pager_left, "method 'pager_left'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pager_left();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pager_right, "method 'pager_right'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.pager_right();
        }
      });
  }

  @Override public void unbind(T target) {
    // Only the field binding is undone here; the four click listeners stay attached to their
    // views.
    target.mAdView = null;
  }
}
