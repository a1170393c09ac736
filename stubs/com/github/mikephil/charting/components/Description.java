// Stand-in for MPAndroidChart's Description: the chart's caption, which the stand-in does not draw.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
