/*
 * Asks the user whether to update. On yes it downloads the APK from the given URL on a worker
 * thread while a non-cancellable progress dialog shows the percentage, then starts the package
 * installer. Progress and the final result are posted to a main-thread Handler, because the
 * dialogs and toasts must be touched there. A failed download deletes the file and shows a toast.
 * A successful one goes to install, which picks a FileProvider or file URI by API level.
 */
package com.talsalia.yueketao.ui;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Offers the new version found at url; on consent downloads the APK into the app's cache folder
 * (external when there is one) with a progress dialog, then hands it to the system installer.
 */
public class UpdateManager {

    private final Context mContext;
    private final String mUrl;
    private final String mVersion;
    /**
     * Bound to the main looper, so runnables posted from the download thread run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public UpdateManager(Context context, String url, String version) {
        mContext = context;
        mUrl = url;
        mVersion = version;
    }

    public void checkUpdate() {
        new AlertDialog.Builder(mContext)
                .setTitle("发现新版本")
                .setMessage("是否下载并安装新版本？")
                .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        download();
                    }
                })
                .setNegativeButton("以后再说", null)
                .show();
    }

    private void download() {
        final ProgressDialog progress = new ProgressDialog(mContext);
        progress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progress.setMessage("正在下载更新");
        progress.setCancelable(false);
        progress.show();
        File dir = mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir();
        // The version names the file, so downloading the same version again overwrites the earlier
        // file.
        final File apk = new File(dir, "update_" + mVersion + ".apk");
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(mUrl).openConnection();
                    conn.setConnectTimeout(15000);
                    conn.setReadTimeout(30000);
                    // Any other status leaves ok false, so the file is deleted and the failure
                    // toast shown.
                    if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                        // getContentLength is -1 when the server sends no length; then no progress
                        // is posted and the bar stays at 0.
                        final int total = conn.getContentLength();
                        InputStream in = conn.getInputStream();
                        OutputStream out = new FileOutputStream(apk);
                        try {
                            byte[] buf = new byte[8192];
                            int n;
                            long done = 0;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                                done += n;
                                if (total > 0) {
                                    // done is a long, so done * 100 cannot overflow for large
                                    // files; for example, 4,915,200 of 9,830,400 bytes gives 50.
                                    final int percent = (int) (done * 100 / total);
                                    mHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            progress.setProgress(percent);
                                        }
                                    });
                                }
                            }
                        } finally {
                            // The streams close before ok is set, so an IOException from close
                            // still ends as a failure.
                            out.close();
                            in.close();
                        }
                        ok = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
                // Copied into a final local so the posted Runnable can read it.
                final boolean success = ok;
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progress.dismiss();
                        if (success) {
                            install(apk);
                        } else {
                            // Removes a partial or empty file left by a broken download.
                            apk.delete();
                            Toast.makeText(mContext, "下载失败，请稍后再试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is needed because mContext need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        try {
            // getUriForFile throws when no provider with this authority covers the cache folder;
            // the catch below then shows the toast.
            if (Build.VERSION.SDK_INT >= 24) {
                // From Android 7 a file must be shared through the app's FileProvider.
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                uri = Uri.fromFile(apk);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            mContext.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "无法打开安装程序", Toast.LENGTH_SHORT).show();
        }
    }
}
