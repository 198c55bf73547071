/** Stand-in for Apollo's ApolloBinder (library not served): the subscriptions of one bound object. */
package com.lorsalix.apollo.core.contract;

public interface ApolloBinder {
    void unbind();

    boolean isUnbind();
}
