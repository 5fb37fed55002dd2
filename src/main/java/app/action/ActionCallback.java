/*
 * Callback with a single perform() method that runs an action and takes no arguments and returns
 * no result.
 */
package app.action;

public interface ActionCallback {
    public void perform();
}
