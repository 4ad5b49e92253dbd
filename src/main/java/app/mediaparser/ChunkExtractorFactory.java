/*
 * Supplies media3 chunk extractors, rebuilds an M_2 format object from a Bundle, validates
 * non-negative Long values and offers two small helpers. fromBundle fills a builder field by
 * field, each field taking its value from the bundle and falling back to the matching field of the
 * default instance M_2.J. Initialization data arrives as a run of byte arrays under numbered keys
 * and is collected into a list before the rest of the fields.
 */
package app.mediaparser;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.analytics.PlayerId;
import androidx.media3.exoplayer.source.chunk.ChunkExtractor;
import androidx.media3.exoplayer.source.chunk.MediaParserChunkExtractor;
import androidx.media3.extractor.TrackOutput;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.internal.ads.zziaw;
import com.yandex.div.internal.parser.ValueValidator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import k5.O_2;
import k5.q;

import m4.M_2;

public final class ChunkExtractorFactory implements ChunkExtractor.Factory, m4.g_2.a_2, q.a_2, ValueValidator {

    /**
     * Adds the three ints to the zziaw.zzA result of value; the sum wraps on int overflow.
     */
    public static int computeTotalSize(int value, int first, int second, int third) {
        return zziaw.zzA(value) + first + second + third;
    }

    /**
     * Returns a new mutable HashMap holding just the one type-to-value entry.
     */
    public static HashMap createSingleEntryMap(Class type, f7.a_2.a_3 value) {
        HashMap map = new HashMap();
        map.put(type, value);
        return map;
    }

    @Override // androidx.media3.exoplayer.source.chunk.ChunkExtractor.Factory
    public ChunkExtractor createProgressiveMediaExtractor(int i, Format format, boolean z, List list, TrackOutput trackOutput, PlayerId playerId) {
        return MediaParserChunkExtractor.a(i, format, z, list, trackOutput, playerId);
    }

    @Override
    public final m4.g_2 fromBundle(Bundle args) {
        byte[] byteArray;
        M_2.a_2 builder = new M_2.a_2();
        if (args != null) {
            // The class loader is set before any parcelable is read, so Metadata and DrmInitData
            // entries can be unmarshalled.
            ClassLoader classLoader = k5.b_2.class.getClassLoader();
            int i = O_2.a;
            args.setClassLoader(classLoader);
        }
        String id = args.getString(M_2.K);
        M_2 format2 = M_2.J;
        String str = format2.b;
        // Strings fall back to the default only when the key is absent or null; an empty string
        // stored in the bundle is kept.
        if (id == null) {
            id = str;
        }
        builder.a = id;
        String string = args.getString(M_2.L);
        String str2 = format2.c;
        if (string == null) {
            string = str2;
        }
        builder.b = string;
        String string2 = args.getString(M_2.M);
        String str3 = format2.d;
        if (string2 == null) {
            string2 = str3;
        }
        builder.c = string2;
        // getInt with a default returns the default field only when the key is missing.
        builder.d = args.getInt(M_2.N, format2.e);
        builder.e = args.getInt(M_2.O, format2.f);
        builder.f = args.getInt(M_2.P, format2.g);
        builder.g = args.getInt(M_2.Q, format2.h);
        String id2 = args.getString(M_2.R);
        String str4 = format2.j;
        if (id2 == null) {
            id2 = str4;
        }
        builder.h = id2;
        Parcelable parcelable = args.getParcelable(M_2.S);
        Metadata metadata = format2.k;
        if (parcelable == null) {
            parcelable = metadata;
        }
        // Whatever parcelable is stored under S is cast to Metadata, so any other type throws
        // ClassCastException.
        builder.i = (Metadata) parcelable;
        String string3 = args.getString(M_2.T);
        String str5 = format2.l;
        if (string3 == null) {
            string3 = str5;
        }
        builder.j = string3;
        String string4 = args.getString(M_2.U);
        String str6 = format2.m;
        if (string4 == null) {
            string4 = str6;
        }
        builder.k = string4;
        builder.l = args.getInt(M_2.V, format2.n);
        ArrayList arrayList = new ArrayList();
        int i2 = 0;
        // Initialization data entries are stored under base-36 indexed keys until the first missing one.
        while (true) {
            StringBuilder sb = new StringBuilder();
            sb.append(M_2.W);
            sb.append("_");
            // Indices are written in base 36, so keys run _0 to _9, then _a to _z, then _10 at
            // index 36; with _0 and _1 present and _2 missing the list holds two arrays and any
            // later keys are not read.
            sb.append(Integer.toString(i2, 36));
            byteArray = args.getByteArray(sb.toString());
            if (byteArray != null) {
                arrayList.add(byteArray);
                i2++;
            } else {
                builder.m = arrayList;
                // DrmInitData and the byte array under e0 have no fallback and stay null when
                // absent.
                builder.n = (DrmInitData) args.getParcelable(M_2.X_3);
                builder.o = args.getLong(M_2.Y, format2.q);
                builder.p = args.getInt(M_2.Z, format2.r);
                builder.q = args.getInt(M_2.a0, format2.s);
                builder.r = args.getFloat(M_2.b0, format2.t);
                builder.s = args.getInt(M_2.c0, format2.u);
                builder.t = args.getFloat(M_2.d0, format2.v_2);
                builder.u = args.getByteArray(M_2.e0);
                builder.v = args.getInt(M_2.f0, format2.x);
                Bundle bundle = args.getBundle(M_2.g0);
                // The nested bundle is parsed only when present; otherwise w keeps the builder's
                // own value.
                if (bundle != null) {
                    builder.w = (l5.b_2) l5.b_2.l.fromBundle(bundle);
                }
                builder.x = args.getInt(M_2.h0, format2.z);
                builder.y = args.getInt(M_2.i0, format2.A);
                builder.z = args.getInt(M_2.j0, format2.B);
                builder.A = args.getInt(M_2.k0, format2.C);
                builder.B = args.getInt(M_2.l0, format2.D);
                builder.C = args.getInt(M_2.m0, format2.E);
                builder.D = args.getInt(M_2.o0, format2.F);
                builder.E = args.getInt(M_2.p0, format2.G);
                // F reads n0 while D and E read o0 and p0; each builder field is paired with its
                // key here, so moving lines must keep those pairs.
                builder.F = args.getInt(M_2.n0, format2.H);
                return new M_2(builder);
            }
        }
    }

    @Override
    public void invoke(Object listener) {
        // Nothing is dispatched to the listener.
    }

    @Override
    public final boolean isValid(Object value) {
        // Zero passes and negatives fail; a non-Long value throws ClassCastException.
        return ((Long) value).longValue() >= 0;
    }
}
