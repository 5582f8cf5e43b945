/*
 * Tells Tink's registry how to handle AES-SIV keys: it builds an AesSiv primitive from a key's
 * bytes, generates new keys from a format, parses keys and formats from serialized bytes and
 * validates them. Key creation fills in random key bytes and the manager's version. validateKey
 * requires a version no higher than 0 and a 64-byte value, and validateKeyFormat requires a size
 * of 64. The primitive factory itself checks nothing, so the size and version rules hold only
 * where validation runs.
 */
package aessiv;

import com.google.crypto.tink.proto.AesSivKey;
import com.google.crypto.tink.proto.AesSivKeyFormat;
import com.google.crypto.tink.proto.KeyData;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import com.google.crypto.tink.subtle.Random;
import com.google.crypto.tink.subtle.AesSiv;
import com.google.crypto.tink.subtle.Validators;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.internal.KeyTypeManager;

public final class AesSivKeyTypeManager extends KeyTypeManager {
    public AesSivKeyTypeManager() {
        // The factory is bound to DeterministicAead, so it serves requests for that primitive from
        // an AesSivKey.
        super(AesSivKey.class, new com.google.crypto.tink.internal.PrimitiveFactory(DeterministicAead.class) {
            @Override
            public final Object getPrimitive(MessageLite key) throws GeneralSecurityException {
                // The raw key bytes go straight to AesSiv. The length check lives in
                // validateKey, not here.
                return new AesSiv(((AesSivKey) key).getKeyValue().toByteArray());
            }
        });
    }

    @Override
    public final String getKeyType() {
        // Type URL that keys in a keyset must carry to be routed to this manager.
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public final int getVersion() {
        // This is also the version stamped on new keys; validateVersion rejects keys whose version
        // is higher.
        return 0;
    }

    @Override
    public final KeyTypeManager.KeyFactory<AesSivKeyFormat, AesSivKey> keyFactory() {
        return new KeyTypeManager.KeyFactory(AesSivKeyFormat.class) {
            @Override
            public final MessageLite createKey(MessageLite protoMessage) throws GeneralSecurityException {
                AesSivKeyFormat aesSivKeyFormat = (AesSivKeyFormat) protoMessage;
                AesSivKey.Builder newBuilder = AesSivKey.newBuilder();
                // The size comes from the format and is not checked here; with 64, as
                // validateKeyFormat requires, the key is 64 random bytes.
                byte[] keyBytes = Random.randBytes(aesSivKeyFormat.getKeySize());
                // copyFrom copies the array, so later changes to keyBytes cannot reach the stored
                // key.
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                // Protobuf-lite builders must copy their instance before each mutation, which is
                // why each setter of the builder runs copyOnWrite first.
                newBuilder.setKeyValue(keyValue);
                // Stamping getVersion here lets new keys pass the version check in validateKey.
                newBuilder.setVersion(getVersion());
                return (AesSivKey) newBuilder.build();
            }

            @Override
            public final MessageLite parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                // An empty extension registry means no protobuf extensions are parsed.
                return AesSivKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public final void validateKeyFormat(MessageLite protoMessage) throws GeneralSecurityException {
                AesSivKeyFormat aesSivKeyFormat = (AesSivKeyFormat) protoMessage;
                // AES-SIV with a 64-byte key splits it into two 32-byte AES halves; any other
                // size, such as 32, is rejected here.
                if (aesSivKeyFormat.getKeySize() != 64) {
                    throw new InvalidAlgorithmParameterException("invalid key size: " + aesSivKeyFormat.getKeySize()
                            + ". Valid keys must have 64 bytes.");
                }
            }
        };
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        // Marks the key material as a symmetric secret.
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return AesSivKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageLite protoMessage) throws GeneralSecurityException {
        AesSivKey aesSivKey = (AesSivKey) protoMessage;
        // The version is validated before the key length, so a key with a bad version fails on it
        // first.
        Validators.validateVersion(aesSivKey.getVersion(), getVersion());
        // Counts the bytes of the stored value; a 32-byte key fails here even when its version
        // passed.
        if (aesSivKey.getKeyValue().size() != 64) {
            throw new InvalidKeyException("invalid key size: " + aesSivKey.getKeyValue().size()
                    + ". Valid keys must have 64 bytes.");
        }
    }
}
