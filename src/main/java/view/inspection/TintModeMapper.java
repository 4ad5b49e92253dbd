/*
 * Registers "tintMode" as an object property and returns its property id; a second helper binds a
 * service through the Context overload that takes an Executor.
 */
package view.inspection;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.view.inspector.PropertyMapper;

import java.util.concurrent.Executor;

 public final class TintModeMapper {
    public static int mapTintMode(PropertyMapper mapper, int id) {
        return mapper.mapObject("tintMode", id);
    }

    public static boolean bindServiceCompat(Context context, Intent service, ServiceConnection conn, int flag, Executor executor) {
        // Reorders the arguments for the platform call, which takes flags and executor before the
        // connection, and returns whether binding began.
        return context.bindService(service, flag, executor, conn);
    }
}
