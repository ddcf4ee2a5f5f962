/*
 * Abstract record base; its constructor takes a ContextHolder and builds two MultiValueMaps.
 */
package ical.model;

import app.async.MultiValueMap;

public abstract class BaseRecord {
    public BaseRecord(ContextHolder contextHolder) {
        new MultiValueMap<>();
        new MultiValueMap<>();
    }
}
