/*
 * Implements MyAnswerDao on a Room database, storing each MyAnswer as a row of its id and its
 * SparseArray<String> written as JSON text. Each method wraps its work in a Callable and hands it
 * to CoroutinesRoom.execute with the caller's Continuation. Insert and delete pass true and open
 * an explicit transaction, while findById passes false and only reads. The insert adapter and
 * delete statement are built once in the constructor and shared by every call, and JSON goes both
 * ways through the Gson held by the App's component.
 */
package app.db;

import android.database.Cursor;
import android.util.SparseArray;

import com.daltedex.common.App;
import com.daltedex.common.vo.local.MyAnswer;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings("unchecked")
public final class MyAnswerDaoImpl implements MyAnswerDao {

    /**
     * Only null-checked before each conversion; the JSON work itself is done with the app-wide
     * Gson.
     */
    public final SparseArrayConverter converter = new SparseArrayConverter();

    public final RoomDatabase database;

    /**
     * One reusable DELETE statement; deleteById acquires it, binds the id and releases it after
     * each use.
     */
    public final SharedSQLiteStatement deletionAdapter;

    public final EntityInsertionAdapter<MyAnswer> insertionAdapter;

    public MyAnswerDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<MyAnswer>(database) {
            @Override
            public String createQuery() {
                // On a uniqueness conflict, REPLACE removes the old row and inserts the new one
                // instead of failing.
                return "INSERT OR REPLACE INTO `MyAnswer` (`id`,`sparseArray`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement supportSQLiteStatement, MyAnswer myAnswer) {
                // Placeholders are 1-based: slot 1 takes the id, slot 2 the JSON text.
                supportSQLiteStatement.bindLong(1, myAnswer.getId());
                SparseArrayConverter sparseArrayConverter = MyAnswerDaoImpl.this.converter;
                SparseArray<String> sparseArray = myAnswer.getSparseArray();
                Objects.requireNonNull(sparseArrayConverter);
                // A null SparseArray throws here before the JSON slot is bound, so the insert does
                // not run.
                Intrinsics.checkNotNullParameter(sparseArray, "map");
                // Writes the whole array as one JSON string; reading it back relies on
                // SparseArrayTypeToken naming the same element type.
                String json = App.getInstance().getAppComponent().gson().toJson(sparseArray);
                Intrinsics.checkNotNullExpressionValue(json, "App.instance.globalGson.toJson(map)");
                supportSQLiteStatement.bindString(2, json);
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM MyAnswer WHERE id =?";
            }
        };
    }

    @Override
    public Object insert(final MyAnswer myAnswer, Continuation<? super Unit> continuation) {
        // The true flag marks this as a transactional call for Room's coroutine dispatch.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                RoomDatabase roomDatabase = MyAnswerDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // With REPLACE, the adapter binds and runs the insert on its shared statement.
                    MyAnswerDaoImpl.this.insertionAdapter.insert(myAnswer);
                    // Without this mark, endTransaction in the finally block rolls the insert
                    // back.
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object findById(long id, Continuation<? super MyAnswer> continuation) {
        // Takes a pooled query object if one is free, otherwise creates a new one.
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM MyAnswer WHERE id =?", 1);
        // The id is bound now, before the Callable runs, so the query is complete when the
        // coroutine executes it.
        roomSQLiteQuery.bindLong(1, id);
        final RoomSQLiteQuery roomSQLiteQuery2 = roomSQLiteQuery;
        return CoroutinesRoom.execute(this.database, false, new Callable<MyAnswer>() {
            @Override
            public MyAnswer call() {
                RoomDatabase roomDatabase = MyAnswerDaoImpl.this.database;
                MyAnswer answer = null;
                // A null cancellation signal is passed, so the read cannot be cancelled through
                // one.
                Cursor cursor = roomDatabase.query(roomSQLiteQuery2, null);
                try {
                    // Columns are found by name, so their order in the table does not matter; a
                    // missing column throws.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int sparseArrayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sparseArray");
                    // Only the first row is read; with no matching id the method returns null.
                    if (cursor.moveToFirst()) {
                        long answerId = cursor.getLong(idIndex);
                        String mapString = cursor.getString(sparseArrayIndex);
                        Objects.requireNonNull(MyAnswerDaoImpl.this.converter);
                        Intrinsics.checkNotNullParameter(mapString, "mapString");
                        // The TypeToken subclass keeps the full generic type SparseArray<String>,
                        // which Gson needs because a plain class literal would lose the String
                        // argument.
                        Type type = new SparseArrayTypeToken().getType();
                        Object parsed = App.getInstance().getAppComponent().gson().fromJson(mapString, type);
                        // A stored JSON null parses to null and throws here instead of building an
                        // answer with no array.
                        Intrinsics.checkNotNullExpressionValue(parsed, "App.instance.globalGson.fromJson(mapString, type)");
                        SparseArray<String> sparseArray = (SparseArray<String>) parsed;
                        answer = new MyAnswer(answerId, sparseArray);
                    }
                } finally {
                    // Runs even when parsing throws, so the cursor is always closed and the query
                    // is always released.
                    cursor.close();
                    roomSQLiteQuery2.release();
                }
                return answer;
            }
        }, continuation);
    }

    @Override
    public Object deleteById(final long id, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement acquire = MyAnswerDaoImpl.this.deletionAdapter.acquire();
                // Binding happens before the try, so a failure here leaves no transaction open.
                acquire.bindLong(1, id);
                RoomDatabase roomDatabase = MyAnswerDaoImpl.this.database;
                roomDatabase.beginTransaction();
                try {
                    // An id with no row deletes zero rows and still counts as success.
                    acquire.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // On both success and failure, the transaction ends before the statement goes
                    // back to the adapter.
                    roomDatabase.endTransaction();
                    // Hand the shared statement back to the adapter.
                    MyAnswerDaoImpl.this.deletionAdapter.release(acquire);
                }
            }
        }, continuation);
    }
}
