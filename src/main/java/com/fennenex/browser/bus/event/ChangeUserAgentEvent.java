/*
 * Immutable request naming a user-agent Type, desktop or mobile, plus a forever flag; both are set
 * once in the constructor and only read afterwards.
 */
package com.fennenex.browser.bus.event;

import com.fennenex.browser.bus.AbstractEvent;

public class ChangeUserAgentEvent extends AbstractEvent {
    private final boolean forever;
    private final Type type;

    public ChangeUserAgentEvent(Type type, boolean forever) {
        this.forever = forever;
        this.type = type;
    }

    public boolean isForever() {
        return forever;
    }

    public Type getType() {
        return type;
    }

    public enum Type {
        DESKTOP,
        MOBILE
    }
}
