/*
 * Asks for storage and camera permissions and, once granted, opens Matisse to pick or photograph a
 * single image, returning the result to the activity's onActivityResult under code. Thumbnails and
 * previews in the picker are drawn through Glide4Engine.
 */
package com.ice.datousandf.imrice.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.blankj.utilcode.util.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import static android.Manifest.permission.CAMERA;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class SelectImage {

    public static void selectImg(final Activity activity,final int code){
        RxPermissions rxjavaRequest = new RxPermissions(activity);
        // RxPermissions emits one Boolean for a multi-permission request, true only when every
        // listed permission is granted.
        rxjavaRequest.request(WRITE_EXTERNAL_STORAGE, CAMERA).subscribe(new Observer<Boolean>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    Matisse.from(activity)
                            .choose(MimeType.ofImage(), false)
                            .showSingleMediaType(true)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(new CaptureStrategy(true, "com.ice.datousandf.imrice.FileProvider"))
                            .maxSelectable(1)//最大选择数量
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .originalEnable(true)
                            .maxOriginalSize(20)
                            .forResult(code);
                } else {
                    // Shown when either permission is denied, asking the user to enable it in
                    // settings.
                    ToastUtils.showShort("拍照或读取文件权限被禁用，请在设置中打开权限再使用");
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
