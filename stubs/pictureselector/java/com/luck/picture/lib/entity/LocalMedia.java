// Stand-in for PictureSelector 2's LocalMedia (not served on Maven Central): a picked file's local path.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
