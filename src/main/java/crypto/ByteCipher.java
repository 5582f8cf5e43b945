package crypto;

import java.security.GeneralSecurityException;

/** Deterministic encryption of bytes bound to associated data. */
public interface ByteCipher {
    byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException;

    byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException;
}
