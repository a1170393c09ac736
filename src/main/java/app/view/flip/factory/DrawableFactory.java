/*
 * Builds a drawable through DrawableBuilder with colour and tint set to the same value, then picks
 * edge sizes by type. Type 2 sets left and right, type 1 sets top and bottom, each from dp2px of
 * 5, and any other type calls setShape(0).
 */
package app.view.flip.factory;

import android.content.Context;
import android.graphics.drawable.Drawable;

import app.view.flip.DrawableBuilder;
import app.common.util.CommonUtils;

public final class DrawableFactory {
  public static final Drawable createDrawable(int type, Context context) {
    DrawableBuilder builder = new DrawableBuilder();
    builder.init();
    builder.reset();
    // The cast keeps the low 32 bits, so the value is -1 with every bit set.
    int color = (int) 4294967295L;
    builder.settings.color = color;
    builder.tintColor = color;
    switch (type) {
      case 2:
        int size = CommonUtils.dp2px(context, 5);
        builder.settings.leftSize = size;
        int size2 = CommonUtils.dp2px(context, 5);
        builder.settings.rightSize = size2;
        break;
      case 1:
        int dividerWidth = CommonUtils.dp2px(context, 5);
        builder.settings.topSize = dividerWidth;
        int dividerWidth2 = CommonUtils.dp2px(context, 5);
        builder.settings.bottomSize = dividerWidth2;
        break;
      default:
        builder.setShape(0);
        break;
    }
    return builder.build();
  }
}
