/*
 * Validates and holds one serialized key. The public factory enforces that the output prefix type
 * and the id requirement agree before it calls the private constructor. The constructor also
 * derives the identifier byte sequence from the type URL, so the identifier depends only on that
 * URL and not on the key bytes. All fields are final and set once.
 */
package o;

import com.google.crypto.tink.proto.KeyData;
import com.google.crypto.tink.proto.OutputPrefixType;
import com.google.crypto.tink.shaded.protobuf.ByteString;

import java.security.GeneralSecurityException;

/** Serialized key value together with its type URL, key material type, output prefix type and id requirement. */
public final class KeyEntry implements KeySerialization {

    private final ByteString value;

    private final KeyData.KeyMaterialType keyMaterialType;

    private final ByteSequence keyManager;

    private final String typeUrl;

    private final OutputPrefixType outputPrefixType;

    private final Integer idRequirement;

    /**
     * Runs no validation, so newInstance is the only way in from outside.
     */
    private KeyEntry(
            String typeUrl,
            ByteString value,
            KeyData.KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType,
            Integer idRequirement) {
        this.typeUrl = typeUrl;
        // Computed once here, so getIdentifier never rebuilds it.
        this.keyManager = ByteSequences.fromString(this.typeUrl);
        this.value = value;
        this.keyMaterialType = keyMaterialType;
        this.outputPrefixType = outputPrefixType;
        this.idRequirement = idRequirement;
    }

    public static KeyEntry newInstance(
            String typeUrl,
            ByteString value,
            KeyData.KeyMaterialType keyMaterialType,
            OutputPrefixType outputPrefixType,
            Integer idRequirement)
            throws GeneralSecurityException {
        // RAW must come with a null id, and every other type must have one. For example, TINK with
        // id 42 is accepted, RAW with 42 throws, and TINK with null throws.
        if (outputPrefixType == OutputPrefixType.RAW) {
            if (idRequirement != null) {
                throw new GeneralSecurityException(
                        "Keys with output prefix type raw should not have an id requirement.");
            }
        } else {
            if (idRequirement == null) {
                throw new GeneralSecurityException(
                        "Keys with output prefix type different from raw should have an id requirement.");
            }
        }
        return new KeyEntry(typeUrl, value, keyMaterialType, outputPrefixType, idRequirement);
    }

    public ByteString getValue() {
        return value;
    }

    public KeyData.KeyMaterialType getKeyMaterialType() {
        return keyMaterialType;
    }

    public OutputPrefixType getOutputPrefixType() {
        return outputPrefixType;
    }

    public Integer getIdRequirement() {
        return idRequirement;
    }

    @Override
    public ByteSequence getIdentifier() {
        return keyManager;
    }

    public String getTypeUrl() {
        return typeUrl;
    }
}
