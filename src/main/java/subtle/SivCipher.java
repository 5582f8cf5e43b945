package subtle;

import com.google.crypto.tink.subtle.AesSiv;

import java.security.GeneralSecurityException;

import crypto.ByteCipher;

/** AES-SIV over a raw key, through Tink's AesSiv. */
public final class SivCipher implements ByteCipher {
    private final AesSiv aesSiv;

    public SivCipher(byte[] key) throws GeneralSecurityException {
        this.aesSiv = new AesSiv(key);
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        return this.aesSiv.encryptDeterministically(plaintext, associatedData);
    }

    @Override
    public final byte[] decrypt(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
        return this.aesSiv.decryptDeterministically(ciphertext, associatedData);
    }
}
