/*
 * Checks EntityKey equality, its serialized form, and the length limits on the identifier and on
 * the serialized id.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class EntityKeyTest {
	private final Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");

	@Test
	void keysAreEqualByTypeAndIdentifier() {
		EntityKey key = new EntityKey(goods, "42");
		assertEquals(new EntityKey(goods, "42"), key);
		assertEquals(new EntityKey(goods, "42").hashCode(), key.hashCode());
		assertNotEquals(new EntityKey(goods, "43"), key);
		// A separately built entity with the same names gives a different key, so key equality
		// does not go by names alone.
		assertNotEquals(new EntityKey(new Fixtures.Entity("Goods", "Товары"), "42"), key);
		assertEquals("42#Ns::Goods", key.getSerializedId());
	}

	@Test
	void identifierAndSerializedIdHaveLengthLimits() {
		assertThrows(IllegalArgumentException.class, () -> new EntityKey(null, "1"));
		assertThrows(IllegalArgumentException.class, () -> new EntityKey(goods, null));
		// An identifier of exactly ENTITY_CODE characters is accepted; one character more is
		// rejected at construction.
		new EntityKey(goods, "x".repeat(Identifiable.ENTITY_CODE));
		assertThrows(IllegalArgumentException.class, () -> new EntityKey(goods, "x".repeat(Identifiable.ENTITY_CODE + 1)));

		// "#Ns::" and the name add 5 characters to the identifier and the type name.
		String name = "N".repeat(Identifiable.MAX_ID_LENGTH - 5 - Identifiable.ENTITY_CODE);
		// The length is 44 + 5 + (MAX_ID_LENGTH - 5 - ENTITY_CODE), which equals MAX_ID_LENGTH
		// only while ENTITY_CODE is 44.
		assertEquals(Identifiable.MAX_ID_LENGTH,
				new EntityKey(new Fixtures.Entity(name, name), "x".repeat(44)).getSerializedId().length());
		EntityKey tooLong = new EntityKey(new Fixtures.Entity(name + "N", name), "x".repeat(44));
		// The key is still constructed; the limit on the serialized id is checked only when
		// getSerializedId is called, and the longer English name pushes it one over.
		assertThrows(IllegalStateException.class, tooLong::getSerializedId);
	}
}
