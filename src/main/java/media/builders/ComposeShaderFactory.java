/*
 * Builds a ComposeShader that blends the dst and src shaders with the given BlendMode, passing
 * them in the platform constructor's order.
 */
package media.builders;

import android.graphics.BlendMode;
import android.graphics.ComposeShader;
import android.graphics.Shader;

public final class ComposeShaderFactory {
    public static ComposeShader createComposeShader(Shader dst, Shader src, BlendMode mode) {
        return new ComposeShader(dst, src, mode);
    }
}
