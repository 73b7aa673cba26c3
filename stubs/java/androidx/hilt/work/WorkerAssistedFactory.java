// Stand-in for androidx.hilt:hilt-work (not served by the registry): WorkerAssistedFactory.
package androidx.hilt.work;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Builds one worker type from the two values WorkManager supplies at run time. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {
    @NonNull
    T create(@NonNull Context appContext, @NonNull WorkerParameters parameters);
}
