package permissions;

import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Asks for a set of permissions. The answer goes to resultHandler; from there a denial goes to
 * denialHandler, or, when the user chose not to be asked again, to settingsOpener, whose return
 * from the app's settings goes to resultWrapper.
 */
public final class PermissionRequester {

    public final AppCompatActivity activity;
    public final String[] permissions;

    public PermissionResultHandler resultHandler;
    public PermissionDenialHandler denialHandler;
    public ActivityResultWrapper resultWrapper;
    public PermissionSettingsOpener settingsOpener;

    public final ActivityResultLauncher<String[]> permissionLauncher;
    public final ActivityResultLauncher<Intent> settingsLauncher;

    /**
     * Must be made before the activity starts (in onCreate): both launchers are registered here.
     */
    public PermissionRequester(AppCompatActivity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
        this.permissionLauncher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new ActivityResultCallback<Map<String, Boolean>>() {
                    @Override
                    public void onActivityResult(Map<String, Boolean> result) {
                        resultHandler.onResult(PermissionRequester.this, result);
                    }
                });
        this.settingsLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        resultWrapper.onResult(PermissionRequester.this);
                    }
                });
    }

    public boolean hasPermissions() {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void request() {
        permissionLauncher.launch(permissions);
    }
}
