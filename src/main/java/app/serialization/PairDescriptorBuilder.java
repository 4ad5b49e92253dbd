/*
 * Configures a class descriptor builder with two elements, first and then second, whose
 * descriptors come from the two serializers given at construction, and returns UnitValue.instance.
 */
package app.serialization;

import core.UnitValue;

import functions.Function1;

import descriptors.DescriptorBuilder;

import intrinsics.KotlinIntrinsics;

import serializers.Serializer;

public final class PairDescriptorBuilder implements Function1 {
    public final Serializer firstSerializer;
    public final Serializer secondSerializer;

    public PairDescriptorBuilder(Serializer firstSerializer, Serializer secondSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
    }

    public final Object invoke(Object value) {
        DescriptorBuilder builder = (DescriptorBuilder) value;
        KotlinIntrinsics.checkParameter(builder, "$this$buildClassSerialDescriptor");
        // The descriptors are read from the serializers on each invoke, so a serializer must be
        // ready to supply its descriptor by the time the builder runs.
        DescriptorBuilder.addElement(builder, "first", this.firstSerializer.getDescriptor());
        DescriptorBuilder.addElement(builder, "second", this.secondSerializer.getDescriptor());
        return UnitValue.instance;
    }
}
