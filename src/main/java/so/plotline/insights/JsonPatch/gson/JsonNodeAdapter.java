/*
 * Serializes a JsonPointer as a JSON string primitive holding its string form; JsonPatch.toString
 * registers it for that.
 */
package so.plotline.insights.JsonPatch.gson;

import internal.JsonPointer;
import internal.JsonPrimitiveNode;
import internal.JsonTreeNode;
import internal.JsonValueSerializer;

public class JsonNodeAdapter implements JsonValueSerializer {
    @Override
    public JsonTreeNode serialize(Object rawPointer) {
        // Any argument that is not a JsonPointer fails this cast with a ClassCastException.
        return adapt((JsonPointer) rawPointer);
    }

    public JsonTreeNode adapt(JsonPointer rawPointer) {
        return new JsonPrimitiveNode(rawPointer.toString());
    }
}
