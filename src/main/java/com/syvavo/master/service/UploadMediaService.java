/*
 * Uploads a batch of local file paths one after another, tracks progress in an upload notification
 * and announces results on the default EventBus. uploadFiles starts the chain. Each success raises
 * the counter, refreshes the notification and posts the uploaded item; reaching the total marks
 * the notification successful. The end of the stream posts a stop-loading event, and a failure
 * marks the notification failed and posts the same event.
 */
package com.syvavo.master.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import com.priravel.android.businesslogic.usecase.UploadGalleryItem;
import com.priravel.android.di.Injector;
import com.priravel.android.model.GalleryItem;
import com.syvavo.master.eventbus.GalleryPhotoUploadedEvent;
import com.syvavo.master.eventbus.GalleryStopLoadingEvent;
import com.syvavo.master.ui.notifications.MasterNotificationsManager;

import java.util.ArrayList;

import org.androidannotations.annotations.EIntentService;
import org.androidannotations.annotations.ServiceAction;
import org.androidannotations.annotations.UiThread;
import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

@EIntentService
public class UploadMediaService extends IntentService {

    /**
     * Serves both as the worker thread name passed to IntentService and as the log tag.
     */
    public static final String UPLOAD_PHOTO_INTENT_SERVICE = "UploadMediaService";

    private UploadGalleryItem uploadGalleryItem;

    /**
     * Both collaborators are null until assigned, and uploadFiles and its callbacks need them.
     */
    private MasterNotificationsManager.UploadNotificationsManager notificationsManager;

    /**
     * Total paths in the current batch; filePathIndex counts successful uploads, and reaching this
     * total triggers the success notification.
     */
    private int filesPathSize;
    private int filePathIndex = 0;

    public UploadMediaService() {
        super(UPLOAD_PHOTO_INTENT_SERVICE);
        Injector.inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }

    @ServiceAction
    void uploadFiles(ArrayList<String> filePaths) {
        filesPathSize = filePaths.size();
        // Shows 0 of N before any upload; for three paths the notification then goes 1/3, 2/3,
        // 3/3, and success fires at the third.
        updateNotification(0, filesPathSize);

        // concatMap runs the uploads strictly in order, starting each only after the previous one
        // completes. The first error ends the stream, so later files are not uploaded.
        Observable<GalleryItem> uploadResults = Observable.from(filePaths)
                .concatMap(uploadGalleryItem::execute);

        uploadResults
                .observeOn(AndroidSchedulers.mainThread())
                .doOnCompleted(this::onAllPhotosUploaded)
                .subscribe(this::onPhotoUploaded, this::onPhotoUploadFail);
    }

    @UiThread
    protected void onPhotoUploaded(GalleryItem galleryItem) {
        Log.i(UPLOAD_PHOTO_INTENT_SERVICE, "Photo uploaded " + galleryItem.toString());

        filePathIndex++;
        updateNotification(filePathIndex, filesPathSize);

        if (filePathIndex >= filesPathSize) {
            notificationSuccess();
        }

        EventBus.getDefault().post(new GalleryPhotoUploadedEvent(galleryItem));
    }

    @UiThread
    protected void onPhotoUploadFail(Throwable throwable) {
        // Logs only when the throwable carries a message; the stop-loading event is posted here
        // because completion never follows an error.
        if (throwable.getMessage() != null) {
            Log.i(UPLOAD_PHOTO_INTENT_SERVICE, "Photo create error " + throwable.getMessage());
        }

        notificationFail();
        EventBus.getDefault().post(new GalleryStopLoadingEvent());
    }

    @UiThread
    protected void onAllPhotosUploaded() {
        EventBus.getDefault().post(new GalleryStopLoadingEvent());
    }

    private void updateNotification(int current, int total) {
        notificationsManager.updateUploadNotification(current, total);
    }

    private void notificationSuccess() {
        notificationsManager.notificationSuccess();
    }

    private void notificationFail() {
        notificationsManager.notificationFail();
    }

    public void setUploadGalleryItem(UploadGalleryItem uploadGalleryItem) {
        this.uploadGalleryItem = uploadGalleryItem;
    }

    public void setNotificationsManager(MasterNotificationsManager.UploadNotificationsManager notificationsManager) {
        this.notificationsManager = notificationsManager;
    }
}
