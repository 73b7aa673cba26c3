// Stand-in for androidx.hilt:hilt-work (not served by the registry): the module type that the
// app's component lists and its builder accepts. It carries no bindings of its own.
package androidx.hilt.work;

public final class HiltWrapper_WorkerFactoryModule {
}
