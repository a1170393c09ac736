package groupclass.activity;

import android.text.TextUtils;

import com.baijiayun.livecore.models.LPStudyRoomNote;

import u.a.c0.q_2;

public final class NoteNotEmptyPredicate implements q_2 {
    public static final NoteNotEmptyPredicate INSTANCE = new NoteNotEmptyPredicate();

    @Override
    public final boolean test(Object obj) {
        LPStudyRoomNote lPStudyRoomNote = (LPStudyRoomNote) obj;
        // A note passes if either its title or its content is non-empty; null counts as empty.
        return !TextUtils.isEmpty(lPStudyRoomNote.title) || !TextUtils.isEmpty(lPStudyRoomNote.content);
    }
}
