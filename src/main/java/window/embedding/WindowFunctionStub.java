/*
 * Abstract base that implements the window extensions Function interface without adding members.
 */
package window.embedding;

import androidx.window.extensions.core.util.function.Function;

public abstract class WindowFunctionStub implements Function {
}
