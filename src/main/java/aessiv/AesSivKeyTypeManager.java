package aessiv;

import proto.AesSivKey;
import proto.AesSivKeyFormat;
import proto.KeyData;

import com.google.crypto.tink.shaded.protobuf.ByteString;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.MessageLite;

import subtle.RandomSource;
import subtle.SivCipher;
import subtle.SivValidator;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import crypto.ByteCipher;
import crypto.KeyTypeManager;

/**
 * Key manager for AesSivKey protos. Both a generated key and a stored key must be exactly 64 bytes
 * (512 bits).
 */
public final class AesSivKeyTypeManager extends KeyTypeManager {
    public AesSivKeyTypeManager() {
        super(AesSivKey.class, new KeyTypeManager.PrimitiveFactory(ByteCipher.class) {
            @Override
            public final Object getPrimitive(Object obj) throws GeneralSecurityException {
                // The raw key bytes go straight to SivCipher. The length check lives in
                // validateKey, not here.
                return new SivCipher(((AesSivKey) obj).getKeyValue().toByteArray());
            }
        });
    }

    @Override
    public final String getKeyType() {
        return "type.googleapis.com/google.crypto.tink.AesSivKey";
    }

    @Override
    public final KeyTypeManager.KeyFactory<AesSivKeyFormat, AesSivKey> keyFactory() {
        return new KeyTypeManager.KeyFactory(AesSivKeyFormat.class) {
            @Override
            public final Object createKey(MessageLite protoMessage) throws GeneralSecurityException {
                AesSivKeyFormat aesSivKeyFormat = (AesSivKeyFormat) protoMessage;
                GeneratedMessageLite.Builder newBuilder = AesSivKey.newBuilder();
                // The size is taken from the format unchecked here. Only validateKeyFormat rejects
                // sizes other than 64.
                byte[] keyBytes = RandomSource.randomBytes(aesSivKeyFormat.getKeySize());
                ByteString keyValue = ByteString.copyFrom(keyBytes, 0, keyBytes.length);
                // Protobuf-lite builders must copy their instance before each mutation, which is
                // why copyOnWrite precedes every setter.
                newBuilder.copyOnWrite();
                AesSivKey.setKeyValue((AesSivKey) newBuilder.instance, keyValue);
                AesSivKeyTypeManager.this.getClass();
                newBuilder.copyOnWrite();
                AesSivKey.setDefaultParams((AesSivKey) newBuilder.instance);
                return (AesSivKey) newBuilder.build();
            }

            @Override
            public final MessageLite parseKeyFormat(ByteString byteString) throws InvalidProtocolBufferException {
                return AesSivKeyFormat.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
            }

            @Override
            public final void validateKeyFormat(MessageLite protoMessage) throws GeneralSecurityException {
                AesSivKeyFormat aesSivKeyFormat = (AesSivKeyFormat) protoMessage;
                if (aesSivKeyFormat.getKeySize() != 64) {
                    throw new InvalidAlgorithmParameterException("invalid key size: " + aesSivKeyFormat.getKeySize()
                            + ". Valid keys must have 64 bytes.");
                }
            }
        };
    }

    @Override
    public final KeyData.KeyMaterialType keyMaterialType() {
        return KeyData.KeyMaterialType.SYMMETRIC;
    }

    @Override
    public final MessageLite parseKey(ByteString byteString) throws InvalidProtocolBufferException {
        return AesSivKey.parseFrom(byteString, ExtensionRegistryLite.getEmptyRegistry());
    }

    @Override
    public final void validateKey(MessageLite protoMessage) throws GeneralSecurityException {
        AesSivKey aesSivKey = (AesSivKey) protoMessage;
        // Params are validated before the key length, so a key with bad params fails on them
        // first.
        SivValidator.validateParams(aesSivKey.getParams());
        if (aesSivKey.getKeyValue().size() != 64) {
            throw new InvalidKeyException("invalid key size: " + aesSivKey.getKeyValue().size()
                    + ". Valid keys must have 64 bytes.");
        }
    }
}
