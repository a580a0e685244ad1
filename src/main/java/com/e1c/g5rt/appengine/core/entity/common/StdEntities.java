/*
 * Holds shared constants for standard entity members, mostly English and Russian names paired with
 * fixed UUIDs. It also has helpers that build bilingual terms for record sets, record-set filters
 * and qualified member names. isSystemTypeUuid tests a UUID against four of those constants.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.base.StdBaseNs;
import com.e1c.g5rt.types.utils.NamespaceTerm;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.Term;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

public final class StdEntities {
	private StdEntities() {
	}

	public static boolean isSystemTypeUuid(UUID uuid) {
		// Only the reference, presentation, version stamp and record key UUIDs count. Period,
		// period end and key hash UUIDs return false. Because equals is called on the constants, a
		// null argument returns false rather than throwing.
		return referenceUuid.equals(uuid) || presentationUuid.equals(uuid) || versionStampUuid.equals(uuid)
				|| recordKeyUuid.equals(uuid);
	}

	// === Std entities namespace ===

	public static final NamespaceTerm entitiesNamespace = StdBaseNs.STD.createInner("Entities", "Сущности");

	public static final QNames referenceQName = QNames.inStd("Reference", "Ссылка");
	public static final UUID referenceUuid = FastUUID.parseUUID("A8CA1F1C-A804-4C98-B436-3C69AB254383");

	public static final QNames presentationQName = QNames.inStd("Presentation", "Представление");
	public static final UUID presentationUuid = FastUUID.parseUUID("20177D4A-C2F8-499B-BE4A-1E5F37361A9D");

	public static final String placeholderPlain = "<>";
	public static final String placeholderQuoted = "\"<>\"";

	public static final QNames versionStampQName = QNames.inStd("VersionStamp", "МеткаВерсии");
	public static final UUID versionStampUuid = FastUUID.parseUUID("272E8FDA-B32A-49F7-9DDD-EF4E35059B28");

	public static final QNames recordKeyQName = QNames.inStd("RecordKey", "КлючЗаписи");
	public static final UUID recordKeyUuid = FastUUID.parseUUID("DEEE7B30-51BE-4FC8-ABF3-16D91DF3126E");

	public static final QNames periodQName = QNames.inStd("Period", "Период");
	public static final UUID periodUuid = FastUUID.parseUUID("938E1488-159E-457D-9D63-BB785DF45314");

	/**
	 * Period end and key hash are named in the system namespace, not the standard one.
	 */
	public static final QNames periodEndQName = QNames.inSys("PeriodEnd");
	public static final UUID periodEndUuid = FastUUID.parseUUID("F38A37DA-69D4-4C70-AC7F-B6ED853695ED");

	public static final QNames keyHashQName = QNames.inSys("KeyHash");
	public static final UUID keyHashUuid = FastUUID.parseUUID("D21B1BE7-3C9B-486C-81CB-09C9FB044499");

	public static Term recordSetTerm(String entityName) {
		// The same name is used in both languages, so Orders gives Orders.RecordSet and
		// Orders.НаборЗаписей.
		return recordSetTermLocalized(entityName, entityName);
	}

	public static Term recordSetTermLocalized(String entityNameEn, String entityNameRu) {
		return Term.term(entityNameEn + ".RecordSet", entityNameRu + ".НаборЗаписей");
	}

	public static Term recordSetFilterTerm(String entityName) {
		// Like recordSetTerm: Orders gives Orders.RecordSet.Filter and Orders.НаборЗаписей.Отбор.
		return recordSetFilterTermLocalized(entityName, entityName);
	}

	public static Term recordSetFilterTermLocalized(String entityNameEn, String entityNameRu) {
		return Term.term(entityNameEn + ".RecordSet.Filter", entityNameRu + ".НаборЗаписей.Отбор");
	}

	public static Term qualifyTerm(Term referencedType, QNames qNames) {
		// Joins per language with a dot: term Order/Заказ with names Id/Ид gives Order.Id and
		// Заказ.Ид.
		return Term.term(referencedType.en() + '.' + qNames.en().getName(),
						referencedType.ru() + '.' + qNames.ru().getName());
	}
}
