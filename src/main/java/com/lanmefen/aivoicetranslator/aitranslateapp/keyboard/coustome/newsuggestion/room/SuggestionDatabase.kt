/*
 * Keeps one process-wide Room database of WordEntry rows, reached through SuggestionDao.
 * getDatabase creates it on first use, and later calls return the same instance. buildDatabase
 * seeds words when the table is empty, before the instance is shared.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.keyboard.coustome.newsuggestion.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import dao.SuggestionDao
import entity.WordEntry

@Database(entities = [WordEntry::class], version = 1, exportSchema = false)
abstract class SuggestionDatabase : RoomDatabase() {
    abstract fun getSuggestionDao(): SuggestionDao
    companion object {
        @Volatile
        private var INSTANCE: SuggestionDatabase? = null

        fun getDatabase(context: Context): SuggestionDatabase {
            // The second null check inside the lock stops two threads that both saw null from
            // building two databases, and @Volatile makes the stored instance visible to other
            // threads.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: buildDatabase(context).also { INSTANCE = it }
            }
        }

        private fun buildDatabase(context: Context): SuggestionDatabase {
            val db = Room.databaseBuilder(
                context.applicationContext,
                SuggestionDatabase::class.java,
                "SuggestionDB"
            ).fallbackToDestructiveMigration().build()
            // Runs before INSTANCE is assigned, so no caller receives the database until seed
            // returns. The words are seeded once, into an empty table.
            if (db.getSuggestionDao().count() == 0) {
                SuggestionSeeder.populateWords(db)
            }
            return db
        }
    }
}
