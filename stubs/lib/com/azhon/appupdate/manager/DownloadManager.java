// Stand-in for AppUpdate's DownloadManager: downloads a newer APK into the app's storage on a background thread.
package com.azhon.appupdate.manager;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.pm.PackageInfoCompat;

import com.azhon.appupdate.config.UpdateConfiguration;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadManager {
    private static final String TAG = "AppUpdate";
    private static final String CHANNEL = "app_update";
    private static final int NOTIFICATION_ID = 1011;
    private static DownloadManager instance;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String apkName = "update.apk";
    private String apkUrl;
    private int smallIcon;
    private boolean showNewerToast;
    private UpdateConfiguration configuration = new UpdateConfiguration();
    private int apkVersionCode = Integer.MAX_VALUE;
    private String apkVersionName = "";
    private String apkDescription = "";
    private volatile boolean running;
    private volatile boolean cancelled;

    private DownloadManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized DownloadManager getInstance(Context context) {
        // One per application: a new Application (as each Robolectric test has) gets its own.
        if (instance == null || instance.context != context.getApplicationContext()) instance = new DownloadManager(context);
        return instance;
    }

    public DownloadManager setApkName(String apkName) {
        this.apkName = apkName;
        return this;
    }

    public DownloadManager setApkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public DownloadManager setSmallIcon(int smallIcon) {
        this.smallIcon = smallIcon;
        return this;
    }

    /** Toasts when the offered version is not newer than the installed one. */
    public DownloadManager setShowNewerToast(boolean showNewerToast) {
        this.showNewerToast = showNewerToast;
        return this;
    }

    public DownloadManager setConfiguration(UpdateConfiguration configuration) {
        this.configuration = configuration;
        return this;
    }

    public DownloadManager setApkVersionCode(int apkVersionCode) {
        this.apkVersionCode = apkVersionCode;
        return this;
    }

    public DownloadManager setApkVersionName(String apkVersionName) {
        this.apkVersionName = apkVersionName;
        return this;
    }

    public DownloadManager setApkDescription(String apkDescription) {
        this.apkDescription = apkDescription;
        return this;
    }

    /** Starts the download when the offered version is newer than the installed one and none is running. */
    public void download() {
        // This stub checks none of the URL, APK name or small icon before it starts, unlike
        // AppUpdate, which refuses to start with an empty URL. Here a null URL still reports start
        // to the listener, and it fails only later inside fetch, where it is reported through
        // error.
        long installed;
        try {
            installed = PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            installed = 0;
        }
        if (apkVersionCode <= installed) {
            if (showNewerToast) Toast.makeText(context, "当前已是最新版本", Toast.LENGTH_SHORT).show();
            return;
        }
        if (running) return;
        running = true;
        cancelled = false;
        if (configuration.isShowBgdToast()) Toast.makeText(context, "正在后台下载新版本…", Toast.LENGTH_SHORT).show();
        // Under the app's files folder, which the app's FileProvider (files-path) shares with the installer.
        File apk = new File(context.getFilesDir(), apkName);
        String url = apkUrl;
        OnDownloadListener listener = configuration.getOnDownloadListener();
        main.post(() -> {
            log("start " + url);
            if (listener != null) listener.start();
        });
        // This stub downloads on a plain thread owned by this object, unlike AppUpdate, which runs
        // the download in its own service.
        new Thread(() -> fetch(url, apk, listener), "apk-download").start();
    }

    /** Stops a running download (a forced upgrade keeps going) and deletes the partial file. */
    public void cancel() {
        if (running && !configuration.isForcedUpgrade()) cancelled = true;
    }

    private void fetch(String url, File apk, OnDownloadListener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            int max = connection.getContentLength();
            int progress = 0;
            int lastPercent = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    if (cancelled) break;
                    out.write(buffer, 0, n);
                    progress += n;
                    int percent = max > 0 ? (int) (progress * 100L / max) : -1;
                    if (percent != lastPercent) {
                        lastPercent = percent;
                        int p = progress;
                        main.post(() -> {
                            notifyProgress(max, p);
                            if (listener != null) listener.downloading(max, p);
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            running = false;
            if (cancelled) {
                apk.delete();
                main.post(() -> {
                    log("cancelled");
                    NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
                    if (listener != null) listener.cancel();
                });
                return;
            }
            main.post(() -> {
                log("done " + apk);
                NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
                if (listener != null) listener.done(apk);
                if (configuration.isJumpInstallPage()) install(apk);
            });
        } catch (Exception e) {
            running = false;
            apk.delete();
            main.post(() -> {
                log("error " + e);
                NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID);
                if (listener != null) listener.error(e);
            });
        }
    }

    private void notifyProgress(int max, int progress) {
        if (!configuration.isShowNotification()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "App update", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID,
                new NotificationCompat.Builder(context, CHANNEL)
                        .setSmallIcon(smallIcon)
                        .setContentTitle(apkName + " " + apkVersionName)
                        .setContentText(apkDescription)
                        .setProgress(Math.max(max, 0), progress, max <= 0)
                        .setOnlyAlertOnce(true)
                        .build());
    }

    private void install(File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", apk),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private void log(String message) {
        if (configuration.isEnableLog()) Log.d(TAG, message);
    }
}
