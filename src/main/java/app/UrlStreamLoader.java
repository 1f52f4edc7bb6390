package app;

import java.io.InputStream;
import java.net.URL;

/**
 * A {@link DataModelLoader} for {@link URL}s that delegates to a loader of
 * {@link UrlModel}s producing {@link InputStream}s.
 */
public class UrlStreamLoader implements DataModelLoader<URL, InputStream> {
  private final DataModelLoader<UrlModel, InputStream> loader;

  public UrlStreamLoader(DataModelLoader<UrlModel, InputStream> loader) {
    this.loader = loader;
  }

  /**
   * Accepts every URL because isSupported always returns true.
   */
  @Override
  public boolean handles(URL url) {
    return isSupported();
  }

  /**
   * Wraps the URL in a UrlModel and passes size and options to the delegate unchanged.
   */
  @Override
  public DataModelLoader.LoadData<InputStream> buildLoadData(URL url, int width, int height,
                                                    LoadOptions options) {
    return loader.buildLoadData(new UrlModel(url), width, height, options);
  }

  public boolean isSupported() {
    return true;
  }

  /**
   * Factory for producing {@link UrlStreamLoader} from
   * {@link URL}s to {@link InputStream}s.
   */
  public static class Factory implements DataModelLoaderFactory<URL, InputStream> {
    /**
     * The delegate is the multi-factory's loader from UrlModel to InputStream.
     */
    @Override
    public DataModelLoader<URL, InputStream> build(
        MultiLoaderFactory multiFactory) {
      return new UrlStreamLoader(
          multiFactory.create(UrlModel.class, InputStream.class));
    }

    @Override
    public void teardown() {
      // Do nothing.
    }
  }
}
