/*
 * On invoke, casts the descriptor's lazyDescriptors to LazyValue, reads its value as a Descriptor
 * array and passes it, together with the descriptor, to VariableResolver.combine.
 */
package app.serialization;

import core.LazyValue;

import descriptors.Descriptor;

import functions.Function0;

public final class LazyDescriptor implements Function0 {
    public final GeneratedDescriptor descriptor;

    public LazyDescriptor(GeneratedDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final Object invoke() {
        return VariableResolver.combine(this.descriptor, (Descriptor[]) ((LazyValue) this.descriptor.lazyDescriptors).getValue());
    }
}
