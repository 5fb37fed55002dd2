/*
 * Ignores each signal it receives; installing it replaces the signal's default action with
 * nothing.
 */
package signal;

import sun.misc.Signal;
import sun.misc.SignalHandler;

public final class NoOpSignalHandler implements SignalHandler {

  @Override
  public void handle(Signal signal) {
  }
}
