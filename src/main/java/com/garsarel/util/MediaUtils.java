/*
 * Runs as a short-lived activity that gets an image from the camera or from a gallery picker,
 * passes it through a crop screen at a 13:9 ratio, and finishes with the cropped URI as its
 * result. onCreate reads the boolean extra named by useCamera, which defaults to true, and checks
 * permissions. Once they are granted, requestCamera or requestMedia launches the external
 * activity. onActivityResult sends each returned image to returnURI, which starts the crop screen,
 * and the crop result comes back into onActivityResult to set the result and finish. The camera
 * flag and photo URI are kept in the instance state so a recreated activity can still handle a
 * camera result.
 */
package com.garsarel.util;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils extends Activity {

    /**
     * Request codes for the three external launches, which onActivityResult uses to tell apart
     * gallery, pre-N camera and content-URI camera results.
     */
    private static final int INTENT_REQUEST_CHOOSE_MEDIA = 240;
    private static final int INTENT_REQUEST_CAMERA = 241;
    private static final int INTENT_REQUEST_CAMERA_WITH_FILE_PROVIDER = 242;

    /**
     * The permission request codes also choose what checkPermissions launches once everything is
     * granted: 1 opens the picker, 2 the camera.
     */
    private static final int MEDIA_REQUEST_PERMISSIONS_REQUEST_CODE = 1;
    private static final String[] MEDIA_MANDATORY_PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private static final int CAMERA_REQUEST_PERMISSIONS_REQUEST_CODE = 2;
    /**
     * The camera path needs both permissions, but checkPermissions only asks for those not already
     * held.
     */
    private static final String[] CAMERA_MANDATORY_PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    /**
     * Key of the boolean intent extra that chooses the camera (true, also the default when the
     * extra is absent) or the picker (false).
     */
    public static String useCamera = "camera";

    /**
     * File the camera writes into, created by requestCamera in the app's external files directory.
     */
    File tempFile = null;

    /**
     * Set when a capture is launched, and saved and restored with the instance state.
     */
    private boolean mRequestingCamera = false;
    private Uri mTempPhotoUri = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean camera = getIntent().getBooleanExtra(useCamera, true);

        // After recreation the earlier request is already in progress, so the state is restored
        // and no new permission check or launch takes place.
        if (savedInstanceState != null) {
            mRequestingCamera = savedInstanceState.getBoolean("requestingCamera", false);
            mTempPhotoUri = savedInstanceState.getParcelable("tempPhotoUri");
        } else if (camera) {
            checkPermissions(CAMERA_MANDATORY_PERMISSIONS, CAMERA_REQUEST_PERMISSIONS_REQUEST_CODE);
        } else {
            checkPermissions(MEDIA_MANDATORY_PERMISSIONS, MEDIA_REQUEST_PERMISSIONS_REQUEST_CODE);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera result may reach a new instance, which needs both of these to crop the
        // captured photo.
        outState.putBoolean("requestingCamera", mRequestingCamera);
        outState.putParcelable("tempPhotoUri", mTempPhotoUri);
    }

    private void requestCamera() {
        mRequestingCamera = true;

        try {
            // createTempFile adds random characters after the prefix, so two captures in the same
            // millisecond still get distinct files.
            File parent = getExternalFilesDir(null);
            tempFile = File.createTempFile("Garsarel_" + System.currentTimeMillis(), ".jpg", parent);

            // From Android N on, file URIs cannot be handed to other apps, so the file is shared
            // through the FileProvider authority instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Expose the file through a content URI and let every camera app write to it
                mTempPhotoUri = FileProvider.getUriForFile(this, "com.garsarel.theprovider", tempFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                List<ResolveInfo> resInfoList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    String packageName = resolveInfo.activityInfo.packageName;
                    grantUriPermission(packageName, mTempPhotoUri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempPhotoUri);
                // These flags also grant URI access to whichever activity finally receives the
                // intent.
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);

                startActivityForResult(intent, INTENT_REQUEST_CAMERA_WITH_FILE_PROVIDER);
            } else {
                // Below N a plain file URI is passed, and the result returns under its own request
                // code.
                mTempPhotoUri = Uri.fromFile(tempFile);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, mTempPhotoUri);

                startActivityForResult(intent, INTENT_REQUEST_CAMERA);
            }
        } catch (Exception e) {
            // Any failure here is logged, and the activity finishes with no result set.
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            switch (requestCode) {
                // On success with a URI the activity returns that URI as its data, and a cancelled
                // crop falls through to the resultCode 0 check below.
                case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {
                    CropImage.ActivityResult result = CropImage.getActivityResult(data);
                    if (resultCode == Activity.RESULT_OK) {
                        // With RESULT_OK but no URI the activity still finishes, with no result
                        // data set.
                        if (result.getUri() != null) {
                            Intent mediaResultIntent = new Intent();
                            Uri uri = result.getUri();
                            mediaResultIntent.setData(uri);
                            setResult(resultCode, mediaResultIntent);
                        }
                        finish();
                    } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                        Toast.makeText(this, "Something went wrong, could not crop question", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    break;
                }
            }

            // None of these request codes equals the crop code, so each result is handled by the
            // switch or by this chain, never by both.
            if (requestCode == INTENT_REQUEST_CHOOSE_MEDIA && resultCode == RESULT_OK) {
                // A picker result with no intent is dropped here, before the cancel check.
                if (data == null) {
                    return;
                }
                // The picked image's URI goes straight to cropping, and the crop result later
                // returns to this method.
                returnURI(data.getData());

            } else if (requestCode == INTENT_REQUEST_CAMERA && resultCode == RESULT_OK) {
                // The flag and mTempPhotoUri are restored from instance state after the activity
                // is recreated. Without a camera request this guard drops the result instead of
                // cropping a null URI.
                if (mRequestingCamera == false) {
                    return;
                }
                // The camera wrote into mTempPhotoUri, so that URI is cropped rather than anything
                // in the returned intent.
                returnURI(mTempPhotoUri);

            } else if (requestCode == INTENT_REQUEST_CAMERA_WITH_FILE_PROVIDER && resultCode == RESULT_OK) {
                if (mRequestingCamera == false) {
                    return;
                }
                returnURI(mTempPhotoUri);
            }
            // 0 is RESULT_CANCELED, so backing out of the picker, the camera or the crop screen
            // ends this activity.
            if (resultCode == 0) {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects only the permissions not yet held. On API 23 or later any missing ones are
     * requested and the answer arrives in onRequestPermissionsResult; with none missing, the
     * matching request is launched at once.
     */
    private void checkPermissions(String[] mandatoryPermissions, int requestCode) {
        List<String> permissionsNotGranted = new ArrayList<>();
        for (String permission : mandatoryPermissions) {
            if (checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNotGranted.add(permission);
            }
        }
        if (permissionsNotGranted.size() > 0) {
            if (Build.VERSION.SDK_INT >= 23) {
                String[] permissions = permissionsNotGranted.toArray(new String[0]);
                requestPermissions(permissions, requestCode);
            } else {
                // Below API 23 permissions cannot be requested at runtime, so only the toast is
                // shown.
                permissionDenied();
            }
        } else {
            if (requestCode == MEDIA_REQUEST_PERMISSIONS_REQUEST_CODE) {
                requestMedia();
            } else if (requestCode == CAMERA_REQUEST_PERMISSIONS_REQUEST_CODE) {
                requestCamera();
            }
        }
    }

    private void returnURI(Uri uri) {
        // Starts the crop screen with guidelines shown and a fixed 13:9 rectangle, and its result
        // returns to onActivityResult under CropImage's request code.
        CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setAspectRatio(13, 9)
                .setCropShape(CropImageView.CropShape.RECTANGLE)
                .start(this);
    }

    private void permissionDenied() {
        Toast.makeText(MediaUtils.this, "Permission denied.", Toast.LENGTH_LONG).show();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first grant result is checked. For a camera request that is the first
        // permission still missing, for example CAMERA when neither permission was held.
        if (requestCode == CAMERA_REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestCamera();
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
                finish();
            }
        }
        if (requestCode == MEDIA_REQUEST_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestMedia();
            } else {
                Toast.makeText(this, "Cancelling, required permissions are not granted", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    private void requestMedia() {
        // ACTION_PICK with an image type, wrapped in a chooser, lets the user pick from any
        // gallery app, and the chosen image's URI arrives as the data of the returned intent.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        startActivityForResult(Intent.createChooser(intent, "Select Image"), INTENT_REQUEST_CHOOSE_MEDIA);

    }
}
