// Stand-in for RxImagePicker's picker configuration; the stand-in picker takes none.
package com.qingmei2.rximagepicker.ui;

public interface ICustomPickerConfiguration {
}
