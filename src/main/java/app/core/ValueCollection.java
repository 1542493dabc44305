package app.core;

import java.util.AbstractCollection;

/** A collection of values; subclasses give size and iterator. */
public abstract class ValueCollection<E> extends AbstractCollection<E> {
}
