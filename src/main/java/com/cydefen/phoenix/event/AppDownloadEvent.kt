package com.cydefen.phoenix.event

/** The end of the app update download; [apkPath] is the downloaded file. */
class AppDownloadEvent(val isSuccess: Boolean, val apkPath: String?)
