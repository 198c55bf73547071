/** Stand-in for Apollo's ApolloBinderGenerator (library not served): implemented by the generated ApolloBinderGeneratorImpl. */
package com.lorsalix.apollo.core.contract;

import com.lorsalix.apollo.core.entity.Event;

public interface ApolloBinderGenerator {
    ApolloBinder generate(Object bindObject);

    void broadcastEvent(Event event);
}
