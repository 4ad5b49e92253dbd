/*
 * Collapses runs of an identical block of stack frames so that each run keeps at most ten copies
 * of the block. A map from each frame to its latest index finds candidate blocks in a single
 * forward pass.
 */
package app.trace;

import java.util.HashMap;
import java.util.Map;

import Y6.d_2;

/**
 * Removes repeated sequences of stack frames beyond a repetition limit.
 */
public final class RepeatingFrameTrimmer implements d_2 {
    @Override
    public final StackTraceElement[] a(StackTraceElement[] elements) {
        int watermark = 10;
        Map<StackTraceElement, Integer> seen_trace_idx = new HashMap<>();
        // The output is never longer than the input, so the input length bounds result_idx.
        StackTraceElement[] result = new StackTraceElement[elements.length];
        int repeat_count = 1;
        int result_idx = 0;
        int last_idx;
        for (int i = 0; i < elements.length; i = last_idx + 1) {
            StackTraceElement frame = elements[i];
            Integer prev_idx = seen_trace_idx.get(frame);
            // A repeat: the frames since the previous occurrence follow again right from here.
            boolean repeated = false;
            if (prev_idx != null) {
                int len = i - prev_idx;
                // Keeps the comparison inside the array, so a trailing partial block shorter than
                // len is not treated as a repeat.
                if (i + len <= elements.length) {
                    repeated = true;
                    for (int j = 0; j < len; j++) {
                        if (!elements[prev_idx + j].equals(elements[i + j])) {
                            repeated = false;
                            break;
                        }
                    }
                }
            }
            if (repeated) {
                int len = i - prev_idx;
                // The first occurrence is copied frame by frame at count 1, and copying stops once
                // the count reaches 10. With A B repeated 20 times, A B is kept ten times.
                if (repeat_count < watermark) {
                    System.arraycopy(elements, i, result, result_idx, len);
                    result_idx += len;
                    repeat_count++;
                }
                last_idx = len - 1 + i;
            } else {
                result[result_idx] = elements[i];
                result_idx++;
                repeat_count = 1;
                last_idx = i;
            }
            seen_trace_idx.put(frame, i);
        }
        StackTraceElement[] trimmed = new StackTraceElement[result_idx];
        System.arraycopy(result, 0, trimmed, 0, result_idx);
        // If nothing was dropped, the original array is returned instead of the copy.
        if (result_idx < elements.length) {
            return trimmed;
        }
        return elements;
    }
}
