/* Stand-in for an SDK internal that the app's merged callback classes name (web view message); only the members those lines use, doing nothing. */
package webmessage;

public class WebMessage {
}
