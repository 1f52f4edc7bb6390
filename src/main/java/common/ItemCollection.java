/*
 * Defines a message type on the bundled zzeh runtime, holding a list of CollectionItem entries
 * plus name, payload and version fields. The static initializer creates a single default instance
 * and passes it to the runtime, and parseFrom decodes bytes against that instance. The runtime
 * calls zzg with a method code to get the initialization flag, schema data, new instances, a
 * builder or the default instance.
 */
package common;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzds;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzer;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

import java.util.List;

public final class ItemCollection extends zzeh<ItemCollection, ItemCollectionBuilder> implements zzfn {
  static final ItemCollection DEFAULT_INSTANCE;
  private int bitField0;
  private zzeo items;
  private String name;
  private zzdf payload;
  private int version;
  /**
   * Starts at 2; the default branch of zzg overwrites it with 1 or 0.
   */
  private byte memoizedIsInitialized = 2;

  private ItemCollection() {
    items = zzP();
    name = "";
    payload = zzdf.zzb;
  }

  public static ItemCollection parseFrom(byte[] data, zzds extensionRegistry) throws zzer{
    return (ItemCollection) zzeh.zzL(DEFAULT_INSTANCE, data, extensionRegistry);
  }

  // Message runtime dispatch: initialization state, schema info, new instances and the default instance.
  @Override
  public final Object zzg(int method, Object arg1, Object arg2)
  {
    // Subtracting one maps code 1 to case 0 and code 3 to the schema case; code 2, for example,
    // gives 1, matches no case and falls to the default branch.
    switch (method - 1)
    {
      case 0:
        return memoizedIsInitialized;
      case 2:
        Object[] arrayOfObject = { "", "", CollectionItem.class, "", VersionVerifier.INSTANCE, "", "" };
        return zzS(DEFAULT_INSTANCE, "", arrayOfObject);
      case 3:
        return new ItemCollection();
      case 4:
        return new ItemCollectionBuilder((byte) 0);
      case 5:
        return DEFAULT_INSTANCE;
    }
    // A non-null arg1 stores 1 and a null arg1 stores 0; this branch then returns null because it
    // produces no object.
    memoizedIsInitialized = (byte) (arg1 != null ? 1 : 0);
    return null;
  }

  /**
   * Returns the stored items field itself as a raw List, not a separate list.
   */
  public final List getItems()
  {
    return items;
  }

  static
  {
    // Runs once at class load, so DEFAULT_INSTANCE is set before parseFrom or zzg can read it.
    ItemCollection settingsModel = new ItemCollection();
    DEFAULT_INSTANCE = settingsModel;
    zzeh.zzV(ItemCollection.class, settingsModel);
  }
}
