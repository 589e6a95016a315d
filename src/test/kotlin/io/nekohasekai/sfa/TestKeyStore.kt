/*
 * Registers a JCA provider named "AndroidKeyStore" whose KeyStore and AES KeyGenerator share one
 * in-memory map from alias to key. The generator takes the alias from the KeyGenParameterSpec
 * passed to init and stores each new key under it. The store then looks keys up, lists them and
 * deletes them. Certificates, imported entries and persistence are not kept.
 */
package io.nekohasekai.sfa

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * The device's "AndroidKeyStore" provider, which the JVM lacks: AES keys generated under an alias
 * and kept in memory, so code that keeps its secrets in the Android keystore runs under Robolectric.
 */
object TestKeyStore {
    /**
     * This map lives in the object, so keys outlive a test and stay for the whole JVM.
     */
    private val keys = mutableMapOf<String, SecretKey>()

    fun install() {
        // Only the first call adds the provider; later calls in the same JVM return here.
        if (Security.getProvider("AndroidKeyStore") != null) return
        Security.addProvider(object : Provider("AndroidKeyStore", "1.0", "in-memory Android keystore for tests") {
            init {
                // JCA instantiates these classes by name via reflection, so they must stay public
                // with no-argument constructors.
                put("KeyStore.AndroidKeyStore", Store::class.java.name)
                put("KeyGenerator.AES", Generator::class.java.name)
            }
        })
    }

    class Generator : KeyGeneratorSpi() {
        private var alias: String? = null

        /**
         * Neither this overload nor the keysize one sets an alias, so after them engineGenerateKey
         * throws on alias!!; init must be given a KeyGenParameterSpec.
         */
        override fun engineInit(random: SecureRandom?) = Unit

        /**
         * Any spec other than KeyGenParameterSpec makes this cast throw ClassCastException.
         */
        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            alias = (params as KeyGenParameterSpec).keystoreAlias
        }

        override fun engineInit(keysize: Int, random: SecureRandom?) = Unit

        /**
         * Makes a real 256-bit AES key from SunJCE and stores it under the alias, replacing any
         * key already there.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES", "SunJCE").apply { init(256) }.generateKey().also { keys[alias!!] = it }
    }

    class Store : KeyStoreSpi() {
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineGetCertificateChain(alias: String?): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String?): Certificate? = null
        override fun engineGetCreationDate(alias: String?): Date? = null
        /**
         * Imported keys are dropped: only keys made by Generator are ever present.
         */
        override fun engineSetKeyEntry(alias: String?, key: Key?, password: CharArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetKeyEntry(alias: String?, key: ByteArray?, chain: Array<out Certificate>?) = Unit
        override fun engineSetCertificateEntry(alias: String?, cert: Certificate?) = Unit
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * The aliases are copied to a list, so later changes to the map do not affect this
         * enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineSize() = keys.size
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String?) = false
        override fun engineGetCertificateAlias(cert: Certificate?): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
        /**
         * Loading does nothing, but callers still need KeyStore.load before other calls; it only
         * marks the store initialised.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
    }
}
