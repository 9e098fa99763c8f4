/*
 * Connects a GameActivity to its layout. bind fetches each required view by id and casts it into
 * the matching field, covering the banner and native ad views, the scratch frame, the card image
 * and the level and unlock counters. The btn_show_int button is both stored in btnShowNextInt and
 * given a debouncing click listener that calls onNextButtonClicked, so a rapid double tap does not
 * call it twice. Any id missing from the layout throws during bind, which GameActivity.onCreate
 * calls before it touches these fields. unbind nulls all eight fields but leaves the click
 * listener in place.
 */
package garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame;

import android.view.View;

public class GameActivity$$ViewBinder<T extends garlador.queen.girls_surprise.snowolaf.sagittarius.bgefrozen.freegames.queenfrozen.mastergame.GameActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.admob_banner, "field 'mAdView'");
    target.mAdView = finder.castView(view, R.id.admob_banner, "field 'mAdView'");
    view = finder.findRequiredView(source, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    target.mainFrameLayout = finder.castView(view, R.id.game_frame_eraser, "field 'mainFrameLayout'");
    view = finder.findRequiredView(source, R.id.game_card, "field 'bgCard'");
    target.bgCard = finder.castView(view, R.id.game_card, "field 'bgCard'");
    view = finder.findRequiredView(source, R.id.layout_interstitial_break_frame, "field 'intFrameLayout'");
    target.intFrameLayout = finder.castView(view, R.id.layout_interstitial_break_frame, "field 'intFrameLayout'");
    view = finder.findRequiredView(source, R.id.btn_show_int, "field 'btnShowNextInt' and method 'onNextButtonClicked'");
    // One lookup serves both the field and the listener, which is why the error description names
    // both.
    target.btnShowNextInt = finder.castView(view, R.id.btn_show_int, "field 'btnShowNextInt'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onNextButtonClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.admob_native, "field 'nativeExpressAdView'");
    target.nativeExpressAdView = finder.castView(view, R.id.admob_native, "field 'nativeExpressAdView'");
    view = finder.findRequiredView(source, R.id.tv_level, "field 'level'");
    target.level = finder.castView(view, R.id.tv_level, "field 'level'");
    view = finder.findRequiredView(source, R.id.tv_unlocks, "field 'unlocks'");
    target.unlocks = finder.castView(view, R.id.tv_unlocks, "field 'unlocks'");
  }

  @Override public void unbind(T target) {
    target.mAdView = null;
    target.mainFrameLayout = null;
    target.bgCard = null;
    target.intFrameLayout = null;
    target.btnShowNextInt = null;
    target.nativeExpressAdView = null;
    target.level = null;
    target.unlocks = null;
  }
}
