package res;

import android.content.Context;

/**
 * Reads bool and integer resources by id.
 */
public final class ResourceHelper {

    public static boolean readBoolean(Context context, int id) {
        return context.getResources().getBoolean(id);
    }

    public static int readInteger(Context context, int id) {
        return context.getResources().getInteger(id);
    }
}
