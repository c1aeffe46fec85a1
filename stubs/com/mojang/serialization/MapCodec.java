// Stand-in, not Mojang's real MapCodec.
package com.mojang.serialization;

import java.util.Map;
import java.util.function.Function;

public interface MapCodec<A> {
    A decode(Map<String, ?> fields);

    /**
     * The from function goes unused here; Mojang's xmap encodes with it.
     */
    default <B> MapCodec<B> xmap(Function<? super A, ? extends B> to, Function<? super B, ? extends A> from) {
        return fields -> to.apply(decode(fields));
    }
}
