/*
 * Seeds a fixed set of test values into three places and can read them back or wipe them: the
 * key-value store reached through AppEnvironment, a private SharedPreferences file, and nested
 * directories under the app's files and cache folders. setupTestData is the entry point. It checks
 * a boolean flag kept in a separate preferences file, runs the store, preferences and file-system
 * helpers in that order, then sets the flag and logs what was stored, so later calls return early.
 * resetTestData clears the flag and deletes everything seeding created, so the next setupTestData
 * call rebuilds it. Every public method catches its own exceptions and reports them only through
 * KillSwitchLogger.
 */
package com.app.dream11.utils.killswitch;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

import o.AppEnvironment;
import o.KeyValueStore;
import o.StorageAccess;

/**
 * Utility class for testing KillSwitch functionality
 * Provides methods to set up, log and reset test data
 */
public class KillSwitchTestData {
    
    public enum TestType {
        JSON_PATH,
        D11_STORAGE,
        DIRECTORY,
        CACHE,
        COMBINED
    }
    
    private static final String TAG = "Kill_SwitchTestUtils";
    /**
     * Name of the SharedPreferences file holding the seeded strings. clearExistingTestData empties
     * this whole file, so it must stay distinct from the file that holds the setup flag.
     */
    private static final String KILL_SWITCH_PREFS = "KILL_SWITCH_PREFS";
    /**
     * Same name as the literal that setupTestData and resetTestData pass to getSharedPreferences
     * for the flag's file.
     */
    private static final String KILL_SWITCH_TEST_PREFS = "kill_switch_test_prefs";

    // ============ SHARED PREFERENCES TEST DATA CONSTANTS ============
    private static final String SHARED_PREF_KEY_1 = "killswitch_shared_pref_key_1";
    private static final String SHARED_PREF_KEY_2 = "killswitch_shared_pref_key_2";
    private static final String SHARED_PREF_KEY_3 = "killswitch_shared_pref_key_3";
    /**
     * Nested JSON kept as a plain string under both shared_pref_json_1 and shared_pref_json_2;
     * nothing here parses it.
     */
    private static final String SHARED_PREF_JSON = "{\"user\":{\"id\":123,\"settings\":{\"theme\":\"dark\",\"notifications\":true}}}";

    // ============ FILE SYSTEM TEST DATA CONSTANTS ============
    private static final String TEST_DIR_1 = "killswitch_test_dir_1";
    private static final String TEST_SUBDIR_1 = "subdir_1";
    private static final String TEST_DIR_2 = "killswitch_test_dir_2";
    private static final String TEST_SUBDIR_2 = "subdir_2";
    private static final String CACHE_DIR_1 = "cache_dir_1";
    private static final String CACHE_SUBDIR_1 = "cache_subdir_1";
    private static final String CACHE_DIR_2 = "cache_dir_2";
    private static final String CACHE_SUBDIR_2 = "cache_subdir_2";

    // ============ TEST FILE CONSTANTS ============
    private static final String TEST_FILE_1 = "test_file_1.txt";
    private static final String TEST_FILE_2 = "test_file_2.txt";
    private static final String TEST_FILE_3 = "test_file_3.txt";
    private static final String TEST_FILE_4 = "test_file_4.txt";
    private static final String CACHE_FILE_1 = "cache_file_1.txt";
    private static final String CACHE_FILE_2 = "cache_file_2.txt";
    private static final String CACHE_FILE_3 = "cache_file_3.txt";
    private static final String CACHE_FILE_4 = "cache_file_4.txt";
    /**
     * Boolean key in the kill_switch_test_prefs file. True means seeding has finished once, so
     * setupTestData returns early.
     */
    private static final String TEST_DATA_SETUP_KEY = "test_data_setup_completed";

