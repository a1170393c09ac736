// Stands for the NetEase player kit's video surface view (a TextureView).
package com.netease.neliveplayer.playerkit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

public class AdvanceTextureView extends TextureView {
  public AdvanceTextureView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
