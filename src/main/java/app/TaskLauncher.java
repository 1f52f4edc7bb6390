/*
 * Wraps the context, name and value in a ContextTask and runs it through BackgroundRunner.
 */
package app;

import android.content.Context;

public class TaskLauncher {
    public static void launch(Context context, String name, String value) {
        BackgroundRunner.run(new ContextTask(context, name, value));
    }
}
