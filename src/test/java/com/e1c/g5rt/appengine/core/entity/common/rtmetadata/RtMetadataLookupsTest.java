/*
 * Tests runtime metadata lookups. It checks that an entity finds its properties by id or by either
 * language name, and that a handler lookup returns what a snapshot stores or else a shared empty
 * value. It also checks the paths built for entities, views and item owners, and the fixed ids,
 * names and types of the standard attribute kinds. Each test builds its own metadata with the
 * builders. Only the two entity fixtures are shared between tests.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5rt.appengine.core.entity.common.Fixtures;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata.NumberingPartUsage;
import com.e1c.g5rt.appengine.core.mdd.common.StandardAttributes;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataSnapshot;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class RtMetadataLookupsTest {
	/**
	 * There are two entities so that tests can check that data keyed on one does not answer for
	 * the other, as at 58 and 69.
	 */
	private final Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");
	private final Fixtures.Entity services = new Fixtures.Entity("Services", "Услуги");

	@Test
	void propertiesAreFoundByIdAndByEitherName() {
		QNames name = QNames.create(Fixtures.NS, "Name", "Наименование");
		UUID nameId = UUID.randomUUID();
		// The id is random, so the lookup at 42 can only succeed by matching this attribute's own
		// id.
		IAttributeMetadata nameAttribute = RegularAttributeMetadataBuilder.create().setId(nameId).setQNames(name)
				.setTypeSet(StringG5Type.typeSet()).build();
		// The Code attribute is given no id or name, yet it is found at 43 and 46 by the fixed id
		// and Russian name of its kind.
		IAttributeMetadata code = CodeAttributeMetadataBuilder.create().setType(StringG5Type.INSTANCE).build();
		RuntimeEntityMetadata entity = RuntimeEntityMetadataBuilder.create()
				.setProperties(MdCollections.mutableList(List.of(nameAttribute, code))).build();

		assertSame(nameAttribute, entity.getProperty(nameId));
		assertSame(code, entity.getProperty(CodeAttributeMetadata.CODE_ATTR_UUID));
		assertSame(nameAttribute, entity.getProperty(name.en()));
		assertSame(nameAttribute, entity.getProperty(name.ru()));
		assertSame(code, entity.getProperty(CodeAttributeMetadata.CODE_ATTR_NAME.ru()));
		// An unknown id, an unknown name and an entity with no properties all give null rather
		// than throwing.
		assertNull(entity.getProperty(UUID.randomUUID()));
		assertNull(entity.getProperty(QNames.create(Fixtures.NS, "Price", "Цена").en()));
		assertNull(RuntimeEntityMetadataBuilder.create().build().getProperty(nameId));
	}

	@Test
	void handlersMetadataIsTheStoredOneElseNoHandlers() {
		ICustomHandlersMetadata stored = CustomHandlersMetadataBuilder.create()
				.addHandlers(Term.term("OnWrite", "ПриЗаписи"), MdCollections.mutableList(List.of())).build();
		// The snapshot holds a single entry, under the handlers path of goods. The services entity
		// has no entry, so its lookup falls back to NO_HANDLERS.
		RtMetadataSnapshot snapshot = new RtMetadataSnapshot(Map.of(ICustomHandlersMetadata.getPath(goods), stored));
		assertSame(stored, ICustomHandlersMetadata.getHandlersMetadata(snapshot, goods));
		// assertSame shows that the fallback is the one shared NO_HANDLERS instance, not a fresh
		// empty value; 59 shows it has no handlers.
		assertSame(ICustomHandlersMetadata.NO_HANDLERS, ICustomHandlersMetadata.getHandlersMetadata(snapshot, services));
		assertTrue(ICustomHandlersMetadata.NO_HANDLERS.getHandlers().isEmpty());
	}

	@Test
	void kindsWithAPathHaveOneOfTheirOwn() {
		// An entity path has three segments: the kind, the entity's type id (here "Ns::Goods"),
		// then the folder name of the metadata kind.
		assertEquals(new RtMetadataPath("RtEntityMd", "Ns::Goods", "CustomHandlers"), ICustomHandlersMetadata.getPath(goods));
		assertEquals(new RtMetadataPath("RtEntityMd", "Ns::Goods", "SelListMd"),
				ISelectionListMetadata.getSelectionListMetadataFolderPath(goods));
		assertEquals(new RtMetadataPath("ViewEntityMd", "Ns.GoodsView"), ViewEntityMetadata.getPath(new LongName("Ns.GoodsView")));
		// Only two things are fixed here for the access control path: it is stable for one entity
		// and distinct between entities. Its segments are not.
		assertEquals(EntityAccessControlMetadata.getPath(goods), EntityAccessControlMetadata.getPath(goods));
		assertNotEquals(EntityAccessControlMetadata.getPath(goods), EntityAccessControlMetadata.getPath(services));

		// An owner key turns into a two-segment path, and getOwnerTypeId reads the second segment
		// back. A path of another kind, as at 74, gives null.
		RtMetadataPath owner = ItemsOwner.getMdKeyByOwnerTypeId("Ns::Goods").toPath();
		assertEquals(new RtMetadataPath("ItemsOwner", "Ns::Goods"), owner);
		assertEquals("Ns::Goods", ItemsOwner.getOwnerTypeId(owner));
		assertNull(ItemsOwner.getOwnerTypeId(ICustomHandlersMetadata.getPath(goods)));
	}

	@Test
	void attributeKindsHaveFixedIdsNamesAndTypes() {
		// The builder is given only a type. The id, names, term and single-type type set all come
		// from the Code kind itself.
		CodeAttributeMetadata code = CodeAttributeMetadataBuilder.create().setType(StringG5Type.INSTANCE).build();
		assertEquals(UUID.fromString("5DD7EB2C-FCA1-44AA-A140-9C1CE89A4477"), code.getId());
		assertEquals(QNames.inStd("Code", "Код"), code.getQNames());
		assertEquals(Term.term("Code", "Код"), code.getTerm());
		assertEquals(StringG5Type.typeSet(), code.getTypeSet());
		assertFalse(code.isMultiple());

		OwnerAttributeMetadata owner = OwnerAttributeMetadataBuilder.create().setTypeSet(StringG5Type.typeSet()).build();
		assertEquals(StandardAttributes.OWNER_ID, owner.getId());
		assertEquals(StandardAttributes.OWNER_NAME, owner.getQNames());
		assertFalse(owner.isMultiple());

		// Every usage value serializes as its enum constant name, so renaming a constant changes
		// its serialized form.
		for (NumberingPartUsage usage : NumberingPartUsage.values())
			assertEquals(usage.name(), usage.getSerializationName());
	}
}
