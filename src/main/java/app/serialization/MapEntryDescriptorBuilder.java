/*
 * Configures a descriptor builder with two elements, key and then value, taking each element's
 * descriptor from the serializer given at construction, and returns UnitValue.instance. The
 * element descriptors are fetched on each invoke rather than at construction.
 */
package app.serialization;

import core.UnitValue;

import functions.Function1;

import descriptors.DescriptorBuilder;

import intrinsics.KotlinIntrinsics;

import serializers.Serializer;

public final class MapEntryDescriptorBuilder implements Function1 {
    public final Serializer keySerializer;
    public final Serializer valueSerializer;

    public MapEntryDescriptorBuilder(Serializer keySerializer, Serializer valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    public final Object invoke(Object value) {
        DescriptorBuilder builder = (DescriptorBuilder) value;
        KotlinIntrinsics.checkParameter(builder, "$this$buildSerialDescriptor");
        // Adding key before value fixes their order in the builder.
        DescriptorBuilder.addElement(builder, "key", this.keySerializer.getDescriptor());
        DescriptorBuilder.addElement(builder, "value", this.valueSerializer.getDescriptor());
        return UnitValue.instance;
    }
}