    /**
     * Logs all populated data for verification
     */
    public static void logPopulatedTestData(AppEnvironment appEnvironment) {
        try {
            KillSwitchLogger.log("\n=== KILL SWITCH TEST DATA SUMMARY ===\n");
            
            // Log D11Storage data
            StorageAccess storageAccess = appEnvironment.getStorageAccess();
            KeyValueStore keyValueStore = storageAccess.getStore();
            
            KillSwitchLogger.log("\n--- D11Storage Data ---");
            KillSwitchLogger.log("Single Keys:");
            // Keys are read by literal names rather than the TEST_KEY constants, so renaming a key
            // means editing both places. A missing key logs the given default, for example
            // "default_1", or 0 for test_key_4.
            KillSwitchLogger.log("- test_key_1: " + keyValueStore.get("test_key_1", "default_1"));
            KillSwitchLogger.log("- test_key_2: " + keyValueStore.get("test_key_2", "default_2"));
            KillSwitchLogger.log("- test_key_3: " + keyValueStore.get("test_key_3", "default_3"));
            KillSwitchLogger.log("- test_key_4: " + keyValueStore.getInt("test_key_4", 0));
            
            KillSwitchLogger.log("\nJSON Data:");
            KillSwitchLogger.log("- test_json_1: " + keyValueStore.get("test_json_1", "default_json1"));
            KillSwitchLogger.log("- test_json_2: " + keyValueStore.get("test_json_2", "default_json2"));
            
            // Log SharedPreferences data
            KillSwitchLogger.log("\n--- SharedPreferences Data ---");
            SharedPreferences prefs = appEnvironment.getContext().getSharedPreferences(KILL_SWITCH_PREFS, Context.MODE_PRIVATE);
            // A key absent from this map gives null, which string concatenation prints as "null"
            // in the lines below.
            Map<String, ?> allPrefs = prefs.getAll();
            
            KillSwitchLogger.log("Single Keys:");
            KillSwitchLogger.log("- killswitch_shared_pref_key_1: " + allPrefs.get("killswitch_shared_pref_key_1"));
            KillSwitchLogger.log("- killswitch_shared_pref_key_2: " + allPrefs.get("killswitch_shared_pref_key_2"));
            KillSwitchLogger.log("- killswitch_shared_pref_key_3: " + allPrefs.get("killswitch_shared_pref_key_3"));
            
            KillSwitchLogger.log("\nJSON Data:");
            KillSwitchLogger.log("- shared_pref_json_1: " + allPrefs.get("shared_pref_json_1"));
            KillSwitchLogger.log("- shared_pref_json_2: " + allPrefs.get("shared_pref_json_2"));
            
            KillSwitchLogger.log("\n=== END OF TEST DATA SUMMARY ===\n");
            
        } catch (Exception e) {
            KillSwitchLogger.error("Error logging test data: " + e.getMessage());
        }
    }

    /**
     * Sets up comprehensive test data for all KillSwitch operations
     * Only runs once on app's first load - subsequent launches skip setup
     */
    public static void setupTestData(AppEnvironment appEnvironment) {
        try {
            // Check if test data has already been set up
            SharedPreferences prefs = appEnvironment.getContext().getSharedPreferences("kill_switch_test_prefs", Context.MODE_PRIVATE);
            // The default of false applies when the key has never been written, so a first run
            // goes on to seed.
            boolean dataAlreadySetup = prefs.getBoolean(TEST_DATA_SETUP_KEY, false);
            
            if (dataAlreadySetup) {
                KillSwitchLogger.log("Test data already set up, skipping setup");
                return;
            }
            
            // The flag is written only after the three helpers return. An exception from store or
            // preferences seeding jumps to the catch and leaves the flag false, so the next call
            // tries again. setupFileSystemData catches its own errors, so a file failure does not
            // stop the flag from being set.
            KillSwitchLogger.log("Setting up KillSwitch test data for the first time...");
            
            // Set up D11Storage test data
            setupD11StorageData(appEnvironment.getStorageAccess().getStore());
            
            // Set up SharedPreferences test data
            setupSharedPreferencesData(appEnvironment);
            
            // Set up File System test data
            setupFileSystemData(appEnvironment);
            
            // Mark test data as completed
            prefs.edit().putBoolean(TEST_DATA_SETUP_KEY, true).apply();
            
            // Log all populated data for verification
            logPopulatedTestData(appEnvironment);
            
            KillSwitchLogger.log("KillSwitch test data setup completed");
            
        } catch (Exception e) {
            // getMessage() can return null, in which case the logged text ends with "null".
            KillSwitchLogger.error("Error setting up test data: " + e.getMessage());
        }
    }
    
    /**
     * Reset the test data setup flag to force setup on next launch
     * Useful for testing or when you want to reset test data
     */
    public static void resetTestData(AppEnvironment appEnvironment) {
        try {
            SharedPreferences prefs = appEnvironment.getContext().getSharedPreferences("kill_switch_test_prefs", Context.MODE_PRIVATE);
            // Writing false has the same effect as removing the key, because setupTestData reads
            // it with a default of false. apply() persists the change asynchronously.
            prefs.edit().putBoolean(TEST_DATA_SETUP_KEY, false).apply();
            
            // Also clear existing test data to start fresh
            clearExistingTestData(appEnvironment);
            
            // clearExistingTestData handles its own exceptions, so this message is logged even if
            // clearing stopped partway.
            KillSwitchLogger.log("Test data reset completed. Next app launch will set up fresh test data.");
        } catch (Exception e) {
            KillSwitchLogger.error("Error resetting test data: " + e.getMessage());
        }
    }
    
