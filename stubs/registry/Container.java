// Stand-in for Firebase components' ComponentContainer (renamed).
package registry;

public interface Container {
    Object get(Class<?> type);
}
