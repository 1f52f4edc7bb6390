/*
 * Shows a bottom-sheet loading dialog whose look comes from a LoadingConfig and whose result goes
 * to an AdEvents.Listener. The static show method builds the dialog and stores the config and
 * listener. It then gets the content view from LoadingViewFactory and places it with showView,
 * which styles the container from config.visuals. dismissInternal reports a result to the listener
 * through notifyListener.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LoadingDialog extends BottomSheetDialog {
	public LoadingConfig config;
	public AdEvents.Listener listener;

	public LoadingDialog(Context context) {
		super(context, AppResources.Style.LoadingDialog);

		LayoutInflater inflater = LayoutInflater.from(context);
		View loadingContainer = inflater.inflate(AppResources.Layout.loading_dialog, null);

		setContentView(loadingContainer);

		setOnCancelListener(new CancelListener(this));
	}

	private void notifyListener() {
		if (listener != null) {
			// Reads config.requestId, so config must be non-null whenever a listener is set.
			listener.onResult(config.requestId, null, null, null, null, false, true);
		}
	}

	public void setConfig(LoadingConfig config) {
		this.config = config;
	}

	public void setListener(AdEvents.Listener listener) {
		this.listener = listener;
	}

	public static LoadingDialog show(Activity activity, LoadingConfig config, AdEvents.Listener listener) {
		LoadingDialog dialog = new LoadingDialog(activity);
		dialog.setConfig(config);
		dialog.setListener(listener);

		// A timeout equal to -1 makes the dialog non-cancelable, so the back button and outside
		// taps cannot close it.
		if (config != null && config.timeout.equals(-1)) {
			dialog.setCancelable(false);
		}

		View loadingView = LoadingViewFactory.createView(activity, config, listener);
		// Without a view from LoadingViewFactory, the caller gets null instead of a dialog.
		if (loadingView == null) { return null; }
		dialog.showView(loadingView);

		return dialog;
	}

	public void dismissSafely() {
		// Any exception from dismiss is logged here, so a failed dismiss never reaches the caller.
		try {
			dismiss();
		} catch (Exception e) {
			ErrorLogger.log(e);
		}
	}

	public void showView(View loadingView) {
		LinearLayout container = findViewById(AppResources.Id.loading_container);
		final LoadingConfig config = this.config;
		// The config must be set before showView; with a null config the dialog is dismissed
		// instead of populated.
		if (config == null) {
			dismissSafely();
		} else {
			if (ColorUtils.isColorSet(config.visuals.style.backgroundColor)) {
				container.setBackgroundColor(Color.parseColor(config.visuals.style.backgroundColor));
			}
			// Only the top two corners are rounded, since the radii pairs run top-left, top-right,
			// bottom-right, bottom-left. The rounded background is only applied when a
			// backgroundColor is set.
			if (config.visuals.style.cornerRadius != 0 && ColorUtils.isColorSet(config.visuals.style.backgroundColor)) {
				float radius = DimenUtils.dpToPx((float)config.visuals.style.cornerRadius);
				float[] outerRadii = new float[] { radius, radius, radius, radius, 0, 0, 0, 0 };
				ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(outerRadii, null, null));
				shapeDrawable.getPaint().setColor(Color.parseColor(config.visuals.style.backgroundColor));
				container.setBackground(shapeDrawable);
			}
			container.addView(loadingView);
			try {
				if (!DeviceInfo.get().isTablet()) {
					// 3 is BottomSheetBehavior.STATE_EXPANDED, so on phones the sheet opens fully
					// expanded, while tablets keep the default state.
					getBehavior().setState(3);
					if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
						// In landscape, the peek height is config.visuals.landscapeSize converted
						// from dp to pixels.
						int landscapeSize = (int) DimenUtils.dpToPx((float)config.visuals.landscapeSize);
						getBehavior().setPeekHeight(landscapeSize);
					}
				}
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}
	}

	public static void dismissInternal(LoadingDialog loadingDialog) {
		loadingDialog.notifyListener();
	}
}
