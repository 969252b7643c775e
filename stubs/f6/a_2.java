/* Stand-in for an SDK internal that the app's merged callback classes name (crash report file); only the members those lines use, doing nothing. */
package f6;

public class a_2 {
    public String a;
    public String b;
    public String c;

    public a_2(String fileName) {
        a = fileName;
    }
}
