package o;

import android.view.View;

import androidx.core.view.ViewCompat;

class ViewOffsetHelper {

  private final View view;

  private int topOffset;
  private int leftOffset;

  private int layoutTop;
  private int layoutLeft;

  private boolean topEnabled = true;
  private boolean leftEnabled = true;

  public ViewOffsetHelper(View view) {
    this.view = view;
  }

  /**
   * Records the laid-out position that later offsets are measured from. It must run after layout,
   * before offsets are applied.
   */
  void saveOffsets() {
    layoutTop = view.getTop();
    layoutLeft = view.getLeft();
  }

  /**
   * Offsets are absolute from the saved layout position, so the shift already applied is
   * subtracted. For example, with layoutTop 100, current top 110 and topOffset 25, the view moves
   * by 15 to 125.
   */
  void applyOffsets() {
    ViewCompat.offsetTopAndBottom(view, topOffset - (view.getTop() - layoutTop));
    ViewCompat.offsetLeftAndRight(view, leftOffset - (view.getLeft() - layoutLeft));
  }

  /**
   * Set the top and bottom offset for this {@link ViewOffsetHelper}'s view.
   *
   * @param offset the offset in px.
   * @return true if the offset has changed
   */
  public boolean setTopAndBottomOffset(int offset) {
    if (topEnabled && topOffset != offset) {
      topOffset = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  /**
   * Set the left and right offset for this {@link ViewOffsetHelper}'s view.
   *
   * @param offset the offset in px.
   * @return true if the offset has changed
   */
  public boolean setLeftAndRightOffset(int offset) {
    if (leftEnabled && leftOffset != offset) {
      leftOffset = offset;
      applyOffsets();
      return true;
    }
    return false;
  }

  public int getTopAndBottomOffset() {
    return topOffset;
  }
}
