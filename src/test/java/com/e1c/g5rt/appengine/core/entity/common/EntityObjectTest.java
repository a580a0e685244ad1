/*
 * Checks the default value logic of a mutable entity against a small map-backed implementation.
 * Goods keeps values in a map keyed by the property metadata its model returns for a name, so
 * reads and writes through either the English or the Russian name reach the same entry. Its model
 * has two string attributes, Name (single) and Tags (multiple), which the second test uses to tell
 * apart addOrSetValue's replace case and append case.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.entity.common.model.EntityModel;
import com.e1c.g5rt.appengine.core.entity.common.model.EntityProperty;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Array;
import com.e1c.g5rt.types.utils.QName;
import com.e1c.g5rt.types.utils.QNames;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class EntityObjectTest {
	private static final QNames NAME = QNames.create(Fixtures.NS, "Name", "Наименование");
	private static final QNames TAGS = QNames.create(Fixtures.NS, "Tags", "Метки");

	/**
	 * Minimal array value: addAll appends each element of the other array in order, which is how
	 * the appended tag values are seen.
	 */
	private static final class Items implements IG5Array {
		final List<Object> items = new ArrayList<>();

		Items(Object... items) {
			this.items.addAll(List.of(items));
		}

		@Override
		public void addAll(IG5Array other) {
			other.forEach(items::add);
		}

		@Override
		public Iterator<Object> iterator() {
			return items.iterator();
		}
	}

	/** An entity object as the platform would implement one, over a map of values. */
	private static final class Goods implements MutableEntity {
		final Fixtures.Entity type = new Fixtures.Entity("Goods", "Товары");
		final Map<EntityProperty, Object> values = new HashMap<>();
		/**
		 * The ids are random because every lookup here goes by name.
		 */
		final EntityModel model = RuntimeEntityMetadataBuilder.create().setProperties(MdCollections.mutableList(List.of(
				RegularAttributeMetadataBuilder.create().setId(UUID.randomUUID()).setQNames(NAME)
						.setTypeSet(StringG5Type.typeSet()).build(),
				RegularAttributeMetadataBuilder.create().setId(UUID.randomUUID()).setQNames(TAGS)
						.setTypeSet(StringG5Type.typeSet()).setMultiple(true).build()))).build();

		@Override
		public void setValue(QName property, Object value) {
			// An unknown name yields a null property, which HashMap accepts as a key.
			values.put(model.getProperty(property), value);
		}

		@Override
		public Object getValue(QName property) {
			return getValue(model.getProperty(property));
		}

		@Override
		public Object getValue(EntityProperty property) {
			return values.get(property);
		}

		@Override
		public EntityModel getModel() {
			return model;
		}

		@Override
		public EntityType getEntityType() {
			return type;
		}

		@Override
		public EntityReference getReference() {
			return null;
		}

		@Override
		public Identifiable getEntityId() {
			return null;
		}

		@Override
		public boolean isModified() {
			return false;
		}

		@Override
		public boolean isNew() {
			return true;
		}
	}

	@Test
	void valuesAreSetAndReadByBilingualName() {
		Goods goods = new Goods();
		goods.setValue(NAME, "Tea");
		assertEquals("Tea", goods.getValue(NAME));
		assertEquals("Tea", goods.getValue(NAME.en()));
		// getG5Type is not overridden in Goods, so this checks that it returns the entity type.
		assertSame(goods.type, goods.getG5Type());
		assertEquals(UuidG5Type.EMPTY_UUID, goods.getDefaultValue());
	}

	@Test
	void addOrSetValueAppendsToMultiplePropertiesAndReplacesSingleOnes() {
		Goods goods = new Goods();
		goods.setValue(NAME, "Tea");
		// Name is single-valued, so setting it through its Russian name replaces Tea.
		goods.addOrSetValue(NAME.ru(), "Coffee");
		assertEquals("Coffee", goods.getValue(NAME));

		goods.setValue(TAGS, new Items("hot"));
		goods.addOrSetValue(TAGS.en(), new Items("black", "loose"));
		// Tags is multiple, so the new array's items follow the existing hot, in order.
		assertEquals(List.of("hot", "black", "loose"), ((Items) goods.getValue(TAGS)).items);
	}
}
