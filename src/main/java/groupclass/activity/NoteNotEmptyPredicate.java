/*
 * RxJava predicate passing a study-room note unless both its title and its content are empty.
 */
package groupclass.activity;

import android.text.TextUtils;

import com.baijiayun.livecore.models.LPStudyRoomNote;

import io.reactivex.functions.Predicate;

public final class NoteNotEmptyPredicate implements Predicate {
    public static final NoteNotEmptyPredicate INSTANCE = new NoteNotEmptyPredicate();

    @Override
    public final boolean test(Object obj) {
        LPStudyRoomNote lPStudyRoomNote = (LPStudyRoomNote) obj;
        // TextUtils.isEmpty counts null as empty: title null with content "x" passes, while both
        // null fails.
        return !TextUtils.isEmpty(lPStudyRoomNote.title) || !TextUtils.isEmpty(lPStudyRoomNote.content);
    }
}
