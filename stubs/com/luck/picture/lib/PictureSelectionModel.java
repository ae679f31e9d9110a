package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x's PictureSelectionModel (the served 2.x is AndroidX-only and clashes
 * with the support library): the options of one pick, and the pick itself.
 * <p>
 * forResult starts Intent.ACTION_GET_CONTENT for image/* (several images allowed unless SINGLE or
 * maxSelectNum 1) or MediaStore.ACTION_IMAGE_CAPTURE (into a new MediaStore image when that can be
 * created, else the camera's thumbnail in the result's "data" extra) with the request code.
 * <p>
 * The result: path is the picked file itself (file: URIs) or a copy in the cache folder (content URIs,
 * camera); more than maxSelectNum images are cut to it and fewer than minSelectNum give none. With
 * enableCrop, cutPath is a copy turned upright (EXIF), cut from the middle to the cropWH or
 * withAspectRatio proportions and scaled to cropWH when given (images are first decoded at no more
 * than 2048 px a side). The cut is PNG when imageFormat is PNG, else JPEG at cropCompressQuality; with
 * compress on, a source above minimumCompressSize KB is always cut to JPEG at that quality.
 * <p>
 * previewImage, isZoomAnim, sizeMultiplier, showCropFrame, showCropGrid, circleDimmedLayer and
 * rotateEnabled set the library's own picker and crop screens, which the system picker and camera
 * replace here, so they have no effect; setOutputCameraPath is not used either (photos go to
 * MediaStore and the cache folder).
 */
public class PictureSelectionModel {

    private static final int MAX_SIDE = 2048;

    private final Activity activity;
    private final Context context;
    private final boolean camera;
    private Uri cameraUri;

    private int selectionMode = PictureConfig.MULTIPLE;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private boolean enableCrop;
    private int aspectRatioX, aspectRatioY;
    private int cropWidth, cropHeight;
    private int cropCompressQuality = 90;
    private boolean compress;
    private int minimumCompressSize = 100;
    private String imageFormat = ".jpg";

