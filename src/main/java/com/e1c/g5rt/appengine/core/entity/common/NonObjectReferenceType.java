package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5.datalayer.types.IReferenceType;
import com.e1c.g5rt.types.utils.Namespace;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.utils.common.Term;

/**
 * Base for reference types whose names come from IReferenceType.createNonObjectReferenceTypeName,
 * not the object variant.
 */
public abstract class NonObjectReferenceType extends ReferenceType {

    /**
     * Construct non-object reference type.
     *
     * @param entityQNames names of the corresponding entity
     * @param visibility visibility scope
     * @param comment optional comment/description
     */
    protected NonObjectReferenceType(QNames entityQNames, VisibilityScope visibility, String comment) {
        // Keeps the entity's namespace and builds the English and Russian type names separately
        // from the entity's two names.
        super(
                QNames.create(entityQNames.getNamespace(), Term.term(
                        IReferenceType.createNonObjectReferenceTypeName(entityQNames.getName().en(), LangAlias.English),
                        IReferenceType.createNonObjectReferenceTypeName(entityQNames.getName().ru(), LangAlias.Russian))),
                visibility,
                comment);
    }

    /**
     * Construct non-object reference type.
     *
     * @param entitiesNamespace namespace for the corresponding entity
     * @param entityName name of the corresponding entity
     * @param visibility visibility scope
     * @param comment optional comment/description
     */
    protected NonObjectReferenceType(Namespace entitiesNamespace, String entityName, VisibilityScope visibility, String comment) {
        // The same entityName goes into both languages, so the Russian name is built from the
        // untranslated entity name.
        super(
                entitiesNamespace,
                Term.term(IReferenceType.createNonObjectReferenceTypeName(entityName, LangAlias.English),
                        IReferenceType.createNonObjectReferenceTypeName(entityName, LangAlias.Russian)),
                visibility,
                comment);
    }
}
