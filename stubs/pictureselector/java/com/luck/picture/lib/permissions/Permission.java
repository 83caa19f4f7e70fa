// Stand-in for the Permission of PictureSelector 2's RxPermissions (not served on Maven Central).
package com.luck.picture.lib.permissions;

public class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
