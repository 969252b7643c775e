/* Stand-in for an SDK internal that the app's merged callback classes name (web view reply proxy); only the members those lines use, doing nothing. */
package webreply;

public class ReplyProxy {
}
