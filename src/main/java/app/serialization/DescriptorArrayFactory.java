/*
 * On each invoke, builds a fresh array holding one object-kind descriptor per name, each with no
 * children and named after the prefix, a dot and the name.
 */
package app.serialization;

import functions.Function0;

import descriptors.Descriptor;
import descriptors.Descriptors;
import descriptors.Kind;

public final class DescriptorArrayFactory implements Function0 {
    public final int count;
    public final String prefix;
    public final NamedDescriptor source;

    public DescriptorArrayFactory(int count, String prefix, NamedDescriptor source) {
        this.count = count;
        this.prefix = prefix;
        this.source = source;
    }

    public final Object invoke() {
        int count = this.count;
        Descriptor[] result = new Descriptor[count];
        // Reads only the first count entries of source.names, so names must hold at least count
        // entries or indexing throws; with prefix p and names a, b the descriptors are named p.a
        // and p.b.
        for (int index = 0; index < count; index++) {
            result[index] = Descriptors.create(this.prefix + "." + this.source.names[index], Kind.ObjectKind.instance, new Descriptor[0]);
        }
        return result;
    }
}
