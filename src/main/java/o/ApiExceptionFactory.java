/*
 * Turns the contents of a Bundle into an ApiException for callers.
 */
package o;

import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;

interface ApiExceptionFactory {
    ApiException toException(Bundle bundle);
}
