// Stand-in for LitePal (not served by the registries here): the members the app calls, over
// Android's SQLite. One table per saved class, named after it; "id" is the auto-increment key.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.crud.LitePalSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Arrays;

public final class LitePal {
    private static SQLiteOpenHelper helper;

    private LitePal() {
    }

    /** Opens (and on first use creates) the app's database. */
    public static void initialize(Context context) {
        if (helper != null) {
            helper.close();
        }
        // Unlike LitePal, which takes the database name, version and mapped classes from
        // litepal.xml, this stub always opens litepal.db at version 1 and makes a table only when
        // database is first called for its class.
        helper = new SQLiteOpenHelper(context.getApplicationContext(), "litepal.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            // The empty onUpgrade and the CREATE TABLE IF NOT EXISTS in database mean a table,
            // once made, never gains columns for fields added later, whereas LitePal alters its
            // tables to match the mapped classes when the version goes up.
            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * conditions[0] is the where clause as written, with ? for each of the values that follow it.
     */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery(conditions[0], Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    public static final class FluentQuery {
        private final String where;
        private final String[] args;

        FluentQuery(String where, String[] args) {
            this.where = where;
            this.args = args;
        }

        /** The first row that matches, by id, or null. */
        public <T> T findFirst(Class<T> modelClass) {
            SQLiteDatabase db = database(modelClass);
            try (Cursor cursor = db.query(LitePalSupport.tableName(modelClass), null, where, args,
                    null, null, "id", "1")) {
                return cursor.moveToFirst() ? read(modelClass, cursor) : null;
            }
        }
    }

    /** The database, with the table of the model class made if it is missing. */
    public static SQLiteDatabase database(Class<?> modelClass) {
        if (helper == null) {
            throw new IllegalStateException("LitePal.initialize was not called");
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder columns = new StringBuilder("id INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : LitePalSupport.columns(modelClass)) {
            columns.append(", ").append(field.getName()).append(' ').append(sqlType(field.getType()));
        }
        db.execSQL("CREATE TABLE IF NOT EXISTS " + LitePalSupport.tableName(modelClass) + " (" + columns + ")");
        return db;
    }

    private static String sqlType(Class<?> type) {
        if (type == float.class || type == double.class || type == Float.class || type == Double.class) {
            return "REAL";
        }
        if (type == String.class) {
            return "TEXT";
        }
        return "INTEGER";
    }

    private static <T> T read(Class<T> modelClass, Cursor cursor) {
        try {
            T model = newInstance(modelClass);
            long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
            Field idField = LitePalSupport.idField(modelClass);
            if (idField != null) {
                setNumber(idField, model, id);
            }
            for (Field field : LitePalSupport.columns(modelClass)) {
                int index = cursor.getColumnIndexOrThrow(field.getName());
                Class<?> type = field.getType();
                if (cursor.isNull(index)) {
                    if (!type.isPrimitive()) {
                        field.set(model, null);
                    }
                } else if (type == String.class) {
                    field.set(model, cursor.getString(index));
                } else if (type == boolean.class || type == Boolean.class) {
                    field.set(model, cursor.getInt(index) != 0);
                } else if (type == float.class || type == Float.class) {
                    field.set(model, cursor.getFloat(index));
                } else if (type == double.class || type == Double.class) {
                    field.set(model, cursor.getDouble(index));
                } else {
                    setNumber(field, model, cursor.getLong(index));
                }
            }
            ((LitePalSupport) model).assignBaseObjId(id);
            return model;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + modelClass.getName(), e);
        }
    }

    static void setNumber(Field field, Object model, long value) throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class || type == Integer.class) {
            field.set(model, (int) value);
        } else if (type == short.class || type == Short.class) {
            field.set(model, (short) value);
        } else if (type == byte.class || type == Byte.class) {
            field.set(model, (byte) value);
        } else {
            field.set(model, value);
        }
    }

    /** Built through its constructor with the fewest parameters, each given its type's default. */
    private static <T> T newInstance(Class<T> modelClass) throws ReflectiveOperationException {
        Constructor<?> best = null;
        for (Constructor<?> constructor : modelClass.getDeclaredConstructors()) {
            if (best == null || constructor.getParameterCount() < best.getParameterCount()) {
                best = constructor;
            }
        }
        best.setAccessible(true);
        Class<?>[] types = best.getParameterTypes();
        Object[] values = new Object[types.length];
        for (int i = 0; i < types.length; i++) {
            values[i] = defaultValue(types[i]);
        }
        return modelClass.cast(best.newInstance(values));
    }

    private static Object defaultValue(Class<?> type) {
        if (type == boolean.class) return false;
        if (type == char.class) return '\0';
        if (type == byte.class) return (byte) 0;
        if (type == short.class) return (short) 0;
        if (type == int.class) return 0;
        if (type == long.class) return 0L;
        if (type == float.class) return 0f;
        if (type == double.class) return 0.0;
        return null;
    }
}
