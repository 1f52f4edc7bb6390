/*
 * Runs a one-shot remote kill-switch configuration. killSwitchConfigHandler reads a JSON config
 * from the host's KillSwitchStorage, walks its actions and each action's parameters, and hands
 * each parameter to handleKillSwitchCases. That method dispatches by action name: it clears
 * storage and preference files, deletes paths under the app's cache or files directory, or removes
 * keys and JSON paths from the host storage or a named SharedPreferences file. Handlers report
 * failure only by throwing, and the loop turns those throws into per-parameter, per-action and
 * overall status fields. The results and the elapsed time are written back to the same storage as
 * an event log, and once storage has been obtained the config key is removed in a finally block,
 * so it is consumed whether or not the actions succeed.
 */
package com.app.dream11.utils.killswitch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.integration.CrashlyticsWrapper;
import com.google.gson.Gson;

import java.io.File;

import o.JsonDocument;
import o.JsonPathHelper;
import o.KillSwitchHost;
import o.KillSwitchStorage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every member is static and the class keeps no fields that change, so each run reads what it
 * needs from the host storage and from the application instance.
 */
public class KillSwitchUtils {

    /**
     * Keys of each action entry in the config; PARAMETERS_KEY also names the array of
     * per-parameter results inside each action entry of the event log.
     */
    private static final String ACTION_KEY = "action";
    private static final String PARAMETERS_KEY = "parameters";

    /**
     * Field names and status values written into the event log; KEY, PATH, OPERATION and JSON_PATH
     * are also read from each incoming parameter object.
     */
    private static final String NAME = "name";
    private static final String STATUS = "status";
    private static final String SUCCESS = "success";
    private static final String KEY = "key";
    private static final String PATH = "path";
    private static final String OPERATION = "operation";
    private static final String JSON_PATH = "jsonPath";
    /**
     * Name of a preference file that CLEAR_DATA clears in addition to any prefName given in its
     * parameters.
     */
    private static final String DS_PREF_KEY = "DSPrefs";
    private static final String EXECUTION_TIME_MS = "executionTimeMs";
    private static final String FAILED = "failed";

