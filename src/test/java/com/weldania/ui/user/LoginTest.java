/*
 * Exercises LoginActivity and BindPhoneDialog against the SchoolServerRule server: signing in, a
 * refused password, looking up an account, resetting a password by SMS code and binding a phone.
 * Each test starts with cleared preferences. The type and signIn helpers write into EditTexts of
 * the activity held in login, and signIn builds a fresh LoginActivity on each call, replacing that
 * field. Server-side state set by one step, such as a changed password or the last code sent, is
 * read back by later steps of the same test.
 */
package com.weldania.ui.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.text.InputType;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.chart.phone.BindPhoneDialog;
import app.preference.PreferenceUtils;

import com.welnetro.student.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testsupport.Prefs;
import testsupport.SchoolServerRule;
import testsupport.Wait;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    @Rule
    public SchoolServerRule server = new SchoolServerRule();

    @Before
    public void clearPreferences() throws Exception {
        Prefs.clear();
    }

    private LoginActivity login;

    private void type(int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    /**
     * Each call builds a new activity, so later findViewById and isFinishing calls refer to the
     * latest sign-in screen only.
     */
    private void signIn(String account, String password) {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(R.id.et_account, account);
        type(R.id.et_password, password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void goodPasswordStoresTheStudentAndLeavesLogin() throws Exception {
        signIn("student1", "123456");
        Wait.until(() -> login.isFinishing());
        // The stored id, account and user JSON are all checked. The JSON check looks for the
        // "ID":1 field of the student the server returned.
        assertEquals(1, (int) PreferenceUtils.INSTANCE.get("zyx_user_id", 0));
        assertEquals("student1", PreferenceUtils.INSTANCE.get("zyx_account", ""));
        assertTrue(PreferenceUtils.INSTANCE.get("zyx_user", "").contains("\"ID\":1"));
    }

    @Test
    public void wrongPasswordIsRefusedAndNothingStored() throws Exception {
        signIn("student1", "wrong");
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        // Nothing is written under zyx_user on refusal, so get returns its "" default. Ticking
        // show_password then switches the password field to a visible-password text input.
        assertEquals("", PreferenceUtils.INSTANCE.get("zyx_user", ""));
        ((CheckBox) login.findViewById(R.id.show_password)).setChecked(true);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD,
                ((EditText) login.findViewById(R.id.et_password)).getInputType());
    }

    @Test
    public void findAccountShowsTheLoginNameOfTheIdNumber() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_find_account).performClick();
        // The find-account form replaces the login form inside the same activity, so the wait is
        // for its field to appear, not for a new activity.
        Wait.until(() -> login.findViewById(R.id.et_identity) != null);
        type(R.id.et_identity, "110101200902020022");
        login.findViewById(R.id.btn_find).performClick();
        Wait.until(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("student2", ((TextView) dialog.findViewById(R.id.tv_user_account)).getText().toString());
    }

    @Test
    public void resetPasswordWithTheSmsCodeThenSignInWithTheNewOne() throws Exception {
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_reset_pwd).performClick();
        Wait.until(() -> login.findViewById(R.id.et_login_name) != null);
        type(R.id.et_login_name, "student1");
        login.findViewById(R.id.btn_identifying_code).performClick();
        // The code is read back from the server by login name, and the send button turns disabled
        // after the request. Both happen after the click returns, so both are waited for.
        Wait.until(() -> server.server.lastCode("student1") != null);
        Wait.until(() -> !login.findViewById(R.id.btn_identifying_code).isEnabled());

        type(R.id.et_identifying_code, server.server.lastCode("student1"));
        type(R.id.et_new_pwd, "n3w-pass");
        type(R.id.et_repeat_new_pwd, "other");
        login.findViewById(R.id.btn_findPwd_submit).performClick();
        // The mismatch is checked right after the click with no wait, so it is decided on the
        // device before any request.
        assertEquals("两次输入的密码不一致", ((TextView) login.findViewById(R.id.reset_pwd_error_info)).getText().toString());

        type(R.id.et_repeat_new_pwd, "n3w-pass");
        login.findViewById(R.id.btn_findPwd_submit).performClick();
        // A matching pair submits the reset, and on success the login form returns. Opening the
        // reset form again and idling the looper checks that this form stays open and does not
        // close itself at once.
        Wait.until(() -> login.findViewById(R.id.et_account) != null);
        login.findViewById(R.id.btn_reset_pwd).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("the reset screen opened again must stay open", login.findViewById(R.id.reset_pwd_error_info));

        // Sign-in with the old password must now be refused and the new one accepted, which shows
        // the server stored the change.
        signIn("student1", "123456");
        Wait.until(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        signIn("student1", "n3w-pass");
        Wait.until(() -> login.isFinishing());
    }

    @Test
    public void bindPhoneNeedsTheCodeSentToThatPhone() throws Exception {
        PreferenceUtils.INSTANCE.put(new kotlin.Pair<>("zyx_user_id", 1));
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BindPhoneDialog.newInstance(0).show(host.getSupportFragmentManager(), "phone");
        // The dialog is hosted by a bare FragmentActivity and is usable only once its layout with
        // et_phone has been inflated.
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_phone) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("绑定手机号", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());
        ((EditText) dialog.findViewById(R.id.et_phone)).setText("13800000001");
        dialog.findViewById(R.id.send_code).performClick();
        Wait.until(() -> server.server.lastCode("13800000001") != null);
        View sendCode = dialog.findViewById(R.id.send_code);
        Wait.until(() -> !sendCode.isEnabled());

        ((EditText) dialog.findViewById(R.id.et_code)).setText("000000".equals(server.server.lastCode("13800000001")) ? "111111" : "000000");
        ((EditText) dialog.findViewById(R.id.et_password)).setText("123456");
        // The code typed first always differs from the one sent: "111111" if the server sent
        // "000000", and "000000" otherwise. Confirming with it raises a toast but leaves the
        // dialog open.
        dialog.findViewById(R.id.bind_confirm).performClick();
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.et_code)).setText(server.server.lastCode("13800000001"));
        // With the code the server recorded for that phone, the bind succeeds, shows the success
        // toast and dismisses the dialog.
        dialog.findViewById(R.id.bind_confirm).performClick();
        Wait.until(() -> "手机号绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
    }
}
