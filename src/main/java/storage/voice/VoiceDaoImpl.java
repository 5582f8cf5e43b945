/*
 * Implements VoiceDao over a Room database: it reads every row of the voices table and writes
 * single voices with INSERT OR REPLACE. Both methods build a Callable. When the database is open
 * and already in a transaction, the Callable runs at once. Otherwise it goes to
 * CoroutinesRoom.execute with the continuation, and that call's return value is passed back.
 * Reading goes through VoiceQueryCallable, which takes over the acquired query. Writing goes
 * through voiceInsertAdapter, which binds a VoiceEntity's id and name. Any throwable, checked or
 * not, is rethrown unchanged through sneakyThrow.
 */
package storage.voice;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import speech.api.AudioEntity;
import speech.api.VoiceEntity;

public final class VoiceDaoImpl implements VoiceDao {
    public final RoomDatabase database;
    public final VoiceInsertAdapter voiceInsertAdapter;

    /**
     * Binds a VoiceEntity to the two placeholders of its insert statement. Because of OR REPLACE,
     * a row that conflicts with an existing one on a unique constraint replaces it instead of
     * failing.
     */
    public static final class VoiceInsertAdapter extends EntityInsertionAdapter {

        public VoiceInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // androidx.room.SharedSQLiteStatement
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `voices` (`id`,`name`) VALUES (?,?)";
        }

        @Override // androidx.room.EntityInsertionAdapter
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            VoiceEntity voiceEntity = (VoiceEntity) entity;
            // Nulls go through bindNull rather than bindString. Index 1 is id and index 2 is name,
            // matching the column order in createQuery.
            if (voiceEntity.getId() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, voiceEntity.getId());
            }
            if (voiceEntity.getName() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, voiceEntity.getName());
            }
        }
    }

    /**
     * Uses the same null-aware binding for AudioEntity into the audios table, with url at index 1
     * and id at index 2.
     */
    public static final class AudioInsertAdapter extends EntityInsertionAdapter {

        public AudioInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override // androidx.room.SharedSQLiteStatement
        public final String createQuery() {
            return "INSERT OR REPLACE INTO `audios` (`url`,`id`) VALUES (?,?)";
        }

        @Override // androidx.room.EntityInsertionAdapter
        public final void bind(SupportSQLiteStatement statement, Object entity) {
            AudioEntity audioEntity = (AudioEntity) entity;
            if (audioEntity.getUrl() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, audioEntity.getUrl());
            }
            if (audioEntity.getId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, audioEntity.getId());
            }
        }
    }

    public VoiceDaoImpl(RoomDatabase database) {
        this.database = database;
        this.voiceInsertAdapter = new VoiceInsertAdapter(database);
        new AudioInsertAdapter(database);
    }

    @Override // storage.voice.VoiceDao
    public final Object getVoices(Continuation<? super List<VoiceEntity>> continuation) {
        try {
            // The query is acquired with zero arguments because it has no placeholders.
            // VoiceQueryCallable releases the statement once it has read the rows.
            RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM voices", 0);
            CancellationSignal signal = new CancellationSignal();
            VoiceQueryCallable callable = new VoiceQueryCallable(this, statement);
            RoomDatabase db = this.database;
            Object result;
            // When both isOpen() and inTransaction() hold, the query runs directly on the calling thread.
            if (db.isOpen() && db.inTransaction()) {
                result = callable.call();
            } else {
                // Cancelling the caller cancels the query through the signal.
                result = CoroutinesRoom.execute(db, false, signal, (Callable) callable, continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // storage.voice.VoiceDao
    public final Object insertVoice(VoiceEntity voiceEntity, Continuation<? super Unit> continuation) {
        try {
            Callable insertCall = new Callable() {
                @Override
                public final Object call() throws Exception {
                    VoiceDaoImpl dao = VoiceDaoImpl.this;
                    RoomDatabase db = dao.database;
                    // The insert sits between beginTransaction() and setTransactionSuccessful(), so the
                    // latter is only reached if the insert does not throw.
                    db.beginTransaction();
                    try {
                        // Unit is returned only after setTransactionSuccessful. If insert throws,
                        // endTransaction in the finally block closes the transaction without
                        // marking it successful, so the write is rolled back.
                        dao.voiceInsertAdapter.insert(voiceEntity);
                        db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        db.endTransaction();
                    }
                }
            };
            RoomDatabase db = this.database;
            Object result;
            // Unlike getVoices, the queued path passes true, so Room runs the Callable as
            // transactional work, in addition to the transaction the Callable opens itself.
            if (db.isOpen() && db.inTransaction()) {
                result = insertCall.call();
            } else {
                // The continuation resumes with Unit.INSTANCE once the insert has been written.
                result = CoroutinesRoom.execute(db, true, insertCall, continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets the throwable escape unchanged. The declared RuntimeException
        // return type only lets callers write throw; no value is ever returned.
        throw (T) thrown;
    }
}
