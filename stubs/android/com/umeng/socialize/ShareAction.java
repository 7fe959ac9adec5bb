// Stand-in for the Umeng share SDK's ShareAction (not served): the share service is not rebuilt, so
// opening the share board shares nothing; the last action opened is kept for tests to read.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public static ShareAction lastOpened;
    public UMWeb media;
    public SHARE_MEDIA[] displayList;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public void open() {
        lastOpened = this;
    }
}
