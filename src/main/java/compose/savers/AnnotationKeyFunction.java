/*
 * Casts its single argument to AnnotatedString.Annotation and returns whatever AnnotatedStringKt.c
 * gives for it, so that call fits Pb.l_2.
 */
package compose.savers;

import Pb.l_2;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.AnnotatedStringKt;

public final class AnnotationKeyFunction implements l_2 {
    public AnnotationKeyFunction() {
    }

    @Override
    public final Object invoke(Object obj) {
        return AnnotatedStringKt.c((AnnotatedString.Annotation) obj);
    }
}
