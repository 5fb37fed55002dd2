// Stand-in for LitePal (not served by the registries here): the base class of a saved model.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LitePalSupport {
    /** The row this object was read from or saved to; 0 while it was never stored. */
    private long baseObjId;

    /**
     * Inserts an object that was never stored, and sets its id field to the new key; updates the
     * row of one that was read or saved before.
     */
    public boolean save() {
        Class<?> modelClass = getClass();
        SQLiteDatabase db = LitePal.database(modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(modelClass)) {
                Object value = field.get(this);
                if (value == null) {
                    values.putNull(field.getName());
                } else if (value instanceof Boolean) {
                    values.put(field.getName(), (Boolean) value ? 1 : 0);
                } else if (value instanceof Number || value instanceof String || value instanceof Character) {
                    values.put(field.getName(), value.toString());
                }
            }
            String table = tableName(modelClass);
            if (baseObjId > 0) {
                return db.update(table, values, "id = ?", new String[]{String.valueOf(baseObjId)}) > 0;
            }
            long id = db.insert(table, null, values);
            if (id <= 0) {
                return false;
            }
            baseObjId = id;
            Field idField = idField(modelClass);
            if (idField != null) {
                setId(idField, id);
            }
            return true;
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot save " + modelClass.getName(), e);
        }
    }

    public void assignBaseObjId(long id) {
        baseObjId = id;
    }

    private void setId(Field idField, long id) throws IllegalAccessException {
        Class<?> type = idField.getType();
        if (type == int.class || type == Integer.class) {
            idField.set(this, (int) id);
        } else {
            idField.set(this, id);
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** The model's "id" field, or null. */
    public static Field idField(Class<?> modelClass) {
        for (Class<?> type = modelClass; type != LitePalSupport.class; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField("id");
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
            }
        }
        return null;
    }

    /** The stored fields of the model, all but "id" and static or transient ones. */
    public static List<Field> columns(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        for (Class<?> type = modelClass; type != LitePalSupport.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().equalsIgnoreCase("id")) {
                    continue;
                }
                field.setAccessible(true);
                result.add(field);
            }
        }
        return result;
    }
}