    /**
     * Clear all existing test data to start fresh
     */
    private static void clearExistingTestData(AppEnvironment appEnvironment) {
        try {
            Context context = appEnvironment.getContext();
            KeyValueStore keyValueStore = appEnvironment.getStorageAccess().getStore();
            
            // Clear D11Storage test data
            keyValueStore.remove("test_key_1");
            keyValueStore.remove("test_key_2");
            keyValueStore.remove("test_key_3");
            keyValueStore.remove("test_key_4");
            keyValueStore.remove("test_json_1");
            keyValueStore.remove("test_json_2");
            
            // Clear SharedPreferences test data
            SharedPreferences prefs = context.getSharedPreferences(KILL_SWITCH_PREFS, Context.MODE_PRIVATE);
            // clear() removes every entry in KILL_SWITCH_PREFS, not only the five keys that
            // setupSharedPreferencesData writes.
            prefs.edit().clear().apply();
            
            // Clear File System test data
            File testDir1 = new File(context.getFilesDir(), TEST_DIR_1);
            File testDir2 = new File(context.getFilesDir(), TEST_DIR_2);
            // These names match the ones used when the trees were built; for a directory that does
            // not exist, the delete simply returns false.
            deleteRecursively(testDir1);
            deleteRecursively(testDir2);
            
            File cacheDir1 = new File(context.getCacheDir(), CACHE_DIR_1);
            File cacheDir2 = new File(context.getCacheDir(), CACHE_DIR_2);
            deleteRecursively(cacheDir1);
            deleteRecursively(cacheDir2);
            
            KillSwitchLogger.log("Existing test data cleared successfully");
        } catch (Exception e) {
            KillSwitchLogger.error("Error clearing existing test data: " + e.getMessage());
        }
    }
    
    /**
     * Recursively delete a directory and all its contents
     */
    private static void deleteRecursively(File path) {
        // Children are deleted before their parent because File.delete fails on a non-empty
        // directory. For example, killswitch_test_dir_1 is removed only after test_file_1.txt,
        // subdir_1 with its file, and subdir_2 with its file are gone.
        if (path.isDirectory()) {
            File[] files = path.listFiles();
            // listFiles returns null on an I/O error. The children are then skipped and the final
            // delete of this directory fails.
            if (files != null) {
                for (File file : files) {
                    deleteRecursively(file);
                }
            }
        }
        // The boolean result is not checked, so a path that was not removed leaves no trace in the
        // outcome.
        path.delete();
    }

    // ============ D11STORAGE TEST DATA ============
    private static final String TEST_KEY_1 = "test_key_1";
    private static final String TEST_KEY_2 = "test_key_2";
    private static final String TEST_KEY_3 = "test_key_3";
    private static final String TEST_KEY_4 = "test_key_4";
    /**
     * One JSON string stored under both test_json_1 and test_json_2.
     */
    private static final String TEST_JSON = "{\"name\":\"test\",\"data\":{\"field1\":\"value1\",\"field2\":\"value2\"}}";

    /**
     * Writes six store entries whose key names must match the literals read in
     * logPopulatedTestData and removed in clearExistingTestData.
     */
    private static void setupD11StorageData(KeyValueStore keyValueStore) {
        // Regular keys
        keyValueStore.put(TEST_KEY_1, "test_value_1");
        keyValueStore.put(TEST_KEY_2, "test_value_2");
        keyValueStore.put(TEST_KEY_3, "test_value_3");
        // Stored through the int overload, matching the getInt read in logPopulatedTestData.
        keyValueStore.put(TEST_KEY_4, 20);
        
        // JSON data keys
        keyValueStore.put("test_json_1", TEST_JSON);
        keyValueStore.put("test_json_2", TEST_JSON);
        
        KillSwitchLogger.log("D11Storage test data setup completed");
    }

    // ============ SHARED PREFERENCES TEST DATA ============

    private static void setupSharedPreferencesData(AppEnvironment appEnvironment) {
        Context context = appEnvironment.getContext();
        SharedPreferences prefs = context.getSharedPreferences(KILL_SWITCH_PREFS, Context.MODE_PRIVATE);
        // All five strings go into one editor and are committed together by the single apply call.
        SharedPreferences.Editor editor = prefs.edit();
        
        // String values
        editor.putString(SHARED_PREF_KEY_1, "shared_pref_value_1");
        editor.putString(SHARED_PREF_KEY_2, "shared_pref_value_2");
        editor.putString(SHARED_PREF_KEY_3, "shared_pref_value_3");
        
        // JSON values
        editor.putString("shared_pref_json_1", SHARED_PREF_JSON);
        editor.putString("shared_pref_json_2", SHARED_PREF_JSON);
        
        editor.apply();
        KillSwitchLogger.log("SharedPreferences test data setup completed");
    }

