/*
 * A no-argument callback with no result, invoked only for its side effects.
 */
package app.helpers;

public interface Action {
    void run();
}
