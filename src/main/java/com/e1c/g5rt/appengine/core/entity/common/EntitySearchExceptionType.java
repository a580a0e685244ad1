/*
 * Declares the singleton runtime type EntitySearchException in the entities namespace, with a
 * second-language name. Its base type is the exception type.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Represents entity search exception type.
 */
public class EntitySearchExceptionType extends G5SimpleType {

	/**
	 * Created before QNAME is initialized; this is harmless because the constructor reads no
	 * static state and getQNames reads QNAME only when called.
	 */
	public static final EntitySearchExceptionType INSTANCE = new EntitySearchExceptionType();

	public static final QNames QNAME = QNames.create(StdEntities.entitiesNamespace, "EntitySearchException",
			"ИсключениеПоискаСущности");

	private EntitySearchExceptionType() {
	}

	@Override
	public String getUniqueId() {
		// The id is the bare name with no namespace prefix, so lookups by id must match it
		// exactly.
		return "EntitySearchException";
	}

	@Override
	public QNames getQNames() {
		return QNAME;
	}

	@Override
	public Set<? extends IG5Type> getBaseTypes() {
		return ExceptionG5Type.typeSet();
	}

}
