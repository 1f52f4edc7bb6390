/*
 * Hands the reader and code straight to ResultReceiver.missingField and returns its Void result.
 */
package o;

import com.apollographql.apollo.api.json.JsonReader;

final public class IResultReceiver2StubProxy {
    public static final Void invoke(JsonReader reader, String code) {
        return ResultReceiver.missingField(reader, code);
    }
}
