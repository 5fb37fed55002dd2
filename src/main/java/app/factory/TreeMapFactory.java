/*
 * Gson ObjectConstructor whose construct() returns a new, empty, naturally ordered TreeMap on each
 * call.
 */
package app.factory;

import com.google.gson.internal.ObjectConstructor;

import java.util.TreeMap;

public final class TreeMapFactory implements ObjectConstructor {
    @Override
    public Object construct() {
        return new TreeMap();
    }
}
