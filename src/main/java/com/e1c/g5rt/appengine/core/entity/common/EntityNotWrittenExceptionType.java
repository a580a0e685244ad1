/*
 * Declares the singleton runtime type EntityNotWrittenException in the entities namespace, with a
 * second-language name beside the English one. Its base type is the exception type, and it carries
 * its own unique id string.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.types.G5SimpleType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ExceptionG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.Set;

/**
 * Represents entity not written exception type.
 */
public final class EntityNotWrittenExceptionType extends G5SimpleType {

    /**
     * Sole instance, since the constructor is private; it is created before QNAME, which is
     * harmless because QNAME is read only when getQNames is called.
     */
    public static final EntityNotWrittenExceptionType INSTANCE = new EntityNotWrittenExceptionType();

    private static final QNames QNAME = QNames.create(StdEntities.entitiesNamespace, "EntityNotWrittenException",
        "ИсключениеСущностьНеЗаписана"
    );

    private EntityNotWrittenExceptionType() {
    }

    @Override
    public QNames getQNames() {
        return QNAME;
    }

    @Override
    public String getUniqueId() {
        // This id differs from the qualified name, so lookups by unique id must use exactly this
        // string.
        return "Std::ItemNotWrittenException";
    }

    @Override
    public Set<? extends IG5Type> getBaseTypes() {
        return ExceptionG5Type.typeSet();
    }

}
