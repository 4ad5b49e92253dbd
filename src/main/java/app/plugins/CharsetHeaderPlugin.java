/*
 * Kind 0 sets up a client plugin from its config: it builds a comma-separated charset header and
 * registers a request handler and a response handler. The other kinds are small mappers. Charsets
 * that carry a weight in config.b become pairs in weightedCharsets, and the remaining charsets
 * from config.a form simpleCharsets. The header lists the simple ones first and then the weighted
 * ones with a ";q=" suffix, and it falls back to the response charset when both lists are empty.
 */
package app.plugins;

import androidx.compose.material.BottomDrawerValue;
import androidx.compose.material.DrawerKt;
import androidx.compose.ui.text.MultiParagraphKt;
import androidx.compose.ui.text.ParagraphInfo;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public final class CharsetHeaderPlugin implements Pb.l_2 {
    public final int kind;

    public CharsetHeaderPlugin(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        switch (kind) {
            case 0:
                {
                    Pa.b_2 plugin = (Pa.b_2) o;
                    Qb.r_2.g(plugin, "$this$createClientPlugin");
                    Oa.E_2 config = (Oa.E_2) plugin.b;
                    // config.b maps each Charset to its weight, and the entries taken from it are
                    // later read as pairs of a charset and a Number.
                    Iterable qualityEntries = (Iterable) Bb.U_2.w(config.b);
                    List weightedCharsets = Bb.D_2.o0(new Oa.G$e<>(), qualityEntries);
                    Iterable charsets = config.a;
                    ArrayList unweighted = new ArrayList<>();
                    for (Object element : charsets) {
                        Charset charset = (Charset) element;
                        // Only charsets without an entry in config.b go into unweighted, so a
                        // charset present in both collections is written once, with its weight.
                        if (!config.b.containsKey(charset)) {
                            unweighted.add(element);
                        }
                    }
                    List simpleCharsets = Bb.D_2.o0(new Oa.G$d<>(), unweighted);
                    StringBuilder builder = new StringBuilder();
                    for (Charset charset : (List<Charset>) simpleCharsets) {
                        // A comma goes before every entry except the first, so two simple charsets
                        // and one weighted one read "a,b,c;q=0.5".
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(h3.b_2.c(charset));
                    }
                    for (Ab.p pair : (List<Ab.p>) weightedCharsets) {
                        Charset charset = (Charset) pair.b;
                        float quality = ((Number) pair.c).floatValue();
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        double qualityValue = quality;
                        // The quality factor must lie within [0, 1]
                        if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                            throw new IllegalStateException("Check failed.");
                        }
                        // The weight is multiplied by 100 in float arithmetic, passed to Sb.a_2.b
                        // and then divided by 100.0, so the appended q value is printed as a
                        // double.
                        double roundedQuality = Sb.a_2.b(100 * quality) / 100.0;
                        builder.append(h3.b_2.c(charset) + ";q=" + roundedQuality);
                    }
                    int length = builder.length();
                    Charset responseCharset = config.c;
                    // This runs only when neither list produced an entry, so a config with no
                    // charsets yields a header that names only the response charset.
                    if (length == 0) {
                        builder.append(h3.b_2.c(responseCharset));
                    }
                    String header = builder.toString();
                    // The request charset is the first simple charset, then the first weighted
                    // charset, and finally id.a_2.b when both lists are empty.
                    Charset requestCharset = (Charset) Bb.D_2.Q(simpleCharsets);
                    if (requestCharset == null) {
                        Ab.p firstWeighted = (Ab.p) Bb.D_2.Q(weightedCharsets);
                        if (firstWeighted != null) {
                            requestCharset = (Charset) firstWeighted.b;
                        } else {
                            requestCharset = null;
                        }
                        if (requestCharset == null) {
                            requestCharset = id.a_2.b;
                        }
                    }
                    // The header text and the chosen request charset travel together in one
                    // handler registered under Oa.c0_2.a, and the response charset goes to a
                    // second handler under Pa.n_2.a.
                    plugin.a(Oa.c0_2.a, new Oa.G$b(header, requestCharset, null));
                    Oa.G$c responseHandler = new Oa.G$c(responseCharset, null);
                    plugin.a(Pa.n_2.a, responseHandler);
                    return Ab.H_2.a;
                }
            case 1:
                return DrawerKt.g((BottomDrawerValue) o);
            case 2:
                {
                    hd.h_2 sequence = (hd.h_2) o;
                    Qb.r_2.g(sequence, "it");
                    // Kind 2 returns a fresh iterator over the given hd.h_2 sequence.
                    return sequence.iterator();
                }
            default:
                return MultiParagraphKt.a((ParagraphInfo) o);
        }
    }
}
