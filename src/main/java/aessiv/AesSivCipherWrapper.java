/*
 * Wraps a Tink keyset of deterministic AEAD primitives into one DeterministicAead. Encryption uses
 * the primary key on each call and prepends its identifier. Decryption first tries keys whose
 * 5-byte prefix matches the start of the ciphertext, then keys with no prefix, and returns the
 * first plaintext any of them yields.
 */
package aessiv;

import com.google.crypto.tink.subtle.Bytes;

import java.security.GeneralSecurityException;
import java.util.Arrays;
import java.util.logging.Logger;

import com.google.crypto.tink.DeterministicAead;
import com.google.crypto.tink.CryptoFormat;
import com.google.crypto.tink.PrimitiveSet;
import com.google.crypto.tink.PrimitiveWrapper;

public final class AesSivCipherWrapper implements PrimitiveWrapper {
    /**
     * Records keys whose prefix matched but whose decryption failed; failures of raw keys are not
     * logged.
     */
    public static final Logger LOGGER = Logger.getLogger(AesSivCipherWrapper.class.getName());

    public static final class WrappedCipher implements DeterministicAead {
        /**
         * Entries are grouped by output prefix, with one primary; the set is held by reference and
         * read on each call.
         */
        public final PrimitiveSet<DeterministicAead> primitiveSet;

        public WrappedCipher(PrimitiveSet<DeterministicAead> primitiveSet) {
            this.primitiveSet = primitiveSet;
        }

        @Override
        public final byte[] decryptDeterministically(byte[] ciphertext, byte[] associatedData) throws GeneralSecurityException {
            // the first 5 bytes may be a key prefix; fall back to raw keys afterwards
            if (ciphertext.length > 5) {
                // Strictly more than 5 bytes: a 5-byte ciphertext would leave an empty payload, so
                // it goes straight to the raw keys.
                byte[] prefix = Arrays.copyOfRange(ciphertext, 0, 5);
                byte[] payload = Arrays.copyOfRange(ciphertext, 5, ciphertext.length);
                // Several keys can share a prefix; they are tried in the order the set returns
                // them, and a failure only moves on to the next one.
                for (PrimitiveSet.Entry<DeterministicAead> entry : this.primitiveSet.getPrimitive(prefix)) {
                    try {
                        return entry.getPrimitive().decryptDeterministically(payload, associatedData);
                    } catch (GeneralSecurityException e) {
                        AesSivCipherWrapper.LOGGER.info("ciphertext prefix matches a key, but cannot decrypt: " + e.toString());
                    }
                }
            }
            // Raw keys emit no prefix, so they get the whole ciphertext, including the bytes that
            // were just tried as a prefix.
            for (PrimitiveSet.Entry<DeterministicAead> rawEntry : this.primitiveSet.getPrimitive(CryptoFormat.RAW_PREFIX)) {
                try {
                    return rawEntry.getPrimitive().decryptDeterministically(ciphertext, associatedData);
                } catch (GeneralSecurityException ignored) {
                }
            }
            // Reached when no entry matched or every candidate failed; no cause is attached.
            throw new GeneralSecurityException("decryption failed");
        }

        @Override
        public final byte[] encryptDeterministically(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
            // The output is the primary identifier followed by the primary ciphertext. A 5-byte
            // identifier and a 40-byte inner ciphertext give 45 bytes. Since decryptDeterministically strips
            // exactly 5 bytes, identifiers must be 5 bytes or empty.
            return Bytes.concat(new byte[][]{this.primitiveSet.getPrimary().getIdentifier(), this.primitiveSet.getPrimary().getPrimitive().encryptDeterministically(plaintext, associatedData)});
        }
    }

    /**
     * Input and output types are both DeterministicAead, so wrap yields the same interface it
     * consumes.
     */
    @Override
    public final Class<DeterministicAead> getInputPrimitiveClass() {
        return DeterministicAead.class;
    }

    @Override
    public final Class<DeterministicAead> getPrimitiveClass() {
        return DeterministicAead.class;
    }

    @Override
    public final Object wrap(PrimitiveSet primitiveSet) throws GeneralSecurityException {
        // The set is kept as given; the primary is looked up later, at each encryption.
        return new WrappedCipher(primitiveSet);
    }
}
