package com.alneren.payment;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import common.CipherState;
import common.PassKind;
import common.PaymentAnalytics;
import common.PaymentPassesAdapter;
import common.PurchaseSectionViewModel;
import o.NullChecks;

public final class PaymentListingView$PassSelectionListener implements PaymentPassesAdapter.Listener {

    // Width of the decoding table
    private static char tableWidth = '\u0003';

    // Counters of the obfuscated control flow
    private static int flowCounter;

    private static int flowState = 1;

    private static char[] cipherTable = {};

    final PaymentListingView view;

    PaymentListingView$PassSelectionListener(PaymentListingView view) {
        try {
            this.view = view;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public void onPassSelected(String paymentPassId, PassKind passKind, String label) {
        int step = flowState + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        int zero = 0;
        NullChecks.checkNotNullParameter(paymentPassId,
                decode(5 - TextUtils.indexOf("", "", 0, 0), (byte) (View.MeasureSpec.makeMeasureSpec(0, 0) + 85),
                new char[]{}).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        NullChecks.checkNotNullParameter(passKind,
                decode(6 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (byte) (56 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                new char[]{}).intern());
        PurchaseSectionViewModel viewModel = PaymentListingView.purchaseSectionViewModelOf(view);
        PaymentPassesAdapter passesAdapter = null;
        if ((viewModel == null ? 1 : 0) == 1) {
            int nextStep = flowCounter + 25;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
            NullChecks.throwUninitialized("purchaseSectionViewModel");
            viewModel = null;
        }
        viewModel.selectPass(paymentPassId, passKind, label);
        PaymentAnalytics analytics = PaymentAnalytics.INSTANCE;
        GetPaymentPassesQuery.Data response = PaymentListingView.productListingResponseOf(view);
        if ((response == null ? 30 : 79) != 79) {
            int nextStep = flowState + 101;
            flowCounter = nextStep % 128;
            if ((nextStep % 2 == 0 ? 1 : zero) != 0) {
                NullChecks.throwUninitialized("productListingResponse");
            } else {
                NullChecks.throwUninitialized("productListingResponse");
                try {
                    ((PaymentListingView$PassSelectionListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            }
            response = null;
        }
        PaymentPassesAdapter currentAdapter = PaymentListingView.paymentPassesAdapterOf(view);
        if (currentAdapter == null) {
            int nextStep = flowCounter + 111;
            flowState = nextStep % 128;
            if (nextStep % 2 == 0) {
                NullChecks.throwUninitialized("paymentPassesAdapter");
                try {
                    ((PaymentListingView$PassSelectionListener) null).superHashCode();
                } catch (Throwable e) {
                    throw e;
                }
            } else {
                NullChecks.throwUninitialized("paymentPassesAdapter");
            }
        } else {
            passesAdapter = currentAdapter;
        }
        analytics.trackPassSelected(response, passesAdapter.getSelectedPass(), view.getAnalyticsParams());
        int nextStep = flowState + 95;
        flowCounter = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Decodes an obfuscated string
    private static String decode(int length, byte shift, char[] input) {
        String result;
        synchronized (CipherState.lock) {
            char[] table = PaymentListingView$PassSelectionListener.cipherTable;
            char width = tableWidth;
            char[] output = new char[length];
            int pairLength;
            if (length % 2 != 0) {
                pairLength = length - 1;
                output[pairLength] = (char) (input[pairLength] - shift);
            } else {
                pairLength = length;
            }
            int position = 0;
            if (pairLength > 1) {
                CipherState.index = 0;
                while (CipherState.index < pairLength) {
                    CipherState.first = input[CipherState.index];
                    CipherState.second = input[CipherState.index + 1];
                    if (CipherState.first == CipherState.second) {
                        output[CipherState.index] = (char) (CipherState.first - shift);
                        output[CipherState.index + 1] = (char) (CipherState.second - shift);
                    } else {
                        CipherState.firstRow = CipherState.first / width;
                        CipherState.firstColumn = CipherState.first % width;
                        CipherState.secondRow = CipherState.second / width;
                        CipherState.secondColumn = CipherState.second % width;
                        if (CipherState.firstColumn == CipherState.secondColumn) {
                            CipherState.firstRow = (CipherState.firstRow + width - 1) % width;
                            CipherState.secondRow = (CipherState.secondRow + width - 1) % width;
                            int firstPosition = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondPosition = CipherState.secondRow * width + CipherState.secondColumn;
                            output[CipherState.index] = table[firstPosition];
                            output[CipherState.index + 1] = table[secondPosition];
                        } else if (CipherState.firstRow == CipherState.secondRow) {
                            CipherState.firstColumn = (CipherState.firstColumn + width - 1) % width;
                            CipherState.secondColumn = (CipherState.secondColumn + width - 1) % width;
                            int firstPosition = CipherState.firstRow * width + CipherState.firstColumn;
                            int secondPosition = CipherState.secondRow * width + CipherState.secondColumn;
                            output[CipherState.index] = table[firstPosition];
                            output[CipherState.index + 1] = table[secondPosition];
                        } else {
                            int firstPosition = CipherState.firstRow * width + CipherState.secondColumn;
                            int secondPosition = CipherState.secondRow * width + CipherState.firstColumn;
                            output[CipherState.index] = table[firstPosition];
                            output[CipherState.index + 1] = table[secondPosition];
                        }
                    }
                    CipherState.index += 2;
                }
            }
            for (; position < length; position++) {
                output[position] ^= 0x359a;
            }
            result = new String(output);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
