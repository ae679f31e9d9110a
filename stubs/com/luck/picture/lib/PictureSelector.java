package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (the served 2.x is AndroidX-only and clashes with the support
 * library): create(activity).openGallery/openCamera(...) builds a PictureSelectionModel whose
 * forResult(requestCode) hands the choice to the system image picker or camera; the activity's
 * onActivityResult then gets the images from obtainMultipleResult(data).
 */
public class PictureSelector {

    /** The request started last by forResult, waiting for its result. */
    static PictureSelectionModel pending;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /** Picks from the images on the device (the mime type is always images here). */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, false);
    }

    /** Takes a photo with the camera (the mime type is always images here). */
    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, true);
    }

    /**
     * The images the last forResult request returned in data (null or empty when cancelled): copied to
     * the cache folder when they came from another app, and cropped when crop was asked for. Consumes
     * that request.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        PictureSelectionModel request = pending;
        pending = null;
        // Unlike PictureSelector, which reads the list from data, a second call here returns an
        // empty list.
        return request == null ? new ArrayList<LocalMedia>() : request.obtain(data);
    }
}
