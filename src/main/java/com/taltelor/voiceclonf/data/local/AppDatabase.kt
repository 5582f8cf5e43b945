/*
 * Room database holding one VoiceEntity table, shared as a single lazily built instance per
 * process. Each call to either DAO accessor constructs a new wrapper object around this database.
 */
package com.taltelor.voiceclonf.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import dao.AppDao
import speech.api.VoiceEntity
import storage.voice.VoiceDao
import storage.voice.VoiceDaoImpl

@Database(entities = [VoiceEntity::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    fun dao(): AppDao = AppDao(voiceDao())

    fun voiceDao(): VoiceDao = VoiceDaoImpl(this)

    companion object {
        @Volatile
        @JvmField var instance: AppDatabase? = null

        // Double-checked creation: the volatile read skips locking once the instance exists, and
        // the elvis inside the lock stops a second thread from building another. The application
        // context is used so that no activity is retained.
        fun getInstance(context: Context): AppDatabase? {
            if (instance == null) {
                synchronized(this) {
                    instance = instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "app_database" // The name of your database file
                    )
                        .build()
                }
            }
            return instance
        }
    }
}
