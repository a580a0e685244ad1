/*
 * Abstract base for reference types that point at entity objects. Both constructors turn an entity
 * name into English and Russian object-reference type names through IReferenceType, then pass them
 * up to ReferenceType.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

public abstract class ObjectReferenceType extends ReferenceType {

	/**
	 * English and Russian Id names in the standard namespace, shared by subclasses.
	 */
	public static final QNames idQNames = QNames.inStd("Id", "Ид");

	protected ObjectReferenceType(QNames entityQNames, VisibilityScope visibility, String comment) {
		// Keeps the entity's namespace, but builds each language's name from that language's
		// entity name.
		super(QNames.create(entityQNames.getNamespace(), Term.term(
				IReferenceType.createObjectReferenceTypeName(entityQNames.getName().en(), LangAlias.English),
				IReferenceType.createObjectReferenceTypeName(entityQNames.getName().ru(), LangAlias.Russian))), visibility, comment);
	}

	protected ObjectReferenceType(Namespace namespace, String name, VisibilityScope visibility, String comment) {
		// Here a single name feeds both the English and the Russian reference type names.
		super(namespace, Term.term(IReferenceType.createObjectReferenceTypeName(name, LangAlias.English),
				IReferenceType.createObjectReferenceTypeName(name, LangAlias.Russian)), visibility, comment);
	}
}
