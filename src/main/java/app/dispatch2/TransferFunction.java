/*
 * Wraps one target object whose type depends on the interface used. accept reports it as an
 * Exception to zc0.a, and invoke evaluates a color transfer function with it as
 * TransferParameters. timeUsToTargetTime treats it as StreamInfo to map a time to a sample index.
 */
package app.dispatch2;

import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.compose.ui.graphics.colorspace.TransferParameters;

import extractor.StreamInfo;
import extractor.TsSeeker;

import playerutil.TsUtil;

import yads.iz;
import yads.ok0;
import yads.zc0;

public final class TransferFunction implements iz, DoubleFunction, TsSeeker.TsSeekerDataSource {
    public final Object target;

    public TransferFunction(Object obj) {
        this.target = obj;
    }

    @Override // yads.iz
    public void accept(Object obj) {
        zc0.a((Exception) this.target, (ok0) obj);
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        return Rgb.Companion.g((TransferParameters) this.target, d);
    }

    @Override // extractor.TsSeeker.TsSeekerDataSource
    public long timeUsToTargetTime(long timeUs) {
        StreamInfo streamInfo = (StreamInfo) this.target;
        // Example: 2,500,000 us at 44100 Hz gives 2,500,000 * 44100 / 1,000,000 = 110250, then
        // bounded by totalSamples - 1. Multiplying before dividing keeps fractions of a second.
        int i = streamInfo.sampleRate;
        // Converts the time to a sample index, clamped to the last sample
        return TsUtil.constrain((timeUs * i) / 1000000, 0L, streamInfo.totalSamples - 1);
    }
}
