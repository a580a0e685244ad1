/*
 * Pins the public identity of the standard entity types: the bilingual names, unique id and base
 * types of each singleton. It also checks how the generic StorableArray type is specialised and
 * which UUIDs count as system types. It covers how record-set and qualified terms are put together
 * for each language. Each expected string is spelled out in full, so a change to any naming rule
 * shows up here.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.ContextG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.base.PresentableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.collections.ArrayG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;

import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class StdTypesTest {

	/**
	 * Names are always expected in StdEntities.entitiesNamespace. The unique id is compared
	 * separately because it does not follow from the names.
	 */
	private static void assertType(G5SimpleType type, String en, String ru, String uniqueId, G5TypeSet bases) {
		assertEquals(QNames.create(StdEntities.entitiesNamespace, en, ru), type.getQNames());
		assertEquals(uniqueId, type.getUniqueId());
		assertEquals(bases, type.getBaseTypes());
	}

	@Test
	void singletonTypesGiveTheirNamesIdsAndBases() {
		// Some ids carry the Std:: prefix and some do not. EntityNotWrittenException uses the id
		// Std::ItemNotWrittenException. Each id is therefore pinned as it stands.
		assertType(BatchOperationType.INSTANCE, "BatchOperation", "ГрупповаяОперация", "BatchOperation",
				ContextG5Type.typeSet());
		assertType(CodeNotUniqueExceptionType.INSTANCE, "CodeNotUniqueException", "ИсключениеКодНеУникален",
				"Std::CodeNotUniqueException", ExceptionG5Type.typeSet());
		assertType(ConcurrentModificationExceptionType.INSTANCE, "ConcurrentEntityModificationException",
				"ИсключениеОдновременноеИзменениеСущности", "Std::ConcurrentEntityModificationException",
				ExceptionG5Type.typeSet());
		assertType(EntityNotWrittenExceptionType.INSTANCE, "EntityNotWrittenException", "ИсключениеСущностьНеЗаписана",
				"Std::ItemNotWrittenException", ExceptionG5Type.typeSet());
		assertType(EntitySearchExceptionType.INSTANCE, "EntitySearchException", "ИсключениеПоискаСущности",
				"EntitySearchException", ExceptionG5Type.typeSet());
		assertType(NumberingExceptionType.INSTANCE, "NumberingException", "ИсключениеНумерации",
				"Std::NumberingException", ExceptionG5Type.typeSet());
		assertType(ReferenceNotUniqueExceptionType.INSTANCE, "ReferenceNotUniqueException",
				"ИсключениеСсылкаНеУникальна", "Std::ReferenceNotUniqueException", ExceptionG5Type.typeSet());
		assertType(EntityReferenceType.INSTANCE, "Entity.Reference", "Сущность.Ссылка", "Std::Entity.Reference",
				PresentableG5Type.typeSet());
		// Only the reference type is abstract among these; BatchOperation is the concrete
		// counter-check.
		assertTrue(EntityReferenceType.INSTANCE.isAbstract());
		assertFalse(BatchOperationType.INSTANCE.isAbstract());
	}

	@Test
	void storableArrayIsGenericOverItsItemTypeAndBasedOnTheArray() {
		StorableArrayType type = StorableArrayType.INSTANCE;
		// One generic parameter, at index 0. The unspecialised id ends in # with nothing after it.
		assertEquals(1, type.genParamsCount());
		assertEquals(Term.term("ItemType", "ТипЭлемента"), type.genParamName(0));
		assertEquals("Std.Entities::StorableArray#", type.getUniqueId());

		G5TypeSet items = G5TypeSet.of(StringG5Type.INSTANCE, UuidG5Type.INSTANCE);
		var specialized = StorableArrayType.specializeOf(items);
		assertEquals(type.getQNames(), specialized.getQNames());
		// Specialising appends the item types' ids, joined by |, after the #. For String and Uuid
		// this gives "Std.Entities::StorableArray#Std::String|Std::Uuid". The QNames stay those of
		// the generic type.
		assertEquals("Std.Entities::StorableArray#Std::String|Std::Uuid", specialized.getUniqueId());
		// The only base type is the Array type specialised over the same item set.
		assertEquals(Set.of(ArrayG5Type.INSTANCE.specialize(items)), specialized.getBaseTypes());
	}

	@Test
	void systemTypeUuidsAreTheReferencePresentationVersionStampAndRecordKey() {
		for (UUID id : new UUID[] { StdEntities.referenceUuid, StdEntities.presentationUuid, StdEntities.versionStampUuid,
				StdEntities.recordKeyUuid })
			assertTrue(StdEntities.isSystemTypeUuid(id));
		// Period, period end and key hash are standard UUIDs that still are not system types. A
		// random id and null both give false rather than an exception.
		for (UUID id : new UUID[] { StdEntities.periodUuid, StdEntities.periodEndUuid, StdEntities.keyHashUuid,
				UUID.randomUUID(), null })
			assertFalse(StdEntities.isSystemTypeUuid(id));
	}

	@Test
	void recordSetTermsAndQualifiedTermsAreBuiltPerLanguage() {
		// Without a localised name, the Russian term keeps the English base name and only the
		// suffix is translated. The localised variants below use the given Russian base name
		// instead.
		assertEquals(Term.term("Goods.RecordSet", "Goods.НаборЗаписей"), StdEntities.recordSetTerm("Goods"));
		assertEquals(Term.term("Goods.RecordSet", "Товары.НаборЗаписей"),
				StdEntities.recordSetTermLocalized("Goods", "Товары"));
		assertEquals(Term.term("Goods.RecordSet.Filter", "Goods.НаборЗаписей.Отбор"),
				StdEntities.recordSetFilterTerm("Goods"));
		assertEquals(Term.term("Goods.RecordSet.Filter", "Товары.НаборЗаписей.Отбор"),
				StdEntities.recordSetFilterTermLocalized("Goods", "Товары"));
		// Joins the owner and the name with a dot, separately for each language: Goods + Code
		// gives Goods.Code, and Товары + Код gives Товары.Код.
		assertEquals(Term.term("Goods.Code", "Товары.Код"),
				StdEntities.qualifyTerm(Term.term("Goods", "Товары"), QNames.inStd("Code", "Код")));
		// A null owner term is not allowed and fails with NullPointerException.
		assertThrows(NullPointerException.class, () -> StdEntities.qualifyTerm(null, StdEntities.referenceQName));
	}
}
