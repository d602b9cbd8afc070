// Stand-in for AppUpdate's UpdateConfiguration: how DownloadManager logs, notifies, toasts and installs.
package com.azhon.appupdate.config;

import com.azhon.appupdate.listener.OnDownloadListener;

public class UpdateConfiguration {
    private boolean enableLog = true;
    private boolean jumpInstallPage = true;
    private int dialogButtonTextColor = -1;
    private boolean showNotification = true;
    private boolean showBgdToast = true;
    private boolean forcedUpgrade;
    private OnDownloadListener onDownloadListener;

    public UpdateConfiguration setEnableLog(boolean enableLog) {
        this.enableLog = enableLog;
        return this;
    }

    /** Opens the system installer once the APK is downloaded. */
    public UpdateConfiguration setJumpInstallPage(boolean jumpInstallPage) {
        this.jumpInstallPage = jumpInstallPage;
        return this;
    }

    /** Kept for an update dialog; this stand-in downloads without one. */
    public UpdateConfiguration setDialogButtonTextColor(int color) {
        this.dialogButtonTextColor = color;
        return this;
    }

    /** Shows the download's progress as a notification. */
    public UpdateConfiguration setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
        return this;
    }

    /** Toasts that the download goes on in the background. */
    public UpdateConfiguration setShowBgdToast(boolean showBgdToast) {
        this.showBgdToast = showBgdToast;
        return this;
    }

    /** A forced upgrade can't be cancelled: the download runs to its end. */
    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }

    public UpdateConfiguration setOnDownloadListener(OnDownloadListener listener) {
        this.onDownloadListener = listener;
        return this;
    }

    public boolean isEnableLog() {
        return enableLog;
    }

    public boolean isJumpInstallPage() {
        return jumpInstallPage;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public boolean isShowBgdToast() {
        return showBgdToast;
    }

    public boolean isForcedUpgrade() {
        return forcedUpgrade;
    }

    public OnDownloadListener getOnDownloadListener() {
        return onDownloadListener;
    }
}
