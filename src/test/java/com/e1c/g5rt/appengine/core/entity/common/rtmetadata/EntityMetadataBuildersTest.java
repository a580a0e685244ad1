/*
 * Walks every metadata kind name that the entity module registers, and checks each builder against
 * the values put into it. For each kind it takes a builder, sets every field by name, and builds
 * it. Each field is then read back through the public method of the same name, found by
 * reflection. After building, any further setField must fail as locked. A second test checks that
 * an unknown field name is refused on a fresh builder.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.entity.common.EntityModuleFactory;
import com.e1c.g5rt.appengine.core.entity.common.Fixtures;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadata.NumberingPartUsage;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.function.Supplier;
import org.junit.jupiter.api.Test;

class EntityMetadataBuildersTest {

	@Test
	void eachTypeNameSuppliesABuilderThatBuildsTheFieldsItIsGiven() throws Exception {
		Fixtures.Entity goods = new Fixtures.Entity("Goods", "Товары");
		QNames name = QNames.create(Fixtures.NS, "Name", "Наименование");
		Term onWrite = Term.term("OnWrite", "ПриЗаписи");
		// These built values fill collection and nested fields of other kinds below, so the nested
		// metadata is built before it is placed.
		IRtMetadata attribute = RegularAttributeMetadataBuilder.create().setId(UUID.randomUUID()).setQNames(name)
				.setTypeSet(StringG5Type.typeSet()).build();
		IRtMetadata autoNumbering = AutoNumberingMetadataBuilder.create().setSpaceId("goods")
				.setPrefixUsage(NumberingPartUsage.NONE).setPostfixUsage(NumberingPartUsage.MATTERS).build();
		IRtMetadata handler = EntityAccessControlMetadataBuilder.HandlerMetadataBuilder.create()
				.setAccessObjectType(goods.metadata.refType).setComputeHandlerTerm(onWrite)
				.setComputeHandlerParamTerm(onWrite).build();
		IRtMetadata rls = EntityAccessControlMetadataBuilder.RlsMetadataBuilder.create()
				.setRlsKeyField(new ShortName("Key")).setRlsViewName(new LongName("Sys.GoodsKeys")).build();
		IRtMetadata parameter = CustomHandlersMetadataBuilder.ParameterDescriptionBuilder.create().setName("value")
				.setTypes(StringG5Type.typeSet()).build();

		// Outer key: kind name as registered. Inner key: field name passed to setField, which must
		// also be the name of a no-argument public accessor on the built metadata, such as getId
		// or isReadonly. Map.of forbids null values, so every field here is given a non-null
		// value.
		Map<String, Map<String, Object>> fields = Map.ofEntries(
				entry("RglrAttrMd", Map.of("getId", UUID.randomUUID(), "getQNames", name, "getTypeSet",
						StringG5Type.typeSet(), "isReadonly", true, "isOverride", true, "isMultiple", true)),
				entry("CodeAttrMd", Map.of("type", StringG5Type.INSTANCE, "isReadonly", true, "isOverride", true,
						"getLength", 9, "getAutoNumberingMetadata", autoNumbering, "ownerMatters", true, "isUnique", true)),
				entry("AutoNumMd", Map.of("spaceId", "goods", "postfixUsage", NumberingPartUsage.NO_MATTERS,
						"prefixUsage", NumberingPartUsage.MATTERS)),
				entry("OwnerAttrMd", Map.of("getTypeSet", StringG5Type.typeSet(), "isReadonly", true, "isOverride", true)),
				entry("EntityAccessControlMd", Map.of("handlersMetadata", MdCollections.mutableList(List.of(handler)),
						"rlsMetadata", MdCollections.mutableMap(Map.of(ViewOperation.READ, rls)))),
				entry("EntityMd", Map.of("privilege", new IPrivilege() {
				}, "isKeyCompute", true, "accessObjectType", goods.metadata.refType, "computeHandlerTerm", onWrite,
						"computeHandlerParamTerm", Term.term("Source", "Источник"))),
				entry("RlsMd", Map.of("rlsKeyField", new ShortName("Key"), "rlsViewName", new LongName("Sys.GoodsKeys"))),
				entry("RtEntityMd", Map.of("properties", MdCollections.mutableList(List.of(attribute)),
						"useInFullTextSearch", true)),
				entry("CustomHandlers", Map.of("getHandlers",
						MdCollections.mutableMap(Map.of(onWrite, MdCollections.mutableList(List.of(parameter)))))),
				entry("CustomHandlers.Param", Map.of("getName", "value", "getTypes", StringG5Type.typeSet())),
				entry("ViewEntityMd", Map.of("entityType", goods)),
				entry("ISelectionListMetadata", Map.of("fieldNames", MdCollections.mutableList(List.of(name.en())),
						"presentationAttrName", name.ru())),
				entry("ItemsOwner", Map.of()));

		Map<String, Supplier<RtMetadataBuilder>> builders = EntityModuleFactory.create().get().getBuilders();
		// Equal key sets: a newly registered kind fails here until it gets an entry in the map
		// above, and an entry here fails if its kind is not registered.
		assertEquals(fields.keySet(), builders.keySet());
		for (Map.Entry<String, Map<String, Object>> kind : fields.entrySet()) {
			RtMetadataBuilder builder = builders.get(kind.getKey()).get();
			kind.getValue().forEach(builder::setField);
			// buildMetadata locks the builder; fields are read from the returned metadata, not
			// from the builder.
			IRtMetadata metadata = builder.buildMetadata();
			for (Map.Entry<String, Object> field : kind.getValue().entrySet())
				assertEquals(field.getValue(), metadata.getClass().getMethod(field.getKey()).invoke(metadata),
						kind.getKey() + "." + field.getKey());
			// Once built, even an unknown field name is refused as locked, so the lock is checked
			// before the name.
			assertThrows(RtMetadataLockedException.class, () -> builder.setField("anyField", null), kind.getKey());
		}
		// Unlike the other kinds, the ItemsOwner supplier gives the same builder on every call,
		// which is why its empty field map still builds and locks.
		assertSame(builders.get("ItemsOwner").get(), builders.get("ItemsOwner").get());
	}

	@Test
	void unknownFieldsAreRefused() {
		Map<String, Supplier<RtMetadataBuilder>> builders = EntityModuleFactory.create().get().getBuilders();
		// The shared ItemsOwner builder refuses every field, and once built it is locked instead.
		builders.remove("ItemsOwner");
		for (Supplier<RtMetadataBuilder> supplier : builders.values())
			assertThrows(IllegalArgumentException.class, () -> supplier.get().setField("noSuchField", null));
	}
}
