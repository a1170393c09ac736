/*
 * Robolectric test that hosts a NestedWebFragment in a plain AppCompatActivity and checks what it
 * does with its "url" argument. A non-empty address is loaded into the web view, JavaScript is
 * turned on and a VideoJs object is registered under the name "video". An empty address is refused
 * with an IllegalArgumentException.
 */
package com.welnetro.student.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.welnetro.student.R;
import com.welnetro.student.js.VideoJs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NestedWebFragmentTest {
    /**
     * Builds a fresh, started activity on each call and attaches the fragment with commitNow, so
     * its view exists when the caller reads requireView. The argument key must be exactly "url".
     */
    private NestedWebFragment open(String url) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NestedWebFragment page = new NestedWebFragment();
        Bundle arguments = new Bundle();
        arguments.putString("url", url);
        page.setArguments(arguments);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void loadsItsUrlWithTheVideoBridgeAndRefusesAnEmptyOne() {
        WebView web = open("https://pages.example/nested").requireView().findViewById(R.id.webView);
        assertEquals("https://pages.example/nested", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The bridge is looked up by the interface name "video", so renaming it in the fragment
        // breaks this check.
        assertTrue(shadowOf(web).getJavascriptInterface("video") instanceof VideoJs);
        // The second open builds its own activity, and the exception must come out of open itself,
        // so the refusal has to happen while commitNow runs the fragment's lifecycle
        // synchronously.
        assertThrows(IllegalArgumentException.class, () -> open(""));
    }
}