    /**
     * Main handler to execute Kill Switch actions in bulk
     */
    public static void killSwitchConfigHandler(KillSwitchHost host, Application application) {
        // A failed storage lookup is logged and treated like absent storage; the method then
        // returns before the try below, so the config key is not removed and stays for a later
        // run.
        KillSwitchStorage kfStorage = null;
        try {
            kfStorage = host.getStorageProvider().getStorage();
        } catch (Exception exp) {
            CrashlyticsWrapper.logException(exp);
        }

        if (kfStorage == null) {
            return;
        }

        try {
            // The "" default means a missing config; this return still passes through the finally,
            // so the key is removed even then.
            String configJson = kfStorage.getString("REMOTE_KILL_SWITCH_CONFIG", "");
            if (configJson.isEmpty()) return;

            // The config must be a JSON object; a malformed string throws JSONException, which the
            // outer catch logs, and the config is still removed.
            JSONArray actionsArray = getActionArray(configJson);
            if (actionsArray.length() == 0) return;

            long startTime = System.currentTimeMillis();
            JSONArray actionsPerformed = new JSONArray();
            // Starts as success and only ever moves to failed, so one failed parameter anywhere
            // marks the whole run failed.
            String finalStatus = SUCCESS;
            KillSwitchLogger.log("actionsArray: " + actionsArray.length());

            // For each action in the configuration
            for (int actionIndex = 0; actionIndex < actionsArray.length(); actionIndex++) {
                try {
                    JSONObject actionConfig = actionsArray.getJSONObject(actionIndex);
                    // An action with no name is skipped before any result is built, so it leaves
                    // no entry in the event log and does not change the status.
                    String actionName = actionConfig.optString(ACTION_KEY, "");
                    JSONArray parameters = getParametersArray(actionConfig);
                    KillSwitchLogger.log("executing action: " + actionName);
                    if (actionName.isEmpty()) {
                        continue;
                    }
                    JSONObject actionPerformed = new JSONObject();
                    actionPerformed.put(NAME, actionName);
                    actionPerformed.put(STATUS, SUCCESS);
                    JSONArray paramsPerformedArray = new JSONArray();
                    KillSwitchLogger.log(" with parameters length: " + parameters.length());
                    // Each parameter runs on its own; an action with an empty or missing
                    // parameters array is logged as success with no parameter entries and does
                    // nothing, CLEAR_DATA included.
                    for (int i = 0; i < parameters.length(); i++) {
                        JSONObject param = parameters.getJSONObject(i);
                        JSONObject paramPerformed = new JSONObject();
                        // Fields are copied from the raw parameter, with absent ones as empty
                        // strings, so the log shows what was requested even when execution fails.
                        paramPerformed.put(KEY, param.optString(KEY, ""));
                        paramPerformed.put(PATH, param.optString(PATH, ""));
                        paramPerformed.put(OPERATION, param.optString(OPERATION, ""));
                        paramPerformed.put(JSON_PATH, param.optString(JSON_PATH, ""));
                        paramPerformed.put(STATUS, SUCCESS);
                        KillSwitchLogger.log("executing param: " + param.toString());
                        try {
                            handleKillSwitchCases(host, actionName, param, application);
                        } catch (Exception e) {
                            paramPerformed.put(STATUS, FAILED);
                            actionPerformed.put(STATUS, FAILED);
                            finalStatus = FAILED;
                            KillSwitchLogger.log("action failed in handleKillSwitchCases: " + actionName + " with exception: " + e.toString());
                            CrashlyticsWrapper.logException(e);
                        }
                        paramsPerformedArray.put(paramPerformed);
                    }
                    actionPerformed.put(PARAMETERS_KEY, paramsPerformedArray);
                    actionsPerformed.put(actionPerformed);
                } catch (Exception e) {
                    finalStatus = FAILED;
                    KillSwitchLogger.log("action failed in for loop: " + " with exception: " + e);
                    CrashlyticsWrapper.logException(e);
                }
            }
            // Elapsed time covers only the action loop, from the first action up to here.
            JSONObject killSwitchExecutionEventLog = formatKillSwitchEventLog(finalStatus, System.currentTimeMillis() - startTime, actionsPerformed);
            storeKillSwitchEventLog(killSwitchExecutionEventLog, host);
        } catch (Exception e) {
            CrashlyticsWrapper.logException(e);
        } finally {
            // Removal has its own guard, so a storage error here cannot escape the handler.
            try {
                kfStorage.remove("REMOTE_KILL_SWITCH_CONFIG");
            } catch (Exception exp) {
                CrashlyticsWrapper.logException(exp);
            }
        }
    }

    /**
     * Receives one parameter object at a time and routes it by action name. Any exception,
     * including the one for an unknown action, is rethrown with the action and parameters in its
     * message, which is how the caller learns of failure. If the host or its storage is missing,
     * it returns without acting and the caller records success.
     */
    private static void handleKillSwitchCases(KillSwitchHost host, String actionName, JSONObject params, Application application) throws Exception {
        try {
            if (host == null || host.getStorageProvider() == null || host.getStorageProvider().getStorage() == null) return;
            KillSwitchStorage kfStorage = host.getStorageProvider().getStorage();
            KillSwitchLogger.log("storage initialised in handleKillSwitchCases");
            switch (actionName) {
                case "CLEAR_DATA":
                    KillSwitchLogger.log("clearing data in handleKillSwitchCases");
                    handleClearData(kfStorage, params);
                    break;
                case "CLEAR_CACHE":
                    KillSwitchLogger.log("clearing cache in handleKillSwitchCases");
                    handleClearCache(params);
                    break;
                case "STORAGE_FILE_SYSTEM":
                    KillSwitchLogger.log("deleting path in handleKillSwitchCases");
                    handleDeletePath(params);
                    break;
                case "STORAGE_NATIVE":
                    KillSwitchLogger.log("shared pref operation in handleKillSwitchCases");
                    handleSharedPrefOperation(params);
                    break;
                case "STORAGE_CORE":
                    KillSwitchLogger.log("d11 storage operation in handleKillSwitchCases");
                    handleD11StorageOperation(kfStorage, params);
                    break;
                default:
                    KillSwitchLogger.log("unknown action in handleKillSwitchCases: " + actionName);
                    // Throwing here is what makes an unrecognised action name appear as failed in
                    // the event log.
                    throw new IllegalArgumentException("Unknown KillSwitch action: " + actionName);
            }
        } catch (Exception e) {
            KillSwitchLogger.log("exception in handleKillSwitchCases: " + e.toString());
            throwKillSwitchError(actionName, params, e);
        }
    }

