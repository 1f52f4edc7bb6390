/*
 * Holds a mutable float width and height pair, compared by exact equality and printed as width x
 * height.
 */
package o;

public class FloatSize {

  private float width;
  private float height;

  public FloatSize(float width, float height) {
    super();
    this.width = width;
    this.height = height;
  }

  /**
   * Defaults to a 1 by 1 size.
   */
  public FloatSize() {
    this(1, 1);
  }

  public float getWidth() {
    return width;
  }

  public float getHeight() {
    return height;
  }

  public void set(float width, float height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Exact float comparison, so values differing only by rounding do not match.
   */
  public boolean matches(float width, float height) {
    return this.width == width && this.height == height;
  }

  @Override
  public String toString() {
    return String.valueOf(getWidth()) + "x" + String.valueOf(getHeight());
  }
}
