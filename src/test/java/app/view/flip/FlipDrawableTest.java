/*
 * Checks that FlipDrawable in mode 0 mirrors its wrapped drawable left to right inside its own
 * bounds, not across the whole canvas. NATIVE graphics mode makes Robolectric really rasterize, so
 * the bitmap pixels can be read back.
 */
package app.view.flip;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FlipDrawableTest {

  /** Paints the left half of its bounds red. */
  private static final class LeftHalf extends Drawable {
    @Override
    public void draw(Canvas canvas) {
      // Clips to the left half of the current bounds and fills it red, which gives the flip an
      // asymmetric image to mirror.
      Rect b = getBounds();
      canvas.clipRect(b.left, b.top, b.centerX(), b.bottom);
      canvas.drawColor(Color.RED);
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
      return PixelFormat.TRANSLUCENT;
    }
  }

  @Test
  public void aHorizontalFlipMirrorsWithinTheDrawablesOwnBounds() {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    FlipDrawable flip = new FlipDrawable(new LeftHalf(), 0);
    flip.setBounds(20, 20, 40, 40);
    flip.draw(new Canvas(bitmap));
    // The bounds span 20 to 40 with a centre of 30, so the unflipped red band covers x 20 to 30.
    // After mirroring, x 35 is red and x 25 is empty. x 75 lies outside the bounds and stays
    // transparent (0).
    assertEquals(Color.RED, bitmap.getPixel(35, 30));
    assertEquals(0, bitmap.getPixel(25, 30));
    assertEquals(0, bitmap.getPixel(75, 30));
  }
}
