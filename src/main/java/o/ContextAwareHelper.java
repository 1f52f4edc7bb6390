/*
 * Passes a model straight through as its own data: it accepts every model and builds an entry
 * whose fetcher hands the same object back at once. Factory and the loader are shared singletons
 * reached through get(). The unchecked casts work because neither of them holds any typed state.
 */
package o;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public class ContextAwareHelper<Model> implements ReportDrawnKtReportDrawnAfter11<Model, Model> {
    private static final ContextAwareHelper<?> INSTANCE = new ContextAwareHelper<>();

    public static class Factory<Model> implements ReportDrawnKtReportDrawn1<Model, Model> {
        private static final Factory<?> INSTANCE = new Factory<>();

        public static <T> Factory<T> get() {
            return (Factory<T>) INSTANCE;
        }

        @Deprecated
        public Factory() {
        }

        @Override
        public ReportDrawnKtReportDrawnAfter11<Model, Model> build(ReportDrawnKtReportDrawnWhenfullyDrawnReporter1 reporter) {
            return ContextAwareHelper.get();
        }

        @Override
        public void teardown() {
        }
    }

    static class DirectDataFetcher<Model> implements get<Model> {
        private final Model model;

        @Override
        public void cancel() {
        }

        @Override
        public void cleanup() {
        }

        DirectDataFetcher(Model model) {
            this.model = model;
        }

        @Override
        public void loadData(Priority priority, get.Callback<? super Model> callback) {
            // Delivers the model synchronously on the calling thread and ignores priority, so
            // cancel and cleanup have nothing to release.
            callback.onLoaded(this.model);
        }

        @Override
        public Class<Model> getDataClass() {
            // Reports the runtime class of the stored model, so a null model throws
            // NullPointerException here.
            return (Class<Model>) this.model.getClass();
        }

        @Override
        public DataSource getDataSource() {
            // Marks every result as coming from Glide's LOCAL data source.
            return DataSource.LOCAL;
        }
    }

    public static <T> ContextAwareHelper<T> get() {
        return (ContextAwareHelper<T>) INSTANCE;
    }

    @Deprecated
    public ContextAwareHelper() {
    }

    @Override
    public boolean handles(Model model) {
        return true;
    }

    @Override
    public ReportDrawnKtReportDrawnAfter11.LoadEntry<Model> buildLoadData(Model model, int i, int i2, getNightModeactivity_release mode) {
        // Width, height and mode are ignored; both the key and the fetcher wrap the model itself.
        return new ReportDrawnKtReportDrawnAfter11.LoadEntry<>(new getACTION_SYSTEM_FALLBACK_PICK_IMAGESannotations(model), new DirectDataFetcher<>(model));
    }
}
