/*
 * Registers a security provider named AndroidKeyStore whose key generator and key store share one
 * in-memory map. Generating an AES key stores it under the alias from its KeyGenParameterSpec, and
 * the store serves it back by that alias. install must run before anything asks for the
 * AndroidKeyStore provider, for example before the encrypted preferences are created.
 */
package com.taltelor.voiceclonf

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStore
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec

/**
 * Robolectric has no AndroidKeyStore: this software provider of that name keeps AES keys in memory,
 * so the encrypted preferences run in tests as on a device.
 */
object SoftwareKeyStore {
    /**
     * Shared by every Store and Generator instance, so keys outlive the instances the provider
     * creates and last until the JVM exits.
     */
    private val keys = HashMap<String, SecretKey>()

    fun install() {
        // Returns early when a provider of that name already exists, so calling install again adds
        // nothing.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "software AndroidKeyStore for tests") {
            init {
                // The provider names classes, not instances, and they are created by reflection;
                // that is why Store and Generator are nested classes with no-argument
                // constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineAliases() = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Nothing is persisted, so load and store do nothing; only secret keys are kept, with no
         * certificates.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * Any key that is not a SecretKey fails the cast.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key as SecretKey }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
    }

    class Generator : KeyGeneratorSpi() {
        private var spec: KeyGenParameterSpec? = null
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineInit(keySize: Int, random: SecureRandom?) = throw UnsupportedOperationException()
        override fun engineGenerateKey(): SecretKey {
            // The spec gives the size in bits and the key needs bytes, so a 256-bit spec yields 32
            // random bytes; generating before an init with a spec fails on the !!.
            val bytes = ByteArray(spec!!.keySize / 8).also { SecureRandom().nextBytes(it) }
            return SecretKeySpec(bytes, "AES").also { keys[spec!!.keystoreAlias] = it }
        }
    }
}
