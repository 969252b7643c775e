/*
 * Supplies the media library with the set of extractors to try, choosing one of two fixed sets by
 * the type given at construction.
 */
package app.media;

import com.applovin.exoplayer2.e.Extractor;
import com.applovin.exoplayer2.e.ExtractorsFactory;

public final class ExtractorFactory implements ExtractorsFactory {
    public final int type;

    public ExtractorFactory(int type) {
        this.type = type;
    }

    @Override
    public final Extractor[] createExtractors() {
        // Type 0 uses the first extractor set, any other value the second.
        switch (type) {
            case 0:
                return com.applovin.exoplayer2.e.a.a_2.a();
            default:
                return com.applovin.exoplayer2.e.i.a_2.a();
        }
    }
}
