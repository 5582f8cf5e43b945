package com.taltelor.voiceclonf.data.local

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import dao.AppDao

@Database(entities = [VoicesEntity::class], version = 2)
abstract class AppDatabase : RoomDatabase() {
    abstract fun dao(): AppDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Returns the single shared database, building it on first use.
         */
        fun getInstance(context: Context): AppDatabase? {
            if (INSTANCE == null) {
                synchronized(this) {
                    // The application context is used so the database does not keep a reference to
                    // the calling activity.
                    INSTANCE = Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "app_database" // The name of your database file
                    )
                        .build()
                }
            }
            return INSTANCE
        }
    }
}
