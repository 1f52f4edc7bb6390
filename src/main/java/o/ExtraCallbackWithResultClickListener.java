/*
 * Click listener that passes each click to ReactExoplayerView.extraCallbackWithResult for the view
 * stored at construction, and the clicked View argument is unused.
 */
package o;

import android.view.View;

import com.brentvatne.exoplayer.ReactExoplayerView;

public final class ExtraCallbackWithResultClickListener implements View.OnClickListener {
  public final ReactExoplayerView view;

  public ExtraCallbackWithResultClickListener(ReactExoplayerView view) {
    this.view = view;
  }

  @Override
  public final void onClick(View v) {
    ReactExoplayerView.extraCallbackWithResult(view);
  }
}
