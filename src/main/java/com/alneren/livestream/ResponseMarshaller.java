/*
 * Writes a query's variables through a writer: first an integer argument, then each optional field
 * only when its flag ag$a is set. Object fields go out as their own nested marshallers, and a
 * field that is present but has a null value ah$a is written as null. The two list fields go out
 * as FailedVideoUrlsWriter and VideoProtocolsWriter callbacks, which read the lists back through
 * this instance. The first key comes from decode, which rebuilds it from a small static char table
 * while holding a shared lock.
 */
package com.alneren.livestream;

import java.io.IOException;

import o.OnBackPressedCallback;
import o.QueryInterceptorDatabase$$ExternalSyntheticLambda6;
import o.SavedStateHandle$1;
import o.initializeReflectiveFields;
import o.setSavedStateProvider;
import o.validateValue;

class ResponseMarshaller implements initializeReflectiveFields {
    private static int flowIndex = 0;
    private static int flowSeed = 1;
    /**
     * Source characters for decode: each call copies a window of this array chosen by its offsets,
     * so start plus length must stay within the array.
     */
    private static char[] charTable = new char[]{'4', 'f'};
    /**
     * These are the variables being written, and the list writers also reach their data through
     * this field.
     */
    final MatchResponseQuery.Variables outer;

    ResponseMarshaller(MatchResponseQuery.Variables variables) {
        this.outer = variables;
    }

    @Override
    public void marshal(OnBackPressedCallback writer) throws IOException {
        // The key is built by decode and interned, and the integer argument is boxed. Unlike the
        // optional fields below, this field is written every time.
        writer.ag$a(decode(new byte[]{1, 1}, false, new int[]{0, 2, 0, 0}).intern(), Integer.valueOf(MatchResponseQuery.Variables.intArgument(this.outer)));
        // ag$a marks the field as set, and ah$a holds its value, which is cast to its concrete
        // type to get a nested marshaller.
        if (MatchResponseQuery.Variables.videoSourceInput(this.outer).ag$a) {
            int next = flowSeed + 79;
            flowIndex = next % 128;
            int parity = next % 2;
            writer.ag$a("videoSourceInput", MatchResponseQuery.Variables.videoSourceInput(this.outer).ah$a != null ? ((SavedStateHandle$1) MatchResponseQuery.Variables.videoSourceInput(this.outer).ah$a).marshaller() : null);
        }
        if (MatchResponseQuery.Variables.drmInfra(this.outer).ag$a) {
            int next = flowIndex + 109;
            flowSeed = next % 128;
            if (next % 2 == 0) {
                // Always fails with a NullPointerException
                int length = ((Object[]) null).length;
            }
            initializeReflectiveFields drmMarshaller = null;
            if (MatchResponseQuery.Variables.drmInfra(this.outer).ah$a != null) {
                int following = flowSeed + 59;
                flowIndex = following % 128;
                int followingParity = following % 2;
                drmMarshaller = ((validateValue) MatchResponseQuery.Variables.drmInfra(this.outer).ah$a).marshaller();
            }
            writer.ag$a("drmInfra", drmMarshaller);
        }
        if (MatchResponseQuery.Variables.failedVideoUrls(this.outer).ag$a) {
            // The list is not written here: the writer object walks it later, and only a non-null
            // list gets a writer.
            writer.ah$a("failedVideoUrls", MatchResponseQuery.Variables.failedVideoUrls(this.outer).ah$a != null ? new FailedVideoUrlsWriter(this) : null);
        }
        if (MatchResponseQuery.Variables.ssaiInfra(this.outer).ag$a) {
            int next = flowIndex + 59;
            flowSeed = next % 128;
            int parity = next % 2;
            initializeReflectiveFields ssaiMarshaller = null;
            if (MatchResponseQuery.Variables.ssaiInfra(this.outer).ah$a != null) {
                int following = flowSeed + 47;
                flowIndex = following % 128;
                int followingParity = following % 2;
                ssaiMarshaller = ((setSavedStateProvider) MatchResponseQuery.Variables.ssaiInfra(this.outer).ah$a).marshaller();
            }
            writer.ag$a("ssaiInfra", ssaiMarshaller);
        }
        if (MatchResponseQuery.Variables.videoProtocols(this.outer).ag$a) {
            writer.ah$a("videoProtocols", MatchResponseQuery.Variables.videoProtocols(this.outer).ah$a != null ? new VideoProtocolsWriter(this) : null);
            int next = flowSeed + 97;
            flowIndex = next % 128;
            int parity = next % 2;
        }
        if (MatchResponseQuery.Variables.cslSessionInfraAvailable(this.outer).ag$a) {
            // The stored value is cast to Boolean, so it must hold a Boolean or null.
            writer.values("cslSessionInfraAvailable", (Boolean) MatchResponseQuery.Variables.cslSessionInfraAvailable(this.outer).ah$a);
        }
    }

    // Builds a string from the character table using the given flags, rotation, reversal and shift
    private static String decode(byte[] flags, boolean reverse, int[] offsets) {
        // The steps run in a fixed order: copy a window of the table, mix it with the flags if
        // any, rotate it left, reverse it, then subtract the shift from every char.
        char[] charArray;
        // The loop index is a static field of the lock's class, shared by every caller. Without
        // the lock, two calls at once could overwrite each other's index.
        synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda6.ag$a) {
            int start = offsets[0];
            int length = offsets[1];
            int shift = offsets[2];
            int rotation = offsets[3];
            char[] table = charTable;
            charArray = new char[length];
            System.arraycopy(table, start, charArray, 0, length);
            if (flags != null) {
                char[] mixed = new char[length];
                char c = 0;
                // Each output char is the input char doubled, plus its flag bit, minus the
                // previous output char. For example, inputs 10 and 11 with flags 1 and 0 give 21,
                // then 22 - 21 = 1. flags must hold at least length entries.
                for (QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString = 0; QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString < length; QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString++) {
                    if (flags[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] == 1) {
                        mixed[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] = (char) ((charArray[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] << 1) + 1 - c);
                    } else {
                        mixed[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] = (char) ((charArray[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] << 1) - c);
                    }
                    c = mixed[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString];
                }
                charArray = mixed;
            }
            // Rotates the chars left by rotation places, so abc with rotation 1 becomes bca.
            // rotation must not exceed length.
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(charArray, 0, copy, 0, length);
                System.arraycopy(copy, 0, charArray, length - rotation, rotation);
                System.arraycopy(copy, rotation, charArray, 0, length - rotation);
            }
            // Reverses the order into a new array, so bca becomes acb.
            if (reverse) {
                char[] reversed = new char[length];
                for (QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString = 0; QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString < length; QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString++) {
                    reversed[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] = charArray[(length - QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString) - 1];
                }
                charArray = reversed;
            }
            // offsets[2] is the same value as shift. Each char is lowered by it and wraps around
            // as a char if it drops below zero.
            if (shift > 0) {
                for (QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString = 0; QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString < length; QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString++) {
                    charArray[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] = (char) (charArray[QueryInterceptorDatabase$$ExternalSyntheticLambda6.toString] - offsets[2]);
                }
            }
        }
        return new String(charArray);
    }
}
