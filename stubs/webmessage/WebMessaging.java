/* Stand-in for an SDK internal that the app's merged callback classes name (web view message listener); only the members those lines use, doing nothing. */
package webmessage;

import android.net.Uri;
import android.webkit.WebView;
import webreply.ReplyProxy;

public class WebMessaging {
    public interface Listener {
        void handleBridgeCallback(WebView view, WebMessage message, Uri url, boolean isMainFrame, ReplyProxy replyProxy);
    }
}
