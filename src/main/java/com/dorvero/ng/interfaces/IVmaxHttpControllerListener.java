package com.dorvero.ng.interfaces;

import com.dorvero.ng.error.VmaxError;
import com.dorvero.ng.network.VmaxHttpResponseModel;

/**
 * Outcome of one HTTP call, as a response model or an error.
 */
public interface IVmaxHttpControllerListener {
    void onSuccess(VmaxHttpResponseModel response);

    void onFailure(VmaxError error);
}
