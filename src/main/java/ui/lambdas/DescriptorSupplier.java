/*
 * Runs a body chosen by kind. Kind 0 builds a contextual descriptor for a polymorphic base class.
 * Any other kind passes target, as a MutableState, to a text context menu toolbar helper.
 */
package ui.lambdas;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.MutableState;

import functions.Function0;

// One class for several zero-argument lambdas; kind selects the body run on target.
public final class DescriptorSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public DescriptorSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            default:
                return AndroidTextContextMenuToolbarProvider_androidKt.b((MutableState) target);
            case 0:
                // builds the polymorphic descriptor bound to the base class
                PolymorphicInfo polymorphicTemplate = (PolymorphicInfo) target;
                // The serial name is fixed, the kind is open polymorphic and there are no type
                // parameter descriptors. PolymorphicDescriptorBuilder supplies the type and value
                // elements and the null-value marker.
                lazy.BuiltDescriptor serialDescriptor = lazy.Descriptors.buildSerialDescriptor("kotlinx.serialization.Polymorphic", lazy.PolymorphicKind.Open.INSTANCE, new lazy.Descriptor[0], new PolymorphicDescriptorBuilder(polymorphicTemplate));
                reflect.ClassRef baseClass = polymorphicTemplate.baseClass;
                // The base class must be non-null before it becomes the context of the returned
                // descriptor.
                intrinsics.KotlinIntrinsics.checkParameterNotNull(baseClass, "context");
                return new lazy.ContextDescriptor(serialDescriptor, baseClass);
        }
    }
}
