// Stand-in for paging-rxjava2's RxPagedListBuilder (androidx.paging:paging-rxjava2 is not served):
// builds each PagedList with the served paging-common PagedList.Builder and emits a new one
// whenever the current DataSource is invalidated (e.g. Room saw its tables change).
package androidx.paging;

import androidx.arch.core.executor.ArchTaskExecutor;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;

import java.util.concurrent.Executor;

public final class RxPagedListBuilder<Key, Value> {
    private final DataSource.Factory<Key, Value> factory;
    private final PagedList.Config config;

    public RxPagedListBuilder(DataSource.Factory<Key, Value> factory, PagedList.Config config) {
        this.factory = factory;
        this.config = config;
    }

    public Flowable<PagedList<Value>> buildFlowable(BackpressureStrategy strategy) {
        return Flowable.create(source -> {
            FlowableEmitter<PagedList<Value>> emitter = source.serialize();
            Executor fetch = ArchTaskExecutor.getIOThreadExecutor();
            Executor notify = ArchTaskExecutor.getMainThreadExecutor();
            Object[] current = new Object[1];
            DataSource.InvalidatedCallback rebuild = new DataSource.InvalidatedCallback() {
                @Override
                public void onInvalidated() {
                    fetch.execute(() -> emit(emitter, this, current, fetch, notify));
                }
            };
            emitter.setCancellable(() -> {
                DataSource<?, ?> ds = (DataSource<?, ?>) current[0];
                if (ds != null) {
                    ds.removeInvalidatedCallback(rebuild);
                }
            });
            emit(emitter, rebuild, current, fetch, notify);
        }, strategy);
    }

    private void emit(FlowableEmitter<PagedList<Value>> emitter, DataSource.InvalidatedCallback rebuild,
            Object[] current, Executor fetch, Executor notify) {
        if (emitter.isCancelled()) {
            return;
        }
        DataSource<Key, Value> ds = factory.create();
        current[0] = ds;
        ds.addInvalidatedCallback(rebuild);
        // Lists reach onNext on the subscribing thread first and on the IO executor after each
        // invalidation, and each rebuild starts with no initial key; the library delivers on its
        // notify scheduler and restarts from the previous list's last key.
        emitter.onNext(new PagedList.Builder<>(ds, config)
                .setFetchExecutor(fetch)
                .setNotifyExecutor(notify)
                .build());
    }
}
