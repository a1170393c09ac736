// Stand-in for the Luban image compressor (top.zibin:Luban is served by no registry): halves each
// image until its longer side is at most 1280 px and writes it as a JPEG at quality 60 in the cache.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Luban {
    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<File> files = new ArrayList<>();

        Builder(Context context) {
            this.context = context;
        }

        public Builder load(File file) {
            files.add(file);
            return this;
        }

        /** The compressed copies, in the order loaded. */
        public List<File> get() throws IOException {
            List<File> out = new ArrayList<>();
            for (File file : files) {
                out.add(compress(file));
            }
            return out;
        }

        /**
         * Every loaded file is re-encoded here, however small, whereas the real Luban by default
         * returns files under 100 KB unchanged.
         */
        private File compress(File file) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), bounds);
            int longer = Math.max(bounds.outWidth, bounds.outHeight);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (longer > 1280 * options.inSampleSize) {
                options.inSampleSize *= 2;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                throw new IOException("not an image: " + file);
            }
            File target = new File(context.getCacheDir(), "luban_" + System.nanoTime() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(target)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            }
            bitmap.recycle();
            return target;
        }
    }
}