    /**
     * Applies REMOVE_KEY, REMOVE_ALL or REMOVE_JSON_PATH to the host storage; every failure,
     * validation included, is rethrown as one wrapping Exception with the cause attached.
     */
    private static void handleD11StorageOperation(KillSwitchStorage kfStorage, JSONObject parameters) throws Exception {
        try {

            KillSwitchParameter killSwitchParameter = parseKillSwitchParameter(parameters);

            // Checked before the switch because switching on a null enum throws
            // NullPointerException; the operation is null when the parameter object has no such
            // field.
            if (killSwitchParameter == null || killSwitchParameter.getOperation() == null) {
                throw new IllegalArgumentException("Missing required parameters for STORAGE_PREF operation");
            }

            switch (killSwitchParameter.getOperation()) {
                case REMOVE_KEY -> {
                    if (killSwitchParameter.getKey() == null) {
                        throw new IllegalArgumentException("Missing required parameters : Key for STORAGE_PREF operation");
                    }
                    // The contains() checks before and after only feed the log and do not affect
                    // the outcome.
                    KillSwitchLogger.log("OP: REMOVE_KEY Initial Contains Key: " + kfStorage.contains(killSwitchParameter.getKey()));
                    kfStorage.remove(killSwitchParameter.getKey());
                    KillSwitchLogger.log("OP: REMOVE_KEY Final Contains Key: " + kfStorage.contains(killSwitchParameter.getKey()));
                }
                case REMOVE_ALL -> {
                    KillSwitchLogger.log("OP: REMOVE_ALL Initial Total Keys: " + kfStorage.getAllKeys().length);
                    kfStorage.removeAll();
                    KillSwitchLogger.log("OP: REMOVE_ALL Final Total Keys: " + kfStorage.getAllKeys().length);
                }
                case REMOVE_JSON_PATH -> {
                    // Both the key that holds the JSON and the path inside it are required; empty
                    // strings are rejected one level down.
                    if (killSwitchParameter.getJsonPath() == null || killSwitchParameter.getKey() == null) {
                        throw new IllegalArgumentException("Missing required parameters like path or key for STORAGE_PREF operation");
                    }
                    removePathValueToStorage(kfStorage, killSwitchParameter.getKey(), killSwitchParameter.getJsonPath());
                }
                default -> {
                    throw new IllegalArgumentException("Unknown opType: " + killSwitchParameter.getOperation());
                }
            }
        } catch (Exception e) {
            KillSwitchLogger.log("exception in handleD11StorageOperation: " + e.toString());
            throw new Exception("Error handling STORAGE operation", e);
        }
    }

    // Convert JSONObject to KillSwitchParameter
    public static KillSwitchParameter parseKillSwitchParameter(JSONObject jsonParameter) {
        Gson gson = new Gson();
        return gson.fromJson(jsonParameter.toString(), KillSwitchParameter.class);
    }

    /**
     * Deletes one JSON path from the JSON string stored under key, and writes the result back only
     * if it still parses as an object or array.
     */
    private static void removePathValueToStorage(KillSwitchStorage storage, String key, String path) throws Exception {
        if (path == null || path.isEmpty() || key == null || key.isEmpty()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            KillSwitchLogger.log("OP: REMOVE_JSON_PATH Initial JSON Value: " + storage.getString(key, "{}"));
            // A missing key is parsed as the default "[]", while the log line above reads it with
            // "{}", so for an absent key the log shows {} but the deletion runs on an empty array.
            JsonDocument doc = JsonPathHelper.parse(storage.getString(key, "[]")).delete(path);
            // If the deletion yields text that is neither an object nor an array, storage keeps
            // its previous value.
            if (isValidJSON(doc.toJson())) {
                KillSwitchLogger.log("OP: REMOVE_JSON_PATH Updated JSON Value: " + doc.toJson());
                storage.putString(key, doc.toJson());
            }
            KillSwitchLogger.log("OP: REMOVE_JSON_PATH Final JSON Value: " + storage.getString(key, "{}"));
        } catch (Exception e) {
            throw new Exception("Failed to parse JSON data", e);
        }
    }

