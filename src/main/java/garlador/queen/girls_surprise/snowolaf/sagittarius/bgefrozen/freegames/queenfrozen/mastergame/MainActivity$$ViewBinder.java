/*
 * Wires MainActivity's views for ButterKnife: bind looks up the banner view and three buttons in
 * source, stores the banner in mAdView, and routes each button's clicks to its activity method,
 * while unbind clears mAdView. findRequiredView fails with the quoted description when an id is
 * missing, so the layout must contain all four views.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.gms.ads.AdView;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.btn_start, "method 'startGameActivity'");
    // The debouncing listener drops rapid repeat clicks, so a quick double tap does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGameActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collection, "method 'startCollectionActivity'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startCollectionActivity();
      }
    });
    view = finder.findRequiredView(source, R.id.btn_more, "method 'startMoreAppsFragment'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMoreAppsFragment();
      }
    });
  }

  @Override 
  public void unbind(T target) {
    target.mAdView = null;
  }
}
