/*
 * Routes cancellation of a dialog to LoadingDialog.dismissInternal for the LoadingDialog given at
 * construction.
 */
package o;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
	public final LoadingDialog dialog;

	public CancelListener(LoadingDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onCancel(DialogInterface dialogInterface) {
		LoadingDialog.dismissInternal(this.dialog);
	}
}
