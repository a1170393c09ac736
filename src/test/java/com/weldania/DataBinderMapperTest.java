/*
 * Inflates layouts through DataBindingUtil in a Robolectric app and checks that the generated
 * mapper returns the expected binding class for six layouts. It then checks that every layout id
 * in the mapper's inner lookup inflates to a binding. AppTheme is set on the context before each
 * inflation, so every layout is inflated under the app's theme.
 */
package com.weldania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import app.databinding.DoodleBindingImpl;
import app.databinding.LoginBinding;
import app.databinding.PrivacyDialogBinding;
import app.databinding.SkipAdBinding;
import app.databinding.SoeResultBinding;
import app.ui.binding2.PlayerBinding;

import com.welnetro.student.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {

    private ViewDataBinding inflate(int layout) {
        Context context = ApplicationProvider.getApplicationContext();
        context.setTheme(R.style.AppTheme);
        // The FrameLayout serves only as the parent for layout params, and false keeps the
        // inflated view detached from it.
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, new FrameLayout(context), false);
    }

    @Test
    public void aLayoutGetsItsBinding() {
        assertEquals(SkipAdBinding.class, inflate(R.layout.activity_splash).getClass());
        assertEquals(PrivacyDialogBinding.class, inflate(R.layout.dialog_private).getClass());
        assertEquals(LoginBinding.class, inflate(R.layout.fragment_login_user).getClass());
        // For activity_draft the implementation class itself is expected, unlike the other
        // layouts.
        assertEquals(DoodleBindingImpl.class, inflate(R.layout.activity_draft).getClass());
        assertEquals(SoeResultBinding.class, inflate(R.layout.include_soe_score).getClass());
        assertEquals(PlayerBinding.class, inflate(R.layout.player_view).getClass());
        // Every value of sKeys is a layout id, and a null binding would mean the mapper has
        // nothing for that layout.
        for (Integer layout : DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.values()) {
            assertNotNull(inflate(layout));
        }
    }
}
