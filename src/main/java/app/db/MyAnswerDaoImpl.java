package app.db;

import android.database.Cursor;
import android.util.SparseArray;

import com.daltedex.common.App;
import com.daltedex.common.vo.local.MyAnswer;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import r.w.d;
import r.w.h;
import r.w.j;
import r.w.l;
import r.y.a.f.f;

/**
 * Stores each MyAnswer as one row: its id plus its SparseArray as JSON written with the app's
 * global Gson.
 */
public final class MyAnswerDaoImpl implements MyAnswerDao {

    public final SparseArrayConverter converter = new SparseArrayConverter();

    public final h database;

    public final l deletionAdapter;

    public final d<MyAnswer> insertionAdapter;

    public MyAnswerDaoImpl(h database) {
        this.database = database;
        this.insertionAdapter = new d(database) {
            @Override
            public String c() {
                // With REPLACE, inserting an id that already exists overwrites that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `MyAnswer` (`id`,`sparseArray`) VALUES (?,?)";
            }

            @Override
            public void e(f supportSQLiteStatement, Object entity) {
                MyAnswer myAnswer = (MyAnswer) entity;
                // Bind indexes are 1-based and follow the column list: 1 is the id, 2 is the JSON.
                supportSQLiteStatement.a.bindLong(1, myAnswer.getId());
                SparseArrayConverter sparseArrayConverter = MyAnswerDaoImpl.this.converter;
                SparseArray<String> sparseArray = myAnswer.getSparseArray();
                Objects.requireNonNull(sparseArrayConverter);
                // A null SparseArray throws here, before the JSON is bound.
                Intrinsics.checkNotNullParameter(sparseArray, "map");
                // findById parses with the same global Gson, so both directions must use the same
                // JSON shape.
                String json = App.getInstance().getAppComponent().gson().toJson(sparseArray);
                Intrinsics.checkNotNullExpressionValue(json, "App.instance.globalGson.toJson(map)");
                supportSQLiteStatement.a.bindString(2, json);
            }
        };
        this.deletionAdapter = new l(database) {
            @Override
            public String c() {
                // Deleting an id that has no row changes nothing and does not fail.
                return "DELETE FROM MyAnswer WHERE id =?";
            }
        };
    }

    @Override
    public Object insert(final MyAnswer myAnswer, Continuation<? super Unit> continuation) {
        return r.w.b.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                h roomDatabase = MyAnswerDaoImpl.this.database;
                roomDatabase.a();
                r.y.a.b c = roomDatabase.d.c();
                roomDatabase.e.d(c);
                ((r.y.a.f.a) c).a.beginTransaction();
                try {
                    d<MyAnswer> adapter = MyAnswerDaoImpl.this.insertionAdapter;
                    f statement = adapter.a();
                    try {
                        // If binding or the insert throws, the statement is passed to adapter.d
                        // and the error is rethrown.
                        adapter.e(statement, myAnswer);
                        statement.b.executeInsert();
                    } catch (Throwable th) {
                        adapter.d(statement);
                        throw th;
                    }
                    // Hand the shared statement back to the adapter.
                    if (statement == adapter.c) {
                        adapter.a.set(false);
                    }
                    ((r.y.a.f.a) MyAnswerDaoImpl.this.database.d.c()).a.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    MyAnswerDaoImpl.this.database.e();
                }
            }
        }, continuation);
    }

    @Override
    public Object findById(long id, Continuation<? super MyAnswer> continuation) {
        j roomSQLiteQuery = null;
        TreeMap<Integer, j> treeMap = j.i;
        // Take a pooled query object if one is free, otherwise create a new one.
        synchronized (treeMap) {
            // Takes the smallest pooled entry whose key is at least 1, the same value the fallback
            // passes to new j(1).
            Map.Entry<Integer, j> ceilingEntry = treeMap.ceilingEntry(1);
            if (ceilingEntry != null) {
                // Removing the entry while holding the lock keeps two threads from taking the same
                // object.
                treeMap.remove(ceilingEntry.getKey());
                roomSQLiteQuery = ceilingEntry.getValue();
                roomSQLiteQuery.a = "SELECT * FROM MyAnswer WHERE id =?";
                roomSQLiteQuery.h = 1;
            }
        }
        // The pool was empty or had no entry with a large enough key.
        if (roomSQLiteQuery == null) {
            roomSQLiteQuery = new j(1);
            roomSQLiteQuery.a = "SELECT * FROM MyAnswer WHERE id =?";
            roomSQLiteQuery.h = 1;
        }
        // Binds the id to the only placeholder, at index 1.
        roomSQLiteQuery.d(1, id);
        final j roomSQLiteQuery2 = roomSQLiteQuery;
        return r.w.b.a(this.database, false, new Callable<MyAnswer>() {
            @Override
            public MyAnswer call() {
                h roomDatabase = MyAnswerDaoImpl.this.database;
                MyAnswer answer = null;
                Cursor cursor = roomDatabase.h(roomSQLiteQuery2, null);
                try {
                    // Columns are looked up by name, so the column order of SELECT * does not
                    // matter.
                    int idIndex = r.t.s.b.j(cursor, "id");
                    int sparseArrayIndex = r.t.s.b.j(cursor, "sparseArray");
                    // Only the first row is read. With no row, the result stays null.
                    if (cursor.moveToFirst()) {
                        long answerId = cursor.getLong(idIndex);
                        String mapString = cursor.getString(sparseArrayIndex);
                        Objects.requireNonNull(MyAnswerDaoImpl.this.converter);
                        // A null JSON column throws here instead of producing an answer.
                        Intrinsics.checkNotNullParameter(mapString, "mapString");
                        Type type = new SparseArrayTypeToken().getType();
                        // The TypeToken makes Gson build a SparseArray<String> rather than a
                        // generic structure.
                        Object parsed = App.getInstance().getAppComponent().gson().fromJson(mapString, type);
                        Intrinsics.checkNotNullExpressionValue(parsed, "App.instance.globalGson.fromJson(mapString, type)");
                        SparseArray sparseArray = (SparseArray) parsed;
                        answer = new MyAnswer(answerId, sparseArray);
                    }
                } finally {
                    // Runs even when parsing throws, so the cursor is always closed and e() is
                    // always called.
                    cursor.close();
                    roomSQLiteQuery2.e();
                }
                return answer;
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return r.w.b.a(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The shared delete statement is taken and bound before the transaction starts.
                f acquire = MyAnswerDaoImpl.this.deletionAdapter.a();
                acquire.a.bindLong(1, id);
                h roomDatabase = MyAnswerDaoImpl.this.database;
                roomDatabase.a();
                r.y.a.b c = roomDatabase.d.c();
                roomDatabase.e.d(c);
                ((r.y.a.f.a) c).a.beginTransaction();
                try {
                    // The delete is kept only if setTransactionSuccessful is reached after the
                    // update runs.
                    acquire.b.executeUpdateDelete();
                    ((r.y.a.f.a) MyAnswerDaoImpl.this.database.d.c()).a.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // On both success and failure, database.e() runs before the statement goes
                    // back to the adapter.
                    MyAnswerDaoImpl.this.database.e();
                    l sharedSQLiteStatement = MyAnswerDaoImpl.this.deletionAdapter;
                    // Hand the shared statement back to the adapter.
                    if (acquire == sharedSQLiteStatement.c) {
                        sharedSQLiteStatement.a.set(false);
                    }
                }
            }
        }, continuation);
    }
}
