package com.alralin.commons.wallets;

import org.jetbrains.annotations.Nullable;

/**
 * All four getters are nullable, so callers must handle a missing value for any of them.
 */
public interface PayInstrumentItemDetails {
    @Nullable
    String getTitle();

    @Nullable
    String getSubtitle();

    @Nullable
    String getIconUrl();

    @Nullable
    String getOtherInfo();
}
