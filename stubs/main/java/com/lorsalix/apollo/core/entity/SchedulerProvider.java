/** Stand-in for Apollo's SchedulerProvider (library not served): the schedulers the generated binder asks for by tag. */
package com.lorsalix.apollo.core.entity;

import io.reactivex.Scheduler;

public class SchedulerProvider {
    public enum Tag {
        MAIN, IO
    }

    private final Scheduler main;
    private final Scheduler io;

    public SchedulerProvider(Scheduler main, Scheduler io) {
        this.main = main;
        this.io = io;
    }

    public Scheduler get(Tag tag) {
        return tag == Tag.MAIN ? main : io;
    }
}
