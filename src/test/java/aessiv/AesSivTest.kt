/*
 * Runs the AES-SIV key manager end to end on a plain JVM. It builds a keyset from a 64-byte key
 * template, gets a deterministic AEAD from it, and checks output size, repeatability, the round
 * trip and rejection of wrong associated data.
 */
package aessiv

import com.google.crypto.tink.DeterministicAead
import com.google.crypto.tink.KeyTemplate
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.proto.AesSivKeyFormat
import java.security.GeneralSecurityException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

// Plain JVM: nothing else registers AES-SIV in this class loader.
class AesSivTest {
    @Test
    fun keysetEncryptsAndDecryptsThroughTheWrapper() {
        assertEquals(0, AesSivRegistrar.DEFAULT_VALUE) // registers the key manager and the wrapper
        val format = AesSivKeyFormat.newBuilder().setKeySize(64).build().toByteArray()
        val template = KeyTemplate.create(AesSivKeyTypeManager().keyType, format, KeyTemplate.OutputPrefixType.TINK)
        val cipher = KeysetHandle.generateNew(template).getPrimitive(DeterministicAead::class.java)
        val plain = "hello".toByteArray()
        val sealed = cipher.encryptDeterministically(plain, "name".toByteArray())
        // The TINK output prefix is one version byte plus a four-byte key id, the synthetic IV is
        // 16 bytes, and the ciphertext body matches the five plaintext bytes.
        assertEquals(5 + 16 + 5, sealed.size) // prefix, SIV, text
        assertArrayEquals(sealed, cipher.encryptDeterministically(plain, "name".toByteArray()))
        assertArrayEquals(plain, cipher.decryptDeterministically(sealed, "name".toByteArray()))
        val e = assertThrows(GeneralSecurityException::class.java) { cipher.decryptDeterministically(sealed, "other".toByteArray()) }
        assertEquals("decryption failed", e.message)
    }
}
