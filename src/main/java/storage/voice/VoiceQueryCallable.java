package storage.voice;

import a1.f_2;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import speech.api.VoiceEntity;

import u0.t_2;

public final class VoiceQueryCallable implements Callable {
    public final VoiceDaoImpl daoImpl;
    public final t_2 statement;

    public VoiceQueryCallable(VoiceDaoImpl daoImpl, t_2 statement) {
        this.daoImpl = daoImpl;
        this.statement = statement;
    }

    @Override
    public final Object call() throws Exception {
        // Column indices are looked up once by name, before the loop, rather than for every row.
        Cursor cursor = f_2.p(daoImpl.database, statement);
        try {
            int idIndex = f_2.l(cursor, "id");
            int nameIndex = f_2.l(cursor, "name");
            // Sized to the row count, so the list does not grow while rows are read.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // A null id or name column gives a null field instead of an empty string.
                arrayList.add(new VoiceEntity(cursor.isNull(idIndex) ? null : cursor.getString(idIndex), cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex)));
            }
            return arrayList;
        } finally {
            // Runs even if reading a row throws, so the cursor is always closed and t() always
            // called.
            cursor.close();
            statement.t();
        }
    }
}
