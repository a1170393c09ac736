/*
 * Checks the consent flow of the splash screen. With cleared preferences, the first launch shows
 * the privacy dialog. Agreeing stores zyx_launcher as false and, with no user stored, moves on to
 * login and finishes the splash screen. Declining finishes it with nothing stored or started. The
 * stored flag is what lets a later launch skip the dialog.
 */
package com.weldania.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import app.preference.PreferenceUtils;

import com.weldania.ui.user.LoginActivity;
import com.welnetro.student.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import testsupport.Prefs;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void clearPreferences() throws Exception {
        // Preferences are cleared so that each test starts as a first launch with no stored user.
        Prefs.clear();
    }

    @Test
    public void firstLaunchAsksForConsentThenLaterLaunchesDoNot() {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertNotNull("privacy dialog on first launch", privacy);
        assertTrue(privacy.isShowing());

        privacy.findViewById(R.id.private_confirm).performClick();
        // The looper is idled so that work posted by the confirm click runs before the checks.
        ShadowLooper.idleMainLooper();
        // Reading with default true means a missing key counts as consent not yet given.
        assertFalse("agreeing stores zyx_launcher false", PreferenceUtils.INSTANCE.get("zyx_launcher", true));
        Intent next = shadowOf(first).getNextStartedActivity();
        assertEquals("no user stored: on to login", LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());

        // Resetting forgets the first dialog, so getLatestDialog reports only what the second
        // launch shows.
        ShadowDialog.reset();
        // The second launch runs with the stored flag from the first launch still in place.
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertNull("a later launch skips the dialog", ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningLeavesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The results are checked right after the click with no looper idling, so the decline
        // takes effect within the click itself.
        ShadowDialog.getLatestDialog().findViewById(R.id.private_cancel).performClick();
        assertTrue(splash.isFinishing());
        // Declining writes no false value, so the default true is read back and the next launch
        // asks again.
        assertTrue(PreferenceUtils.INSTANCE.get("zyx_launcher", true));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
