/*
 * Runs one of two kinds of database write, or schedules background work, depending on which
 * constructor built the instance and so on the fixed `kind` code it set. Kinds 0 and 1 take a
 * pooled statement from the PreferencesStore. They bind a boolean as 1 or 0 and a nullable string,
 * then execute the update inside a transaction and return Unit. The third constructor's path, when
 * its flag is true, wraps a BackgroundTask in an ExecuteRunnable and hands it to the LogSession's
 * executor, then returns null. The shared `dao` and `value` fields hold different types on each
 * path, so each branch casts them back.
 */
package app.db.dao;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

import kotlin.Unit;

import callback.ResultCallback;

import exec.ExecuteRunnable;

import sqlite.SupportStatement;

import logging.ExecutorHolder;

import logging.LogSession;

import room.AppDatabase;

public final class FlagUpdateCallable implements Callable {

    /**
     * 0 uses the PreferencesStore's setFlagStatement, 1 uses setFlagTrueStatement, and any other
     * value takes the background-task branch in call().
     */
    public final int kind;

    public final boolean flag;

    /**
     * Holds a PreferencesStore for kinds 0 and 1 and a ResultCallback for kind 2; call() casts it
     * according to `kind`.
     */
    public final Object dao;

    /**
     * The string bound as the second statement argument for kinds 0 and 1, or the LogSession for
     * kind 2.
     */
    public final Object value;

    public FlagUpdateCallable(PreferencesStore preferencesStore, boolean flag, String str) {
        this.kind = 0;
        this.dao = preferencesStore;
        this.flag = flag;
        this.value = str;
    }

    /**
     * The flag is fixed to true here, so call() always binds 1 as the first argument.
     */
    public FlagUpdateCallable(PreferencesStore preferencesStore, String str) {
        this.kind = 1;
        this.dao = preferencesStore;
        this.flag = true;
        this.value = str;
    }

    /**
     * In this variant `value` carries the session and `dao` carries the callback, the reverse of
     * what the field names suggest.
     */
    public FlagUpdateCallable(boolean flag, LogSession logSession, ResultCallback resultCallback) {
        this.kind = 2;

        this.flag = flag;

        this.value = logSession;
        this.dao = resultCallback;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0: {
                PreferencesStore preferencesStore = (PreferencesStore) this.dao;
                ProfileWorkStatements statements = (ProfileWorkStatements) preferencesStore.setFlagStatement;
                AppDatabase appDatabase = (AppDatabase) preferencesStore.database;
                // The statement is returned to the pool in the outer finally, so it goes back even
                // if beginTransaction or the update throws.
                SupportStatement statement = statements.acquire();

                boolean flag = this.flag;
                // SQLite has no boolean column type, so true is bound as 1 and false as 0.
                statement.bindLong(1, flag ? 1 : 0);
                Object value = this.value;
                String str = (String) value;
                // A null string is bound explicitly as SQL NULL instead of being passed to
                // bindString.
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                // The transaction is ended in the inner finally before the statement is released
                // in the outer one; setTransactionSuccessful is reached only if the update did not
                // throw.
                try {
                    appDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        appDatabase.setTransactionSuccessful();
                        // Unit rather than null is returned so Kotlin callers typed to Unit get a
                        // value.
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        appDatabase.endTransaction();
                    }
                } finally {
                    statements.release(statement);
                }
            }
            case 1: {
                PreferencesStore preferencesStore = (PreferencesStore) this.dao;
                ProfileWorkStatements statements = (ProfileWorkStatements) preferencesStore.setFlagTrueStatement;
                AppDatabase appDatabase = (AppDatabase) preferencesStore.database;
                SupportStatement statement = statements.acquire();

                boolean flag = this.flag;
                statement.bindLong(1, flag ? 1 : 0);
                String str = (String) this.value;
                if (str == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, str);
                }
                try {
                    appDatabase.beginTransaction();
                    try {
                        statement.executeUpdateDelete();
                        appDatabase.setTransactionSuccessful();
                        Unit unit = Unit.INSTANCE;
                        return unit;
                    } finally {
                        appDatabase.endTransaction();
                    }
                } finally {
                    statements.release(statement);
                }
            }
            // Covers kind 2 and any other code.
            default:
                // With the flag false nothing is scheduled and the call just returns null.
                if (this.flag) {
                    LogSession session = (LogSession) this.value;

                    BackgroundTask task = new BackgroundTask(10, session, (ResultCallback) this.dao);

                    ExecutorService executorService = ExecutorHolder.EXECUTOR;
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    ExecuteRunnable executeRunnable = new ExecuteRunnable(28, task, taskCompletionSource, false);
                    // The runnable runs on the session's own executor; getTask() is called but its
                    // result is not waited on, so call() returns without blocking on the work.
                    session.executor.execute(executeRunnable);
                    taskCompletionSource.getTask();
                }
                return null;
        }
    }
}
