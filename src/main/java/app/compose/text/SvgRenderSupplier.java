/*
 * Function0 whose variant selects one of three jobs. Variant 0 passes a SelectionRegistrar to
 * BasicTextKt.q, and variant 1 wraps a Holder through SingletonListHelper.of. Any other variant
 * decodes an SVG for the captured SvgDecoder and returns a DecodeResult. Decoding follows a fixed
 * sequence of steps. It parses the document and closes the source, then measures the intrinsic
 * size from the view box or the document box. That size is scaled by display density for ORIGINAL
 * requests and fitted to the destination size. Before drawing, the root is resized, optional CSS
 * is applied, and the result is built as an SvgImage or as a bitmap rendered from it. Any
 * throwable is rethrown unchanged through rethrow$.
 */
package app.compose.text;

import base.ExceptionUtils;
import base.Holder;
import base.NoBranchMatchedException;

import decode.DecodeResult;
import decode.DecodeSizes;

import functions.Function0;

import image.BitmapImage;
import image.Image;
import image.OptionExtras;

import intrinsics.KotlinIntrinsics;

import mathutil.Rounding;

import request.ImageKeys;
import request.ImageOptions;

import size.ImageSize;
import size.ScaleMode;

import stream.DataSource;

import svg.SvgDecoder;
import svg.SvgImage;
import svg.SvgOptionKeys;
import svg.SvgParser$Options;
import svg.ViewBounds;

import svgdoc.DrawOptions;
import svgdoc.StyleSheetParser;
import svgdoc.SvgDocument;
import svgdoc.SvgLengths;

import svgparse.ParsedSvg;

import util.functions.SingletonListHelper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;

public final class SvgRenderSupplier implements Function0 {
    /**
     * 0 and 1 select the small delegating branches, and every other value selects SVG decoding.
     */
    public final int variant;
    /**
     * Its runtime type must match the branch: a SelectionRegistrar, a Holder or an SvgDecoder, or
     * the cast in invoke throws ClassCastException.
     */
    public final Object captured;

