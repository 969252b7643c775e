/*
 * Immutable two-value holder whose equality and hash compare both fields, allowing nulls.
 */
package app.util;

import androidx.annotation.NonNull;

public final class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object o) {
        // Also returns false for null; type arguments are not checked, so a Pair<String, Integer>
        // and a Pair<Object, Object> holding the same values are equal.
        if (!(o instanceof Pair)) {
            return false;
        }
        Pair<?, ?> p = (Pair<?, ?>) o;
        return ObjectsHelper.equal(p.first, first) && ObjectsHelper.equal(p.second, second);
    }

    @Override
    public final int hashCode() {
        // XOR of the field hashes, with null counted as 0: hashes 6 and 3 give 5, Pair(a, b) and
        // Pair(b, a) hash alike, and two equal fields give 0.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @NonNull
    @Override
    public final String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
