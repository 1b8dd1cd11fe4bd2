package com.cyvetix.th.staff.custom;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Takes a photo with the device camera (or picks one from the gallery) for the activity that
 * owns it. The activity passes its onActivityResult to resultPhoto; afterwards getImageFilePath
 * gives the JPEG file, scaled down to fit the given size and saved at the given quality.
 * Before a photo has come back the path is null.
 */
public class CustomCamera {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_GALLERY = 101;

    private final Context context;
    private final int maxWidth;
    private final int maxHeight;
    private final int quality;
    private File pendingFile;
    private String imageFilePath;

    /**
     * Keeps the photo at its own size, saved at the given JPEG quality.
     */
    public CustomCamera(Context context, int quality) {
        this(context, 0, 0, quality);
    }

    public CustomCamera(Context context, int maxWidth, int maxHeight, int quality) {
        this.context = context;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.quality = quality;
    }

    public void openCamera() {
        try {
            pendingFile = newFile();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", pendingFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        ((Activity) context).startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void chooseImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        ((Activity) context).startActivityForResult(Intent.createChooser(intent, "Select Picture"), REQUEST_GALLERY);
    }

    /**
     * Reads back the photo of a successful camera or gallery result.
     */
    public void resultPhoto(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) return;
        try {
            if (requestCode == REQUEST_CAMERA && pendingFile != null && pendingFile.length() > 0) {
                imageFilePath = save(pendingFile, pendingFile);
            } else if (requestCode == REQUEST_GALLERY && data != null && data.getData() != null) {
                imageFilePath = save(FileUtil.from(context, data.getData()), newFile());
            }
        } catch (IOException e) {
            e.printStackTrace();
            imageFilePath = null;
        }
    }

    public String getImageFilePath() {
        return imageFilePath;
    }

    /**
     * Keeps the file the camera is writing and the photo taken so far when the owning activity
     * is recreated (rotation, or its process reclaimed while the camera is open).
     */
    public void saveState(Bundle outState) {
        outState.putSerializable("custom_camera_pending_file", pendingFile);
        outState.putString("custom_camera_image_file_path", imageFilePath);
    }

    public void restoreState(Bundle savedInstanceState) {
        pendingFile = (File) savedInstanceState.getSerializable("custom_camera_pending_file");
        imageFilePath = savedInstanceState.getString("custom_camera_image_file_path");
    }

    private File newFile() throws IOException {
        File dir = new File(context.getFilesDir(), "Pictures");
        dir.mkdirs();
        return File.createTempFile("PHOTO_", ".jpg", dir);
    }

    /**
     * Decodes source, scales it down to fit maxWidth x maxHeight (when given) and writes it as
     * JPEG to target. Returns the path of target, or null when source is no image.
     */
    private String save(File source, File target) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (maxWidth > 0 && maxHeight > 0) {
            int sample = 1;
            while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
                sample *= 2;
            }
            options.inSampleSize = sample;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), options);
        if (bitmap == null) return null;
        if (maxWidth > 0 && maxHeight > 0) {
            float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
            if (scale < 1) {
                bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                        Math.round(bitmap.getHeight() * scale), true);
            }
        }
        FileOutputStream out = new FileOutputStream(target);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
        }
        return target.getAbsolutePath();
    }
}
