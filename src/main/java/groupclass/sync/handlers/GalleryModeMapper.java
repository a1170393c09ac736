/*
 * Maps a room layout mode to a Boolean that is true only for the gallery layout, compared by
 * identity.
 */
package groupclass.sync.handlers;

import com.baijiayun.livecore.context.LPConstants;

import io.reactivex.functions.Function;

public final class GalleryModeMapper implements Function {

    public static final GalleryModeMapper INSTANCE = new GalleryModeMapper();

    @Override
    public Object apply(Object o) {
        return o == LPConstants.RoomLayoutMode.GALLERY;
    }
}
