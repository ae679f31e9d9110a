package com.luck.picture.lib.config;

/**
 * Stand-in for PictureSelector's PictureConfig (the served 2.x is AndroidX-only and clashes with the
 * support library): the selection modes.
 */
public final class PictureConfig {
    /** One image at most. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum images (the default). */
    public static final int MULTIPLE = 2;
}
