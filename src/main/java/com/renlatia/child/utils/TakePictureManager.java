/*
 * A start method launches the camera or the gallery, the host forwards the results back, and
 * tailor crops and scales the image into a new file for the listener. The camera path keeps its
 * output file in mCameraFile between launch and result, so the same manager instance must receive
 * the result. setTailor and the listener must be set before a result arrives. Zero aspect values
 * make tailor divide by zero, and the success and picture-error paths call the listener without a
 * null check.
 */
package com.renlatia.child.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照或从相册选图，按 setTailor 的比例居中裁剪并缩放，再把裁剪后的文件交给回调。
 * 宿主 Activity 须把 onActivityResult 和 onRequestPermissionsResult 转给 attachToActivityForResult
 * 和 onRequestPermissionsResult。文件放在应用的 Pictures 目录，经 DowFileProvider 给出 Uri。
 */
public class TakePictureManager {
  public static final int ERROR_PERMISSION = 1;
  public static final int ERROR_PICTURE = 2;
  private static final int CAMERA_REQUEST = 0x301;
  private static final int ALBUM_REQUEST = 0x302;
  private static final int PERMISSION_REQUEST = 0x303;

  private Activity mActivity;
  private takePictureCallBackListener mListener;
  private int aspectX, aspectY, outputX, outputY;
  private File mCameraFile;

  public TakePictureManager(Activity activity) {
    mActivity = activity;
  }

  /**
   * 裁剪比例 aspectX:aspectY，输出 outputX x outputY 像素
   */
  public void setTailor(int aspectX, int aspectY, int outputX, int outputY) {
    this.aspectX = aspectX;
    this.aspectY = aspectY;
    this.outputX = outputX;
    this.outputY = outputY;
  }

  public void setTakePictureCallBackListener(takePictureCallBackListener listener) {
    mListener = listener;
  }

  /**
   * 拍照；没有相机权限时先申请，授权后再拍
   */
  public void startTakeWayByCarema() {
    if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
      // Returns without launching; onRequestPermissionsResult starts the camera again once CAMERA
      // is granted.
      ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST);
      return;
    }
    mCameraFile = new File(dir(), "camera_" + System.currentTimeMillis() + ".jpg");
    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    // With EXTRA_OUTPUT, the camera writes the full-size photo to this Uri, so the result intent
    // carries no image data to read.
    intent.putExtra(MediaStore.EXTRA_OUTPUT, uriOf(mCameraFile));
    // Lets the camera app write to the FileProvider Uri it was given.
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
    mActivity.startActivityForResult(intent, CAMERA_REQUEST);
  }

  public void startTakeWayByAlbum() {
    Intent intent = new Intent(Intent.ACTION_PICK);
    // No permission check happens here; the picked image comes back as a content Uri, read through
    // the ContentResolver.
    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
    mActivity.startActivityForResult(intent, ALBUM_REQUEST);
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // Other request codes are ignored, so the host may forward every permission result.
    if (requestCode != PERMISSION_REQUEST) {
      return;
    }
    List<String> denied = new ArrayList<>();
    for (int i = 0; i < grantResults.length; i++) {
      if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
        denied.add(permissions[i]);
      }
    }
    if (denied.isEmpty()) {
      startTakeWayByCarema();
    } else if (mListener != null) {
      mListener.failed(ERROR_PERMISSION, denied);
    }
  }

  /**
   * 取消拍照或选图时什么也不做
   */
  public void attachToActivityForResult(int requestCode, int resultCode, Intent data) {
    if (resultCode != Activity.RESULT_OK || (requestCode != CAMERA_REQUEST && requestCode != ALBUM_REQUEST)) {
      return;
    }
    boolean isCamera = requestCode == CAMERA_REQUEST;
    try {
      // Camera results are read from mCameraFile, and gallery results from the Uri in data.
      InputStream in = isCamera ? new FileInputStream(mCameraFile) : mActivity.getContentResolver().openInputStream(data.getData());
      File outFile = tailor(in);
      mListener.successful(isCamera, outFile, uriOf(outFile));
    } catch (IOException e) {
      e.printStackTrace();
      mListener.failed(ERROR_PICTURE, new ArrayList<String>());
    }
  }

  /**
   * 居中截取 aspectX:aspectY 的一块，缩放到 outputX x outputY，存成 jpg
   */
  private File tailor(InputStream in) throws IOException {
    Bitmap source = BitmapFactory.decodeStream(in);
    in.close();
    if (source == null) {
      // decodeStream returns null for data it cannot decode; turning that into an IOException
      // routes it to ERROR_PICTURE.
      throw new IOException("not an image");
    }
    int width = source.getWidth();
    int height = source.getHeight();
    // Takes the widest crop with the target ratio that fits. At 1:1, 4000x3000 gives min(4000,
    // 3000) = 3000 wide and 3000 high, offset 500 from the left. At 16:9, 3000x4000 gives 3000
    // wide and 3000*9/16 = 1687 high, with a top offset of (4000-1687)/2 = 1156.
    int cropWidth = Math.min(width, height * aspectX / aspectY);
    int cropHeight = cropWidth * aspectY / aspectX;
    Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
    // Scales to exactly outputX by outputY; if that ratio differs from aspectX:aspectY, the image
    // is stretched.
    Bitmap scaled = Bitmap.createScaledBitmap(cropped, outputX, outputY, true);
    File outFile = new File(dir(), "crop_" + System.currentTimeMillis() + ".jpg");
    FileOutputStream out = new FileOutputStream(outFile);
    scaled.compress(Bitmap.CompressFormat.JPEG, 90, out);
    out.close();
    return outFile;
  }

  private File dir() {
    File dir = mActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
    dir.mkdirs();
    return dir;
  }

  private Uri uriOf(File file) {
    // The authority is the package name plus ".fileprovider" and must match a declared
    // FileProvider whose paths cover this directory; otherwise getUriForFile throws
    // IllegalArgumentException.
    return FileProvider.getUriForFile(mActivity, mActivity.getPackageName() + ".fileprovider", file);
  }

  /**
   * successful receives the cropped file and its FileProvider Uri, and isCamera tells which source
   * it came from.
   */
  public interface takePictureCallBackListener {
    void successful(boolean isCamera, File outFile, Uri fileUri);

    void failed(int errorCode, List<String> deniedPermissions);
  }
}
