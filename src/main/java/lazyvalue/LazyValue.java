package lazyvalue;

import dispatch.Factory;

/** A value that its factory makes when it is first needed. */
public final class LazyValue {
    public final Factory factory;

    public LazyValue(Factory factory) {
        this.factory = factory;
    }
}
