/*
 * Supplies a Play services Task whose result type is String.
 */
package o;

import com.google.android.gms.tasks.Task;

public interface TaskStringProvider {
    Task<String> getTask();
}
