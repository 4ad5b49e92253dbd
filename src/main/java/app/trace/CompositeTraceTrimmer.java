package app.trace;

import Y6.d_2;

/**
 * Traces of 1024 frames or fewer pass untouched. Longer ones must end at no more than 1024 frames.
 */
public final class CompositeTraceTrimmer implements d_2 {
    public final LargeTraceTrimmer fallbackTrimmer = new LargeTraceTrimmer();
    public final d_2[] trimmers;

    public CompositeTraceTrimmer(d_2... trimmers2) {
        trimmers = trimmers2;
    }

    @Override
    public final StackTraceElement[] a(StackTraceElement[] elements) {
        StackTraceElement[] elements2 = elements;
        if (elements2.length <= 1024) {
            return elements2;
        }
        StackTraceElement[] copy = elements2;
        // Each trimmer is consulted in turn, always on the original elements.
        for (int i = 0; i < trimmers.length; i++) {
            // With no trimmers the fallback below caps the trace.
            d_2 trimmer = trimmers[i];
            if (copy.length > 1024) {
                copy = trimmer.a(elements2);
            } else {
                return copy;
            }
        }
        // The fallback keeps 512 head and 512 tail frames, which caps the result.
        if (copy.length > 1024) {
            copy = fallbackTrimmer.a(copy);
        }
        return copy;
    }
}
