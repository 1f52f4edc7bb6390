package o;

/** A shared value of the app's core component (CoreModule provides it). */
public interface setAdapter<T> {
}
