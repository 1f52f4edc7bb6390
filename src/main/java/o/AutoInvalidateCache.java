/*
 * Loading the class builds a concurrent hash map and keeps no reference to it.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

public class AutoInvalidateCache
{
    static {
        new ConcurrentHashMap<>();
    }
}
