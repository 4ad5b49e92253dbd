/*
 * Runs a body chosen by kind. Kind 0 resolves the first type in a list, kind 1 returns a URL's
 * fragment, and any other kind returns the session data store file for a context after checking
 * it.
 */
package ui.lambdas;

import net.RequestUrl;

import reflect.TypeRef;

import strings.StringUtils;

import android.content.Context;

import androidx.datastore.DataStoreFile;

import java.io.File;
import java.util.List;

import functions.Function0;

// One class for several zero-argument lambdas; kind selects the body run on target.
public final class StringFileSupplier implements Function0 {
    public final Object target;
    public final int kind;

    public StringFileSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke() {
        switch(kind) {
            case 0:
                return ((TypeRef) ((List) target).get(0)).resolve();
            case 1:
                RequestUrl url = (RequestUrl) target;
                // Adding one turns a not-found result into 0. For example, in "a/b#top" the '#' is
                // at 3, so the fragment starts at 4 and is "top".
                int fragmentIndex = StringUtils.indexOf(url.url, '#', 0, 6) + 1;
                String fragment;
                // With no '#' the result is empty. A trailing '#' also yields empty, because
                // substring at the string's length is valid.
                if (fragmentIndex == 0) {
                    fragment = "";
                } else {
                    fragment = url.url.substring(fragmentIndex);
                    intrinsics.KotlinIntrinsics.checkExpressionNotNull(fragment, "substring(...)");
                }
                return fragment;
            default:
                Context context = (Context)target;
                // The name is resolved under the app's data store directory.
                File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                files.FileChecks.verify(file);
                return file;
        }
    }
}
