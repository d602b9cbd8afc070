// Stand-in for PictureSelector's uCrop fork: crops the picked image to the options' aspect ratio, without a crop screen.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UCrop {
    // The result extras that the crop engine's caller reads.
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";
    public static final String EXTRA_OUTPUT_OFFSET_X = "com.yalantis.ucrop.OffsetX";
    public static final String EXTRA_OUTPUT_OFFSET_Y = "com.yalantis.ucrop.OffsetY";
    public static final String EXTRA_ERROR = "com.yalantis.ucrop.Error";
    public static final int RESULT_ERROR = 96;
    private static final int MAX_SIDE = 2048;

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    /**
     * Crops the centre of the source to the aspect ratio and writes it under the destination's name into the
     * options' output folder (else the destination's folder); the fragment gets the result in onActivityResult.
     */
    @SuppressWarnings("deprecation")
    public void start(Fragment fragment, int requestCode) {
        Intent data = new Intent();
        int resultCode;
        // The crop runs right here on the calling thread, so decoding and writing a large image
        // hold it up; the library instead starts its crop activity through the fragment's
        // startActivityForResult and crops there.
        try {
            crop(fragment, data);
            resultCode = Activity.RESULT_OK;
        } catch (Exception e) {
            data.putExtra(EXTRA_ERROR, e);
            resultCode = RESULT_ERROR;
        }
        int code = resultCode;
        // The result is posted to the main thread and passed straight to the fragment's
        // onActivityResult, and it is dropped if the fragment is no longer added; the library's
        // result comes back when its crop activity finishes.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) fragment.onActivityResult(requestCode, code, data);
        });
    }

    private void crop(Fragment fragment, Intent data) throws IOException {
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inJustDecodeBounds = true;
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(source)) {
            BitmapFactory.decodeStream(in, null, decode);
        }
        decode.inSampleSize = 1;
        while (Math.max(decode.outWidth, decode.outHeight) / decode.inSampleSize > MAX_SIDE) decode.inSampleSize *= 2;
        decode.inJustDecodeBounds = false;
        Bitmap bitmap;
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(source)) {
            bitmap = BitmapFactory.decodeStream(in, null, decode);
        }
        if (bitmap == null) throw new IOException("Can't decode " + source);
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        float x = options.bundle.getFloat(Options.ASPECT_X);
        float y = options.bundle.getFloat(Options.ASPECT_Y);
        float ratio = x > 0 && y > 0 ? x / y : (float) w / h;
        int cw = Math.min(w, Math.round(h * ratio));
        int ch = Math.min(h, Math.round(cw / ratio));
        int left = (w - cw) / 2;
        int top = (h - ch) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, cw, ch);
        String dir = options.bundle.getString(Options.OUTPUT_DIR);
        File out = new File(dir != null ? new File(dir) : new File(destination.getPath()).getParentFile(),
                destination.getLastPathSegment());
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            boolean png = out.getName().toLowerCase().endsWith(".png");
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, stream);
        }
        data.putExtra(EXTRA_OUTPUT_URI, Uri.fromFile(out))
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) cw / ch)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, cw)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, ch)
                .putExtra(EXTRA_OUTPUT_OFFSET_X, left)
                .putExtra(EXTRA_OUTPUT_OFFSET_Y, top);
    }

    /** Crop settings; the look of a crop screen is kept too, though this stand-in crops without one. */
    public static class Options {
        static final String ASPECT_X = "aspectX";
        static final String ASPECT_Y = "aspectY";
        static final String OUTPUT_DIR = "outputDir";
        final Bundle bundle = new Bundle();

        public void withAspectRatio(float x, float y) {
            bundle.putFloat(ASPECT_X, x);
            bundle.putFloat(ASPECT_Y, y);
        }

        public void setCropOutputPathDir(String dir) {
            bundle.putString(OUTPUT_DIR, dir);
        }

        public void setHideBottomControls(boolean hide) {
            bundle.putBoolean("hideBottomControls", hide);
        }

        public void setFreeStyleCropEnabled(boolean enabled) {
            bundle.putBoolean("freeStyleCrop", enabled);
        }

        public void setShowCropFrame(boolean show) {
            bundle.putBoolean("showCropFrame", show);
        }

        public void setShowCropGrid(boolean show) {
            bundle.putBoolean("showCropGrid", show);
        }

        public void setCircleDimmedLayer(boolean circle) {
            bundle.putBoolean("circleDimmedLayer", circle);
        }

        public void isCropDragSmoothToCenter(boolean smooth) {
            bundle.putBoolean("dragSmoothToCenter", smooth);
        }

        public void isForbidCropGifWebp(boolean forbid) {
            bundle.putBoolean("forbidCropGifWebp", forbid);
        }

        public void isForbidSkipMultipleCrop(boolean forbid) {
            bundle.putBoolean("forbidSkipCrop", forbid);
        }

        public void setMaxScaleMultiplier(float multiplier) {
            bundle.putFloat("maxScaleMultiplier", multiplier);
        }

        public void isDarkStatusBarBlack(boolean dark) {
            bundle.putBoolean("darkStatusBarBlack", dark);
        }

        public void setStatusBarColor(int color) {
            bundle.putInt("statusBarColor", color);
        }

        public void setToolbarColor(int color) {
            bundle.putInt("toolbarColor", color);
        }

        public void setToolbarWidgetColor(int color) {
            bundle.putInt("toolbarWidgetColor", color);
        }
    }
}
