// Stand-in for RxImagePicker's gallery activity: asks the system's content picker for one image
// and hands the result to RxImagePicker.
package com.qingmei2.rximagepicker_extension_zhihu.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.qingmei2.rximagepicker.core.RxImagePicker;
import com.qingmei2.rximagepicker.entity.Result;

public class ZhihuImagePickerActivity extends Activity {
    private static final int PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            // Unlike the library's own in-app gallery, this stub hands picking to the system
            // picker, one image only.
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            startActivityForResult(pick, PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        RxImagePicker.deliver(resultCode == RESULT_OK && data != null && data.getData() != null ? new Result(data.getData()) : null);
        finish();
    }
}