    // ============ FILE SYSTEM TEST DATA ============

    private static void setupFileSystemData(AppEnvironment appEnvironment) {
        // Wraps both tree builders, so an IOException ends file seeding without reaching
        // setupTestData's catch. Because the files tree is built first, a failure there skips the
        // cache tree entirely.
        try {
            Context context = appEnvironment.getContext();
            setupFilesDirectoryStructure(context);
            setupCacheDirectoryStructure(context);
            KillSwitchLogger.log("File System test data setup completed");
        } catch (Exception e) {
            KillSwitchLogger.error("Error setting up file system data: " + e.getMessage());
        }
    }

    // ============ FILE CREATION UTILITIES ============

    private static void setupFilesDirectoryStructure(Context context) throws IOException {
        File filesDir = context.getFilesDir();

        // Create main directories
        File dir1 = new File(filesDir, TEST_DIR_1);
        File dir2 = new File(filesDir, TEST_DIR_2);
        // mkdirs results are ignored. If a directory could not be made, the later createTestFile
        // into it throws IOException.
        dir1.mkdirs();
        dir2.mkdirs();

        // Create subdirectories
        File subdir1 = new File(dir1, TEST_SUBDIR_1);
        File subdir2 = new File(dir1, TEST_SUBDIR_2);
        subdir1.mkdirs();
        subdir2.mkdirs();

        File subdir3 = new File(dir2, TEST_SUBDIR_1);
        File subdir4 = new File(dir2, TEST_SUBDIR_2);
        subdir3.mkdirs();
        subdir4.mkdirs();

        // Create main files in directories
        createTestFile(new File(dir1, TEST_FILE_1), "Main file 1 in directory 1");
        createTestFile(new File(dir2, TEST_FILE_2), "Main file 2 in directory 2");

        // Create files in subdirectories
        createTestFile(new File(subdir1, TEST_FILE_3), "Nested file 3 in subdirectory 1");
        createTestFile(new File(subdir2, TEST_FILE_4), "Nested file 4 in subdirectory 2");
        // subdir3 and subdir4 reuse the names subdir_1 and subdir_2 under the second directory, so
        // test_file_3.txt and test_file_4.txt each exist twice with identical text.
        createTestFile(new File(subdir3, TEST_FILE_3), "Nested file 3 in subdirectory 1");
        createTestFile(new File(subdir4, TEST_FILE_4), "Nested file 4 in subdirectory 2");

        KillSwitchLogger.log("Files directory structure setup completed");
    }

    private static void setupCacheDirectoryStructure(Context context) throws IOException {
        File cacheDir = context.getCacheDir();

        // Create main cache directories
        File cacheDir1 = new File(cacheDir, CACHE_DIR_1);
        File cacheDir2 = new File(cacheDir, CACHE_DIR_2);
        cacheDir1.mkdirs();
        cacheDir2.mkdirs();

        // Create cache subdirectories
        File cacheSubdir1 = new File(cacheDir1, CACHE_SUBDIR_1);
        File cacheSubdir2 = new File(cacheDir1, CACHE_SUBDIR_2);
        cacheSubdir1.mkdirs();
        cacheSubdir2.mkdirs();

        File cacheSubdir3 = new File(cacheDir2, CACHE_SUBDIR_1);
        File cacheSubdir4 = new File(cacheDir2, CACHE_SUBDIR_2);
        cacheSubdir3.mkdirs();
        cacheSubdir4.mkdirs();

        // Create main cache files
        createTestFile(new File(cacheDir1, CACHE_FILE_1), "Main cache file 1");
        createTestFile(new File(cacheDir2, CACHE_FILE_2), "Main cache file 2");

        // Create nested cache files
        createTestFile(new File(cacheSubdir1, CACHE_FILE_3), "Nested cache file 3");
        createTestFile(new File(cacheSubdir2, CACHE_FILE_4), "Nested cache file 4");
        createTestFile(new File(cacheSubdir3, CACHE_FILE_3), "Nested cache file 3");
        createTestFile(new File(cacheSubdir4, CACHE_FILE_4), "Nested cache file 4");

        KillSwitchLogger.log("Cache directory structure setup completed");
    }

    private static void createTestFile(File file, String content) throws IOException {
        // FileWriter truncates an existing file and writes in the platform default charset, so
        // running setup again replaces the content rather than appending to it.
        Writer writer = new FileWriter(file);
        writer.write(content);
        writer.close();
        KillSwitchLogger.log("Created test file: " + file.getAbsolutePath());
    }
}
