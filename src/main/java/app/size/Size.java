/*
 * Holds a mutable width and height, printed as width, x, height, for example 1.0x1.0 by default.
 */
package app.size;

/**
 * 用于存储尺寸信息，初始值为 1.0
 */
public final class Size {
    public float width = 1.0f;
    public float height = 1.0f;

    public Size() {
        super();
    }

    public Size(float width, float height) {
        super();
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        return this.width + "x" + this.height;
    }
}
