/*
 * Forwards each click on the view it is attached to into popup.handleClick, ignoring which view
 * was clicked.
 */
package o;

import android.view.View;

public final class PopupClickListener implements View.OnClickListener {
	public final DropdownPopup popup;

	public PopupClickListener(DropdownPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void onClick(View view) {
		this.popup.handleClick();
	}
}
