/*
 * Reacts to the courseware definition radio group. It sets the live room's PPT definition flag,
 * posts a localized tip on the ReminderMessage subject, and then emits the same flag on the
 * UpdatePPTView subject. Smooth maps to false and original maps to true, and the same flag value
 * goes to both setPPTDefinition and UpdatePPTView.
 */
package app.groupclass.setting.listener;

import android.content.Context;
import android.widget.RadioGroup;

import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.window.setting.SettingWindow;

import io.reactivex.subjects.Subject;

public final class PptDefinitionListener implements RadioGroup.OnCheckedChangeListener {
    public final SettingWindow settingWindow;
    /**
     * Context used only to resolve the two tip strings.
     */
    public final Context context;

    public PptDefinitionListener(SettingWindow settingWindow, Context context) {
        this.settingWindow = settingWindow;
        this.context = context;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int id) {
        SettingWindow window = this.settingWindow;
        Subject subjectByKey;
        Boolean original;
        // Only the smooth button's id selects false. Any other id falls into the original branch
        // and sends true, including the -1 that RadioGroup passes when its check is cleared.
        if (id == R.id.setting_ppt_definition_smooth) {
            window.iRouter.getLiveRoom().setPPTDefinition(false);
            window.iRouter.getSubjectByKey(EventKey.ReminderMessage)
                    .onNext(this.context.getString(R.string.setting_ppt_definition_switch_to_smooth_tip));
            subjectByKey = window.iRouter.getSubjectByKey(EventKey.UpdatePPTView);
            original = Boolean.FALSE;
        } else {
            window.iRouter.getLiveRoom().setPPTDefinition(true);
            window.iRouter.getSubjectByKey(EventKey.ReminderMessage)
                    .onNext(this.context.getString(R.string.setting_ppt_definition_switch_to_original_tip));
            subjectByKey = window.iRouter.getSubjectByKey(EventKey.UpdatePPTView);
            original = Boolean.TRUE;
        }
        // Both branches share this one emission. It always runs after setPPTDefinition and after
        // the tip, in that order.
        subjectByKey.onNext(original);
    }
}
