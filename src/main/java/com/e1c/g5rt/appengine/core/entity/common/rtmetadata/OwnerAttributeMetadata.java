/*
 * Describes the owner attribute of an entity. Its name and id are fixed to the standard owner
 * attribute constants and it is never multiple, so only the type set and the read-only and
 * override flags vary and are stored as composition fields.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.common.StandardAttributes;
import com.e1c.g5rt.appengine.core.mdd.model.markup.CompositionField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

@MetadataClass(
        externalName = "OwnerAttrMd"
)
public interface OwnerAttributeMetadata extends IAttributeMetadata
{
    static final QNames ATTR_NAME = StandardAttributes.OWNER_NAME;
    static final UUID OWNER_ATTR_UUID = StandardAttributes.OWNER_ID;

    @Override
    @CompositionField
    G5TypeSet getTypeSet();

    @Override
    @CompositionField
    boolean isReadonly();

    @Override
    @CompositionField
    boolean isOverride();

    @Override
    default QNames getQNames()
    {
        return ATTR_NAME;
    }

    @Override
    default UUID getId()
    {
        return OWNER_ATTR_UUID;
    }

    @Override
    default boolean isMultiple()
    {
        return false;
    }
}
