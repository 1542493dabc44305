package app.core;

import java.util.List;

/** A ValueCollection in list form. */
public abstract class ValueList<E> extends ValueCollection<E> implements List<E> {
}
