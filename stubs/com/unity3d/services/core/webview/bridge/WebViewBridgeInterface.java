/* Stand-in for an SDK internal that the app's merged callback classes name (Unity Ads web bridge); only the members those lines use, doing nothing. */
package com.unity3d.services.core.webview.bridge;

import android.net.Uri;
import android.webkit.WebView;
import webmessage.WebMessage;
import webreply.ReplyProxy;

public class WebViewBridgeInterface {
    public void onHandleCallback(WebView view, WebMessage message, Uri url, boolean isMainFrame, ReplyProxy replyProxy) {
    }
}
