/*
 * Immutable holder of four optional strings plus a min and max that are always null. A bitmask in
 * the main constructor nulls selected strings. The no-argument constructor nulls every field.
 * reset and release do nothing.
 */
package app.params;

import org.jetbrains.annotations.Nullable;

public class QueryParams {
    @Nullable
    final public String name;
    @Nullable
    final public String value;
    @Nullable
    final public String type;
    @Nullable
    final public String description;
    @Nullable
    final public Integer minValue;
    @Nullable
    final public Integer maxValue;

    /**
     * Mask bits 1, 2, 4 and 8 null name, value, type and description respectively. For example,
     * mask 5 nulls name and type but keeps value and description.
     */
    public QueryParams(String name, String value, String type, String description, int mask) {
        name = (mask & 1) != 0 ? null : name;
        value = (mask & 2) != 0 ? null : value;
        type = (mask & 4) != 0 ? null : type;
        description = (mask & 8) != 0 ? null : description;
        this.name = name;
        this.value = value;
        this.type = type;
        this.description = description;
        this.minValue = null;
        this.maxValue = null;
    }

    public void reset() {
    }

    public void release() {
    }

    public QueryParams() {
        // 63 has all four mask bits set, so every field ends up null.
        this(null, null, null, null, 63);
    }
}
