// Stand-in for the live UI library's room activity base (not served by any registry).
package com.baijiayun.live.ui.activity;

import androidx.appcompat.app.AppCompatActivity;

public class LiveRoomBaseActivity extends AppCompatActivity {
}
