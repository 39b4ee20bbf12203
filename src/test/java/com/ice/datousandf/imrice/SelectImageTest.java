/*
 * Checks, under Robolectric, how MainActivity's avatar picking behaves. With camera and storage
 * permissions granted, a tap on the avatar must start an ACTION_GET_CONTENT request under
 * REQUEST_CODE_AVATAR, and feeding a PNG Uri back as the result must give the avatar a drawable.
 * With both permissions denied, the tap must end in a toast and no picker. A third test drives
 * Glide4Engine directly. Each test builds its own activity, and png() supplies a real image file
 * for the loaders to decode.
 */
package com.ice.datousandf.imrice;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.ice.datousandf.imrice.ui.MainActivity;
import com.ice.datousandf.imrice.utils.Glide4Engine;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SelectImageTest {

    /**
     * Writes a 30 by 30 ARGB bitmap as PNG to picked.png in the app's cache and returns its file
     * Uri. PNG is lossless, so the quality of 100 is ignored. Every call overwrites the same file,
     * so repeated calls give equal Uris.
     */
    private static Uri png() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    private static MainActivity home() {
        // setup() takes the activity through create, start and resume and makes it visible, so
        // views can be found and clicked at once.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.layout(home.getWindow().getDecorView());
        return home;
    }

    @Test
    public void grantedPermissionsOpenThePickerAndShowThePickedImage() throws Exception {
        // Both permissions are granted before the activity exists. The tap should therefore need
        // no permission request, and the next started-for-result intent is expected to be the
        // picker itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE, CAMERA);
        MainActivity home = home();
        ImageView avatar = home.findViewById(R.id.iv_avatar);
        avatar.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        assertEquals(MainActivity.REQUEST_CODE_AVATAR, picker.requestCode);

        // The drawable is cleared first, so the later assertNotNull proves the picked image was
        // loaded rather than a drawable left by the layout.
        avatar.setImageDrawable(null);
        // Answers the recorded request with RESULT_OK and a data Uri. That is the shape a content
        // picker returns for a single pick.
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(png()));
        Screens.awaitDrawable(avatar);
        assertNotNull(avatar.getDrawable());
    }

    @Test
    public void deniedPermissionsToastAndOpenNoPicker() {
        // No permissions are granted here. The tap's system permission request shows up in
        // Robolectric as a started-for-result activity whose intent names the permissions asked.
        MainActivity home = home();
        home.findViewById(R.id.iv_avatar).performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        String[] asked = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        // Replays a denial by echoing the asked names. The two DENIED entries line up with a
        // request for two permissions.
        shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asked)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED}));
        Screens.layout(home.getWindow().getDecorView());
        assertEquals(List.of("拍照或读取文件权限被禁用，请在设置中打开权限再使用"), Screens.texts(ShadowToast.getLatestToast().getView()));
        // The permission request was already taken from the queue above. Null here means nothing,
        // the picker included, was started after the denial.
        assertNull(shadowOf(home).getNextStartedActivityForResult());
    }

    @Test
    public void glide4EngineLoadsThumbnailsAndFullImages() throws Exception {
        // A plain Activity is enough because the engine only needs a Context and target views, not
        // MainActivity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView thumbnail = new ImageView(activity);
        ImageView full = new ImageView(activity);
        // The thumbnail is asked for at size 20 with no placeholder, and the full image at 40 by
        // 40. Both loads read the same cache file written by png().
        new Glide4Engine().loadThumbnail(activity, 20, null, thumbnail, png());
        new Glide4Engine().loadImage(activity, 40, 40, full, png());
        Screens.awaitDrawable(thumbnail);
        Screens.awaitDrawable(full);
        assertNotNull(thumbnail.getDrawable());
        assertNotNull(full.getDrawable());
    }
}
