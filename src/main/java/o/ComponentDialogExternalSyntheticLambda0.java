/*
 * Adapts an eight-argument Function8 call to LoadRequestFactory.invoke, placing the request and
 * factory fixed at construction before the call's arguments.
 */
package o;

import java.util.ArrayList;

import kotlin.jvm.functions.Function8;

public final class ComponentDialogExternalSyntheticLambda0 implements Function8 {
    public final LoadRequestFactory.Request request;
    public final LoadRequestFactory factory;

    public ComponentDialogExternalSyntheticLambda0(LoadRequestFactory.Request request, LoadRequestFactory factory) {
        this.request = request;
        this.factory = factory;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8) {
        // Arguments are unboxed by position as Long, Long, Integer, Integer, three ArrayLists and
        // then a String; a wrong type throws ClassCastException.
        return LoadRequestFactory.invoke(this.request, this.factory, ((Long) obj).longValue(), ((Long) obj2).longValue(), ((Integer) obj3).intValue(), ((Integer) obj4).intValue(), (ArrayList) obj5, (ArrayList) obj6, (ArrayList) obj7, (String) obj8);
    }
}