    public SvgRenderSupplier(Object captured, int variant) {
        this.variant = variant;
        this.captured = captured;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Every throwable from any branch is caught at the bottom and rethrown as the same object,
        // so callers see the original exception type.
        try {
            switch (variant) {
                case 0:
                    return BasicTextKt.q((SelectionRegistrar) captured);
                case 1:
                    return SingletonListHelper.of((Holder) captured);
                default:
                    {
                        SvgDecoder decoder = (SvgDecoder) captured;
                        // The source is opened once here and closed on both the success path and
                        // the failure path of the block below.
                        DataSource source = decoder.imageSource.source();
                        SvgParser$Options svgOptions = decoder.parseOptions;
                        ViewBounds bounds = null;
                        ParsedSvg svg;
                        Throwable failure;
                        // On leaving this block either svg is set and failure is null, or failure
                        // is set. A parse error takes precedence over a close error, which is
                        // attached to it as suppressed. After a successful parse, a close error
                        // alone becomes the failure.
                        parse: {
                            try {
                                // getClass only dereferences the parse options, so a null options
                                // object throws here, inside the try; the catch below then treats
                                // it like a parse error and still closes the source.
                                svgOptions.getClass();
                                SvgDocument parsed = SvgDocument.parse(source.inputStream());
                                svg = new ParsedSvg(parsed);
                            } catch (Throwable parseError) {
                                try {
                                    source.close();
                                } catch (Throwable closeError) {
                                    ExceptionUtils.addSuppressed(parseError, closeError);
                                }
                                failure = parseError;
                                svg = null;
                                break parse;
                            }
                            try {
                                source.close();
                                failure = null;
                            } catch (Throwable closeError) {
                                failure = closeError;
                            }
                        }
                        // Throwing after the block means that a parse which succeeded but whose
                        // close failed still aborts the decode.
                        if (failure != null) {
                            throw failure;
                        }
                        // When the document has a view box, its four edges are copied into
                        // ViewBounds; otherwise bounds stays null, which later decides whether a
                        // view box is added.
                        RectF rectF = svg.document.viewBox();
                        if (rectF != null) {
                            float left = rectF.left;
                            float top = rectF.top;
                            float right = rectF.right;
                            float bottom = rectF.bottom;
                            bounds = new ViewBounds(left, top, right, bottom);
                        }
                        // The decoder option chooses whether the view box or the document box
                        // gives the intrinsic size, but the view box is used only when it exists.
                        boolean useViewBounds = decoder.useViewBoundsAsIntrinsicSize;
                        SvgDocument document = svg.document;
                        float width;
                        float height;
                        // Example: a view box from (10, 20) to (110, 70) gives width 100 and
                        // height 50.
                        if (useViewBounds && bounds != null) {
                            float boundsLeft = bounds.left;
                            width = bounds.right - boundsLeft;
                            float boundsTop = bounds.top;
                            height = bounds.bottom - boundsTop;
                        } else {
                            // With no root element there is no document box to measure, so
                            // decoding fails; the same check is repeated before each later root
                            // access.
                            if (document.root == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            width = document.documentBox().width;
                            if (document.root == null) {
                                throw new IllegalArgumentException("SVG document is empty");
                            }
                            height = document.documentBox().height;
                        }
                        ImageOptions options = decoder.options;
                        // Density scaling applies only to an ORIGINAL size request and only to
                        // positive dimensions, so a width of 0 stays 0 and later falls back.
                        // Example: a width of 24 at density 2.5 becomes 60.
                        if (KotlinIntrinsics.areEqual(options.size, ImageSize.ORIGINAL)) {
                            float density = ((Number) decoder.density.invoke(options.context)).floatValue();
                            if (width > 0.0F) {
                                width *= density;
                            }
                            if (height > 0.0F) {
                                height *= density;
                            }
                        }
                        // A non-positive dimension falls back to 512; positive ones are rounded,
                        // so 60.4 becomes 60.
                        int srcWidth = width > 0.0F ? Rounding.roundToInt(width) : 512;
                        int srcHeight = height > 0.0F ? Rounding.roundToInt(height) : 512;
                        // The maximum bitmap size from the options is passed in together with the
                        // requested size and scale mode, so it can cap the destination size.
                        ImageSize maxSize = OptionExtras.get(options, ImageKeys.maxBitmapSize);
                        ImageSize size = options.size;
                        ScaleMode scale = options.scale;
                        long dstSize = DecodeSizes.dstSize(srcWidth, srcHeight, size, scale, maxSize);
                        // The destination size is packed as width in the high and height in the low 32 bits.
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Rescaling runs only when both intrinsic dimensions are positive;
                        // otherwise the unpacked destination size is used as is and the view box
                        // is left untouched.
                        if (width > 0.0F && height > 0.0F) {
                            float widthRatio = dstWidth / width;
                            float heightRatio = dstHeight / height;
                            float multiplier;
                            // FILL takes the larger ratio and FIT the smaller, and any other scale
                            // mode throws. Example: an intrinsic size of 100x50 into a 200x200
                            // destination gives ratios 2 and 4, so FIT yields 200x100 and FILL
                            // yields 400x200.
                            switch (scale) {
                                case FILL:
                                    multiplier = Math.max(widthRatio, heightRatio);
                                    break;
                                case FIT:
                                    multiplier = Math.min(widthRatio, heightRatio);
                                    break;
                                default:
                                    throw new NoBranchMatchedException(0);
                            }
                            // The cast truncates toward zero, so a product of 199.9 becomes 199.
                            dstWidth = (int) (multiplier * width);
                            dstHeight = (int) (multiplier * height);
                            // A document without a view box gets one from the origin spanning the
                            // intrinsic width and height, and these may already include the
                            // density factor.
                            if (bounds == null) {
                                float viewBoxWidth = width - 0.0F;
                                float viewBoxHeight = height - 0.0F;
                                SvgDocument.ViewBoxContainer container = document.root;
                                if (container == null) {
                                    throw new IllegalArgumentException("SVG document is empty");
                                }
                                container.viewBox = new SvgDocument.Box(0.0F, 0.0F, viewBoxWidth, viewBoxHeight);
                            }
                        }
                        // Root width and height are both replaced with 100%, overriding whatever
                        // size the document declared.
                        SvgDocument.RootElement root = document.root;
                        if (root == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        root.width = SvgLengths.parse("100%");
                        SvgDocument.RootElement rootElement = document.root;
                        if (rootElement == null) {
                            throw new IllegalArgumentException("SVG document is empty");
                        }
                        rootElement.height = SvgLengths.parse("100%");
                        // CSS from the options, when present, is parsed as screen-media rules with
                        // the RenderOptions origin and installed as fresh draw options; without
                        // it, svg.drawOptions keeps whatever it already held.
                        String css = OptionExtras.get(options, SvgOptionKeys.css);
                        if (css != null) {
                            DrawOptions drawOptions = new DrawOptions();
                            StyleSheetParser.Origin origin = StyleSheetParser.Origin.RenderOptions;
                            StyleSheetParser.MediaType screen = StyleSheetParser.MediaType.screen;
                            StyleSheetParser parser = new StyleSheetParser(screen, origin);
                            StyleSheetParser.Scanner scanner = new StyleSheetParser.Scanner(css);
                            // The scanner must be started before the parser reads rules from it.
                            scanner.begin();
                            drawOptions.cssRules = parser.parse(scanner);
                            svg.drawOptions = drawOptions;
                        }
                        DrawOptions svgDrawOptions = svg.drawOptions;
                        // The image holds the document, the draw options and the final destination
                        // width and height computed above.
                        SvgImage svgImage = new SvgImage(document, svgDrawOptions, dstWidth, dstHeight);
                        Image image = svgImage;
                        boolean renderToBitmap = decoder.renderToBitmap;
                        // When renderToBitmap is set, the SVG is drawn once into an ARGB_8888
                        // bitmap of the destination size and that bitmap is returned instead; the
                        // same flag is also passed to DecodeResult.
                        if (renderToBitmap) {
                            Bitmap bitmap = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
                            svgImage.draw(new Canvas(bitmap));
                            image = new BitmapImage(bitmap);
                        }
                        return new DecodeResult(image, renderToBitmap);
                    }
            }
        } catch (Throwable undeclared$) {
            // This lets checked throwables leave invoke even though it declares no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
