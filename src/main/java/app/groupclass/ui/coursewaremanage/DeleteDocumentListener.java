/*
 * Dialog click handler that deletes one document: it stores a document id and on click passes it
 * to the live room's document-list view model, reached through the window's this$0 router.
 */
package app.groupclass.ui.coursewaremanage;

import android.content.DialogInterface;

import com.baijiayun.groupclassui.window.coursewaremanage.CourseManageWindow$2;

public final class DeleteDocumentListener implements DialogInterface.OnClickListener {
    public final CourseManageWindow$2 manageWindow;
    public final String documentId;

    public DeleteDocumentListener(CourseManageWindow$2 manageWindow, String documentId) {
        this.manageWindow = manageWindow;
        this.documentId = documentId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.manageWindow.this$0.iRouter.getLiveRoom().getDocListVM().deleteDocument(this.documentId);
    }
}
