/* Stand-in for an SDK internal that the app's merged callback classes name (ironSource mediation manager); only the members those lines use, doing nothing. */
package com.ironsource.mediationsdk;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.model.Placement;

public class z_2 {
    public final Settings f = new Settings();

    public static z_2 a() {
        return new z_2();
    }

    public Loader b() {
        return null;
    }

    public interface Loader {
        void a(LevelPlayNativeAd ad);

        void a(Placement placement);
    }

    public static class Settings {
        public final Config c = new Config();
    }

    public static class Config {
        public Placements a;
    }

    public interface Placements {
        Placement a(String name);

        Placement b();
    }
}
