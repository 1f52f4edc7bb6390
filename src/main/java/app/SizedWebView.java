/*
 * Sizes a WebView on every measure pass. Each axis uses its fixed DP value when it is positive.
 * Otherwise it uses the given percentage of the window area inside the system bars and cutouts on
 * API 30+, or of the full display on older versions. The constructor disables scrollbars, fading
 * edges and overscroll, makes the background transparent, keeps text zoom at 100 and assigns a
 * fixed id. onMeasure lets the superclass measure first, then replaces the result with the pixel
 * size that updateSize stores in the shared size point.
 */
package app;

import android.content.Context;
import android.graphics.Insets;
import android.graphics.Point;
import android.os.Build;
import android.util.TypedValue;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.RequiresApi;

/** A WebView with a fixed size, in DP if provided, or in PX as a percentage of the window or display. */
class SizedWebView extends WebView {
  private final Context context;
  private final int fixedWidth;
  private final int fixedHeight;
  private final int widthPercent;
  private final int heightPercent;

  /**
   * Last computed pixel size. updateSize fills it, onMeasure reports it, and other code in the
   * package can read it after a measure pass.
   */
  final Point size = new Point();

  public SizedWebView(
    Context context, int fixedWidth, int fixedHeight, int widthPercent, int heightPercent) {
    super(context);

    this.context = context;
    this.fixedWidth = fixedWidth;
    this.fixedHeight = fixedHeight;
    this.widthPercent = widthPercent;
    this.heightPercent = heightPercent;

    // Turn off scrolling.
    setHorizontalScrollBarEnabled(false);
    setVerticalScrollBarEnabled(false);
    setHorizontalFadingEdgeEnabled(false);
    setVerticalFadingEdgeEnabled(false);
    setOverScrollMode(OVER_SCROLL_NEVER);

    // Turn on transparency.
    setBackgroundColor(0x00000000);

    // Turn off text zoom.
    WebSettings settings = getSettings();
    settings.setTextZoom(100);

    // Assign a fixed view id.
    setId(188293);
  }

  @Override
  public boolean performClick() {
    return super.performClick();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    updateSize();
    // Overrides the superclass measurement, so the parent's measure specs do not change the final
    // size.
    setMeasuredDimension(size.x, size.y);
  }

  void updateSize() {
    size.x = computeWidth();
    size.y = computeHeight();
  }

  private int computeWidth() {
    // A fixed width of zero or less falls through to the percentage; for example, fixedWidth 0
    // with widthPercent 50 gives half the usable width.
    if (fixedWidth > 0) return dpToPx(fixedWidth);
    return computeWidthPercent();
  }

  private int computeHeight() {
    if (fixedHeight > 0) return dpToPx(fixedHeight);
    return computeHeightPercent();
  }

  private int dpToPx(int dp) {
    // Scales by the display density, so 100 dp at density 2.0 gives 200 px, and the cast truncates
    // any fraction.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
      getResources().getDisplayMetrics());
  }

  private int computeWidthPercent() {
    // Window width minus insets on API 30+, display width otherwise
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
      ? windowWidthPercent() : displayWidthPercent();
  }

  private int computeHeightPercent() {
    // Window height minus insets on API 30+, display height otherwise
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
      ? windowHeightPercent() : displayHeightPercent();
  }

  @RequiresApi(api = Build.VERSION_CODES.R)
  private int windowWidthPercent() {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    // Falls back to display metrics when the window service is not available.
    if (wm == null) return displayWidthPercent();
    WindowMetrics metrics = wm.getCurrentWindowMetrics();
    // Ignoring visibility counts the bar and cutout space even while bars are hidden, so the size
    // stays the same when the bars show or hide.
    Insets sysBars = metrics.getWindowInsets().getInsetsIgnoringVisibility(
      WindowInsets.Type.systemBars()
        | WindowInsets.Type.displayCutout());
    // Example: bounds 1080 wide with side insets of 0 and widthPercent 50 give 540, and the cast
    // truncates the float result.
    return (int) ((metrics.getBounds().width() - sysBars.left - sysBars.right) * widthPercent / 100f);
  }

  @RequiresApi(api = Build.VERSION_CODES.R)
  private int windowHeightPercent() {
    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    if (wm == null) return displayHeightPercent();
    WindowMetrics metrics = wm.getCurrentWindowMetrics();
    Insets sysBars = metrics.getWindowInsets().getInsetsIgnoringVisibility(
      WindowInsets.Type.systemBars()
        | WindowInsets.Type.displayCutout());
    // Example: height 2400 minus insets of 100 and 50 at 25 percent gives 562.5, which is
    // truncated to 562.
    return (int) ((metrics.getBounds().height() - sysBars.top - sysBars.bottom) * heightPercent / 100f);
  }

  private int displayWidthPercent() {
    // Uses the whole display width with no insets removed, so 720 px at 100 percent gives 720.
    return (int) (getResources().getDisplayMetrics().widthPixels * widthPercent / 100f);
  }

  private int displayHeightPercent() {
    return (int) (getResources().getDisplayMetrics().heightPixels * heightPercent / 100f);
  }
}
