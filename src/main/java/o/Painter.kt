package o

import android.graphics.Canvas

/**
 * Piece of visual content to be drawn.
 */
public interface Painter {

  /**
   * The width of content this [Painter] will draw.
   */
  public fun width(): Int

  /**
   * The height of content this [Painter] will draw.
   */
  public fun height(): Int

  /**
   * Draw this [Painter] onto [canvas].
   */
  public fun draw(canvas: Canvas)

  /**
   * ID of this [Painter].
   */
  public fun id(): Long

  /**
   * Whether this [Painter] is currently visible.
   */
  public fun visible(): Boolean
}
