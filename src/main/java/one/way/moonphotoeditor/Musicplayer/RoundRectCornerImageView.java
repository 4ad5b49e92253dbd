/*
 * Draws an ImageView whose content is clipped to a rectangle with rounded corners of a fixed
 * radius.
 */
package one.way.moonphotoeditor.Musicplayer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundRectCornerImageView extends ImageView {
    /**
     * This is the only constructor, so the view is created by layout inflation with XML
     * attributes.
     */
    public RoundRectCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPath();
    }
    /**
     * Measured in canvas units, which are pixels, and not scaled for screen density.
     */
    private float cornerRadius = 30f;
    private Path path;
    private RectF rect;
    private void initPath() {
        path = new Path();
    }
    @Override

    protected void onDraw(Canvas canvas) {
        rect = new RectF(0, 0, this.getWidth(), this.getHeight());
        path.addRoundRect(rect, cornerRadius, cornerRadius, Path.Direction.CW);
        // The clip is applied before super.onDraw, so image pixels outside the rounded corners are
        // never painted.
        canvas.clipPath(path);
        super.onDraw(canvas);
    }
}
