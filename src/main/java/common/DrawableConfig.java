/*
 * Holds drawable-related settings assembled through a nested builder. Calling build() hands the
 * builder to the private constructor, which reads its fields through the builder's static
 * accessors. The factory list is wrapped in an ImmutableList, a missing boolean supplier becomes a
 * constant-false supplier, and the theme handler and perf listener pass through as given, possibly
 * null.
 */
package common;

import com.facebook.common.internal.ImmutableList;
import com.facebook.fresco.ui.common.ImagePerfDataListener;
import com.facebook.imagepipeline.drawable.DrawableFactory;

import java.util.List;

public class DrawableConfig
{
  private final ImmutableList<DrawableFactory> drawableFactories;
  private final ValueSupplier<Boolean> booleanSupplier;
  private final ThemeResourceHandler themeResource;
  private final ImagePerfDataListener perfDataListener;

  private DrawableConfig(Builder builder)
  {
    // A null factory list stays null rather than becoming empty, so getDrawableFactories can
    // return null.
    this.drawableFactories = 
      (Builder.drawableFactoriesOf(builder) != null ? 
      ImmutableList.copyOf(Builder.drawableFactoriesOf(builder)) : 
      null);

    // Defaulting to a constant-false supplier means getBooleanSupplier never returns null.
    this.booleanSupplier = 
      (Builder.booleanSupplierOf(builder) != null ? 
      Builder.booleanSupplierOf(builder) : 
      ValueSuppliers.constant(false));
    this.themeResource = Builder.themeResourceOf(builder);
    this.perfDataListener = Builder.perfDataListenerOf(builder);
  }

  public ImmutableList<DrawableFactory> getDrawableFactories()
  {
    return this.drawableFactories;
  }

  public ThemeResourceHandler getThemeResource()
  {
    return this.themeResource;
  }

  public ImagePerfDataListener getPerfDataListener()
  {
    return this.perfDataListener;
  }

  public static Builder builder()
  {
    return new Builder();
  }

  public ValueSupplier<Boolean> getBooleanSupplier()
  {
    return this.booleanSupplier;
  }

  public static final class Builder
  {
    private List<DrawableFactory> drawableFactories;
    private ValueSupplier<Boolean> booleanSupplier;
    private ThemeResourceHandler themeResource;
    private ImagePerfDataListener perfDataListener;

    public DrawableConfig build()
    {
      return new DrawableConfig(this);
    }

    static ThemeResourceHandler themeResourceOf(Builder builder)
    {
      return builder.themeResource;
    }

    static ImagePerfDataListener perfDataListenerOf(Builder builder)
    {
      return builder.perfDataListener;
    }

    /**
     * The raw return type means the constructor treats the result as ValueSupplier<Boolean>
     * through an unchecked conversion.
     */
    static ValueSupplier booleanSupplierOf(Builder builder)
    {
      return builder.booleanSupplier;
    }

    static List drawableFactoriesOf(Builder builder) {
      return builder.drawableFactories;
    }
  }
}
