/*
 * Holds a JSON patch as an ordered list of operations and applies them to a JSON tree. parse reads
 * an array of objects, each with "op" and "path" and, depending on the op, "value" or "from", and
 * builds add, remove, replace or move operations. apply re-parses the input from its string form
 * and runs each operation in order on a JsonPatchProcessor. toString writes the list back to JSON,
 * with pointers written as strings.
 */
package so.plotline.insights.JsonPatch;

import java.util.LinkedList;

import internal.AddOperation;
import internal.ErrorLogger;
import internal.JsonPatchProcessor;
import internal.JsonPointer;
import internal.JsonSerializerBuilder;
import internal.JsonTreeNode;
import internal.JsonTreeParser;
import internal.MoveOperation;
import internal.RemoveOperation;
import o.ReplaceSemanticsAction;
import so.plotline.insights.JsonPatch.gson.JsonNodeAdapter;
import internal.JsonPatchOperation;

/**
 * As a LinkedList, the operations run in the same order they had in the array.
 */
public class JsonPatch extends LinkedList<JsonPatchOperation> {
    /**
     * Any failure, such as input that is not an array or an element missing "op" or "path", is
     * logged and returns null, never a partial patch.
     */
    public static JsonPatch parse(String jsonText) {
        try {
            JsonPatch patch = new JsonPatch();

            JsonTreeParser deserializer
                    = new JsonTreeParser();
            JsonTreeNode patchJson
                    = deserializer.parse(jsonText);

            JsonTreeNode patchOp, valueJson;
            JsonPointer path, fromPtr;
            String op;

            for (JsonTreeNode json : patchJson.asArray()) {
                op = json.asObject().getPrimitive("op").asString();
                path = new JsonPointer(json.asObject().getPrimitive("path").asString());
                // An op name with no case here, such as "copy" or "test", adds nothing and raises
                // no error.
                switch (op) {
                    case "add":
                        valueJson = json.asObject().get("value");

                        patch.add(new AddOperation(path, valueJson));
                        break;
                    case "remove":
                        patch.add(new RemoveOperation(path));
                        break;
                    case "replace":
                        patchOp = json.asObject().get("value");

                        patch.add(new ReplaceSemanticsAction(path, patchOp));
                        break;
                    case "move":
                        // A move needs a "from" pointer; it is passed first and the target path
                        // second.
                        fromPtr = new JsonPointer(json.asObject().getPrimitive("from").asString());
                        patch.add(new MoveOperation(fromPtr, path));
                        break;
                }
            }
            return patch;
        } catch(final Exception e) {
            ErrorLogger.log(e);
        }
        return null;
    }

    @Override
    public String toString() {
        JsonSerializerBuilder gsonBuilder = new JsonSerializerBuilder();
        // Without this adapter a JsonPointer would not be written as its plain string form.
        gsonBuilder.registerTypeAdapter
                (JsonPointer.class, new JsonNodeAdapter());
        String patchJsonString = gsonBuilder.create().toJson(this);

        return patchJsonString;
    }

    public JsonTreeNode apply(JsonTreeNode json) {
        JsonTreeParser deserializer
                = new JsonTreeParser();
        // The operations work on a new tree parsed from json.toString(), not on the node passed
        // in.
        JsonTreeNode patchedJson = deserializer.parse(json.toString());
        JsonPatchProcessor operator = new JsonPatchProcessor(patchedJson);

        // Each operation sees the result of the ones before it.
        for (JsonPatchOperation op : this)
            op.applyTo(operator);


        // Returns the processor's tree after every operation has been applied.
        return operator.getResult();
    }
}
