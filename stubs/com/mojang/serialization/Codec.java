// Stand-in, not Mojang's real Codec.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<String> STRING = value -> (String) value;

    A decode(Object value);

    default MapCodec<A> fieldOf(String name) { return fields -> decode(fields.get(name)); }
}
