// Stand-in for PictureSelector 2's PictureConfig (not served on Maven Central): the selection-mode constant.
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int MULTIPLE = 2;
}
