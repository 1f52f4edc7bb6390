package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;

import java.util.HashMap;

/**
 * Outcome of one HTTP call: the body and headers, or the error.
 */
public interface VmaxHttpClientStatusListener {
    void onSuccess(String data, HashMap<String, String> headers);

    void onFailure(VmaxError vmaxError);
}
