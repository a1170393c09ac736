// Stand-in for the image-crop SDK's picked photo (served by no registry): its path.
package com.baijiahulian.common.cropperv2;

public class PhotoInfo {
    private final String photoPath;

    public PhotoInfo(String photoPath) { this.photoPath = photoPath; }

    public String getPhotoPath() { return photoPath; }
}
