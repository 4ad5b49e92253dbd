/*
 * Runs one of three actions on the argument, using the captured object and picked by lambdaId. Id
 * 0 passes a FontVariation.Setting with the captured Density to a platform helper. Id 1 closes a
 * captured b_2. Any other id applies an EditCommand to a captured RecordingInputConnection. Every
 * throwable, checked ones included, is rethrown unchanged through sneakyThrow.
 */
package app.text;

import Ab.H_2;

import La.b_2;

import Pb.l_2;

import androidx.compose.foundation.text.input.internal.RecordingInputConnection;
import androidx.compose.ui.text.font.FontVariation;
import androidx.compose.ui.text.font.PlatformFontVariationSettings_androidKt;
import androidx.compose.ui.text.input.EditCommand;
import androidx.compose.ui.unit.Density;

public final class RecordingCommandLambda implements l_2 {
    public final int lambdaId;
    public final Object captured;

    public RecordingCommandLambda(Object captured, int lambdaId) {
        this.lambdaId = lambdaId;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.lambdaId;
        Object target = this.captured;
        try {
            switch (id) {
                case 0:
                    return PlatformFontVariationSettings_androidKt.a((Density) target, (FontVariation.Setting) obj);
                case 1:
                    ((b_2) target).close();
                    return H_2.a;
                default:
                    return RecordingInputConnection.a((RecordingInputConnection) target, (EditCommand) obj);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw is never reached; writing it lets the catch
            // block end without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates with its own
        // type and no wrapping.
        throw (T) thrown;
    }
}
