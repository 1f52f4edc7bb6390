/*
 * Holds two nested messages and five string fields for a message type whose base class creates and
 * describes instances through zzg. One default instance is built in the static initializer and
 * registered with the base class through zzV. The nested-message getters return NestedMessage's
 * default instance when their field is unset, so they never return null, and the five string
 * fields start out empty.
 */
package o;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeh;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzfn;

public final class MessageContainer extends zzeh implements zzfn {
  static final MessageContainer DEFAULT_INSTANCE;
  private int bitField;
  private NestedMessage primaryMessage_;
  private NestedMessage secondaryMessage_;
  private String firstValue_ = "";
  private String secondValue_ = "";
  private String thirdValue_ = "";
  private String fourthValue_ = "";
  private String fifthValue_ = "";

  static {
    MessageContainer messageContainer = new MessageContainer();
    DEFAULT_INSTANCE = messageContainer;
    zzeh.zzV(MessageContainer.class, messageContainer);
  }

  private MessageContainer() {
  }

  public static MessageContainer getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  public final String getFifthValue() {
    return fifthValue_;
  }

  public final String getFirstValue() {
    return firstValue_;
  }

  public final String getFourthValue() {
    return fourthValue_;
  }

  public final NestedMessage getPrimaryMessage() {
    NestedMessage nestedMessage = primaryMessage_;
    return nestedMessage == null ? NestedMessage.getDefaultInstance() : nestedMessage;
  }

  public final NestedMessage getSecondaryMessage() {
    NestedMessage nestedMessage = secondaryMessage_;
    return nestedMessage == null ? NestedMessage.getDefaultInstance() : nestedMessage;
  }

  public final String getSecondValue() {
    return secondValue_;
  }

  public final String getThirdValue() {
    return thirdValue_;
  }

  @Override
  public final Object zzg(int i, Object obj, Object obj2) {
    // Dispatches on i - 1: 0 returns the byte 1, 2 returns the field info built from
    // DEFAULT_INSTANCE, 3 a new instance, 4 a new FlagHolder, 5 DEFAULT_INSTANCE, and any other
    // value null. For example, i = 4 gives ordinal 3 and so returns a new MessageContainer.
    int ordinal = i - 1;
    if (ordinal == 0) {
      return (byte) 1;
    }
    if (ordinal != 2) {
      if (ordinal == 3) {
        return new MessageContainer();
      }
      if (ordinal == 4) {
        return new FlagHolder((byte) 0);
      }
      if (ordinal != 5) {
        return null;
      }
      return DEFAULT_INSTANCE;
    }
    Object[] fieldInfo = {"", "", "", "", "", "", "", ""};
    return zzS(DEFAULT_INSTANCE, "", fieldInfo);
  }
}
