/*
 * Fills an object's public fields from a string-keyed map by reflection, recursing into nested
 * Structure fields and turning lists into arrays for array fields. Each field or element type is
 * created with its public no-arg constructor before it is filled, so every field type and array
 * component type needs one.
 */
package com.priravel.android.rest.entity;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public abstract class Structure implements Entity {

	/** Заполнить поля-сущности значениями соответствующих полей в map. */
	public void set(Map<String,Object> map) throws Exception {

		// getFields sees public fields only, inherited ones included, so private or protected
		// fields are never filled.
		for (Field field : this.getClass().getFields()) {
			String fieldName = field.getName();
			Class<?> fieldType = field.getType();

			if (!fieldType.isArray()) {
				// The instance is created before the type check, so even a field that is neither
				// kind needs a no-arg constructor.
				Object fieldVal = fieldType.newInstance();

				if (EntityUtils.isStructure(fieldType)) {
					((Structure)fieldVal).set((Map<String,Object>) map.get(fieldName));
					field.set(this, fieldVal);
				}
				else if (EntityUtils.isPrimitive(fieldType)) {
					// Only a NullPointerException from setValue is caught and printed, and the
					// fresh instance is still assigned afterwards.
					try {
						((Primitive)fieldVal).setValue(map.get(fieldName));
					}
					//Если поле не пришло с сервера, то в лог выплюнется ошибка
					catch (NullPointerException ex) {
						System.out.println(ex.getLocalizedMessage());
					}
					field.set(this, fieldVal);
				}
			}
			else {
				@SuppressWarnings("unchecked")
				List<Object> list = (List<Object>) map.get(fieldName);
				Class<?> itemType = fieldType.getComponentType();
				// Array.newInstance builds an array of the real component type, e.g. a three-item
				// list for an X[] field gives an X[3], so field.set accepts it.
				Object[] values = (Object[]) Array.newInstance(itemType, list.size());
				int i = 0;

				// The list order is kept, and the key must be present because list.size() is read
				// first.
				for (Object elem : list) {
					Object value = itemType.newInstance();

					if (EntityUtils.isStructure(itemType)) {
						((Structure)value).set((Map<String,Object>) elem);
					}
					else if (EntityUtils.isPrimitive(itemType)) {
						((Primitive)value).setValue(elem);
					}
					values[i++] = value;
				}
				field.set(this, values);
			}
		}
	}
}
