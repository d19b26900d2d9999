/*
 * Turns the camera flash on as a torch and off again through the legacy Camera API, with all state
 * in static fields shared by every caller. turnOnFlash opens the camera lazily, sets torch mode
 * and starts the preview, and turnOffFlash reverses this. releaseCamera frees the camera. torchOn
 * records the last state, so a repeated on or off call does nothing.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;

public class FlashController {
    public static Camera.Parameters cameraParameters;
    public static Camera camera;
    /**
     * Set only after torch mode is applied, and cleared by turnOffFlash or releaseCamera.
     */
    public static boolean torchOn = false;
    public static String unsupportedMessage = "Error Sorry, your device doesn't support flash light!";

    public static Boolean hasFlash(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
    }

    public static void openCamera() {
        // A camera already held is not opened again, and a failed open leaves camera null so a
        // later call retries.
        if (camera == null) {
            try {
                camera = Camera.open();
                cameraParameters = camera.getParameters();
            } catch (Exception exception) {
            }
        }
    }

    public static void turnOnFlash() {
        if (!torchOn) {
            if (camera == null || cameraParameters == null)
                openCamera();
            // A camera that can't be opened, held by another app or not permitted, leaves the
            // torch off.
            if (camera == null)
                return;
            // The parameters are fetched fresh so that the change builds on the camera's current
            // settings.
            cameraParameters = camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
            camera.setParameters(cameraParameters);
            camera.startPreview();
            torchOn = true;
        }
    }

    public static void turnOffFlash() {
        if (torchOn) {
            if (camera == null || cameraParameters == null)
                openCamera();
            cameraParameters = camera.getParameters();
            cameraParameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
            camera.setParameters(cameraParameters);
            camera.stopPreview();
            torchOn = false;
        }
    }

    public static void releaseCamera() {
        if (camera != null) {
            camera.release();
            // Clearing camera lets the next openCamera reopen it. A released camera's torch is
            // off, so torchOn is cleared too.
            camera = null;
            torchOn = false;
        }
    }

    public static boolean isFlashOn() {
        return torchOn;
    }

}
