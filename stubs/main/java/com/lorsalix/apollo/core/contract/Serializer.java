/** Stand-in for Apollo's Serializer (library not served): turns an event into bytes for a broadcast Intent. */
package com.lorsalix.apollo.core.contract;

public interface Serializer {
    byte[] serialize(Object obj);
}
