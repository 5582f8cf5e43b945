/*
 * Registers the AES-SIV key manager and its wrapper with Tink's registry when this class
 * initializes; a registration failure surfaces as ExceptionInInitializerError.
 */
package aessiv;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.Registry;

public final class AesSivRegistrar {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        try {
            // true lets the registry generate new keys of this type.
            Registry.registerKeyManager(new AesSivKeyTypeManager(), true);
            Registry.registerPrimitiveWrapper(new AesSivCipherWrapper());
        } catch (GeneralSecurityException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
