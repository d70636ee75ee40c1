package entity

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/** A word the keyboard can suggest (seeded or learned). Each word is stored once. */
@Entity(tableName = "words", indices = [Index(value = ["word"], unique = true)])
data class WordEntry(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val word: String
)
