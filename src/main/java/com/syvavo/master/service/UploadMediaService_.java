/*
 * Concrete service that turns an intent with the upload action and a string-list extra into an
 * uploadFiles call. It reroutes the three result callbacks onto the main thread through
 * UiThreadExecutor. IntentBuilder_ builds the matching start intent, so its action and extra keys
 * must stay equal to the constants here.
 */
package com.syvavo.master.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.priravel.android.model.GalleryItem;

import java.util.ArrayList;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ServiceIntentBuilder;

public final class UploadMediaService_ extends UploadMediaService {
    public static final String ACTION_UPLOAD_FILES = "uploadFiles";
    public static final String FILE_PATHS_EXTRA = "filePaths";

    @Override
    public void onHandleIntent(Intent intent) {
        super.onHandleIntent(intent);
        final String action = intent.getAction();
        if (ACTION_UPLOAD_FILES.equals(action)) {
            final Bundle extras_ = intent.getExtras();
            // An intent with another action or without extras is ignored.
            if (extras_!= null) {
                uploadFiles(extras_.<java.lang.String>getStringArrayList(FILE_PATHS_EXTRA));
            }
        }
    }

    public static IntentBuilder_ intent(Context context) {
        return new IntentBuilder_(context);
    }


    @Override
    protected void onPhotoUploaded(final GalleryItem galleryItem) {
        // Posts the base callback to the main thread with zero delay; the two failure and
        // completion overrides below follow the same pattern.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {

                // The qualified super call reaches the base implementation; calling
                // onPhotoUploaded plainly would re-enter this override and repost without end.
                UploadMediaService_.super.onPhotoUploaded(galleryItem);
            }

        }, 0L);
    }


    @Override
    protected void onPhotoUploadFail(final Throwable throwable) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {

                UploadMediaService_.super.onPhotoUploadFail(throwable);
            }

        }, 0L);
    }


    @Override
    protected void onAllPhotosUploaded() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {

                UploadMediaService_.super.onAllPhotosUploaded();
            }

        }, 0L);
    }

    public static class IntentBuilder_
        extends ServiceIntentBuilder<IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, UploadMediaService_.class);
        }

        public IntentBuilder_ uploadFiles(ArrayList<String> filePaths) {
            // These literals equal ACTION_UPLOAD_FILES and FILE_PATHS_EXTRA. onHandleIntent
            // matches on the constants, so changing one side alone stops uploads from starting.
            action("uploadFiles");
            super.extra("filePaths", filePaths);
            return this;
        }

    }

}
