/* Stand-in for an SDK internal that the app's merged callback classes name (model tensor); only the members those lines use, doing nothing. */
package v5;

public class a_2 {
    public final float[] c;

    public a_2(int[] shape) {
        int count = 1;
        for (int dim : shape) {
            count *= dim;
        }
        c = new float[count];
    }
}
