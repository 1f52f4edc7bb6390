/*
 * Provides shared suppliers that return true and false, plus a factory that builds a supplier
 * returning one fixed value.
 */
package common;

public class ValueSuppliers {
  public static final ValueSupplier<Boolean> TRUE_SUPPLIER = new ValueSupplier()
  {
    @Override
    public Boolean get() {
      return Boolean.valueOf(true); } } ;

  public static final ValueSupplier<Boolean> FALSE_SUPPLIER = new ValueSupplier()
  {
    @Override
    public Boolean get() {
      return Boolean.valueOf(false); } } ;

  static
  {
    // Created and discarded; kept as the original does.
    new ValueSupplier()
    {
      @Override
      public String get() {
        return ""; } } ;
  }

  /**
   * Each call allocates a new supplier that holds the given value. A null value gives a supplier
   * that returns null.
   */
  public static <T> ValueSupplier<T> constant(final T value)
  {
    return new ValueSupplier()
    {
      @Override
      public T get() {
        return (T) value; } } ;
  }
}
