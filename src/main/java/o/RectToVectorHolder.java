/*
 * Builds and exposes two ConverterSpec values through ConverterRegistry, each made from a
 * ThrowingSupplier. Every supplier returns a singleton that is kept in its own nested holder
 * class, so the holder's static initializer creates the object only on first access. The static
 * fields are initialized in textual order before the static block runs. That block registers two
 * more suppliers with ConverterRegistry and calls r8lambday0iMRIbhxlPz173seTm65alOck.create().
 */
package o;

public final class RectToVectorHolder {
    /**
     * Built from CallbackSupplier, whose value comes from RemoteCallbackHolder; invoke() resolves
     * this spec through ConverterRegistry.resolve.
     */
    static final ConverterSpec cachedTween = ConverterRegistry.fromSupplier(new CallbackSupplier());
    /**
     * Built from TweenSupplier; create() passes this spec on to ConverterRegistry.create.
     */
    static final ConverterSpec invoke = ConverterRegistry.create(new TweenSupplier());

    public static final ConverterSpec create() {
        return ConverterRegistry.create(invoke);
    }

    public static final ConverterSpec invoke() {
        return ConverterRegistry.resolve(cachedTween);
    }

    static {
        // Runs only after both fields above have been initialized, so the registrations and the
        // create() call below happen once, when the class is first initialized.
        ConverterRegistry.invoke(new VectorConverterSupplier());
        r8lambday0iMRIbhxlPz173seTm65alOck.create();
        ConverterRegistry.registerSupplier(new TwoWaySupplier());
    }

    /**
     * Java runs this static block only when invoke is first read, which defers building the
     * instance until CallbackSupplier asks for it.
     */
    static final class RemoteCallbackHolder {
        static final ConverterSpec invoke;

        static {
            invoke = new r8lambdaERN_toc_nEmiQVqTNUtKW9_pMbg();
        }
    }

    /**
     * get() and create() both return the same RemoteCallbackHolder instance on every call.
     */
    static final class CallbackSupplier implements ThrowingSupplier {
        @Override
        public Object get() throws Throwable {
            return create();
        }

        public static ConverterSpec create() {
            return RemoteCallbackHolder.invoke;
        }
    }

    static final class TweenSpecHolder {
        static final ConverterSpec invokeSuspend;

        static {
            invokeSuspend = new TweenSpec();
        }
    }

    /**
     * Each call returns the single TweenSpec held by TweenSpecHolder.
     */
    static final class TweenSupplier implements ThrowingSupplier {
        @Override
        public Object get() throws Throwable {
            return invoke();
        }

        public static ConverterSpec invoke() {
            return TweenSpecHolder.invokeSuspend;
        }
    }


    static final class TwoWayHolder {
        static final ConverterSpec create;

        static {
            create = new TwoWayConverter();
        }
    }

    /**
     * Each call returns the single TwoWayConverter held by TwoWayHolder.
     */
    static final class TwoWaySupplier implements ThrowingSupplier {
        @Override
        public Object get() throws Throwable {
            return twoWayConverter();
        }

        public static ConverterSpec twoWayConverter() {
            return TwoWayHolder.create;
        }
    }


    static final class VectorConverterHolder {
        static final ConverterSpec converter;

        static {
            converter = new FromVectorConverter();
        }
    }


    /**
     * Each call returns the single FromVectorConverter held by VectorConverterHolder.
     */
    static final class VectorConverterSupplier implements ThrowingSupplier {
        @Override
        public Object get() throws Throwable {
            return converter();
        }

        public static ConverterSpec converter() {
            return VectorConverterHolder.converter;
        }
    }
}
