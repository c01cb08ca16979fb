// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), which no registry here serves.
// It keeps an upright 8-bit grayscale copy of the picture for the Tesseract-backed TextRecognizer stand-in.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;
import java.nio.ByteBuffer;

public class InputImage {
    private final int width;
    private final int height;
    private final byte[] gray;

    private InputImage(byte[] gray, int width, int height, int rotationDegrees) {
        // Like ML Kit, rotationDegrees is the clockwise turn that makes the picture upright.
        if (rotationDegrees % 90 != 0 || rotationDegrees < 0 || rotationDegrees > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180 or 270 is supported. Currently the rotation is: " + rotationDegrees);
        }
        boolean swap = rotationDegrees == 90 || rotationDegrees == 270;
        this.width = swap ? height : width;
        this.height = swap ? width : height;
        this.gray = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int nx = x, ny = y;
                if (rotationDegrees == 90) { nx = height - 1 - y; ny = x; }
                else if (rotationDegrees == 180) { nx = width - 1 - x; ny = height - 1 - y; }
                else if (rotationDegrees == 270) { nx = y; ny = width - 1 - x; }
                this.gray[ny * this.width + nx] = gray[y * width + x];
            }
        }
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] gray = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i], a = c >>> 24;
            int luma = (((c >> 16) & 255) * 299 + ((c >> 8) & 255) * 587 + (c & 255) * 114) / 1000;
            gray[i] = (byte) ((luma * a + 255 * (255 - a)) / 255); // transparent parts read as white paper
        }
        return new InputImage(gray, w, h, rotationDegrees);
    }

    /** Reads the luminance (Y) plane, plane 0 of a YUV camera frame. */
    public static InputImage fromMediaImage(Image image, int rotationDegrees) {
        Image.Plane plane = image.getPlanes()[0];
        ByteBuffer buffer = plane.getBuffer();
        int w = image.getWidth(), h = image.getHeight();
        int rowStride = plane.getRowStride(), pixelStride = plane.getPixelStride();
        byte[] gray = new byte[w * h];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                gray[y * w + x] = buffer.get(y * rowStride + x * pixelStride);
            }
        }
        return new InputImage(gray, w, h, rotationDegrees);
    }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    /** Stand-in only: the upright grayscale pixels, one byte each, row by row. */
    public byte[] getGrayPixels() { return gray; }
}
