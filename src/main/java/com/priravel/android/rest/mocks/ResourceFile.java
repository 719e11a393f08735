/*
 * Reads a raw resource into a String: the buffer is sized by the stream's available() count, and
 * the bytes are decoded with the platform default charset.
 */
package com.priravel.android.rest.mocks;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public class ResourceFile {

    public static String readJSONFromFile(Context context, int resourse) throws IOException {

        InputStream input = context.getResources().openRawResource(resourse);

        int size = input.available();
        byte[] buffer = new byte[size];
        input.read(buffer);

        return new String(buffer);
    }

}