    PictureSelectionModel(Activity activity, boolean camera) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.camera = camera;
    }

    public PictureSelectionModel selectionMode(int mode) {
        selectionMode = mode;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int num) {
        maxSelectNum = num;
        return this;
    }

    public PictureSelectionModel minSelectNum(int num) {
        minSelectNum = num;
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        enableCrop = enable;
        return this;
    }

    public PictureSelectionModel withAspectRatio(int x, int y) {
        aspectRatioX = x;
        aspectRatioY = y;
        return this;
    }

    public PictureSelectionModel cropWH(int width, int height) {
        cropWidth = width;
        cropHeight = height;
        return this;
    }

    public PictureSelectionModel cropCompressQuality(int quality) {
        cropCompressQuality = quality;
        return this;
    }

    public PictureSelectionModel compress(boolean enable) {
        compress = enable;
        return this;
    }

    /** Size in KB above which compress applies. */
    public PictureSelectionModel minimumCompressSize(int kb) {
        minimumCompressSize = kb;
        return this;
    }

    /** File format of the cut, e.g. PictureMimeType.PNG. */
    public PictureSelectionModel imageFormat(String format) {
        imageFormat = format;
        return this;
    }

    public PictureSelectionModel setOutputCameraPath(String path) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean enable) {
        return this;
    }

    public PictureSelectionModel sizeMultiplier(float multiplier) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean circle) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    /** Starts the system picker or camera; the activity gets the result under requestCode. */
    public void forResult(int requestCode) {
        Intent intent;
        if (camera) {
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                cameraUri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            } catch (RuntimeException e) {
                cameraUri = null; // no storage access: the camera returns its thumbnail instead
            }
            if (cameraUri != null) {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxCount() > 1);
        }
        PictureSelector.pending = this;
        try {
            // With no app for the intent, the activity gets no result at all, unlike the library,
            // which opens its own picker screen.
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            PictureSelector.pending = null;
            dropCameraImage();
        }
    }

    private int maxCount() {
        return selectionMode == PictureConfig.SINGLE ? 1 : Math.max(1, maxSelectNum);
    }

    List<LocalMedia> obtain(Intent data) {
        List<File> picked = new ArrayList<>();
        File dir = PictureFileUtils.getCacheDir(context);
        if (camera) {
            File photo = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            if (cameraUri != null && copy(cameraUri, photo)) {
                picked.add(photo);
            } else {
                dropCameraImage();
                Bitmap thumb = data == null ? null : (Bitmap) data.getParcelableExtra("data");
                if (thumb != null && write(thumb, photo, Bitmap.CompressFormat.JPEG, 100)) {
                    picked.add(photo);
                }
            }
        } else if (data != null) {
            List<Uri> uris = new ArrayList<>();
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
            for (Uri uri : uris) {
                if (picked.size() == maxCount()) {
                    break;
                }
                File file = local(uri, dir, picked.size());
                if (file != null) {
                    picked.add(file);
                }
            }
            // The library's picker won't let a pick below minSelectNum finish; here such a pick
            // just returns nothing.
            if (picked.size() < minSelectNum) {
                picked.clear();
            }
        }
        List<LocalMedia> result = new ArrayList<>();
        for (File file : picked) {
            result.add(new LocalMedia(file.getPath(), enableCrop ? cut(file, dir) : null));
        }
        return result;
    }

    /** The picked image as a file: itself for file: URIs, else a copy in dir. */
    private File local(Uri uri, File dir, int index) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            return file.isFile() ? file : null;
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File copy = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        return copy(uri, copy) ? copy : null;
    }

    /** Copies the content at uri to file; false (and no file) when it can't be read or is empty. */
    private boolean copy(Uri uri, File file) {
        try (InputStream in = ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                ? new FileInputStream(uri.getPath()) : context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            long total = 0;
            int n;
            while (in != null && (n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                total += n;
            }
            if (total > 0) {
                return true;
            }
        } catch (IOException | RuntimeException e) {
            // unreadable: treated as nothing picked
        }
        file.delete();
        return false;
    }

    /** Removes the MediaStore image made for a capture that brought nothing back. */
    private void dropCameraImage() {
        if (cameraUri != null) {
            try {
                context.getContentResolver().delete(cameraUri, null, null);
            } catch (RuntimeException e) {
                // already gone
            }
            cameraUri = null;
        }
    }

    /** Writes the cropped copy of src into dir and returns its path, or null if src isn't an image. */
    private String cut(File src, File dir) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(src.getPath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(src.getPath(), options);
        if (bitmap == null) {
            return null;
        }
        bitmap = upright(bitmap, src);
        int ratioX = cropWidth > 0 && cropHeight > 0 ? cropWidth : aspectRatioX;
        int ratioY = cropWidth > 0 && cropHeight > 0 ? cropHeight : aspectRatioY;
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        if (ratioX > 0 && ratioY > 0) {
            if ((long) w * ratioY > (long) h * ratioX) {
                w = (int) Math.max(1, (long) h * ratioX / ratioY);
            } else {
                h = (int) Math.max(1, (long) w * ratioY / ratioX);
            }
        }
        Matrix scale = new Matrix();
        if (cropWidth > 0 && cropHeight > 0) {
            scale.setScale((float) cropWidth / w, (float) cropHeight / h);
        }
        Bitmap out = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h, scale, true);
        boolean png = PictureMimeType.PNG.equalsIgnoreCase(imageFormat)
                && !(compress && src.length() > minimumCompressSize * 1024L);
        File file = new File(dir, "cut_" + System.currentTimeMillis() + "_" + src.getName().hashCode() + (png ? ".png" : ".jpg"));
        return write(out, file, png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, cropCompressQuality)
                ? file.getPath() : null;
    }

    /** The bitmap turned the way the EXIF orientation of its file says. */
    private static Bitmap upright(Bitmap bitmap, File src) {
        int degrees;
        try {
            int orientation = new ExifInterface(src.getPath())
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                    : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                    : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        } catch (IOException | RuntimeException e) {
            degrees = 0;
        }
        if (degrees == 0) {
            return bitmap;
        }
        Matrix rotate = new Matrix();
        rotate.setRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotate, true);
    }

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (OutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(format, quality, out);
        } catch (IOException e) {
            file.delete();
            return false;
        }
    }
}
