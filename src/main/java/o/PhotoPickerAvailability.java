package o;

/**
 * Availability checker that always reports the photo picker as unavailable.
 */
public class PhotoPickerAvailability<R> implements PickerAvailability<R> {

  /**
   * One shared instance serves every R. The unchecked casts below hold because neither class
   * stores anything of type R.
   */
  static final PhotoPickerAvailability<?> INSTANCE = new PhotoPickerAvailability<>();
  private static final PickerFactory<?> FACTORY = new Factory<>();

  /** Returns the shared factory. */
  @SuppressWarnings("unchecked")
  public static <R> PickerFactory<R> getFactory() {
    return (PickerFactory<R>) FACTORY;
  }

  @Override
  public boolean isPhotoPickerAvailable() {
    return false;
  }

  /** Factory that always hands out the shared {@link PhotoPickerAvailability} instance. */
  public static class Factory<R> implements PickerFactory<R> {

    @Override
    @SuppressWarnings("unchecked")
    public PickerAvailability<R> getAvailability() {
      return (PickerAvailability<R>) INSTANCE;
    }

  }

}
