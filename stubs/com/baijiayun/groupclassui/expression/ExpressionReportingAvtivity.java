// Stand-in for the group-class UI library's expression report screen (not served by any registry).
package com.baijiayun.groupclassui.expression;

import androidx.appcompat.app.AppCompatActivity;

public class ExpressionReportingAvtivity extends AppCompatActivity {
}
