package app.ui5;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

import androidx.annotation.RestrictTo;

/**
 * An {@link ImageButton} that keeps track of the view's user visibility which is only affected by
 * actual calls to {@link #setVisibility(int)}.
 */
@SuppressLint("AppCompatCustomView")
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class VisibilityImageButton extends ImageButton {

    public int userVisibility;

    public VisibilityImageButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Starts from the visibility set at inflation, so the user value is valid before any
        // setter call.
        userVisibility = getVisibility();
    }

    /**
     * Sets the visibility of this view internally. Sets the user visibility to {@code visibility}
     * if {@code isUserEvent} is true.
     */
    public final void setVisibilityInternal(int visibility, boolean isUserEvent) {
        // Calls super rather than this.setVisibility, because the override would recurse and
        // always record a user event.
        super.setVisibility(visibility);

        if (isUserEvent) {
            userVisibility = visibility;
        }
    }

    /**
     * Returns the user-set Visibility for this View.
     *
     * @return the visibility last set through {@link #setVisibility(int)}.
     */
    public final int getUserSetVisibility() {
        return userVisibility;
    }

    @Override
    public void setVisibility(int visibility) {
        // Public calls always count as user events. Only internal callers can pass false.
        setVisibilityInternal(visibility, true);
    }
}
