/*
 * Fills one saved-card row from a SavedCardModel set under id 67. It shows the card number, an
 * issuer and brand line, and either the expiry or "Expired".
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.alralin.commons.cards.SavedCardModel;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of layout_saved_cards, a row of SavedCardsView: the saved card (variable 67), its number, issuer and expiry. */
public class LayoutSavedCardsBinding extends HandWrittenBinding {
    public static final int CARD = 67;
    public final TextView savedCardNumber;
    public final TextView savedCardIssuer;
    public final TextView savedCardExpiry;

    public LayoutSavedCardsBinding(DataBindingComponent component, View root) {
        super(component, root);
        savedCardNumber = root.findViewById(R.id.savedCardNumber);
        savedCardIssuer = root.findViewById(R.id.savedCardIssuer);
        savedCardExpiry = root.findViewById(R.id.savedCardExpiry);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        if (variableId != CARD) {
            return false;
        }
        // No null check: a null card fails at the first getter call.
        SavedCardModel card = (SavedCardModel) value;
        savedCardNumber.setText(card.getCardNumber());
        String issuer = card.getIssuer() == null ? "" : card.getIssuer();
        // A null issuer counts as empty and trim removes the stray space: issuer "X" with brand
        // "Y" gives "X Y", a null issuer gives "Y", and a null brand gives "X".
        savedCardIssuer.setText(card.getBrand() == null ? issuer : (issuer + " " + card.getBrand()).trim());
        // An expired card shows "Expired" instead of its date; otherwise month and year are joined
        // with "/" exactly as the card returns them.
        savedCardExpiry.setText(card.isExpired() ? "Expired" : card.getExpiryMonth() + "/" + card.getExpiryYear());
        return true;
    }
}
