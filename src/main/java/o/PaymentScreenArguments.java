/*
 * Immutable holders, one per payments-SDK screen, each keeping what its constructor receives in
 * final fields and handing it back through accessors. No value is checked or changed on the way
 * in, so nulls pass through as given. UpiCollect and WalletCredential use get/is accessors, which
 * Kotlin reads as properties. The other holders use accessors named after their fields.
 */
package o;

import com.alralin.commons.upi.UpiCollectAvailability;
import com.alralin.commons.wallets.Wallet;
import com.alralin.commons.wallets.WalletDetails;

/**
 * The argument sets that the payments SDK's screens are set up with, one class per screen.
 */
public final class PaymentScreenArguments {
    /**
     * The constructor is private, so the outer class only groups the holders and cannot be
     * instantiated from outside.
     */
    private PaymentScreenArguments() {
    }

    /** UPI collect: the request, its checksum, UPI collect's availability and the request code. */
    public static final class UpiCollect {
        /**
         * The request and its checksum are stored as a pair here and in the other holders. This
         * matches PayLaterGateway, which sends both with every operation.
         */
        private final String base64Request;
        private final String checksum;
        /**
         * The availability object is held by reference, not copied.
         */
        private final UpiCollectAvailability upiCollectAvailability;
        private final int requestCode;

        public UpiCollect(String base64Request, String checksum, UpiCollectAvailability upiCollectAvailability, int requestCode) {
            this.base64Request = base64Request;
            this.checksum = checksum;
            this.upiCollectAvailability = upiCollectAvailability;
            this.requestCode = requestCode;
        }

        public String getBase64Request() { return base64Request; }
        public String getChecksum() { return checksum; }
        public UpiCollectAvailability getUpiCollectAvailability() { return upiCollectAvailability; }
        public int getRequestCode() { return requestCode; }
    }

    /** A wallet's credential step: the request, its checksum, the wallet and whether the number may be edited. */
    public static final class WalletCredential {
        private final String base64Request;
        private final String checksum;
        private final Wallet wallet;
        private final boolean mobileNumberEditable;

        public WalletCredential(String base64Request, String checksum, Wallet wallet, boolean mobileNumberEditable) {
            this.base64Request = base64Request;
            this.checksum = checksum;
            this.wallet = wallet;
            this.mobileNumberEditable = mobileNumberEditable;
        }

        public String getBase64Request() { return base64Request; }
        public String getChecksum() { return checksum; }
        public Wallet getWallet() { return wallet; }
        public boolean isMobileNumberEditable() { return mobileNumberEditable; }
    }

    /** The loading sheet: its title and message. */
    public static final class Loading {
        private final String title;
        private final String message;

        /**
         * A null title or message is kept as null; the sheet receives exactly what was passed.
         */
        public Loading(String title, String message) {
            this.title = title;
            this.message = message;
        }

        public String title() { return title; }
        public String message() { return message; }
    }

    /** The two-button sheet: title, message, the two buttons' words and the code handed back on a click. */
    public static final class TwoButtonSheet {
        private final String title;
        private final String message;
        private final String primaryTitle;
        private final String secondaryTitle;
        private final int requestCode;

        /**
         * The order is title, message, primary, secondary, then code. The four texts are all
         * Strings, so a swap compiles without warning, and callers must keep this order.
         */
        public TwoButtonSheet(String title, String message, String primaryTitle, String secondaryTitle, int requestCode) {
            this.title = title;
            this.message = message;
            this.primaryTitle = primaryTitle;
            this.secondaryTitle = secondaryTitle;
            this.requestCode = requestCode;
        }

        public String title() { return title; }
        public String message() { return message; }
        public String primaryTitle() { return primaryTitle; }
        public String secondaryTitle() { return secondaryTitle; }
        public int requestCode() { return requestCode; }
    }

    /** Creating a wallet: the request, its checksum, the wallet's details and whether money is added with it. */
    public static final class WalletCreation {
        private final String base64Request;
        private final String checksum;
        private final WalletDetails walletDetails;
        private final boolean jit;

        /**
         * This holder has the same request and checksum pair as WalletCredential, but with
         * WalletDetails in place of a Wallet and the jit flag in place of the editable-number
         * flag.
         */
        public WalletCreation(String base64Request, String checksum, WalletDetails walletDetails, boolean jit) {
            this.base64Request = base64Request;
            this.checksum = checksum;
            this.walletDetails = walletDetails;
            this.jit = jit;
        }

        public String base64Request() { return base64Request; }
        public String checksum() { return checksum; }
        public WalletDetails walletDetails() { return walletDetails; }
        public boolean isJit() { return jit; }
    }

    /** The pay-later OTP step: request, checksum, partner, transaction reference, mobile number and due date. */
    public static final class PaymentArguments {
        private final String base64Request;
        private final String checksum;
        private final String payLaterName;
        private final String transactionRefNo;
        private final String mobileNumber;
        private final String dueDate;

        /**
         * PayLaterFragments.verifyOtp passes the transaction reference before the phone, matching
         * this order. All six parameters are Strings, so a swap between any two compiles and goes
         * unnoticed.
         */
        public PaymentArguments(String base64Request, String checksum, String payLaterName, String transactionRefNo,
                String mobileNumber, String dueDate) {
            this.base64Request = base64Request;
            this.checksum = checksum;
            this.payLaterName = payLaterName;
            this.transactionRefNo = transactionRefNo;
            this.mobileNumber = mobileNumber;
            this.dueDate = dueDate;
        }

        public String base64Request() { return base64Request; }
        public String checksum() { return checksum; }
        public String payLaterName() { return payLaterName; }
        public String transactionRefNo() { return transactionRefNo; }
        public String mobileNumber() { return mobileNumber; }
        public String dueDate() { return dueDate; }
    }
}
