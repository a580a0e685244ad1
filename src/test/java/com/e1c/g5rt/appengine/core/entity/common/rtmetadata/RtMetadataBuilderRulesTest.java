/*
 * Sets out the rules that every metadata builder in this package keeps. Building fails with a
 * message naming one missing required field and leaves the builder open; a successful build
 * returns the builder itself, now locked. Copies made with create are open, compare equal to their
 * source and take their own collections. Equality and hash codes follow the values, including
 * nested metadata, list order and map contents, but not the order in which map entries were put.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.entity.common.Fixtures;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata.NumberingPartUsage;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CustomHandlersMetadataBuilder.ParameterDescriptionBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadataBuilder.HandlerMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadataBuilder.RlsMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataEquality;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class RtMetadataBuilderRulesTest {
	/**
	 * Shared so that metadata pointing at this entity compares equal. A second Entity with the
	 * same names is a different object and compares unequal.
	 */
	private static final Fixtures.Entity GOODS = new Fixtures.Entity("Goods", "Товары");
	/**
	 * A fixed id so that builders made separately still compare equal.
	 */
	private static final UUID ID = UUID.fromString("7c9e6679-7425-40de-944b-e07fc1f90ae7");
	private static final QNames NAME = QNames.create(Fixtures.NS, "Name", "Наименование");

	/**
	 * Exact message match: the format "Field is not initialized: " followed by the field name is
	 * part of the contract.
	 */
	private static void assertMissing(String field, RtMetadataBuilder builder) {
		RtMetadataFieldNotInitializedException e = assertThrows(RtMetadataFieldNotInitializedException.class,
				builder::buildMetadata);
		assertEquals("Field is not initialized: " + field, e.getMessage());
	}

	@Test
	void buildNamesTheFirstMissingRequiredField() {
		// Only one missing field is named, in the builder's own check order. Here id and qNames
		// are both unset, yet id is reported.
		assertMissing("id", RegularAttributeMetadataBuilder.create().setTypeSet(StringG5Type.typeSet()));
		assertMissing("typeSet", RegularAttributeMetadataBuilder.create().setId(ID).setQNames(NAME));
		assertMissing("type", CodeAttributeMetadataBuilder.create().setLength(9));
		// spaceId is set and both usages are unset, and postfixUsage is the one reported.
		assertMissing("postfixUsage", AutoNumberingMetadataBuilder.create().setSpaceId("goods"));
		assertMissing("typeSet", OwnerAttributeMetadataBuilder.create().setReadonly(true));
		assertMissing("computeHandlerTerm", HandlerMetadataBuilder.create().setAccessObjectType(GOODS.metadata.refType));
		assertMissing("rlsViewName", RlsMetadataBuilder.create().setRlsKeyField(new ShortName("Key")));
		assertMissing("types", ParameterDescriptionBuilder.create().setName("value"));
		assertMissing("entityType", ViewEntityMetadataBuilder.create());

		// A failed build leaves the builder open.
		RegularAttributeMetadataBuilder builder = RegularAttributeMetadataBuilder.create().setId(ID).setQNames(NAME);
		// After the failed build, setting typeSet is enough; build then returns this same builder.
		assertMissing("typeSet", builder);
		assertSame(builder, builder.setTypeSet(StringG5Type.typeSet()).build());
	}

	@Test
	void builtMetadataIsLockedAndItsCopyIsNot() {
		RegularAttributeMetadataBuilder builder = RegularAttributeMetadataBuilder.create().setId(ID).setQNames(NAME)
				.setTypeSet(StringG5Type.typeSet());
		// build returns the builder object itself, so built and builder are one instance, and
		// locking it locks the value seen through built.
		RegularAttributeMetadata built = builder.build();
		assertSame(builder, built);
		assertThrows(RtMetadataLockedException.class, () -> builder.setReadonly(true));
		// The lock covers the typed setters and setField alike.
		assertThrows(RtMetadataLockedException.class, () -> builder.setField("isReadonly", true));

		// A copy of locked metadata is a new open builder, equal to the source until changed.
		// readonly defaults to false, so setting it on the copy makes the two differ.
		assertEquals(built, RegularAttributeMetadataBuilder.create(built));
		RegularAttributeMetadataBuilder changed = RegularAttributeMetadataBuilder.create(built).setReadonly(true);
		assertFalse(built.isReadonly());
		assertNotEquals(built, changed);
	}

	private static CodeAttributeMetadataBuilder code(String spaceId) {
		CodeAttributeMetadataBuilder builder = CodeAttributeMetadataBuilder.create().setType(StringG5Type.INSTANCE)
				.setLength(9);
		// buildAutoNumberingMetadata returns a nested builder held by the code builder, so filling
		// it in place completes the code attribute's auto numbering.
		builder.buildAutoNumberingMetadata().setSpaceId(spaceId).setPrefixUsage(NumberingPartUsage.NONE)
				.setPostfixUsage(NumberingPartUsage.MATTERS);
		return builder;
	}

	@Test
	void codeAttributesCompareByValueWithTheirAutoNumbering() {
		assertEquals(code("goods"), code("goods"));
		assertEquals(code("goods").hashCode(), code("goods").hashCode());
		// The two values differ only in the nested spaceId, which is enough for inequality.
		assertNotEquals(code("goods"), code("services"));
		assertEquals(code("goods"), CodeAttributeMetadataBuilder.create(code("goods").build()));

		CodeAttributeMetadataBuilder unfinished = CodeAttributeMetadataBuilder.create().setType(StringG5Type.INSTANCE)
				.setLength(9);
		// The nested auto-numbering builder is created but its required fields are left unset.
		unfinished.buildAutoNumberingMetadata();
		// equals reads required fields of the nested metadata, so comparing unfinished metadata
		// throws instead of returning false.
		assertThrows(RtMetadataFieldNotInitializedException.class, () -> unfinished.equals(code("goods")));
	}

	/**
	 * One handler, with compute term handler in both languages, plus one RLS entry per given
	 * operation. Each entry's view name depends on its operation, so entries for different
	 * operations differ.
	 */
	private static EntityAccessControlMetadataBuilder access(String handler, ViewOperation... rlsOperations) {
		EntityAccessControlMetadataBuilder builder = EntityAccessControlMetadataBuilder.create();
		builder.addHandlersMetadata().setAccessObjectType(GOODS.metadata.refType)
				.setComputeHandlerTerm(Term.term(handler, handler)).setComputeHandlerParamTerm(Term.term("Source", "Источник"));
		for (ViewOperation operation : rlsOperations)
			builder.addRlsMetadata(operation).setRlsKeyField(new ShortName("Key"))
					.setRlsViewName(new LongName("Sys.Goods" + operation));
		return builder;
	}

	@Test
	void accessControlComparesItsHandlersAndRlsEntriesByValue() {
		assertEquals(access("Compute", ViewOperation.READ), access("Compute", ViewOperation.READ));
		assertEquals(access("Compute", ViewOperation.READ).hashCode(), access("Compute", ViewOperation.READ).hashCode());
		assertNotEquals(access("Compute", ViewOperation.READ), access("Other", ViewOperation.READ));
		// Same handler, but a different operation key, or one extra RLS entry on the next line,
		// makes the values unequal.
		assertNotEquals(access("Compute", ViewOperation.READ), access("Compute", ViewOperation.UPDATE));
		assertNotEquals(access("Compute", ViewOperation.READ), access("Compute", ViewOperation.READ, ViewOperation.UPDATE));
		EntityAccessControlMetadataBuilder twoHandlers = access("Compute", ViewOperation.READ);
		// Appends a second handler taken from another builder, so the handler list is longer and
		// no longer equal.
		twoHandlers.addHandlersMetadata(access("Other").handlersMetadata().iterator().next());
		assertNotEquals(access("Compute", ViewOperation.READ), twoHandlers);

		EntityAccessControlMetadata built = access("Compute", ViewOperation.READ).build();
		assertEquals(built, EntityAccessControlMetadataBuilder.create(built));
		// The built value is the locked builder, so even adding a nested handler is refused.
		assertThrows(RtMetadataLockedException.class, () -> ((EntityAccessControlMetadataBuilder) built).addHandlersMetadata());
		// A copy takes its own collections: adding to it leaves the built value alone.
		EntityAccessControlMetadataBuilder copy = EntityAccessControlMetadataBuilder.create(built);
		copy.addHandlersMetadata(access("Other").handlersMetadata().iterator().next());
		copy.addRlsMetadata(ViewOperation.UPDATE, access("Compute", ViewOperation.UPDATE).rlsMetadata().get(ViewOperation.UPDATE));
		assertEquals(access("Compute", ViewOperation.READ), built);
		// addRlsMetadata returns its builder. twoHandlers ends up with handlers Compute then Other
		// and entries READ and UPDATE, the same contents as the copy.
		assertEquals(twoHandlers.addRlsMetadata(ViewOperation.UPDATE, copy.rlsMetadata().get(ViewOperation.UPDATE)), copy);
		// The order in which RLS entries were put changes neither equality nor the hash.
		assertEquals(rls(ViewOperation.READ, ViewOperation.UPDATE), rls(ViewOperation.UPDATE, ViewOperation.READ));
		assertEquals(rls(ViewOperation.READ, ViewOperation.UPDATE).hashCode(), rls(ViewOperation.UPDATE, ViewOperation.READ).hashCode());
		// RtMetadataEquality.hashCodeOf agrees with hashCode on this ordering rule.
		assertEquals(RtMetadataEquality.hashCodeOf(rls(ViewOperation.READ, ViewOperation.UPDATE)),
				RtMetadataEquality.hashCodeOf(rls(ViewOperation.UPDATE, ViewOperation.READ)));
		// An empty collection reads the same as one never set.
		assertEquals(EntityAccessControlMetadataBuilder.create(),
				EntityAccessControlMetadataBuilder.create().setRlsMetadata(MdMap.empty()));
	}

	private static EntityAccessControlMetadataBuilder rls(ViewOperation... operations) {
		// LinkedHashMap keeps insertion order, so the two rls calls above really pass maps whose
		// entries were put in different orders.
		Map<ViewOperation, EntityAccessControlMetadata.RlsMetadata> entries = new LinkedHashMap<>();
		for (ViewOperation operation : operations)
			entries.put(operation, access("Compute", operation).rlsMetadata().get(operation));
		return EntityAccessControlMetadataBuilder.create().setRlsMetadata(MdCollections.mutableMap(entries));
	}

	private static CustomHandlersMetadataBuilder handlers(String parameter) {
		// One OnWrite handler with a single string parameter. The parameter builder is never built
		// before it is placed.
		return CustomHandlersMetadataBuilder.create().addHandlers(Term.term("OnWrite", "ПриЗаписи"),
				MdCollections.mutableList(List.of(ParameterDescriptionBuilder.create().setName(parameter)
						.setTypes(StringG5Type.typeSet()))));
	}

	@Test
	void customHandlersCompareByTheirParameters() {
		assertEquals(handlers("value"), handlers("value"));
		assertEquals(handlers("value").hashCode(), handlers("value").hashCode());
		assertNotEquals(handlers("value"), handlers("other"));
		assertEquals(handlers("value"), CustomHandlersMetadataBuilder.create(handlers("value").build()));
		// An empty handler map equals the NO_HANDLERS constant.
		assertEquals(ICustomHandlersMetadata.NO_HANDLERS, CustomHandlersMetadataBuilder.create().setHandlers(MdMap.empty()));

		// A copy, of built metadata or of a builder, takes its own map.
		Term onRead = Term.term("OnRead", "ПриЧтении");
		ICustomHandlersMetadata built = handlers("value").build();
		CustomHandlersMetadataBuilder source = handlers("value");
		// Adding to a copy of a builder leaves the source untouched; the check below it shows the
		// same for a copy of built metadata.
		CustomHandlersMetadataBuilder.create(source).addHandlers(onRead, MdList.empty());
		// The copy of built metadata holds OnWrite plus OnRead, giving 2.
		assertEquals(2, CustomHandlersMetadataBuilder.create(built).addHandlers(onRead, MdList.empty()).getHandlers().size());
		assertEquals(handlers("value"), built);
		assertEquals(handlers("value"), source);

		// The order in which handlers were put changes neither equality nor the hash.
		Map<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> readFirst = new LinkedHashMap<>();
		readFirst.put(onRead, MdList.empty());
		// The raw Map cast lets entries from getHandlers go into a map with the declared key and
		// value types.
		readFirst.putAll((Map) handlers("value").getHandlers());
		Map<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> writeFirst = new LinkedHashMap<>((Map) handlers("value").getHandlers());
		writeFirst.put(onRead, MdList.empty());
		CustomHandlersMetadataBuilder one = CustomHandlersMetadataBuilder.create().setHandlers(MdCollections.mutableMap(readFirst));
		CustomHandlersMetadataBuilder other = CustomHandlersMetadataBuilder.create().setHandlers(MdCollections.mutableMap(writeFirst));
		assertEquals(one, other);
		assertEquals(one.hashCode(), other.hashCode());
		// metadataHashCode agrees with hashCode regardless of the order in which the handlers were
		// put.
		assertEquals(one.metadataHashCode(), other.metadataHashCode());
	}

	@Test
	void otherKindsCompareByValue() {
		RuntimeEntityMetadataBuilder entity = RuntimeEntityMetadataBuilder.create()
				.setProperties(MdCollections.mutableList(List.of(code("goods"))));
		// Properties compare by value, so two separately made code attributes with the same space
		// id count as equal.
		assertEquals(entity, RuntimeEntityMetadataBuilder.create().setProperties(MdCollections.mutableList(List.of(code("goods")))));
		assertEquals(entity.hashCode(), RuntimeEntityMetadataBuilder.create(entity).hashCode());
		// Changing the full-text search flag on a copy makes the values unequal.
		assertNotEquals(entity, RuntimeEntityMetadataBuilder.create(entity).setUseInFullTextSearch(true));
		assertNotEquals(entity, RuntimeEntityMetadataBuilder.create().setProperties(MdCollections.mutableList(List.of(code("x")))));

		SelectionListMetadataBuilder list = SelectionListMetadataBuilder.create()
				.setFieldNames(MdCollections.mutableList(List.of(NAME.en())));
		assertEquals(list, SelectionListMetadataBuilder.create(list));
		// Setting the presentation attribute name on a copy makes it differ from the original.
		assertNotEquals(list, SelectionListMetadataBuilder.create(list).setPresentationAttrName(NAME.en()));

		assertEquals(ViewEntityMetadataBuilder.create().setEntityType(GOODS), ViewEntityMetadataBuilder.create().setEntityType(GOODS));
		// The entity type is compared as the object it is, so a new Entity with the same names is
		// not equal.
		assertNotEquals(ViewEntityMetadataBuilder.create().setEntityType(GOODS),
				ViewEntityMetadataBuilder.create().setEntityType(new Fixtures.Entity("Goods", "Товары")));

		OwnerAttributeMetadataBuilder owner = OwnerAttributeMetadataBuilder.create().setTypeSet(StringG5Type.typeSet());
		assertEquals(owner, OwnerAttributeMetadataBuilder.create(owner));
		// The override flag takes part in equality.
		assertNotEquals(owner, OwnerAttributeMetadataBuilder.create(owner).setOverride(true));
	}
}
