/*
 * Service that downloads an APK through the system DownloadManager and announces the local file
 * path once it is done. onStartCommand reads the url extra and takes the part between the last
 * slash and .apk as the file name. startDownload then registers the completion receiver, queues
 * the request into the public Downloads directory and saves the task id in preferences. Each
 * completion broadcast runs checkDownloadStatus, which looks up the task by downloadId; on
 * success, with the file present, it posts the path through EventBusHelper and stops the service,
 * and onDestroy unregisters the receiver.
 */
package com.cydefen.phoenix.common.service;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.cydefen.basecore.utils.ToastUtils;
import com.cydefen.phoenix.event.EventBusHelper;
import com.cydefen.phoenix.utils.PrefsUtils;

import java.io.File;

/**
 * Description: 下载服务
 * 返回下载完成的本地apk路径
 */

public class DownService extends Service {

    /**
     * Obtained in startDownload; checkDownloadStatus only runs after the receiver is registered
     * there.
     */
    private DownloadManager downloadManager;

    /**
     * 下载任务id，唯一
     */
    private long downloadId;

    /**
     * Absolute path of the APK; a non-null value also shows that the receiver has been registered.
     */
    private String apkPath;
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String downloadUrl = intent == null ? null : intent.getStringExtra("url");
        if(TextUtils.isEmpty(downloadUrl)) return super.onStartCommand(intent, flags, startId);
        // A url ending in /files/app-2.1.apk gives app-2.1, so the file is saved as app-2.1.apk.
        String version = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1,
                downloadUrl.indexOf(".apk"));

        startDownload(downloadUrl,version);
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void startDownload(String url,String version){
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The receiver is registered before the request is queued, so it already exists when the
        // completion broadcast arrives.
        registerReceiver(downloadReceiver, filter);

        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(url));
        req.setAllowedOverRoaming(false);
        MimeTypeMap map = MimeTypeMap.getSingleton();
        // The MIME type is derived from the extension in the url.
        String mimeString = map.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(url));
        req.setMimeType(mimeString);
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
        req.setVisibleInDownloadsUi(true);
        // Built to match the destination set on the next line, because checkDownloadStatus checks
        // this exact path.
        apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + version + ".apk";
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, version + ".apk");
        downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        if(downloadManager != null) {
            downloadId = downloadManager.enqueue(req);
            // The task id is stored under taskId in the apkDownload preferences.
            PrefsUtils.getInstance("apkDownload").put("taskId",downloadId);
        }
        else{
            ToastUtils.showToast(this,"DownloadManager is null");
        }

    }

    /**
     * ACTION_DOWNLOAD_COMPLETE is broadcast for any finished download, so checkDownloadStatus
     * filters by downloadId.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            checkDownloadStatus();
        }
    };

    @Override
    public void onDestroy() {
        // The receiver is registered only once a download has started.
        if (apkPath != null) unregisterReceiver(downloadReceiver);
        super.onDestroy();
    }

    private void checkDownloadStatus() {

        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(downloadId);//筛选下载任务，传入任务ID，可变参数
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_PAUSED:
                case DownloadManager.STATUS_PENDING:
                case DownloadManager.STATUS_RUNNING:
                    // In-progress states are ignored; a later completion broadcast triggers
                    // another check.
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (new File(apkPath).exists()) {
                        // Subscribers get true with the path; stopSelf then ends the service, and
                        // onDestroy unregisters the receiver.
                        EventBusHelper.apkDownload.post(true,apkPath);
                        stopSelf();
                    } else {
                        ToastUtils.showToast(this, "APK不存在");
                    }
                    break;
                case DownloadManager.STATUS_FAILED:
                    ToastUtils.showToast(this, "下载失败");
                    // On failure only a toast is shown; the service keeps running and the receiver
                    // stays registered.
                    break;
            }
        }
        cursor.close();
    }
}
