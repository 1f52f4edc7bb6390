/*
 * Walks the videoProtocols list of the variables held by a ResponseMarshaller and writes each
 * protocol's raw value, writing null for a null element.
 */
package com.alneren.livestream;

import com.alneren.livestream.type.VideoProtocols;

import java.io.IOException;
import java.util.List;

import o.OnBackPressedCallback;

class VideoProtocolsWriter implements OnBackPressedCallback.values {
    final ResponseMarshaller outer;

    VideoProtocolsWriter(ResponseMarshaller marshaller) {
        this.outer = marshaller;
    }

    @Override
    public void write(OnBackPressedCallback.valueOf itemWriter) throws IOException {
        // The list is reached through outer.outer and cast unchecked to a list of VideoProtocols.
        for (VideoProtocols item : (List<VideoProtocols>) (List) MatchResponseQuery.Variables.videoProtocols(this.outer.outer).ah$a) {
            itemWriter.toString(item != null ? item.rawValue() : null);
        }
    }
}
