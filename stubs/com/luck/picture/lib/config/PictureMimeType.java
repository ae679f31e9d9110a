package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureMimeType (the served 2.x is AndroidX-only and clashes with the
 * support library): the media kind to pick and the image file formats.
 */
public final class PictureMimeType {
    /** Format of PNG output, for imageFormat(...). */
    public static final String PNG = ".png";

    /** Images; the only kind this stand-in picks. */
    public static int ofImage() {
        return 1;
    }
}
