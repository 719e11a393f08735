/*
 * Produces upright bitmaps and image bytes from photos whose EXIF orientation tag says they were
 * stored rotated. getCorrectlyOrientationBitmap works on a file: a bounds-only decode feeds
 * calculateInSampleSize, the full decode uses that factor, and ExifInterface supplies the
 * rotation. processImage works on in-memory JPEG bytes: Exif.getOrientation parses the tag by
 * hand, and only a nonzero angle leads to decoding, rotateImage and PNG re-encoding.
 */
package com.priravel.android.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * These are the limits for the downsampled size. Width is compared only with the 1080 limit
     * and height only with 1920, whatever the image's own orientation.
     */
    private static final float MAX_DECODED_IMAGE_WIDTH = 1080;
    private static final float MAX_DECODED_IMAGE_HEIGHT = 1920;

    public static Bitmap getCorrectlyOrientationBitmap(String filePath) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight);

        // decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        Bitmap rotatedBitmap = BitmapFactory.decodeFile(filePath, options);

        // EXIF is read from the file separately. A missing tag yields ORIENTATION_NORMAL, and any
        // value other than the three rotations, mirrored ones included, leaves the bitmap
        // unrotated.
        ExifInterface ei = new ExifInterface(filePath);
        int orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);

        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                rotatedBitmap = rotateImage(90, rotatedBitmap);
                break;

            case ExifInterface.ORIENTATION_ROTATE_180:
                rotatedBitmap = rotateImage(180, rotatedBitmap);
                break;

            case ExifInterface.ORIENTATION_ROTATE_270:
                rotatedBitmap = rotateImage(270, rotatedBitmap);
                break;
        }

        return rotatedBitmap;
    }

    public static byte[] processImage(byte[] orientationUncorrectedImage) {
        int orientation = Exif.getOrientation(orientationUncorrectedImage);
        // Zero covers both an upright image and any input getOrientation could not parse, so such
        // bytes are returned untouched and are not re-encoded.
        if (orientation == 0) return orientationUncorrectedImage;
        Bitmap capturedImageBitmap = BitmapFactory.decodeByteArray(orientationUncorrectedImage, 0,
                orientationUncorrectedImage.length);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        Bitmap orientationCorrectedBitmap = rotateImage(orientation, capturedImageBitmap);
        orientationCorrectedBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        return outputStream.toByteArray();
    }

    public static byte[] bitmapToByteArray(final Bitmap bitmap, final int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, quality, outputStream);
        return outputStream.toByteArray();
    }

    /**
     * Each side is divided by its limit, the larger ratio is rounded, and the result is never
     * below 1. A 4000x3000 image gives 3.70 and 1.56, so the sample size is 4. A 1000x800 image
     * gives 1.
     */
    private static int calculateInSampleSize(int decodedImageWidth, int decodedImageHeight) {
        return Math.max(1, Math.round(Math.max(decodedImageWidth / MAX_DECODED_IMAGE_WIDTH,
                decodedImageHeight / MAX_DECODED_IMAGE_HEIGHT)));
    }

    /**
     * The matrix rotates about the origin, and createBitmap with filtering builds a new bitmap
     * from it. For 90 or 270 degrees, its width and height are swapped relative to source.
     */
    private static Bitmap rotateImage(int angle, Bitmap source) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(source, 0, 0,
                source.getWidth(), source.getHeight(), matrix, true);
    }


    public static class Exif {

        private static final String TAG = "Exif";

        /**
         * Reads length bytes from offset as one unsigned value, most significant byte first. With
         * littleEndian set it starts at the last byte and walks backward, so bytes 12 34 give
         * 0x1234 big-endian and 0x3412 little-endian. At most 4 bytes fit in the int.
         */
        private static int pack(byte[] bytes, int offset, int length,
                                boolean littleEndian) {
            int step = 1;
            if (littleEndian) {
                offset += length - 1;
                step = -1;
            }

            int value = 0;
            while (length-- > 0) {
                value = (value << 8) | (bytes[offset] & 0xFF);
                offset += step;
            }
            return value;
        }

        /**
         * Gets the EXIF orientation of the JPEG image.
         *
         * @return 0, 90, 180, or 270, or 0 if the image is not a JPEG or can't
         * parse EXIF.
         */
        public static int getOrientation(byte[] jpeg) {
            if (jpeg == null) {
                return 0;
            }

            // offset walks the JPEG one segment at a time. length ends up as the number of bytes
            // left in the EXIF payload after its identifier. It stays 0 when no EXIF segment is
            // found, which makes the code below fall through to the not-found result.
            int offset = 0;
            int length = 0;

            // ISO/IEC 10918-1:1993(E)
            while (offset + 3 < jpeg.length && (jpeg[offset++] & 0xFF) == 0xFF) {
                int marker = jpeg[offset] & 0xFF;

                // Check if the marker is a padding.
                if (marker == 0xFF) {
                    // The padding byte is left unconsumed, so the next loop check reads it as the
                    // 0xFF prefix of the following marker.
                    continue;
                }
                offset++;

                // Check if the marker is SOI or TEM.
                if (marker == 0xD8 || marker == 0x01) {
                    continue;
                }
                // Check if the marker is EOI or SOS.
                if (marker == 0xD9 || marker == 0xDA) {
                    break;
                }

                // Get the length and check if it is reasonable.
                length = pack(jpeg, offset, 2, false);
                // The two-byte length counts itself but not the marker. It must therefore be at
                // least 2, and the segment must fit inside the array.
                if (length < 2 || offset + length > jpeg.length) {
                    Log.e(TAG, "Invalid length");
                    return 0;
                }

                // Break if the marker is EXIF in APP1.
                if (marker == 0xE1 && length >= 8 &&
                        pack(jpeg, offset + 2, 4, false) == 0x45786966 &&
                        pack(jpeg, offset + 6, 2, false) == 0) {
                    // Steps over the length field and the six identifier bytes. This leaves offset
                    // on the TIFF header and length as the bytes from there to the end of the
                    // segment.
                    offset += 8;
                    length -= 8;
                    break;
                }

                // Skip other markers.
                offset += length;
                length = 0;
            }

            // JEITA CP-3451 Exif Version 2.2
            if (length > 8) {
                // Identify the byte order.
                int tag = pack(jpeg, offset, 4, false);
                if (tag != 0x49492A00 && tag != 0x4D4D002A) {
                    Log.e(TAG, "Invalid byte order");
                    return 0;
                }
                boolean littleEndian = (tag == 0x49492A00);

                // Get the offset and check if it is reasonable.
                int count = pack(jpeg, offset + 4, 4, littleEndian) + 2;
                // count is the first IFD's offset from the TIFF header, plus 2 to step over that
                // IFD's entry count. An offset under 8 would point inside the header itself.
                if (count < 10 || count > length) {
                    Log.e(TAG, "Invalid offset");
                    return 0;
                }
                offset += count;
                length -= count;

                // Get the count and go through all the elements.
                count = pack(jpeg, offset - 2, 2, littleEndian);
                // Each IFD entry is 12 bytes: tag, type, count, then a value field whose first two
                // bytes hold the orientation for this tag.
                while (count-- > 0 && length >= 12) {
                    // Get the tag and check if it is orientation.
                    tag = pack(jpeg, offset, 2, littleEndian);
                    if (tag == 0x0112) {
                        // We do not really care about type and count, do we?
                        int orientation = pack(jpeg, offset + 8, 2, littleEndian);
                        switch (orientation) {
                            case 1:
                                return 0;
                            case 3:
                                return 180;
                            case 6:
                                return 90;
                            case 8:
                                return 270;
                        }
                        Log.i(TAG, "Unsupported orientation");
                        return 0;
                    }
                    offset += 12;
                    length -= 12;
                }
            }

            Log.i(TAG, "Orientation not found");
            return 0;
        }
    }
}
