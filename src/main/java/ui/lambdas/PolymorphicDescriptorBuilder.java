/*
 * Fills a descriptor builder for a polymorphic value. It adds a string "type" element, then a
 * "value" element, then the marker taken from info.
 */
package ui.lambdas;

import core.UnitValue;

import util.functions.NullValueMarker;

import app.serialization.StringSerializer;

import functions.Function1;

// Adds the "type" and "value" elements of a polymorphic descriptor.
public final class PolymorphicDescriptorBuilder implements Function1 {
    public final PolymorphicInfo info;

    public PolymorphicDescriptorBuilder(PolymorphicInfo info) {
        this.info = info;
    }

    @Override
    public Object invoke(Object receiver) {
        lazy.SerialDescriptorBuilder builder = (lazy.SerialDescriptorBuilder) receiver;
        intrinsics.KotlinIntrinsics.checkParameterNotNull(builder, "$this$buildSerialDescriptor");
        lazy.SerialDescriptorBuilder.addElement(builder, "type", StringSerializer.descriptor);
        // The value element's name embeds the base class's simple name; for example, a base class
        // Shape gives kotlinx.serialization.Polymorphic<Shape>. The element is contextual and has
        // no child elements.
        lazy.SerialDescriptorBuilder.addElement(builder, "value", lazy.Descriptors.buildSimpleDescriptor("kotlinx.serialization.Polymorphic<" + info.baseClass.simpleName() + ">", lazy.SpecialKind.Contextual.INSTANCE, new lazy.Descriptor[0]));

        // The marker from info must be non-null before it is stored on the builder.
        NullValueMarker nullValueMarker = info.marker;
        intrinsics.KotlinIntrinsics.checkParameterNotNull(nullValueMarker, "<set-?>");
        builder.marker = nullValueMarker;
        return UnitValue.INSTANCE;
    }
}
