/*
 * Binds a DetailedView's collection_detailed view into detailImage and fails during bind if the
 * inflated layout lacks it; unbind clears that field again.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.view.View;

public class DetailedView$$ViewBinder<T extends garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.DetailedView> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collection_detailed, "field 'detailImage'");
    target.detailImage = finder.castView(view, R.id.collection_detailed, "field 'detailImage'");
  }

  @Override public void unbind(T target) {
    target.detailImage = null;
  }
}
