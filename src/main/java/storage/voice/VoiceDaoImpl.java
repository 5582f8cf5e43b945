package storage.voice;

import android.os.CancellationSignal;

import app.eventloop.f0_2;
import app.eventloop.h1_2;
import app.eventloop.h_2;
import app.eventloop.p0_2;
import app.eventloop.q0_2;
import app.eventloop.u_2;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import n7.f_2;

import speech.api.AudioEntity;
import speech.api.VoiceEntity;

import u0.d_2;
import u0.g_2;
import u0.r_2;
import u0.t_2;
import u0.w_2;
import u0.y_2;

import v7.i_2;

/**
 * Only the voice adapter is kept; the audio adapter is built but not stored.
 */
public final class VoiceDaoImpl implements VoiceDao {
    public final r_2 database;
    public final VoiceInsertAdapter voiceInsertAdapter;

    public static final class VoiceInsertAdapter extends g_2 {

        public VoiceInsertAdapter(r_2 database) {
            super(database);
        }

        @Override // u0.g_2
        public final String b() {
            // OR REPLACE makes a row whose key clashes with an existing one replace it instead of
            // failing.
            return "INSERT OR REPLACE INTO `voices` (`id`,`name`) VALUES (?,?)";
        }

        @Override // u0.g_2
        public final void d(z0.f_2 statement, Object obj) {
            VoiceEntity voiceEntity = (VoiceEntity) obj;
            // Null and non-null values go through separate calls, so a null id or name can still
            // be bound.
            if (voiceEntity.getId() == null) {
                statement.w(1);
            } else {
                statement.m(1, voiceEntity.getId());
            }
            if (voiceEntity.getName() == null) {
                statement.w(2);
            } else {
                statement.m(2, voiceEntity.getName());
            }
        }
    }

    public static final class AudioInsertAdapter extends g_2 {

        public AudioInsertAdapter(r_2 database) {
            super(database);
        }

        @Override // u0.g_2
        public final String b() {
            // Bind order here is url first, then id, matching this column list.
            return "INSERT OR REPLACE INTO `audios` (`url`,`id`) VALUES (?,?)";
        }

        @Override // u0.g_2
        public final void d(z0.f_2 statement, Object obj) {
            AudioEntity audioEntity = (AudioEntity) obj;
            if (audioEntity.getUrl() == null) {
                statement.w(1);
            } else {
                statement.m(1, audioEntity.getUrl());
            }
            if (audioEntity.getId() == null) {
                statement.w(2);
            } else {
                statement.m(2, audioEntity.getId());
            }
        }
    }

    public VoiceDaoImpl(r_2 database) {
        this.database = database;
        this.voiceInsertAdapter = new VoiceInsertAdapter(database);
        new AudioInsertAdapter(database);
    }

    @Override // storage.voice.VoiceDao
    public final Object getVoices(_a_ continuation) {
        try {
            // No bind arguments, so the count passed is 0.
            t_2 statement = t_2.q(0, "SELECT * FROM voices");
            CancellationSignal signal = new CancellationSignal();
            VoiceQueryCallable callable = new VoiceQueryCallable(this, statement);
            r_2 db = this.database;
            Object result;
            // When both n() and j() hold, the query runs directly on the calling thread.
            if (db.n() && db.j()) {
                result = callable.call();
            } else {
                f_2 context = continuation.c;
                i_2.c(context);
                w_2 transactionElement = context.a(w_2.b);
                // The dispatcher is cached in k under "QueryDispatcher", so it is built once per
                // database and then reused.
                Map<String, Object> backingFields = db.k;
                Object dispatcher = backingFields.get("QueryDispatcher");
                if (dispatcher == null) {
                    Executor executor = db.b;
                    if (executor == null) {
                        i_2.j("internalQueryExecutor");
                        throw null;
                    }
                    if (executor instanceof f0_2) {
                        f0_2 executorDispatcher = (f0_2) executor;
                    }
                    dispatcher = new p0_2(executor);
                    backingFields.put("QueryDispatcher", dispatcher);
                }
                u_2 queryDispatcher = (u_2) dispatcher;
                h_2<Object> cancellable = new h_2<>(a1.f_2.n(continuation));
                // Set up before the job is launched and the cancel handler attached.
                cancellable.q();
                h1_2 job = a1.f_2.o(q0_2.b, queryDispatcher, new d_2((Callable) callable, cancellable, null), 2);
                // Cancelling the caller cancels the query through the signal and the job
                cancellable.s(new u0.c_2(signal, job));
                result = cancellable.p();
            }
            return result;
        } catch (Throwable thrown) {
            // Any exception from the query, checked ones included, reaches the caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    @Override // storage.voice.VoiceDao
    public final Object insertVoice(VoiceEntity voiceEntity, n7.d_2<? super k7.d_2> continuation) {
        try {
            Callable insertCall = new Callable() {
                @Override
                public final Object call() throws Exception {
                    VoiceDaoImpl dao = VoiceDaoImpl.this;
                    r_2 db = dao.database;
                    // The insert sits between c() and p(), so p() is only reached if the insert
                    // does not throw.
                    db.c();
                    try {
                        dao.voiceInsertAdapter.e(voiceEntity);
                        db.p();
                        return k7.d_2.a;
                    } finally {
                        // Runs whether or not the insert throws.
                        db.l();
                    }
                }
            };
            r_2 db = this.database;
            Object result;
            // Same direct-call condition as getVoices; the insert then runs on the calling thread.
            if (db.n() && db.j()) {
                result = insertCall.call();
            } else {
                w_2 transactionElement = continuation.c().a(w_2.b);
                Map<String, Object> backingFields = db.k;
                // Kept apart from the query dispatcher under its own key and built from c rather
                // than b.
                Object dispatcher = backingFields.get("TransactionDispatcher");
                if (dispatcher == null) {
                    y_2 transactionExecutor = db.c;
                    if (transactionExecutor == null) {
                        i_2.j("internalTransactionExecutor");
                        throw null;
                    }
                    if ((Object) transactionExecutor instanceof f0_2) {
                        f0_2 executorDispatcher = (f0_2) (Object) transactionExecutor;
                    }
                    dispatcher = new p0_2(transactionExecutor);
                    backingFields.put("TransactionDispatcher", dispatcher);
                }
                // The continuation resumes with k7.d_2.a once the insert has been written.
                result = a1.f_2.t((u_2) dispatcher, new u0.b_2((Callable) insertCall, null), continuation);
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
