// Stand-in for the platform module datalayer.types: the type of a reference, and the names of reference types.
package com.e1c.g5.datalayer.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeMetadata;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IReferenceType extends IG5Type {
	TypeMetadata getTargetMetadata();

	/**
	 * "Goods" gives "Goods.Reference" in English and "Goods.Ссылка" in Russian.
	 */
	static String createObjectReferenceTypeName(String entityName, LangAlias lang) {
		return entityName + (lang == LangAlias.English ? ".Reference" : ".Ссылка");
	}

	/**
	 * "Goods" gives "Goods.RecordKey" in English and "Goods.КлючЗаписи" in Russian.
	 */
	static String createNonObjectReferenceTypeName(String entityName, LangAlias lang) {
		return entityName + (lang == LangAlias.English ? ".RecordKey" : ".КлючЗаписи");
	}
}
