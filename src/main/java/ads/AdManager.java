package ads;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import java.util.function.Consumer;

/**
 * Asks for one runtime permission (POST_NOTIFICATIONS) and hands the outcome to its handlers:
 * resultHandler when granted, deniedHandler when refused, rationaleHandler instead of asking when
 * the system wants an explanation first, settingsHandler when it is refused for good.
 * It must be created before the activity is started, because it registers for a result.
 */
public final class AdManager {
    public final AppCompatActivity activity;
    public final String permission = "android.permission.POST_NOTIFICATIONS";
    public Consumer<AdManager> resultHandler;
    public Consumer<AdManager> deniedHandler;
    public Consumer<AdManager> rationaleHandler;
    public Consumer<AdManager> settingsHandler;
    public final ActivityResultLauncher<String> launcher;

    public AdManager(AppCompatActivity activity) {
        this.activity = activity;
        this.launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestPermission(), granted -> {
            if (granted) {
                handle(resultHandler);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                handle(deniedHandler);
            } else {
                handle(settingsHandler);
            }
        });
    }

    public void request() {
        if (AdUtils.hasPermission(activity, permission)) {
            handle(resultHandler);
        } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) && rationaleHandler != null) {
            rationaleHandler.accept(this);
        } else {
            launcher.launch(permission);
        }
    }

    private void handle(Consumer<AdManager> handler) {
        if (handler != null) {
            handler.accept(this);
        }
    }
}
