/*
 * Groups unrelated helpers in one class: a list lookup and a string-building static, plus three
 * interface methods. fromBundle rebuilds FontSourceHolder.Metadata from the uri, text and extras
 * entries of a Bundle through its Builder. invoke only checks that its argument is a non-null
 * AnalyticsEventListener. isValid accepts lists of two or more elements.
 */
package app.task;

import android.net.Uri;
import android.os.Bundle;

import app.player.BundleConvertible;
import app.player.FontSourceHolder;
import app.player.analytics.AnalyticsEventListener;
import app.util.ConfigCallbacks;

import com.yandex.div.internal.parser.ListValidator;

import java.util.ArrayList;
import java.util.List;

public final class BundleParserHelper implements BundleConvertible.Factory, ConfigCallbacks.ConfigCallback, ListValidator {
    // Returns the element at the given distance from the end of the list.
    public static Object getFromEnd(int offset, ArrayList list) {
        return list.get(list.size() - offset);
    }

    public static void appendWithLong(StringBuilder builder, String prefix, long value, String suffix) {
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
    }

    @Override
    public BundleConvertible fromBundle(Bundle bundle) {
        FontSourceHolder.Metadata.Builder builder = new FontSourceHolder.Metadata.Builder();
        // An absent key leaves the matching builder field null, since these Bundle getters return
        // null for missing entries.
        builder.uri = (Uri) bundle.getParcelable(FontSourceHolder.Metadata.KEY_URI);
        builder.text = bundle.getString(FontSourceHolder.Metadata.KEY_TEXT);
        builder.extras = bundle.getBundle(FontSourceHolder.Metadata.KEY_EXTRAS);
        return new FontSourceHolder.Metadata(builder);
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsEventListener) obj).getClass();
    }

    @Override
    public boolean isValid(List list) {
        // An empty or one-element list is rejected, and a list of two passes.
        return list.size() >= 2;
    }
}
