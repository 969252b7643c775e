/* Stand-in for an SDK internal that the app's merged callback classes name (AppLovin's bundled player: rule file callback); only the members those lines use, doing nothing. */
package com.applovin.exoplayer2.a;

import java.io.File;

public class i_2 implements u5.g_2.a_2 {
    public i_2(v5.d_2.b_2 slave, v5.b_2 model) {
    }

    @Override
    public void b(File file) {
    }
}
