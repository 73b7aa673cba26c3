// Stand-in for androidx.hilt:hilt-work (not served by the registry): HiltWorker, marker only.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a worker whose instances come from a WorkerAssistedFactory. */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {
}
