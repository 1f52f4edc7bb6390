/*
 * Coroutine-style fetch that returns a Report or a suspension marker.
 */
package o;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface ReportFetcher {
  Object fetch(String s, List<Item> list, Continuation<? super Report> continuation);
}
