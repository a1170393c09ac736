/*
 * Declares suspend-style operations on stored MyAnswer rows by id: insert, lookup and delete, each
 * finished through a Kotlin Continuation.
 */
package app.db;

import com.daltedex.common.vo.local.MyAnswer;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MyAnswerDao {

    Object deleteById(long id, Continuation<? super Unit> continuation);

    Object findById(long id, Continuation<? super MyAnswer> continuation);

    Object insert(MyAnswer myAnswer, Continuation<? super Unit> continuation);
}
