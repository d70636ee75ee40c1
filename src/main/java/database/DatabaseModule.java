package database;

import android.app.Application;

import androidx.room.Room;

import com.lanmefen.aivoicetranslator.aitranslateapp.roomdatabse.RoomDabase;

/**
 * Builds the app's one Room database (the graph keeps it as a singleton).
 */
public final class DatabaseModule {
    private DatabaseModule() {
    }

    public static RoomDabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, RoomDabase.class, "translator_database.db").build();
    }
}
