/*
 * Wraps an encrypted SharedPreferences file named secure_prefs, whose master key is an AES-256-GCM
 * key. Preference names are encrypted deterministically with AES-SIV so lookups by name still
 * work, and values are encrypted with AES-GCM.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

/**
 * The app's preferences, encrypted. One stored number serves as tokens, characters left and balance.
 */
class EncryptedSharedPreferencesManager(context: Context) {
    @JvmField
    val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        "secure_prefs",
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )

    fun getCharactersLeft(defaultValue: Int): Int = sharedPreferences.getInt(CHARACTERS_LEFT, defaultValue)

    /**
     * Reads the same entry as getCharactersLeft; defaultValue is returned only when nothing has
     * been saved.
     */
    fun getBalance(defaultValue: Int): Int = getCharactersLeft(defaultValue)

    fun saveRemainingCharacters(characters: Int) {
        // apply writes asynchronously, so the value is visible to reads at once but may reach disk
        // later.
        sharedPreferences.edit().putInt(CHARACTERS_LEFT, characters).apply()
    }

    fun saveTokens(tokens: Int) = saveRemainingCharacters(tokens)

    companion object {
        private const val CHARACTERS_LEFT = "characters_left"
    }
}
