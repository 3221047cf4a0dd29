/*
 * Room database holding SendItem and ReceiveItem tables, reached through one process-wide
 * instance. Because fallbackToDestructiveMigration is enabled, a version bump without a migration
 * drops all stored rows.
 */
package com.kl.sjkljshc.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import record.ReceiveItem
import record.RecordDao
import record.SendItem

@Database(entities = [SendItem::class, ReceiveItem::class], version = 2, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    companion object {
        @Volatile
        var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AppDatabase = instance ?: synchronized(this) {
            // applicationContext keeps the singleton from holding an Activity.
            instance ?: Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "transfer.db")
                .fallbackToDestructiveMigration(true).build().also { instance = it }
        }
    }
    abstract fun recordDao(): RecordDao

}
