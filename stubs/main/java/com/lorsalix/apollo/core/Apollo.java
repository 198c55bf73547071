/**
 * Stand-in for Apollo's core Apollo class (library not served): an in-process event bus on RxJava 2.
 * init(generator, mainScheduler, context) once from the Application; bind(o) = generator.generate(o);
 * emit(tag[, payload]) delivers to every handler bound to the tag; a missing (or null) payload is
 * replaced by a non-null placeholder, which typed handlers skip and payload-less handlers accept.
 */
package com.lorsalix.apollo.core;

import com.lorsalix.apollo.core.contract.ApolloBinder;
import com.lorsalix.apollo.core.contract.ApolloBinderGenerator;
import com.lorsalix.apollo.core.contract.Serializer;
import com.lorsalix.apollo.core.entity.Event;
import com.lorsalix.apollo.core.entity.SchedulerProvider;

import java.nio.charset.Charset;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.schedulers.Schedulers;

public final class Apollo {
    private static final Object NO_PAYLOAD = new Object();
    private static volatile FlowableProcessor<Event> sBus = PublishProcessor.<Event>create().toSerialized();

    private static volatile ApolloBinderGenerator sGenerator;
    private static volatile SchedulerProvider sSchedulerProvider;
    private static volatile Object sContext;
    private static final Serializer SERIALIZER = new Serializer() {
        @Override
        public byte[] serialize(Object obj) {
            return String.valueOf(obj).getBytes(Charset.forName("UTF-8"));
        }
    };

    private Apollo() {
    }

    /**
     * The generated binder subscribes on IO and observes on MAIN. IO is the trampoline (the
     * caller's thread): subscribing to the in-memory bus is instant, and doing it in place means a
     * binding is live as soon as bind() returns, so no event sent right after it is lost. Handlers
     * run on mainScheduler.
     */
    public static void init(ApolloBinderGenerator generator, Scheduler mainScheduler, Object context) {
        // A fresh bus per init: bindings made under an earlier Application (e.g. a previous
        // Robolectric test) stop receiving events.
        sBus = PublishProcessor.<Event>create().toSerialized();
        sGenerator = generator;
        sSchedulerProvider = new SchedulerProvider(mainScheduler, Schedulers.trampoline());
        sContext = context;
    }

    public static ApolloBinder bind(Object o) {
        if (sGenerator == null) {
            throw new IllegalStateException("Apollo.init has not been called");
        }
        return sGenerator.generate(o);
    }

    public static void emit(String tag) {
        emit(tag, NO_PAYLOAD);
    }

    public static void emit(String tag, Object data) {
        sBus.onNext(new Event(tag, data == null ? NO_PAYLOAD : data));
    }

    public static Flowable<Object> toFlowable(final String tag) {
        return sBus.filter(new Predicate<Event>() {
            @Override
            public boolean test(Event event) {
                return tag.equals(event.getTag());
            }
        }).map(new Function<Event, Object>() {
            @Override
            public Object apply(Event event) {
                return event.getData();
            }
        }).onBackpressureBuffer();
    }

    public static SchedulerProvider getSchedulerProvider() {
        return sSchedulerProvider;
    }

    public static Object getContext() {
        return sContext;
    }

    public static Serializer getSerializer() {
        return SERIALIZER;
    }
}
