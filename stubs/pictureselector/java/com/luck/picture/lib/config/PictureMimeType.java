// Stand-in for PictureSelector 2's PictureMimeType (not served on Maven Central): only images are picked here.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    public static int ofImage() {
        return 1;
    }
}
