/*
 * Supplies a Glide data fetcher that yields a value paired with its file, plus a matching resource
 * decoder.
 */
package o;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.ResourceDecoder;
import java.io.File;

import kotlin.Pair;

public interface DataProvider<T> {
    DataFetcher<Pair<T, File>> getFetcher();

    ResourceDecoder getDecoder();
}
