// Stand-in for the image-crop SDK's album screen: asks the system's content picker for one image
// and hands the result to BJCommonImageCropHelper.
package com.baijiahulian.common.cropperv2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class ImagePickActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BJCommonImageCropHelper.deliver(resultCode == RESULT_OK && data != null && data.getData() != null ? data.getData().toString() : null);
        finish();
    }
}
