/*
 * Answers whether the app currently holds the record-audio runtime permission; it only checks and
 * never asks for it.
 */
package common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/** Runtime permissions the keyboard checks. */
public abstract class PermissionUtils {

    public static boolean hasAudioPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }
}
