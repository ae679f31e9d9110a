package com.luck.picture.lib.entity;

/**
 * Stand-in for PictureSelector's LocalMedia (the served 2.x is AndroidX-only and clashes with the
 * support library): one picked image. path is a file holding the picked image (a copy in the app's
 * cache when it came from another app); cutPath is the cropped copy, or null when crop was off or the
 * image could not be decoded.
 */
public class LocalMedia {

    private final String path;
    private final String cutPath;

    public LocalMedia(String path, String cutPath) {
        this.path = path;
        this.cutPath = cutPath;
    }

    public String getPath() {
        return path;
    }

    public String getCutPath() {
        return cutPath;
    }
}
