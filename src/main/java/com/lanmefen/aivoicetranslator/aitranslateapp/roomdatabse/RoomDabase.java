/*
 * Declares the Room database that exposes the two DAOs for voice conversations and translations.
 */
package com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse;

import androidx.room.RoomDatabase;

import app.data.TranslationDao;
import app.data.VoiceConversationDao;

public abstract class RoomDabase extends RoomDatabase {

    public abstract VoiceConversationDao voiceConversationDao();
    public abstract TranslationDao translationDao();
}
