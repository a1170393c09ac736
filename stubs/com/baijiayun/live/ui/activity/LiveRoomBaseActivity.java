// Stand-in for the live UI library's room activity base (not served by any registry).
package com.baijiayun.live.ui.activity;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.welnetro.student.R;

public class LiveRoomBaseActivity extends AppCompatActivity {
    // the room screens read their colours from the live theme attributes
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTheme().applyStyle(R.style.LiveClassThemeOverlay, true);
        super.onCreate(savedInstanceState);
    }
}
