/*
 * Describes an ordinary entity attribute. Unlike the owner attribute, every property, including
 * id, names and the multiple flag, is a stored composition field set per attribute.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.CompositionField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

@MetadataClass(
        externalName = "RglrAttrMd"
)
public interface RegularAttributeMetadata extends IAttributeMetadata
{
    @Override
    @CompositionField
    UUID getId();

    @Override
    @CompositionField
    QNames getQNames();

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
    @CompositionField
    boolean isMultiple();
}
