/*
 * Checks entity references and reference types built from the Goods fixture. It covers what a UUID
 * reference reports, the one-field rule of single-field references, how a typed reference
 * serializes its id, and how reference type names are formed from an entity's names.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataType;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;

import java.util.UUID;

import org.junit.jupiter.api.Test;

class EntityReferenceTest {
	private final Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");
	private final UUID id = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e");

	@Test
	void uuidReferenceGivesItsTypesFieldAndIds() {
		Fixtures.UuidRef ref = new Fixtures.UuidRef(goods.metadata.refType, id);
		assertSame(goods.metadata.refType, ref.getEntityType());
		assertSame(goods.metadata.refType, ref.getG5Type());
		assertSame(goods, ref.getMetaType());
		assertEquals(id, ref.getUuid());
		assertEquals(id, ref.getSingleFieldValue());
		assertEquals(id.toString(), ref.getIdString());
		// A UUID reference serializes with its reference type's id, Ns::Goods.Reference, while the
		// typed reference below uses the entity's id.
		assertEquals(id + "#Ns::Goods.Reference", ref.getSerializedId());
	}

	@Test
	void singleFieldReferenceNeedsExactlyOneField() {
		SingleFieldEntityReference one = new SingleFieldEntityReference(Fixtures.layout(goods.metadata.refType, "Code"),
				new Object[] { "A-1" }) {
		};
		assertEquals("A-1", one.getSingleFieldValue());
		SingleFieldEntityReference two = new SingleFieldEntityReference(
				Fixtures.layout(goods.metadata.refType, "Code", "Owner"), new Object[] { "A-1", "B" }) {
		};
		// Two fields are accepted at construction; only reading the single value throws.
		assertThrows(IllegalArgumentException.class, two::getSingleFieldValue);
	}

	@Test
	void typedReferenceSerializesItsIdWithItsType() {
		// Only getType and getIdString are supplied, and getSerializedId joins them with '#'.
		TypedEntityReference ref = new TypedEntityReference(Fixtures.layout(goods.metadata.refType, "Code")) {
			@Override
			public MetadataType getType() {
				return goods;
			}

			@Override
			public String getIdString() {
				return "A-1";
			}
		};
		assertEquals("A-1#Ns::Goods", ref.getSerializedId());
		assertSame(goods, ref.getMetaType());
	}

	@Test
	void referenceTypesAreNamedAfterTheirEntity() {
		ReferenceType ref = goods.metadata.refType;
		assertEquals(QNames.create(Fixtures.NS, "Goods.Reference", "Товары.Ссылка"), ref.getQNames());
		assertSame(goods.metadata, ref.getTargetMetadata());

		// With one name given, that name serves both languages and only the suffix is translated,
		// which gives Goods.Ссылка.
		ReferenceType oneName = new ObjectReferenceType(Fixtures.NS, "Goods", VisibilityScope.GLOBAL, null) {
			@Override
			public EntityMetadata getEntityType() {
				return goods.metadata;
			}
		};
		assertEquals(QNames.create(Fixtures.NS, "Goods.Reference", "Goods.Ссылка"), oneName.getQNames());

		// Non-object reference types use the RecordKey suffix instead of Reference, in both the
		// two-name form and the one-name form.
		ReferenceType recordKey = new NonObjectReferenceType(goods.getQNames(), VisibilityScope.GLOBAL, null) {
			@Override
			public EntityMetadata getEntityType() {
				return goods.metadata;
			}
		};
		assertEquals(QNames.create(Fixtures.NS, "Goods.RecordKey", "Товары.КлючЗаписи"), recordKey.getQNames());
		ReferenceType recordKeyOneName = new NonObjectReferenceType(Fixtures.NS, "Goods", VisibilityScope.GLOBAL, null) {
			@Override
			public EntityMetadata getEntityType() {
				return goods.metadata;
			}
		};
		assertEquals(QNames.create(Fixtures.NS, "Goods.RecordKey", "Goods.КлючЗаписи"), recordKeyOneName.getQNames());

		// The long name joins the namespace and the English name with a dot.
		assertEquals(new LongName("Ns.Goods"), goods.metadata.getLongName());
		// The entity fixture returns its own metadata as its metadata object.
		assertSame(goods.metadata, goods.asMetadataObject());
	}
}
