/*
 * Holds one shared instance of each of six payment operation objects and hands them out through
 * static getters. init sets up, in order, the payment server, the device and the UPI operations
 * from the same Application. wipe clears the app's stored preferences through a storage object
 * built from the given context.
 */
package com.alralin.nonui;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.alralin.commons.storage.SharedPreferencesStorage;

import o.KotlinChecks;
import o.PaymentServerSetup;
import o.PaymentsDeviceSetup;

public final class AlraLin {

    private static final WalletOps wallet = WalletOps.INSTANCE;
    private static final CardOps card = CardOps.INSTANCE;
    private static final UpiOps upi = UpiOps.INSTANCE;
    private static final UpiDirectOps upiDirect = UpiDirectOps.INSTANCE;
    private static final NetBankingOps netBanking = NetBankingOps.INSTANCE;
    private static final PayLaterOps payLater = PayLaterOps.INSTANCE;

    public static final WalletOps getWallet() { return wallet; }

    public static final CardOps getCard() { return card; }

    public static final UpiOps getUpi() { return upi; }

    public static final UpiDirectOps getUpiDirect() { return upiDirect; }

    public static final NetBankingOps getNetBanking() { return netBanking; }

    public static final PayLaterOps getPayLater() { return payLater; }

    public static final void init(@NonNull Application application) {
        KotlinChecks.checkNotNullParameter(application, "application");
        PaymentServerSetup isdefaulttransform = PaymentServerSetup.instance;
        PaymentServerSetup.init(application);
        PaymentsDeviceSetup.Initializer valueof = PaymentsDeviceSetup.initializer;
        // The Application is passed as its Context here, while the other two setup calls receive
        // it as an Application.
        PaymentsDeviceSetup.Initializer.init((Context) application);
        upi.init(application);
    }

    public static final void wipe(@NonNull Context context) {
        KotlinChecks.checkNotNullParameter(context, "context");
        // A new storage wrapper is built on each call, so wipe needs no earlier init.
        new SharedPreferencesStorage(context).clear();
    }
}