    /**
     * Any text that org.json cannot parse as an object returns false; for example "[1,2]" and "42"
     * both fail here.
     */
    private static boolean isValidJSONObject(String json) {
        try {
            new JSONObject(json);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    /**
     * "[1,2]" passes here, while "{}" or "42" fails.
     */
    private static boolean isValidJSONArray(String json) {
        try {
            new JSONArray(json);
        } catch (JSONException ex) {
            return false;
        }
        return true;
    }

    // Method to check whether the json is object or array
    private static boolean isValidJSON(String json) {
        // The object parse is tried first; "[1,2]" fails it and passes the array parse, while "42"
        // or "" fails both and returns false.
        return isValidJSONObject(json) || isValidJSONArray(json);
    }

    /**
     * Picks object or array parsing from the first non-blank character of the stored string, sets
     * value at path through JsonPathHelper, and writes the whole root back; a missing key starts
     * from "[]".
     */
    private static void upsertPathValueToSharedPref(SharedPreferences sharedZoneStoragePref, String key, String path, Object value) throws Exception {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            String rawJson = sharedZoneStoragePref.getString(key, "[]");
            Object parsedJson;

            // Handle JSON object or array
            if (rawJson.trim().startsWith("{")) {
                parsedJson = new JSONObject(rawJson);
            } else if (rawJson.trim().startsWith("[")) {
                parsedJson = new JSONArray(rawJson);
            } else {
                // Any other stored text, such as a bare number, is rejected before JsonPathHelper
                // sees it.
                throw new JSONException("Stored JSON is neither an object nor an array");
            }

            // Apply the new value at the given JSON path
            JsonDocument doc = JsonPathHelper.wrap(parsedJson).set(path, value);

            // Store back the updated JSON as a string
            sharedZoneStoragePref.edit()
                    .putString(key, doc.getRoot().toString())
                    .apply();
        } catch (JSONException e) {
            // Only JSONException is wrapped here; other exceptions from the path helper pass
            // through unchanged.
            throw new Exception("Failed to parse JSON data", e);
        }
    }

    /**
     * Same steps as the SharedPreferences variant, but the result is written with
     * KillSwitchStorage.putString, which has no separate commit step.
     */
    private static void upsertPathValueToStorage(KillSwitchStorage storage, String key, String path, Object value) throws Exception {
        if (path == null || path.isEmpty()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            String rawJson = storage.getString(key, "[]");
            Object parsedJson;

            // Handle JSON object or array
            if (rawJson.trim().startsWith("{")) {
                parsedJson = new JSONObject(rawJson);
            } else if (rawJson.trim().startsWith("[")) {
                parsedJson = new JSONArray(rawJson);
            } else {
                throw new JSONException("Stored JSON is neither an object nor an array");
            }
            JsonDocument doc = JsonPathHelper.wrap(parsedJson).set(path, value);
            // Store back the updated JSON as a string
            storage.putString(key, doc.getRoot().toString());
        } catch (JSONException e) {
            throw new Exception("Failed to parse JSON data", e);
        }
    }

    /**
     * Works on the SharedPreferences file named by the parameter's path field, opened in private
     * mode; a name with no file behind it gives empty preferences rather than an error.
     */
    private static void handleSharedPrefOperation(JSONObject parameters) throws Exception {
        try {
            KillSwitchParameter killSwitchParameter = parseKillSwitchParameter(parameters);
            if (killSwitchParameter == null || killSwitchParameter.getOperation() == null || killSwitchParameter.getPath() == null) {
                throw new IllegalArgumentException("Missing required parameter for STORAGE_PREF operation");
            }
            SharedPreferences sharedZoneStoragePref = DreamApplication.getInstance().getSharedPreferences(killSwitchParameter.getPath(), Context.MODE_PRIVATE);
            if (sharedZoneStoragePref == null) throw new IllegalArgumentException("Storage is Null");
            KillSwitchLogger.log("storage initialised in handleSharedPrefOperation");
            switch (killSwitchParameter.getOperation()) {
                case REMOVE_KEY -> {
                    if (killSwitchParameter.getKey() == null) {
                        throw new IllegalArgumentException("Missing required parameter : Key for STORAGE_PREF operation");
                    }
                    KillSwitchLogger.log("OP:REMOVE_KEY  Before Key Exists: " + sharedZoneStoragePref.contains(killSwitchParameter.getKey()));
                    // apply() updates the in-memory map at once and writes to disk in the
                    // background, which is why the contains() that follows already sees the
                    // removal.
                    sharedZoneStoragePref.edit().remove(killSwitchParameter.getKey()).apply();
                    KillSwitchLogger.log("OP: REMOVE_KEY After Key Exists: " + sharedZoneStoragePref.contains(killSwitchParameter.getKey()));
                }
                case REMOVE_ALL -> {
                    KillSwitchLogger.log("OP: REMOVE_ALL Before All Key Count: " + sharedZoneStoragePref.getAll().size());
                    sharedZoneStoragePref.edit().clear().apply();
                    KillSwitchLogger.log("OP: REMOVE_ALL After Key Count: " + sharedZoneStoragePref.getAll().size());
                }
                // Here the key is not checked before the call; only the JSON path is validated in
                // removePathValueToSharedPref.
                case REMOVE_JSON_PATH ->
                        removePathValueToSharedPref(sharedZoneStoragePref, killSwitchParameter.getKey(), killSwitchParameter.getJsonPath());
                default ->
                        throw new IllegalArgumentException("Unknown opType: " + killSwitchParameter.getOperation());
            }
        } catch (Exception e) {
            KillSwitchLogger.log("exception in handleSharedPrefOperation: " + e.toString());
            throw new Exception("Error handling in shared preference operation" + e, e);
        }
    }

    /**
     * Converts the string value to the requested type before writing; a value that does not parse,
     * such as "abc" as INT, throws NumberFormatException, which is wrapped as a failed update.
     * Boolean.parseBoolean never throws: any text other than "true", in any letter case, stores
     * false.
     */
    private static void updateValueToStorage(KillSwitchStorage storage, String key, String value, KillSwitchValueType valueType) throws Exception {
        if (storage == null || key == null || key.isEmpty() || value == null) {
            throw new IllegalArgumentException("Invalid input parameters for update operation.");
        }

        try {
            switch (valueType) {
                case STRING -> {
                    storage.putString(key, value.toString());
                }
                case BOOLEAN -> {
                    storage.putBoolean(key, Boolean.parseBoolean(value));
                }

                case INT -> {
                    storage.putInt(key, Integer.parseInt(value));
                }
                case LONG -> {
                    storage.putLong(key, Long.parseLong(value));
                }
                case FLOAT -> {
                    storage.putFloat(key, Float.parseFloat(value));
                }
                case JSON -> {
                    // Store the full JSON by serializing it as a string
                    storage.putString(key, new JSONObject(value).toString());
                }
                default -> throw new IllegalArgumentException("Unsupported value type: " + valueType);
            }
        } catch (Exception e) {
            throw new Exception("Failed to update value in storage", e);
        }
    }

    /**
     * Same conversions as updateValueToStorage for a SharedPreferences file; each branch applies
     * its own editor, so exactly one value is written per call.
     */
    private static void updateValueToSharedPref(SharedPreferences sharedZoneStoragePref, String key, String value, KillSwitchValueType valueType) throws Exception {
        if (sharedZoneStoragePref == null || key == null || key.isEmpty() || value == null) {
            throw new IllegalArgumentException("Invalid input parameters for update operation.");
        }

        try {
            SharedPreferences.Editor editor = sharedZoneStoragePref.edit();
            switch (valueType) {
                case STRING -> {
                    editor.putString(key, value.toString()).apply();
                }
                case BOOLEAN -> {
                    editor.putBoolean(key, Boolean.parseBoolean(value)).apply();
                }
                case INT -> {
                    editor.putInt(key, Integer.parseInt(value)).apply();
                }
                case LONG -> {
                    editor.putLong(key, Long.parseLong(value)).apply();
                }
                case FLOAT -> {
                    editor.putFloat(key, Float.parseFloat(value)).apply();
                }
                case JSON -> {
                    editor.putString(key, new JSONObject(value).toString()).apply();
                }
                default -> throw new IllegalArgumentException("Unsupported value type: " + valueType);
            }
        } catch (Exception e) {
            throw new Exception("Failed to update value in shared preferences" + e, e);
        }
    }

    private static void removePathValueToSharedPref(SharedPreferences sharedZoneStoragePref, String key, String path) throws Exception {
        // isBlank also rejects whitespace-only paths such as "  ", which isEmpty alone would let
        // through.
        if (path == null || path.isEmpty() || path.isBlank()) {
            throw new IllegalArgumentException("Invalid input parameters");
        }

        try {
            KillSwitchLogger.log("OP: REMOVE_JSON_PATH Before JSON: " + sharedZoneStoragePref.getString(key, "{}"));
            // As in the storage variant, a missing key is parsed as "[]" although the log above
            // reads it as "{}".
            JsonDocument doc = JsonPathHelper.parse(sharedZoneStoragePref.getString(key, "[]")).delete(path);
            if (isValidJSON(doc.toJson())) {
                KillSwitchLogger.log("updated data in removePathValueToSharedPref: " + doc.toJson());
                sharedZoneStoragePref.edit().putString(key, doc.toJson()).apply();
            }
            KillSwitchLogger.log("OP: REMOVE_JSON_PATH After JSON: " + sharedZoneStoragePref.getString(key, "{}"));
        } catch (Exception e) {
            throw new Exception("Failed to parse JSON data", e);
        }
    }

    // Helper methods
    private static JSONArray getActionArray(String configJson) throws JSONException {
        // Reading "actions" with optString accepts either a real array, which is turned into text
        // and re-parsed, or an array encoded as a string. A missing field yields "[]", an empty
        // array, and the handler returns early.
        JSONObject jsonObject = new JSONObject(configJson);
        String actionsString = jsonObject.optString("actions", "[]");
        return new JSONArray(actionsString);
    }

    private static JSONArray getJsonArray(JSONObject jsonObject, String key) {
        // Unlike actions, parameters must be a real JSON array; a string-encoded array or any
        // other type gives an empty array, so that action does nothing.
        JSONArray array = jsonObject.optJSONArray(key);
        return array != null ? array : new JSONArray();
    }

    private static JSONArray getParametersArray(JSONObject actionConfig) throws JSONException {
        return getJsonArray(actionConfig, PARAMETERS_KEY);
    }


    /**
     * Optional last step of CLEAR_DATA: clears the preference file named by prefName, and only
     * when that field is non-empty.
     */
    private static void handleClearSharedPref(JSONObject params) {
        String prefName = extractParams(params, "prefName");
        if (prefName != null) {
            KillSwitchLogger.log("clearing shared pref in handleClearSharedPref for prefName " + prefName);
            clearDataFromPref(prefName);
        }
    }

    /**
     * Clears the whole host storage, then the DSPrefs file, then the optional prefName file. It
     * runs once per parameter entry, so an action with two parameters clears everything twice.
     */
    public static void handleClearData(KillSwitchStorage kfStorage, JSONObject params) {
        KillSwitchLogger.log("clearing data from storage in handleClearData");
        kfStorage.clear();
        KillSwitchLogger.log("clearing data from Shared Pref of key: DS_PREF_KEY");
        clearDataFromPref(DS_PREF_KEY);
        handleClearSharedPref(params);
    }

    private static void handleClearCache(JSONObject params) throws Exception {
        // A missing or empty path skips the deletion, and the parameter still counts as success.
        String path = extractParams(params, PATH);
        if (path != null) {
            KillSwitchLogger.log("deleting cache in handleClearCache at path: " + path);
            deleteCacheDirectory(path);
        }
    }

    private static void handleDeletePath(JSONObject params) throws Exception {
        // Same as CLEAR_CACHE, but the path is resolved against the files directory instead of the
        // cache directory.
        String path = extractParams(params, PATH);
        if (path != null) {
            deleteDirectory(path);
        }
    }


    /**
     * Always throws; the message carries the action name, the parameters and the cause's text, so
     * the exception logged by the caller identifies the request.
     */
    private static void throwKillSwitchError(String actionName, JSONObject params, Exception e) throws Exception {

        String parametersStr = params != null ? params.toString() : "null";
        String errorMessage = "KillSwitch action failed | Action: " + actionName +
                " | Params: " + parametersStr + " exception: " + e.toString();

        throw new Exception(errorMessage, e);
    }

    /**
     * Clears every entry of the named preference file, with the disk write done in the background
     * by apply().
     */
    public static void clearDataFromPref(String prefName) {
        SharedPreferences sharedZoneStoragePref = DreamApplication.getInstance().getSharedPreferences(prefName, Context.MODE_PRIVATE);
        SharedPreferences.Editor spEditor = sharedZoneStoragePref.edit();
        spEditor.clear();
        spEditor.apply();
    }

    /**
     * Depth-first: children are deleted before their parent because File.delete fails on a
     * non-empty directory. The first failed delete throws and stops, and deletions already done
     * are kept. If listFiles returns null, deleting the directory itself is still attempted.
     */
    private static void deleteFile(File file) throws Exception {
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        if (!file.delete()) {
            throw new Exception("Error in deleting file" + file.getPath());
        }
    }

    /**
     * Returns null for null params, a missing key or an empty string, so callers need a single
     * null check to skip.
     */
    private static String extractParams(JSONObject params, String key) {
        if (params != null) {
            String value = params.optString(key, "");
            if (!value.isEmpty()) {
                return value;
            }
        }
        return null;
    }

    /**
     * Builds an object such as {"status":"failed","executionTimeMs":12,"actions":[...]}; on
     * JSONException it returns an empty object instead of throwing.
     */
    private static JSONObject formatKillSwitchEventLog(String status, long executionTimeMs, JSONArray actionsArray) {
        try {
            JSONObject json = new JSONObject();
            json.put(STATUS, status);
            json.put(EXECUTION_TIME_MS, executionTimeMs);
            json.put("actions", actionsArray);
            return json;
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void storeKillSwitchEventLog(JSONObject killSwitchExecutionEventLog, KillSwitchHost host) {
        try {
            // Gets storage again from the host instead of taking the caller's instance; any error
            // here goes only to KillSwitchLogger and is not rethrown.
            KillSwitchStorage kfStorage = host.getStorageProvider().getStorage();
            kfStorage.putString("KILL_SWITCH_COMPLETED_EVENT_DATA", killSwitchExecutionEventLog.toString());
            KillSwitchLogger.log("Storing KILL_SWITCH_COMPLETED_EVENT_DATA event");
        } catch (Exception e) {
            KillSwitchLogger.log("Error storing KILL_SWITCH_COMPLETED_EVENT_DATA event");
        }
    }

    /**
     * Canonicalises both paths, which resolves "." and ".." segments and symbolic links, then
     * requires the target to be the base itself or to lie below it.
     */
    private static File resolveInsideBase(File base, String path) throws Exception {
        File baseDir = base.getCanonicalFile();
        File target = new File(baseDir, path).getCanonicalFile();
        // Adding the separator stops a sibling such as cache2 from passing as inside cache. For
        // example, base /x/cache with path "../files" gives /x/files, which fails and throws,
        // while "." resolves to the base itself and passes.
        if (!target.equals(baseDir) && !target.getPath().startsWith(baseDir.getPath() + File.separator)) {
            throw new IllegalArgumentException("Path outside base directory: " + path);
        }
        return target;
    }

    public static void deleteCacheDirectory(String path) throws Exception {
        // Deletes the file or directory at path under the app's cache directory; a target that
        // does not exist is not an error.
        File directory = resolveInsideBase(DreamApplication.getInstance().getApplicationContext().getCacheDir(), path);
        KillSwitchLogger.log("OP: CLEAR_CACHE Initial Directory Exists: " + directory.exists() + " at path: " + directory.getPath());
        if (directory.exists()) {
            KillSwitchLogger.log("deleting cache in deleteCacheDirectory at path: " + directory.getPath());
            deleteFile(directory);
        }
        KillSwitchLogger.log("OP: CLEAR_CACHE Final Directory Exists: " + directory.exists());
    }

    public static void deleteDirectory(String path) throws Exception {
        // Same steps against the app's files directory; the target may be a single file as well as
        // a directory.
        File directory = resolveInsideBase(DreamApplication.getInstance().getApplicationContext().getFilesDir(), path);
        KillSwitchLogger.log("OP: STORAGE_FILE_SYSTEM Initial Directory Exists: " + directory.exists() + " at path: " + directory.getPath());
        if (directory.exists()) {
            KillSwitchLogger.log("deleting directory in deleteDirectory at path: " + directory.getPath());
            deleteFile(directory);
        }
        KillSwitchLogger.log("OP: STORAGE_FILE_SYSTEM Final Directory Exists: " + directory.exists());
    }
}
