/*
 * States the batch use case emits: a progress flag, an upload failure with its Throwable, or the
 * list of change requests returned by the upload.
 */
package ru.syvavo.master.changerequests.usecase

import com.priravel.android.model.ChangeRequestVO

import ru.syvavo.mvicomponents.usecase.StateChanges

sealed class BatchChangeRequestsStateChanges : StateChanges {
    class Progress(val progress: Boolean) : BatchChangeRequestsStateChanges()
    class UploadError(val error: Throwable) : BatchChangeRequestsStateChanges()
    class UploadComplete(val result: List<ChangeRequestVO>) : BatchChangeRequestsStateChanges()
}
