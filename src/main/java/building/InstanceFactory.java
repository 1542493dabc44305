package building;

/** Makes an instance, or throws when none can be made. */
public interface InstanceFactory {
    Object throwError();
}
