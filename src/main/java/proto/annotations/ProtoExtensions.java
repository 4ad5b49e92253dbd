/*
 * Defines twelve typed extensions that add fields to metadata message types. Most are repeated
 * lists of annotation messages; one is an INT32 on packages and one is a single annotation
 * argument value on properties. The static initializer builds each one from the extended type's
 * default instance, a field number and a field kind, so all twelve are ready once the class loads.
 * registerAllExtensions adds each of them to a given table. A new extension needs a field, an
 * initializer entry and a register call, kept in step.
 */
package proto.annotations;

import metadata.ProtoAnnotation;
import metadata.ProtoClass;
import metadata.ProtoConstructor;
import metadata.ProtoFunction;
import metadata.ProtoPackage;
import metadata.ProtoProperty;
import metadata.ProtoType;
import metadata.ProtoTypeAlias;
import metadata.ProtoTypeParameter;
import metadata.ProtoValueParameter;

import protolite.ExtensionTable;
import protolite.FieldKind;
import protolite.MessageBase;

import java.util.List;

public final class ProtoExtensions {
    public static final MessageBase.Extension<ProtoPackage, Integer> intExtension;
    public static final MessageBase.Extension<ProtoClass, List<ProtoAnnotation>> classAnnotation;
    public static final MessageBase.Extension<ProtoConstructor, List<ProtoAnnotation>> constructorAnnotation;
    public static final MessageBase.Extension<ProtoFunction, List<ProtoAnnotation>> functionAnnotation;
    public static final MessageBase.Extension<ProtoProperty, List<ProtoAnnotation>> propertyAnnotation;
    public static final MessageBase.Extension<ProtoProperty, List<ProtoAnnotation>> backingFieldAnnotation;
    public static final MessageBase.Extension<ProtoProperty, List<ProtoAnnotation>> delegateAnnotation;
    public static final MessageBase.Extension<ProtoProperty, ProtoAnnotation.Argument.Value> compileTimeValue;
    public static final MessageBase.Extension<ProtoValueParameter, List<ProtoAnnotation>> valueParameterAnnotation;
    public static final MessageBase.Extension<ProtoType, List<ProtoAnnotation>> typeAnnotation;
    public static final MessageBase.Extension<ProtoTypeParameter, List<ProtoAnnotation>> typeParameterAnnotation;
    public static final MessageBase.Extension<ProtoTypeAlias, List<ProtoAnnotation>> typeAliasAnnotation;

    static {
        // This is a scalar singular extension with default 0 on field 151 of ProtoPackage. It
        // passes null as the third argument, where compileTimeValue passes a message default
        // instance.
        intExtension = MessageBase.singularExtension(ProtoPackage.DEFAULT_INSTANCE, 0, null, 151, FieldKind.INT32, java.lang.Integer.class);

        // These shared defaults are read once into locals and reused by the repeated annotation
        // extensions below.
        ProtoClass classDefault = ProtoClass.DEFAULT_INSTANCE;
        ProtoAnnotation defaultInstance = ProtoAnnotation.DEFAULT_INSTANCE;
        FieldKind messageType = FieldKind.MESSAGE;

        // Field 150 recurs on each extended type. ProtoProperty takes four extensions, and its
        // numbers 150, 151, 152 and 153 stay distinct from one another.
        classAnnotation = MessageBase.repeatedExtension(classDefault, defaultInstance, 150, messageType, ProtoAnnotation.class);
        constructorAnnotation = MessageBase.repeatedExtension(ProtoConstructor.DEFAULT_INSTANCE, defaultInstance, 150, messageType, ProtoAnnotation.class);
        functionAnnotation = MessageBase.repeatedExtension(ProtoFunction.DEFAULT_INSTANCE, defaultInstance, 150, messageType, ProtoAnnotation.class);
        // ProtoProperty carries three annotation lists and one compile-time value.
        ProtoProperty memberDefault = ProtoProperty.DEFAULT_INSTANCE;
        propertyAnnotation = MessageBase.repeatedExtension(memberDefault, defaultInstance, 150, messageType, ProtoAnnotation.class);
        backingFieldAnnotation = MessageBase.repeatedExtension(memberDefault, defaultInstance, 152, messageType, ProtoAnnotation.class);
        delegateAnnotation = MessageBase.repeatedExtension(memberDefault, defaultInstance, 153, messageType, ProtoAnnotation.class);
        ProtoAnnotation.Argument.Value value, valueCopy;
        // Both names hold the same default instance. It is passed both as the default value and as
        // the message default.
        value = valueCopy = ProtoAnnotation.Argument.Value.DEFAULT_INSTANCE;
        compileTimeValue = MessageBase.singularExtension(memberDefault, value, valueCopy, 151, messageType, ProtoAnnotation.Argument.Value.class);
        valueParameterAnnotation = MessageBase.repeatedExtension(ProtoValueParameter.DEFAULT_INSTANCE, defaultInstance, 150, messageType, ProtoAnnotation.class);
        typeAnnotation = MessageBase.repeatedExtension(ProtoType.DEFAULT_INSTANCE, defaultInstance, 150, messageType, ProtoAnnotation.class);
        typeParameterAnnotation = MessageBase.repeatedExtension(ProtoTypeParameter.DEFAULT_INSTANCE, defaultInstance, 150, messageType, ProtoAnnotation.class);
        typeAliasAnnotation = MessageBase.repeatedExtension(ProtoTypeAlias.DEFAULT_INSTANCE, defaultInstance, 150, messageType, ProtoAnnotation.class);
    }

    /**
     * Registers all twelve extensions, one call for each field declared above.
     */
    public static void registerAllExtensions(ExtensionTable registry) {
        registry.register(intExtension);
        registry.register(classAnnotation);
        registry.register(constructorAnnotation);
        registry.register(functionAnnotation);
        registry.register(propertyAnnotation);
        registry.register(backingFieldAnnotation);
        registry.register(delegateAnnotation);
        registry.register(compileTimeValue);
        registry.register(valueParameterAnnotation);
        registry.register(typeAnnotation);
        registry.register(typeParameterAnnotation);
        registry.register(typeAliasAnnotation);
    }
}
