/*
 * Stores a voice's id and name as a Room row in the "voices" table, with id as the primary key.
 */
package speech.api

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "voices")
data class VoiceEntity(@PrimaryKey val id: String, val name: String)
