/*
 * Walks the failedVideoUrls list of the variables held by a ResponseMarshaller and hands each
 * element's marshaller to the list item writer, writing null for a null element.
 */
package com.alneren.livestream;

import java.io.IOException;
import java.util.List;

import o.OnBackPressedCallback;
import o.clearSavedStateProvider;

class FailedVideoUrlsWriter implements OnBackPressedCallback.values {
    final ResponseMarshaller outer;

    FailedVideoUrlsWriter(ResponseMarshaller marshaller) {
        this.outer = marshaller;
    }

    @Override
    public void write(OnBackPressedCallback.valueOf itemWriter) throws IOException {
        // The list is reached through outer.outer, which is the marshaller's variables, and ah$a
        // is cast unchecked to a List.
        for (clearSavedStateProvider item : (List<clearSavedStateProvider>) MatchResponseQuery.Variables.failedVideoUrls(this.outer.outer).ah$a) {
            itemWriter.toString(item != null ? item.marshaller() : null);
        }
    }
}
