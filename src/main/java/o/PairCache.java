/*
 * Describes a key-addressed file cache that writes raw bytes to files and can also hold a value
 * paired with its file.
 */
package o;

import java.io.File;

import kotlin.Pair;

public interface PairCache<T> {
    File put(String key, byte[] inputStream);

    boolean contains(String key);

    boolean putPair(String url, Pair<? extends T, ? extends File> obj);

    File getFile(String key);

    <A> A get(String key, Reader<A> reader);

    <A> A getOrNull(String key, Reader<A> reader);

    Pair<T, File> getPair(String key);

    Pair<T, File> findPair(String key);
}
