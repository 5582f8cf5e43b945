/*
 * Runs the SELECT built by VoiceDaoImpl.getVoices and turns each cursor row into a VoiceEntity of
 * id and name. It returns them as a list, which is empty when the table has no rows. Each instance
 * can be called once, because the finally block releases the statement.
 */
package storage.voice;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import speech.api.VoiceEntity;

public final class VoiceQueryCallable implements Callable {
    public final VoiceDaoImpl daoImpl;
    public final RoomSQLiteQuery statement;

    public VoiceQueryCallable(VoiceDaoImpl daoImpl, RoomSQLiteQuery statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        Cursor cursor = DBUtil.query(daoImpl.database, statement, false, null);
        try {
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            // The list is presized to the row count. A null column value becomes a null field, not
            // a string.
            ArrayList voices = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                voices.add(new VoiceEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
            }
            return voices;
        } finally {
            // Runs even if reading a row throws, so the cursor is always closed and release() always
            // called.
            cursor.close();
            statement.release();
        }
    }
}
